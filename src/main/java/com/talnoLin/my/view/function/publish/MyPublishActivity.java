/*
 * Shows the published items of the requested user or, failing that, the signed-in user, as tabs
 * over a ViewPager fed by TabFragmentPagerAdapter. initView resolves the user id, then builds
 * either one live tab for a doctor or a live tab plus a meeting tab for anyone else, and adds the
 * tabs by hand with a custom text view. A selection listener swaps the text styles so the selected
 * tab uses TabLayoutTextSize and the rest use TabLayoutTextSize_two. The search button opens
 * SearchResultsActivity with a key picked from the selected tab, and destroying the page pushes an
 * "is_update_data" message.
 */
package com.talnoLin.my.view.function.publish;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.talnoLin.lib_corn.adapter.TabFragmentPagerAdapter;
import com.talnoLin.lib_corn.libs.event.EventPool;
import com.talnoLin.lib_corn.libs.event.Message;
import com.talnoLin.lib_corn.libs.info.UserInfoHelper;
import com.talnoLin.lib_corn.tools.StatusBarUtils;
import com.talnoLin.lib_corn.view.BasePersenterAppCompatActivity;
import com.talnoLin.my.R;
import com.talnoLin.my.databinding.ActivityMyPublishBinding;
import com.talnoLin.my.view.function.SearchResultsActivity;

import java.util.ArrayList;

public class MyPublishActivity extends BasePersenterAppCompatActivity implements View.OnClickListener {
    private ActivityMyPublishBinding viewBind;
    /**
     * Holds the fragments in the same order as tabs, so pager position i shows the fragment titled
     * tabs[i].
     */
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    private TabFragmentPagerAdapter adapter;
    /**
     * Its length decides how many tabs the loop in initView creates, so it must match the size of
     * fragmentList.
     */
    public String[] tabs; //标签列
    /**
     * Holds the "userId" intent extra, or the signed-in user's id when that extra is null or
     * empty; only the live fragment receives it.
     */
    public String userId;

    private PublishLiveFragment publishLiveFragment;
    private PublishMeetFragment publishMeetFragment;


    @Override
    public View bindLayoutView() {
        // Requests dark status bar icons on a white bar before the layout is inflated.
        StatusBarUtils.setFlags(getActivity(), View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, getResources().getColor(R.color.white));
        viewBind = ActivityMyPublishBinding.inflate(getLayoutInflater());
        return viewBind.getRoot();
    }

    @Override
    protected boolean isMustLogin() {
        // Returns true; initView reads both the fallback user id and the doctor role from
        // UserInfoHelper.
        return true;
    }

    @Override
    public void initView() {
        userId = getIntent().getStringExtra("userId");
        if (userId == null || userId.length() <= 0) {
            userId = UserInfoHelper.getInstance().getUserId();
        }

        viewBind.back.setOnClickListener(this);
        viewBind.searchBtn.setOnClickListener(this);
        // Starts hidden and is shown again only in the two-tab branch, so a doctor never sees the
        // tab strip container.
        viewBind.tabAll.setVisibility(View.GONE);
        if (UserInfoHelper.getInstance().isDoctor()) {
            tabs = new String[]{"直播"};
            publishLiveFragment = new PublishLiveFragment();
            publishLiveFragment.setUserid(userId);
            fragmentList.add(publishLiveFragment);
        } else {
            tabs = new String[]{"现场直播", "学术会议"};

            publishLiveFragment = new PublishLiveFragment();
            publishMeetFragment = new PublishMeetFragment();
            publishLiveFragment.setUserid(userId);

            fragmentList.add(publishLiveFragment);
            fragmentList.add(publishMeetFragment);

            viewBind.tabAll.setVisibility(View.VISIBLE);

        }

        adapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), fragmentList);
        viewBind.viewpager.setAdapter(adapter);
        viewBind.viewpager.setBanSlide(true);

        // autoRefresh false stops the strip from rebuilding its tabs when the adapter changes;
        // removeAllTabs then drops the tabs this call created, leaving the loop below as the only
        // source of tabs.
        viewBind.tab.setupWithViewPager(viewBind.viewpager, false);
        viewBind.tab.removeAllTabs();

        for (int i = 0; i < tabs.length; i++) {
            // Only tab 0 is added as selected and given the selected style here, because the
            // listener added below only reacts to later selection changes.
            viewBind.tab.addTab(viewBind.tab.newTab().setText(tabs[i]), i == 0);
            viewBind.tab.getTabAt(i).setCustomView(R.layout.tab_layout_text);
            if (i == 0) {
                TextView textView = (TextView) viewBind.tab.getTabAt(i).getCustomView().findViewById(android.R.id.text1);
                textView.setTextAppearance(this, R.style.TabLayoutTextSize);
            } else {
                TextView textView = (TextView) viewBind.tab.getTabAt(i).getCustomView().findViewById(android.R.id.text1);
                textView.setTextAppearance(this, R.style.TabLayoutTextSize_two);
            }
        }
        viewBind.tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A tab without a custom view gets one first, so the text1 lookup has a view to
                // search.
                View view = tab.getCustomView();
                if (view == null) {
                    tab.setCustomView(R.layout.tab_layout_text);
                }
                TextView textView = (TextView) tab.getCustomView().findViewById(android.R.id.text1);
                textView.setTextAppearance(MyPublishActivity.this, R.style.TabLayoutTextSize);


            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                if (view == null) {
                    tab.setCustomView(R.layout.tab_layout_text);
                }
                TextView textView = (TextView) tab.getCustomView().findViewById(android.R.id.text1);
                textView.setTextAppearance(MyPublishActivity.this, R.style.TabLayoutTextSize_two);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        viewBind.viewpager.setBanSlide(false);

    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        if (v == viewBind.back) {
            finish();
        }
        if (v == viewBind.searchBtn) {
            Intent intent = new Intent(this, SearchResultsActivity.class);
            // Position 1 exists only in the non-doctor layout, where it is the meeting tab; a
            // doctor's single tab, or position 0, gives "publish_live".
            intent.putExtra("search_results", viewBind.tab.getSelectedTabPosition() == 1 ? "publish_meet" : "publish_live");
            startActivity(intent);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Sent on the main thread after the base teardown, so anything listening for
        // "is_update_data" is told when this page closes.
        EventPool.getDefault().push(new Message().setWhat("is_update_data").setMainThread(true));
    }
}

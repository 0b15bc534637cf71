/*
 * Builds the drafts screen as a tabbed pager over draft fragments, all set up once in initView.
 * Users for whom UserInfoHelper reports isDoctor get only the live-draft fragment and a hidden tab
 * strip; everyone else gets the live and meeting fragments with visible tabs. The TabLayout is
 * linked to the pager and its tabs are then rebuilt by hand with a custom layout. A selection
 * listener swaps text styles so the selected tab uses TabLayoutTextSize and the others
 * TabLayoutTextSize_two.
 */
package com.talnoLin.my.view.my_tool.drafts;

import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.talnoLin.lib_corn.adapter.TabFragmentPagerAdapter;
import com.talnoLin.lib_corn.libs.info.UserInfoHelper;
import com.talnoLin.lib_corn.tools.StatusBarUtils;
import com.talnoLin.lib_corn.view.BasePersenterAppCompatActivity;
import com.talnoLin.my.R;
import com.talnoLin.my.databinding.ActivityDraftsBinding;
import com.talnoLin.my.presenter.LivePresenter;

import java.util.ArrayList;

public class DraftsActivity extends BasePersenterAppCompatActivity<LivePresenter> implements View.OnClickListener {

    private ActivityDraftsBinding viewBind;
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    private TabFragmentPagerAdapter adapter;
    private DraftsMeetFragment draftsMeetFragment;
    private DraftsLiveFragment draftsLiveFragment;
    /**
     * Holds one title per fragment in fragmentList, in the same order, so tab i shows page i; its
     * length is 1 or 2.
     */
    public String[] tabs;
    public String userId;


    @Override
    public View bindLayoutView() {
        StatusBarUtils.setFlags(getActivity(), WindowManager.LayoutParams.FLAG_SECURE, getResources().getColor(R.color.white));
        viewBind = ActivityDraftsBinding.inflate(getLayoutInflater());
        return viewBind.getRoot();
    }

    @Override
    protected boolean isMustLogin() {
        return true;
    }

    @Override
    public void initView() {
        // Hidden by default and shown again only in the two-tab branch, so a single page never
        // shows a tab strip.
        viewBind.tab.setVisibility(View.GONE);
        if (UserInfoHelper.getInstance().isDoctor()) {
            tabs = new String[]{"现场直播"};
            draftsLiveFragment = new DraftsLiveFragment();
            fragmentList.add(draftsLiveFragment);
        } else {
            tabs = new String[]{"现场直播", "学术会议"};
            draftsLiveFragment = new DraftsLiveFragment();
            draftsMeetFragment = new DraftsMeetFragment();
            fragmentList.add(draftsLiveFragment);
            fragmentList.add(draftsMeetFragment);
            viewBind.tab.setVisibility(View.VISIBLE);
        }
        adapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), fragmentList);
        viewBind.viewpager.setAdapter(adapter);
        // Sliding is switched off while the adapter and tabs are attached and switched back on at
        // the end of initView.
        viewBind.viewpager.setBanSlide(true);
        // Passing false stops the TabLayout from repopulating itself from the adapter later. The
        // tabs it creates now are removed straight after and rebuilt from the tabs array.
        viewBind.tab.setupWithViewPager(viewBind.viewpager, false);
        viewBind.tab.removeAllTabs();
        for (int i = 0; i < tabs.length; i++) {
            // Only index 0 is added as selected, which is why the loop gives it the selected text
            // style and every other tab the unselected one.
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
                View view = tab.getCustomView();

                // Guards against a tab with no custom view by inflating tab_layout_text first, so
                // the text1 lookup below has a view to search.
                if (view == null) {
                    tab.setCustomView(R.layout.tab_layout_text);
                }
                TextView textView = (TextView) tab.getCustomView().findViewById(android.R.id.text1);
                textView.setTextAppearance(DraftsActivity.this, R.style.TabLayoutTextSize);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                if (view == null) {
                    tab.setCustomView(R.layout.tab_layout_text);
                }
                TextView textView = (TextView) tab.getCustomView().findViewById(android.R.id.text1);
                textView.setTextAppearance(DraftsActivity.this, R.style.TabLayoutTextSize_two);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        viewBind.viewpager.setBanSlide(false);
        viewBind.back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == viewBind.back) {
            finish();
        }
    }

    @Override
    public void initData() {
    }
}

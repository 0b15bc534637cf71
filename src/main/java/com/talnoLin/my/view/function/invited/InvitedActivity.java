/*
 * Hosts two tabs of invited items, live reports and meetings, each backed by its own fragment in a
 * pager. The tab headers use a custom text view whose style switches between selected and
 * unselected. During setup, one page 1 request for each kind is made only to read its total, and
 * the total is appended to the tab label. The search button opens a results screen scoped to the
 * current tab. When destroyed, the activity broadcasts an update event.
 */
package com.talnoLin.my.view.function.invited;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.talnoLin.lib_corn.adapter.TabFragmentPagerAdapter;
import com.talnoLin.lib_corn.entity.LiveDTO;
import com.talnoLin.lib_corn.entity.meet.PublishMeetBean;
import com.talnoLin.lib_corn.libs.event.EventPool;
import com.talnoLin.lib_corn.libs.event.Message;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.tools.StatusBarUtils;
import com.talnoLin.lib_corn.view.BasePersenterAppCompatActivity;
import com.talnoLin.my.R;
import com.talnoLin.my.databinding.ActivityInvitedBinding;
import com.talnoLin.my.presenter.LivePresenter;
import com.talnoLin.my.view.function.SearchResultsActivity;

import java.util.ArrayList;
import java.util.List;

public class InvitedActivity extends BasePersenterAppCompatActivity<LivePresenter> implements View.OnClickListener {
    private ActivityInvitedBinding viewBind;
    private TabFragmentPagerAdapter adapter;
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    private InvitedLiveFragment invitedLiveFragment;
    private InvitedMeetFragment invitedMeetFragment;
    public String[] tabs;
    /**
     * Union of all five statuses, so the counts fetched in initView cover every invited item
     * regardless of the filter each fragment applies.
     */
    private List<String> statusList = new ArrayList<>();
    public String userId;


    @Override
    public View bindLayoutView() {
        StatusBarUtils.setFlags(getActivity(), View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, getResources().getColor(R.color.white));
        viewBind = ActivityInvitedBinding.inflate(getLayoutInflater());
        return viewBind.getRoot();
    }

    @Override
    protected boolean isMustLogin() {
        return true;
    }

    @Override
    public void initView() {
        statusList.clear();
        statusList.add("Living");
        statusList.add("Finish");
        statusList.add("Publish");
        statusList.add("Canceled");
        statusList.add("Overdue");


        tabs = new String[]{"现场直播", "学术会议"};
        invitedLiveFragment = new InvitedLiveFragment();
        invitedMeetFragment = new InvitedMeetFragment();
        fragmentList.add(invitedLiveFragment);
        fragmentList.add(invitedMeetFragment);
        adapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), fragmentList);

        viewBind.viewpager.setAdapter(adapter);
        // Sliding is blocked while the tabs are rebuilt and the count requests are issued, then
        // re-enabled at the end of initView.
        viewBind.viewpager.setBanSlide(true);

        // Links the tabs to the pager without letting it regenerate tabs from the adapter, then
        // removes them so the custom-view tabs added below are the only ones; tab i corresponds to
        // fragment i.
        viewBind.tab.setupWithViewPager(viewBind.viewpager, false);
        viewBind.tab.removeAllTabs();
        for (int i = 0; i < tabs.length; i++) {
            // Only tab 0 is added as selected, and it alone gets the selected text style here; the
            // other tabs get the unselected style.
            viewBind.tab.addTab(viewBind.tab.newTab().setText(tabs[i]), i == 0);

            viewBind.tab.getTabAt(i).setCustomView(R.layout.tab_layout_text);
            if (i == 0) {
                TextView textView = viewBind.tab.getTabAt(i).getCustomView().findViewById(android.R.id.text1);
                textView.setTextAppearance(this, R.style.TabLayoutTextSize);
            } else {
                TextView textView = viewBind.tab.getTabAt(i).getCustomView().findViewById(android.R.id.text1);
                textView.setTextAppearance(this, R.style.TabLayoutTextSize_two);
            }
        }
        viewBind.tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A tab may lack a custom view, so one is inflated before its text is restyled.
                View customView = tab.getCustomView();
                if (customView == null) {
                    tab.setCustomView(R.layout.tab_layout_text);
                }
                TextView textView = tab.getCustomView().findViewById(android.R.id.text1);
                textView.setTextAppearance(InvitedActivity.this, R.style.TabLayoutTextSize);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView == null) {
                    tab.setCustomView(R.layout.tab_layout_text);
                }
                TextView textView = tab.getCustomView().findViewById(android.R.id.text1);
                textView.setTextAppearance(InvitedActivity.this, R.style.TabLayoutTextSize_two);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Page 1 of each list is fetched here only for its total, which labels the tabs.
        getLiveReport("", 1);
        getReportPublish("", 1);
        viewBind.viewpager.setBanSlide(false);

        viewBind.back.setOnClickListener(this);
        viewBind.searchBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == viewBind.back) {
            finish();
        } else if (v == viewBind.searchBtn) {
            Intent intent = new Intent(this, SearchResultsActivity.class);
            // Position 1 is the meeting tab; any other position, including -1 when nothing is
            // selected, searches invited live items.
            intent.putExtra("search_results", viewBind.tab.getSelectedTabPosition() == 1 ? "invited_meet" : "invited_live");
            startActivity(intent);
        }
    }

    @Override
    public void initData() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Posts is_update_data on the main thread after the base class has finished destroying the
        // activity.
        EventPool.getDefault().push(new Message().setWhat("is_update_data").setMainThread(true));
    }

    /* 获取被邀报道 */
    private void getLiveReport(String report, int page) {
        // The search text passed is always empty and the report parameter is unused; only
        // data.getTotal() is read from the result.
        getPresenter().getLiveBeInvited(page, "", statusList, new BridgeCallBack<LiveDTO>() {
            @Override
            public void success(LiveDTO data) {
                // The count is appended to the stored label, so a total of 5 turns tab 0's text
                // into its name followed by "(5)"; a second success would append again.
                tabs[0] = tabs[0] + "(" + data.getTotal() + ")";
                viewBind.tab.getTabAt(0).setText(tabs[0]);
            }

            @Override
            public void failed(String errCode, String errDes) {
            }
        });
    }

    /* 获取被邀会议 */
    private void getReportPublish(String report, int page) {
        getPresenter().getMeetBeInvited(page, report, statusList, new BridgeCallBack<PublishMeetBean>() {
            @Override
            public void success(PublishMeetBean data) {
                tabs[1] = tabs[1] + "(" + data.getTotal() + ")";
                viewBind.tab.getTabAt(1).setText(tabs[1]);
            }

            // On failure the label stays without a count.
            @Override
            public void failed(String errCode, String errDes) {

            }
        });
    }
}

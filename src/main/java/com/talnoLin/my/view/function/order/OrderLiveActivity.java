/*
 * Shows the user's reservations in two tabs, live broadcasts first and academic meetings second,
 * each backed by its own fragment in a view pager. initView builds the fragment list and the pager
 * adapter, and links the TabLayout to the pager. It then rebuilds the tabs by hand with a custom
 * text view, so the selected tab can carry a different text style, and a selection listener keeps
 * swapping the two styles. The search button opens a search screen told which tab is current.
 * Leaving the screen posts an "is_update_data" event.
 */
package com.talnoLin.my.view.function.order;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.talnoLin.lib_corn.adapter.TabFragmentPagerAdapter;
import com.talnoLin.lib_corn.libs.event.EventPool;
import com.talnoLin.lib_corn.libs.event.Message;
import com.talnoLin.lib_corn.tools.StatusBarUtils;
import com.talnoLin.lib_corn.view.BasePersenterAppCompatActivity;
import com.talnoLin.my.R;
import com.talnoLin.my.databinding.ActivityOrderLiveBinding;
import com.talnoLin.my.presenter.LivePresenter;
import com.talnoLin.my.view.function.SearchResultsActivity;

import java.util.ArrayList;

/**
 * description:   我的预约
 */
public class OrderLiveActivity extends BasePersenterAppCompatActivity<LivePresenter>
        implements View.OnClickListener {

    private ActivityOrderLiveBinding viewBind;
    private OrderLiveFragment orderLiveFragment;
    private OrderMeetFragment orderMeetFragment;
    /**
     * Page order of the pager: index 0 is the live fragment and index 1 the meeting fragment,
     * matching tabs and the position test in onClick.
     */
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    private com.talnoLin.lib_corn.adapter.TabFragmentPagerAdapter adapter;
    public String[] tabs;

    @Override
    public View bindLayoutView() {
        // The light status bar flag asks for dark status bar icons, which keeps them visible on
        // the white bar colour passed with it.
        StatusBarUtils.setFlags(getActivity(), View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, getResources().getColor(R.color.white));
        viewBind = ActivityOrderLiveBinding.inflate(getLayoutInflater());
        return viewBind.getRoot();
    }

    @Override
    protected boolean isMustLogin() {
        return true;
    }

    @Override
    public void initView() {
        tabs = new String[]{"现场直播", "学术会议"};
        orderLiveFragment = new OrderLiveFragment();
        orderMeetFragment = new OrderMeetFragment();
        fragmentList.add(orderLiveFragment);
        fragmentList.add(orderMeetFragment);
        adapter = new com.talnoLin.lib_corn.adapter.TabFragmentPagerAdapter(getSupportFragmentManager(), fragmentList);
        viewBind.viewpager.setAdapter(adapter);
        // Paired with setBanSlide(false) at the end of initView.
        viewBind.viewpager.setBanSlide(true);
        // Passing false for autoRefresh stops TabLayout from recreating tabs from the pager
        // adapter when its data changes. removeAllTabs then drops the tabs just made, so the loop
        // below is the only source of tabs.
        viewBind.tab.setupWithViewPager(viewBind.viewpager,false);
        viewBind.tab.removeAllTabs();
        for (int i = 0 ; i < tabs.length ; i++) {
            // Only the tab at index 0 is added as selected, so the first page starts active and
            // gets the selected text style.
            viewBind.tab.addTab(viewBind.tab.newTab().setText(tabs[i]), i == 0);
            viewBind.tab.getTabAt(i).setCustomView(R.layout.tab_layout_text);
            if (i == 0) {
                // The custom layout must contain a TextView with id android.R.id.text1; otherwise
                // findViewById returns null and setTextAppearance throws.
                TextView textView = (TextView) viewBind.tab.getTabAt(i).getCustomView().findViewById(android.R.id.text1);
                textView.setTextAppearance(this, R.style.TabLayoutTextSize);
            } else {
                TextView textView = (TextView) viewBind.tab.getTabAt(i).getCustomView().findViewById(android.R.id.text1);
                textView.setTextAppearance(this, R.style.TabLayoutTextSize_two);
            }
        }
        // Re-applies the two styles on every selection change. A tab with no custom view is given
        // the same layout first, so the text1 lookup has a view to search.
        viewBind.tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                if(view == null) {
                    tab.setCustomView(R.layout.tab_layout_text);
                }
                TextView textView = (TextView) tab.getCustomView().findViewById(android.R.id.text1);
                textView.setTextAppearance(OrderLiveActivity.this, R.style.TabLayoutTextSize);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                if(view == null) {
                    tab.setCustomView(R.layout.tab_layout_text);
                }
                TextView textView = (TextView) tab.getCustomView().findViewById(android.R.id.text1);
                textView.setTextAppearance(OrderLiveActivity.this, R.style.TabLayoutTextSize_two);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        viewBind.viewpager.setBanSlide(false);

        viewBind.back.setOnClickListener(this);
        viewBind.searchBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == viewBind.back) {
            finish();
        } else if (v == viewBind.searchBtn) {   // 搜索
            Intent intent = new Intent(this, SearchResultsActivity.class);
            // Position 1 sends "order_meet". Every other value, including 0 and the -1 returned
            // when no tab is selected, sends "order_live".
            intent.putExtra("search_results", viewBind.tab.getSelectedTabPosition() == 1 ? "order_meet" : "order_live");
            startActivity(intent);
        }
    }

    @Override
    public void initData() {}

    @Override
    protected void onDestroy() {
        // The base class is torn down first, and the event is then delivered on the main thread to
        // listeners of "is_update_data".
        super.onDestroy();
        // 更新所有页面数据
        EventPool.getDefault().push(new Message().setWhat("is_update_data").setMainThread(true));
    }
}

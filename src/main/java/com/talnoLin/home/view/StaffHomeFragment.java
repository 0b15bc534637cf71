/*
 * Builds the staff home screen from three hooks that share the viewBinding field. bindLayoutView
 * inflates the layout, initView fills a banner, a three-page tab pager and two notice lists, and
 * initListener wires search and pull-to-refresh. Both initView and initListener dereference
 * viewBinding, so bindLayoutView has to run before either of them. Clicks on the two "view all"
 * links go to onClick, while the search button goes through the separate clickListener field.
 */
package com.talnoLin.home.view;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.talnoLin.customer.TargetCustomerFragment;
import com.talnoLin.home.R;
import com.talnoLin.home.adapter.HomeBannerAdpter;
import com.talnoLin.home.adapter.HomeNoticeAdapter;
import com.talnoLin.home.databinding.FragmentIndexStaffBinding;
import com.talnoLin.home.presenter.HomePersenter;
import com.talnoLin.home.view.search.SearchActivity;
import com.talnoLin.home.view.staff_home.InformBarActivity;
import com.talnoLin.lib_corn.adapter.TabFragmentPagerAdapter;
import com.talnoLin.lib_corn.entity.Banner;
import com.talnoLin.lib_corn.libs.view.listener.OnViewRefreshListener;
import com.talnoLin.lib_corn.libs.view.listener.OnViewSafeClickListener;
import com.talnoLin.lib_corn.libs.view.recyclerview.manager.LinearLayoutManager;
import com.talnoLin.lib_corn.libs.view.recyclerview.scroll.LoadType;
import com.talnoLin.lib_corn.view.BasePersenterFragment;

import java.util.ArrayList;
import java.util.List;

public class StaffHomeFragment extends BasePersenterFragment<HomePersenter> implements View.OnClickListener {
    /**
     * Each position here labels the page at the same index in fragmentList, so the two must be
     * reordered together.
     */
    public String[] tabs = new String[]{"为你推荐", "目标客户","我的关注"};
    private FragmentIndexStaffBinding viewBinding;
    private HomeBannerAdpter cycleAdapter;
    private List<Banner> cycleList = new ArrayList<>();

    private TabFragmentPagerAdapter adapter;
    private HomeNoticeAdapter noticeAdapter;
    private ArrayList<Fragment> fragmentList = new ArrayList<>();


    @Override
    public View bindLayoutView(LayoutInflater inflater, ViewGroup container) {
        // Passing false leaves attaching the root to the fragment machinery, which adds the
        // returned view itself.
        viewBinding = FragmentIndexStaffBinding.inflate(inflater, container, false);
        return viewBinding.getRoot();
    }

    @Override
    public void initData() {
        getBanner();
    }

    @Override
    protected boolean isMustLogin() {
        return false;
    }

    @Override
    public void initListener() {
        //搜索点击
        viewBinding.btnSearch.setOnClickListener(clickListener);
        //刷新
        viewBinding.refresh.setOnViewRefreshListener(new OnViewRefreshListener() {
            @Override
            public void onRefresh(View swipeRefreshLayout) {
                // The only action on pull-to-refresh is ending the refresh animation, so the
                // gesture never reloads any content.
                viewBinding.refresh.restore();
            }
        });
    }


    private void getBanner() {
    }

    @Override
    public void initView() {
        cycleAdapter = new HomeBannerAdpter();
        viewBinding.banner.initViewPage();

        // Clearing first means a repeated initView rebuilds exactly three pages instead of
        // appending another three.
        fragmentList.clear();
        fragmentList.add(new RecommendFragment());
        fragmentList.add(new TargetCustomerFragment());
        fragmentList.add(new MyFollowFragment());

        // The child fragment manager ties the nested pages' lifecycles to this fragment rather
        // than to the activity.
        adapter = new TabFragmentPagerAdapter(getChildFragmentManager(), fragmentList);
        viewBinding.viewpager.setAdapter(adapter);
        viewBinding.viewpager.setBanSlide(true);
        viewBinding.tablayout.setupWithViewPager(viewBinding.viewpager, false);


        // Any tabs created by setupWithViewPager are dropped here, so the visible labels come from
        // tabs, in index order.
        viewBinding.tablayout.removeAllTabs();
        //新增Tab
        for (int i = 0; i < tabs.length; i++) {
            viewBinding.tablayout.addTab(viewBinding.tablayout.newTab().setText(tabs[i]));
        }


        noticeAdapter = new HomeNoticeAdapter(null);
        viewBinding.recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        // RecyclerView refuses to change stable-id mode once an adapter has observers, so this
        // call must come before setAdapter.
        noticeAdapter.setHasStableIds(true);
        viewBinding.recyclerview.setAdapter(noticeAdapter);
        viewBinding.recyclerview.setLoadType(LoadType.PRELOAD);


        //信息公告
        noticeAdapter = new HomeNoticeAdapter(null);
        // After this block, the noticeAdapter field holds the adapter of recyclerview2, not the
        // one set on recyclerview.
        viewBinding.recyclerview2.setLayoutManager(new LinearLayoutManager(getActivity()));
        noticeAdapter.setHasStableIds(true);
        viewBinding.recyclerview2.setAdapter(noticeAdapter);
        viewBinding.recyclerview2.setLoadType(LoadType.PRELOAD);
        // Both links are routed to this fragment's onClick, which tells them apart by view id.
        viewBinding.informAll.setOnClickListener(this);
        viewBinding.taskAll.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.inform_all) {
            //信息公告
            startActivity(new Intent(getContext(), InformBarActivity.class));

        } else if (i == R.id.task_all) {
            //任务

        }
    }


    /**
     * 搜索
     */
    private OnViewSafeClickListener clickListener = new OnViewSafeClickListener() {
        @Override
        public void onSafeClick(View v) {
            // Matching on the id lets one listener instance serve several views; here only
            // btnSearch is attached to it.
            if (v.getId() == viewBinding.btnSearch.getId()) {
                //跳转到搜索界面
                Intent intent = new Intent(getActivity(), SearchActivity.class);
                startActivity(intent);
            }
        }
    };
}

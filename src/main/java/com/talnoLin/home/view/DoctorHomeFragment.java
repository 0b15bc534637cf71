/*
 * Doctor home screen with a search button, a banner pager and two tab pages backed by
 * RecommendFragment and MyFollowFragment. The tab pages sit in a pager that cannot be swiped.
 * initView builds the banner, pager and tabs, and initListener wires search and pull-to-refresh.
 * Because swiping is banned, tab selection drives the pager through setupWithViewPager.
 */
package com.talnoLin.home.view;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.talnoLin.home.adapter.HomeBannerAdpter;
import com.talnoLin.home.databinding.FragmentIndexDoctorBinding;
import com.talnoLin.home.presenter.HomePersenter;
import com.talnoLin.home.view.search.SearchActivity;
import com.talnoLin.lib_corn.adapter.TabFragmentPagerAdapter;
import com.talnoLin.lib_corn.entity.Banner;
import com.talnoLin.lib_corn.libs.view.listener.OnViewRefreshListener;
import com.talnoLin.lib_corn.libs.view.listener.OnViewSafeClickListener;
import com.talnoLin.lib_corn.view.BasePersenterFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 医生首页
 */
public class DoctorHomeFragment extends BasePersenterFragment<HomePersenter> {

    private FragmentIndexDoctorBinding viewBinding;
    /**
     * Titles shown on the tabs. Their order and count must match fragmentList, because tab i
     * selects page i.
     */
    public String[] tabs = {"为你推荐", "我的关注"};
    private HomeBannerAdpter cycleAdapter;
    private List<Banner> cycleList = new ArrayList<>();
    private TabFragmentPagerAdapter adapter;
    private ArrayList<Fragment> fragmentList = new ArrayList<>();

    @Override
    public View bindLayoutView(LayoutInflater inflater, ViewGroup container) {
        viewBinding = FragmentIndexDoctorBinding.inflate(inflater, container, false);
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
        viewBinding.btnSearch.setOnClickListener(clickListener);
        viewBinding.refresh.setOnViewRefreshListener(new OnViewRefreshListener() {
            @Override
            public void onRefresh(View v) {
                // The refresh callback only calls restore on the refresh view, and no data is
                // requested.
                viewBinding.refresh.restore();
            }
        });
    }

    @Override
    public void initView() {

        cycleAdapter = new HomeBannerAdpter();
        viewBinding.banner.initViewPage();

        // Cleared first so that a repeated initView does not stack duplicate pages. The child
        // fragment manager makes the pages belong to this fragment.
        fragmentList.clear();
        fragmentList.add(new RecommendFragment());
        fragmentList.add(new MyFollowFragment());
        adapter = new TabFragmentPagerAdapter(getChildFragmentManager(), fragmentList);

        viewBinding.viewpager.setAdapter(adapter);
        viewBinding.viewpager.setBanSlide(true);
        // With autoRefresh false the tabs are not rebuilt on adapter changes. The tabs that setup
        // just created are removed and re-added from the tabs array below.
        viewBinding.tablayout.setupWithViewPager(viewBinding.viewpager, false);
        viewBinding.tablayout.removeAllTabs();
        viewBinding.tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        for (int i = 0; i < tabs.length; i++) {
            viewBinding.tablayout.addTab(viewBinding.tablayout.newTab().setText(tabs[i]));
        }
    }


    private void getBanner() {

    }


    private OnViewSafeClickListener clickListener = new OnViewSafeClickListener() {
        @Override
        public void onSafeClick(View v) {
            // Compares ids, so only the search button opens SearchActivity.
            if (v.getId() == viewBinding.btnSearch.getId()) {
                Intent intent = new Intent(getActivity(), SearchActivity.class);
                startActivity(intent);
            }
        }
    };
}

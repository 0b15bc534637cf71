/*
 * Shows five RecommendChildFragment pages under a tab strip. initView fills the page list,
 * connects it to a TabFragmentPagerAdapter on the child fragment manager, and links the TabLayout
 * to the pager. It then rebuilds the tabs from the tabs array, so each tab shows its category
 * label.
 */
package com.talnoLin.home.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.talnoLin.home.databinding.FragmentHomeRecommendBinding;
import com.talnoLin.lib_corn.adapter.TabFragmentPagerAdapter;
import com.talnoLin.lib_corn.view.BasePersenterFragment;

import java.util.ArrayList;

public class RecommendFragment extends BasePersenterFragment {

    private FragmentHomeRecommendBinding viewBinding;
    /**
     * Tab labels in page order: all, ENT, cardiovascular, gastroenterology, orthopedics. The count
     * must match the five pages added in initView, because tab i is added for label i.
     */
    public String[] tabs = new String[]{ "全部","耳鼻喉","心血管","消化内科","骨科"};


    private TabFragmentPagerAdapter adapter;

    private ArrayList<Fragment> fragmentList = new ArrayList<>();

    @Override
    public View bindLayoutView(LayoutInflater inflater, ViewGroup container) {
        viewBinding = FragmentHomeRecommendBinding.inflate(inflater,container,false);
        return viewBinding.getRoot();
    }

    @Override
    public void initView() {
        fragmentList.clear();
        fragmentList.add(new RecommendChildFragment());
        fragmentList.add(new RecommendChildFragment());
        fragmentList.add(new RecommendChildFragment());
        fragmentList.add(new RecommendChildFragment());
        fragmentList.add(new RecommendChildFragment());
        adapter = new TabFragmentPagerAdapter(getChildFragmentManager(),fragmentList);
        viewBinding.viewpager.setAdapter(adapter);
        viewBinding.viewpager.setBanSlide(true);

        // With false as the second argument, setupWithViewPager does not refresh the tabs when the
        // adapter changes. removeAllTabs then drops the tabs it created, so the labels come only
        // from the loop below.
        viewBinding.tablayout.setupWithViewPager(viewBinding.viewpager,false);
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
        for (int i = 0;i<tabs.length;i++){
            viewBinding.tablayout.addTab(viewBinding.tablayout.newTab().setText(tabs[i]));
        }
    }

    @Override
    public void initData() {
    }

    @Override
    protected boolean isMustLogin() {
        return false;
    }

}

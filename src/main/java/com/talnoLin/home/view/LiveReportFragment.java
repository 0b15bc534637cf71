/*
 * Hosts a single LiveReportChildFragment inside a view pager: bindLayoutView inflates the binding,
 * and initView builds the one-page list and hands it to a TabFragmentPagerAdapter backed by the
 * child fragment manager.
 */
package com.talnoLin.home.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.talnoLin.home.databinding.FragmentHomeLiveReportBinding;
import com.talnoLin.lib_corn.adapter.TabFragmentPagerAdapter;
import com.talnoLin.lib_corn.view.BasePersenterFragment;

import java.util.ArrayList;

public class LiveReportFragment extends BasePersenterFragment {

    private FragmentHomeLiveReportBinding viewBinding;

    private TabFragmentPagerAdapter adapter;
    /**
     * This list is passed to the adapter as its pages. initView clears it first, so calling
     * initView again does not add duplicate pages.
     */
    private ArrayList<Fragment> fragmentList = new ArrayList<>();


    @Override
    public View bindLayoutView(LayoutInflater inflater, ViewGroup container) {
        viewBinding = FragmentHomeLiveReportBinding.inflate(inflater,container,false);
        return viewBinding.getRoot();
    }

    @Override
    public void initView() {
        fragmentList.clear();
        fragmentList.add(new LiveReportChildFragment());
        // getChildFragmentManager nests the page fragment under this fragment rather than under
        // the activity.
        adapter = new TabFragmentPagerAdapter(getChildFragmentManager(),fragmentList);
        viewBinding.viewpager.setAdapter(adapter);
        viewBinding.viewpager.setBanSlide(true);
    }

    @Override
    public void initData() {
    }

    @Override
    protected boolean isMustLogin() {
        return false;
    }

    @Override
    public void initListener() {
    }

}

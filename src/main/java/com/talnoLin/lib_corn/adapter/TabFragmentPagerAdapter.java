/*
 * Serves a list of fragments as the pages of a ViewPager. updateData swaps in a new list, and
 * getItemId and getItemPosition then let the pager drop pages whose fragment has left the list.
 */
package com.talnoLin.lib_corn.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 标签页的 Fragment 适配器；updateData 换入新的 Fragment 后，页面随之重建
 */
public class TabFragmentPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;

    public TabFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        // A null list becomes an empty one, so getCount returns 0 instead of failing. A non-null
        // list is kept by reference, not copied.
        this.fragments = fragments == null ? new ArrayList<Fragment>() : fragments;
    }

    /**
     * 替换页面数据并刷新
     */
    public void updateData(List<Fragment> fragments) {
        this.fragments = fragments == null ? new ArrayList<Fragment>() : fragments;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    /**
     * 以 Fragment 实例区分页面，换入的新实例不会复用旧页面
     */
    @Override
    public long getItemId(int position) {
        return System.identityHashCode(fragments.get(position));
    }

    @Override
    public int getItemPosition(Object object) {
        // indexOf compares with equals. A fragment no longer in the list yields POSITION_NONE and
        // its page is removed, while a fragment still present moves to its new index.
        int index = fragments.indexOf(object);
        return index < 0 ? POSITION_NONE : index;
    }
}

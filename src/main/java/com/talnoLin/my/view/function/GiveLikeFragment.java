/*
 * A fragment that shows a vertical list backed by LiveShowAdapter, set up with paging enabled but
 * no data. initData only calls the base class, so nothing in this file loads rows into the
 * adapter.
 */
package com.talnoLin.my.view.function;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.talnoLin.lib_corn.libs.view.recyclerview.manager.LinearLayoutManager;
import com.talnoLin.lib_corn.libs.view.recyclerview.scroll.LoadType;
import com.talnoLin.lib_corn.view.BasePersenterFragment;
import com.talnoLin.my.adapter.LiveShowAdapter;
import com.talnoLin.my.databinding.FragmentGiveLikeBinding;

public class GiveLikeFragment extends BasePersenterFragment {

    //点赞
    private FragmentGiveLikeBinding viewBind;
    //点赞适配器
    private LiveShowAdapter adapter;

    @Override
    public View bindLayoutView(@NonNull LayoutInflater inflater, ViewGroup container) {
        viewBind = FragmentGiveLikeBinding.inflate(inflater, container, false);
        return viewBind.getRoot();
    }

    @Override
    public void initView() {
        // The adapter starts with a null list; the arguments are passed as they stand.
        adapter = new LiveShowAdapter(null,0,getActivity());
        viewBind.lv.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.setLoadRuning(true);
        adapter.setHasStableIds(true);
        viewBind.lv.setAdapter(adapter);
        viewBind.lv.setLoadType(LoadType.PRELOAD);
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void onDestroy() {
        // The adapter created in initView has unRegister called on it before the base class tears
        // the fragment down; this relies on initView having run.
        adapter.unRegister();
        super.onDestroy();

    }
}

/*
 * Sets up a preloading list backed by a LiveShowAdapter created without data; initData only defers
 * to the base class, and the adapter is released in onDestroy.
 */
package com.talnoLin.my.view.function;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talnoLin.lib_corn.libs.view.recyclerview.manager.LinearLayoutManager;
import com.talnoLin.lib_corn.libs.view.recyclerview.scroll.LoadType;
import com.talnoLin.lib_corn.view.BasePersenterFragment;
import com.talnoLin.my.adapter.LiveShowAdapter;
import com.talnoLin.my.databinding.FragmentCollectBinding;

public class CollectFragment extends BasePersenterFragment {
    private FragmentCollectBinding viewBind;
    private LiveShowAdapter adapter;

    @Override
    public View bindLayoutView(LayoutInflater inflater, ViewGroup container) {
        viewBind = FragmentCollectBinding.inflate(inflater, container, false);
        return viewBind.getRoot();
    }

    @Override
    public void initView() {
        adapter = new LiveShowAdapter(null, 0, getActivity());
        viewBind.lv.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.setLoadRuning(true);
        // Stable ids must be set before setAdapter, because RecyclerView refuses the change once
        // the adapter has observers.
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
        // Runs before the base teardown and relies on initView having created the adapter.
        adapter.unRegister();
        super.onDestroy();
    }
}

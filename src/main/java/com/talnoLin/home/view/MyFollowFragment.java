/*
 * Builds a vertical list for a follow feed. initView creates a HomeFlowAdpter with no initial
 * data, adds a MyFollowTopHolder as a header, and attaches the adapter to the recycler view with
 * preload loading. The anonymous adapter subclass changes the background of one row, and initData
 * adds nothing yet.
 */
package com.talnoLin.home.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.lib_corn.R;
import com.talnoLin.home.adapter.HomeFlowAdpter;
import com.talnoLin.home.adapter.holder.MyFollowTopHolder;
import com.talnoLin.home.databinding.FragmentHomeFollowBinding;
import com.talnoLin.home.databinding.ItemHomeFlowFollowTopBinding;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.ViewHolder;
import com.talnoLin.lib_corn.libs.view.recyclerview.manager.LinearLayoutManager;
import com.talnoLin.lib_corn.libs.view.recyclerview.scroll.LoadType;
import com.talnoLin.lib_corn.view.BasePersenterFragment;

public class MyFollowFragment extends BasePersenterFragment {

    private FragmentHomeFollowBinding viewBinding;
    private HomeFlowAdpter adapter;

    @Override
    public View bindLayoutView(LayoutInflater inflater, ViewGroup container) {
        viewBinding = FragmentHomeFollowBinding.inflate(inflater,container,false);
        return viewBinding.getRoot();
    }

    @Override
    public void initView() {
        adapter = new HomeFlowAdpter(null){
            @Override
            public void onBindContenViewHolder(ViewHolder holder, int position) {
                super.onBindContenViewHolder(holder, position);
                // Only the row bound at position 0 gets the white background with rounded bottom
                // corners from the shared library drawables.
                if (position == 0){
                    holder.itemView.setBackgroundResource(R.drawable.public_ffffff_bottom_round_16dp_bg);
                }
            }
        };
        viewBinding.recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.setLoadRuning(true);
        adapter.setHasStableIds(true);

        // The header is inflated with the recycler view as parent but not attached, so it gets
        // list layout params while the adapter decides where it goes.
        MyFollowTopHolder topHolder = new MyFollowTopHolder(ItemHomeFlowFollowTopBinding.inflate(LayoutInflater.from(getContext()),viewBinding.recyclerview,false));
        adapter.addHeaderView(topHolder);
        viewBinding.recyclerview.setAdapter(adapter);
        viewBinding.recyclerview.setLoadType(LoadType.PRELOAD);
    }

    @Override
    public void initData() {
    }

    @Override
    protected boolean isMustLogin() {
        return false;
    }
}

/*
 * Shows one paged feed list. initView creates a HomeFlowAdpter with no initial data, gives the
 * first row rounded bottom corners, and attaches a vertical layout manager with preload loading.
 * It also registers a load-more listener that updates the adapter's paging values.
 */
package com.talnoLin.home.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.lib_corn.R;
import com.talnoLin.home.adapter.HomeFlowAdpter;
import com.talnoLin.home.databinding.FragmentHomeRecommendChildBinding;
import com.talnoLin.lib_corn.libs.view.listener.OnViewLoadMoreListener;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.ViewHolder;
import com.talnoLin.lib_corn.libs.view.recyclerview.manager.LinearLayoutManager;
import com.talnoLin.lib_corn.libs.view.recyclerview.scroll.LoadType;
import com.talnoLin.lib_corn.view.BasePersenterFragment;

public class RecommendChildFragment extends BasePersenterFragment {

    private FragmentHomeRecommendChildBinding viewBinding;
    private HomeFlowAdpter adapter;

    @Override
    public View bindLayoutView(LayoutInflater inflater, ViewGroup container) {
        viewBinding = FragmentHomeRecommendChildBinding.inflate(inflater,container,false);
        return viewBinding.getRoot();
    }

    @Override
    public void initView() {
        adapter = new HomeFlowAdpter(null){
            @Override
            public void onBindContenViewHolder(ViewHolder holder, int position) {
                super.onBindContenViewHolder(holder, position);
                // Only the row bound at position 0 gets the white background with rounded bottom
                // corners.
                if (position == 0){
                    holder.itemView.setBackgroundResource(R.drawable.public_ffffff_bottom_round_16dp_bg);
                }
            }
        };
        // When retry is true, updateLoadParamet is skipped and the paging parameters stay as they
        // were for the previous request. Only a non-retry call updates them before the page number
        // and limit are read.
        adapter.setOnViewLoadMoreListener(new OnViewLoadMoreListener() {
            @Override
            public void onLoadMore(boolean retry) {
                if (!retry){
                    adapter.updateLoadParamet();
                }
                adapter.getPageNumber();
                adapter.getLimit();
            }
        });
        viewBinding.recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.setLoadRuning(true);
        adapter.setHasStableIds(true);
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

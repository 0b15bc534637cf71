/*
 * Shows three notice rows inflated from the notice layout and binds nothing to them, so each row
 * shows only what the layout defines. The list passed to the constructor is not read.
 */
package com.talnoLin.home.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.talnoLin.home.databinding.ItemHomeNoticeBinding;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.BaseAdapter;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.ViewHolder;

import java.util.List;

public class HomeNoticeAdapter extends BaseAdapter<List> {
    /**
     * Circle-crop options with full disk caching, built in the constructor.
     */
    private RequestOptions circleCrop=new RequestOptions();

    public HomeNoticeAdapter(List data) {
        super(data);
        circleCrop.transforms(new CircleCrop()).diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    @Override
    public ViewHolder onContenCreateViewHolder(ViewGroup parent, int viewType, int position) {
        return new ContentViewHolder(ItemHomeNoticeBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
    }

    /**
     * No per-position data is applied, so rows keep their inflated content.
     */
    @Override
    public void onBindContenViewHolder(ViewHolder holder, int position) {

    }


    @Override
    public int getContenItemCount() {
        // The count is fixed at three.
        return 3;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * This holder keeps only the root view and does not store the binding.
     */
    public class ContentViewHolder extends ViewHolder {

        public ContentViewHolder(ItemHomeNoticeBinding viewBind) {
            super(viewBind.getRoot());
        }
    }
}

/*
 * Shows each Attach in the list as one image row, loading its file address through
 * ImageLoadHelper; the create, bind and count hooks of BaseAdapter all read the list given to the
 * constructor.
 */
package com.talnoLin.live.details.adpter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.talnoLin.lib_corn.entity.Attach;
import com.talnoLin.lib_corn.libs.glide.ImageLoad;
import com.talnoLin.lib_corn.libs.glide.ImageLoadHelper;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.BaseAdapter;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.ViewHolder;
import com.talnoLin.live.databinding.LdItemIntroduceImgBinding;

import java.util.List;

/**
 * 介绍图片适应器
 */
public class IntroduceImgAdapter extends BaseAdapter<List<Attach>> {

    public IntroduceImgAdapter(List<Attach> data) {
        super(data);
    }

    @Override
    public ViewHolder onContenCreateViewHolder(ViewGroup parent, int viewType, int position) {
        return new ViewHolder<>(LdItemIntroduceImgBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindContenViewHolder(ViewHolder holder, int position) {
        LdItemIntroduceImgBinding viewBinding = (LdItemIntroduceImgBinding) holder.viewBinding;

        Attach info = getData().get(position);

        // While the address loads, the placeholder is drawn at 0.4 of its resource scale; the row
        // has no text, so the image is all that gets bound.
        ImageLoadHelper.loadUrl(viewBinding.img, info.getFileAddress(), new ImageLoad().setPlaceholderResScaleRatio(0.4f));
    }

    @Override
    public int getContenItemCount() {
        return getData().size();
    }

    /**
     * An item's ID is simply its position.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}

/*
 * Shows a list of KV images and marks the one used as the live's report cover, with no tap
 * handling of its own. Each bind loads the item's image and compares liveInfo.getReportCover()
 * with the item's id through StringUtils.equals. The matching row gets a solid blue background,
 * and every other row gets the stroke drawable. Because the constructor stores the LiveInfo
 * reference, changing its cover and then rebinding moves the highlight.
 */
package com.talnoLin.live.create.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.talnoLin.lib_corn.entity.KV;
import com.talnoLin.lib_corn.entity.LiveInfo;
import com.talnoLin.lib_corn.libs.glide.ImageLoad;
import com.talnoLin.lib_corn.libs.glide.ImageLoadHelper;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.BaseAdapter;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.ViewHolder;
import com.talnoLin.lib_corn.tools.StringUtils;
import com.talnoLin.live.R;
import com.talnoLin.live.databinding.LcItemLiveKvImgBinding;

import java.util.List;

public class LiveKVImgAdapter extends BaseAdapter<List<KV>> {

    private RequestOptions centerCrop = new RequestOptions();
    /**
     * This must be non-null by the time rows bind, since every bind calls getReportCover on it.
     */
    private LiveInfo liveInfo;

    public LiveKVImgAdapter(List<KV> data, LiveInfo liveInfo) {
        super(data);
        centerCrop.centerInside().diskCacheStrategy(DiskCacheStrategy.ALL);
        this.liveInfo =liveInfo;
    }

    public class ContentViewHolder extends ViewHolder<LcItemLiveKvImgBinding> {
        public ContentViewHolder(@NonNull LcItemLiveKvImgBinding viewBinding) {
            super(viewBinding);
        }
    }

    @Override
    public ViewHolder onContenCreateViewHolder(ViewGroup parent, int viewType, int position) {
        return new LiveKVImgAdapter.ContentViewHolder(LcItemLiveKvImgBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }


    @Override
    public void onBindContenViewHolder(@NonNull ViewHolder holder, final int position) {
        // Holders of any other type are left untouched by this bind.
        if (holder instanceof LiveKVImgAdapter.ContentViewHolder) {
            LiveKVImgAdapter.ContentViewHolder cHolder = (LiveKVImgAdapter.ContentViewHolder) holder;
            KV kv = getData().get(position);
            ImageLoadHelper.loadUrl(cHolder.viewBinding.img, kv.getFileURL(), new ImageLoad().setPlaceholderResScaleRatio(.4f));

            // highlight the image currently used as the report cover
            if (StringUtils.equals(liveInfo.getReportCover(),kv.getId())){
                // Both branches set a background so that a recycled row never keeps a stale
                // highlight.
                cHolder.viewBinding.getRoot().setBackgroundColor(Color.parseColor("#2F80ED"));
            }else{
                cHolder.viewBinding.getRoot().setBackgroundResource(R.drawable.public_b2b6d3_stroke_bg);
            }
        }
    }

    @Override
    public int getContenItemCount() {
        return getData().size();
    }

    @Override
    public long getItemId(int i) {
        // Ids are the positions, so they shift when items are inserted or removed.
        return i;
    }

}

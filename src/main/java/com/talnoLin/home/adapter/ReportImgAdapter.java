/*
 * Shows the pictures picked for a report as a grid of rounded, center-cropped thumbnails, each
 * with a delete button. The list passed to the constructor is the live data. Deleting a picture
 * removes it from that list, puts the add-picture footer back when no footer is shown, tells that
 * footer the new count, then refreshes the grid. setAddImgHolder must be called before any delete
 * is tapped, because the delete handler uses that holder.
 */
package com.talnoLin.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.talnoLin.home.adapter.holder.ReportAddImgHolder;
import com.talnoLin.home.databinding.ItemReportImgBinding;
import com.talnoLin.lib_corn.libs.view.listener.OnViewSafeClickListener;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.BaseAdapter;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.ViewHolder;
import com.talnoLin.lib_corn.tools.ContextUtils;
import com.talnoLin.lib_corn.tools.DensityUtils;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * 功能：举报图片适配器
 */
public class ReportImgAdapter extends BaseAdapter<List<LocalMedia>> {
    private RequestOptions centerCrop =  new RequestOptions();
    /**
     * Footer holder for adding pictures. After a deletion it is re-added when the footer list is
     * empty, and it is told how many pictures remain.
     */
    private ReportAddImgHolder addImgHolder;
    public ReportImgAdapter(List<LocalMedia> data) {
        super(data);
        // The corner radius is 6 dp converted to pixels. It is applied after the center crop, so
        // the cropped image is what gets rounded. All sizes are kept in Glide's disk cache.
        centerCrop.transforms(new CenterCrop(), new RoundedCorners(DensityUtils.dip2px(ContextUtils.context, 6)))
                .diskCacheStrategy(DiskCacheStrategy.ALL);

    }

    public void setAddImgHolder(ReportAddImgHolder addImgHolder) {
        this.addImgHolder = addImgHolder;
    }

    @Override
    public ViewHolder onContenCreateViewHolder(ViewGroup viewGroup, int viewType, int position) {
        return new ContentViewHolder(ItemReportImgBinding.inflate(LayoutInflater.from(viewGroup.getContext()),viewGroup,false));
    }

    @Override
    public void onBindContenViewHolder(ViewHolder viewHolder, int position) {
        if (viewHolder instanceof ContentViewHolder) {
            ContentViewHolder cHolder = (ContentViewHolder) viewHolder;
            LocalMedia localMedia = getData().get(position);
            // Loads the picture from its local path with the shared crop-and-round options.
            cHolder.viewBinding.img.load().url(localMedia.getPath(),centerCrop);
        }
    }

    @Override
    public int getContenItemCount() {
        return getData().size();
    }

    @Override
    public int getSpanSize(int position, int spanCount) {
        // Each picture takes a single grid column.
        return 1;
    }
    @Override
    public long getItemId(int position) {
        // Ids are positions, so an item's id shifts down by one when a picture before it is
        // deleted.
        return position;
    }


    public class ContentViewHolder extends ViewHolder<ItemReportImgBinding> {
        public ContentViewHolder(ItemReportImgBinding viewBinding) {
            super(viewBinding);
            viewBinding.btnDelete.setOnClickListener(new OnViewSafeClickListener() {
                @Override
                public void onSafeClick(View v) {
                    // The position is read at click time rather than captured at bind, so it
                    // points at the right picture after earlier ones were removed.
                    LocalMedia localMedia = getData().get(getBindingAdapterPosition());
                    getData().remove(localMedia);
                    //没有footer了 就添加添加按钮
                    if (getFooter().isEmpty()) addFooterView(addImgHolder);
                    addImgHolder.updateCount(getData().size());
                    // The refresh runs after both the list and the footer are updated, so the grid
                    // redraws with the new count and the add button in place.
                    notifyData();
                }
            });
        }
    }
}

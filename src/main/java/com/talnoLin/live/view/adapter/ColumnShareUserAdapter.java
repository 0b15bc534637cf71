/*
 * A RecyclerView adapter for a column's presenter list. Each row shows the presenter's name,
 * hospital and circular avatar, and a yellow-V badge only when the flag equals 1. Rows are built
 * through the BaseAdapter hooks for creating, binding and counting content. Item ids are simply
 * row positions.
 */
package com.talnoLin.live.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.talnoLin.lib_corn.entity.home.ColumnInfoBean;
import com.talnoLin.lib_corn.libs.glide.ImageLoadHelper;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.BaseAdapter;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.ViewHolder;
import com.talnoLin.lib_corn.tools.EmptyUtils;
import com.talnoLin.live.databinding.ItemColumnShareUserBinding;

import java.util.List;

public class ColumnShareUserAdapter extends BaseAdapter<List<ColumnInfoBean.PresenterListDTO>> {


    /**
     * Set up in the constructor as centerInside with every disk-cache strategy enabled.
     */
    private RequestOptions centerCrop = new RequestOptions();


    public ColumnShareUserAdapter(List<ColumnInfoBean.PresenterListDTO> mData) {
        super(mData);
        centerCrop.centerInside().diskCacheStrategy(DiskCacheStrategy.ALL);

    }


    @Override
    public ViewHolder onContenCreateViewHolder(ViewGroup parent, int viewType, int position) {
        return new ContentViewHolder(ItemColumnShareUserBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindContenViewHolder(ViewHolder holder, int position) {
        if (holder instanceof ContentViewHolder) {
            ContentViewHolder viewHolder = (ContentViewHolder) holder;

            ColumnInfoBean.PresenterListDTO bean = getData().get(position);
            // When EmptyUtils reports the item as empty, binding is skipped, so the holder keeps
            // whatever its previous row displayed.
            if (EmptyUtils.isNotEmpty(getData().get(position))) {
                ((ItemColumnShareUserBinding) viewHolder.viewBinding).tvDoctorName.setText(bean.getName());
                ((ItemColumnShareUserBinding) viewHolder.viewBinding).tvHospital.setText(bean.getHospital());
                //是否是V
                if (bean.getIsYellowV() == 1) {
                    ((ItemColumnShareUserBinding) viewHolder.viewBinding).imgYellowV.setVisibility(View.VISIBLE);
                } else {
                    ((ItemColumnShareUserBinding) viewHolder.viewBinding).imgYellowV.setVisibility(View.GONE);
                }
                //加载头像
                ImageLoadHelper.loadAvatarWithCircle(((ItemColumnShareUserBinding) viewHolder.viewBinding).doctorIamge, bean.getHeadPortrait());
            }
        }
    }

    @Override
    public int getContenItemCount() {
        return getData().size();
    }

    /**
     * Ids follow positions, so an id changes whenever rows are inserted, removed or reordered.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }


    /**
     * Binding fields are reached by casting viewBinding back to ItemColumnShareUserBinding. That
     * cast holds because every holder comes from onContenCreateViewHolder.
     */
    public class ContentViewHolder extends ViewHolder<ItemColumnShareUserBinding> {

        public ContentViewHolder(ItemColumnShareUserBinding viewBinding) {
            super(viewBinding);
        }
    }


}

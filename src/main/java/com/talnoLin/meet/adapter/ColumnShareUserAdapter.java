/*
 * Binds a list of presenter entries into share-card rows, each showing a name, a hospital, a
 * circular avatar and a badge toggled by a flag. The base adapter calls onContenCreateViewHolder
 * to inflate a row and onBindContenViewHolder to fill it from getData(), and getContenItemCount
 * sizes the content from that same list.
 */
package com.talnoLin.meet.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.example.meet.databinding.ItemColumnShareUserBinding;
import com.talnoLin.lib_corn.entity.home.ColumnInfoBean;
import com.talnoLin.lib_corn.libs.glide.ImageLoadHelper;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.BaseAdapter;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.ViewHolder;
import com.talnoLin.lib_corn.tools.EmptyUtils;

import java.util.List;

public class ColumnShareUserAdapter extends BaseAdapter<List<ColumnInfoBean.PresenterListDTO>> {

    private RequestOptions centerCrop = new RequestOptions();

    {
        // Instance initializers run during construction, before the constructor body, so these
        // options are configured before any row is bound.
        centerCrop.centerInside().diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    public ColumnShareUserAdapter(List<ColumnInfoBean.PresenterListDTO> date) {
        super(date);
    }

    @Override
    public ViewHolder onContenCreateViewHolder(ViewGroup parent, int viewType, int position) {
        return new ContentViewHolder(ItemColumnShareUserBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false));
    }

    @Override
    public void onBindContenViewHolder(ViewHolder holder, int position) {
        if (holder instanceof ContentViewHolder) {
            ContentViewHolder vh = (ContentViewHolder) holder;
            // The entry is read once here, and its fields fill the name, hospital, badge and
            // avatar of the row below.
            ColumnInfoBean.PresenterListDTO userInfo = getData().get(position);
            if (EmptyUtils.isNotEmpty(getData().get(position))) {
                vh.viewBinding.tvDoctorName.setText(userInfo.getName());
                vh.viewBinding.tvHospital.setText(userInfo.getHospital());
                // Only the value 1 shows the badge; any other value, such as 0, hides it with GONE
                // so it takes no layout space.
                if (userInfo.getIsYellowV() == 1) {  //是否是黄V，1 是
                    vh.viewBinding.imgYellowV.setVisibility(View.VISIBLE);
                } else {
                    vh.viewBinding.imgYellowV.setVisibility(View.GONE);
                }
                // The avatar is loaded asynchronously and cropped to a circle by the shared
                // helper.
                ImageLoadHelper.loadAvatarWithCircle(vh.viewBinding.doctorIamge, userInfo.getHeadPortrait());
            }
        }
    }

    @Override
    public int getContenItemCount() {
        return getData().size();
    }

    @Override
    public long getItemId(int position) {
        // Item ids equal positions, so an id names a slot rather than a presenter; two lists of
        // the same length give the same ids.
        return position;
    }

    /**
     * Row holder typed to the share-user binding; the inherited viewBinding field is what
     * onBindContenViewHolder reads.
     */
    public class ContentViewHolder extends ViewHolder<ItemColumnShareUserBinding> {

        public ContentViewHolder(ItemColumnShareUserBinding viewBinding) {
            super(viewBinding);
        }
    }
}

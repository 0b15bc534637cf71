/*
 * Shows a list of presenters, with each row giving an avatar, the presenter's name and hospital,
 * and reports a row tap as its position to the listener given through setOnClickListener. Rows are
 * inflated from ItemHostUserBinding into MyView. For entries that EmptyUtils reports as empty, the
 * bind step resets the image, both texts and the click handler, so a recycled row does not carry
 * over another presenter's data.
 */
package com.talnoLin.home.adapter.column;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.talnoLin.home.databinding.ItemHostUserBinding;
import com.talnoLin.lib_corn.entity.home.ColumnInfoBean;
import com.talnoLin.lib_corn.libs.glide.ImageLoadHelper;
import com.talnoLin.lib_corn.libs.glide.transformations.RadiusTransformation;
import com.talnoLin.lib_corn.libs.view.listener.OnClickListener;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.BaseAdapter;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.ViewHolder;
import com.talnoLin.lib_corn.tools.EmptyUtils;

import java.util.List;

public class HostUserAdapter extends BaseAdapter<List<ColumnInfoBean.PresenterListDTO>> {
    private OnClickListener onClickListener;
    private OnClickListener jumpClickListener;
    private Activity activity;
    //圆角配置
    private RequestOptions transform;

    /**
     * @param parentData 数据源
     * @param activity   上下文对象
     */
    public HostUserAdapter(List<ColumnInfoBean.PresenterListDTO> parentData, Activity activity) {
        super(parentData);
        this.activity = activity;
        // Center-crop runs before the corner rounding of 8, so the corners are cut from the
        // already cropped image.
        transform = new RequestOptions().transform(new CenterCrop(), new RadiusTransformation(activity, 8));
    }

    @Override
    public ViewHolder onContenCreateViewHolder(ViewGroup parent, int viewType, int position) {
        return new MyView(ItemHostUserBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindContenViewHolder(ViewHolder holder, int position) {
        if (holder instanceof MyView) {
            MyView cHolder = (MyView) holder;
            // Entries that EmptyUtils reports as empty are shown blank, with no click handler.
            if (EmptyUtils.isNotEmpty(getData().get(position))) {
                // Every field is rewritten on each bind, which matters because holders are reused
                // across positions.
                ImageLoadHelper.loadAvatarWithCircle(cHolder.viewBind.img,getData().get(position).getHeadPortrait());
                cHolder.viewBind.name.setText(getData().get(position).getName());
                cHolder.viewBind.hospital.setText(getData().get(position).getHospital());
                cHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is the one captured when this row was bound.
                        onClickListener.onClick(position);
                    }
                });
            } else {
                // Glide cancels any pending load for this view and clears its image, so a late
                // request for an earlier presenter cannot land in this row.
                Glide.with(activity).clear(cHolder.viewBind.img);
                cHolder.viewBind.name.setText("");
                cHolder.viewBind.hospital.setText("");
                // Removing the listener means a tap on a blank row reports no position.
                cHolder.itemView.setOnClickListener(null);
            }
        }
    }

    @Override
    public int getContenItemCount() {
        // The row count is the size of the presenter list.
        return getData().size();
    }

    public class MyView extends ViewHolder<ItemHostUserBinding> {
        ItemHostUserBinding viewBind;

        public MyView(ItemHostUserBinding viewBinding) {
            super(viewBinding);
            this.viewBind = viewBinding;
        }
    }


    //   获取当前点击数据，外部调用
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    //跳转点击事件
    public void setJumpClickListener(OnClickListener jumpClickListener) {
        this.jumpClickListener = jumpClickListener;
    }
}

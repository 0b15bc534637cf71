/*
 * Lists presenters as rows with a circular avatar, a name and a hospital, and reports taps on a
 * row by position. Rows are inflated by onContenCreateViewHolder, filled by onBindContenViewHolder
 * from getData(), and counted by getContenItemCount. The activity passed in is used to clear image
 * loads on empty rows.
 */
package com.talnoLin.meet.adapter.column;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.example.meet.databinding.ItemHostUserBinding;
import com.talnoLin.lib_corn.entity.home.ColumnInfoBean;
import com.talnoLin.lib_corn.libs.glide.ImageLoadHelper;
import com.talnoLin.lib_corn.libs.view.listener.OnClickListener;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.BaseAdapter;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.ViewHolder;
import com.talnoLin.lib_corn.tools.EmptyUtils;

import java.util.List;

public class HostUserAdapter extends BaseAdapter<List<ColumnInfoBean.PresenterListDTO>> {
    /**
     * Set after construction through the setters below; the row click handler reads
     * onClickListener at tap time.
     */
    private OnClickListener onClickListener, jumpClickListener;
    private Activity activity;

    public HostUserAdapter(List<ColumnInfoBean.PresenterListDTO> list, Activity activity) {
        super(list);
        this.activity = activity;
    }

    @Override
    public ViewHolder onContenCreateViewHolder(ViewGroup parent, int viewType, int position) {
        return new MyView(ItemHostUserBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindContenViewHolder(ViewHolder holder, int position) {
        if (holder instanceof MyView) {
            MyView cHolder = (MyView) holder;
            // Empty entries are cleared and get no click handler.
            if (EmptyUtils.isNotEmpty(getData().get(position))) {
                // The avatar is loaded asynchronously and cropped to a circle by the shared
                // helper.
                ImageLoadHelper.loadAvatarWithCircle(cHolder.viewBind.img,getData().get(position).getHeadPortrait());
                cHolder.viewBind.name.setText(getData().get(position).getName());
                cHolder.viewBind.name.setText(getData().get(position).getName());
                cHolder.viewBind.hospital.setText(getData().get(position).getHospital());
                // The click handler passes the position captured when this row was bound.
                cHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onClickListener.onClick(position);

                    }
                });
            } else {
                // Clearing through Glide cancels any pending avatar load into this view, so a
                // recycled empty row does not later show another presenter's image.
                Glide.with(activity).clear(cHolder.viewBind.img);
                cHolder.viewBind.name.setText("");
                cHolder.viewBind.hospital.setText("");
                cHolder.itemView.setOnClickListener(null);
            }
        }
    }

    @Override
    public int getContenItemCount() {
        return getData().size();
    }


    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setJumpClickListener(OnClickListener jumpClickListener) {
        this.jumpClickListener = jumpClickListener;
    }

    /**
     * Holder that keeps its own reference to the host-user binding as viewBind.
     */
    public class MyView extends ViewHolder<ItemHostUserBinding> {
        ItemHostUserBinding viewBind;

        public MyView(ItemHostUserBinding inflate) {
            super(inflate);
            viewBind = inflate;
        }
    }
}

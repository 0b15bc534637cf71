/*
 * Lists people from PersonInfo records through BaseLoadAdapter, with each row laid out in one of
 * two modes chosen per record. Doctors show their title and department next to the hospital name.
 * Others hide those views and show their position in the hospital line. A per-record local tag
 * decides whether the remove or the cancel button is visible. Each button and the row itself call
 * their own listener (onRemove, onCancel, onClickListener) with the row position. The three
 * setters only store listeners, and each must be set before its control can be tapped.
 */
package com.talnoLin.my.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.talnoLin.lib_corn.entity.my.PersonInfo;
import com.talnoLin.lib_corn.libs.glide.ImageLoadHelper;
import com.talnoLin.lib_corn.libs.glide.transformations.CircleTransformation;
import com.talnoLin.lib_corn.libs.view.listener.OnClickListener;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.BaseLoadAdapter;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.ViewHolder;
import com.talnoLin.my.databinding.UserItemBinding;

import java.util.List;

public class UserAdapter extends BaseLoadAdapter<List<PersonInfo>> {
    private Activity activity;
    private RequestOptions transform;

    public UserAdapter(List<PersonInfo> data, Activity activity) {
        super(data);
        this.activity = activity;
        // Glide applies the transformations in order, so the image is first centre-cropped to the
        // target size and then cut to a circle.
        transform = new RequestOptions().transform(new CenterCrop(), new CircleTransformation());
    }

    @Override
    public ViewHolder onContenCreateViewHolder(ViewGroup parent, int type, int position) {
        return new UserAdapter.MyView(UserItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindContenViewHolder(ViewHolder holder, final int position) {
        // Holders that are not a MyView are left untouched.
        if (holder instanceof MyView) {
            MyView cHolder = (MyView) holder;
            cHolder.viewBinding.doctorName.setText(getData().get(position).getName());
            cHolder.viewBinding.description.setText(getData().get(position).getPersonalSignature());

            // Visibility is set in both branches because holders are reused; without this, a
            // non-doctor row bound after a doctor row would still show the title and department.
            if (getData().get(position).isDoctor()) {
                cHolder.viewBinding.sole.setVisibility(View.VISIBLE);
                cHolder.viewBinding.department.setVisibility(View.VISIBLE);
                cHolder.viewBinding.sole.setText(getData().get(position).getTitle());
                cHolder.viewBinding.department.setText(getData().get(position).getDepartment());
                cHolder.viewBinding.hospitalName.setText(getData().get(position).getHospital());
            } else {
                cHolder.viewBinding.sole.setVisibility(View.GONE);
                cHolder.viewBinding.department.setVisibility(View.GONE);
                // hospitalName doubles as the position line for non-doctors, so it is written in
                // both branches.
                cHolder.viewBinding.hospitalName.setText(getData().get(position).getPosition());
            }

            ImageLoadHelper.loadAvatarWithCircle(cHolder.viewBinding.handPortrait, getData().get(position).getHeadPortrait());

            // The local tag must be null or a Boolean, because any non-null value is cast to
            // Boolean. Null counts as false. True shows cancel and hides remove, and false shows
            // remove.
            if (getData().get(position).getLocalTag() != null && (Boolean) getData().get(position).getLocalTag()) {
                cHolder.viewBinding.remove.setVisibility(View.GONE);
                cHolder.viewBinding.cancel.setVisibility(View.VISIBLE);
            } else {
                cHolder.viewBinding.remove.setVisibility(View.VISIBLE);
                cHolder.viewBinding.cancel.setVisibility(View.GONE);
            }

            // Each bind installs fresh listeners that capture this bind's position, replacing
            // those left from the holder's previous item.
            cHolder.viewBinding.remove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRemove.onClick(position);
                }
            });

            cHolder.viewBinding.cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onCancel.onClick(position);
                }
            });

            cHolder.viewBinding.user.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onClick(position);
                }
            });

        }
    }

    /**
     * Keeps the binding so that bind code reaches the row's views through fields.
     */
    public class MyView extends ViewHolder {
        UserItemBinding viewBinding;

        public MyView(UserItemBinding viewBinding) {
            super(viewBinding);
            this.viewBinding = viewBinding;
        }
    }

    @Override
    public int getContenItemCount() {
        return getData().size();
    }


    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    private OnClickListener onRemove;

    public void setOnRemove(OnClickListener onRemove) {
        this.onRemove = onRemove;
    }

    private OnClickListener onCancel;

    public void setOnCancel(OnClickListener onCancel) {
        this.onCancel = onCancel;
    }
}

/*
 * Binds person records into rows that show name, signature, avatar, either doctor details or a
 * position, and a follow control whose state comes from the record. BaseLoadAdapter holds the list
 * returned by getData and calls the "Conten" hooks for content rows, and this class only fills
 * those rows. Three listeners set from outside receive the row position: one for the follow
 * button, one for the followed or mutual label, and one for the whole row.
 */
package com.talnoLin.my.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talnoLin.lib_corn.entity.my.PersonInfo;
import com.talnoLin.lib_corn.libs.glide.ImageLoadHelper;
import com.talnoLin.lib_corn.libs.glide.transformations.CircleTransformation;
import com.talnoLin.lib_corn.libs.info.UserInfoHelper;
import com.talnoLin.lib_corn.libs.view.listener.OnClickListener;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.BaseLoadAdapter;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.ViewHolder;
import com.talnoLin.my.databinding.AttentionItemBinding;

import java.util.List;

public class AttentionAdapter extends BaseLoadAdapter<List<PersonInfo>> {
    /**
     * attentionClick serves the follow button, cencalClick the followed label and onClickListener
     * the whole row. Each must be set before its view can be tapped, because the handlers call
     * them without a null check.
     */
    private OnClickListener attentionClick,cencalClick,onClickListener;
    private android.app.Activity activity;

    public AttentionAdapter(List<PersonInfo> data, Activity activity) {
        super(data);
        this.activity = activity;
    }

    @Override
    public ViewHolder onContenCreateViewHolder(ViewGroup viewGroup, int viewType, int position) {
        return new MyView(AttentionItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    @Override
    public void onBindContenViewHolder(ViewHolder viewHolder, int position) {
        if (viewHolder instanceof MyView) {
            MyView cHolder = (MyView) viewHolder;
            cHolder.viewBinding.doctorName.setText(getData().get(position).getName());
            cHolder.viewBinding.description.setText(getData().get(position).getPersonalSignature());
            // Doctors show title and department and use hospitalName for the hospital. Others hide
            // both views and reuse hospitalName for their position. Both branches set visibility
            // so recycled rows do not carry over the previous layout.
            if (getData().get(position).isDoctor()) {
                cHolder.viewBinding.sole.setVisibility(View.VISIBLE);
                cHolder.viewBinding.department.setVisibility(View.VISIBLE);
                cHolder.viewBinding.hospitalName.setText(getData().get(position).getHospital());
                cHolder.viewBinding.sole.setText(getData().get(position).getTitle());
                cHolder.viewBinding.department.setText(getData().get(position).getDepartment());
            } else {
                cHolder.viewBinding.sole.setVisibility(View.GONE);
                cHolder.viewBinding.department.setVisibility(View.GONE);
                cHolder.viewBinding.hospitalName.setText(getData().get(position).getPosition());
            }


            // isFollowed 1 with isFan true shows the mutual label. isFollowed 1 alone shows the
            // followed label, whose text ends with a space. Any other value shows the follow
            // button, so isFollowed 0 with isFan true still gets the follow button.
            if (getData().get(position).getIsFollowed() == 1&&getData().get(position).isFan()) {
                cHolder.viewBinding.attention.setVisibility(View.GONE);
                cHolder.viewBinding.eachAttention.setVisibility(View.VISIBLE);
                cHolder.viewBinding.eachAttention.setText("互相关注");
            }else if (getData().get(position).getIsFollowed() == 1) {
                cHolder.viewBinding.attention.setVisibility(View.GONE);
                cHolder.viewBinding.eachAttention.setVisibility(View.VISIBLE);
                cHolder.viewBinding.eachAttention.setText("已关注 ");
            } else {
                cHolder.viewBinding.attention.setVisibility(View.VISIBLE);
                cHolder.viewBinding.eachAttention.setVisibility(View.GONE);
            }

            // This runs after the follow state so it overrides it: a row for the signed-in user
            // hides both follow controls, whatever the flags say.
            if (UserInfoHelper.getInstance().getUserId().equals(getData().get(position).getUserId())) {
                cHolder.viewBinding.attention.setVisibility(View.GONE);
                cHolder.viewBinding.eachAttention.setVisibility(View.GONE);
            }
            CircleTransformation circleTransformation = new CircleTransformation();


            ImageLoadHelper.loadAvatarWithCircle(cHolder.viewBinding.handPortrait, getData().get(position).getHeadPortrait());

            cHolder.viewBinding.attention.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Handlers report the position captured at bind time, which the listener uses
                    // to index the caller's list.
                    attentionClick.onClick(position);
                }
            });

            cHolder.viewBinding.eachAttention.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    cencalClick.onClick(position);
                }
            });
            cHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickListener.onClick(position);
                }
            });
        }
    }

    @Override
    public int getContenItemCount() {
        return getData().size();
    }

    /**
     * Item ids equal positions, so they identify slots rather than people and change meaning when
     * the list is reordered.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }


    public void setAttentionClick(OnClickListener attentionClick) {
        this.attentionClick = attentionClick;
    }

    public void setCencalClick(OnClickListener cencalClick) {
        this.cencalClick = cencalClick;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public class MyView extends ViewHolder<AttentionItemBinding> {

        public MyView(AttentionItemBinding viewBinding) {
            super(viewBinding);
        }
    }
}

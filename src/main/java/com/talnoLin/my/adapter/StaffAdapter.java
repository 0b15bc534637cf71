/*
 * Lists staff records through BaseLoadAdapter, each row showing a circular avatar, name, position,
 * signature, college, major, number and a product line. Two listeners of the same OnClickListener
 * type receive the row position. The one from setOnClickListener fires on taps on userAll, and the
 * one from setAttentionClickListener fires on the attention control. Each must be set before its
 * control is tapped, and row ids are the positions.
 */
package com.talnoLin.my.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talnoLin.lib_corn.entity.my.StaffBean;
import com.talnoLin.lib_corn.libs.glide.ImageLoadHelper;
import com.talnoLin.lib_corn.libs.view.listener.OnClickListener;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.BaseLoadAdapter;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.ViewHolder;
import com.talnoLin.my.databinding.ContactStaffItemBinding;

import java.util.List;

public class StaffAdapter extends BaseLoadAdapter<List<StaffBean.RecordsDTO>> {
    private Activity activity;

    public StaffAdapter(List<StaffBean.RecordsDTO> data, Activity activity) {
        super(data);
        this.activity = activity;
    }

    @Override
    public ViewHolder onContenCreateViewHolder(ViewGroup parent, int type, int position) {
        return new MyView(ContactStaffItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindContenViewHolder(ViewHolder holder, final int position) {
        // The cast relies on onContenCreateViewHolder always returning a MyView.
        MyView cholder = (MyView) holder;
        // ImageLoadHelper loads the head portrait into the avatar view in circular form.
        ImageLoadHelper.loadAvatarWithCircle(cholder.viewBind.handPortrait, getData().get(position).getHeadPortrait());
        cholder.viewBind.doctorName.setText(getData().get(position).getUsername());
        cholder.viewBind.hospitalName.setText(getData().get(position).getPositionName());
        cholder.viewBind.description.setText(getData().get(position).getPersonalSignature());
        cholder.viewBind.school.setText(getData().get(position).getGraduatedCollege());
        cholder.viewBind.major.setText(getData().get(position).getMajor());
        cholder.viewBind.number.setText(getData().get(position).getNumber());
        // The product info is prefixed with a fixed label; Java string concatenation turns a null
        // value into the text "null".
        cholder.viewBind.productInfo.setText("产品：" + getData().get(position).getProductInfo());

        cholder.viewBind.userAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onClick(position);
            }
        });

        cholder.viewBind.attention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The attention control has its own listener, so a tap on it goes to
                // attentionClickListener, not onClickListener.
                attentionClickListener.onClick(position);
            }
        });
    }

    public class MyView extends ViewHolder<ContactStaffItemBinding> {
        ContactStaffItemBinding viewBind;

        public MyView(ContactStaffItemBinding viewBinding) {
            super(viewBinding);
            viewBind = viewBinding;
        }
    }

    @Override
    public int getContenItemCount() {
        return getData().size();
    }

    @Override
    public long getItemId(int position) {
        // Position ids are unique within one list but move with the data when records are inserted
        // or removed.
        return position;
    }

    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    private OnClickListener attentionClickListener;

    public void setAttentionClickListener(OnClickListener attentionClickListener) {
        this.attentionClickListener = attentionClickListener;
    }
}

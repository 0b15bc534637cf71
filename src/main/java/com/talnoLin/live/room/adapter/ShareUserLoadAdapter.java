/*
 * Lists users with checkboxes so several can be picked for sharing, and keeps the picked
 * PersonInfo objects in selectList. Each bind fills the row and sets the checkbox from selectList,
 * because recycled views keep their old state. It also attaches a new click listener that adds or
 * removes the item and notifies CallBack. getSelectList hands out this same list, so callers see
 * later changes to it.
 */
package com.talnoLin.live.room.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talnoLin.lib_corn.entity.my.PersonInfo;
import com.talnoLin.lib_corn.libs.glide.ImageLoadHelper;
import com.talnoLin.lib_corn.libs.view.listener.OnViewSafeClickListener;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.BaseLoadAdapter;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.ViewHolder;
import com.talnoLin.live.databinding.LrShareUserlistItemBinding;

import java.util.ArrayList;
import java.util.List;

public class ShareUserLoadAdapter extends BaseLoadAdapter<List<PersonInfo>> {
    private CallBack callBack;
    private Activity activity;
    /**
     * Membership checks through contains and remove rely on PersonInfo equality.
     */
    private List<PersonInfo> selectList = new ArrayList<>();

    public ShareUserLoadAdapter(List<PersonInfo> data, Activity activity) {
        super(data);
        this.activity = activity;
    }

    @Override
    public ViewHolder onContenCreateViewHolder(ViewGroup parent, int viewType, int position) {
        return new MyViewHolder(LrShareUserlistItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindContenViewHolder(ViewHolder holder, final int position) {
        if (holder instanceof MyViewHolder) {
            final MyViewHolder viewHolder = (MyViewHolder) holder;
            final PersonInfo infoBean = getData().get(position);
            ImageLoadHelper.loadAvatarWithCircle(viewHolder.viewBinding.doctorIamge, infoBean.getHeadPortrait());
            viewHolder.viewBinding.doctorName.setText(infoBean.getName());
            viewHolder.viewBinding.department.setText(infoBean.getDepartment());
            // Falls back to the position field when the hospital is null or empty.
            viewHolder.viewBinding.hospitalName.setText(TextUtils.isEmpty(infoBean.getHospital()) ? infoBean.getPosition() : infoBean.getHospital());
            viewHolder.viewBinding.sole.setText(infoBean.getTitle());
            // A flag of 1 shows the badge; any other value hides it.
            if(infoBean.getIsYellowV() == 1){//是否是黄V
                viewHolder.viewBinding.imgYellowV.setVisibility(View.VISIBLE);
            }else{
                viewHolder.viewBinding.imgYellowV.setVisibility(View.GONE);
            }
            if (selectList.contains(infoBean)) {
                viewHolder.viewBinding.cbCheck.setChecked(true);
            } else {
                viewHolder.viewBinding.cbCheck.setChecked(false);
            }
            // The listener is replaced on every bind and captures the position and item of that
            // bind.
            viewHolder.viewBinding.cbCheck.setOnClickListener(new OnViewSafeClickListener() {
                @Override
                public void onSafeClick(View view) {
                    // The selection list changes only when a callback is set. By the time the
                    // click listener runs, the checkbox has already toggled, so isChecked gives
                    // the new state: checked adds the item and calls onSelected, unchecked removes
                    // it and calls cancelSelected.
                    if (callBack != null) {
                        if (viewHolder.viewBinding.cbCheck.isChecked()) {
                            selectList.add(infoBean);
                            callBack.onSelected(position);
                        } else {
                            selectList.remove(infoBean);
                            callBack.cancelSelected(position);
                        }
                    }

                }
            });
        }
    }

    @Override
    public int getContenItemCount() {
        // Counts the list directly, so data must not be null here.
        return getData().size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public List<PersonInfo> getSelectList() {
        return selectList;
    }

    public class MyViewHolder extends ViewHolder<LrShareUserlistItemBinding> {
        public MyViewHolder(LrShareUserlistItemBinding viewBinding) {
            super(viewBinding);

        }
    }

    public interface CallBack {
        void onSelected(int position);

        void cancelSelected(int position);
    }
}

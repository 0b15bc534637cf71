package com.talnoLin.home.adapter.task;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talnoLin.home.databinding.ItemCtiyMeetBinding;
import com.talnoLin.lib_corn.entity.home.task.StaffTaskNormalInfosDTO;
import com.talnoLin.lib_corn.libs.glide.ImageLoadHelper;
import com.talnoLin.lib_corn.libs.view.listener.OnClickListener;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.BaseLoadAdapter;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.ViewHolder;

import java.util.List;

/**
 * Lists the staff members of a region with the number of city meetings each held in the month.
 */
public class CtiyMeetAdapter extends BaseLoadAdapter<List<StaffTaskNormalInfosDTO>> {
    private OnClickListener onClickListener;

    public CtiyMeetAdapter(List<StaffTaskNormalInfosDTO> data, Activity activity) {
        super(data);
    }

    @Override
    public ViewHolder onContenCreateViewHolder(ViewGroup viewGroup, int viewType, int position) {
        return new MyView(ItemCtiyMeetBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    @Override
    public void onBindContenViewHolder(ViewHolder viewHolder, int position) {
        if (viewHolder instanceof MyView) {
            MyView cHolder = (MyView) viewHolder;
            StaffTaskNormalInfosDTO info = getData().get(position);
            cHolder.viewBind.userName.setText(info.getUserName());
            cHolder.viewBind.post.setText(info.getPosition());
            cHolder.viewBind.num.setText(info.getReached() + "场");
            ImageLoadHelper.loadAvatarWithCircle(cHolder.viewBind.img, info.getHeadPortrait());
            cHolder.viewBind.item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onClick(position);
                }
            });
        }
    }

    @Override
    public int getContenItemCount() {
        return getData().size();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public class MyView extends ViewHolder<ItemCtiyMeetBinding> {
        ItemCtiyMeetBinding viewBind;

        public MyView(ItemCtiyMeetBinding viewBinding) {
            super(viewBinding);
            viewBind = viewBinding;
        }
    }
}

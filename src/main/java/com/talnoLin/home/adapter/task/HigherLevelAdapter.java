package com.talnoLin.home.adapter.task;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talnoLin.home.databinding.ItemSmallMeetBinding;
import com.talnoLin.lib_corn.entity.home.task.StaffTaskTeamInfosDTO;
import com.talnoLin.lib_corn.libs.glide.ImageLoadHelper;
import com.talnoLin.lib_corn.libs.view.listener.OnClickListener;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.BaseLoadAdapter;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.ViewHolder;

import java.util.List;

/**
 * Lists the teams under a higher level with their reached and target numbers for the month.
 */
public class HigherLevelAdapter extends BaseLoadAdapter<List<StaffTaskTeamInfosDTO>> {
    private Activity activity;
    private OnClickListener onClickListener;

    public HigherLevelAdapter(List<StaffTaskTeamInfosDTO> data, Activity activity) {
        super(data);
        this.activity = activity;
    }

    @Override
    public ViewHolder onContenCreateViewHolder(ViewGroup viewGroup, int viewType, int position) {
        return new MyView(ItemSmallMeetBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    @Override
    public void onBindContenViewHolder(ViewHolder viewHolder, int position) {
        if (viewHolder instanceof MyView) {
            MyView cHolder = (MyView) viewHolder;
            StaffTaskTeamInfosDTO info = getData().get(position);
            cHolder.viewBind.userName.setText(info.getBuName());
            cHolder.viewBind.post.setText(info.getUserName());
            cHolder.viewBind.reachedNum.setText("" + info.getReached());
            cHolder.viewBind.targentNum.setText("" + info.getTarget());
            cHolder.viewBind.progress.setMax(Math.max(info.getTarget(), 1));
            cHolder.viewBind.progress.setProgress(Math.min(info.getReached(), Math.max(info.getTarget(), 1)));
            if (info.getReached() >= info.getTarget()) {
                cHolder.viewBind.hint.setText("已达标");
                cHolder.viewBind.hint.setTextColor(Color.parseColor("#08C76B"));
            } else {
                cHolder.viewBind.hint.setText("未达标");
                cHolder.viewBind.hint.setTextColor(Color.parseColor("#FF532E"));
            }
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

    public class MyView extends ViewHolder<ItemSmallMeetBinding> {
        ItemSmallMeetBinding viewBind;

        public MyView(ItemSmallMeetBinding viewBinding) {
            super(viewBinding);
            viewBind = viewBinding;
        }
    }
}

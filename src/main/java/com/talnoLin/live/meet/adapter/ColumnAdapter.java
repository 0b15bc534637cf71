/*
 * Renders meeting items as cards 90% of the window width, each with a cover, title, guests, start
 * time, total size and a status badge. The base load adapter calls onContenCreateViewHolder and
 * onBindContenViewHolder with content positions and gets the count from getContenItemCount. The
 * badge text, status image visibility and background come from matching the item's status string.
 */
package com.talnoLin.live.meet.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talnoLin.lib_corn.entity.MeetItemInfo;
import com.talnoLin.lib_corn.libs.glide.ImageLoad;
import com.talnoLin.lib_corn.libs.glide.ImageLoadHelper;
import com.talnoLin.lib_corn.libs.view.listener.OnViewSafeClickListener;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.BaseLoadAdapter;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.ViewHolder;
import com.talnoLin.lib_corn.tools.DateUtils;
import com.talnoLin.lib_corn.tools.DensityUtils;
import com.talnoLin.live.R;
import com.talnoLin.live.databinding.LmItemColumnBinding;

import java.util.List;

public class ColumnAdapter extends BaseLoadAdapter<List<MeetItemInfo>> {

    /**
     * Measured once in the constructor and never updated, so a width change needs a new adapter.
     */
    private float windowWidth;

    public ColumnAdapter(List<MeetItemInfo> data, Activity activity) {
        super(data);
        windowWidth = DensityUtils.getWindowWidth(activity);
    }

    @Override
    public com.talnoLin.lib_corn.libs.view.recyclerview.adapter.ViewHolder onContenCreateViewHolder(ViewGroup parent, int viewType, int contentPostion) {
        // The binding is inflated with the parent but not attached, so the root gets
        // RecyclerView.LayoutParams, which the cast in onBindContenViewHolder relies on.
        return new MyView(LmItemColumnBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
    }

    public class MyView extends ViewHolder<LmItemColumnBinding>{
        public MyView(LmItemColumnBinding binding) {
            super(binding);
            binding.getRoot().setOnClickListener(new OnViewSafeClickListener() {
                @Override
                public void onSafeClick(View v) {

                }
            });
        }
    }


    @Override
    public void onBindContenViewHolder(com.talnoLin.lib_corn.libs.view.recyclerview.adapter.ViewHolder holder, int contentPostion) {
        MyView cHolder= (MyView) holder;
        // contentPostion indexes the data list directly.
        MeetItemInfo meetItemInfo = getData().get(contentPostion);
        RecyclerView.LayoutParams parm= (RecyclerView.LayoutParams) cHolder.viewBinding.getRoot().getLayoutParams();
        // The cast truncates; for example, a 1080 px window gives 1080 × 0.90 = 972 px.
        parm.width = (int)(windowWidth * 0.90f);
        cHolder.viewBinding.getRoot().setLayoutParams(parm);
        // The width is applied before this check, so a null item still keeps the card width.
        if (meetItemInfo==null){return;}
        // Corners are rounded to 8 dp, and the placeholder is scaled to 0.4.
        ImageLoadHelper.loadUrl(cHolder.viewBinding.img,meetItemInfo.getCoverUrl(),new ImageLoad().setRadiusDp(8f).setPlaceholderResScaleRatio(0.4f));
        cHolder.viewBinding.title.setText(meetItemInfo.getReportName());
        cHolder.viewBinding.tvGuestShows.setText(meetItemInfo.getGuestShows());
        // Reformats the start time from second to minute precision by dropping the seconds.
        cHolder.viewBinding.time.setText(DateUtils.dateFormat(meetItemInfo.getPlanStartDate(),"yyyy-MM-dd HH:mm:ss","yyyy-MM-dd HH:mm"));
        // Concatenating with "" turns the size into text.
        cHolder.viewBinding.statusHint.setText("" + meetItemInfo.getTotalSize());
        // The switch on a String throws NullPointerException if the status is null; a status
        // matching no case leaves the badge views unchanged.
        switch (meetItemInfo.getStatus()) {
            case "Publish":
                cHolder.viewBinding.statusTx.setText("预告");
                cHolder.viewBinding.statusImg.setVisibility(View.GONE);
                cHolder.viewBinding.liveStatus.setBackgroundResource(R.drawable.public_ff8a00_round_6dp_bg);
                break;
            case "Living":
                // Living is the only status that shows the status image.
                cHolder.viewBinding.statusImg.setVisibility(View.VISIBLE);
                cHolder.viewBinding.statusTx.setText("直播中");
                cHolder.viewBinding.liveStatus.setBackgroundResource(R.drawable.public_ff532e_round_6dp_bg);
                break;
            case "Finish":
                // For Finish, the label depends on the recorded flag; the background is the same
                // either way.
                if (meetItemInfo.isRecorded()) {
                    //云录制过
                    cHolder.viewBinding.statusTx.setText("看回放");
                } else {
                    cHolder.viewBinding.statusTx.setText("已结束");
                }
                cHolder.viewBinding.statusImg.setVisibility(View.GONE);
                cHolder.viewBinding.liveStatus.setBackgroundResource(R.drawable.public_2f80ed_round_6dp_bg);
                break;
            // Canceled and Overdue share one background drawable and differ only in their label.
            case "Canceled":
                cHolder.viewBinding.statusImg.setVisibility(View.GONE);
                cHolder.viewBinding.statusTx.setText("已取消");
                cHolder.viewBinding.liveStatus.setBackgroundResource(R.drawable.public_a0a3bd_round_6dp_bg);
                break;
            case "Overdue":
                cHolder.viewBinding.statusImg.setVisibility(View.GONE);
                cHolder.viewBinding.statusTx.setText("已过期");
                cHolder.viewBinding.liveStatus.setBackgroundResource(R.drawable.public_a0a3bd_round_6dp_bg);
                break;
        }
        cHolder.viewBinding.statusHint.setText(meetItemInfo.getTotalSize() + "");
    }

    @Override
    public int getContenItemCount() {
        return getData().size();
    }


}

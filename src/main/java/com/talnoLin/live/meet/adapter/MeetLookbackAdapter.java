/*
 * Lists recorded sessions for playback, with one row marked as selected. Each row shows the record
 * name, its length as hours:minutes:seconds and its time range. The selected index starts at 0 and
 * is shared by all rows. Tapping another row stores its index, reports it through CallBack and
 * refreshes the list so the highlight moves. setSelected only stores the index, so it shows after
 * the next bind.
 */
package com.talnoLin.live.meet.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.talnoLin.lib_corn.entity.CloudRecord;
import com.talnoLin.lib_corn.libs.view.listener.OnViewSafeClickListener;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.BaseAdapter;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.ViewHolder;
import com.talnoLin.lib_corn.tools.DateUtils;
import com.talnoLin.lib_corn.tools.EmptyUtils;
import com.talnoLin.live.databinding.LmItemLookbackBinding;

import java.util.List;
import java.util.Objects;

public class MeetLookbackAdapter extends BaseAdapter<List<CloudRecord>> {
    /**
     * Index of the highlighted row; 0 means the first row is highlighted before any tap.
     */
    private int selected = 0;
    private CallBack callBack;

    public MeetLookbackAdapter(List<CloudRecord> data) {
        super(data);
    }

    @Override
    public ViewHolder onContenCreateViewHolder(@NonNull ViewGroup parent, int viewType, int position) {
        return new MyView(LmItemLookbackBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindContenViewHolder(@NonNull ViewHolder holder, int position) {
        if (holder instanceof MyView) {
            MyView viewHolder = (MyView) holder;
            CloudRecord record = getData().get(position);
            // The selected row gets a different name colour from the other rows, and the colour is
            // set on every bind because holders are reused.
            if (selected != position) {
                viewHolder.viewBinding.tvVideoName.setTextColor(Color.parseColor("#14142B"));
            } else {
                viewHolder.viewBinding.tvVideoName.setTextColor(Color.parseColor("#2F80ED"));
            }
            viewHolder.viewBinding.tvVideoName.setText(record.getRecordName());
            viewHolder.viewBinding.tvVideoTime.setText(long2time(record.getRecordTimes()));
            viewHolder.viewBinding.tvMeetTime.setText(getMeetTime(record));
            // The listener captures this bind's position, so it reports the index the row had when
            // it was last bound.
            viewHolder.viewBinding.getRoot().setOnClickListener(new OnViewSafeClickListener() {
                @Override
                public void onSafeClick(View view) {
                    // Tapping the row that is already selected fires no callback and no refresh.
                    if (selected == position) return;
                    selected = position;
                    if (callBack != null) {
                        callBack.onSelected(position);
                    }
                    // A full refresh is needed so the previously selected row is rebound and loses
                    // its highlight colour.
                    notifyData();
                }
            });
        }
    }

    @Override
    public int getContenItemCount() {
        return getData().size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * 回调
     */
    public interface CallBack {
        void onSelected(int position);
    }

    /***
     * 设置回调
     */
    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * 获取会议时间
     */
    private String getMeetTime(CloudRecord record) {
        String meetTime = "";
        if (Objects.nonNull(record) && !TextUtils.isEmpty(record.getRecordStartTime())) {
            String startDate = DateUtils.dateFormat(record.getRecordStartTime(), "yyyy.MM.dd HH:mm", "yyyy-MM-dd");
            String endDate = "";
            if (!TextUtils.isEmpty(record.getRecordEndTime())) {
                endDate = DateUtils.dateFormat(record.getRecordEndTime(), "yyyy.MM.dd HH:mm", "yyyy-MM-dd");
            }
            if (startDate.equals(endDate)) {
                meetTime = record.getRecordStartTime() + "-" + DateUtils.dateFormat(record.getRecordEndTime(), "yyyy.MM.dd HH:mm", "HH:mm");
            } else {
                meetTime = record.getRecordStartTime() + (EmptyUtils.isNotEmpty(record.getRecordEndTime()) ? "-" + record.getRecordEndTime() : "");
            }
        }
        return meetTime;
    }

    /**
     * 转换成00:11:22形式
     */
    private String long2time(long totalSeconds) {
        StringBuilder times = new StringBuilder();
        // The division is on a long, so it already truncates and Math.floor changes nothing for
        // non-negative input.
        int days = (int) Math.floor(totalSeconds / (24 * 60 * 60));
        int hours = (int) Math.floor((totalSeconds - days * 24 * 60 * 60) / (60 * 60));
        int minutes = (int) Math.floor((totalSeconds - days * 24 * 60 * 60 - hours * 60 * 60) / 60);
        int seconds = (int) Math.floor(totalSeconds - days * 24 * 60 * 60 - hours * 60 * 60 - minutes * 60);
        if (hours > 0 || days > 0) {
            hours = days * 24 + hours;
            times.append(String.format("%02d", hours)).append(":");
        } else {
            times.append("00:");
        }
        if (minutes > 0) {
            times.append(String.format("%02d", minutes)).append(":");
        } else {
            times.append("00:");
        }

        if (seconds > 0) {
            times.append(String.format("%02d", seconds));
        } else {
            times.append("00");
        }

        return times.toString();
    }

    /***
     * 设置选中下标
     */
    public void setSelected(int selected) {
        this.selected = selected;
    }

    public class MyView extends ViewHolder<LmItemLookbackBinding> {
        public MyView(@NonNull LmItemLookbackBinding viewBinding) {
            super(viewBinding);
        }
    }
}

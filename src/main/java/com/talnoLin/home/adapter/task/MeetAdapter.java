/*
 * Turns a list of MeetInfosDTO into rows of the task_meet_show layout inside a BaseLoadAdapter
 * list. onContenCreateViewHolder inflates one MyView per row. onBindContenViewHolder fills that
 * row from the item at the same position in getData(), and getContenItemCount takes the row count
 * from the same list. Row taps go to the one OnClickListener kept in the adapter, which the host
 * sets through setOnClickListener.
 */
package com.talnoLin.home.adapter.task;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talnoLin.home.databinding.TaskMeetShowLayoutBinding;
import com.talnoLin.lib_corn.entity.home.task.MeetInfosDTO;
import com.talnoLin.lib_corn.libs.glide.ImageLoad;
import com.talnoLin.lib_corn.libs.glide.ImageLoadHelper;
import com.talnoLin.lib_corn.libs.view.listener.OnClickListener;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.BaseLoadAdapter;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.ViewHolder;
import com.talnoLin.lib_corn.tools.DateUtils;
import com.talnoLin.lib_corn.tools.FormatUtils;

import java.util.List;

/**
 * Lists the academic meetings that count toward a staff member's monthly task.
 */
public class MeetAdapter extends BaseLoadAdapter<List<MeetInfosDTO>> {
    /**
     * Shared by every bound row, and null until setOnClickListener is called.
     */
    private OnClickListener onClickListener;

    public MeetAdapter(List<MeetInfosDTO> data, Activity activity) {
        super(data);
    }

    @Override
    public ViewHolder onContenCreateViewHolder(ViewGroup viewGroup, int viewType, int position) {
        return new MyView(TaskMeetShowLayoutBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    @Override
    public void onBindContenViewHolder(ViewHolder viewHolder, int position) {
        // Any other holder type is left as it is.
        if (viewHolder instanceof MyView) {
            MyView cHolder = (MyView) viewHolder;
            MeetInfosDTO info = getData().get(position);
            cHolder.viewBind.title.setText(FormatUtils.liveTile(info.getMeetTitle()));
            // Each bind hides the topic line again, so a recycled row never shows it.
            cHolder.viewBind.topic.setVisibility(View.GONE);
            // The start time is read with a pattern that has seconds and written with one that
            // stops at minutes, so the seconds are dropped from the text shown.
            cHolder.viewBind.day.setText(DateUtils.dateFormat(info.getMeetStartTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"));
            cHolder.viewBind.host.setText(info.getGuestShows());
            // Concatenating with "" turns the int into text, e.g. 12 becomes "12"; an int passed
            // straight to setText would be taken as a string resource id.
            cHolder.viewBind.statusHint.setText("" + info.getTotalSize());
            // The cover is drawn with 8dp corners and a placeholder scale ratio of 0.4.
            ImageLoadHelper.loadLiveCover(cHolder.viewBind.liveImg, info.getMeetCover(), new ImageLoad()
                    .setRadiusDp(8)
                    .setPlaceholderResScaleRatio(0.4f));
            // A new listener is attached on every bind and reports the bound position.
            // onClickListener is called without a check, so it must be set before a row is tapped.
            cHolder.viewBind.linear.setOnClickListener(new View.OnClickListener() {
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

    public class MyView extends ViewHolder<TaskMeetShowLayoutBinding> {
        TaskMeetShowLayoutBinding viewBind;

        public MyView(TaskMeetShowLayoutBinding viewBinding) {
            super(viewBinding);
            viewBind = viewBinding;
        }
    }
}

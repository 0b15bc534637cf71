package com.talnoLin.home.adapter.task;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talnoLin.home.databinding.TaskLiveShowLayoutBinding;
import com.talnoLin.lib_corn.entity.home.task.LiveReportInfosDTO;
import com.talnoLin.lib_corn.libs.glide.ImageLoad;
import com.talnoLin.lib_corn.libs.glide.ImageLoadHelper;
import com.talnoLin.lib_corn.libs.view.listener.OnClickListener;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.BaseLoadAdapter;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.ViewHolder;
import com.talnoLin.lib_corn.tools.DateUtils;
import com.talnoLin.lib_corn.tools.FormatUtils;
import com.talnoLin.lib_corn.tools.StringUtils;

import java.util.List;

/**
 * Lists the live reports that count toward a staff member's monthly task.
 */
public class LiveReportAdapter extends BaseLoadAdapter<List<LiveReportInfosDTO>> {
    private OnClickListener onClickListener;

    public LiveReportAdapter(List<LiveReportInfosDTO> data, Activity activity) {
        super(data);
    }

    @Override
    public ViewHolder onContenCreateViewHolder(ViewGroup viewGroup, int viewType, int position) {
        return new MyView(TaskLiveShowLayoutBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    @Override
    public void onBindContenViewHolder(ViewHolder viewHolder, int position) {
        if (viewHolder instanceof MyView) {
            MyView cHolder = (MyView) viewHolder;
            LiveReportInfosDTO info = getData().get(position);
            String title = TextUtils.htmlEncode(FormatUtils.liveTile(info.getReportTitle())) + "<font color='#2F80ED'>" + TextUtils.htmlEncode(FormatUtils.topicName(info.getTopicNames())) + "</font>";
            cHolder.viewBind.title.setText(Html.fromHtml(title));
            cHolder.viewBind.topic.setText(info.getDeptNames());
            cHolder.viewBind.day.setText(DateUtils.dateFormat(info.getReportStartTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"));
            cHolder.viewBind.name.setText(info.getHostName());
            cHolder.viewBind.post.setText(info.getHostPosition());
            // Doctors show their department and hospital; staff show their position only.
            if (StringUtils.equals(info.getRoleType(), "DOCTOR")) {
                cHolder.viewBind.department.setText(info.getHostDeptName());
                cHolder.viewBind.hospital.setText(info.getHostCompanyName());
                cHolder.viewBind.department.setVisibility(View.VISIBLE);
                cHolder.viewBind.hospital.setVisibility(View.VISIBLE);
            } else {
                cHolder.viewBind.department.setVisibility(View.GONE);
                cHolder.viewBind.hospital.setVisibility(View.GONE);
            }
            cHolder.viewBind.statusHint.setText("" + info.getTotalSize());
            ImageLoadHelper.loadAvatarWithCircle(cHolder.viewBind.userImg, info.getHostHeadPortrait());
            ImageLoadHelper.loadLiveCover(cHolder.viewBind.liveImg, info.getReportCover(), new ImageLoad()
                    .setRadiusDp(8)
                    .setPlaceholderResScaleRatio(0.4f));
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

    public class MyView extends ViewHolder<TaskLiveShowLayoutBinding> {
        TaskLiveShowLayoutBinding viewBind;

        public MyView(TaskLiveShowLayoutBinding viewBinding) {
            super(viewBinding);
            viewBind = viewBinding;
        }
    }
}

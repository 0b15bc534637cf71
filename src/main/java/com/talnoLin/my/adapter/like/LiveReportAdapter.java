/*
 * Renders LikeInfoBean.RecordsDTO live-report records in a RecyclerView through BaseLoadAdapter,
 * one LiveShowLayoutBinding row per record, and keeps those records in step with live data events.
 * The constructor registers an EventPool subscriber on "event_live_data". On a
 * "key_live_data_update" message, the subscriber copies the non-empty fields of the carried
 * ILiveInfoProxy into the record with the same id, then calls notifyData so the rows rebind.
 * onBindContenViewHolder reads each record to fill title, host, time, count, cover and a status
 * badge. It also wires the cancel button and the row body to the callbacks supplied through
 * setOnClickListener and setJumpClickListener, and the owner calls unRegister to detach the
 * subscriber.
 */
package com.talnoLin.my.adapter.like;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talnoLin.lib_corn.entity.ILiveInfoProxy;
import com.talnoLin.lib_corn.entity.my.LikeInfoBean;
import com.talnoLin.lib_corn.libs.event.EventPool;
import com.talnoLin.lib_corn.libs.event.Message;
import com.talnoLin.lib_corn.libs.event.Subscriber;
import com.talnoLin.lib_corn.libs.event.SubscriberImp;
import com.talnoLin.lib_corn.libs.glide.ImageLoad;
import com.talnoLin.lib_corn.libs.glide.ImageLoadHelper;
import com.talnoLin.lib_corn.libs.view.listener.OnClickListener;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.BaseLoadAdapter;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.ViewHolder;
import com.talnoLin.lib_corn.tools.DateUtils;
import com.talnoLin.lib_corn.tools.EmptyUtils;
import com.talnoLin.lib_corn.tools.FormatUtils;
import com.talnoLin.lib_corn.tools.ListUtils;
import com.talnoLin.lib_corn.tools.StringUtils;
import com.talnoLin.my.R;
import com.talnoLin.my.databinding.LiveShowLayoutBinding;

import java.util.List;

public class LiveReportAdapter extends BaseLoadAdapter<List<LikeInfoBean.RecordsDTO>> {
    /**
     * Fixed at construction: 0 hides the cancel button in every row, 1 shows it with the
     * favorite-cancel label, and other values leave its visibility untouched.
     */
    private int type;
    private OnClickListener onClickListener;
    private OnClickListener jumpClickListener;
    private Activity activity;

    /**
     * Created with this adapter and registered in the constructor; it changes the adapter's own
     * data list in place, so the changes appear only after the notifyData call below.
     */
    private Subscriber subscriber = new SubscriberImp<LiveReportAdapter>(this) {

        @Override
        public void onEventNext(Message message) {
            switch (message.getTag()) {
                case "key_live_data_update":
                    // The payload is cast without a type check, so a sender of this tag must put
                    // an ILiveInfoProxy in the message.
                    ILiveInfoProxy m = (ILiveInfoProxy) message.getObj();
                    if (m != null) {
                        // Linear search by id; only the first record whose id equals the event's
                        // id is updated, then the loop breaks.
                        for (int i = 0; i < getData().size(); i++) {
                            if (StringUtils.equals(getData().get(i).getId(), m.getId())) {
                                // A total size or reserve flag of -1 counts as absent, and empty
                                // name, start time, cover or status strings are skipped, so a
                                // partial event keeps the stored values it does not carry.
                                if (m.getTotalSize() != -1)
                                    getData().get(i).setTotalSize(m.getTotalSize());
                                if (m.getIsReserve() != -1)
                                    getData().get(i).setReserve(m.isReserve());
                                if (Boolean.TRUE.booleanValue() == EmptyUtils.isNotEmpty(m.getReportName()))
                                    getData().get(i).setReportName(m.getReportName());
                                if (Boolean.TRUE.booleanValue() == EmptyUtils.isNotEmpty(m.getReportPlanStartTime()))
                                    getData().get(i).setReportPlanStartTime(m.getReportPlanStartTime());
                                if (Boolean.TRUE.booleanValue() == EmptyUtils.isNotEmpty(m.getCoverUrl()))
                                    getData().get(i).setReportCover(m.getCoverUrl());
                                if (Boolean.TRUE.booleanValue() == EmptyUtils.isNotEmpty(m.getStatus()))
                                    getData().get(i).setStatus(m.getStatus());
                                break;
                            }
                        }
                        // Runs for every non-null payload, even when no record matched the id.
                        notifyData();
                    }
                    break;
                // Meeting updates arrive on the same channel and are ignored here.
                case "key_meet_data_update":

                    break;
                default:
                    break;
            }
        }
    };

    public LiveReportAdapter(List<LikeInfoBean.RecordsDTO> data, int type, Activity activity) {
        super(data);
        this.activity = activity;
        this.type = type;
        // Each instance subscribes once to the event_live_data channel; unRegister is the only
        // place the subscription is removed.
        EventPool.getDefault().register(subscriber, "event_live_data");
    }

    @Override
    public ViewHolder onContenCreateViewHolder(ViewGroup parent, int viewType, int position) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        return new MyView(LiveShowLayoutBinding.inflate(from, parent, false));
    }

    @Override
    public void onBindContenViewHolder(ViewHolder holder, int position) {
        if (holder instanceof MyView) {
            // Skips binding when the record at this position is empty per EmptyUtils, leaving the
            // reused row as it was.
            if (EmptyUtils.isEmpty(getData().get(position))) return;
            MyView cHolder = (MyView) holder;

            String title = "";
            // Name and topic names are HTML-escaped before being joined, so a name such as A<B
            // shows literally instead of opening a tag; only the topic part is wrapped in the
            // color font tag that Html.fromHtml renders.
            title = TextUtils.htmlEncode(FormatUtils.liveTile(getData().get(position).getReportName())) + "<font color='#2F80ED'>" + TextUtils.htmlEncode(FormatUtils.topicName(getData().get(position).getTopicNames())) + "</font>";
            cHolder.viewBind.title.setText(Html.fromHtml(title));
            // Reparses the planned start time from seconds precision to minute precision, dropping
            // the seconds field.
            cHolder.viewBind.day.setText(DateUtils.dateFormat(getData().get(position).getReportPlanStartTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"));
            // Only hosts with role type DOCTOR show a department; every other role hides it and
            // keeps just the position text.
            if (StringUtils.equals(getData().get(position).getRoleType(), "DOCTOR")) {
                cHolder.viewBind.post.setText(getData().get(position).getHostPosition());
                cHolder.viewBind.department.setText(getData().get(position).getHostDeptName());
                cHolder.viewBind.department.setVisibility(View.VISIBLE);
            } else {
                cHolder.viewBind.post.setText(getData().get(position).getHostPosition());
                cHolder.viewBind.department.setVisibility(View.GONE);
            }
            cHolder.viewBind.name.setText(getData().get(position).getHostName());
            cHolder.viewBind.day.setText(cHolder.viewBind.day.getText().toString());
            cHolder.viewBind.title.setText(Html.fromHtml(title));
            cHolder.viewBind.title.setMaxLines(2);
            cHolder.viewBind.info.setVisibility(View.VISIBLE);
            cHolder.viewBind.hospital.setVisibility(View.GONE);
            ImageLoadHelper.loadAvatarWithCircle(cHolder.viewBind.userImg, getData().get(position).getHostHeadPortrait());
            // The count is shown as text; concatenating with an empty string turns the number into
            // its decimal form.
            cHolder.viewBind.statusHint.setText("" + getData().get(position).getTotalSize());
            ImageLoadHelper.loadLiveCover(cHolder.viewBind.liveImg, getData().get(position).getReportCover(), new ImageLoad()
                    .setRadiusDp(8)
                    .setPlaceholderResScaleRatio(0.4f));
            cHolder.viewBind.topic.setVisibility(View.GONE);
            // The status string selects badge text, icon visibility and background; only Living
            // shows the status icon.
            switch (getData().get(position).getStatus()) {
                case "Publish":
                    cHolder.viewBind.statusTx.setText("预告");
                    cHolder.viewBind.statusImg.setVisibility(View.GONE);
                    cHolder.viewBind.liveStatus.setBackgroundResource(R.drawable.public_ff8a00_round_6dp_bg);
                    break;
                case "Living":
                    cHolder.viewBind.statusImg.setVisibility(View.VISIBLE);
                    cHolder.viewBind.statusTx.setText("直播中");
                    cHolder.viewBind.liveStatus.setBackgroundResource(R.drawable.public_ff532e_round_6dp_bg);
                    break;
                case "Finish":
                    cHolder.viewBind.statusTx.setText("已结束");
                    cHolder.viewBind.statusImg.setVisibility(View.GONE);
                    cHolder.viewBind.liveStatus.setBackgroundResource(R.drawable.public_2f80ed_round_6dp_bg);
                    break;
                case "Canceled":
                    cHolder.viewBind.statusImg.setVisibility(View.GONE);
                    cHolder.viewBind.statusTx.setText("已取消");
                    cHolder.viewBind.liveStatus.setBackgroundResource(R.drawable.public_a0a3bd_round_6dp_bg);
                    break;
                case "Overdue":
                    cHolder.viewBind.statusImg.setVisibility(View.GONE);
                    cHolder.viewBind.statusTx.setText("已过期");
                    cHolder.viewBind.liveStatus.setBackgroundResource(R.drawable.public_a0a3bd_round_6dp_bg);
                    break;
            }

            switch (type) {
                case 0:
                    cHolder.viewBind.cancel.setVisibility(View.GONE);
                    break;
                case 1:
                    cHolder.viewBind.cancel.setVisibility(View.VISIBLE);
                    cHolder.viewBind.cancel.setText("取消收藏");
                    break;
            }

            // The captured position is the one at bind time, and onClickListener is read when the
            // click happens, so a listener set after binding still receives it; the swipe menu
            // closes first so the row does not stay open.
            cHolder.viewBind.cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cHolder.viewBind.swipeMenu.smoothClose();
                    onClickListener.onClick(position);
                }
            });

            // Tapping the row body reports the bound position to the jump listener instead of the
            // cancel listener.
            cHolder.viewBind.linear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    jumpClickListener.onClick(position);
                }
            });
        }
    }

    @Override
    public int getContenItemCount() {
        return ListUtils.size(getData());
    }

    /**
     * Item ids equal positions, so an id names a slot in the list rather than a particular record.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setJumpClickListener(OnClickListener jumpClickListener) {
        this.jumpClickListener = jumpClickListener;
    }

    /**
     * Keeps the inflated binding in viewBind so bind code can reach the row's views directly.
     */
    public class MyView extends ViewHolder<LiveShowLayoutBinding> {
        LiveShowLayoutBinding viewBind;

        public MyView(LiveShowLayoutBinding viewBinding) {
            super(viewBinding);
            this.viewBind = viewBinding;
        }
    }


    /**
     * Removes the subscriber added in the constructor; after this, live data events no longer
     * touch this adapter's list.
     */
    public void unRegister() {
        EventPool.getDefault().unregister(subscriber);
    }
}

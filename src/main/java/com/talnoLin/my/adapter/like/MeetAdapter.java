/*
 * Renders MeetItemInfo meeting records in a RecyclerView through BaseLoadAdapter, one
 * MeetShowLayoutBinding row each, and keeps them updated from the shared event pool. The
 * constructor subscribes to "event_live_data". A "key_meet_data_update" message carries an
 * ILiveInfoProxy whose non-empty fields are copied into the meeting with the same id, and
 * notifyData then rebinds the rows. Binding fills status badge, cover, title, guests, start time
 * and count, and the type given at construction picks the label of a swipe-menu action button.
 * Clicks go to the callbacks set by setOnClickListener and setJumpClickListener, and unRegister
 * detaches the subscriber.
 */
package com.talnoLin.my.adapter.like;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talnoLin.lib_corn.entity.ILiveInfoProxy;
import com.talnoLin.lib_corn.entity.MeetItemInfo;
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
import com.talnoLin.lib_corn.tools.ListUtils;
import com.talnoLin.lib_corn.tools.StringUtils;
import com.talnoLin.my.R;
import com.talnoLin.my.databinding.MeetShowLayoutBinding;

import java.util.List;

public class MeetAdapter extends BaseLoadAdapter<List<MeetItemInfo>> {
    /**
     * Fixed at construction: 0 and 2 give a red delete action, 1 a reservation-cancel action in
     * the subjest_color resource, 3 hides the action, and 4 a favorite-cancel label with the
     * background left as is.
     */
    private int type;
    private OnClickListener onClickListener;
    private OnClickListener jumpClickListener;
    private Activity activity;

    private Subscriber subscriber = new SubscriberImp<MeetAdapter>(this) {

        @Override
        public void onEventNext(Message message) {
            // Events are dropped when wr.get() returns null, before any tag is examined.
            if (wr.get() == null) {
                return;
            }
            switch (message.getTag()) {
                case "key_meet_data_update":
                    // Cast without a type check, so this tag must carry an ILiveInfoProxy; its
                    // report-named getters feed the meeting fields.
                    ILiveInfoProxy m = (ILiveInfoProxy) message.getObj();
                    if (m != null) {
                        for (int i = 0; i < getData().size(); i++) {
                            if (StringUtils.equals(getData().get(i).getId(), m.getId())) {
                                // As in the live list, a -1 total size and empty strings count as
                                // absent and leave the meeting's value in place; there is no
                                // reserve field here, and only the first matching id is changed.
                                if (m.getTotalSize() != -1)
                                    getData().get(i).setTotalSize(m.getTotalSize());
                                if (Boolean.TRUE.booleanValue() == EmptyUtils.isNotEmpty(m.getReportName()))
                                    getData().get(i).setMeetName(m.getReportName());
                                if (Boolean.TRUE.booleanValue() == EmptyUtils.isNotEmpty(m.getReportPlanStartTime()))
                                    getData().get(i).setMeetPlanStartTime(m.getReportPlanStartTime());
                                if (Boolean.TRUE.booleanValue() == EmptyUtils.isNotEmpty(m.getCoverUrl()))
                                    getData().get(i).setMeetCover(m.getCoverUrl());
                                if (Boolean.TRUE.booleanValue() == EmptyUtils.isNotEmpty(m.getStatus()))
                                    getData().get(i).setStatus(m.getStatus());
                                break;
                            }
                        }
                        // Called for every non-null payload, matched or not.
                        notifyData();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    public MeetAdapter(List<MeetItemInfo> data, int type, Activity activity) {
        super(data);
        this.activity = activity;
        this.type = type;
        // Uses the same channel as the live adapter, so both receive each event and filter by tag;
        // unRegister is the only place the subscription is removed.
        EventPool.getDefault().register(subscriber, "event_live_data");
    }

    @Override
    public ViewHolder onContenCreateViewHolder(ViewGroup parent, int viewType, int position) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        return new MyView(MeetShowLayoutBinding.inflate(from, parent, false));
    }

    @Override
    public void onBindContenViewHolder(ViewHolder holder, int position) {
        if (holder instanceof MyView) {
            // Nothing is bound when the record is empty per EmptyUtils.
            if (EmptyUtils.isEmpty(getData().get(position))) return;
            MyView cHolder = (MyView) holder;
            switch (getData().get(position).getStatus()) {
                // Draft and Publish share the upcoming badge; only Living shows the status icon.
                case "Draft":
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
            // Covers load through loadUrl with an 8dp corner radius and a placeholder scaled to
            // 0.4.
            ImageLoadHelper.loadUrl(cHolder.viewBind.liveImg, getData().get(position).getMeetCover(), new ImageLoad()
                    .setRadiusDp(8)
                    .setPlaceholderResScaleRatio(0.4f));
            cHolder.viewBind.title.setText(getData().get(position).getMeetName());

            cHolder.viewBind.host.setText(getData().get(position).getGuestShows());
            switch (type) {
                case 0:
                    cHolder.viewBind.cancel.setText("删除");
                    cHolder.viewBind.cancel.setBackgroundColor(Color.RED);
                    break;
                case 1:
                    cHolder.viewBind.cancel.setText("取消预约");
                    cHolder.viewBind.cancel.setBackgroundColor(cHolder.viewBind.cancel.getContext().getResources().getColor(R.color.subjest_color));
                    break;
                case 2:
                    cHolder.viewBind.cancel.setText("删除");
                    cHolder.viewBind.cancel.setBackgroundColor(Color.RED);
                    break;
                case 3:
                    // Type 3 is the only case that touches visibility; since type is fixed per
                    // adapter, every row of such a list keeps the button hidden.
                    cHolder.viewBind.cancel.setVisibility(View.GONE);
                    break;
                case 4:
                    cHolder.viewBind.cancel.setText("取消收藏");
                    break;
            }
            // Start time is converted from seconds precision to minute precision for display.
            cHolder.viewBind.day.setText(DateUtils.dateFormat(getData().get(position).getMeetPlanStartTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"));
            cHolder.viewBind.statusHint.setText("" + getData().get(position).getTotalSize());
            // The swipe menu closes before the callback gets the bind-time position;
            // onClickListener is read at click time.
            cHolder.viewBind.cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cHolder.viewBind.swipeMenu.smoothClose();
                    onClickListener.onClick(position);
                }
            });
            // Row taps send the position to the jump listener.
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
     * Ids are positions, so they track list slots rather than meetings.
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

    public class MyView extends ViewHolder<MeetShowLayoutBinding> {
        MeetShowLayoutBinding viewBind;

        public MyView(MeetShowLayoutBinding viewBinding) {
            super(viewBinding);
            this.viewBind = viewBinding;
        }

    }

    /**
     * Removes the constructor's subscription so meeting events stop changing this list.
     */
    public void unRegister() {
        EventPool.getDefault().unregister(subscriber);
    }
}

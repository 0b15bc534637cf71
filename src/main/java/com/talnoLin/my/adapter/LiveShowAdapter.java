/*
 * Binds a list of live-broadcast entries to swipeable rows and keeps those rows current from
 * events on a shared event pool. The constructor registers a subscriber under "event_live_data".
 * When a "key_live_data_update" message arrives, the subscriber patches the matching entry in the
 * backing list in place and calls notifyData so the rows rebind. Each bind works out the row's
 * status badge from the entry's status string and its swipe button from the list type; setType can
 * change that type later and rebinds everything. Taps on the row body and on the swipe button are
 * reported by position to two listeners set from outside, and the subscriber stays registered
 * until unRegister is called.
 */
package com.talnoLin.my.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talnoLin.lib_corn.entity.ILiveInfoProxy;
import com.talnoLin.lib_corn.entity.LiveItemInfo;
import com.talnoLin.lib_corn.libs.event.EventPool;
import com.talnoLin.lib_corn.libs.event.Message;
import com.talnoLin.lib_corn.libs.event.Subscriber;
import com.talnoLin.lib_corn.libs.event.SubscriberImp;
import com.talnoLin.lib_corn.libs.glide.ImageLoad;
import com.talnoLin.lib_corn.libs.glide.ImageLoadHelper;
import com.talnoLin.lib_corn.libs.info.UserInfoHelper;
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

/**
 * 直播列表Adapter
 */
public class LiveShowAdapter extends BaseLoadAdapter<List<LiveItemInfo>> {

    /**
     * @param data     数据源
     * @param type     列表类型，决定侧滑按钮的显示
     */
    public LiveShowAdapter(List<LiveItemInfo> data, int type, Activity activity) {
        super(data);
        this.activity = activity;
        this.type = type;
        // Registration happens during construction, so the adapter receives update messages from
        // the moment it exists until unRegister removes the subscriber from the pool.
        EventPool.getDefault().register(subscriber, "event_live_data");
    }

    private Activity activity;
    /**
     * List type, read on every bind. Values 0 to 5 each have a swipe-button rule below; any other
     * value leaves the button exactly as the previous bind of that holder left it.
     */
    private int type;

    public void setType(int type) {
        this.type = type;
        // The type affects every row's swipe button, so the whole list is rebound rather than a
        // single item.
        notifyData();
    }

    @Override
    public ViewHolder onContenCreateViewHolder(ViewGroup viewGroup, int viewType, int position) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // The row is inflated with attachToParent false because the RecyclerView attaches it
        // itself; the position argument is not used here.
        return new MyView(LiveShowLayoutBinding.inflate(from, viewGroup, false));
    }

    @Override
    public void onBindContenViewHolder(ViewHolder holder, int position) {
        if (holder instanceof MyView) {
            MyView cHolder = (MyView) holder;
            // An empty entry returns before anything is set, so a recycled holder keeps whatever
            // the previously bound entry put into it.
            if (EmptyUtils.isEmpty(getData().get(position))) {
                return;
            }

            // Html.fromHtml turns this into styled text: the report title followed by the topic
            // names in blue (#2F80ED). Both strings are escaped, so markup in them shows as text.
            String str = "";
            str += TextUtils.htmlEncode(FormatUtils.liveTile(getData().get(position).getReportName())) + "<font color='#2F80ED'>" +
                    TextUtils.htmlEncode(FormatUtils.topicName(getData().get(position).getTopicNames())) + "</font>";

            cHolder.viewBind.title.setText(Html.fromHtml(str));
            // The plan start time is reformatted from seconds precision to minutes, so a time part
            // of 14:30:59 is shown as 14:30.
            cHolder.viewBind.day.setText(DateUtils.dateFormat(getData().get(position).getReportPlanStartTime(),
                    "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"));

            // The separate topic view is hidden on every bind; topic names appear only inside the
            // title markup built above.
            cHolder.viewBind.topic.setVisibility(View.GONE);

            // Each known status sets the text, the icon visibility and the background together. A
            // status outside these five changes none of them, so the badge keeps the previous
            // row's look.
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

            // The department line is shown only for "DOCTOR" hosts.
            if (StringUtils.equals(getData().get(position).getRoleType(), "DOCTOR")) {
                cHolder.viewBind.post.setText(getData().get(position).getHostPosition());
                cHolder.viewBind.department.setText(getData().get(position).getHostDeptName());
                cHolder.viewBind.department.setVisibility(View.VISIBLE);
            } else {
                cHolder.viewBind.post.setText(getData().get(position).getHostPosition());
                cHolder.viewBind.department.setVisibility(View.GONE);
            }

            cHolder.viewBind.name.setText(getData().get(position).getHostName());
            // These are set on every bind so that values left by a previously bound row do not
            // carry over into this one.
            cHolder.viewBind.title.setMaxLines(2);
            cHolder.viewBind.info.setVisibility(View.VISIBLE);
            cHolder.viewBind.hospital.setVisibility(View.GONE);
            // Cover is drawn with 8dp rounded corners; the placeholder is configured with a scale
            // ratio of 0.4.
            ImageLoadHelper.loadLiveCover(cHolder.viewBind.liveImg, getData().get(position).getReportCover(),
                    new ImageLoad().setRadiusDp(8f).setPlaceholderResScaleRatio(0.4f));

            ImageLoadHelper.loadAvatarWithCircle(cHolder.viewBind.userImg,
                    getData().get(position).getHostHeadPortrait());

            // Concatenating with an empty string hands setText plain text, so a total of 12 is
            // shown as "12".
            cHolder.viewBind.statusHint.setText("" + getData().get(position).getTotalSize());

            // The list type picks the swipe button. Types 0 and 1 show a red delete button, 2
            // shows cancel-reservation on whatever background the view already had, 3 hides the
            // button, 4 shows a blue cancel, and 5 decides from the entry's status.
            switch (type) {
                case 0:
                    cHolder.viewBind.cancel.setVisibility(View.VISIBLE);
                    cHolder.viewBind.cancel.setText("删除");
                    cHolder.viewBind.cancel.setBackgroundColor(Color.RED);
                    break;
                case 1:
                    cHolder.viewBind.cancel.setVisibility(View.VISIBLE);
                    cHolder.viewBind.title.setMaxLines(2);
                    // Type 1 rows also drop the status badge and the count view.
                    cHolder.viewBind.liveStatus.setVisibility(View.GONE);
                    cHolder.viewBind.number.setVisibility(View.GONE);
                    cHolder.viewBind.cancel.setText("删除");
                    cHolder.viewBind.cancel.setBackgroundColor(Color.RED);

                    // When the entry has no host position, the post line falls back to the
                    // position stored for the current user.
                    if(TextUtils.isEmpty(getData().get(position).getHostPosition())){
                        cHolder.viewBind.post.setText(UserInfoHelper.getInstance().getPosition());
                    }
                    break;
                case 2:
                    cHolder.viewBind.cancel.setVisibility(View.VISIBLE);
                    cHolder.viewBind.cancel.setText("取消预约");
                    break;
                case 3:
                    cHolder.viewBind.cancel.setVisibility(View.GONE);
                    break;
                case 4:
                    cHolder.viewBind.cancel.setVisibility(View.VISIBLE);
                    cHolder.viewBind.cancel.setText("取消");
                    cHolder.viewBind.cancel.setBackgroundColor(Color.parseColor("#2F80ED"));
                    break;
                case 5:
                    // 按状态决定侧滑按钮
                    int diffStatus = -1;
                    // The status strings are first mapped to codes 0 to 4, in the same order as
                    // the badge switch above. An unknown status stays at -1, matches no case
                    // below, and leaves the button as it was last bound.
                    switch (getData().get(position).getStatus()) {
                        case "Publish":
                            diffStatus = 0;
                            break;
                        case "Living":
                            diffStatus = 1;
                            break;
                        case "Finish":
                            diffStatus = 2;
                            break;
                        case "Canceled":
                            diffStatus = 3;
                            break;
                        case "Overdue":
                            diffStatus = 4;
                            break;
                    }
                    // Worked case: a "Canceled" entry maps to 3 and gets a red delete button, and
                    // a "Publish" entry maps to 0 and gets a blue cancel button. Living and
                    // finished entries get no button.
                    switch (diffStatus) {
                        case 0:
                            cHolder.viewBind.cancel.setVisibility(View.VISIBLE);
                            cHolder.viewBind.cancel.setText("取消");
                            cHolder.viewBind.cancel.setBackgroundColor(Color.parseColor("#2F80ED"));
                            break;
                        case 1:
                        case 2:
                            cHolder.viewBind.cancel.setVisibility(View.GONE);
                            break;
                        case 3:
                        case 4:
                            cHolder.viewBind.cancel.setVisibility(View.VISIBLE);
                            cHolder.viewBind.cancel.setText("删除");
                            cHolder.viewBind.cancel.setBackgroundColor(Color.RED);
                            break;
                    }
                    break;
            }

            // The listener is set again on every bind so that it captures this bind's position. A
            // click closes the swipe menu first, then reports the position to the listener given
            // to setOnClickListener.
            cHolder.viewBind.cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cHolder.viewBind.swipeMenu.smoothClose();
                    onClickListener.onClick(position);
                }
            });

            // A tap on the row body reports the same bound position to the listener given to
            // setJumpClickListener.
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

    @Override
    public long getItemId(int i) {
        // Item ids are the positions themselves, so an id belongs to a slot in the list and not to
        // a particular entry.
        return i;
    }

    /**
     * Both listeners receive an adapter position. The click handlers call them without a null
     * check, so both must be set before any row can be clicked.
     */
    private OnClickListener onClickListener, jumpClickListener;

    public void setOnClickListener(OnClickListener clickListener) {
        this.onClickListener = clickListener;
    }

    public void setJumpClickListener(OnClickListener clickListener) {
        this.jumpClickListener = clickListener;
    }

    /**
     * Holder that keeps the generated binding, so that bind code can reach the row's views by
     * name.
     */
    public class MyView extends ViewHolder<LiveShowLayoutBinding> {
        LiveShowLayoutBinding viewBind;

        public MyView(LiveShowLayoutBinding t) {
            super(t);
            this.viewBind = t;
        }
    }

    /**
     * Removes the subscriber registered in the constructor. After this call, update messages no
     * longer reach this adapter.
     */
    public void unRegister() {
        EventPool.getDefault().unregister(subscriber);
    }

    /**
     * Handles messages delivered for the tag registered in the constructor; only
     * "key_live_data_update" changes anything here.
     */
    private Subscriber subscriber = new SubscriberImp<LiveShowAdapter>(this) {

        @Override
        public void onEventNext(Message m) {
            switch (m.getTag()) {
                case "key_live_data_update":
                    // The payload is cast to ILiveInfoProxy. A null payload skips both the patch
                    // and the rebind.
                    ILiveInfoProxy liveInfoProxy = (ILiveInfoProxy) m.getObj();
                    if (liveInfoProxy != null) {
                        // Linear search by id. Only the first entry with a matching id is patched,
                        // and then the loop stops.
                        for (int i = 0; i < getData().size(); i++) {
                            if (StringUtils.equals(getData().get(i).getId(), liveInfoProxy.getId())) {
                                // A value of -1 marks a count or reservation flag that the message
                                // does not carry, so the existing field is kept. For example, a
                                // proxy with a total of 40 and a reserve flag of -1 updates only
                                // the count.
                                if (liveInfoProxy.getTotalSize() != -1) {
                                    getData().get(i).setTotalSize(liveInfoProxy.getTotalSize());
                                }
                                if (liveInfoProxy.getIsReserve() != -1) {
                                    getData().get(i).setReserve(liveInfoProxy.isReserve());
                                }
                                // The text fields are copied only when EmptyUtils reports them as
                                // non-empty, so an empty value in the message does not clear the
                                // existing data.
                                if (EmptyUtils.isNotEmpty(liveInfoProxy.getReportName())) {
                                    getData().get(i).setReportName(liveInfoProxy.getReportName());
                                }
                                if (EmptyUtils.isNotEmpty(liveInfoProxy.getReportPlanStartTime())) {
                                    getData().get(i).setReportPlanStartTime(liveInfoProxy.getReportPlanStartTime());
                                }
                                if (EmptyUtils.isNotEmpty(liveInfoProxy.getCoverUrl())) {
                                    getData().get(i).setReportCover(liveInfoProxy.getCoverUrl());
                                }
                                if (EmptyUtils.isNotEmpty(liveInfoProxy.getStatus())) {
                                    getData().get(i).setStatus(liveInfoProxy.getStatus());
                                }
                                break;
                            }
                        }
                        // notifyData runs whenever the payload is non-null, whether or not any id
                        // matched.
                        notifyData();
                    }
                    break;
                case "key_meet_data_update":
                    // Meeting updates are ignored by this adapter.
                    break;
            }
        }
    };
}

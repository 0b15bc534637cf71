/*
 * Renders live-broadcast entries as cards with a title, start time, cover, host details and a
 * status badge, and patches those entries from update messages on the event pool. The constructor
 * registers the subscriber under "event_live_data", and the registration lasts until unRegister is
 * called. A "key_live_data_update" message changes the entry with the matching id, copying only
 * the fields the message actually carries, and then redraws the list. Taps are passed on as
 * positions to two listeners the caller supplies: one for the reserve button on upcoming entries
 * and one for the whole card.
 */
package com.talnoLin.home.adapter.live;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talnoLin.home.R;
import com.talnoLin.home.databinding.ItemLiveBinding;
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
import com.talnoLin.lib_corn.tools.StringUtils;

import java.util.List;

public class SceneLiveAdapter extends BaseLoadAdapter<List<LiveItemInfo>> {

    /**
     * Receives the bound position when the reserve button of a "Publish" entry is tapped; it has
     * to be set through setOnClickListener before such a tap happens.
     */
    private OnClickListener onClickListener;
    private Activity activity;
    /**
     * Receives the bound position when a card's userAll area is tapped; it is set through
     * setJumpClickListener.
     */
    private OnClickListener jumpClickListener;

    /**
     * The subscriber field initializer runs after super(data) but before this body, so the
     * subscriber already exists when it is registered here.
     */
    public SceneLiveAdapter(List<LiveItemInfo> data, Activity activity) {
        super(data);
        this.activity = activity;
        EventPool.getDefault().register(subscriber, "event_live_data");
    }

    /**
     * The binding is inflated without attaching it to the parent, because RecyclerView attaches
     * item views itself.
     */
    @Override
    public ViewHolder onContenCreateViewHolder(ViewGroup parent, int viewType, int position) {
        return new MyView(ItemLiveBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindContenViewHolder(ViewHolder holder, int position) {
        if (holder instanceof MyView) {
            MyView cHolder = (MyView) holder;
            // If EmptyUtils reports the entry as empty, the method returns without touching any
            // view of the holder.
            if (!EmptyUtils.isNotEmpty(getData().get(position))) return;
            // Both the formatted report name and the topic names are HTML-escaped before being
            // joined, so a character such as < or & in the data shows as text. Html.fromHtml then
            // applies only the blue font span around the topic part.
            String titleHtml = TextUtils.htmlEncode(FormatUtils.liveTile(getData().get(position).getReportName())) + "<font color='#2F80ED'>" + TextUtils.htmlEncode(FormatUtils.topicName(getData().get(position).getTopicNames())) + "</font>";
            cHolder.viewBind.title.setText(Html.fromHtml(titleHtml));
            // The start time is parsed as "yyyy-MM-dd HH:mm:ss" and shown as "MM-dd HH:mm", which
            // drops the year and the seconds.
            cHolder.viewBind.time.setText(DateUtils.format("yyyy-MM-dd HH:mm:ss", "MM-dd HH:mm", getData().get(position).getReportPlanStartTime()));
            // The cover gets 8dp rounded corners, and its placeholder is drawn at 0.4 of its size.
            ImageLoadHelper.loadLiveCover(cHolder.viewBind.imgLiveCover, getData().get(position).getReportCover(), new ImageLoad().setRadiusDp(8f).setPlaceholderResScaleRatio(0.4f));

            // Paid entries hide the real host: the avatar is loaded with a null source, a fixed
            // official-host label is shown, and the department line is hidden.
            if (getData().get(position).isNeedExpense()){
                ImageLoadHelper.loadAvatarWithCircle(cHolder.viewBind.headImg, null);
                cHolder.viewBind.name.setText("官方主播");
                cHolder.viewBind.department.setVisibility(View.GONE);
            } else {
                cHolder.viewBind.name.setText(getData().get(position).getHostName());
                // The department line is made visible again because a recycled holder may still be
                // hidden from an earlier paid entry.
                cHolder.viewBind.department.setVisibility(View.VISIBLE);
                // Hosts with the "DOCTOR" role show the department name and position separated by
                // a space, and other roles show only the position.
                if (StringUtils.equals(getData().get(position).getRoleType(), "DOCTOR")){
                    cHolder.viewBind.department.setText(getData().get(position).getHostDeptName() + " " + getData().get(position).getHostPosition());
                } else {
                    cHolder.viewBind.department.setText(getData().get(position).getHostPosition());
                }
                ImageLoadHelper.loadAvatarWithCircle(cHolder.viewBind.headImg, getData().get(position).getHostHeadPortrait());
            }

            // The status sets the badge text, icon, colour and the reserve button. A status
            // outside these five cases leaves those views as the previous binding left them.
            switch (getData().get(position).getStatus()) {
                // Only the live status shows the status icon.
                case "Living": //直播中
                    cHolder.viewBind.isOrder.setVisibility(View.GONE);
                    cHolder.viewBind.statusImg.setVisibility(View.VISIBLE);
                    cHolder.viewBind.statusTx.setText("直播中");
                    cHolder.viewBind.liveStatus.setBackgroundResource(R.drawable.public_ff532e_round_6dp_bg);
                    break;
                case "Publish": //即将开始
                    // When a doctor views their own upcoming broadcast, no reserve button is
                    // shown.
                    if (UserInfoHelper.getInstance().isDoctor() && StringUtils.equals(UserInfoHelper.getInstance().getUserId(), getData().get(position).getHostId())) { //当前医生为主播本人
                        cHolder.viewBind.isOrder.setVisibility(View.GONE);
                    } else {
                        if (getData().get(position).isReserve()) { //已预约
                            cHolder.viewBind.isOrder.setBackgroundResource(R.drawable.public_b7becc_round_90dp_bg2);
                            cHolder.viewBind.isOrder.setText("已预约");
                        } else { //未预约
                            cHolder.viewBind.isOrder.setBackgroundResource(R.drawable.public_ff8a00_round_90dp_bg);
                            cHolder.viewBind.isOrder.setText("预约");
                        }

                        // This check does not depend on the doctor role: whenever the user id
                        // equals the host id the button is hidden, so it only appears for viewers
                        // other than the host.
                        if (StringUtils.equals(UserInfoHelper.getInstance().getUserId(), getData().get(position).getHostId())) {
                            cHolder.viewBind.isOrder.setVisibility(View.GONE);
                        } else {
                            cHolder.viewBind.isOrder.setVisibility(View.VISIBLE);
                        }
                    }

                    // The click handler keeps the position from this binding and is attached only
                    // for upcoming entries.
                    cHolder.viewBind.isOrder.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onClickListener.onClick(position);
                        }
                    });

                    cHolder.viewBind.statusTx.setText("预告");
                    cHolder.viewBind.statusImg.setVisibility(View.GONE);
                    cHolder.viewBind.liveStatus.setBackgroundResource(R.drawable.public_ff8a00_round_6dp_bg);
                    break;
                case "Finish": //已结束
                    cHolder.viewBind.isOrder.setVisibility(View.GONE);
                    if (getData().get(position).isRecorded()) {
                        cHolder.viewBind.statusTx.setText("看回放");
                    } else {
                        cHolder.viewBind.statusTx.setText("已结束");
                    }
                    cHolder.viewBind.statusImg.setVisibility(View.GONE);
                    cHolder.viewBind.liveStatus.setBackgroundResource(R.drawable.public_2f80ed_round_6dp_bg);
                    break;
                case "Canceled": //已取消
                    cHolder.viewBind.isOrder.setVisibility(View.GONE);
                    cHolder.viewBind.statusImg.setVisibility(View.GONE);
                    cHolder.viewBind.statusTx.setText("已取消");
                    cHolder.viewBind.liveStatus.setBackgroundResource(R.drawable.public_a0a3bd_round_6dp_bg);
                    break;
                case "Overdue": //已过期
                    cHolder.viewBind.isOrder.setVisibility(View.GONE);
                    cHolder.viewBind.statusImg.setVisibility(View.GONE);
                    cHolder.viewBind.statusTx.setText("已过期");
                    cHolder.viewBind.liveStatus.setBackgroundResource(R.drawable.public_a0a3bd_round_6dp_bg);
                    break;
            }

            // The total size is shown as a plain number, for example 120 becomes "120".
            cHolder.viewBind.statusHint.setText(getData().get(position).getTotalSize() + "");

            // A tap on the whole card sends the bound position to jumpClickListener.
            cHolder.viewBind.userAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    jumpClickListener.onClick(position);
                }
            });
        }
    }

    @Override
    public int getContenItemCount() {
        // Counts only the content entries that come from the data list.
        return getData().size();
    }

    /**
     * Keeps the generated binding so that binding code can reach the views directly.
     */
    public class MyView extends ViewHolder<ItemLiveBinding> {
        ItemLiveBinding viewBind;

        public MyView(ItemLiveBinding viewBinding) {
            super(viewBinding);
            viewBind = viewBinding;
        }
    }

    /**
     * SubscriberImp is given this adapter, and onEventNext picks its action from the message tag.
     */
    private Subscriber subscriber = new SubscriberImp<SceneLiveAdapter>(this) {
        @Override
        public void onEventNext(Message message) {
            switch (message.getTag()) {
                case "key_live_data_update":
                    // A value of -1 marks an unset number and an empty string marks unset text, so
                    // only the supplied fields are copied. For example, a proxy with total size
                    // 120, isReserve -1 and empty strings changes only the total size of the
                    // matching entry, to 120.
                    ILiveInfoProxy proxy = (ILiveInfoProxy) message.getObj();
                    if (proxy != null) {
                        for (int i = 0; i < getData().size(); i++) {
                            if (!StringUtils.equals(getData().get(i).getId(), proxy.getId())) {
                                continue;
                            }
                            if (proxy.getTotalSize() != -1) {
                                getData().get(i).setTotalSize(proxy.getTotalSize());
                            }
                            if (proxy.getIsReserve() != -1) {
                                getData().get(i).setReserve(proxy.isReserve());
                            }
                            if (EmptyUtils.isNotEmpty(proxy.getReportName())) {
                                getData().get(i).setTitle(proxy.getReportName());
                            }
                            if (EmptyUtils.isNotEmpty(proxy.getReportPlanStartTime())) {
                                getData().get(i).setReportPlanStartTime(proxy.getReportPlanStartTime());
                            }
                            if (EmptyUtils.isNotEmpty(proxy.getCoverUrl())) {
                                getData().get(i).setReportCover(proxy.getCoverUrl());
                            }
                            if (EmptyUtils.isNotEmpty(proxy.getStatus())) {
                                getData().get(i).setStatus(proxy.getStatus());
                            }
                            // The loop stops at the first matching id, so if ids repeat, only the
                            // first such entry is updated.
                            break;
                        }
                        // The list is redrawn for every non-null proxy, even when no entry
                        // matched.
                        notifyData();
                    }
                    break;
                // Meeting updates are accepted but nothing is done with them.
                case "key_meet_data_update":
                    break;
            }
        }
    };

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so it belongs to the slot and not to the entry that fills
        // it.
        return position;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Removes the subscriber that the constructor registered, after which update messages no
     * longer reach this adapter.
     */
    public void unRegister() {
        EventPool.getDefault().unregister(subscriber);
    }

    public void setJumpClickListener(OnClickListener jumpClickListener) {
        this.jumpClickListener = jumpClickListener;
    }
}

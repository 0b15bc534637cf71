/*
 * Shows a list of live items as cards and keeps the cards in step with live-data events. Each bind
 * fills one card with the cover, the title and topics, the start time and the host details, and
 * picks the status badge and the reserve button from the item's status. On construction the
 * adapter subscribes to the event pool. An update message whose id matches a listed item copies
 * the fields that carry a value into that item and refreshes the list. Reserve taps are passed out
 * as a position to the listener set by setOnReserveClickListener. unRegister must be called when
 * the owner is destroyed so the subscription ends.
 */
package com.talnoLin.live.room.column;

import android.app.Activity;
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
import com.talnoLin.lib_corn.libs.view.listener.OnViewSafeClickListener;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.BaseLoadAdapter;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.ViewHolder;
import com.talnoLin.lib_corn.tools.DateUtils;
import com.talnoLin.lib_corn.tools.EmptyUtils;
import com.talnoLin.lib_corn.tools.FormatUtils;
import com.talnoLin.lib_corn.tools.StringUtils;
import com.talnoLin.live.R;
import com.talnoLin.live.databinding.LrItemSpecialColumnBinding;

import java.util.List;

public class SpecialColumnAdapter extends BaseLoadAdapter<List<LiveItemInfo>> {

    private Activity activity;
    /**
     * May stay null; the reserve click checks it before calling, so a tap with no listener does
     * nothing.
     */
    private OnClickListener mOnReserveClickListener;

    public SpecialColumnAdapter(List<LiveItemInfo> data, Activity activity) {
        super(data);
        this.activity = activity;
        // The subscriber field is already set here because field initializers run after super()
        // and before the rest of the constructor body.
        EventPool.getDefault().register(subscriber, "event_live_data");
    }

    @Override
    public ViewHolder onContenCreateViewHolder(ViewGroup parent, int viewType, int position) {
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        return new MyView(LrItemSpecialColumnBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindContenViewHolder(ViewHolder viewHolder, int position) {
        if (viewHolder instanceof MyView) {
            MyView cHolder = (MyView) viewHolder;
            LiveItemInfo liveItemInfo = getData().get(position);
            // A null entry returns before any view of the holder is set.
            if (liveItemInfo == null) return;
            // Rounds the cover corners by 8dp and scales the placeholder image to 0.4 of its size.
            ImageLoadHelper.loadLiveCover(cHolder.viewBinding.imgLiveCover, liveItemInfo.getCover(), new ImageLoad().setRadiusDp(8f).setPlaceholderResScaleRatio(0.4f));
            // Topic names follow the title in blue; the whole string goes through Html.fromHtml,
            // and both parts are escaped, so markup in them shows as text.
            String titleHtml = TextUtils.htmlEncode(FormatUtils.liveTile(liveItemInfo.getName())) + "<font color='#2F80ED'>" + TextUtils.htmlEncode(FormatUtils.topicName(liveItemInfo.getTopicNames())) + "</font>";
            cHolder.viewBinding.title.setText(Html.fromHtml(titleHtml));

            // Reformats the planned start from "yyyy-MM-dd HH:mm:ss" to "MM-dd HH:mm", dropping
            // the year and the seconds.
            cHolder.viewBinding.time.setText(DateUtils.format("yyyy-MM-dd HH:mm:ss", "MM-dd HH:mm", liveItemInfo.getPlanStartTime()));
            // 需要收费：隐藏主持人、隐藏科室
            if (getData().get(position).isNeedExpense()) {
                // Passes no URL in place of the host portrait, and the fixed label on the next
                // line replaces the host name.
                ImageLoadHelper.loadAvatarWithCircle(cHolder.viewBinding.headImg, null);
                cHolder.viewBinding.name.setText("健康顾问");
                cHolder.viewBinding.deptNames.setVisibility(View.GONE);
            } else {
                ImageLoadHelper.loadAvatarWithCircle(cHolder.viewBinding.headImg, liveItemInfo.getHostHeadPortrait());

                cHolder.viewBinding.name.setText(StringUtils.formatNull(liveItemInfo.getHostName()));
                cHolder.viewBinding.deptNames.setVisibility(View.VISIBLE);
                // EMPLOYEE hosts show only their position; other roles show the department, a
                // space, then the position.
                if (StringUtils.equals("EMPLOYEE", liveItemInfo.getRoleType())) {
                    cHolder.viewBinding.deptNames.setText(StringUtils.formatNull(liveItemInfo.getHostPosition()));
                } else {
                    cHolder.viewBinding.deptNames.setText(StringUtils.formatNull(liveItemInfo.getHostDeptName()) + " " + StringUtils.formatNull(liveItemInfo.getHostPosition()));
                }
            }
            // String concatenation turns the count into text, because TextView.setText with an int
            // would read it as a string resource id.
            cHolder.viewBinding.statusHint.setText(liveItemInfo.getTotalSize() + "");


            // Only these five status strings change the badge and the reserve button; any other
            // status leaves those views untouched in this bind.
            switch (liveItemInfo.getStatus()) {
                case "Publish":
                    //已预约
                    if (liveItemInfo.isReserve()) {
                        cHolder.viewBinding.isOrder.setBackgroundResource(R.drawable.public_b7becc_round_90dp_bg2);
                        cHolder.viewBinding.isOrder.setText("已预约");
                    } else {
                        cHolder.viewBinding.isOrder.setBackgroundResource(R.drawable.public_ff8a00_round_90dp_bg);
                        cHolder.viewBinding.isOrder.setText("预约");
                    }

                    // Hides the reserve button when the signed-in user is the host of this live.
                    if (StringUtils.equals(UserInfoHelper.getInstance().getUserId(), liveItemInfo.getHostId())) {
                        cHolder.viewBinding.isOrder.setVisibility(View.GONE);
                    } else {
                        cHolder.viewBinding.isOrder.setVisibility(View.VISIBLE);
                    }

                    //预约点击
                    cHolder.viewBinding.isOrder.setOnClickListener(new OnViewSafeClickListener() {
                        @Override
                        public void onSafeClick(View view) {
                            // Only the bound position is passed out, so the receiver reads the
                            // item from its own list at that index.
                            if (null != mOnReserveClickListener) {
                                mOnReserveClickListener.onClick(position);
                            }
                        }
                    });

                    // Preview badge: the live icon stays hidden and the orange background matches
                    // the unreserved button.
                    cHolder.viewBinding.statusTx.setText("预告");
                    cHolder.viewBinding.statusImg.setVisibility(View.GONE);
                    cHolder.viewBinding.liveStatus.setBackgroundResource(R.drawable.public_ff8a00_round_6dp_bg);
                    break;
                case "Living":
                    // Reserving is only offered in Publish, so every other status hides the button
                    // again on a recycled card.
                    cHolder.viewBinding.isOrder.setVisibility(View.GONE);

                    // The live icon is shown only in this case; every other case hides it.
                    cHolder.viewBinding.statusImg.setVisibility(View.VISIBLE);
                    cHolder.viewBinding.statusTx.setText("直播中");
                    cHolder.viewBinding.liveStatus.setBackgroundResource(R.drawable.public_ff532e_round_6dp_bg);
                    break;
                case "Finish":
                    cHolder.viewBinding.isOrder.setVisibility(View.GONE);

                    // A finished live that was recorded offers a replay label; otherwise it shows
                    // the ended label.
                    if (getData().get(position).isRecorded()) {
                        cHolder.viewBinding.statusTx.setText("看回放");
                    } else {
                        cHolder.viewBinding.statusTx.setText("已结束");
                    }
                    cHolder.viewBinding.statusImg.setVisibility(View.GONE);
                    cHolder.viewBinding.liveStatus.setBackgroundResource(R.drawable.public_2f80ed_round_6dp_bg);

                    break;
                case "Canceled":
                    cHolder.viewBinding.isOrder.setVisibility(View.GONE);
                    cHolder.viewBinding.statusImg.setVisibility(View.GONE);
                    cHolder.viewBinding.statusTx.setText("已取消");
                    // Canceled and Overdue share this grey background and differ only in their
                    // label.
                    cHolder.viewBinding.liveStatus.setBackgroundResource(R.drawable.public_a0a3bd_round_6dp_bg);
                    break;
                case "Overdue":
                    cHolder.viewBinding.isOrder.setVisibility(View.GONE);
                    cHolder.viewBinding.statusImg.setVisibility(View.GONE);
                    cHolder.viewBinding.statusTx.setText("已过期");
                    cHolder.viewBinding.liveStatus.setBackgroundResource(R.drawable.public_a0a3bd_round_6dp_bg);
                    break;
            }
        }
    }

    @Override
    public int getContenItemCount() {
        return getData().size();
    }

    /**
     * Built as a field initializer so that it exists before the constructor registers it.
     */
    private Subscriber subscriber = new SubscriberImp<SpecialColumnAdapter>(this) {
        @Override
        public void onEventNext(Message message) {
            switch (message.getTag()) {
                case "key_live_data_update":
                    // message.getObj() is cast without a type check, so senders of this tag must
                    // put an ILiveInfoProxy in the message.
                    ILiveInfoProxy proxy = (ILiveInfoProxy) message.getObj();
                    if (null != proxy) {
                        for (int i = 0; i < getData().size(); i++) {
                            if (StringUtils.equals(getData().get(i).getId(), proxy.getId())) {
                                // -1 marks a count or reserve flag the sender did not set, so the
                                // item keeps its current value.
                                if (proxy.getTotalSize() != -1)
                                    getData().get(i).setTotalSize(proxy.getTotalSize());
                                if (proxy.getIsReserve() != -1)
                                    getData().get(i).setReserve(proxy.isReserve());
                                // Empty text fields are skipped in the same way, so a partial
                                // update only overwrites the fields it carries.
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
                                // Stops at the first id match, so a second item with the same id
                                // is left unchanged.
                                break;
                            }
                        }
                        // Refreshes for any non-null proxy, even if no item matched.
                        notifyData();
                    }
                    break;
                case "key_meet_data_update":
                    // Meeting updates are accepted but change nothing in this list.
                    break;
            }
        }
    };

    /**
     * The owner must call this on teardown, otherwise the pool keeps delivering events to this
     * adapter.
     */
    public void unRegister() {
        // 解除事件注册
        EventPool.getDefault().unregister(subscriber);
    }

    public class MyView extends ViewHolder<LrItemSpecialColumnBinding> {
        public MyView(LrItemSpecialColumnBinding viewBinding) {
            super(viewBinding);
        }
    }

    /**
     * Replaces any earlier listener; null turns reserve taps into no-ops.
     */
    public void setOnReserveClickListener(OnClickListener onClickListener) {
        this.mOnReserveClickListener = onClickListener;
    }

}

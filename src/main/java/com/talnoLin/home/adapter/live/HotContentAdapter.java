/*
 * Shows a mixed list of LiveItemInfo in two layouts: items whose belongType equals "ColumnName"
 * get view type 0 and the column card (MyView2), all others type 1 and the meeting card (MyView).
 * The constructor registers subscriber with EventPool under "event_live_data", and each
 * "key_live_data_update" message patches the matching non-column item in place and refreshes the
 * list, so the owner must call unRegister when the adapter is no longer used. Taps on meeting
 * cards go to clickListener, taps on column cards to moreClickListener, each with the bound
 * position.
 */
package com.talnoLin.home.adapter.live;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.talnoLin.home.R;
import com.talnoLin.home.databinding.HotColumnItemBinding;
import com.talnoLin.home.databinding.HotMeetingItemBinding;
import com.talnoLin.lib_corn.entity.ILiveInfoProxy;
import com.talnoLin.lib_corn.entity.LiveItemInfo;
import com.talnoLin.lib_corn.libs.event.EventPool;
import com.talnoLin.lib_corn.libs.event.Message;
import com.talnoLin.lib_corn.libs.event.Subscriber;
import com.talnoLin.lib_corn.libs.event.SubscriberImp;
import com.talnoLin.lib_corn.libs.glide.ImageLoad;
import com.talnoLin.lib_corn.libs.glide.ImageLoadHelper;
import com.talnoLin.lib_corn.libs.view.listener.OnClickListener;
import com.talnoLin.lib_corn.libs.view.listener.OnViewSafeClickListener;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.BaseAdapter;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.ViewHolder;
import com.talnoLin.lib_corn.tools.DateUtils;
import com.talnoLin.lib_corn.tools.EmptyUtils;
import com.talnoLin.lib_corn.tools.StringUtils;

import java.util.List;

/**
 * 热门直播内容适配器
 */
public class HotContentAdapter extends BaseAdapter<List<LiveItemInfo>> {

    /**
     * Kept from the constructor; the binding code reads its context from the parent view instead.
     */
    private Context context;

    /**
     * Field initializers run after super(data) and before the rest of this body, so subscriber is
     * already built when it is registered below.
     */
    public HotContentAdapter(Context context, List<LiveItemInfo> data) {
        super(data);
        this.context = context;
        //注册事件订阅
        EventPool.getDefault().register(subscriber, "event_live_data");
    }


    /**
     * Meeting card holder, used for view type 1.
     */
    public class MyView extends ViewHolder<HotMeetingItemBinding> {
        HotMeetingItemBinding viewBind;

        public MyView(HotMeetingItemBinding viewBinding) {
            super(viewBinding);
            this.viewBind = viewBinding;
        }


    }

    /**
     * Column card holder, built on the same layout that HotColumnAdapter uses.
     */
    public class MyView2 extends ViewHolder<HotColumnItemBinding> {
        HotColumnItemBinding viewBind;

        public MyView2(HotColumnItemBinding viewBinding) {
            super(viewBinding);
            this.viewBind = viewBinding;
        }
    }

    @Override
    public ViewHolder onContenCreateViewHolder(@NonNull ViewGroup parent, int viewType, int posi) {
        // Type 0 comes from getItemViewType for "ColumnName" items; any other value gets the
        // meeting card.
        if (viewType == 0) {
            return new MyView2(HotColumnItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        } else {
            return new MyView(HotMeetingItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));

        }
    }

    @Override
    public void onBindContenViewHolder(@NonNull ViewHolder holder, int position) {
        // Dispatch is by holder class, so each layout only reads the fields it shows.
        if (holder instanceof MyView) {
            MyView cHolder = (MyView) holder;
            // An empty item is skipped entirely, leaving a recycled view with its previous
            // contents and click handler.
            if (EmptyUtils.isNotEmpty(getData().get(position))) {
                // The order marker is always hidden on meeting cards.
                cHolder.viewBind.isOrder.setVisibility(View.GONE);
                // Topic and title are hidden when formatNull gives an empty value; a topic such as
                // "Cardio" is shown as "#Cardio".
                if(EmptyUtils.isNotEmpty(StringUtils.formatNull(getData().get(position).getTopicNames()))){
                    cHolder.viewBind.topic.setVisibility(View.VISIBLE);
                    cHolder.viewBind.topic.setText("#" + StringUtils.formatNull(getData().get(position).getTopicNames()));
                }else{
                    cHolder.viewBind.topic.setVisibility(View.GONE);
                }
                if(EmptyUtils.isNotEmpty(StringUtils.formatNull(getData().get(position).getName()))){
                    cHolder.viewBind.title.setVisibility(View.VISIBLE);
                    cHolder.viewBind.title.setText(StringUtils.formatNull(getData().get(position).getName()));
                }else{
                    cHolder.viewBind.title.setVisibility(View.GONE);
                }

                // Meeting covers use placeholder scale 0.2, column covers below use 0.4; both use
                // an 8dp radius.
                ImageLoadHelper.loadLiveCover(cHolder.viewBind.img,
                        getData().get(position).getCover(),
                        new ImageLoad().setRadiusDp(8f).setPlaceholderResScaleRatio(0.2f));
                ImageLoadHelper.loadAvatarWithCircle(cHolder.viewBind.headImg, getData().get(position).getHostHeadPortrait());
                cHolder.viewBind.name.setText(getData().get(position).getHostName());
                //是否收费
                if (getData().get(position).isNeedExpense()) {
                    // A charged session replaces the host name with a fixed literal and hides both
                    // post and department.
                    cHolder.viewBind.name.setText("示例名医");
                    cHolder.viewBind.post.setVisibility(View.GONE);
                    cHolder.viewBind.department.setVisibility(View.GONE);
                } else {
                    // Free sessions always show the host's post, and the department only under the
                    // role check below.
                    cHolder.viewBind.name.setText(getData().get(position).getHostName());
                    cHolder.viewBind.post.setText(getData().get(position).getHostPosition());
                    cHolder.viewBind.post.setVisibility(View.VISIBLE);
                    // Only the exact value "DOCTOR" shows the department.
                    if (StringUtils.equals(getData().get(position).getRoleType(), "DOCTOR")) {
                        cHolder.viewBind.department.setText(getData().get(position).getHostDeptName());
                        cHolder.viewBind.department.setVisibility(View.VISIBLE);
                    } else {
                        cHolder.viewBind.department.setVisibility(View.GONE);
                    }
                }
                // The badge is hidden first and each listed status turns it back on, so any other
                // status, including Replay, leaves no badge on a meeting card.
                cHolder.viewBind.liveStatus.setVisibility(View.GONE);
                // Drops the seconds from the start time, so a value ending in 10:30:45 is shown
                // ending in 10:30.
                cHolder.viewBind.time.setText(DateUtils.dateFormat(getData().get(position).getStartTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"));
                // getStatus must be non-null here, since switching on a null String throws
                // NullPointerException.
                switch (getData().get(position).getStatus()) {
                    case "Publish":
                        cHolder.viewBind.liveStatus.setVisibility(View.VISIBLE);
                        // statusHint shows totalSize as plain text, so 120 shows as "120"; every
                        // listed status sets it.
                        cHolder.viewBind.statusHint.setText("" + getData().get(position).getTotalSize());
                        cHolder.viewBind.statusTx.setText("预告");
                        cHolder.viewBind.statusImg.setVisibility(View.GONE);
                        cHolder.viewBind.liveStatus.setBackgroundResource(R.drawable.public_ff8a00_round_6dp_bg);
                        break;
                    case "Living":
                        cHolder.viewBind.liveStatus.setVisibility(View.VISIBLE);
                        cHolder.viewBind.statusHint.setText("" + getData().get(position).getTotalSize());
                        // Living is the only status that shows statusImg.
                        cHolder.viewBind.statusImg.setVisibility(View.VISIBLE);
                        cHolder.viewBind.statusTx.setText("直播中");
                        cHolder.viewBind.liveStatus.setBackgroundResource(R.drawable.public_ff532e_round_6dp_bg);
                        break;
                    case "Finish":
                        cHolder.viewBind.liveStatus.setVisibility(View.VISIBLE);
                        cHolder.viewBind.statusHint.setText("" + getData().get(position).getTotalSize());
                        // Finish splits on isRecorded: recorded sessions get the replay text,
                        // others the ended text.
                        if (getData().get(position).isRecorded()) {
                            cHolder.viewBind.statusTx.setText("看回放");
                        } else {
                            cHolder.viewBind.statusTx.setText("已结束");
                        }
                        cHolder.viewBind.statusImg.setVisibility(View.GONE);
                        cHolder.viewBind.liveStatus.setBackgroundResource(R.drawable.public_2f80ed_round_6dp_bg);
                        break;
                    case "Canceled":
                        cHolder.viewBind.liveStatus.setVisibility(View.VISIBLE);
                        cHolder.viewBind.statusHint.setText("" + getData().get(position).getTotalSize());
                        cHolder.viewBind.statusImg.setVisibility(View.GONE);
                        cHolder.viewBind.statusTx.setText("已取消");
                        cHolder.viewBind.liveStatus.setBackgroundResource(R.drawable.public_a0a3bd_round_6dp_bg);
                        break;
                    case "Overdue":
                        cHolder.viewBind.liveStatus.setVisibility(View.VISIBLE);
                        cHolder.viewBind.statusHint.setText("" + getData().get(position).getTotalSize());
                        cHolder.viewBind.statusImg.setVisibility(View.GONE);
                        cHolder.viewBind.statusTx.setText("已过期");
                        cHolder.viewBind.liveStatus.setBackgroundResource(R.drawable.public_a0a3bd_round_6dp_bg);
                        break;
                }
                cHolder.viewBind.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // setClickListener must have run before a meeting card is tapped.
                        clickListener.onClick(position);
                    }
                });
            }
        } else if (holder instanceof MyView2) {
            MyView2 cHolder = (MyView2) holder;
            if (EmptyUtils.isNotEmpty(getData().get(position))) {
                cHolder.viewBind.topic.setText(StringUtils.formatNull(getData().get(position).getClassIntro()));
                cHolder.viewBind.title.setText(StringUtils.formatNull(getData().get(position).getName()));
                ImageLoadHelper.loadLiveCover(cHolder.viewBind.img,
                        getData().get(position).getCover(),
                        new ImageLoad().setRadiusDp(8f).setPlaceholderResScaleRatio(0.4f));
                //设置直播状态
                if (!TextUtils.isEmpty(getData().get(position).getStatus())) {
                    cHolder.viewBind.liveStatus.setVisibility(View.VISIBLE);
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
                            if (getData().get(position).isRecorded()) {
                                cHolder.viewBind.statusTx.setText("看回放");
                            } else {
                                cHolder.viewBind.statusTx.setText("已结束");
                            }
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
                        case "Replay":
                        // Column cards accept both spellings of replay; the meeting branch handles
                        // neither.
                        case "REPLAY":
                            cHolder.viewBind.statusTx.setText("看回放");
                            cHolder.viewBind.statusImg.setVisibility(View.GONE);
                            cHolder.viewBind.liveStatus.setBackgroundResource(R.drawable.public_2f80ed_round_6dp_bg);
                            break;
                        // Hides the badge for any unknown status so recycled views do not keep an
                        // old badge.
                        default:
                            cHolder.viewBind.liveStatus.setVisibility(View.GONE);
                    }
                } else {
                    cHolder.viewBind.liveStatus.setVisibility(View.GONE);
                }
                // The safe-click wrapper is used here, while meeting cards use a plain click
                // listener.
                cHolder.viewBind.getRoot().setOnClickListener(new OnViewSafeClickListener() {
                    @Override
                    public void onSafeClick(View v) {
                        // setMoreClickListener must have run before a column card is tapped.
                        moreClickListener.onClick(position);
                    }
                });
            }
        }

    }

    // 专栏条目为类型0，其余为类型1
    @Override
    public int getItemViewType(int position) {
        // getBelongType must be non-null for every item, since equals is called on it.
        if (getData().get(position).getBelongType().equals("ColumnName")) {
            return 0;
        } else {
            return 1;
        }
    }


    @Override
    public int getContenItemCount() {
        // The full data size; empty items still take a row.
        return getData().size();
    }

    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Receives taps on meeting cards with the bound position.
     */
    private OnClickListener clickListener;

    public void setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Receives taps on column cards with the bound position.
     */
    private OnClickListener moreClickListener;

    public void setMoreClickListener(OnClickListener clickListener) {
        this.moreClickListener = clickListener;
    }


    /**
     * Built with this adapter as its argument and registered in the constructor; its handler edits
     * items in getData in place.
     */
    private Subscriber subscriber = new SubscriberImp(this) {
        @Override
        public void onEventNext(Message message) {
            switch (message.getTag()) {
                // Only this tag changes data; other tags are ignored.
                case "key_live_data_update":
                    // The message object must be an ILiveInfoProxy or the cast throws
                    // ClassCastException.
                    ILiveInfoProxy bean = (ILiveInfoProxy) message.getObj();
                    if (bean != null) {
                        for (int i = 0; i < getData().size(); i++) {
                            // Column items are never patched, even when their id matches.
                            if (getData().get(i).getBelongType().equals("ColumnName")){
                                continue;
                            }
                            // Only the first non-column item with the same id is updated, because
                            // of the break below.
                            if (StringUtils.equals(getData().get(i).getId(), bean.getId())) {
                                // -1 means the proxy carries no value, so the old one stays: a
                                // totalSize of -1 keeps the old count, while 0 overwrites it.
                                if (bean.getTotalSize() != -1) {
                                    getData().get(i).setTotalSize(bean.getTotalSize());
                                }
                                // The -1 check reads getIsReserve, but the value stored comes from
                                // isReserve.
                                if (bean.getIsReserve() != -1) {
                                    getData().get(i).setReserve(bean.isReserve());
                                }
                                // Empty strings are treated like missing values, so title, start
                                // time, cover and status only change when the proxy has text for
                                // them.
                                if (EmptyUtils.isNotEmpty(bean.getReportName())) {
                                    getData().get(i).setTitle(bean.getReportName());
                                }
                                if (EmptyUtils.isNotEmpty(bean.getReportPlanStartTime())) {

                                    getData().get(i).setStartTime(bean.getReportPlanStartTime());
                                }
                                if (EmptyUtils.isNotEmpty(bean.getCoverUrl())) {
                                    getData().get(i).setCover(bean.getCoverUrl());
                                }
                                if (EmptyUtils.isNotEmpty(bean.getStatus())) {

                                    getData().get(i).setStatus(bean.getStatus());
                                }
                                break;
                            }
                        }
                        // Runs for every non-null proxy, even when no item matched.
                        notifyData();
                    }
                    break;
                // Accepted but leaves the data untouched.
                case "key_meet_data_update":
                    break;
            }
        }
    };


    /**
     * 销毁事件订阅
     */
    public void unRegister() {
        // Pairs with the registration in the constructor; after it, update messages no longer
        // reach this adapter.
        EventPool.getDefault().unregister(subscriber);
    }
}

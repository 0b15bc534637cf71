/*
 * Binds a list of live-broadcast entries into cards, one per row, and keeps those entries in step
 * with update events. Each card has a title, which is plain text with colored topic and department
 * tags built as HTML, plus a cover, the host's details, a start time and a status badge. The
 * badge, the booking button and the counter label are chosen from the entry's status string. A
 * subscriber registered in the constructor patches matching entries in place when an update
 * message arrives, then refreshes the list, so callers must call unRegister when the adapter is
 * discarded. Tap handling is passed out through four callback setters, each of which receives the
 * row position.
 */
package com.talnoLin.my.adapter.personal_page;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.Drawable;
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
import com.talnoLin.lib_corn.tools.EmptyUtils;
import com.talnoLin.lib_corn.tools.StringUtils;
import com.talnoLin.lib_corn.tools.TimeCycleUtils;
import com.talnoLin.my.R;
import com.talnoLin.my.databinding.ItemMyPublishLiveBinding;

import java.util.List;

public class LivingAdpter extends BaseLoadAdapter<List<LiveItemInfo>> {
    private Activity activity;
    /**
     * Receives the position when the booking button of a row whose status is "Publish" is tapped.
     */
    private OnClickListener onClickListener;
    private boolean isDoctor=true;
    /**
     * Controls whether the "more" button is shown on every card; the constructor default shows it.
     */
    private boolean isOwn=true;
    private OnClickListener jumpClickListener;
    private OnClickListener settingClickListener;
    private OnClickListener shareClickListener;

    public void setDoctor(boolean doctor) {
        isDoctor = doctor;
    }

    public void setOwn(boolean own) {
        isOwn = own;
    }

    public LivingAdpter(List<LiveItemInfo> data, Activity activity) {
        super(data);
        this.activity = activity;
        // The subscriber field is already assigned here, because field initializers run after
        // super(data) and before the rest of the constructor body; the registration stays active
        // until unRegister is called.
        EventPool.getDefault().register(subscriber, "event_live_data");
    }


    @Override
    public ViewHolder onContenCreateViewHolder(ViewGroup parent, int viewType, int position) {
        // Each row gets a freshly inflated binding; the position argument is not used.
        ViewHolder viewHolder = new ContentViewHolderLive(ItemMyPublishLiveBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        return viewHolder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindContenViewHolder(ViewHolder holder, int position) {
        // Null or empty entries are skipped, so their holder keeps whatever it showed before.
        if (EmptyUtils.isEmpty(getData().get(position))) {
            return;
        }
        ContentViewHolderLive cholder = (ContentViewHolderLive) holder;
        String content = "";
        if(isOwn){
            cholder.viewBind.more.setVisibility(View.VISIBLE);
        }else{
            cholder.viewBind.more.setVisibility(View.GONE);
        }
        // The booking button is hidden on the viewer's own broadcasts; the status switch below can
        // hide it further but never shows it again.
        if(StringUtils.equals(UserInfoHelper.getInstance().getUserId(),getData().get(position).getHostId())){
            cholder.viewBind.isOrder.setVisibility(View.GONE);
        }else{
            cholder.viewBind.isOrder.setVisibility(View.VISIBLE);
        }
        // Every text piece is HTML-encoded because the whole title is later parsed with
        // Html.fromHtml. Names up to 24 characters are kept whole; a 30-character name becomes its
        // first 23 characters plus an ellipsis.
        if (EmptyUtils.isNotEmpty(StringUtils.formatNull(getData().get(position).getReportName()))) {
            if (getData().get(position).getReportName().length() <= 24) {
                content = content + TextUtils.htmlEncode(getData().get(position).getReportName());
            } else {
                content = content + TextUtils.htmlEncode(getData().get(position).getReportName().substring(0, 23)) + "…";
            }
        }
        if (EmptyUtils.isNotEmpty(StringUtils.formatNull(getData().get(position).getTopicNames()))) {
            // The topic tag keeps up to 6 characters; a 7-character topic is cut to its first 5
            // characters followed by "...", all inside the colored font tag.
            if (getData().get(position).getTopicNames().length() <= 6) {
                content = content + "<font color='#2F80ED'>#" + TextUtils.htmlEncode(getData().get(position).getTopicNames()) + "</font>";
            } else {
                content = content + "<font color='#2F80ED'>#" + TextUtils.htmlEncode(getData().get(position).getTopicNames().substring(0, 5)) + "...</font>";
            }
        }
        // Department tags go into the title only for hosts who are not "DOCTOR"; doctors show
        // their department on a separate line instead. The cut-off is 8 characters, so a
        // 9-character name keeps 7.
        if(!StringUtils.equals(getData().get(position).getRoleType(), "DOCTOR")){
            if (EmptyUtils.isNotEmpty(StringUtils.formatNull(getData().get(position).getDeptNames()))) {
                if (getData().get(position).getDeptNames().length() <= 8) {
                    content = content + "<font color='#FF532E'>#" + TextUtils.htmlEncode(getData().get(position).getDeptNames()) + "</font>";
                } else {
                    content = content + "<font color='#FF532E'>#" + TextUtils.htmlEncode(getData().get(position).getDeptNames().substring(0, 7)) + "...</font>";
                }
            }
        }
        if (getData().get(position).isTopStatus()) {
            // Pinned entries get an inline image tag in front of the title, which the ImageGetter
            // below resolves.
            content = ("<img src=top>") + content;
            CharSequence text = Html.fromHtml(content, new Html.ImageGetter() {

                @Override
                public Drawable getDrawable(String source) {
                    switch (source) {
                        case "top":
                            Drawable draw = activity.getResources().getDrawable(R.mipmap.stick_red_icon);
                            // Html.fromHtml draws a returned drawable only within its bounds, so
                            // they are set to the drawable's intrinsic size; any source other than
                            // "top" yields null.
                            draw.setBounds(0, 0, draw.getIntrinsicWidth(), draw.getIntrinsicHeight());
                            return draw;
                    }
                    return null;
                }
            }, null);
            cholder.viewBind.title.setText(text);
        } else {
            cholder.viewBind.title.setText(Html.fromHtml(content));
        }
        // Reset on every bind so that only a finished, recorded entry, handled in the status
        // switch, shows the replay view.
        cholder.viewBind.seeReplay.setVisibility(View.GONE);//暂时隐藏回放

        ImageLoadHelper.loadLiveCover(cholder.viewBind.imgLiveCover,getData().get(position).getReportCover(),new ImageLoad().setRadiusDp(8).setPlaceholderResScaleRatio(0.4f));
        ImageLoadHelper.loadAvatarWithCircle(cholder.viewBind.imgHead,getData().get(position).getHostHeadPortrait());

        cholder.viewBind.name.setText(StringUtils.formatNull((getData().get(position).getHostName())));
        // For "DOCTOR" hosts the department is cut at 5 characters (a 6-character name becomes 4
        // plus "...") and the hospital at 14 (15 becomes 13 plus "..."). This text is set as plain
        // text, so it is not HTML-encoded.
        if (StringUtils.equals(getData().get(position).getRoleType(), "DOCTOR")) {
            String department="";
            String hospitals="";

            if (EmptyUtils.isNotEmpty(StringUtils.formatNull(getData().get(position).getHostDeptName()))) {
                if (getData().get(position).getHostDeptName().length() <= 5) {
                    department=department + getData().get(position).getHostDeptName();
                } else {
                    department=department + getData().get(position).getHostDeptName().substring(0, 4) + "...";
                }
            }

            if (EmptyUtils.isNotEmpty(StringUtils.formatNull(getData().get(position).getHostCompanyName()))) {
                if (getData().get(position).getHostCompanyName().length() <= 14) {
                    hospitals=hospitals + getData().get(position).getHostCompanyName();
                } else {
                    hospitals=hospitals + getData().get(position).getHostCompanyName().substring(0, 13) + "...";
                }
            }
            cholder.viewBind.post.setText(getData().get(position).getHostPosition());
            cholder.viewBind.department.setText(department);
            cholder.viewBind.hospital.setText(hospitals);
            cholder.viewBind.department.setVisibility(View.VISIBLE);
            cholder.viewBind.post.setVisibility(View.VISIBLE);
        } else {
            // For other roles the position text goes into the hospital view, and the department
            // and post views are hidden.
            cholder.viewBind.hospital.setText(getData().get(position).getHostPosition());
            cholder.viewBind.department.setVisibility(View.GONE);
            cholder.viewBind.post.setVisibility(View.GONE);
        }

        // A null start time is normalised by formatNull before TimeCycleUtils formats it with the
        // "MM-dd HH:mm" pattern.
        String startTime = TimeCycleUtils.timeCycle(StringUtils.formatNull(getData().get(position).getReportPlanStartTime()), "MM-dd HH:mm");
        cholder.viewBind.time.setText(startTime);
        cholder.viewBind.imgLiveCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each listener captures the position passed to this bind, not a value read when
                // the tap happens.
                jumpClickListener.onClick(position);
            }
        });

        cholder.viewBind.more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                settingClickListener.onClick(position);
            }
        });
        // Each branch sets the status image, the counter label, the badge text and the badge
        // background. A status matching no case leaves these views as they were from an earlier
        // bind.
        switch (getData().get(position).getStatus()) {
            case "Publish":
                // The reserve flag picks both the background and the label of the booking button.
                // Its visibility comes from the host check above.
                if (getData().get(position).isReserve()) {
                    cholder.viewBind.isOrder.setBackgroundResource(R.drawable.public_b7becc_round_90dp_bg2);
                    cholder.viewBind.isOrder.setText("已预约");
                } else {
                    cholder.viewBind.isOrder.setBackgroundResource(R.drawable.public_ff8a00_round_90dp_bg);
                    cholder.viewBind.isOrder.setText("预约");
                }
                cholder.viewBind.isOrder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onClickListener.onClick(position);
                    }
                });
                cholder.viewBind.statusImg.setVisibility(View.GONE);

                // Only upcoming broadcasts count bookings; every other status reuses totalSize as
                // a view count.
                cholder.viewBind.statusHint.setText(getData().get(position).getTotalSize() + "人预约");
                cholder.viewBind.status.setText("待开播");
                cholder.viewBind.liveStatus.setBackgroundResource(R.drawable.public_ff8a00_left_round_6dp_bg);

                break;
            case "Living":
                cholder.viewBind.statusImg.setVisibility(View.VISIBLE);
                cholder.viewBind.isOrder.setVisibility(View.GONE);
                cholder.viewBind.statusHint.setText(getData().get(position).getTotalSize() + "人次观看");
                cholder.viewBind.status.setText("直播中");
                cholder.viewBind.liveStatus.setBackgroundResource(R.drawable.public_ff532e_left_round_6dp_bg);
                break;
            case "Finish":
                cholder.viewBind.statusImg.setVisibility(View.GONE);

                // Unrecorded finished broadcasts show the ended label, and the replay view stays
                // hidden.
                if (getData().get(position).isRecorded()) {
                    cholder.viewBind.seeReplay.setVisibility(View.VISIBLE);
                    cholder.viewBind.status.setText("看回放");
                } else {
                    cholder.viewBind.status.setText("已结束");
                }
                cholder.viewBind.isOrder.setVisibility(View.GONE);
                cholder.viewBind.statusHint.setText(getData().get(position).getTotalSize() + "人次观看");
                cholder.viewBind.liveStatus.setBackgroundResource(R.drawable.public_2f80ed_left_round_6dp_bg);
                break;
            case "Canceled":
                cholder.viewBind.statusImg.setVisibility(View.GONE);
                cholder.viewBind.isOrder.setVisibility(View.GONE);
                cholder.viewBind.statusHint.setText(getData().get(position).getTotalSize() + "人次观看");
                cholder.viewBind.status.setText("已取消");
                cholder.viewBind.liveStatus.setBackgroundResource(R.drawable.public_a0a3bd_left_round_6dp_bg);
                break;

            case "Overdue":
                cholder.viewBind.statusImg.setVisibility(View.GONE);
                cholder.viewBind.isOrder.setVisibility(View.GONE);
                cholder.viewBind.statusHint.setText(getData().get(position).getTotalSize() + "人次观看");
                cholder.viewBind.status.setText("已过期");
                cholder.viewBind.liveStatus.setBackgroundResource(R.drawable.public_a0a3bd_left_round_6dp_bg);
                break;

        }
        cholder.viewBind.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareClickListener.onClick(position);
            }
        });
    }

    @Override
    public int getItemViewContenType(int position) {
        // Returns the position itself, so every row reports a distinct content type value.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getContenItemCount() {
        // The item count is the size of the data list, including entries that the bind method
        // skips because they are empty.
        return getData().size();
    }


    static
    class ContentViewHolderLive extends ViewHolder {
        /**
         * Holds the generated binding so that the bind method can reach each child view without
         * lookups.
         */
        ItemMyPublishLiveBinding viewBind;

        public ContentViewHolderLive(ItemMyPublishLiveBinding viewBind) {
            super(viewBind.getRoot());
            this.viewBind = viewBind;
        }
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
    public void setJumpClickListener(OnClickListener jumpClickListener) {
        this.jumpClickListener = jumpClickListener;
    }
    public void setSettingClickListener(OnClickListener settingClickListener) {
        this.settingClickListener = settingClickListener;
    }
    public void setShareClickListener(OnClickListener shareClickListener) {
        this.shareClickListener = shareClickListener;
    }

    /**
     * Handles messages delivered for the "event_live_data" registration. Only the
     * "key_live_data_update" tag changes any data; "key_meet_data_update" is accepted and ignored.
     */
    private Subscriber subscriber = new SubscriberImp<LivingAdpter>(this) {
        @Override
        public void onEventNext(Message event) {
            switch (event.getTag()) {
                case "key_live_data_update":
                    ILiveInfoProxy liveInfoProxy = (ILiveInfoProxy) event.getObj();
                    // Null payloads are ignored without a refresh. Otherwise the list is refreshed
                    // after the scan, even when no entry's id matched.
                    if (null != liveInfoProxy) {
                        for (int i = 0; i < LivingAdpter.this.getData().size(); i++) {
                            if (StringUtils.equals(LivingAdpter.this.getData().get(i).getId(), liveInfoProxy.getId())) {
                                // A value of -1 marks a count or reserve flag the event did not
                                // carry, and empty strings mark missing text fields. Only the
                                // fields that are present overwrite the stored entry. For example,
                                // a payload with totalSize 12 and isReserve -1 updates the count
                                // and keeps the old reserve flag.
                                if (liveInfoProxy.getTotalSize() != -1) {
                                    LivingAdpter.this.getData().get(i).setTotalSize(liveInfoProxy.getTotalSize());
                                }
                                if (liveInfoProxy.getIsReserve() != -1) {
                                    LivingAdpter.this.getData().get(i).setReserve(liveInfoProxy.isReserve());
                                }
                                if (EmptyUtils.isNotEmpty(liveInfoProxy.getReportName())) {
                                    LivingAdpter.this.getData().get(i).setReportName(liveInfoProxy.getReportName());
                                }
                                if (EmptyUtils.isNotEmpty(liveInfoProxy.getReportPlanStartTime())) {
                                    LivingAdpter.this.getData().get(i).setReportPlanStartTime(liveInfoProxy.getReportPlanStartTime());
                                }
                                if (EmptyUtils.isNotEmpty(liveInfoProxy.getCoverUrl())) {
                                    LivingAdpter.this.getData().get(i).setReportCover(liveInfoProxy.getCoverUrl());
                                }
                                if (EmptyUtils.isNotEmpty(liveInfoProxy.getStatus())) {
                                    LivingAdpter.this.getData().get(i).setStatus(liveInfoProxy.getStatus());
                                }

                                // Only the first entry with a matching id is patched.
                                break;
                            }
                        }
                        LivingAdpter.this.notifyData();
                    }
                    break;
                case "key_meet_data_update":
                    break;
            }
        }
    };

    /**
     * Removes the subscriber registered in the constructor; without this call the event pool keeps
     * delivering to this adapter.
     */
    public void unRegister() {
        EventPool.getDefault().unregister(subscriber);
    }
}

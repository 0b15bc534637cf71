/*
 * Binds a list of meeting items to list rows. Each row gets one HTML title built from the meeting
 * name, tag and department, a host block laid out by the host's role, and a status badge chosen
 * from the item's status string. Taps are passed to four externally set OnClickListener callbacks,
 * each given the bound position. The constructor subscribes to the "event_live_data" channel, and
 * matching items are patched in place when update messages arrive. unRegister ends that
 * subscription, and the setters must be called before rows are bound or tapped, since binding and
 * clicks read them.
 */
package com.talnoLin.my.adapter.personal_page;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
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
import com.talnoLin.lib_corn.libs.info.UserInfoHelper;
import com.talnoLin.lib_corn.libs.view.listener.OnClickListener;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.BaseLoadAdapter;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.ViewHolder;
import com.talnoLin.lib_corn.tools.EmptyUtils;
import com.talnoLin.lib_corn.tools.StringUtils;
import com.talnoLin.lib_corn.tools.TimeCycleUtils;
import com.talnoLin.my.R;
import com.talnoLin.my.databinding.ItemMyPublishMeetBinding;

import java.util.List;

/**
 * All row data is read through getData() on every bind, so field changes made by the event
 * subscriber show up on the next notifyData refresh.
 */
public class MeetPageAdapter extends BaseLoadAdapter<List<MeetItemInfo>> {
    /**
     * Called with the row position when the reservation button is tapped; it is only attached in
     * the Publish status branch of onBindContenViewHolder.
     */
    private OnClickListener onClickListener;
    /**
     * Called with the row position when the cover image is tapped.
     */
    private OnClickListener jumpClickListener;
    /**
     * Called from the more button, which binding shows only when isOwn is true.
     */
    private OnClickListener settingClickListener;
    private OnClickListener shareClickListener;
    /**
     * Used only to resolve the pinned-item icon inside the title's Html.ImageGetter.
     */
    private Activity activity;

    private boolean isDoctor = true;
    /**
     * 权限
     */
    private boolean isOwn;
    /**
     * For "key_meet_data_update", finds the item whose id equals the proxy's id and copies over
     * only the fields the proxy carries. A count or reserve flag of -1 and an empty string both
     * mean "leave unchanged"; "key_live_data_update" and other tags do nothing.
     */
    private Subscriber subscriber = new SubscriberImp<MeetPageAdapter>(this) {
        @Override
        public void onEventNext(Message message) {
            switch (message.getTag()) {
                case "key_meet_data_update":
                    ILiveInfoProxy proxy = (ILiveInfoProxy) message.getObj();
                    if (proxy != null) {
                        for (int i = 0; i < getData().size(); i++) {
                            if (StringUtils.equals(getData().get(i).getId(), proxy.getId())) {
                                // Example: a proxy with totalSize 120 and isReserve -1 sets the
                                // item's total to 120 and keeps its current reserve flag.
                                if (proxy.getTotalSize() != -1) {
                                    getData().get(i).setTotalSize(proxy.getTotalSize());
                                }
                                if (proxy.getIsReserve() != -1) {
                                    getData().get(i).setReserve(proxy.isReserve());
                                }
                                if (EmptyUtils.isNotEmpty(proxy.getReportName())) {
                                    getData().get(i).setMeetName(proxy.getReportName());
                                }
                                if (EmptyUtils.isNotEmpty(proxy.getReportPlanStartTime())) {
                                    getData().get(i).setMeetPlanStartTime(proxy.getReportPlanStartTime());
                                }
                                if (EmptyUtils.isNotEmpty(proxy.getCoverUrl())) {
                                    getData().get(i).setMeetCover(proxy.getCoverUrl());
                                }
                                if (EmptyUtils.isNotEmpty(proxy.getStatus())) {
                                    getData().get(i).setStatus(proxy.getStatus());
                                }
                                // Stops at the first match, so only one item per id is updated.
                                break;
                            }
                        }
                        // Refreshes once after the search, whether or not an item matched.
                        notifyData();
                    }
                    break;
                case "key_live_data_update":
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Registers the subscriber immediately; pair every construction with a later unRegister call.
     */
    public MeetPageAdapter(List<MeetItemInfo> data, Activity activity) {
        super(data);
        this.activity = activity;
        EventPool.getDefault().register(subscriber, "event_live_data");
    }

    public void setDoctor(boolean doctor) {
        isDoctor = doctor;
    }

    public void setOwn(boolean own) {
        isOwn = own;
    }

    @Override
    public ViewHolder onContenCreateViewHolder(ViewGroup parent, int viewType, int positionStart) {
        // Inflates without attaching to the parent (false), leaving attachment to the list.
        return new ContentViewHolderLive(ItemMyPublishMeetBinding.inflate(LayoutInflater
                .from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindContenViewHolder(ViewHolder holder, final int position) {
        // Returns before touching any view, so a recycled row keeps what its previous item set.
        if (EmptyUtils.isEmpty(getData().get(position))) {
            return;
        }
        ContentViewHolderLive cholder = (ContentViewHolderLive) holder;

        if (isOwn) {
            cholder.viewBind.more.setVisibility(View.VISIBLE);
        } else {
            cholder.viewBind.more.setVisibility(View.GONE);
        }

        // Hides the reservation button for meetings the current user hosts; the Publish branch
        // below repeats this, and every other status hides it unconditionally.
        if (StringUtils.equals(UserInfoHelper.getInstance().getUserId(), getData().get(position).getHostId())) {
            cholder.viewBind.isOrder.setVisibility(View.GONE);
        } else {
            cholder.viewBind.isOrder.setVisibility(View.VISIBLE);
        }
        // Each user-supplied piece is html-encoded before being wrapped in font tags, so
        // characters like < or & show as text rather than being parsed by Html.fromHtml.
        String title = "";
        //会议名
        if (EmptyUtils.isNotEmpty(StringUtils.formatNull(getData().get(position).getMeetName()))) {
            // Names of up to 24 characters are kept whole; longer ones keep 23 characters plus an
            // ellipsis, so a 30-character name shows 24 visible characters.
            if (getData().get(position).getMeetName().length() <= 24) {
                title += TextUtils.htmlEncode(getData().get(position).getMeetName());
            } else {
                title += TextUtils.htmlEncode(getData().get(position).getMeetName().substring(0, 23)) + "\u2026";
            }
        }

        //标签
        if (EmptyUtils.isNotEmpty(StringUtils.formatNull(getData().get(position).getMeetTitle()))) {
            // Tags up to 6 characters are kept; longer ones keep 5 plus "...", shown in blue after
            // a #.
            if (getData().get(position).getMeetTitle().length() <= 6) {
                title += "<font color='#2F80ED'>#" + TextUtils.htmlEncode(getData().get(position).getMeetTitle()) + "</font>";
            } else {
                title += "<font color='#2F80ED'>#" + TextUtils.htmlEncode(getData().get(position).getMeetTitle().substring(0, 5)) + "...</font>";
            }
        }
        //科室
        if (EmptyUtils.isNotEmpty(StringUtils.formatNull(getData().get(position).getDeptNames()))) {
            // Departments up to 8 characters are kept; longer ones keep 7 plus "...", shown in
            // orange after a #.
            if (getData().get(position).getDeptNames().length() <= 8) {
                title += "<font color='#FE531E'>#" + TextUtils.htmlEncode(getData().get(position).getDeptNames()) + "</font>";
            } else {
                title += "<font color='#FE531E'>#" + TextUtils.htmlEncode(getData().get(position).getDeptNames().substring(0, 7)) + "...</font>";
            }
        }

        if (getData().get(position).isTopStatus()) {
            // Pinned items get an img tag with source "top" prepended; the ImageGetter maps only
            // that source to the red pin icon and returns null for any other.
            title = "<img src=" + "top" + ">" + title;
            CharSequence text = Html.fromHtml(title, new Html.ImageGetter() {
                @Override
                public Drawable getDrawable(String source) {
                    switch (source) {
                        case "top":
                            Drawable draw = activity.getResources().getDrawable(R.mipmap.stick_red_icon);
                            // Bounds are set to the intrinsic size because a drawable with empty
                            // bounds draws nothing in the spanned text.
                            draw.setBounds(0, 0, draw.getIntrinsicWidth(), draw.getIntrinsicHeight());
                            return draw;
                    }

                    return null;
                }
            }, null);
            cholder.viewBind.title.setText(text);
        } else {
            // Unpinned items skip the image getter and render only the colored text.
            cholder.viewBind.title.setText(Html.fromHtml(title));
        }
        /**
         * 回放
         */
        cholder.viewBind.seeReplay.setVisibility(View.GONE);
        // Cover loads with 8dp rounded corners and a placeholder scaled to 0.4.
        ImageLoadHelper.loadUrl(cholder.viewBind.imgLiveCover, getData().get(position).getMeetCover(), new ImageLoad()
                .setRadiusDp(8)
                .setPlaceholderResScaleRatio(0.4f));

        ImageLoadHelper.loadAvatarWithCircle(cholder.viewBind.imgHead, getData().get(position).getHostHeadPortrait());
        cholder.viewBind.name.setText(StringUtils.formatNull(getData().get(position).getHostName()));
        // A "DOCTOR" host shows position, department and hospital; department over 5 characters
        // keeps 4 plus "...", hospital over 14 keeps 13 plus "...".
        if (StringUtils.equals(getData().get(position).getRoleType(), "DOCTOR")) {
            //主持人是否是医生  roleType = DOCTOR
            String department = "";
            if (EmptyUtils.isNotEmpty(StringUtils.formatNull(getData().get(position).getHostDeptName()))) {
                if (getData().get(position).getHostDeptName().length() <= 5) {
                    department += getData().get(position).getHostDeptName();
                } else {
                    department += getData().get(position).getHostDeptName().substring(0, 4) + "...";
                }
            }
            String hospital = "";
            if (EmptyUtils.isNotEmpty(StringUtils.formatNull(getData().get(position).getHostCompanyName()))) {
                if (getData().get(position).getHostCompanyName().length() <= 14) {
                    hospital += getData().get(position).getHostCompanyName();
                } else {
                    hospital += getData().get(position).getHostCompanyName().substring(0, 13) + "...";
                }
            }

            // Position is set directly from the item without formatNull, unlike department and
            // hospital.
            cholder.viewBind.post.setText(getData().get(position).getHostPosition());
            cholder.viewBind.department.setText(department);
            cholder.viewBind.hospital.setText(hospital);
            cholder.viewBind.department.setVisibility(View.VISIBLE);
            cholder.viewBind.post.setVisibility(View.VISIBLE);
        } else {
            //非医生时 显示HostPosition
            cholder.viewBind.hospital.setText(getData().get(position).getHostPosition());
            // For other roles the hospital view carries the host position and the doctor-only
            // views are hidden.
            cholder.viewBind.department.setVisibility(View.GONE);
            cholder.viewBind.post.setVisibility(View.GONE);
        }
        // Null start times are first turned into a string by formatNull, then formatted with the
        // "MM-dd HH:mm" pattern.
        String start = TimeCycleUtils.timeCycle(StringUtils.formatNull(getData().get(position).getMeetPlanStartTime()), "MM-dd HH:mm");

        cholder.viewBind.time.setText(start);
        // Each click listener captures the position passed to this bind and reports that index.
        cholder.viewBind.imgLiveCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpClickListener.onClick(position);
            }
        });
        cholder.viewBind.more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                settingClickListener.onClick(position);
            }
        });
        // Each listed status sets the badge text, badge background and count hint; statuses
        // outside the five fall to default and leave those views as a previous bind set them.
        switch (getData().get(position).getStatus()) {
            case "Publish":
                // Same host check as above, compared with String.equals on the current user id.
                if (UserInfoHelper.getInstance().getUserId().equals(getData().get(position).getHostId())) {
                    cholder.viewBind.isOrder.setVisibility(View.GONE);
                } else {
                    cholder.viewBind.isOrder.setVisibility(View.VISIBLE);
                    if (getData().get(position).isReserve()) {
                        cholder.viewBind.isOrder.setBackgroundResource(R.drawable.public_b7becc_round_90dp_bg2);
                        cholder.viewBind.isOrder.setText("已预约");
                    } else {
                        cholder.viewBind.isOrder.setBackgroundResource(R.drawable.public_ff8a00_round_90dp_bg);
                        cholder.viewBind.isOrder.setText("预约");
                    }
                }

                cholder.viewBind.isOrder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onClickListener.onClick(position);
                    }
                });
                // The count label is the total followed by the reservation suffix, for example 35
                // gives "35" plus that suffix.
                cholder.viewBind.statusHint.setText(getData().get(position).getTotalSize() + "人预约");

                cholder.viewBind.status.setText("待开播");
                cholder.viewBind.status.setBackgroundResource(R.drawable.public_ff8a00_left_round_6dp_bg);
                break;
            // Live meetings show the total as a viewer count and no reservation button.
            case "Living":
                cholder.viewBind.isOrder.setVisibility(View.GONE);

                cholder.viewBind.statusHint.setText(getData().get(position).getTotalSize() + "人次观看");

                cholder.viewBind.status.setText("直播中");
                cholder.viewBind.status.setBackgroundResource(R.drawable.public_ff532e_left_round_6dp_bg);
                break;
            case "Finish":
                // Recorded meetings show the replay label and reveal seeReplay, which was hidden
                // earlier in this bind so recycled rows start hidden.
                if (getData().get(position).isRecorded()) {
                    cholder.viewBind.status.setText("看回放");
                    cholder.viewBind.seeReplay.setVisibility(View.VISIBLE);
                } else {
                    cholder.viewBind.status.setText("已结束");
                }
                cholder.viewBind.isOrder.setVisibility(View.GONE);

                cholder.viewBind.statusHint.setText(getData().get(position).getTotalSize() + "人次观看");

                cholder.viewBind.status.setBackgroundResource(R.drawable.public_2f80ed_left_round_6dp_bg);
                break;
            // Canceled and Overdue share the grey badge and differ only in label.
            case "Canceled":
                cholder.viewBind.isOrder.setVisibility(View.GONE);

                cholder.viewBind.statusHint.setText(getData().get(position).getTotalSize() + "人次观看");

                cholder.viewBind.status.setText("已取消");
                cholder.viewBind.status.setBackgroundResource(R.drawable.public_a0a3bd_left_round_6dp_bg);
                break;
            case "Overdue":
                cholder.viewBind.isOrder.setVisibility(View.GONE);

                cholder.viewBind.statusHint.setText(getData().get(position).getTotalSize() + "人次观看");

                cholder.viewBind.status.setText("已过期");
                cholder.viewBind.status.setBackgroundResource(R.drawable.public_a0a3bd_left_round_6dp_bg);
                break;
            default:
                break;
        }
        // Share is wired for every status, after the switch.
        cholder.viewBind.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareClickListener.onClick(position);
            }
        });
    }

    /**
     * Uses the position itself as the view type, so each position gets its own type.
     */
    @Override
    public int getItemViewContenType(int positionStart) {
        return positionStart;
    }

    @Override
    public long getItemId(int position) {
        // Item ids are positions, so an id follows the slot rather than the meeting.
        return position;
    }

    @Override
    public int getContenItemCount() {
        // Content row count equals the data list size.
        return getData().size();
    }

    /**
     * Receives the reservation-button taps; see the onClickListener field.
     */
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
     * Holds the generated binding so binding code reaches views through viewBind.
     */
    static class ContentViewHolderLive extends ViewHolder {
        ItemMyPublishMeetBinding viewBind;

        public ContentViewHolderLive(ItemMyPublishMeetBinding itemBinding) {
            super(itemBinding.getRoot());

            this.viewBind = itemBinding;
        }
    }

    /**
     * Removes the subscriber from the EventPool, after which update events no longer reach this
     * adapter.
     */
    public void unRegister() {
        EventPool.getDefault().unregister(subscriber);
    }


}

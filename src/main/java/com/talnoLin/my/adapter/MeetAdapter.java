/*
 * Binds meeting entries to swipeable rows. Each row shows a status badge, cover, title, guest
 * line, start time and count, plus a swipe button whose label and colour depend on the list type.
 * The constructor registers a subscriber on the shared event pool under "event_live_data". A
 * "key_meet_data_update" message patches the entry with the same id in the backing list, rebuilds
 * its guest text, and calls notifyData to rebind. setType changes the list type and rebinds every
 * row. Taps on the row and on the swipe button are reported by position to two listeners set from
 * outside, and unRegister detaches the subscriber.
 */
package com.talnoLin.my.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talnoLin.lib_corn.entity.ILiveInfoProxy;
import com.talnoLin.lib_corn.entity.MeetItemInfo;
import com.talnoLin.lib_corn.entity.my.PersonInfo;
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

/**
 * 会议列表Adapter
 */
public class MeetAdapter extends BaseLoadAdapter<List<MeetItemInfo>> {

    /**
     * @param data     数据源
     * @param type     列表类型，决定侧滑按钮的显示
     */
    public MeetAdapter(List<MeetItemInfo> data, int type, Activity activity) {
        super(data);
        this.activity = activity;
        this.type = type;
        // Uses the same registration tag as the live list adapter; inside the handler, each
        // adapter reacts only to its own message tag.
        EventPool.getDefault().register(subscriber, "event_live_data");
    }

    private Activity activity;
    /**
     * List type values 0 to 6 each have a swipe-button rule below. The numbering differs from the
     * live list adapter: for example, 1 here means cancel-reservation.
     */
    private int type;

    public void setType(int type) {
        this.type = type;
        // The type affects every row's swipe button, so the whole list is rebound.
        notifyData();
    }

    @Override
    public ViewHolder onContenCreateViewHolder(ViewGroup viewGroup, int viewType, int position) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        return new MyView(MeetShowLayoutBinding.inflate(from, viewGroup, false));
    }

    /**
     * These colours are parsed once per adapter and reused on every bind instead of being parsed
     * again for each row.
     */
    int cancel_color_red = Color.parseColor("#FF0000");
    int cancel_color_blue = Color.parseColor("#2F80ED");

    @Override
    public void onBindContenViewHolder(ViewHolder holder, int position) {
        if (holder instanceof MyView) {
            final MyView cHolder = (MyView) holder;
            // An empty entry returns before anything is set, so a recycled holder keeps the
            // previous entry's content.
            if (EmptyUtils.isEmpty(getData().get(position))) {
                return;
            }

            // "Draft" shares the "Publish" badge. Any status outside these six leaves the badge as
            // the previous bind left it.
            switch (getData().get(position).getStatus()) {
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


            // The cover is loaded through loadUrl with 8dp rounded corners and a placeholder scale
            // ratio of 0.4.
            ImageLoadHelper.loadUrl(cHolder.viewBind.liveImg, getData().get(position).getMeetCover(),
                    new ImageLoad().setRadiusDp(8f).setPlaceholderResScaleRatio(0.4f));

            cHolder.viewBind.title.setText(getData().get(position).getMeetName());


            // The guest text is the precomputed guestShows string, which the update handler below
            // rebuilds from the guest list.
            cHolder.viewBind.host.setText(getData().get(position).getGuestShows());
            // The count and the badge are made visible before the type switch because type 4 hides
            // them. Without this reset, a recycled row could keep them hidden under another type.
            cHolder.viewBind.number.setVisibility(View.VISIBLE);
            cHolder.viewBind.liveStatus.setVisibility(View.VISIBLE);
            // Types 0, 2 and 4 show a red delete button (4 also hides the count and the badge), 1
            // shows a blue cancel-reservation, 3 hides the button, 5 shows a blue cancel, and 6
            // chooses by status. Any other value leaves the button as it was last bound.
            switch (type) {
                case 0:
                    cHolder.viewBind.cancel.setVisibility(View.VISIBLE);
                    cHolder.viewBind.cancel.setText("删除");
                    cHolder.viewBind.cancel.setBackgroundColor(cancel_color_red);
                    break;
                case 1:
                    cHolder.viewBind.cancel.setVisibility(View.VISIBLE);
                    cHolder.viewBind.cancel.setText("取消预约");
                    cHolder.viewBind.cancel.setBackgroundColor(cancel_color_blue);
                    break;
                case 2:
                    cHolder.viewBind.cancel.setVisibility(View.VISIBLE);
                    cHolder.viewBind.cancel.setText("删除");
                    cHolder.viewBind.cancel.setBackgroundColor(cancel_color_red);
                    break;
                case 3:
                    cHolder.viewBind.cancel.setVisibility(View.GONE);
                    break;
                case 4:
                    cHolder.viewBind.cancel.setVisibility(View.VISIBLE);
                    cHolder.viewBind.cancel.setText("删除");
                    cHolder.viewBind.cancel.setBackgroundColor(cancel_color_red);
                    cHolder.viewBind.number.setVisibility(View.GONE);
                    cHolder.viewBind.liveStatus.setVisibility(View.GONE);
                    break;
                case 5:
                    cHolder.viewBind.cancel.setVisibility(View.VISIBLE);
                    cHolder.viewBind.cancel.setText("取消");
                    cHolder.viewBind.cancel.setBackgroundColor(cancel_color_blue);
                    break;
                case 6:
                    // 按状态决定侧滑按钮
                    switch (getData().get(position).getStatus()) {
                        case "Publish":
                            cHolder.viewBind.cancel.setVisibility(View.VISIBLE);
                            cHolder.viewBind.cancel.setText("取消");
                            cHolder.viewBind.cancel.setBackgroundColor(cancel_color_blue);
                            break;
                        case "Draft":
                        case "Living":
                        case "Finish":
                            cHolder.viewBind.cancel.setVisibility(View.GONE);
                            break;
                        case "Canceled":
                        case "Overdue":
                            cHolder.viewBind.cancel.setVisibility(View.VISIBLE);
                            cHolder.viewBind.cancel.setText("删除");
                            cHolder.viewBind.cancel.setBackgroundColor(cancel_color_red);
                            break;
                    }
                    break;
            }

            // The plan start time loses its seconds, so a time part of 09:05:30 is shown as 09:05.
            cHolder.viewBind.day.setText(DateUtils.dateFormat(getData().get(position).getMeetPlanStartTime(),
                    "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"));
            // Concatenating with an empty string passes text to setText; a total of 7 is shown as
            // "7".
            cHolder.viewBind.statusHint.setText("" + getData().get(position).getTotalSize());

            // The listener is set again on every bind to capture this bind's position. A click
            // closes the swipe menu before reporting the position to the listener given to
            // setOnClickListener.
            cHolder.viewBind.cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cHolder.viewBind.swipeMenu.smoothClose();
                    onClickListener.onClick(position);
                }
            });

            // A tap on the row body reports the bound position to the listener given to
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
        // Item ids are positions, so an id identifies a slot in the list rather than a meeting.
        return i;
    }

    /**
     * Both listeners receive an adapter position and are invoked without a null check, so they
     * must be set before any row is clicked.
     */
    private OnClickListener onClickListener, jumpClickListener;

    public void setOnClickListener(OnClickListener clickListener) {
        this.onClickListener = clickListener;
    }

    public void setJumpClickListener(OnClickListener clickListener) {
        this.jumpClickListener = clickListener;
    }


    /**
     * Holder that keeps the generated meeting-row binding so that bind code can reach its views by
     * name.
     */
    public class MyView extends ViewHolder<MeetShowLayoutBinding> {
        MeetShowLayoutBinding viewBind;

        public MyView(MeetShowLayoutBinding t) {
            super(t);
            this.viewBind = t;
        }
    }

    /**
     * Detaches the subscriber registered in the constructor. After this call, meeting updates no
     * longer patch the list.
     */
    public void unRegister() {
        EventPool.getDefault().unregister(subscriber);
    }

    private Subscriber subscriber = new SubscriberImp<MeetAdapter>(this) {

        @Override
        public void onEventNext(Message m) {
            if (wr.get() == null) {
                return;
            }
            // Only "key_meet_data_update" does anything; live updates are ignored by this adapter.
            switch (m.getTag()) {
                case "key_live_data_update":
                    break;
                case "key_meet_data_update":
                    // Meeting updates reuse ILiveInfoProxy, so its report name and report start
                    // time fields carry the meeting's name and start time.
                    ILiveInfoProxy meetInfoProxy = (ILiveInfoProxy) m.getObj();
                    if (meetInfoProxy != null) {
                        for (int i = 0; i < getData().size(); i++) {
                            if (StringUtils.equals(getData().get(i).getId(), meetInfoProxy.getId())) {
                                // A total of -1 means the message carries no count, so the
                                // existing count is kept; a total of 25 replaces it.
                                if (meetInfoProxy.getTotalSize() != -1) {
                                    getData().get(i).setTotalSize(meetInfoProxy.getTotalSize());
                                }

                                // The text fields are copied only when EmptyUtils reports them as
                                // non-empty, so an empty value leaves the current data in place.
                                if (EmptyUtils.isNotEmpty(meetInfoProxy.getReportName())) {
                                    getData().get(i).setMeetName(meetInfoProxy.getReportName());
                                }
                                if (EmptyUtils.isNotEmpty(meetInfoProxy.getReportPlanStartTime())) {
                                    getData().get(i).setMeetPlanStartTime(meetInfoProxy.getReportPlanStartTime());
                                }
                                if (EmptyUtils.isNotEmpty(meetInfoProxy.getCoverUrl())) {
                                    getData().get(i).setMeetCover(meetInfoProxy.getCoverUrl());
                                }
                                if (EmptyUtils.isNotEmpty(meetInfoProxy.getStatus())) {
                                    getData().get(i).setStatus(meetInfoProxy.getStatus());
                                }
                                // The guest line is rebuilt only when the message carries guests,
                                // and each guest is cast to PersonInfo.
                                if (EmptyUtils.isNotEmpty(meetInfoProxy.getGuestList())) {
                                    // 拼接嘉宾显示文本：姓名(医院);姓名;...
                                    String guestShows = "";
                                    for (int j = 0; j < meetInfoProxy.getGuestList().size(); j++) {
                                        PersonInfo guest = (PersonInfo) meetInfoProxy.getGuestList().get(j);
                                        // A guest with a hospital adds "name(hospital);" and one
                                        // without adds "name;". Guests A at hospital H and B with
                                        // none build "A(H);B;".
                                        if (EmptyUtils.isNotEmpty(guest.getHospital())) {
                                            guestShows += (guest.getName() + "(" +
                                                    guest.getHospital() + ");");
                                        } else {
                                            guestShows += (guest.getName() + ";");
                                        }
                                    }
                                    // Cuts the last character, which is the semicolon appended by
                                    // the final guest, so "A(H);B;" becomes "A(H);B".
                                    guestShows = guestShows.substring(0, guestShows.length() - 1);
                                    getData().get(i).setGuestShows(guestShows);
                                }
                                // Only the first entry with a matching id is patched; the loop
                                // stops there.
                                break;
                            }
                        }
                        // The list is rebound whenever the payload is non-null, whether or not an
                        // id matched.
                        notifyData();
                    }
                    break;
            }
        }
    };
}

/*
 * Shows a list of meeting records as cards, each with a cover image, name, guests line, start
 * time, a count and a status badge. Building the adapter subscribes it to the shared EventPool
 * under "event_live_data". A "key_meet_data_update" message carries an ILiveInfoProxy whose
 * non-blank fields overwrite the record with the same id, and then the list is redrawn. The
 * subscription stays active until unRegister is called, because nothing else in the class removes
 * it.
 */
package com.talnoLin.meet.adapter.live;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.meet.R;
import com.example.meet.databinding.ItemMeetLayoutBinding;
import com.talnoLin.lib_corn.entity.ILiveInfoProxy;
import com.talnoLin.lib_corn.entity.meet.MeetBean;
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
import com.talnoLin.lib_corn.tools.StringUtils;

import java.util.List;

public class SceneLiveAdapter extends BaseLoadAdapter<List<MeetBean.RecordsDTO>> {

    /**
     * Receives the row position when a row's guests line is tapped. It must be set through
     * setJumpClickListener before any tap, since the click handler calls it directly.
     */
    private OnClickListener jumpClickListener;
    private Activity activity;
    private OnClickListener onClickListener;
    /**
     * Holds this adapter, and its onEventNext patches the adapter's own data list from event
     * messages.
     */
    private Subscriber subscriber = new SubscriberImp<SceneLiveAdapter>(this) {
        @Override
        public void onEventNext(Message message) {
            switch (message.getTag()) {
                case "key_meet_data_update":
                    // For this tag the message object must be an ILiveInfoProxy, or the cast
                    // fails. A null proxy skips both the update and the redraw.
                    ILiveInfoProxy proxy = (ILiveInfoProxy) message.getObj();
                    if (proxy != null) {
                        // Linear search by id. The break means only the first record whose id
                        // matches is patched.
                        for (int i = 0; i < getData().size(); i++) {
                            if (StringUtils.equals(getData().get(i).getId(), proxy.getId())) {
                                // -1 marks "unchanged" for the count and the reserve flag. A proxy
                                // with totalSize 120 sets the record to 120, while -1 keeps the
                                // record's current count.
                                if (proxy.getTotalSize() != -1) {
                                    getData().get(i).setTotalSize(proxy.getTotalSize());
                                }

                                if (proxy.getIsReserve() != -1) {
                                    getData().get(i).setReserve(proxy.isReserve());
                                }

                                // Text fields are copied only when the proxy value is not empty,
                                // so a partial update leaves the record's other fields as they
                                // were.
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
                                break;
                            }
                        }
                        // Runs after the search even when no id matched, so any valid proxy
                        // triggers a redraw.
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
     * Subscribes at once, so update events can reach this adapter as soon as it is constructed.
     */
    public SceneLiveAdapter(List<MeetBean.RecordsDTO> meetList, Activity activity) {
        super(meetList);
        this.activity = activity;
        EventPool.getDefault().register(subscriber, "event_live_data");
    }

    @Override
    public ViewHolder onContenCreateViewHolder(ViewGroup parent, int viewType, int bindViewHolderPosition) {

        // The layout is inflated without attaching it to the parent, because RecyclerView adds the
        // item view itself.
        return new MyView(ItemMeetLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public class MyView extends ViewHolder<ItemMeetLayoutBinding> {
        ItemMeetLayoutBinding viewBind;

        public MyView(ItemMeetLayoutBinding viewBind) {
            super(viewBind);
            this.viewBind = viewBind;
        }
    }

    @Override
    public void onBindContenViewHolder(ViewHolder holder, int position) {
        MyView cHolder = (MyView) holder;
        // An empty record stops binding here, and the row's views keep whatever they held before.
        if (EmptyUtils.isEmpty(getData().get(position))) {
            return;
        }
        // The cover is drawn with 8dp rounded corners and a placeholder scaled to 0.4.
        ImageLoadHelper.loadUrl(cHolder.viewBind.img, getData().get(position).getMeetCover(), new ImageLoad().setRadiusDp(8).setPlaceholderResScaleRatio(0.4f));
        cHolder.viewBind.title.setText(getData().get(position).getMeetName());
        cHolder.viewBind.topic.setText(getData().get(position).getGuestShows());
        // Reformats the stored start time from a pattern with seconds to one without seconds. The
        // "" + turns the result into the label text.
        cHolder.viewBind.time.setText("" + DateUtils.dateFormat(getData().get(position).getMeetPlanStartTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"));
        cHolder.viewBind.statusHint.setText("" + getData().get(position).getTotalSize());
        // A switch on a String needs a non-null status. Any status outside these five cases leaves
        // the badge views as they were last bound.
        switch (getData().get(position).getStatus()) {
            case "Publish":
                cHolder.viewBind.statusTx.setText("预告");
                cHolder.viewBind.statusImg.setVisibility(View.GONE);
                cHolder.viewBind.liveStatus.setBackgroundResource(R.drawable.public_ff8a00_round_6dp_bg);
                break;
            // Only the "Living" case makes statusImg visible. Every other case hides it.
            case "Living":
                cHolder.viewBind.statusImg.setVisibility(View.VISIBLE);
                cHolder.viewBind.statusTx.setText("直播中");
                cHolder.viewBind.liveStatus.setBackgroundResource(R.drawable.public_ff532e_round_6dp_bg);
                break;
            case "Finish":
                // A finished meeting shows one of two labels, chosen by whether it was recorded.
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
            // "Overdue" uses the same background drawable as "Canceled", so only the label text
            // tells them apart.
            case "Overdue":
                cHolder.viewBind.statusImg.setVisibility(View.GONE);
                cHolder.viewBind.statusTx.setText("已过期");
                cHolder.viewBind.liveStatus.setBackgroundResource(R.drawable.public_a0a3bd_round_6dp_bg);
                break;
        }
        cHolder.viewBind.statusHint.setText("" + getData().get(position).getTotalSize());
        cHolder.viewBind.topic.setText(getData().get(position).getGuestShows());
        // A tap on the guests line reports this row's position to the jump listener.
        cHolder.viewBind.topic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the position captured when this row was bound, not a value read at tap
                // time.
                jumpClickListener.onClick(position);
            }
        });
    }

    @Override
    public int getContenItemCount() {
        // The number of rows equals the size of the data list.
        return getData().size();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setJumpClickListener(OnClickListener onClickListener) {
        this.jumpClickListener = onClickListener;
    }

    /**
     * Removes the EventPool subscription made in the constructor. Call it once the adapter is no
     * longer shown so that update events stop reaching it.
     */
    public void unRegister() {
        EventPool.getDefault().unregister(subscriber);
    }
}

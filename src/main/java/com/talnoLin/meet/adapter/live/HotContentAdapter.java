/*
 * Shows mixed recommendation records, both column entries and single live meetings, as cards in
 * one shared layout, and keeps them current from the event bus. A subscriber registered in the
 * constructor under "event_live_data" patches the first matching record when a
 * "key_meet_data_update" message arrives and then asks the adapter to redraw. Binding switches on
 * the record's belong type: column rows show an intro and the more indicator, while other rows
 * show guests, start time and a total count. Taps go to moreClickListener for column rows and to
 * onClickListener for the rest, and unRegister must be called when the adapter is dropped so the
 * subscriber stops receiving events.
 */
package com.talnoLin.meet.adapter.live;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.meet.R;
import com.example.meet.databinding.ItemHotRecommendBinding;
import com.talnoLin.lib_corn.entity.ILiveInfoProxy;
import com.talnoLin.lib_corn.entity.meet.HotContentBean;
import com.talnoLin.lib_corn.libs.event.EventPool;
import com.talnoLin.lib_corn.libs.event.Message;
import com.talnoLin.lib_corn.libs.event.Subscriber;
import com.talnoLin.lib_corn.libs.event.SubscriberImp;
import com.talnoLin.lib_corn.libs.glide.ImageLoad;
import com.talnoLin.lib_corn.libs.glide.ImageLoadHelper;
import com.talnoLin.lib_corn.libs.view.listener.OnClickListener;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.BaseAdapter;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.ViewHolder;
import com.talnoLin.lib_corn.tools.EmptyUtils;
import com.talnoLin.lib_corn.tools.StringUtils;
import com.talnoLin.lib_corn.tools.TimeCycleUtils;

import java.util.List;

public class HotContentAdapter extends BaseAdapter<List<HotContentBean.RecordsDTO>> {
    private OnClickListener onClickListener;
    private OnClickListener moreClickListener;
    private Activity activity;
    /**
     * Handles bus messages by tag; "key_live_data_update" is received but changes nothing, and
     * unknown tags are ignored.
     */
    private Subscriber subscriber = new SubscriberImp(this) {
        @Override
        public void onEventNext(Message message) {
            switch (message.getTag()) {
                case "key_live_data_update":
                    break;
                case "key_meet_data_update":
                    ILiveInfoProxy proxy = (ILiveInfoProxy) message.getObj();
                    if (proxy != null) {
                        // Column rows are skipped, so only meeting records are matched by id, and
                        // the loop stops at the first record whose id matches.
                        for (int i = 0; i < getData().size(); i++) {
                            if (getData().get(i).getBelongType().equals("ColumnName")) {
                                continue;
                            }

                            if (StringUtils.equals(getData().get(i).getId(), proxy.getId())) {
                                // The proxy uses -1 to mark an unset count or reserve flag, so
                                // those two fields are copied only when it carries a value, and
                                // the text fields are copied only when non-empty. For example, a
                                // proxy with total size 12 and reserve -1 sets the count to 12 and
                                // keeps the record's reserve state.
                                if (proxy.getTotalSize() != -1) {
                                    getData().get(i).setTotalSize(proxy.getTotalSize());
                                }
                                if (proxy.getIsReserve() != -1) {
                                    getData().get(i).setReserve(proxy.isReserve());
                                }
                                if (EmptyUtils.isNotEmpty(proxy.getReportName())){
                                    getData().get(i).setTitle(proxy.getReportName());
                                }
                                if (EmptyUtils.isNotEmpty(proxy.getReportStartTime())){
                                    getData().get(i).setStartTime(proxy.getReportStartTime());
                                }
                                if (EmptyUtils.isNotEmpty(proxy.getCoverUrl())){
                                    getData().get(i).setCover(proxy.getCoverUrl());
                                }
                                if (EmptyUtils.isNotEmpty(proxy.getStatus())){
                                    getData().get(i).setStatus(proxy.getStatus());
                                }
                                break;
                            }
                        }
                        // The redraw runs even when no record matched the proxy's id.
                        notifyData();

                    }
                    break;
                default:
                    break;
            }
        }
    };


    public HotContentAdapter(List<HotContentBean.RecordsDTO> data, Activity activity) {
        super(data);
        this.activity = activity;
        // The subscriber stays registered from here until unRegister is called.
        EventPool.getDefault().register(subscriber, "event_live_data");
    }

    @Override
    public ViewHolder onContenCreateViewHolder(ViewGroup parent, int viewType, int position) {
        return new MyView(ItemHotRecommendBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindContenViewHolder(ViewHolder holder, int position) {
        // An empty record is skipped, and its row's views are not touched.
        if (EmptyUtils.isEmpty(getData().get(position))) {
            return;
        }
        MyView cHolder = (MyView) holder;
        ImageLoadHelper.loadUrl(cHolder.viewBind.imgLiveCover, getData().get(position).getCover(), new ImageLoad()
                .setRadiusDp(8)
                .setPlaceholderResScaleRatio(0.4f));
        cHolder.viewBind.title.setText(getData().get(position).getName());
        // The badge is hidden when the status is null or empty; otherwise the status picks the
        // badge text, the background and whether the live icon shows.
        if (EmptyUtils.isNotEmpty(getData().get(position).getStatus())) {
            cHolder.viewBind.liveStatus.setVisibility(View.VISIBLE);
            switch (getData().get(position).getStatus()) {
                case "Publish":
                    cHolder.viewBind.statusTx.setText("预告");
                    cHolder.viewBind.statusImg.setVisibility(View.GONE);
                    cHolder.viewBind.liveStatus.setBackgroundResource(R.drawable.public_ff8a00_round_6dp_bg);
                    break;
                // Only the "Living" case shows the status icon; every other case hides it.
                case "Living":
                    cHolder.viewBind.statusImg.setVisibility(View.VISIBLE);
                    cHolder.viewBind.statusTx.setText("直播中");
                    cHolder.viewBind.liveStatus.setBackgroundResource(R.drawable.public_ff532e_round_6dp_bg);
                    break;
                // A finished record reads "看回放" when it was recorded and "已结束" otherwise, and both
                // use the replay background.
                case "Finish":
                    if (getData().get(position).getIsRecorded()) {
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
                // Both spellings of the replay state map to the same badge as a recorded finish.
                case "REPLAY":
                case "Replay":
                    cHolder.viewBind.statusTx.setText("看回放");
                    cHolder.viewBind.statusImg.setVisibility(View.GONE);
                    cHolder.viewBind.liveStatus.setBackgroundResource(R.drawable.public_2f80ed_round_6dp_bg);
                    break;
            }
        } else {
            cHolder.viewBind.liveStatus.setVisibility(View.GONE);
        }
        // The belong type decides the row kind, and both branches set bottomLine and more so a
        // recycled holder can switch between kinds; the click handler below reads the more
        // indicator's visibility.
        if (getData().get(position).getBelongType().equals("ColumnName")) {
            cHolder.viewBind.bottomLine.setVisibility(View.GONE);
            cHolder.viewBind.more.setVisibility(View.VISIBLE);
            cHolder.viewBind.msg.setText(getData().get(position).getClassIntro());

        } else {
            String guestsShow = "";
            // Each guest adds "name(hospital);", or "name;" when there is no hospital; guests A at
            // hospital H and B build "A(H);B;", which the trim below turns into "A(H);B".
            for (int i = 0; i < getData().get(position).getGuests().size(); i++) {
                if(EmptyUtils.isNotEmpty(getData().get(position).getGuests().get(i).getHospital())){
                    guestsShow += getData().get(position).getGuests().get(i).getName() + "(" + getData().get(position).getGuests().get(i).getHospital() + ");";
                }else{
                    guestsShow += getData().get(position).getGuests().get(i).getName() + ";";
                }

            }
            // Drop the trailing separator
            if (guestsShow.length() > 0) {
                guestsShow = guestsShow.substring(0, guestsShow.length() - 1);
            }
            cHolder.viewBind.msg.setText(guestsShow);
            cHolder.viewBind.time.setText(TimeCycleUtils.timeCycle(getData().get(position).getStartTime(), "yyyy-MM-dd HH:mm"));
            // The total size is shown as plain decimal text, and an update event can change it
            // through setTotalSize.
            cHolder.viewBind.statusHint.setText(getData().get(position).getTotalSize() + "");
            cHolder.viewBind.bottomLine.setVisibility(View.VISIBLE);
            cHolder.viewBind.more.setVisibility(View.GONE);

        }
        cHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routing depends on the more indicator's visibility set during bind, so column
                // rows reach moreClickListener and meeting rows reach onClickListener; both
                // listeners must be set before any tap.
                if (cHolder.viewBind.more.getVisibility() == View.VISIBLE) {
                    moreClickListener.onClick(position);
                } else {
                    onClickListener.onClick(position);
                }
            }
        });
    }

    @Override
    public int getContenItemCount() {
        return getData().size();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setMoreClickListener(OnClickListener moreClickListener) {
        this.moreClickListener = moreClickListener;
    }

    /**
     * Removes the subscriber registered in the constructor; call it when the adapter is no longer
     * shown.
     */
    public void unRegister() {
        EventPool.getDefault().unregister(subscriber);
    }

    /**
     * Keeps the inflated item binding so binding code can reach the card's views directly.
     */
    public class MyView extends ViewHolder<ItemHotRecommendBinding> {
        ItemHotRecommendBinding viewBind;

        public MyView(ItemHotRecommendBinding viewBinding) {
            super(viewBinding);
            viewBind = viewBinding;
        }
    }
}

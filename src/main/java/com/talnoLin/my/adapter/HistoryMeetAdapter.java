/*
 * Binds HistoryBean records into meeting-history rows showing the title, a status badge, the start
 * time, a cover, guest text and a total count. The caller supplies the data, a parallel list of
 * checked flags, and two listeners: one for selection and cancel, one for opening an item.
 * setDelect switches the rows into selection display, and it also changes what a row tap does. The
 * constructor registers a subscriber on the shared EventPool; it patches the matching record when
 * a meeting update arrives and stays registered until unRegister.
 */
package com.talnoLin.my.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.talnoLin.lib_corn.entity.HistoryBean;
import com.talnoLin.lib_corn.entity.ILiveInfoProxy;
import com.talnoLin.lib_corn.libs.event.EventPool;
import com.talnoLin.lib_corn.libs.event.Message;
import com.talnoLin.lib_corn.libs.event.Subscriber;
import com.talnoLin.lib_corn.libs.event.SubscriberImp;
import com.talnoLin.lib_corn.libs.glide.ImageLoad;
import com.talnoLin.lib_corn.libs.glide.ImageLoadHelper;
import com.talnoLin.lib_corn.libs.glide.transformations.RadiusTransformation;
import com.talnoLin.lib_corn.libs.view.listener.OnClickListener;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.BaseAdapter;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.ViewHolder;
import com.talnoLin.lib_corn.tools.DateUtils;
import com.talnoLin.lib_corn.tools.EmptyUtils;
import com.talnoLin.lib_corn.tools.ListUtils;
import com.talnoLin.lib_corn.tools.StringUtils;
import com.talnoLin.my.R;
import com.talnoLin.my.databinding.ItemMeetHistoryBinding;

import java.util.ArrayList;
import java.util.List;

public class HistoryMeetAdapter extends BaseAdapter<List<HistoryBean>> {
    private Activity activity;
    private int type;
    private boolean isDelect = false;

    private OnClickListener onClickListener;
    private OnClickListener jumpClickListener;
    /**
     * Glide options combining a center crop with a RadiusTransformation of 8, built once in the
     * constructor from the activity.
     */
    private RequestOptions transform;
    /**
     * Per-row checked flags, indexed like getData(); the constructor replaces this empty list with
     * the caller's list, so both sides share the same entries.
     */
    private List<Boolean> booleans = new ArrayList<>();
    private Subscriber subscriber = new SubscriberImp<HistoryMeetAdapter>(this) {
        @Override
        public void onEventNext(Message message) {
            // Acts only while wr.get() is non-null, and only on the meeting update tag.
            if (wr.get() != null) {
                switch (message.getTag()) {
                    // Update the matching item with the changed meeting info
                    case "key_meet_data_update" -> {
                        ILiveInfoProxy liveInfo = (ILiveInfoProxy) message.getObj();
                        if (liveInfo != null) {
                            // Patches just the first record whose content id matches, then stops
                            // scanning.
                            for (int i = 0; i < getData().size(); i++) {
                                if (StringUtils.equals(getData().get(i).getContentId(), liveInfo.getId())) {
                                    // -1 means the update has no count, and empty strings mean no
                                    // new name, cover or status, so those stored fields keep their
                                    // values.
                                    if (liveInfo.getTotalSize() != -1) {
                                        getData().get(i).setTotalSize(liveInfo.getTotalSize());
                                    }
                                    if (EmptyUtils.isNotEmpty(liveInfo.getReportName())) {
                                        getData().get(i).setContentName(liveInfo.getReportName());
                                    }
                                    if (EmptyUtils.isNotEmpty(liveInfo.getCoverUrl())) {
                                        getData().get(i).setContentCover(liveInfo.getCoverUrl());
                                    }
                                    if (EmptyUtils.isNotEmpty(liveInfo.getStatus())) {
                                        getData().get(i).setContentStatus(liveInfo.getStatus());
                                    }
                                    break;
                                }
                            }
                            // Runs for every non-null update, whether or not a record matched.
                            notifyData();
                        }
                    }
                }
            }
        }
    };

    /**
     * booleans must cover every data position. The activity is needed here to build the
     * rounded-corner transform.
     */
    public HistoryMeetAdapter(List<HistoryBean> data, int type, List<Boolean> booleans, Activity activity) {
        super(data);
        this.activity = activity;
        this.type = type;
        this.booleans = booleans;
        EventPool.getDefault().register(subscriber, "event_live_data");
        transform = new RequestOptions()
                .transform(new CenterCrop(), new RadiusTransformation(activity, 8));
    }

    /**
     * A full rebind is needed because both checkbox visibility and the row-tap target depend on
     * isDelect.
     */
    public void setDelect(boolean delect) {
        isDelect = delect;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onContenCreateViewHolder(ViewGroup parent, int viewType, int position) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new HistoryView(ItemMeetHistoryBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindContenViewHolder(ViewHolder holder, int position) {
        if (holder instanceof HistoryView cHolder) {
            // Records reported empty by EmptyUtils are not bound, and the holder keeps its
            // previous content.
            if (EmptyUtils.isEmpty(getData().get(position))) {
                return;
            }
            cHolder.viewBind.title.setText(getData().get(position).getContentName());
            // Only Publish maps to the upcoming badge here, and Living is the only status that
            // shows the status image.
            switch (getData().get(position).getContentStatus()) {
                case "Publish" -> {
                    cHolder.viewBind.statusTx.setText("预告");
                    cHolder.viewBind.statusImg.setVisibility(View.GONE);
                    cHolder.viewBind.liveStatus.setBackgroundResource(R.drawable.public_ff8a00_round_6dp_bg);
                }
                case "Living" -> {
                    cHolder.viewBind.statusImg.setVisibility(View.VISIBLE);
                    cHolder.viewBind.statusTx.setText("直播中");
                    cHolder.viewBind.liveStatus.setBackgroundResource(R.drawable.public_ff532e_round_6dp_bg);
                }

                case "Finish" -> {
                    cHolder.viewBind.statusTx.setText("已结束");
                    cHolder.viewBind.statusImg.setVisibility(View.GONE);
                    cHolder.viewBind.liveStatus.setBackgroundResource(R.drawable.public_2f80ed_round_6dp_bg);
                }
                case "Canceled" -> {
                    cHolder.viewBind.statusImg.setVisibility(View.GONE);
                    cHolder.viewBind.statusTx.setText("已取消");
                    cHolder.viewBind.liveStatus.setBackgroundResource(R.drawable.public_a0a3bd_round_6dp_bg);
                }
                case "Overdue" -> {
                    cHolder.viewBind.statusImg.setVisibility(View.GONE);
                    cHolder.viewBind.statusTx.setText("已过期");
                    cHolder.viewBind.liveStatus.setBackgroundResource(R.drawable.public_a0a3bd_round_6dp_bg);
                }

            }
            // Converts the stored yyyy-MM-dd HH:mm:ss start time to yyyy-MM-dd HH:mm for display.
            cHolder.viewBind.day.setText(DateUtils.dateFormat(getData().get(position).getPlanStartDate(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"));
            // The cover is loaded through ImageLoadHelper.loadUrl with an 8dp radius and a
            // placeholder scaled to 0.4.
            ImageLoadHelper.loadUrl(cHolder.viewBind.liveImg, getData().get(position).getContentCover(), new ImageLoad().setRadiusDp(8).setPlaceholderResScaleRatio(0.4f));
            cHolder.viewBind.host.setText(getData().get(position).getGuestShows());
            // The total is shown as plain text by concatenating it with an empty string.
            cHolder.viewBind.statusHint.setText("" + getData().get(position).getTotalSize());
            // The cancel button reports the bound position through onClickListener, the same
            // listener used for selection.
            cHolder.viewBind.cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickListener.onClick(position);
                }
            });

            if (isDelect) {
                cHolder.viewBind.checkBox.setVisibility(View.VISIBLE);
            } else {
                cHolder.viewBind.checkBox.setVisibility(View.GONE);
            }
            // The checkbox state is read from booleans at each bind, so the caller updates a flag
            // and rebinds to change it.
            cHolder.viewBind.checkBox.setChecked(booleans.get(position));

            // In delete mode a tap toggles selection, otherwise it opens the item
            cHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // isDelect is read when the tap happens, not at bind time, so the row routes
                    // to onClickListener in selection mode and to jumpClickListener otherwise.
                    if (isDelect) {
                        onClickListener.onClick(position);
                    } else {
                        jumpClickListener.onClick(position);
                    }
                }
            });
            cHolder.viewBind.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onClick(position);
                }
            });
        }

    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions and therefore shift when items are inserted or removed.
        return position;
    }

    @Override
    public int getContenItemCount() {
        // Row count equals the current data size as given by ListUtils.size.
        return ListUtils.size(getData());
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setJumpClickListener(OnClickListener jumpClickListener) {
        this.jumpClickListener = jumpClickListener;
    }

    public void unRegister() {
        // Detaches the subscriber from EventPool; until then, update messages keep reaching this
        // adapter.
        EventPool.getDefault().unregister(subscriber);
    }

    /**
     * Keeps the ItemMeetHistoryBinding so binding code can reach the row's views through viewBind.
     */
    public class HistoryView extends ViewHolder<ItemMeetHistoryBinding> {

        ItemMeetHistoryBinding viewBind;

        public HistoryView(ItemMeetHistoryBinding viewBinding) {
            super(viewBinding);
            this.viewBind = viewBinding;
        }
    }
}

/*
 * Shows search results as a RecyclerView list in which each row is either a single seminar or a
 * seminar column, using one shared item layout. Data comes from the list given to the constructor.
 * `onBindContenViewHolder` reads the row's type and fills the cover, title, time, guest list and
 * status badge from the matching nested object. A subscriber registered in the constructor patches
 * cached seminar rows in place when live-data events arrive, then refreshes the list. The owner
 * must call `unRegister` when done so the event pool drops the subscriber and its reference to
 * this adapter.
 */
package com.talnoLin.home.adapter.search;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talnoLin.home.R;
import com.talnoLin.home.databinding.ItemLearnLayoutBinding;
import com.talnoLin.lib_corn.entity.ILiveInfoProxy;
import com.talnoLin.lib_corn.entity.home.SearchResultBean;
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

/**
 * Each element of the backing list is one row, and the row count equals the list size, as returned
 * by `getContenItemCount`.
 */
public class LearnAdapter extends BaseLoadAdapter<List<SearchResultBean>> {
    private OnClickListener onClickListener;
    private OnClickListener cancelClick;
    private OnClickListener attentionClick;
    /**
     * Runs for events on the "event_live_data" channel and dispatches on the message tag. Only
     * "key_meet_data_update" changes data here.
     */
    private Subscriber subscriber = new SubscriberImp<LearnAdapter>(this) {
        @Override
        public void onEventNext(Message message) {
            switch (message.getTag()) {
                case "key_meet_data_update":
                    // The message object must be an `ILiveInfoProxy`, otherwise the cast throws. A
                    // null payload skips both the update and the refresh.
                    ILiveInfoProxy iLiveInfoProxy = (ILiveInfoProxy) message.getObj();
                    if (iLiveInfoProxy != null) {
                        // Scans rows in order and patches only the first row whose type is
                        // "academic_seminar" and whose id matches the proxy id. Rows of other
                        // types are never touched, even if their ids match.
                        for (int i = 0; i < getData().size(); i++) {
                            if (StringUtils.equals(getData().get(i).getType(), "academic_seminar")) {
                                if (StringUtils.equals(getData().get(i).getId(), iLiveInfoProxy.getId())) {
                                    // A value of -1 means the proxy has no count or reservation
                                    // state, so the cached value is kept. For example, a proxy
                                    // with totalSize -1 and isReserve 1 updates only the
                                    // reservation flag.
                                    if (iLiveInfoProxy.getTotalSize() != -1) {
                                        getData().get(i).getAcademic_seminar().setTotalSize(iLiveInfoProxy.getTotalSize());
                                    }
                                    if (iLiveInfoProxy.getIsReserve() != -1) {
                                        getData().get(i).getAcademic_seminar().setReserve(iLiveInfoProxy.isReserve());
                                    }
                                    // Empty text fields, and a null or empty guest list, also mean
                                    // "no change", so a partial update never clears existing row
                                    // data.
                                    if (EmptyUtils.isNotEmpty(iLiveInfoProxy.getReportName())) {
                                        getData().get(i).getAcademic_seminar().setTitle(iLiveInfoProxy.getReportName());
                                    }
                                    if (EmptyUtils.isNotEmpty(iLiveInfoProxy.getReportPlanStartTime())) {
                                        getData().get(i).getAcademic_seminar().setPlanStartTime(iLiveInfoProxy.getReportPlanStartTime());
                                    }
                                    if (EmptyUtils.isNotEmpty(iLiveInfoProxy.getCoverUrl())) {
                                        getData().get(i).getAcademic_seminar().setCover(iLiveInfoProxy.getCoverUrl());
                                    }
                                    if (EmptyUtils.isNotEmpty(iLiveInfoProxy.getStatus())) {
                                        getData().get(i).getAcademic_seminar().setStatus(iLiveInfoProxy.getStatus());
                                    }
                                    if (iLiveInfoProxy.getGuestList() != null) {
                                        if (iLiveInfoProxy.getGuestList().size() != 0) {
                                            getData().get(i).getAcademic_seminar().setGuests(iLiveInfoProxy.getGuestList());
                                        }
                                    }
                                    // Stops after the first match. Any later rows with the same id
                                    // stay unchanged.
                                    break;
                                }
                            }
                        }
                        // The refresh runs whenever the payload is non-null, even if no row
                        // matched.
                        notifyData();
                    }
                    break;
                case "key_live_data_update":

                    break;
            }
        }
    };
    /**
     * Kept from the constructor; nothing shown in this adapter reads it.
     */
    private Activity activity;

    /**
     * The adapter works on the list it is given, so event updates mutate the caller's row objects.
     */
    public LearnAdapter(List<SearchResultBean> data, Activity context) {
        super(data);
        this.activity = context;
        // Registration starts here, and from then on the pool holds the subscriber, which refers
        // back to this adapter, until `unRegister` runs.
        EventPool.getDefault().register(subscriber, "event_live_data");
    }

    @Override
    public ViewHolder onContenCreateViewHolder(ViewGroup parent, int viewType, int contentViewType) {
        // A single view type is used: every row inflates the same layout, and binding switches its
        // parts on or off per row type.
        return new MyView(ItemLearnLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));

    }

    /**
     * Holds the binding so `onBindContenViewHolder` can reach the row's views directly.
     */
    public class MyView extends ViewHolder<ItemLearnLayoutBinding> {
        private ItemLearnLayoutBinding viewBind;

        public MyView(ItemLearnLayoutBinding viewBinding) {
            super(viewBinding);
            viewBind = viewBinding;
        }
    }

    @Override
    public void onBindContenViewHolder(ViewHolder holder, final int position) {
        // Only holders created by this adapter are filled. The click listener below is attached to
        // any holder.
        if (holder instanceof MyView) {
            MyView cHolder = (MyView) holder;
            // A row's type must be non-null here, because `equals` is called on it. Any type other
            // than "academic_seminar" falls through to the column branch.
            if (getData().get(position).getType().equals("academic_seminar")) {
                if (EmptyUtils.isNotEmpty(getData().get(position).getAcademic_seminar())) {
                    // A seminar row hides the "more" view and shows the time block. The column
                    // branch does the reverse, so both branches must set both views for recycled
                    // holders to look right.
                    cHolder.viewBind.more.setVisibility(View.GONE);
                    cHolder.viewBind.timeAll.setVisibility(View.VISIBLE);
                    ImageLoadHelper.loadLiveCover(cHolder.viewBind.img, getData().get(position).getAcademic_seminar().getCover(), new ImageLoad().
                            setRadiusDp(8.0f).setPlaceholderResScaleRatio(0.4f));
                    cHolder.viewBind.title.setText(getData().get(position).getAcademic_seminar().getName());
                    // Reformats the planned start time from second to minute precision, dropping
                    // the seconds.
                    cHolder.viewBind.time.setText(DateUtils.dateFormat(getData().get(position).getAcademic_seminar().getPlanStartTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"));
                    // Prefixing an empty string turns the count into text, because
                    // `TextView.setText(int)` would treat a bare int as a string resource id.
                    cHolder.viewBind.statusHint.setText("" + getData().get(position).getAcademic_seminar().getTotalSize());
                    // An empty status hides the badge. A status not listed below leaves the badge
                    // visible with the text and background the recycled holder last had.
                    if (!TextUtils.isEmpty(getData().get(position).getAcademic_seminar().getStatus())) {
                        cHolder.viewBind.liveStatus.setVisibility(View.VISIBLE);
                        switch (getData().get(position).getAcademic_seminar().getStatus()) {
                            case "Publish"://预告
                                cHolder.viewBind.statusTx.setText("预告");
                                cHolder.viewBind.statusImg.setVisibility(View.GONE);
                                cHolder.viewBind.liveStatus.setBackgroundResource(R.drawable.public_ff8a00_round_6dp_bg);
                                break;
                            case "Living":
                                cHolder.viewBind.statusImg.setVisibility(View.VISIBLE);
                                cHolder.viewBind.statusTx.setText("直播中");
                                cHolder.viewBind.liveStatus.setBackgroundResource(R.drawable.public_ff532e_round_6dp_bg);
                                break;
                            case "Finish"://看回放
                                // A finished seminar gets the replay label only when a recording
                                // exists, and otherwise gets the ended label. Both cases use the
                                // same blue badge.
                                if (getData().get(position).getAcademic_seminar().getIsRecorded()) {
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
                        }
                    } else {
                        cHolder.viewBind.liveStatus.setVisibility(View.GONE);
                    }
                    // Builds a guest line from each guest's name, adding the hospital in
                    // parentheses when one is set and ending each guest with ";". For example,
                    // guest A at hospital H plus guest B with no hospital gives "A(H);B;", which
                    // is then trimmed to "A(H);B".
                    String topic = "";
                    // The guest list must be non-null for a seminar row, because its size is read
                    // without a check.
                    for (int i = 0; i < getData().get(position).getAcademic_seminar().getGuests().size(); i++) {
                        if (EmptyUtils.isNotEmpty(getData().get(position).getAcademic_seminar().getGuests().get(i).getHospital())) {
                            topic = topic + getData().get(position).getAcademic_seminar().getGuests().get(i).getName() + "(" + getData().get(position).getAcademic_seminar().getGuests().get(i).getHospital() + ");";
                        } else {
                            topic = topic + getData().get(position).getAcademic_seminar().getGuests().get(i).getName() + ";";
                        }
                    }
                    // drop the trailing separator
                    if (topic.length() > 0) {
                        topic = topic.substring(0, topic.length() - 1);
                    }
                    cHolder.viewBind.topic.setText(topic);


                }
            } else {
                // If the column object is empty, nothing is bound, and the recycled holder keeps
                // its earlier content.
                if (EmptyUtils.isNotEmpty(getData().get(position).getAcademic_seminar_column())) {
                    // A column row shows "more" and hides the time block, and its topic text is
                    // the column intro instead of a guest list.
                    cHolder.viewBind.more.setVisibility(View.VISIBLE);
                    cHolder.viewBind.timeAll.setVisibility(View.GONE);
                    ImageLoadHelper.loadLiveCover(cHolder.viewBind.img, getData().get(position).getAcademic_seminar_column().getAlbumnCoverUrl(), new ImageLoad().
                            setRadiusDp(8.0f).setPlaceholderResScaleRatio(0.4f));
                    cHolder.viewBind.title.setText(getData().get(position).getAcademic_seminar_column().getColumnName());
                    cHolder.viewBind.topic.setText(getData().get(position).getAcademic_seminar_column().getClassIntro());
                    // The column badge uses the same mapping as seminars, plus two replay
                    // spellings.
                    if (!TextUtils.isEmpty(getData().get(position).getAcademic_seminar_column().getLiveState())) {
                        cHolder.viewBind.liveStatus.setVisibility(View.VISIBLE);
                        switch (getData().get(position).getAcademic_seminar_column().getLiveState()) {
                            case "Publish"://预告
                                cHolder.viewBind.statusTx.setText("预告");
                                cHolder.viewBind.statusImg.setVisibility(View.GONE);
                                cHolder.viewBind.liveStatus.setBackgroundResource(R.drawable.public_ff8a00_round_6dp_bg);
                                break;
                            case "Living":
                                cHolder.viewBind.statusImg.setVisibility(View.VISIBLE);
                                cHolder.viewBind.statusTx.setText("直播中");
                                cHolder.viewBind.liveStatus.setBackgroundResource(R.drawable.public_ff532e_round_6dp_bg);
                                break;
                            case "Finish"://看回放
                                if (getData().get(position).getAcademic_seminar_column().isRecorded()) {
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
                            // "REPLAY" and "Replay" both map to the replay label without checking
                            // for a recording, unlike "Finish", which checks `isRecorded`.
                            case "REPLAY":
                            case "Replay"://看回放
                                cHolder.viewBind.statusTx.setText("看回放");
                                cHolder.viewBind.statusImg.setVisibility(View.GONE);
                                cHolder.viewBind.liveStatus.setBackgroundResource(R.drawable.public_2f80ed_round_6dp_bg);
                                break;
                        }
                    } else {
                        cHolder.viewBind.liveStatus.setVisibility(View.GONE);
                    }
                }

            }
        }
        // Captures the bind-time position. `setOnClickListener` must have been called before any
        // row is tapped, because the handler calls the listener without a null check.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onClick(position);
            }
        });

    }

    @Override
    public int getContenItemCount() {
        return getData().size();
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the item id, so an item's id changes whenever rows before it
        // are inserted or removed.
        return position;
    }

    /**
     * Stored for callers. The binding code shown never invokes this listener or the cancel
     * listener.
     */
    public void setAttentionClick(OnClickListener attentionClick) {
        this.attentionClick = attentionClick;
    }

    public void setCancelClick(OnClickListener cancelClick) {
        this.cancelClick = cancelClick;
    }

    /**
     * Receives the bound position of a tapped row, whether it is a seminar or a column.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Removes the subscriber from the default pool, which stops further event updates and lets the
     * pool release this adapter. Events arriving after this call no longer change the data.
     */
    public void unRegister() {
        EventPool.getDefault().unregister(subscriber);
    }
}

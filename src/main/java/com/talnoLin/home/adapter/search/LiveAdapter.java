/*
 * Renders search results as live-stream rows in two layouts: column rows and single live-report
 * rows. Each item's `type` picks the view type, and that view type picks which holder
 * `onContenCreateViewHolder` builds. `onBindContenViewHolder` then branches on the holder's class
 * to fill it. Row data can also change outside the list. The constructor registers a subscriber on
 * the "event_live_data" channel, and a "key_live_data_update" message patches the matching report
 * in place and refreshes the list. The registration lasts until `unRegister` is called.
 */
package com.talnoLin.home.adapter.search;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talnoLin.home.R;
import com.talnoLin.home.databinding.ItemColumnLayoutBinding;
import com.talnoLin.home.databinding.ItemLiveBinding;
import com.talnoLin.lib_corn.entity.ILiveInfoProxy;
import com.talnoLin.lib_corn.entity.home.SearchResultBean;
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
import com.talnoLin.lib_corn.tools.FormatUtils;
import com.talnoLin.lib_corn.tools.StringUtils;

import java.util.List;

/**
 * Report rows and column rows share one data list, and each entry is read through
 * `getLive_report()` or `getLive_report_column()` depending on its type.
 */
public class LiveAdapter extends BaseLoadAdapter<List<SearchResultBean>> {
    /**
     * View-type codes: `getItemViewContenType` returns them and `onContenCreateViewHolder`
     * compares against them, so the two methods must agree on these values.
     */
    private int LIVE_REPORT_COLUMN = 1;
    private int LIVE_REPORT = 2;
    /**
     * Created in the constructor and passed both to `register` and to `unregister`, so the same
     * instance must be kept for unregistering to find it.
     */
    private Subscriber subscriber;
    private Activity activity;
    /**
     * Position callbacks supplied by the host. `attentionClick` and `cancelClick` serve the
     * reserve button of "Publish" rows, and `onClickListener` serves the whole row.
     */
    private OnClickListener attentionClick,cancelClick,onClickListener;
    public LiveAdapter(List<SearchResultBean> data, Activity activity) {
        super(data);
        subscriber = new SubscriberImp<LiveAdapter>(this) {
            @Override
            public void onEventNext(Message message) {

                // Only "key_live_data_update" changes data. "key_meet_data_update" is received but
                // does nothing.
                switch (message.getTag()) {
                    case "key_live_data_update":
                        ILiveInfoProxy proxy = (ILiveInfoProxy) message.getObj();
                        if (proxy != null) {
                            // Linear scan for the first report row whose id equals the proxy's id.
                            // Column rows fall into the empty branch, so they are never compared
                            // by id.
                            for (int i = 0; i < LiveAdapter.this.getData().size(); i++) {
                                if (StringUtils.equals(LiveAdapter.this.getData().get(i).getType(), "live_report_column")) {

                                }else if (StringUtils.equals(LiveAdapter.this.getData().get(i).getId(), proxy.getId())) {
                                    // Each field is copied only when the proxy carries a value: -1
                                    // marks an unset number and an empty value marks an unset
                                    // string. For example, a proxy with total size -1, reserve
                                    // flag 1 and an empty name changes only the reserve state and
                                    // keeps the row's count and name.
                                    if (proxy.getTotalSize() != -1) {
                                        LiveAdapter.this.getData().get(i).getLive_report().setTotalSize(proxy.getTotalSize());
                                    }
                                    if (proxy.getIsReserve() != -1) {
                                        LiveAdapter.this.getData().get(i).getLive_report().setReserve(proxy.isReserve());
                                    }
                                    if (EmptyUtils.isNotEmpty(proxy.getReportName())) {
                                        LiveAdapter.this.getData().get(i).getLive_report().setName(proxy.getReportName());
                                    }
                                    if (EmptyUtils.isNotEmpty(proxy.getReportPlanStartTime())) {
                                        LiveAdapter.this.getData().get(i).getLive_report().setStartTime(proxy.getReportPlanStartTime());
                                    }
                                    if (EmptyUtils.isNotEmpty(proxy.getStatus())) {
                                        LiveAdapter.this.getData().get(i).getLive_report().setStatus(proxy.getStatus());
                                    }
                                    if (EmptyUtils.isNotEmpty(proxy.getCoverUrl())) {
                                        LiveAdapter.this.getData().get(i).getLive_report().setCover(proxy.getCoverUrl());
                                    }
                                    // Stops after the first match, so if the same id appears twice
                                    // only the earlier row is patched.
                                    break;
                                }
                            }
                            // Runs for any non-null proxy, even when no row matched, and redraws
                            // the list so the patched fields appear.
                            LiveAdapter.this.notifyData();
                        }
                        break;
                    case "key_meet_data_update":
                        break;
                }
            }
        };
        this.activity = activity;

        // The subscriber listens on this channel until `unRegister` removes it.
        EventPool.getDefault().register(subscriber, "event_live_data");

    }
    public void setAttentionClick(OnClickListener attentionClick) {
        this.attentionClick = attentionClick;
    }
    public void setCancelClick(OnClickListener cancelClick) {
        this.cancelClick = cancelClick;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
    @Override
    public int getItemViewContenType(int position) {
        // Only the exact type "live_report_column" gets the column layout; every other type,
        // including unknown ones, is drawn as a live report.
        return StringUtils.equals("live_report_column", getData().get(position).getType()) ? LIVE_REPORT_COLUMN : LIVE_REPORT;
    }

    @Override
    public ViewHolder onContenCreateViewHolder(ViewGroup parent, int viewType, int position) {
        // The `position` argument is not used here; the layout depends only on the view type.
        if (LIVE_REPORT_COLUMN == viewType) {
            return new ColumnView(ItemColumnLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
        return new LiveView(ItemLiveBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindContenViewHolder(ViewHolder holder, int position) {
        // Holders that are not `LiveView` are treated as column rows, which matches the two holder
        // classes this adapter creates.
        if (holder instanceof LiveView) {
            LiveView cHolder = (LiveView) holder;
            // Report rows are filled only when the item has a type and a non-empty live report;
            // otherwise this branch leaves the views as they are.
            if (getData().get(position).getType() != null) {
                if (EmptyUtils.isNotEmpty(getData().get(position).getLive_report())) {
                    // A non-empty status shows the status badge, and the switch below sets its
                    // label, icon and background. An empty status hides the badge altogether.
                    if(!TextUtils.isEmpty(getData().get(position).getLive_report().getStatus())){
                        cHolder.viewBind.liveStatus.setVisibility(View.VISIBLE);
                        switch (getData().get(position).getLive_report().getStatus()){
                            case "Living":
                                cHolder.viewBind.isOrder.setVisibility(View.GONE);
                                cHolder.viewBind.statusImg.setVisibility(View.VISIBLE);
                                cHolder.viewBind.statusTx.setText("直播中");
                                cHolder.viewBind.liveStatus.setBackgroundResource(R.drawable.public_ff532e_round_6dp_bg);
                                break;
                            // "Publish" is the only status that shows the reserve button. It stays
                            // hidden when the current user is the host: when the user is a doctor
                            // the first check hides it, and otherwise the check after the reserve
                            // styling hides it.
                            case"Publish":
                                if(UserInfoHelper.getInstance().isDoctor()&&StringUtils.equals(UserInfoHelper.getInstance().getUserId(),getData().get(position).getLive_report().getHostId())){
                                    cHolder.viewBind.isOrder.setVisibility(View.GONE);
                                }else {
                                    // A reserve flag of 1 styles the button as already reserved;
                                    // any other value styles it as available to reserve.
                                    if(getData().get(position).getLive_report().getIsReserve()==1){
                                        cHolder.viewBind.isOrder.setBackgroundResource(R.drawable.public_b7becc_round_90dp_bg2);
                                        cHolder.viewBind.isOrder.setText("已预约");
                                    }else {
                                        cHolder.viewBind.isOrder.setBackgroundResource(R.drawable.public_ff8a00_round_90dp_bg);
                                        cHolder.viewBind.isOrder.setText("预约");
                                    }
                                    if(StringUtils.equals(UserInfoHelper.getInstance().getUserId(),getData().get(position).getLive_report().getHostId())){
                                        cHolder.viewBind.isOrder.setVisibility(View.GONE);
                                    }else {
                                        cHolder.viewBind.isOrder.setVisibility(View.VISIBLE);
                                    }
                                }
                                // The listener reads the reserve flag when it is clicked, not when
                                // the row is bound, so a flag patched by an event is honoured. A
                                // reserved row goes to `cancelClick`, any other row goes to
                                // `attentionClick`, and a callback that is not set is skipped.
                                cHolder.viewBind.isOrder.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (getData().get(position).getLive_report().getIsReserve() == 1) {
                                            if (cancelClick != null) {
                                                cancelClick.onClick(position);
                                            }
                                        } else if (attentionClick != null) {
                                            attentionClick.onClick(position);
                                        }
                                    }
                                });

                                cHolder.viewBind.statusTx.setText("预告");
                                cHolder.viewBind.statusImg.setVisibility(View.GONE);
                                cHolder.viewBind.liveStatus.setBackgroundResource(R.drawable.public_ff8a00_round_6dp_bg);
                                break;
                            case"Finish":
                                cHolder.viewBind.isOrder.setVisibility(View.GONE);
                                // A finished report shows the replay label when it was recorded
                                // and the ended label otherwise.
                                if(getData().get(position).getLive_report().getIsRecorded()){
                                    cHolder.viewBind.statusTx.setText("看回放");
                                }else {
                                    cHolder.viewBind.statusTx.setText("已结束");
                                }
                                cHolder.viewBind.statusImg.setVisibility(View.GONE);
                                cHolder.viewBind.liveStatus.setBackgroundResource(R.drawable.public_2f80ed_round_6dp_bg);
                                break;
                            case "Canceled":
                                cHolder.viewBind.isOrder.setVisibility(View.GONE);
                                cHolder.viewBind.statusImg.setVisibility(View.GONE);
                                cHolder.viewBind.statusTx.setText("已取消");
                                cHolder.viewBind.liveStatus.setBackgroundResource(R.drawable.public_a0a3bd_round_6dp_bg);
                                break;
                            case "Overdue":
                                cHolder.viewBind.isOrder.setVisibility(View.GONE);
                                cHolder.viewBind.statusImg.setVisibility(View.GONE);
                                cHolder.viewBind.statusTx.setText("已过期");
                                cHolder.viewBind.liveStatus.setBackgroundResource(R.drawable.public_a0a3bd_round_6dp_bg);
                                break;

                        }
                    }else {
                        cHolder.viewBind.liveStatus.setVisibility(View.GONE);
                    }
                    // The cover uses 8dp rounded corners, and its placeholder is scaled by a ratio
                    // of 0.4.
                    ImageLoadHelper.loadLiveCover(cHolder.viewBind.imgLiveCover, getData().get(position).getLive_report().getCover(),
                            new ImageLoad().setRadiusDp(8).setPlaceholderResScaleRatio(0.4f));
                    ImageLoadHelper.loadAvatarWithCircle(cHolder.viewBind.headImg,getData().get(position).getLive_report().getHostHeadPortrait());
                    // The name and topic are each HTML-escaped before they are joined, so
                    // characters such as `<` or `&` in them display literally. The only markup
                    // `Html.fromHtml` then sees is the `font` tag that colours the topic part.
                    String titleHtml = TextUtils.htmlEncode(FormatUtils.liveTile(StringUtils.formatNull(getData().get(position).getLive_report().getName())))+"<font color='#2F80ED'>"+TextUtils.htmlEncode(FormatUtils.topicName(StringUtils.formatNull(getData().get(position).getLive_report().getTopicNames())))+"</font>";

                    cHolder.viewBind.title.setText(Html.fromHtml(titleHtml));
                    // Shows the total size as plain text; for example, 125 becomes "125".
                    cHolder.viewBind.statusHint.setText(getData().get(position).getLive_report().getTotalSize() + "");
                    cHolder.viewBind.name.setText(getData().get(position).getLive_report().getHostName());
                    // When the expense flag is 1, the host avatar is loaded with a null URL, the
                    // fixed name replaces the host name and the department line is hidden.
                    // Otherwise these three views are refilled from the host's own fields.
                    if (getData().get(position).getLive_report().getIsNeedExpense()==1) {
                        ImageLoadHelper.loadAvatarWithCircle(cHolder.viewBind.headImg,null);
                        cHolder.viewBind.name.setText("示例平台");
                        cHolder.viewBind.department.setVisibility(View.GONE);
                    } else {
                        cHolder.viewBind.name.setText(getData().get(position).getLive_report().getHostName());
                        cHolder.viewBind.department.setVisibility(View.VISIBLE);
                        // The "DOCTOR" role shows the department and position separated by a
                        // space; any other role shows the position only.
                        if(StringUtils.equals(getData().get(position).getLive_report().getRoleType(), "DOCTOR")) {
                            cHolder.viewBind.department.setText(getData().get(position).getLive_report().getHostDeptName() + " " + getData().get(position).getLive_report().getHostPosition());
                        }else {
                            cHolder.viewBind.department.setText(getData().get(position).getLive_report().getHostPosition());
                        }
                        ImageLoadHelper.loadAvatarWithCircle(cHolder.viewBind.headImg, getData().get(position).getLive_report().getHostHeadPortrait());
                    }
                }
            }
        } else {
            // Column rows are filled only when column data is present.
            if (EmptyUtils.isNotEmpty(getData().get(position).getLive_report_column())) {
                ColumnView cHolder = (ColumnView) holder;
                if (!TextUtils.isEmpty(getData().get(position).getLive_report_column().getLiveState())) {
                    cHolder.viewBind.liveStatus.setVisibility(View.VISIBLE);
                    // "Draft" and "Publish" share the preview label. "REPLAY" and "Replay" are
                    // both matched because the switch compares case-sensitively.
                    switch (getData().get(position).getLive_report_column().getLiveState()) {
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
                            // "Finish" changes the label and icon only and sets no background, so
                            // the badge keeps the background it already has.
                            if(getData().get(position).getLive_report_column().isRecorded()){
                                cHolder.viewBind.statusTx.setText("看回放");
                            }else {
                                cHolder.viewBind.statusTx.setText("已结束");
                            }
                            cHolder.viewBind.statusImg.setVisibility(View.GONE);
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
                        case "REPLAY":
                        case "Replay":
                            cHolder.viewBind.statusTx.setText("看回放");
                            cHolder.viewBind.statusImg.setVisibility(View.GONE);
                            cHolder.viewBind.liveStatus.setBackgroundResource(R.drawable.public_2f80ed_round_6dp_bg);
                            break;

                    }
                }else {
                    cHolder.viewBind.liveStatus.setVisibility(View.GONE);
                }
                ImageLoadHelper.loadLiveCover(cHolder.viewBind.img,  getData().get(position).getLive_report_column().getAlbumnCoverUrl(),
                        new ImageLoad().setRadiusDp(8).setPlaceholderResScaleRatio(0.4f));
                cHolder.viewBind.title.setText(getData().get(position).getLive_report_column().getColumnName());
                cHolder.viewBind.topic.setText(getData().get(position).getLive_report_column().getClassIntro());
            }
        }
        // Every row gets this listener, whichever branch ran, and it reports the position captured
        // at bind time.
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
        // Item ids equal positions, so a row's id changes whenever rows are inserted or removed
        // before it.
        return position;
    }

    /**
     * Removes the subscriber registered in the constructor; after this, live-data events no longer
     * patch or redraw this adapter.
     */
    public void unRegister() {
        EventPool.getDefault().unregister(subscriber);
    }

    public class LiveView extends ViewHolder<ItemLiveBinding> {
        /**
         * Typed reference to the report-row binding, used by `onBindContenViewHolder` to reach the
         * row's views.
         */
        ItemLiveBinding viewBind;

        public LiveView(ItemLiveBinding viewBinding) {
            super(viewBinding);
            viewBind = viewBinding;
        }


    }

    public class ColumnView extends ViewHolder<ItemColumnLayoutBinding> {
        /**
         * Typed reference to the column-row binding, used by the column branch of the bind method.
         */
        ItemColumnLayoutBinding viewBind;

        public ColumnView(ItemColumnLayoutBinding viewBinding) {
            super(viewBinding);
            viewBind = viewBinding;
        }
    }
}

/*
 * Shows a RecyclerView list of live sessions and keeps each row in step with live-data events. The
 * constructor registers an event subscriber under "event_live_data". When a "key_live_data_update"
 * message arrives, the matching item in the adapter's data list is patched in place and the list
 * is redrawn. Binding turns each LiveItemInfo into a card with a cover, an HTML title with
 * coloured topic names, a short start time, host details and a status badge. Reserve taps go out
 * by position to the listener from setOnReserveClickListener, and unRegister detaches the
 * subscriber the constructor attached.
 */
package com.talnoLin.live.room.adapter;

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
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.BaseAdapter;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.ViewHolder;
import com.talnoLin.lib_corn.tools.DateUtils;
import com.talnoLin.lib_corn.tools.EmptyUtils;
import com.talnoLin.lib_corn.tools.FormatUtils;
import com.talnoLin.lib_corn.tools.StringUtils;
import com.talnoLin.live.R;
import com.talnoLin.live.databinding.LrItemAnchorMoreBinding;

import java.util.List;

public class AnchorMoreLiveAdapter extends BaseAdapter<List<LiveItemInfo>> {
    /**
     * Receives the bound row position when the reserve button of a "Publish" item is tapped; it
     * may stay null, and taps are then ignored.
     */
    private OnClickListener mOnReserveClickListener;

    /**
     * Applies live-data updates from the event pool to the matching item in getData(), so the list
     * reflects changes made elsewhere without a reload.
     */
    private Subscriber subscriber = new SubscriberImp<AnchorMoreLiveAdapter>(this) {
        @Override
        public void onEventNext(Message s) {
            switch (s.getTag()) {
                // The message object is cast to ILiveInfoProxy, so senders using this tag must
                // pass that type or null; null is skipped and nothing is redrawn.
                case "key_live_data_update":
                    ILiveInfoProxy liveInfoProxy = (ILiveInfoProxy) s.getObj();
                    if (liveInfoProxy != null) {
                        // Items are matched by id, and only the first match is patched because of
                        // the break below. Example: a proxy with id "a", total size 120, reserve
                        // flag -1 and empty name, time, cover and status sets only total size 120
                        // on the item whose id is "a".
                        for(int i=0;i< getData().size(); i++){
                            if(StringUtils.equals( getData().get(i).getId(), liveInfoProxy.getId() )){
                                // -1 on the numeric fields and empty text on the string fields
                                // mean "no new value", so those fields of the item keep their
                                // current value.
                                if(liveInfoProxy.getTotalSize()!=-1)
                                    getData().get(i).setTotalSize(liveInfoProxy.getTotalSize());
                                if(liveInfoProxy.getIsReserve()!=-1)
                                    getData().get(i).setReserve(liveInfoProxy.isReserve());
                                if(EmptyUtils.isNotEmpty(liveInfoProxy.getReportName()))
                                    getData().get(i).setTitle(liveInfoProxy.getReportName());
                                if(EmptyUtils.isNotEmpty(liveInfoProxy.getReportPlanStartTime()))
                                    getData().get(i).setReportPlanStartTime(liveInfoProxy.getReportPlanStartTime());
                                if(EmptyUtils.isNotEmpty(liveInfoProxy.getCoverUrl()))
                                    getData().get(i).setReportCover(liveInfoProxy.getCoverUrl());
                                if(EmptyUtils.isNotEmpty(liveInfoProxy.getStatus()))
                                    getData().get(i).setStatus( liveInfoProxy.getStatus() );
                                break;
                            }
                        }
                        // Called once after the search, even when no item matched the id.
                        notifyData();
                    }
                    break;
                case "key_meet_data_update":
                    break;
            }
        }
    };

    /**
     * The subscriber is registered here for the adapter's whole lifetime, so the owner is expected
     * to call unRegister when this list is torn down.
     */
    public AnchorMoreLiveAdapter(List<LiveItemInfo> data, Activity activity) {
        super(data);
        this.activity=activity;
        EventPool.getDefault().register(subscriber, "event_live_data");
    }


    @Override
    public ViewHolder onContenCreateViewHolder(ViewGroup parent, int viewType, int tag) {
        return new MyView(LrItemAnchorMoreBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    private Activity activity;

    @Override
    public void onBindContenViewHolder(ViewHolder mHolder, final int position) {
        // Skips holders of other types the base adapter may create, and null items, leaving those
        // rows unbound.
        if (!(mHolder instanceof MyView)) {
            return;
        }
        final MyView cHolder = (MyView) mHolder;
        final LiveItemInfo liveItemInfo = getData().get(position);
        if (liveItemInfo==null){
            return;
        }
        // Cover is drawn with 8dp rounded corners and a placeholder scaled to 40 percent.
        ImageLoadHelper.loadLiveCover(cHolder.viewBinding.imgLiveCover,liveItemInfo.getCover(), new ImageLoad().setRadiusDp(8.0f).setPlaceholderResScaleRatio(0.4f));
        String titleHtml;
        // Both parts are HTML-escaped before they are joined, so Html.fromHtml only interprets the
        // font tag added here. Text from names or topics cannot inject markup, and the topic names
        // render in blue after the title.
        if(EmptyUtils.isNotEmpty(liveItemInfo.getTopicNames())){
            titleHtml = TextUtils.htmlEncode(FormatUtils.liveTile(liveItemInfo.getName())) + "<font color='#2F80ED'>"+TextUtils.htmlEncode(FormatUtils.topicName(liveItemInfo.getTopicNames()))+"</font>";
        }else{
            titleHtml = TextUtils.htmlEncode(FormatUtils.liveTile(liveItemInfo.getName()));
        }
        cHolder.viewBinding.title.setText(Html.fromHtml(titleHtml));
        // Start time is reparsed from the full "yyyy-MM-dd HH:mm:ss" pattern into a short
        // month-day, hour-minute form.
        cHolder.viewBinding.time.setText( DateUtils.format("yyyy-MM-dd HH:mm:ss","MM-dd HH:mm",liveItemInfo.getStartTime()));
        ImageLoadHelper.loadAvatarWithCircle(cHolder.viewBinding.headImg,liveItemInfo.getHostHeadPortrait() );
        // Employee hosts whose item needs expense get an empty avatar, a fixed display name and no
        // department line. Other employees show name and position only. Non-employees show
        // department and position joined by a space.
        if(StringUtils.equals("EMPLOYEE",liveItemInfo.getRoleType())){
            if(liveItemInfo.isNeedExpense()) {
                ImageLoadHelper.loadAvatarWithCircle(cHolder.viewBinding.headImg, "");
                cHolder.viewBinding.deptNames.setVisibility(View.GONE);
                cHolder.viewBinding.name.setText( "示例主播" );
            }else{
                cHolder.viewBinding.name.setText( StringUtils.formatNull(liveItemInfo.getHostName()) );
                cHolder.viewBinding.deptNames.setVisibility(View.VISIBLE);
                cHolder.viewBinding.deptNames.setText( StringUtils.formatNull(liveItemInfo.getHostPosition()) );
            }
        }else{
            cHolder.viewBinding.name.setText( StringUtils.formatNull(liveItemInfo.getHostName()) );
            cHolder.viewBinding.deptNames.setVisibility(View.VISIBLE);
            cHolder.viewBinding.deptNames.setText( StringUtils.formatNull(liveItemInfo.getHostDeptName()) +" "+ StringUtils.formatNull(liveItemInfo.getHostPosition()) );
        }
        // The item's total size is shown as plain text in the status hint.
        cHolder.viewBinding.statusHint.setText(liveItemInfo.getTotalSize()+"" );
        // Badge text, badge background, live icon and reserve button visibility are all chosen by
        // the status string. Each listed case sets the reserve button visibility, because holders
        // are recycled between rows.
        switch (liveItemInfo.getStatus()){
            case "Publish":
                // The reserve button shows the reserved or unreserved label and background from
                // the item's reserve flag. That flag can be changed by a "key_live_data_update"
                // event.
                if(liveItemInfo.isReserve()) {
                    cHolder.viewBinding.isOrder.setBackgroundResource(R.drawable.public_b7becc_round_90dp_bg2);
                    cHolder.viewBinding.isOrder.setText("已预约");
                }else {
                    cHolder.viewBinding.isOrder.setBackgroundResource(R.drawable.public_ff8a00_round_90dp_bg);
                    cHolder.viewBinding.isOrder.setText("预约");
                }
                // A host viewing their own session does not see the reserve button.
                if(StringUtils.equals( UserInfoHelper.getInstance().getUserId(),liveItemInfo.getHostId()) ){
                    cHolder.viewBinding.isOrder.setVisibility(View.GONE);
                }else {
                    cHolder.viewBinding.isOrder.setVisibility(View.VISIBLE);
                }
                // The listener captures the position from this bind call and passes it to
                // mOnReserveClickListener.
                cHolder.viewBinding.isOrder.setOnClickListener(new OnViewSafeClickListener() {
                    @Override
                    public void onSafeClick(View v) {
                        if (mOnReserveClickListener != null) {
                            mOnReserveClickListener.onClick(position);
                        }
                    }
                });
                cHolder.viewBinding.statusTx.setText("预告");
                cHolder.viewBinding.statusImg.setVisibility(View.GONE);
                cHolder.viewBinding.liveStatus.setBackgroundResource(R.drawable.public_ff8a00_round_6dp_bg);
                break;
            case "Living":
                cHolder.viewBinding.isOrder.setVisibility(View.GONE);
                cHolder.viewBinding.statusImg.setVisibility(View.VISIBLE);
                cHolder.viewBinding.statusTx.setText("直播中");
                cHolder.viewBinding.liveStatus.setBackgroundResource(R.drawable.public_ff532e_round_6dp_bg);
                break;
            case "Finish":
                cHolder.viewBinding.isOrder.setVisibility(View.GONE);
                // Finished sessions show a replay label if recorded, otherwise an ended label.
                if(getData().get(position).isRecorded()){
                    cHolder.viewBinding.statusTx.setText("看回放");
                }else{
                    cHolder.viewBinding.statusTx.setText("已结束");
                }
                cHolder.viewBinding.statusImg.setVisibility(View.GONE);
                cHolder.viewBinding.liveStatus.setBackgroundResource(R.drawable.public_2f80ed_round_6dp_bg);
                break;
            case "Canceled":
                cHolder.viewBinding.isOrder.setVisibility(View.GONE);
                cHolder.viewBinding.statusImg.setVisibility(View.GONE);
                cHolder.viewBinding.statusTx.setText("已取消");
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

    @Override
    public int getContenItemCount() {
        return getData().size();
    }

    /**
     * Removes the subscriber registered in the constructor; after this, live-data events no longer
     * update the list.
     */
    public void unRegister() {
        EventPool.getDefault().unregister(subscriber);
    }

    public void setOnReserveClickListener(OnClickListener onReserveClickListener) {
        this.mOnReserveClickListener = onReserveClickListener;
    }

    /**
     * Holder that keeps the inflated item binding for onBindContenViewHolder to fill.
     */
    public class MyView extends ViewHolder<LrItemAnchorMoreBinding> {
        public MyView(LrItemAnchorMoreBinding viewBinding) {
            super(viewBinding);
        }
    }
}

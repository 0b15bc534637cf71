/*
 * Binds meeting statistics records to list rows, reading the meeting name, meeting start time and
 * meeting cover. The constructor registers a subscriber under "event_live_data". A
 * "key_meet_data_update" message carrying a live-info proxy patches the matching record's meeting
 * fields in place and redraws the list. The same list passed to the constructor is read during
 * binding and modified by events. unRegister ends delivery once the owner is done.
 */
package com.talnoLin.my.adapter.data_centre;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talnoLin.lib_corn.entity.ILiveInfoProxy;
import com.talnoLin.lib_corn.entity.my.data.AnalysisMeetBean;
import com.talnoLin.lib_corn.libs.event.EventPool;
import com.talnoLin.lib_corn.libs.event.Message;
import com.talnoLin.lib_corn.libs.event.Subscriber;
import com.talnoLin.lib_corn.libs.event.SubscriberImp;
import com.talnoLin.lib_corn.libs.glide.ImageLoad;
import com.talnoLin.lib_corn.libs.glide.ImageLoadHelper;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.BaseLoadAdapter;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.ViewHolder;
import com.talnoLin.lib_corn.tools.DateUtils;
import com.talnoLin.lib_corn.tools.EmptyUtils;
import com.talnoLin.lib_corn.tools.StringUtils;
import com.talnoLin.my.databinding.ItemDataCentreMeetBinding;

import java.util.List;

public class CentreMeetAdapter extends BaseLoadAdapter<List<AnalysisMeetBean.RecordsDTO>> {
    private Activity activity;
    public CentreMeetAdapter(List<AnalysisMeetBean.RecordsDTO> data, Activity activity) {
        super(data);
        this.activity = activity;
        // This is the same group the live adapter registers under; the message tag, not the group,
        // decides which adapter reacts.
        EventPool.getDefault().register(subscriber, "event_live_data");
    }

    @Override
    public ViewHolder onContenCreateViewHolder(ViewGroup parent, int viewType, int position) {
        return new MyView(ItemDataCentreMeetBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
    }

    @Override
    public void onBindContenViewHolder(ViewHolder holder, int position) {
        MyView cHolder = (MyView) holder;
        // Empty records are skipped, and the holder's previous content stays in place.
        if (EmptyUtils.isEmpty(getData().get(position))) {
            return;
        }
        cHolder.viewBind.title.setText(getData().get(position).getReportName());
        // The topic gets a '#' prefix when present and is hidden otherwise, so recycled rows drop
        // stale topics.
        if (EmptyUtils.isNotEmpty(getData().get(position).getTopicNames())){
            cHolder.viewBind.topic.setVisibility(View.VISIBLE);
            cHolder.viewBind.topic.setText("#"+getData().get(position).getTopicNames());
        }else {
            cHolder.viewBind.topic.setVisibility(View.GONE);
        }
        // Meeting covers are loaded through loadUrl with an 8dp corner radius and a placeholder
        // scaled to 0.4.
        ImageLoadHelper.loadUrl(cHolder.viewBind.img, getData().get(position).getMeetCover(),new ImageLoad().setRadiusDp(8).setPlaceholderResScaleRatio(0.4f));
        // This later assignment decides the title: the meeting name replaces the report name set
        // at the top of the method.
        cHolder.viewBind.title.setText(getData().get(position).getMeetName());
        // The start time is reformatted from a full timestamp to one without seconds.
        cHolder.viewBind.time.setText(DateUtils.dateFormat(getData().get(position).getMeetStartTime(),"yyyy-MM-dd HH:mm:ss","yyyy-MM-dd HH:mm"));
        cHolder.viewBind.allTime.setText(DateUtils.intTOString(getData().get(position).getTotalTimes()));
        // Average time is divided by 60 for display; total time goes through DateUtils instead.
        cHolder.viewBind.averageTime.setText(getData().get(position).getAvgTimes()/60+"");
        cHolder.viewBind.peopleNum.setText(getData().get(position).getTotalPers()+"");
        cHolder.viewBind.onlineNum.setText(getData().get(position).getMaxOnlinePers()+"");
        cHolder.viewBind.likeNum.setText(getData().get(position).getLikeNumbers()+"");

    }

    @Override
    public int getContenItemCount() {
        return getData().size();
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids move whenever the list changes order or size.
        return position;
    }

    private class MyView extends ViewHolder<ItemDataCentreMeetBinding> {
        ItemDataCentreMeetBinding viewBind;
        public MyView(ItemDataCentreMeetBinding viewBinding) {
            super(viewBinding);
            viewBind = viewBinding;
        }
    }

    private Subscriber subscriber = new SubscriberImp<CentreMeetAdapter>(this) {
        @Override
        public void onEventNext(Message message) {
            // Only "key_meet_data_update" changes data; "key_live_data_update" is matched and
            // ignored.
            switch (message.getTag()){
                case "key_meet_data_update":
                    ILiveInfoProxy iLiveInfoProxy = (ILiveInfoProxy) message.getObj();
                    if (iLiveInfoProxy!=null){
                        // The proxy's report name, planned start time and cover URL map onto the
                        // meeting fields. The first record with an equal id is patched, each field
                        // only when the proxy has a value (total size when not -1, strings when
                        // non-empty), and then the loop stops.
                        for (int i = 0; i < getData().size(); i++) {
                            if (StringUtils.equals(getData().get(i).getId(),iLiveInfoProxy.getId())){
                                if (iLiveInfoProxy.getTotalSize()!=-1){
                                    getData().get(i).setTotalSize(iLiveInfoProxy.getTotalSize());
                                }
                                if (EmptyUtils.isNotEmpty(iLiveInfoProxy.getReportName())){
                                    getData().get(i).setMeetName(iLiveInfoProxy.getReportName());
                                }
                                if (EmptyUtils.isNotEmpty(iLiveInfoProxy.getReportPlanStartTime())){
                                    getData().get(i).setMeetStartTime(iLiveInfoProxy.getReportPlanStartTime());
                                }
                                if (EmptyUtils.isNotEmpty(iLiveInfoProxy.getCoverUrl())){
                                    getData().get(i).setMeetCover(iLiveInfoProxy.getCoverUrl());
                                }
                                break;
                            }
                        }
                        // The list is redrawn whenever the proxy is non-null, whether or not an id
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
     * This undoes the constructor's registration; call it once the adapter is discarded so events
     * stop reaching it.
     */
    public void unRegister() {
        EventPool.getDefault().unregister(subscriber);
    }
}

/*
 * Binds live-session statistics records to list rows and keeps them current through the event
 * pool. The constructor registers a subscriber under "event_live_data". When a
 * "key_live_data_update" message carries a live-info proxy, the matching record is patched in
 * place and the list is redrawn, so the next bind shows the new name, start time or cover. The
 * list passed to the constructor is the one read during binding and changed by events. Owners call
 * unRegister when they are done with the adapter, which ends event delivery.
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
import com.talnoLin.my.databinding.ItemDataCentreLiveBinding;

import java.util.List;

public class CentreLiveAdapter extends BaseLoadAdapter<List<AnalysisMeetBean.RecordsDTO>> {
    private Activity activity;
    public CentreLiveAdapter(List<AnalysisMeetBean.RecordsDTO> data, Activity activity) {
        super(data);
        this.activity = activity;
        // The subscriber field's initializer has already run when this body executes, so the
        // subscriber registered here is non-null.
        EventPool.getDefault().register(subscriber, "event_live_data");
    }

    @Override
    public ViewHolder onContenCreateViewHolder(ViewGroup parent, int viewType, int position) {
        return new MyView(ItemDataCentreLiveBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
    }

    @Override
    public void onBindContenViewHolder(ViewHolder holder, int position) {
        MyView cHolder = (MyView) holder;
        // An empty record returns early and leaves the holder untouched, so the row keeps whatever
        // it showed last.
        if (EmptyUtils.isEmpty(getData().get(position))) {
            return;
        }


        cHolder.viewBind.title.setText(getData().get(position).getReportName());
        // The topic appears with a leading '#' only when topic names are present. The else branch
        // hides it, so a recycled row never shows the previous record's topic.
        if (EmptyUtils.isNotEmpty(getData().get(position).getTopicNames())){
            cHolder.viewBind.topic.setVisibility(View.VISIBLE);
            cHolder.viewBind.topic.setText("#"+getData().get(position).getTopicNames());
        }else {
            cHolder.viewBind.topic.setVisibility(View.GONE);
        }
        ImageLoadHelper.loadLiveCover(cHolder.viewBind.img, getData().get(position).getReportCover(),new ImageLoad().setRadiusDp(8).setPlaceholderResScaleRatio(0.4f));
        cHolder.viewBind.title.setText(getData().get(position).getReportName());
        // The start time is parsed with the full seconds pattern and shown without seconds.
        cHolder.viewBind.time.setText(DateUtils.dateFormat(getData().get(position).getReportStartTime(),"yyyy-MM-dd HH:mm:ss","yyyy-MM-dd HH:mm"));
        cHolder.viewBind.allTime.setText(DateUtils.intTOString(getData().get(position).getTotalTimes()));
        // Average time, and mic link time below it, are divided by 60 before display, while total
        // time is formatted through DateUtils.
        cHolder.viewBind.averageTime.setText(getData().get(position).getAvgTimes()/60+"");
        cHolder.viewBind.peopleNum.setText(getData().get(position).getTotalPers()+"");
        cHolder.viewBind.onlineNum.setText(getData().get(position).getMaxOnlinePers()+"");
        cHolder.viewBind.likeNum.setText(getData().get(position).getLikeNumbers()+"");
        cHolder.viewBind.evenTimeNum.setText(getData().get(position).getMicLinkTimes()/60+"");

    }

    @Override
    public int getContenItemCount() {
        return getData().size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are row positions, so an item's id changes when rows before it are inserted or
        // removed.
        return position;
    }

    private class MyView extends ViewHolder<ItemDataCentreLiveBinding> {
        ItemDataCentreLiveBinding viewBind;
        public MyView(ItemDataCentreLiveBinding viewBinding) {
            super(viewBinding);
            viewBind = viewBinding;
        }
    }

    /**
     * Only "key_live_data_update" changes data; the other two listed tags fall through without
     * effect.
     */
    private Subscriber subscriber = new SubscriberImp<CentreLiveAdapter>(this) {
        @Override
        public void onEventNext(Message message) {
            switch (message.getTag()){
                case "key_live_data_update":
                    ILiveInfoProxy iLiveInfoProxy = (ILiveInfoProxy) message.getObj();
                    if (iLiveInfoProxy!=null){
                        // This is a linear scan by id, and the break stops it at the first match,
                        // so a later record with the same id is never patched. Each field is
                        // copied only when the proxy carries a value: total size unless it is -1,
                        // and name, planned start time and cover only when non-empty. A partial
                        // update therefore keeps the existing fields.
                        for (int i = 0; i < getData().size(); i++) {
                            if (StringUtils.equals(getData().get(i).getId(),iLiveInfoProxy.getId())){
                                if (iLiveInfoProxy.getTotalSize()!=-1){
                                    getData().get(i).setTotalSize(iLiveInfoProxy.getTotalSize());
                                }
                                if (EmptyUtils.isNotEmpty(iLiveInfoProxy.getReportName())){
                                    getData().get(i).setReportName(iLiveInfoProxy.getReportName());
                                }
                                if (EmptyUtils.isNotEmpty(iLiveInfoProxy.getReportPlanStartTime())){
                                    getData().get(i).setReportStartTime(iLiveInfoProxy.getReportPlanStartTime());
                                }
                                if (EmptyUtils.isNotEmpty(iLiveInfoProxy.getCoverUrl())){
                                    getData().get(i).setReportCover(iLiveInfoProxy.getCoverUrl());
                                }
                                break;
                            }
                        }
                        // The list is redrawn for any non-null proxy, even when no record matched.
                        notifyData();
                    }
                    break;
                case "KEY_live_data_IsReserve":
                    break;
                case "key_meet_data_update":
                    break;
            }
        }
    };

    /**
     * This pairs with the registration in the constructor; afterwards this adapter's subscriber
     * receives no more event messages.
     */
    public void unRegister() {
        EventPool.getDefault().unregister(subscriber);
    }
}

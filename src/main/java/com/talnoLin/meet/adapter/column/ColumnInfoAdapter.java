/*
 * Shows the items of a column as meeting cards and keeps them current from app-wide events. The
 * constructor registers a subscriber for the live-data event; when a meeting update arrives, the
 * subscriber copies the changed fields onto the matching item in getData() and calls notifyData()
 * so the rows rebind. Binding builds an HTML title with an optional colored topic prefix, a status
 * badge and a guest line. The subscriber stays registered until unRegister() is called, so the
 * owner has to call it when the list goes away.
 */
package com.talnoLin.meet.adapter.column;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.meet.R;
import com.example.meet.databinding.ItemMeetLayoutBinding;
import com.talnoLin.lib_corn.entity.ILiveInfoProxy;
import com.talnoLin.lib_corn.entity.home.ColumnInfoBean;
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

import java.util.List;

public class ColumnInfoAdapter extends BaseAdapter<List<ColumnInfoBean.ContentDataDTO>> {
    private OnClickListener onClickListener, jumpClickListener;
    private Activity activity;

    public ColumnInfoAdapter(List<ColumnInfoBean.ContentDataDTO> list, Activity activity) {
        super(list);
        this.activity = activity;
        // Field initializers run before the constructor body, so the subscriber field below
        // already exists when it is registered here.
        EventPool.getDefault().register(subscriber, "event_live_data");
    }

    @Override
    public ViewHolder onContenCreateViewHolder(ViewGroup parent, int viewType, int position) {
        return new MyView(ItemMeetLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindContenViewHolder(ViewHolder holder, int position) {
        if (holder instanceof MyView) {
            MyView cHolder = (MyView) holder;
            if (EmptyUtils.isNotEmpty(getData().get(position))) {
                String concat;
                // When a topic is present, a blue "#topic" prefix goes ahead of the name; for
                // example, topic "Heart" and name "A & B" give <font
                // color='#2F80ED'>#Heart</font>A &amp; B.
                if (EmptyUtils.isNotEmpty(StringUtils.formatNull(getData().get(position).getTopicNames()))) {
                    concat = "<font color='#2F80ED'>#" + TextUtils.htmlEncode(getData().get(position).getTopicNames()) + "</font>" + TextUtils.htmlEncode(StringUtils.formatNull(getData().get(position).getName()));
                }else {
                    concat = TextUtils.htmlEncode(StringUtils.formatNull(getData().get(position).getName()));
                }
                ImageLoadHelper.loadUrl(cHolder.viewBind.img, getData().get(position).getCover(), new ImageLoad().setRadiusDp(8).setPlaceholderResScaleRatio(0.4f));
                // The title is parsed as HTML; names and topics are escaped, so markup characters
                // in them show as text.
                cHolder.viewBind.title.setText(Html.fromHtml(StringUtils.formatNull(concat)));
                // The planned start time is shown exactly as the entry holds it.
                cHolder.viewBind.time.setText(getData().get(position).getPlanStartTime());
                // Appending an empty string turns the count into text; passing a number straight
                // to setText would make it read as a resource id.
                cHolder.viewBind.statusHint.setText(getData().get(position).getTotalSize() + "");
                // The status badge and the guest line are filled only when a status exists;
                // otherwise the badge is hidden and the guest text is cleared, so recycled rows
                // keep neither.
                if (EmptyUtils.isNotEmpty(getData().get(position).getStatus())) {
                    cHolder.viewBind.liveStatus.setVisibility(View.VISIBLE);
                    switch (getData().get(position).getStatus()) {
                        case "Publish": //预告
                            cHolder.viewBind.statusTx.setText("预告");
                            cHolder.viewBind.statusImg.setVisibility(View.GONE);
                            cHolder.viewBind.liveStatus.setBackgroundResource(R.drawable.public_ff8a00_round_6dp_bg);
                            break;
                        case "Living": //直播中
                            cHolder.viewBind.statusImg.setVisibility(View.VISIBLE);
                            cHolder.viewBind.statusTx.setText("直播中");
                            cHolder.viewBind.liveStatus.setBackgroundResource(R.drawable.public_ff532e_round_6dp_bg);
                            break;
                        case "Finish": //已结束
                            // A finished meeting with a recording is labelled for replay instead
                            // of ended, and the background stays the same.
                            if (getData().get(position).getIsRecorded()) {
                                cHolder.viewBind.statusTx.setText("看回放");
                            } else {
                                cHolder.viewBind.statusTx.setText("已结束");
                            }
                            cHolder.viewBind.statusImg.setVisibility(View.GONE);
                            cHolder.viewBind.liveStatus.setBackgroundResource(R.drawable.public_2f80ed_round_6dp_bg);
                            break;
                        case "Canceled":  //已取消
                            cHolder.viewBind.statusImg.setVisibility(View.GONE);
                            cHolder.viewBind.statusTx.setText("已取消");
                            cHolder.viewBind.liveStatus.setBackgroundResource(R.drawable.public_a0a3bd_round_6dp_bg);
                            break;
                        case "Overdue": //已过期
                            cHolder.viewBind.statusImg.setVisibility(View.GONE);
                            cHolder.viewBind.statusTx.setText("已过期");
                            cHolder.viewBind.liveStatus.setBackgroundResource(R.drawable.public_a0a3bd_round_6dp_bg);
                            break;
                    }
                    // Guests are joined as name(hospital), or just the name when the hospital is
                    // empty, each followed by a semicolon; guest A at H1 and guest B with no
                    // hospital build "A(H1);B;", which is then trimmed to "A(H1);B".
                    String topic = "";
                    for (int i = 0; i < getData().get(position).getGuests().size(); i++) {
                        if (EmptyUtils.isNotEmpty(getData().get(position).getGuests().get(i).getHospital())) {
                            topic = topic + getData().get(position).getGuests().get(i).getName() + "(" + getData().get(position).getGuests().get(i).getHospital() + ")" + ";";
                        } else {
                            topic = topic + getData().get(position).getGuests().get(i).getName() + ";";
                        }
                    }
                    // 去掉末尾的分号
                    if (topic.length() > 0) {
                        topic = topic.substring(0, topic.length() - 1);
                    }
                    cHolder.viewBind.topic.setText(topic);
                } else {
                    cHolder.viewBind.liveStatus.setVisibility(View.GONE);
                    cHolder.viewBind.topic.setText("");
                }
                // The whole card is clickable; the handler reads onClickListener when tapped and
                // passes the position captured when the row was bound.
                cHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onClickListener.onClick(position);

                    }
                });
            }
        }
    }

    @Override
    public int getContenItemCount() {
        return getData().size();
    }


    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setJumpClickListener(OnClickListener jumpClickListener) {
        this.jumpClickListener = jumpClickListener;
    }

    /**
     * Holder that keeps its own reference to the meeting-card binding as viewBind.
     */
    public class MyView extends ViewHolder<ItemMeetLayoutBinding> {
        ItemMeetLayoutBinding viewBind;

        public MyView(ItemMeetLayoutBinding inflate) {
            super(inflate);
            viewBind = inflate;
        }
    }

    /**
     * Subscriber tied to this adapter; only the meeting-data tag below changes any items.
     */
    private Subscriber subscriber = new SubscriberImp<ColumnInfoAdapter>(this) {
        @Override
        public void onEventNext(Message message) {
            switch (message.getTag()) {
                case "key_live_data_update": {  //更新直播状态

                    break;
                }

                case "key_meet_data_update": { //更新会议数据
                    // The payload is cast to ILiveInfoProxy, and a null payload skips both the
                    // update and the refresh.
                    ILiveInfoProxy iLiveInfoProxy = (ILiveInfoProxy) message.getObj();
                    if (iLiveInfoProxy != null) {
                        for (int i = 0; i < getData().size(); i++) {
                            // Items are matched by id and the loop stops at the first hit, so with
                            // duplicate ids only the earliest item is updated.
                            if (StringUtils.equals(getData().get(i).getId(), iLiveInfoProxy.getId())) {
                                // A value of -1 marks a count or reservation the sender left
                                // unchanged, and empty strings leave title, start time, cover and
                                // status alone; for example, a payload with totalSize 5, isReserve
                                // -1 and only a status updates just the count and the status.
                                if (iLiveInfoProxy.getTotalSize() != -1) {
                                    getData().get(i).setTotalSize(iLiveInfoProxy.getTotalSize());
                                }
                                if (iLiveInfoProxy.getIsReserve() != -1) {
                                    getData().get(i).setReserve(iLiveInfoProxy.isReserve());
                                }
                                if (EmptyUtils.isNotEmpty(iLiveInfoProxy.getReportName())) {
                                    getData().get(i).setTitle(iLiveInfoProxy.getReportName());
                                }
                                if (EmptyUtils.isNotEmpty(iLiveInfoProxy.getReportPlanStartTime())) {
                                    getData().get(i).setPlanStartTime(iLiveInfoProxy.getReportPlanStartTime());
                                }
                                if (EmptyUtils.isNotEmpty(iLiveInfoProxy.getCoverUrl())) {
                                    getData().get(i).setCover(iLiveInfoProxy.getCoverUrl());
                                }
                                if (EmptyUtils.isNotEmpty(iLiveInfoProxy.getStatus())) {
                                    getData().get(i).setStatus(iLiveInfoProxy.getStatus());
                                }
                                break;
                            }
                        }
                        // Refreshes after the loop whether or not any item matched the id.
                        notifyData();
                    }
                    break;
                }

            }
        }
    };

    /**
     * Removes the subscriber from the default event pool; until this runs, the pool keeps
     * delivering events to this adapter.
     */
    public void unRegister() {
        EventPool.getDefault().unregister(subscriber);
    }
}

/*
 * Binds the contents of a column, one live session per row, and keeps those rows in step with
 * live-data events. Each bind shows the cover, an HTML title with topic names, the planned start
 * time, a total-size count and a status badge, and for upcoming sessions a reserve button whose
 * look follows the reservation flag and whether the current user hosts the session. Row taps go as
 * positions to the listener from setOnClickListener, and reserve taps to the one from
 * setReserveClickListener. The constructor subscribes to the event pool, and the owner calls
 * unRegister to stop updates, which merge new values into the matching item and then refresh the
 * list.
 */
package com.talnoLin.home.adapter.column;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talnoLin.home.R;
import com.talnoLin.home.databinding.ItemColumnLiveBinding;
import com.talnoLin.lib_corn.entity.ILiveInfoProxy;
import com.talnoLin.lib_corn.entity.home.ColumnInfoBean;
import com.talnoLin.lib_corn.libs.event.EventPool;
import com.talnoLin.lib_corn.libs.event.Message;
import com.talnoLin.lib_corn.libs.event.Subscriber;
import com.talnoLin.lib_corn.libs.event.SubscriberImp;
import com.talnoLin.lib_corn.libs.glide.ImageLoad;
import com.talnoLin.lib_corn.libs.glide.ImageLoadHelper;
import com.talnoLin.lib_corn.libs.info.UserInfoHelper;
import com.talnoLin.lib_corn.libs.view.listener.OnClickListener;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.BaseAdapter;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.ViewHolder;
import com.talnoLin.lib_corn.tools.EmptyUtils;
import com.talnoLin.lib_corn.tools.FormatUtils;
import com.talnoLin.lib_corn.tools.StringUtils;
import com.talnoLin.lib_corn.tools.TimeCycleUtils;

import java.util.List;

public class ColumnInfoAdapter extends BaseAdapter<List<ColumnInfoBean.ContentDataDTO>> {
    private OnClickListener onClickListener;
    private OnClickListener jumpClickListener;
    private Activity activity;
    private OnClickListener reserveClickListener;//预约点击事件

    /**
     * @param parentData 数据源
     * @param activity   上下文对象
     */
    public ColumnInfoAdapter(List<ColumnInfoBean.ContentDataDTO> parentData, Activity activity) {
        super(parentData);
        this.activity = activity;
        // The subscriber field is already assigned at this point, because instance field
        // initialisers run after super() and before the rest of the constructor, even though the
        // field is declared further down. From here the event pool holds the subscriber until
        // unRegister() is called.
        EventPool.getDefault().register(subscriber, "event_live_data");
    }

    @Override
    public ViewHolder onContenCreateViewHolder(ViewGroup parent, int viewType, int position) {
        return new MyView(ItemColumnLiveBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindContenViewHolder(ViewHolder holder, int position) {
        if (holder instanceof MyView) {
            MyView cHolder = (MyView) holder;
            if (EmptyUtils.isNotEmpty(getData().get(position))) {
                // The cover uses the same 8dp rounded corners and 0.4 placeholder scale ratio as
                // the column list.
                ImageLoadHelper.loadLiveCover(cHolder.viewBind.imgLiveCover, getData().get(position).getCover(), new ImageLoad().setRadiusDp(8).setPlaceholderResScaleRatio(0.4F));
                // The title is HTML: the formatted name followed by the topic names in blue. Both
                // are escaped, so markup in them shows as text.
                String text = TextUtils.htmlEncode(FormatUtils.liveTile(getData().get(position).getName())) + "<font color='#2F80ED'>"+TextUtils.htmlEncode(FormatUtils.topicName(getData().get(position).getTopicNames()))+"</font>";
                // Html.fromHtml turns the font tag into a coloured span, so only the topic part is
                // blue.
                cHolder.viewBind.title.setText(Html.fromHtml(text));
                // The reserve button is hidden on every bind so a recycled row never keeps one
                // from an earlier Publish item, and only the Publish case can show it again.
                cHolder.viewBind.isOrder.setVisibility(View.GONE);
                if(EmptyUtils.isNotEmpty(getData().get(position).getPlanStartTime())){
                    // The planned start is shown with the pattern MM-dd HH:mm. Without a start
                    // time, the text is cleared.
                    cHolder.viewBind.time.setText(TimeCycleUtils.timeCycle(getData().get(position).getPlanStartTime(), "MM-dd HH:mm"));
                } else {
                    cHolder.viewBind.time.setText("");
                }
                // Concatenating with an empty string turns the count into its decimal text, e.g.
                // 12 becomes "12".
                cHolder.viewBind.statusHint.setText(getData().get(position).getTotalSize()+"");
                // A null or empty status hides the badge, and any other value shows it and is
                // matched against the cases below.
                if (EmptyUtils.isNotEmpty(getData().get(position).getStatus())) {
                    cHolder.viewBind.liveStatus.setVisibility(View.VISIBLE);
                    switch (getData().get(position).getStatus()) {
                        case "Publish":
                            // A doctor who hosts the session sees no reserve button. For everyone
                            // else the look follows getIsReserve(): 1 gives the grey 已预约 style,
                            // and any other value gives the orange 预约 style.
                            if (UserInfoHelper.getInstance().isDoctor() && StringUtils.equals(UserInfoHelper.getInstance().getUserId(), getData().get(position).getHostId())) {
                                cHolder.viewBind.isOrder.setVisibility(View.GONE);
                            } else {
                                if (getData().get(position).getIsReserve() == 1) {
                                    cHolder.viewBind.isOrder.setBackgroundResource(R.drawable.public_b7becc_round_90dp_bg2);
                                    cHolder.viewBind.isOrder.setText("已预约");
                                } else {
                                    cHolder.viewBind.isOrder.setBackgroundResource(R.drawable.public_ff8a00_round_90dp_bg);
                                    cHolder.viewBind.isOrder.setText("预约");
                                }
                                // Visibility here depends only on host identity. For example, a
                                // user whose id equals the host id but for whom isDoctor() is
                                // false still ends with the button GONE.
                                if (StringUtils.equals(UserInfoHelper.getInstance().getUserId(), getData().get(position).getHostId()))
                                    cHolder.viewBind.isOrder.setVisibility(View.GONE);
                                else cHolder.viewBind.isOrder.setVisibility(View.VISIBLE);
                            }
                            // The handler is attached even when the button is hidden, and it
                            // reports this bind's position to reserveClickListener.
                            cHolder.viewBind.isOrder.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    reserveClickListener.onClick(position);
                                }
                            });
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
                            // For example, a recorded finished session shows 看回放, and an
                            // unrecorded one shows 已结束.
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
                    }
                } else {
                    cHolder.viewBind.liveStatus.setVisibility(View.GONE);
                }
                // A tap on the whole row reports its position to onClickListener.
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

    @Override
    public long getItemId(int position) {
        // Each item id is its position, e.g. the third row has id 2.
        return position;
    }

    public class MyView extends ViewHolder<ItemColumnLiveBinding> {
        ItemColumnLiveBinding viewBind;

        public MyView(ItemColumnLiveBinding viewBinding) {
            super(viewBinding);
            this.viewBind = viewBinding;
        }
    }


    //   获取当前点击数据，外部调用
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    //跳转点击事件
    public void setJumpClickListener(OnClickListener jumpClickListener) {
        this.jumpClickListener = jumpClickListener;
    }

    public void setReserveClickListener(OnClickListener reserveClickListener) {
        this.reserveClickListener = reserveClickListener;
    }

    /**
     * The subscriber is an anonymous inner object and so refers to this adapter, and the event
     * pool keeps it registered until this is called.
     */
    public void unRegister() {
        EventPool.getDefault().unregister(subscriber);
    }

    /**
     * As an anonymous inner class it reads and updates this adapter's getData() list directly.
     */
    private Subscriber subscriber = new SubscriberImp<ColumnInfoAdapter>(this) {
        @Override
        public void onEventNext(Message message) {
            // Only key_live_data_update changes data, and key_meet_data_update and any other tag
            // leave the list untouched.
            switch (message.getTag()) {
                case "key_live_data_update"://直播对象数据刷新
                    ILiveInfoProxy proxy = (ILiveInfoProxy) message.getObj();
                    if (proxy != null) {
                        // This is a linear scan for the first item with the proxy's id. The break
                        // after copying means later items with the same id stay as they were.
                        for (int i = 0; i < getData().size(); i++) {
                            if (!StringUtils.equals(getData().get(i).getId(), proxy.getId())) continue;
                            // -1 means the value was not provided
                            if (proxy.getTotalSize() != -1) {
                                getData().get(i).setTotalSize(proxy.getTotalSize());
                            }
                            if (proxy.getIsReserve() != -1) {
                                getData().get(i).setReserve(proxy.isReserve());
                            }
                            // The name, start time, cover and status are copied only when
                            // non-empty, so an update that leaves them out keeps the current
                            // values.
                            if (EmptyUtils.isNotEmpty(proxy.getReportName())) {
                                getData().get(i).setTitle(proxy.getReportName());
                            }
                            if (EmptyUtils.isNotEmpty(proxy.getReportPlanStartTime())) {
                                getData().get(i).setPlanStartTime(proxy.getReportPlanStartTime());
                            }
                            if(EmptyUtils.isNotEmpty(proxy.getCoverUrl())){
                                getData().get(i).setCover(proxy.getCoverUrl());
                            }
                            if(EmptyUtils.isNotEmpty(proxy.getStatus())){
                                getData().get(i).setStatus(proxy.getStatus());
                            }
                            break;
                        }
                        // This runs once per non-null update whether or not any item matched, and
                        // it redraws the list with the merged values.
                        notifyData();
                    }
                    break;
                case "key_meet_data_update":
                    break;
            }
        }
    };
}

/*
 * Renders a list of live-report entries into rows with a swipe menu and keeps that list in step
 * with live-data events. Each bind fills a row from the entry at its position. The type field then
 * picks the swipe button's text and colour and decides which parts of the row stay visible. A
 * subscriber registered in the constructor on the "event_live_data" channel finds the entry named
 * by a "key_live_data_update" message, then either merges the message's non-empty fields or
 * removes the entry, and refreshes the list. Both click listeners must be set before rows are
 * tapped, and unRegister ends the event subscription.
 */
package com.talnoLin.my.adapter.publish;

import android.app.Activity;
import android.graphics.Color;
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
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.BaseLoadAdapter;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.ViewHolder;
import com.talnoLin.lib_corn.tools.DateUtils;
import com.talnoLin.lib_corn.tools.EmptyUtils;
import com.talnoLin.lib_corn.tools.FormatUtils;
import com.talnoLin.lib_corn.tools.ListUtils;
import com.talnoLin.lib_corn.tools.StringUtils;
import com.talnoLin.my.R;
import com.talnoLin.my.databinding.LiveShowLayoutBinding;

import java.util.List;

public class LiveShowAdapter extends BaseLoadAdapter<List<LiveItemInfo>> {
    /**
     * Receives the bound position when the swipe menu's button is tapped. It must be set through
     * setOnClickListener before any tap.
     */
    private OnClickListener onClickListener;
    /**
     * Receives the bound position when the row body is tapped. It is set through
     * setJumpClickListener.
     */
    private OnClickListener jumpClickListener;
    private Activity activity;
    /**
     * Selects the row variant in onBindContenViewHolder, where values 0 to 4 have cases. The
     * subscriber also reads it when deciding whether an update removes an entry.
     */
    private int type;

    public LiveShowAdapter(List<LiveItemInfo> data, int type, Activity activity) {
        super(data);
        this.activity = activity;
        this.type = type;
        // The subscriber field's initializer runs before this constructor body, so a non-null
        // subscriber is registered here. The registration stays until unRegister is called.
        EventPool.getDefault().register(subscriber, "event_live_data");
    }

    /**
     * Changing the variant rebinds every row, so the button and the hidden parts follow the new
     * value.
     */
    public void setType(int type){
        this.type = type;
        notifyData();
    }

    @Override
    public ViewHolder onContenCreateViewHolder(ViewGroup parent, int viewType, int position) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        return new MyView(LiveShowLayoutBinding.inflate(from, parent, false));
    }

    @Override
    public void onBindContenViewHolder(ViewHolder holder, int position) {
        if (holder instanceof MyView) {
            // An empty entry returns before anything is set, so the recycled holder keeps whatever
            // it was last bound to.
            if (EmptyUtils.isEmpty(getData().get(position))) {
                return;
            }
            MyView cHolder = (MyView) holder;
            String s = "";
            // Both parts are HTML-escaped before the string is built, so a name such as "a<b"
            // shows literally instead of being parsed as a tag. Only the topic part is wrapped in
            // the blue font tag.
            s = s + TextUtils.htmlEncode(FormatUtils.liveTile(getData().get(position).getReportName())) + "<font color='#2F80ED'>" + TextUtils.htmlEncode(FormatUtils.topicName(getData().get(position).getTopicNames())) + "</font>";
            cHolder.viewBind.title.setText(Html.fromHtml(s));
            // Parses the plan start time as "yyyy-MM-dd HH:mm:ss" and shows it without the
            // seconds.
            cHolder.viewBind.day.setText(DateUtils.dateFormat(getData().get(position).getReportPlanStartTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"));
            cHolder.viewBind.topic.setVisibility(View.GONE);

            // A status outside these five cases changes none of the three status views, so they
            // keep the values from the holder's previous bind.
            switch (getData().get(position).getStatus()) {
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
                    cHolder.viewBind.statusTx.setText("已结束");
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
            // Only the exact value "DOCTOR" shows the department.
            if(StringUtils.equals(getData().get(position).getRoleType(), "DOCTOR")){
                cHolder.viewBind.post.setText(getData().get(position).getHostPosition());
                cHolder.viewBind.department.setText(getData().get(position).getHostDeptName());
                cHolder.viewBind.department.setVisibility(View.VISIBLE);
            }else{
                cHolder.viewBind.post.setText(getData().get(position).getHostPosition());
                cHolder.viewBind.department.setVisibility(View.GONE);
            }
            cHolder.viewBind.name.setText(getData().get(position).getHostName());
            // Holders are recycled and type 1 hides the status badge and the count. These views
            // are therefore reset to their shown state on every bind, before the type switch
            // adjusts them.
            cHolder.viewBind.title.setMaxLines(2);
            cHolder.viewBind.info.setVisibility(View.VISIBLE);
            cHolder.viewBind.hospital.setVisibility(View.GONE);
            cHolder.viewBind.liveStatus.setVisibility(View.VISIBLE);
            cHolder.viewBind.number.setVisibility(View.VISIBLE);
            // The cover gets 8dp rounded corners, and its placeholder is drawn at a 0.4 scale
            // ratio.
            ImageLoadHelper.loadLiveCover(cHolder.viewBind.liveImg, getData().get(position).getReportCover(), new ImageLoad().setRadiusDp(8).setPlaceholderResScaleRatio(0.4f));
            ImageLoadHelper.loadAvatarWithCircle(cHolder.viewBind.userImg, getData().get(position).getHostHeadPortrait());
            // The total size is shown as decimal text through string concatenation, so 12 shows as
            // "12".
            cHolder.viewBind.statusHint.setText("" + getData().get(position).getTotalSize());

            // Type values without a case leave the cancel button as the previous bind set it.
            switch (type){
                case 0:
                    cHolder.viewBind.cancel.setVisibility(View.VISIBLE);
                    cHolder.viewBind.cancel.setText("删除");
                    cHolder.viewBind.cancel.setBackgroundColor(Color.RED);
                    break;
                case 1:
                    cHolder.viewBind.cancel.setVisibility(View.VISIBLE);
                    cHolder.viewBind.title.setMaxLines(2);
                    cHolder.viewBind.liveStatus.setVisibility(View.GONE);
                    cHolder.viewBind.number.setVisibility(View.GONE);
                    cHolder.viewBind.cancel.setText("删除");
                    cHolder.viewBind.cancel.setBackgroundColor(Color.RED);
                    // When the entry has no host position, the post field falls back to the
                    // position held by UserInfoHelper's shared instance.
                    if(TextUtils.isEmpty(getData().get(position).getHostPosition())){
                        cHolder.viewBind.post.setText(UserInfoHelper.getInstance().getPosition());
                    }
                    break;
                case 2:
                    // Only the visibility and label change here. The background colour stays
                    // whatever the view last had.
                    cHolder.viewBind.cancel.setVisibility(View.VISIBLE);
                    cHolder.viewBind.cancel.setText("取消预约");
                    break;
                case 3:
                    cHolder.viewBind.cancel.setVisibility(View.GONE);
                    break;
                case 4:
                    cHolder.viewBind.cancel.setVisibility(View.VISIBLE);
                    cHolder.viewBind.cancel.setText("取消");
                    cHolder.viewBind.cancel.setBackgroundColor(Color.parseColor("#2F80ED"));
                    break;
            }
            // The swipe menu is closed before the callback runs. The position passed on is the
            // index captured at this bind.
            cHolder.viewBind.cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    cHolder.viewBind.swipeMenu.smoothClose();
                    onClickListener.onClick(position);
                }
            });

            // Taps on the row body go to the jump listener with the same bind-time position.
            cHolder.viewBind.linear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    jumpClickListener.onClick(position);
                }
            });

        }
    }

    @Override
    public int getContenItemCount() {
        return ListUtils.size(getData());
    }

    /**
     * Item ids equal positions, so an id names a slot rather than an entry. After a removal, the
     * entries that follow take new ids.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
    public void setJumpClickListener(OnClickListener jumpClickListener){
        this.jumpClickListener = jumpClickListener;
    }
    public class MyView extends ViewHolder<LiveShowLayoutBinding> {

        LiveShowLayoutBinding viewBind;

        public MyView(LiveShowLayoutBinding viewBinding) {
             super(viewBinding);
             this.viewBind = viewBinding;
        }
    }

    /**
     * Handles events from the channel registered in the constructor. Only "key_live_data_update"
     * changes the list; "key_meet_data_update" is ignored.
     */
    private Subscriber subscriber = new SubscriberImp(this) {
        @Override
        public void onEventNext(Message message) {

            switch (message.getTag()) {
                case "key_live_data_update":
                    ILiveInfoProxy iLiveInfoProxy = (ILiveInfoProxy) message.getObj();
                    if(iLiveInfoProxy!=null){
                        // Scans for the first entry whose id equals the update's id. The break
                        // below stops after that match, so at most one entry is changed or
                        // removed. Removing inside the loop skips nothing because the loop ends at
                        // once.
                        for (int i = 0; i < getData().size(); i++) {
                            if(StringUtils.equals(getData().get(i).getId(), iLiveInfoProxy.getId())){
                                //type == 4 时，status 不为 Publish 的条目从列表中移除
                                if(type == 4 && EmptyUtils.isNotEmpty(iLiveInfoProxy.getStatus()) && !StringUtils.equals(iLiveInfoProxy.getStatus(),"Publish")){
                                    getData().remove(i);
                                }else{
                                    // A value of -1 in the numeric fields, or an empty string,
                                    // means the update carries nothing for that field, so the
                                    // stored value is kept. For example, an update with totalSize
                                    // -1 and status "Living" changes only the status.
                                    if(iLiveInfoProxy.getTotalSize() != -1){
                                        getData().get(i).setTotalSize(iLiveInfoProxy.getTotalSize());
                                    }
                                    // getIsReserve supplies the -1 check, while isReserve supplies
                                    // the boolean that is stored.
                                    if(iLiveInfoProxy.getIsReserve() != -1){
                                        getData().get(i).setReserve(iLiveInfoProxy.isReserve());
                                    }
                                    if(EmptyUtils.isNotEmpty(iLiveInfoProxy.getReportName())){
                                        getData().get(i).setReportName(iLiveInfoProxy.getReportName());
                                    }
                                    if(EmptyUtils.isNotEmpty(iLiveInfoProxy.getReportPlanStartTime())){
                                        getData().get(i).setReportPlanStartTime(iLiveInfoProxy.getReportPlanStartTime());
                                    }
                                    if(EmptyUtils.isNotEmpty(iLiveInfoProxy.getCoverUrl())){
                                       getData().get(i).setReportCover(iLiveInfoProxy.getCoverUrl());
                                    }
                                    if(EmptyUtils.isNotEmpty(iLiveInfoProxy.getStatus())){
                                        getData().get(i).setStatus(iLiveInfoProxy.getStatus());
                                    }
                                }
                                break;
                            }
                        }
                        // Runs whether or not a matching id was found, and rebinds every row.
                        notifyData();
                    }
                    break;
                case "key_meet_data_update":
                    break;
            }
        }
    };

    /**
     * The owner calls this when the list is no longer needed; without it, the constructor's
     * registration stays in place.
     */
    public void unRegister(){
        EventPool.getDefault().unregister(subscriber);
    }
}

/*
 * Renders a list of meeting entries into rows with a swipe menu and applies meeting updates that
 * arrive on the "event_live_data" channel. Each bind fills the status badge, cover, name, guest
 * text, start time and count from the entry. The type field then picks the swipe button's text and
 * colour and whether the badge and count show. The subscriber reacts only to
 * "key_meet_data_update". It either removes the matching entry or merges non-empty fields, and it
 * rebuilds the guest text from a guest list. Both click listeners must be set before taps, and
 * unRegister ends the subscription.
 */
package com.talnoLin.my.adapter.publish;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talnoLin.lib_corn.entity.ILiveInfoProxy;
import com.talnoLin.lib_corn.entity.MeetItemInfo;
import com.talnoLin.lib_corn.entity.my.PersonInfo;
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
import com.talnoLin.lib_corn.tools.ListUtils;
import com.talnoLin.lib_corn.tools.StringUtils;
import com.talnoLin.my.R;
import com.talnoLin.my.databinding.MeetShowLayoutBinding;

import java.util.List;

public class MeetAdapter extends BaseLoadAdapter<List<MeetItemInfo>> {

    /**
     * Receives the bound position when the swipe button is tapped. It must be set before any tap.
     */
    private OnClickListener onClickListener;
    /**
     * Receives the bound position when the row body is tapped.
     */
    private OnClickListener jumpClickListener;
    private Activity activity;
    /**
     * Selects the row variant, where values 0 to 5 have cases. The subscriber also reads it to
     * decide whether an update removes an entry.
     */
    private int type;

    public MeetAdapter(List<MeetItemInfo> data , int type, Activity activity) {
        super(data);
        this.activity = activity;
        this.type = type;
        // The subscriber field is initialized before this body runs, so the object registered here
        // is non-null. It stays registered until unRegister.
        EventPool.getDefault().register(subscriber,"event_live_data");

    }

    /**
     * Rebinds every row so the new variant takes effect.
     */
    public void setType(int type){
        this.type = type;
        notifyData();
    }

    @Override
    public ViewHolder onContenCreateViewHolder(ViewGroup parent, int viewType, int position) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        return new MyView(MeetShowLayoutBinding.inflate(from, parent, false));
    }

    @Override
    public void onBindContenViewHolder(ViewHolder holder, int position) {

        if(holder instanceof MyView) {
            // An empty entry returns early, so the holder keeps its previous content.
            if (EmptyUtils.isEmpty(getData().get(position))) {
                return;
            }

            MyView cHolder = (MyView) holder;

            // Draft and Publish share one badge. Any status without a case leaves the three status
            // views as the previous bind set them.
            switch (getData().get(position).getStatus()) {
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



            // The cover is loaded with 8dp rounded corners and a placeholder scaled to 0.4.
            ImageLoadHelper.loadUrl(cHolder.viewBind.liveImg,getData().get(position).getMeetCover() ,new ImageLoad().setRadiusDp(8).setPlaceholderResScaleRatio(0.4f));
            cHolder.viewBind.title.setText(getData().get(position).getMeetName());
            // guestShows holds text such as "name(hospital);name" when the subscriber built it
            // from a guest list.
            cHolder.viewBind.host.setText(getData().get(position).getGuestShows());

            // These are reset on every bind because type 4 hides them and holders are recycled.
            cHolder.viewBind.number.setVisibility(View.VISIBLE);
            cHolder.viewBind.liveStatus.setVisibility(View.VISIBLE);
            // Types 0, 2 and 4 give a red button, while 1 and 5 give a blue one with their own
            // labels. Type 3 hides the button, and type 4 also hides the count and the badge.
            switch (type){
                case 0:
                    cHolder.viewBind.cancel.setVisibility(View.VISIBLE);
                    cHolder.viewBind.cancel.setText("删除");
                    cHolder.viewBind.cancel.setBackgroundColor(Color.RED);
                    break;
                case 1:
                    cHolder.viewBind.cancel.setVisibility(View.VISIBLE);
                    cHolder.viewBind.cancel.setText("取消预约");
                    cHolder.viewBind.cancel.setBackgroundColor(Color.parseColor("#2F80ED"));
                    break;
                case 2:
                    cHolder.viewBind.cancel.setVisibility(View.VISIBLE);
                    cHolder.viewBind.cancel.setText("删除");
                    cHolder.viewBind.cancel.setBackgroundColor(Color.RED);
                    break;
                case 3:
                    cHolder.viewBind.cancel.setVisibility(View.GONE);
                    break;
                case 4:
                    cHolder.viewBind.cancel.setVisibility(View.VISIBLE);
                    cHolder.viewBind.cancel.setText("删除");
                    cHolder.viewBind.cancel.setBackgroundColor(Color.RED);
                    cHolder.viewBind.number.setVisibility(View.GONE);
                    cHolder.viewBind.liveStatus.setVisibility(View.GONE);
                    break;
                case 5:
                    cHolder.viewBind.cancel.setVisibility(View.VISIBLE);
                    cHolder.viewBind.cancel.setText("取消");
                    cHolder.viewBind.cancel.setBackgroundColor(Color.parseColor("#2F80ED"));
                    break;
            }

            // Reformats the plan start time from "yyyy-MM-dd HH:mm:ss" to minute precision.
            cHolder.viewBind.day.setText(DateUtils.dateFormat(getData().get(position).getMeetPlanStartTime(),"yyyy-MM-dd HH:mm:ss","yyyy-MM-dd HH:mm"));
            cHolder.viewBind.statusHint.setText(""+ getData().get(position).getTotalSize());
            // The swipe menu is closed before the callback, which receives the position captured
            // at this bind.
            cHolder.viewBind.cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    cHolder.viewBind.swipeMenu.smoothClose();
                    onClickListener.onClick(position);
                }
            });

            // Body taps go to the jump listener with the same bind-time position.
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

    @Override
    public long getItemId(int position) {
        // Ids are positional, so they shift when an entry before them is removed.
        return position;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
    public void setJumpClickListener(OnClickListener jumpClickListener) {
        this.jumpClickListener = jumpClickListener;
    }

    public class MyView extends ViewHolder<MeetShowLayoutBinding> {

        MeetShowLayoutBinding viewBind;
        public MyView(MeetShowLayoutBinding viewBinding) {
            super(viewBinding);
            viewBind = viewBinding;
        }
    }

    private Subscriber subscriber = new SubscriberImp(this) {
        @Override
        public void onEventNext(Message message) {
            // When wr.get() returns null, the message is dropped before any list access or
            // refresh.
            if(wr.get() == null){
                return;
            }
            switch (message.getTag()) {
                case "key_live_data_update":
                    break;
                case "key_meet_data_update":
                    ILiveInfoProxy iLiveInfoProxy = (ILiveInfoProxy) message.getObj();
                    if(iLiveInfoProxy!=null){
                        // Scans for the first entry with a matching id. The break stops after it,
                        // so at most one entry is touched, and a removal inside the loop skips
                        // nothing.
                        for (int i = 0; i < getData().size(); i++) {
                            if(StringUtils.equals(getData().get(i).getId(), iLiveInfoProxy.getId())){
                                //type == 5 时，status 不为 Publish 的条目从列表中移除
                                if(type == 5 && EmptyUtils.isNotEmpty(iLiveInfoProxy.getStatus()) && !StringUtils.equals(iLiveInfoProxy.getStatus(),"Publish")){
                                    getData().remove(i);
                                }else{
                                    // A value of -1 or an empty string means "no value", so the
                                    // stored field is kept. The proxy's report name, plan start
                                    // time and cover fill the meeting's name, start time and
                                    // cover.
                                    if(iLiveInfoProxy.getTotalSize() != -1){
                                        getData().get(i).setTotalSize(iLiveInfoProxy.getTotalSize());
                                    }
                                    if(EmptyUtils.isNotEmpty(iLiveInfoProxy.getReportName())){
                                        getData().get(i).setMeetName(iLiveInfoProxy.getReportName());
                                    }
                                    if(EmptyUtils.isNotEmpty(iLiveInfoProxy.getReportPlanStartTime())){
                                        getData().get(i).setMeetPlanStartTime(iLiveInfoProxy.getReportPlanStartTime());
                                    }
                                    if(EmptyUtils.isNotEmpty(iLiveInfoProxy.getCoverUrl())){
                                        getData().get(i).setMeetCover(iLiveInfoProxy.getCoverUrl());
                                    }
                                    if(EmptyUtils.isNotEmpty(iLiveInfoProxy.getStatus())){
                                        getData().get(i).setStatus(iLiveInfoProxy.getStatus());
                                    }
                                    // Each guest list element is cast to PersonInfo, so the list
                                    // must hold PersonInfo objects.
                                    if(EmptyUtils.isNotEmpty(iLiveInfoProxy.getGuestList())){
                                        String guestShow = "";
                                        for (int j = 0; j < iLiveInfoProxy.getGuestList().size(); j++) {
                                            if(EmptyUtils.isNotEmpty(((PersonInfo) iLiveInfoProxy.getGuestList().get(j)).getHospital())){
                                                // A guest with a hospital adds "name(hospital);",
                                                // and one without adds "name;".
                                                guestShow= guestShow+ ((PersonInfo) iLiveInfoProxy.getGuestList().get(j)).getName()+"("+((PersonInfo) iLiveInfoProxy.getGuestList().get(j)).getHospital()+");";
                                            }else{
                                                guestShow= guestShow+ ((PersonInfo) iLiveInfoProxy.getGuestList().get(j)).getName()+";";
                                            }
                                        }
                                        // Drops the trailing ';'. For example, guest A at hospital
                                        // H plus guest B with no hospital gives "A(H);B;", which
                                        // becomes "A(H);B".
                                        guestShow = guestShow.substring(0,guestShow.length()-1);
                                        getData().get(i).setGuestShows(guestShow);
                                    }
                                }
                                break;
                            }
                        }
                        // Refreshes every row after any non-null update, whether or not an id
                        // matched.
                        notifyData();
                    }
                    break;
            }
        }
    };

    /**
     * The owner calls this when the list is discarded, ending the constructor's registration.
     */
    public void unRegister(){
        EventPool.getDefault().unregister(subscriber);
    }
}

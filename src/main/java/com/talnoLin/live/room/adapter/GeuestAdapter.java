/*
 * Lists a live room's guests, each with an invite button whose text and style reflect that
 * person's state, and passes invite taps to an outside CallBack. Binding reads each person from
 * the adapter's list and asks the shared LiveBody, by uid, whether they are linked, whether an
 * invite is pending and its time, or whether they are online. The click handler repeats the same
 * checks, so invite fires only for an online guest who is neither linked nor already being
 * invited. The countdown text changes only when rows are rebound.
 */
package com.talnoLin.live.room.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talnoLin.lib_corn.entity.my.PersonInfo;
import com.talnoLin.lib_corn.libs.glide.ImageLoadHelper;
import com.talnoLin.lib_corn.libs.view.listener.OnViewSafeClickListener;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.BaseAdapter;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.ViewHolder;
import com.talnoLin.lib_corn.tools.EmptyUtils;
import com.talnoLin.lib_corn.tools.StringUtils;
import com.talnoLin.live.R;
import com.talnoLin.live.base.LiveBody;
import com.talnoLin.live.databinding.LrItemGuestBinding;

import java.util.List;

public class GeuestAdapter extends BaseAdapter<List<PersonInfo>> {

    private LiveBody liveBody;

    /**
     * Receives the person whose invite button was tapped; the click handler calls it without a
     * null check, so setCallBack must run before any tap.
     */
    public interface CallBack{
        void invite(PersonInfo personInfo);
    }

    private CallBack callBack;

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public GeuestAdapter(List<PersonInfo> data, LiveBody liveBody) {
        super(data);
        this.liveBody = liveBody;
    }

    @Override
    public ViewHolder onContenCreateViewHolder(ViewGroup parent, int viewType, int position) {
        return new UserViewHolder(LrItemGuestBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
    }

    @Override
    public void onBindContenViewHolder(ViewHolder holder,int position) {
        if(holder instanceof UserViewHolder){
            UserViewHolder view = (UserViewHolder) holder;
            PersonInfo personInfo = getData().get(position);

            // Checks run in priority order: linked, then pending invite (time not -1), then
            // online, then offline. Each branch sets text, background and colour, so a recycled
            // button never keeps another state's look.
            if(liveBody.isLinkIng(personInfo.getUid())){
                view.viewBinding.btnInvite.setText("连麦中");
                view.viewBinding.btnInvite.setBackground(null);
                view.viewBinding.btnInvite.setTextColor(Color.parseColor("#2F80ED"));
            }else if(liveBody.getInviteIngTime(personInfo.getUid()) != -1){
                int time = liveBody.getInviteIngTime(personInfo.getUid());
                // Pads single digits with a leading zero: 7 shows 00:07, while 12 shows 00:12.
                view.viewBinding.btnInvite.setText("00:" + (time > 9 ? time : "0" + time));
                view.viewBinding.btnInvite.setBackgroundResource(R.drawable.public_262f80ed_round_90dp_bg);
                view.viewBinding.btnInvite.setTextColor(Color.parseColor("#2F80ED"));
            }else if(liveBody.isOnLine(personInfo.getUserId(), personInfo.getUid())){
                view.viewBinding.btnInvite.setText("邀请");
                view.viewBinding.btnInvite.setBackgroundResource(R.drawable.public_262f80ed_round_90dp_bg);
                view.viewBinding.btnInvite.setTextColor(Color.parseColor("#2F80ED"));
            }else {
                view.viewBinding.btnInvite.setText("离线");
                view.viewBinding.btnInvite.setBackground(null);
                view.viewBinding.btnInvite.setTextColor(Color.parseColor("#6E7191"));
            }

            view.viewBinding.tvname.setText(StringUtils.formatNull(personInfo.getName()));
            ImageLoadHelper.loadAvatarWithCircle(view.viewBinding.imageHead,personInfo.getHeadPortrait());
            String hospitalName = "";
            // Same third-line rule as the calling list: hospital for doctors, position for others,
            // hidden when empty.
            if(personInfo.isDoctor()){
                view.viewBinding.tvTitle.setVisibility(View.VISIBLE);
                view.viewBinding.tvDepartment.setVisibility(View.VISIBLE);
                view.viewBinding.tvTitle.setText(StringUtils.formatNull(personInfo.getTitle()));
                view.viewBinding.tvDepartment.setText(StringUtils.formatNull(personInfo.getDepartment()));
                hospitalName = personInfo.getHospital();
            }else {
                view.viewBinding.tvTitle.setVisibility(View.GONE);
                view.viewBinding.tvDepartment.setVisibility(View.GONE);
                hospitalName = personInfo.getPosition();
            }
            if(EmptyUtils.isEmpty(hospitalName)){
                view.viewBinding.tvHospital.setVisibility(View.GONE);
            }else {
                view.viewBinding.tvHospital.setText(hospitalName);
                view.viewBinding.tvHospital.setVisibility(View.VISIBLE);
            }


            view.viewBinding.imageYv.setVisibility( personInfo.isYellowV() ? View.VISIBLE : View.GONE);
            // INVISIBLE keeps the space when no check matches; with separate ifs, the last
            // matching check sets the text.
            view.viewBinding.tvTerminalType.setVisibility(View.INVISIBLE);
            if(LiveBody.isAndroid(personInfo.getUid())){
                view.viewBinding.tvTerminalType.setVisibility( View.VISIBLE);
                view.viewBinding.tvTerminalType.setText("安卓端");
            }if(LiveBody.isH5(personInfo.getUid())){
                view.viewBinding.tvTerminalType.setVisibility( View.VISIBLE);
                view.viewBinding.tvTerminalType.setText("网页端");
            }if(LiveBody.isPcWeb(personInfo.getUid())){
                view.viewBinding.tvTerminalType.setVisibility( View.VISIBLE);
                view.viewBinding.tvTerminalType.setText("电脑端");
            }if(LiveBody.isIphone(personInfo.getUid())){
                view.viewBinding.tvTerminalType.setVisibility( View.VISIBLE);
                view.viewBinding.tvTerminalType.setText("苹果端");
            }if(LiveBody.isIpad(personInfo.getUid())){
                view.viewBinding.tvTerminalType.setVisibility( View.VISIBLE);
                view.viewBinding.tvTerminalType.setText("平板端");
            }

        }
    }

    @Override
    public int getContenItemCount() {
        return getData().size();
    }

    @Override
    public long getItemId(int position) {
        // Position ids are unique per row but change whenever the list is reordered.
        return position;
    }

    public class UserViewHolder extends ViewHolder<LrItemGuestBinding> {
        public UserViewHolder(LrItemGuestBinding viewBinding) {
            super(viewBinding);

            viewBinding.btnInvite.setOnClickListener(new OnViewSafeClickListener() {
                @Override
                public void onSafeClick(View v) {
                    PersonInfo personInfo = getData().get(getBindingAdapterPosition());
                    // Mirrors the bind order against live state at click time, so a row drawn
                    // before a link or invite began cannot send a second invite.
                    if(personInfo != null && !liveBody.isLinkIng(personInfo.getUid()) &&liveBody.isOnLine(personInfo.getUserId(), personInfo.getUid()) && liveBody.getInviteIngTime(personInfo.getUid()) == -1){
                        callBack.invite(personInfo);
                    }
                }
            });


        }
    }


}

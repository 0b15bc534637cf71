/*
 * Lists people who can be invited into the live stream's link, each row showing avatar, name,
 * doctor details or position, a guest badge, a yellow-V badge and a client-type label. The row
 * button's text and style come from the shared LiveBody state for that uid: already linked, an
 * invite countdown running, or free to invite. Doctors who are not real-name verified get a red
 * label instead. A tap on the button re-runs the same checks against LiveBody at tap time. Only
 * when they pass does it hand the person to the CallBack given through setCallBack.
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
import com.talnoLin.live.databinding.LrItemInviteBinding;

import java.util.List;

public class InviteAdapter extends BaseAdapter<List<PersonInfo>> {
    public InviteAdapter(List<PersonInfo> data, LiveBody liveBody) {
        super(data);
        this.liveBody = liveBody;
    }

    /**
     * Row holder whose click listener is attached once at creation. It looks up its current item
     * through getBindingAdapterPosition on each tap, so it stays correct after rows move, without
     * rebinding the listener.
     */
    public class UserViewHolder extends ViewHolder<LrItemInviteBinding> {
        public UserViewHolder(LrItemInviteBinding viewBinding) {
            super(viewBinding);
            viewBinding.btnInvite.setOnClickListener(new OnViewSafeClickListener() {
                @Override
                public void onSafeClick(View view) {
                    // These checks match the label choice in onBindContenViewHolder, so a tap does
                    // nothing on a row showing the not-verified, linked or countdown label.
                    // Because LiveBody is read at tap time, a row whose label has not been
                    // refreshed still cannot send a second invite while one is pending.
                    PersonInfo personInfo = getData().get(getBindingAdapterPosition());
                    if (personInfo != null && !(personInfo.isRealName() == false && personInfo.isDoctor())
                            && !liveBody.isLinkIng(personInfo.getUid())
                            && liveBody.getInviteIngTime(personInfo.getUid()) == -1) {
                        callBack.invite(personInfo);
                    }
                }
            });
        }
    }

    /**
     * Shared room state, queried per uid for link status, invite countdown and guest status; this
     * adapter only reads from it.
     */
    private LiveBody liveBody;

    @Override
    public ViewHolder onContenCreateViewHolder(ViewGroup parent, int viewType, int position) {
        return new UserViewHolder(LrItemInviteBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindContenViewHolder(ViewHolder holder, int position) {
        if (holder instanceof UserViewHolder) {
            UserViewHolder userViewHolder = (UserViewHolder) holder;
            PersonInfo personInfo = getData().get(position);
            // This case is checked first, so an unverified doctor shows the not-verified label
            // even if LiveBody also reports a link or a countdown for that uid.
            if (personInfo.isRealName() == false && personInfo.isDoctor()) {
                userViewHolder.viewBinding.btnInvite.setText("未实名");
                userViewHolder.viewBinding.btnInvite.setTextColor(Color.parseColor("#FF4A4A"));
                // Each branch that is not plain invite sets a transparent background, so a
                // recycled row that last showed the rounded invite background loses it.
                userViewHolder.viewBinding.btnInvite.setBackgroundColor(Color.TRANSPARENT);
            } else {
                if (liveBody.isLinkIng(personInfo.getUid())) {
                    userViewHolder.viewBinding.btnInvite.setText("连麦中");
                    userViewHolder.viewBinding.btnInvite.setTextColor(Color.parseColor("#2F80ED"));
                    userViewHolder.viewBinding.btnInvite.setBackgroundColor(Color.TRANSPARENT);
                } else if (liveBody.getInviteIngTime(personInfo.getUid()) != -1) {
                    int time = liveBody.getInviteIngTime(personInfo.getUid());
                    // Pads single digits: 7 becomes 00:07 and 12 becomes 00:12.
                    userViewHolder.viewBinding.btnInvite.setText("00:" + (time > 9 ? time : ("0" + time)));
                    userViewHolder.viewBinding.btnInvite.setTextColor(Color.parseColor("#2F80ED"));
                    userViewHolder.viewBinding.btnInvite.setBackgroundColor(Color.TRANSPARENT);
                } else {
                    userViewHolder.viewBinding.btnInvite.setText("邀请");
                    userViewHolder.viewBinding.btnInvite.setTextColor(Color.parseColor("#2F80ED"));
                    userViewHolder.viewBinding.btnInvite.setBackgroundResource(R.drawable.public_262f80ed_round_90dp_bg);
                }
            }
            userViewHolder.viewBinding.tvname.setText(StringUtils.formatNull(personInfo.getName()));
            ImageLoadHelper.loadAvatarWithCircle(userViewHolder.viewBinding.imageHead, personInfo.getHeadPortrait());
            // Holds the secondary line: the hospital for doctors, the position for everyone else,
            // both shown in the same tvHospital slot.
            String date = "";
            if (personInfo.isDoctor()) {
                userViewHolder.viewBinding.tvTitle.setVisibility(View.VISIBLE);
                userViewHolder.viewBinding.tvDepartment.setVisibility(View.VISIBLE);
                userViewHolder.viewBinding.tvTitle.setText(StringUtils.formatNull(personInfo.getTitle()));
                userViewHolder.viewBinding.tvDepartment.setText(StringUtils.formatNull(personInfo.getDepartment()));
                date = personInfo.getHospital();
            } else {
                userViewHolder.viewBinding.tvTitle.setVisibility(View.GONE);
                userViewHolder.viewBinding.tvDepartment.setVisibility(View.GONE);
                date = personInfo.getPosition();
            }
            // Hidden when empty, so a blank line takes no space in the row.
            if (EmptyUtils.isEmpty(date)) {
                userViewHolder.viewBinding.tvHospital.setVisibility(View.GONE);
            } else {
                userViewHolder.viewBinding.tvHospital.setText(date);
                userViewHolder.viewBinding.tvHospital.setVisibility(View.VISIBLE);
            }

            if (liveBody.isGuest(personInfo)) {
                userViewHolder.viewBinding.imageGeuestHint.setVisibility(View.VISIBLE);
            } else {
                userViewHolder.viewBinding.imageGeuestHint.setVisibility(View.GONE);
            }

            userViewHolder.viewBinding.imageYv.setVisibility(personInfo.isYellowV() ? View.VISIBLE : View.GONE);

            // Reset to INVISIBLE first, which keeps the label's space, so a recycled row never
            // keeps the previous person's label. The checks below are separate ifs, so if several
            // match, the last match wins, the tablet label being last.
            userViewHolder.viewBinding.tvTerminalType.setVisibility(View.INVISIBLE);
            if(LiveBody.isAndroid(personInfo.getUid())){
                userViewHolder.viewBinding.tvTerminalType.setVisibility(View.VISIBLE);
                userViewHolder.viewBinding.tvTerminalType.setText("安卓端");
            }
            if(LiveBody.isH5(personInfo.getUid())){
                userViewHolder.viewBinding.tvTerminalType.setVisibility(View.VISIBLE);
                userViewHolder.viewBinding.tvTerminalType.setText("网页端");
            }
            if(LiveBody.isPcWeb(personInfo.getUid())){
                userViewHolder.viewBinding.tvTerminalType.setVisibility(View.VISIBLE);
                userViewHolder.viewBinding.tvTerminalType.setText("电脑端");
            }
            if(LiveBody.isIphone(personInfo.getUid())){
                userViewHolder.viewBinding.tvTerminalType.setVisibility(View.VISIBLE);
                userViewHolder.viewBinding.tvTerminalType.setText("苹果端");
            }
            if(LiveBody.isIpad(personInfo.getUid())){
                userViewHolder.viewBinding.tvTerminalType.setVisibility(View.VISIBLE);
                userViewHolder.viewBinding.tvTerminalType.setText("平板端");
            }
        }
    }

    @Override
    public int getContenItemCount() {
        return getData().size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes when rows are inserted or removed above it.
        return position;
    }


    /**
     * Must be set through setCallBack before the first tap that passes the checks, since the click
     * handler calls it directly.
     */
    private CallBack callBack;

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public interface CallBack {
        void invite(PersonInfo personInfo);
    }
}

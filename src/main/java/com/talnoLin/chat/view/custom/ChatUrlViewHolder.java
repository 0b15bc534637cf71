/*
 * Handles taps on share-link message bubbles. It reads the message's custom params and builds
 * either a LiveInfo or a MeetInfo, then hands it to JumpLiveHelper to open the shared detail.
 */
package com.talnoLin.chat.view.custom;

import android.view.View;

import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;
import com.talnoLin.lib_corn.entity.LiveInfo;
import com.talnoLin.lib_corn.entity.MeetInfo;
import com.talnoLin.lib_corn.view.AppCompatActivity;
import com.talnoLin.lib_corn.view.jump.JumpLiveHelper;

/*****************************************************
 * delegate的ViewHolder
 ****************************************************/
public class ChatUrlViewHolder extends EaseChatRowViewHolder {
    public ChatUrlViewHolder(View itemView, MessageListItemClickListener itemClickListener) {
        super(itemView, itemClickListener);
    }

    @Override
    public void onBubbleClick(EMMessage message) {
        super.onBubbleClick(message);
        EMCustomMessageBody body = (EMCustomMessageBody) message.getBody();
        // Only "1" takes the live path; any other value builds a meeting.
        if (body.getParams().get("isLive").equals("1")){
            LiveInfo liveInfo=new LiveInfo();
            liveInfo.setId(body.getParams().get("meetingOrLiveID"));
            liveInfo.setShareCode(body.getParams().get("shareCode"));
            liveInfo.setShareId(body.getParams().get("sharerId"));
            // The host context must be the library's AppCompatActivity, or this cast throws.
            JumpLiveHelper.getInstance().getShareDetail((AppCompatActivity)getContext(),liveInfo);
        }else{
            MeetInfo meetInfo=new MeetInfo();
            meetInfo.setId(body.getParams().get("meetingOrLiveID"));
            meetInfo.setShareCode(body.getParams().get("shareCode"));
            meetInfo.setShareId(body.getParams().get("sharerId"));
            // Only the meeting path sets a content type; the live path leaves it unset.
            meetInfo.setContentType("ACADEMIC_SEMINAR");
            JumpLiveHelper.getInstance().getShareDetail((AppCompatActivity)getContext(),meetInfo);
        }
    }
}

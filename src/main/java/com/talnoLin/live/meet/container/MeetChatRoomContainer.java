/*
 * Adapts the live chat room for meeting rooms. It builds a local title banner message and, when a
 * link-up request command arrives, records the applicant and posts a local apply notice. Both
 * local messages are custom Easemob messages for liveBody's chat room, each carrying a single text
 * parameter.
 */
package com.talnoLin.live.meet.container;

import com.hyphenate.chat.EMMessage;
import com.talnoLin.chat.sdk.easemob.EasemobSDK;
import com.talnoLin.lib_corn.entity.ILiveInfoProxy;
import com.talnoLin.lib_corn.entity.my.PersonInfo;
import com.talnoLin.lib_corn.tools.ContextUtils;
import com.talnoLin.live.logic.container.ChatRoomContainer;
import com.talnoLin.live.presenter.BaseLivePresenterImpl;

import java.util.HashMap;
import java.util.Map;

public class MeetChatRoomContainer extends ChatRoomContainer {
   public MeetChatRoomContainer(BaseLivePresenterImpl presenter) {
      super(presenter);
   }

   /**
    * 创建医疗直播间标语
    *
    * @return EMMessage
    */
   @Override
   public EMMessage createLocalTitleMessage(ILiveInfoProxy liveInfo) {
      Map<String, String> params = new HashMap<>();
      params.put("titleContent", "本直播仅针对HCP医疗卫生专业人士学习交流，请您知悉。");
      // The room is taken from liveBody, not from the liveInfo argument.
      EMMessage emMessage = EasemobSDK.getInstance().createLocalCustomMessage(liveBody.getLiveInfoProxy().getChatRoom(),
              "custom_title", params);
      return emMessage;
   }

   @Override
   protected void cmdApplyLink(PersonInfo personInfo) {
      // Posted to the main thread because it changes liveBody's lists and the message list. The
      // applicant is added to the online and apply lists before the notice is shown and the
      // listener receives the applicant's id.
      ContextUtils.runOnMainThread(new Runnable() {
         @Override
         public void run() {
            liveBody.addOnline(personInfo);
            liveBody.addApply(personInfo);
            addEMMessage(createLocalApplyMessage(personInfo));
            messageListChange(true);
            liveBody.getChatRoomListenerHelper().onCmdApplyLink(personInfo.getId());
         }
      });
   }

   public EMMessage createLocalApplyMessage(PersonInfo personInfo) {
      Map<String, String> params = new HashMap<>();
      params.put("applyContent", "@" + personInfo.getName() + "向你发起了连麦申请");
      EMMessage emMessage = EasemobSDK.getInstance().createLocalCustomMessage(liveBody.getLiveInfoProxy().getChatRoom(),
              "custom_apply", params);
      return emMessage;
   }
}

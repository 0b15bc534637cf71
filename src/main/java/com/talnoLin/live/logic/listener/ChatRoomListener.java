package com.talnoLin.live.logic.listener;

import com.hyphenate.chat.EMMessage;
import com.talnoLin.lib_corn.entity.ILiveInfoProxy;
import com.talnoLin.lib_corn.entity.my.PersonInfo;

/**
 * 聊天室事件监听器
 */
public interface ChatRoomListener {


    /**
     * 聊天室人员加入事件 包括自己
     *
     * @param personInfo ChatRoomMember 额外的用户信息
     */
    void onMemberJoinChatRoom(PersonInfo personInfo);

    /**
     * 聊天室人员退出事件
     */
    void onMemberExitChatRoom(PersonInfo personInfo);


    /**
     * CMD 消息接收
     *
     * @param chatType     CMD 消息
     */
    void onCmdMessageReceived(String chatType, EMMessage message);

    /**
     * 聊天信息接收 文字 图片等等
     */
    void onMessageReceived(EMMessage message);

    /**
     * 聊天室人数变化时事件
     *
     * @param number 人数
     */
    void onMemberChange(int number);

    /**
     * 消息列表变化
     *
     * @param onAtListBottom 是否处于列表底部
     */
    void onMessageListChange(boolean onAtListBottom);

    /**
     * 前端申请连麦事件
     *
     * @param userid 申请用户id
     */
    void onCmdApplyLink(String userid);

    /**
     * 申请连麦返回
     *
     * @param applyLinkEnum ，申请连麦接口状态
     */
    void onCmdApplyLinkResponse(ILiveInfoProxy.ApplyLinkStates applyLinkEnum);

    /**
     * 邀请连麦事件
     */
    void onCmdInviteLink();

    /**
     * 点赞变化事件
     */
    void onCmdLikeNumberChange();

    /**
     * 主播结束直播
     */
    void onCmdEndLive();

    /**
     * 主播暂停直播
     *
     * @param suspend true 显示暂停 false 播放状态
     */
    void onCmdPauseLive(boolean suspend);

    /**
     * 全员禁言 或 全员解除禁言
     *
     * @param mute true 禁言，false 解除禁言
     */
    void onCmdAllMuteMemberChat(boolean mute);

    /**
     * 独自禁言 或 独自解除禁言
     *
     * @param mute true 禁言，false 解除禁言
     */
    void onCmdMuteMemberChat(boolean mute);

    /**
     * 关闭视频 或开启视频
     */
    void onCmdVideo(boolean open);

    /**
     * 关闭语音 或开启语音
     */
    void onCmdAudio(boolean open);

    /**
     * 收藏变化事件
     */
    void onCmdCollectionChange();

    /**
     * 重复加入直播间
     */
    void onCmdRepetitionJoinLive();

    /**
     * 主播修改直播公告
     */
    void onCmdSyncLiveNotice();

    /**
     * 主播修改直播简介
     */
    void onCmdSyncLiveIntroduce();

    /**
     * 修改观众可见
     */
    void onCmdAudienceVisibleChange();

    /**
     * 售罄事件
     */
    void onCmdSoldOutLive();
}

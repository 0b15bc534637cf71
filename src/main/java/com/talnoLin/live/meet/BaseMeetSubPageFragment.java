/*
 * Base fragment for meeting-room sub pages such as the chat and data tabs. It implements every
 * chat-room and live-channel callback as an empty hook, so subclasses override only what they
 * need. The presenter may come from a constructor or `setParameter`, and `initView` then replaces
 * it with the instance cached under the host activity's `"cacheUUID"` intent extra. Unlike the
 * parent-page base, it adds no default behaviour for stream pauses, network quality or screen
 * sharing.
 */
package com.talnoLin.live.meet;

import android.os.Bundle;

import com.hyphenate.chat.EMMessage;
import com.talnoLin.lib_corn.entity.ILiveInfoProxy;
import com.talnoLin.lib_corn.entity.my.PersonInfo;
import com.talnoLin.lib_corn.view.BaseFragment;
import com.talnoLin.live.LiveDataCacheHelper;
import com.talnoLin.live.logic.contract.LiveContract;
import com.talnoLin.live.logic.listener.ChatRoomListener;
import com.talnoLin.live.logic.listener.LiveChannelListener;
import com.talnoLin.live.presenter.MeetPresenter;

import java.util.List;

/**
 * Implements the listener and view interfaces so a subclass can register itself directly with the
 * live body.
 */
public class BaseMeetSubPageFragment extends BaseFragment implements ChatRoomListener, LiveChannelListener, LiveContract.ILiveView {
    /**
     * Overwritten in `initView` when the fragment is added, so subclasses should read it only
     * after `super.initView()`.
     */
    protected MeetPresenter presenter;//传递presenter
    protected Bundle savedInstanceState;
    /**
     * True only when a non-null Bundle was passed through the constructor or `setParameter`.
     */
    protected boolean isSaveInstanceState;

    public BaseMeetSubPageFragment() {
    }

    /**
     * Sets the same fields as `setParameter`, so both creation paths yield the same state.
     */
    public BaseMeetSubPageFragment(Bundle savedInstanceState, MeetPresenter presenter) {
        this.savedInstanceState = savedInstanceState;
        this.presenter = presenter;
        this.isSaveInstanceState = savedInstanceState != null;
    }


    public MeetPresenter getPresenter() {
        return presenter;
    }

    public void setPresenter(MeetPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Returns this so configuration can be chained onto the no-argument constructor.
     */
    public BaseMeetSubPageFragment setParameter(Bundle savedInstanceState, MeetPresenter presenter) {
        this.savedInstanceState = savedInstanceState;
        this.presenter = presenter;
        this.isSaveInstanceState = savedInstanceState != null;
        return this;
    }

    /**
     * 初始化
     */
    @Override
    public void initView() {
        // Guards `getActivity()`. When the fragment is not attached, the presenter passed in
        // earlier is kept.
        if (isAdded()) {
            // Fetches the shared presenter from the cache by the intent's `"cacheUUID"` extra and
            // casts it, assuming a `MeetPresenter` is stored under that key.
            presenter = (MeetPresenter) LiveDataCacheHelper.getInstance().get(getActivity().getIntent().getStringExtra("cacheUUID"));
        }
    }

    /***状态回调***/

    /**
     * @param member 加入直播间的用户
     */
    @Override
    public void onMemberJoinChatRoom(PersonInfo member) {

    }

    /**
     * @param member 退出直播间的用户
     */
    @Override
    public void onMemberExitChatRoom(PersonInfo member) {

    }

    /**
     * @param action  透传事件
     * @param message 透传消息
     */
    @Override
    public void onCmdMessageReceived(String action, EMMessage message) {

    }

    /**
     * 收到消息
     *
     * @param message
     */
    @Override
    public void onMessageReceived(EMMessage message) {

    }

    /**
     * 人员变化
     *
     * @param number 变化后的人数
     */
    @Override
    public void onMemberChange(int number) {

    }

    /**
     * 消息列表变化时通知
     *
     * @param onAtListBottom 是否滚动到底部
     */
    @Override
    public void onMessageListChange(boolean onAtListBottom) {

    }

    /**
     * ====================================接收透传开始===================================
     */


    /**
     * @param userId 申请的用户ID
     */
    @Override
    public void onCmdApplyLink(String userId) {

    }

    /**
     * 互动连麦请求回复
     *
     * @param status
     */
    @Override
    public void onCmdApplyLinkResponse(ILiveInfoProxy.ApplyLinkStates status) {

    }

    /**
     * 被邀请成为连麦成员
     */
    @Override
    public void onCmdInviteLink() {

    }

    /**
     * 直播点赞数改变
     */
    @Override
    public void onCmdLikeNumberChange() {

    }

    /**
     * 直播结束
     */
    @Override
    public void onCmdEndLive() {

    }

    /**
     * 暂停推流
     *
     * @param ifStop
     */
    @Override
    public void onCmdPauseLive(boolean ifStop) {
    }

    /**
     * 全体禁言
     *
     * @param isMuteAllChat
     */
    @Override
    public void onCmdAllMuteMemberChat(boolean isMuteAllChat) {

    }

    /**
     * 個人禁言
     *
     * @param isMuteUserChat
     */
    @Override
    public void onCmdMuteMemberChat(boolean isMuteUserChat) {

    }


    /**
     * 个人禁麦
     *
     * @param ifOpen 是否开启
     */
    @Override
    public void onCmdAudio(boolean ifOpen) {

    }

    /**
     * 禁开视屏
     *
     * @param ifOpen 是否开启
     */
    @Override
    public void onCmdVideo(boolean ifOpen) {

    }


    /**
     * 收藏更改（关注主播、取消关注）
     */
    @Override
    public void onCmdCollectionChange() {

    }

    /**
     * 重复加入提醒
     */
    @Override
    public void onCmdRepetitionJoinLive() {

    }

    /**
     * 刷新会议通知
     */
    @Override
    public void onCmdSyncLiveNotice() {

    }

    /**
     * 刷新会议介绍
     */
    @Override
    public void onCmdSyncLiveIntroduce() {

    }

    /**
     * 观众可见状态变化
     */
    @Override
    public void onCmdAudienceVisibleChange() {

    }

    /**
     * Empty hook for the sold-out-live command.
     */
    @Override
    public void onCmdSoldOutLive() {

    }


    /**
     * =====================================直播互动回调======================================
     **/

    /**
     * 连麦状态回调
     */
    @Override
    public void onLinkStatus() {

    }

    /**
     * 开启屏幕分享
     */
    @Override
    public void onShareScreen() {

    }


    /**
     * 连麦用户信息发生变化
     */
    @Override
    public void onLinkUserInfoChange() {

    }

    /**
     * 连麦窗口发生变化
     */
    @Override
    public void onLinkViewChange() {

    }

    /**
     * 最大的音频声音
     */
    @Override
    public void onLinkMaxActiveSpeaker(int uid) {

    }

    /**
     * 更新音量列表
     */
    @Override
    public void onLinkActiveSpeaker(List<Integer> volume) {

    }

    /**
     * 视频状态变化
     *
     * @param uid
     */
    @Override
    public void onLinkRemoteVideoStateChanged(int uid) {

    }

    /**
     * 收到音频改变的回调
     */
    @Override
    public void onLinkRemoteAudioStateChanged(int uid) {

    }

    /**
     * 当前用户发送的网络质量
     */
    @Override
    public void onNetworkTxQuality(int quality) {

    }

    /**
     * 接收的网络质量变化
     */
    @Override
    public void onNetworkRxQuality(int quality) {

    }
}

/*
 * Base fragment for the meeting-room pages. It receives chat-room and live-channel callbacks, and
 * most of them are empty hooks for subclasses to override. It adds a few default behaviours:
 * pausing the stream refreshes the link view, network-quality callbacks show a toast or a
 * close-camera dialog, and screen-share results go to the live container. The presenter can be
 * supplied through a constructor or `setParameter`, but `initView` replaces it with the instance
 * cached under the host activity's `"cacheUUID"` intent extra. `initView` must run before
 * `initListener`, because `initListener` uses the dialog that `initView` creates.
 */
package com.talnoLin.live.meet;

import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.hyphenate.chat.EMMessage;
import com.talnoLin.lib_corn.entity.ILiveInfoProxy;
import com.talnoLin.lib_corn.entity.my.PersonInfo;
import com.talnoLin.lib_corn.libs.view.PublicHintDialog;
import com.talnoLin.lib_corn.tools.ToastUtils;
import com.talnoLin.lib_corn.view.BaseFragment;
import com.talnoLin.live.LiveDataCacheHelper;
import com.talnoLin.live.logic.contract.LiveContract;
import com.talnoLin.live.logic.listener.ChatRoomListener;
import com.talnoLin.live.logic.listener.LiveChannelListener;
import com.talnoLin.live.presenter.MeetPresenter;
import com.talnoLin.live.view.dialog.DialogUtils;
import com.talnoLin.live.view.dialog.OnlineUserInfoDialog;

import java.util.List;

/**
 * 功能描述：直播间的页面父类
 */
public class BaseMeetParentPageFragment extends BaseFragment implements ChatRoomListener, LiveChannelListener, LiveContract.ILiveView {
    /**
     * Shared with subclasses. Whatever is passed in here is overwritten in `initView` once the
     * fragment is added.
     */
    protected MeetPresenter presenter;//传递presenter
    protected Bundle savedInstanceState;
    /**
     * True only when a non-null Bundle was handed in through the constructor or `setParameter`.
     */
    protected boolean isSaveInstanceState;//框架恢复销毁？
    /**
     * Built in `initView`. It is given its agree callback in `initListener` and is shown from
     * `onNetworkTxQuality`.
     */
    private PublicHintDialog netPoorCloseCamera;//是否开关摄像头dialog
    private OnlineUserInfoDialog userInfoDialog;//用户信息弹窗

    public BaseMeetParentPageFragment() {
    }

    /**
     * Sets the same three fields as `setParameter`, so either path leaves the fragment in the same
     * state.
     */
    public BaseMeetParentPageFragment(Bundle savedInstanceState, MeetPresenter presenter) {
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
     * Returns this so a fragment made with the no-argument constructor can be configured in one
     * chained expression.
     */
    public BaseMeetParentPageFragment setParameter(Bundle savedInstanceState, MeetPresenter presenter) {
        this.savedInstanceState = savedInstanceState;
        this.presenter = presenter;
        this.isSaveInstanceState = savedInstanceState != null;
        return this;
    }

    /**
     * 检测分享投射屏幕
     */
    protected ActivityResultLauncher screenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        // Registered in a field initializer, so registration happens during construction, before
        // the fragment is created, as `registerForActivityResult` requires.
        @Override
        public void onActivityResult(ActivityResult result) {
            // Hands the activity result and the host activity to the live container. `presenter`
            // must be set by the time a result arrives.
            presenter.getLiveBody().getLiveContainer().onActivityResult(getActivity(), result);
        }
    });

    /**
     * 初始化
     */
    @Override
    public void initView() {
        // Created first and unconditionally, so `netPoorCloseCamera` is non-null for
        // `initListener` and `onNetworkTxQuality` even when the presenter lookup below is skipped.
        netPoorCloseCamera = DialogUtils.netPoorCloseCamera();
        // `getActivity()` is only dereferenced while the fragment is attached. When it is not
        // added, the presenter stays as set by the constructor or `setParameter`.
        if (isAdded()) {
            // Looks up the shared presenter in the cache using the activity intent's `"cacheUUID"`
            // extra. The cast assumes a `MeetPresenter` is stored under that key.
            presenter = (MeetPresenter) LiveDataCacheHelper.getInstance().get(getActivity().getIntent().getStringExtra("cacheUUID"));
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        // Agreeing in the poor-network dialog turns video off through the live container by
        // calling `enableVideoSwitch(false, false)`.
        netPoorCloseCamera.setCallBack(new PublicHintDialog.BaseOnPublicHintDialogCallBack() {
            @Override
            public void onAgree() {
                super.onAgree();
                presenter.getLiveBody().getLiveContainer().enableVideoSwitch(false, false);
            }
        });
    }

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
     * 被邀请成为连麦成员（主播向用户发出连麦）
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
        // A stream pause is routed to `onLinkViewChange`, so a subclass that overrides only that
        // method still redraws its link windows on pause.
        onLinkViewChange();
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
     *
     * @param uid
     */
    @Override
    public void onLinkMaxActiveSpeaker(int uid) {

    }

    /**
     * 更新音量列表
     *
     * @param uid
     */
    @Override
    public void onLinkActiveSpeaker(List<Integer> uid) {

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
     *
     * @param uid
     */
    @Override
    public void onLinkRemoteAudioStateChanged(int uid) {

    }

    /**
     * 展示用户信息
     *
     * @param userId  用户ID
     * @param message 消息（可以为空）
     */
    protected void showUserInfo(String userId, EMMessage message) {
        // A new dialog is built on every call and replaces the previous reference. `message` may
        // be null.
        userInfoDialog = new OnlineUserInfoDialog(presenter);
        userInfoDialog.setUserId(userId);
        userInfoDialog.setMessage(message);
        userInfoDialog.show(getActivity());
    }

    /**
     * 当前用户发送的网络质量，连麦中才处理
     */
    @Override
    public void onNetworkTxQuality(int quality) {
        // Acts only while linked. With video on, the dialog is shown only if it exists, is not
        // already showing, and the live body's `isCanShowSwitchAudio` check passes. That timestamp
        // is reset before showing, so the next call is throttled. With video off, a toast is shown
        // instead. The `quality` value itself is not inspected, so every call counts as poor.
        if (presenter.getLiveBody().isLiveLinkIng()) {
            if (presenter.getLiveBody().isLiveVideoEnable()) {
                if (netPoorCloseCamera != null && !netPoorCloseCamera.isShowing() && presenter.getLiveBody().isCanShowSwitchAudio()) {
                    presenter.getLiveBody().resetShowSwitchAudioLastTime();
                    netPoorCloseCamera.show(getActivity());
                }
            } else {
                ToastUtils.showToast("当前网络不佳，请稍后");
            }
        }
    }

    /**
     * 接收的网络质量变化
     */
    @Override
    public void onNetworkRxQuality(int quality) {
        // Shows the poor-network toast on every call, whatever `quality` holds.
        ToastUtils.showToast("当前网络不佳，请稍后");
    }

}

package com.talnoLin.live.room;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hyphenate.chat.EMMessage;
import com.talnoLin.lib_corn.entity.ILiveInfoProxy;
import com.talnoLin.lib_corn.entity.my.PersonInfo;
import com.talnoLin.lib_corn.libs.log.Logger;
import com.talnoLin.lib_corn.view.BaseFragment;
import com.talnoLin.live.LiveDataCacheHelper;
import com.talnoLin.live.logic.contract.LiveContract;
import com.talnoLin.live.logic.listener.ChatRoomListener;
import com.talnoLin.live.logic.listener.LiveChannelListener;
import com.talnoLin.live.presenter.LivePresenter;

import java.util.List;

/**
 * Base for live-room sub-pages. Every chat-room and channel callback is an empty default, so
 * subclasses override only the ones they need.
 */
public class BaseLiveSubPageFragment extends BaseFragment implements ChatRoomListener, LiveChannelListener, LiveContract.ILiveView {
    protected Bundle savedInstanceState;
    protected LivePresenter presenter;
    protected boolean isSaveInstanceState, isInitParameter;

    public LivePresenter getPresenter() {
        return presenter;
    }

    public void setPresenter(LivePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Call this before the view is created. Without it isInitParameter stays false and first load
     * skips initView and initListener. It returns this for chaining.
     */
    public BaseLiveSubPageFragment setParameter(Bundle savedInstanceState, LivePresenter presenter) {
        this.savedInstanceState = savedInstanceState;
        this.presenter = presenter;
        isSaveInstanceState = savedInstanceState != null;
        isInitParameter = true;
        return this;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // baseView is kept across view recreation. It must be detached from its old parent first,
        // because Android refuses to add a view that already has a parent.
        if (baseView != null) {
            ViewGroup parent = (ViewGroup) baseView.getParent();
            if (parent != null) {
                Logger.i(getClass(), "刷新了");
                parent.removeView(baseView);
            }
        } else {
            Logger.i(getClass(), "首次加载");
            // A non-null bindLayoutView result wins; otherwise the bindLayout id is inflated with
            // no parent.
            if (bindLayoutView(inflater, container) != null) {
                baseView = bindLayoutView(inflater, container);
            } else {
                baseView = inflater.inflate(bindLayout(), null);
            }
            // Runs only on first load and only after setParameter. Reattaching a cached baseView
            // never repeats initView or initListener.
            if (isInitParameter) {
                initView();
                initListener();
            }
        }
        return baseView;
    }

    @Override
    public void initView() {
        // The presenter is looked up by the "cacheUUID" extra that LiveActivity puts on its
        // intent. isAdded guards getActivity, which has no activity while detached.
        if (isAdded()) {
            this.presenter = (LivePresenter) LiveDataCacheHelper.getInstance().get(getActivity().getIntent().getStringExtra("cacheUUID"));
        }
    }


    @Override
    public void onMemberJoinChatRoom(PersonInfo personInfo) {

    }

    @Override
    public void onMemberExitChatRoom(PersonInfo personInfo) {

    }

    @Override
    public void onCmdMessageReceived(String action, EMMessage message) {

    }

    @Override
    public void onMessageReceived(EMMessage message) {
    }

    @Override
    public void onMemberChange(int audienceSize) {

    }

    @Override
    public void onMessageListChange(boolean isAtBottom) {

    }

    @Override
    public void onCmdApplyLink(String userid) {

    }

    @Override
    public void onCmdApplyLinkResponse(ILiveInfoProxy.ApplyLinkStates state) {

    }

    @Override
    public void onCmdInviteLink() {

    }

    @Override
    public void onCmdLikeNumberChange() {

    }

    @Override
    public void onCmdEndLive() {

    }

    @Override
    public void onCmdPauseLive(boolean pauseLive) {

    }

    @Override
    public void onCmdAllMuteMemberChat(boolean mute) {

    }

    @Override
    public void onCmdMuteMemberChat(boolean mute) {

    }

    @Override
    public void onCmdAudio(boolean disable) {

    }

    @Override
    public void onCmdVideo(boolean disable) {

    }

    @Override
    public void onCmdCollectionChange() {

    }

    @Override
    public void onCmdRepetitionJoinLive() {

    }

    @Override
    public void onCmdSyncLiveNotice() {

    }

    @Override
    public void onCmdSyncLiveIntroduce() {

    }

    @Override
    public void onCmdAudienceVisibleChange() {

    }

    @Override
    public void onCmdSoldOutLive() {

    }

    @Override
    public void onLinkStatus() {

    }

    @Override
    public void onShareScreen() {

    }

    @Override
    public void onLinkUserInfoChange() {

    }

    @Override
    public void onLinkViewChange() {

    }

    @Override
    public void onLinkMaxActiveSpeaker(int uid) {

    }

    @Override
    public void onLinkActiveSpeaker(List<Integer> uidList) {

    }

    @Override
    public void onLinkRemoteVideoStateChanged(int uid) {

    }

    @Override
    public void onLinkRemoteAudioStateChanged(int uid) {

    }

    @Override
    public void onNetworkTxQuality(int txQuality) {

    }

    @Override
    public void onNetworkRxQuality(int rxQuality) {

    }
}

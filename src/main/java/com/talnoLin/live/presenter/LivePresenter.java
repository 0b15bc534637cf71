/*
 * Runs a host's or viewer's session in a live room: joining, entering, leaving, rejoining after a
 * forced leave, and side queries for room data. Joining is a chain. The online list is fetched
 * first, and its success starts three parallel steps: guest list, chat room and channel.
 * joinSuccess calls enterLive once all three have succeeded. Almost every request reads the
 * content id from liveBody, the shared room state that also stores the online list and the guest
 * list. Leaving and rejoining end in finish, which can open LiveEndActivity, broadcasts the live
 * info and closes the view's activity.
 */
package com.talnoLin.live.presenter;

import android.content.Intent;

import com.talnoLin.lib_corn.entity.ILiveInfoProxy;
import com.talnoLin.lib_corn.entity.LiveInfo;
import com.talnoLin.lib_corn.entity.PageListBody;
import com.talnoLin.lib_corn.entity.my.PersonInfo;
import com.talnoLin.lib_corn.libs.event.EventPool;
import com.talnoLin.lib_corn.libs.event.Message;
import com.talnoLin.lib_corn.libs.log.Logger;
import com.talnoLin.lib_corn.libs.net.ResponsePacket;
import com.talnoLin.lib_corn.libs.net.callback.HttpRequestListener;
import com.talnoLin.lib_corn.libs.net.custom.ApiStatusCode;
import com.talnoLin.lib_corn.libs.net.custom.CustomSubscriber;
import com.talnoLin.lib_corn.libs.proxy.ApplicationProxyHelper;
import com.talnoLin.lib_corn.model.ApiLiveModle;
import com.talnoLin.lib_corn.model.ApiModleHelper;
import com.talnoLin.lib_corn.model.BaseApiLiveModel;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.presenter.ViewRequestBridge;
import com.talnoLin.lib_corn.tools.StringUtils;
import com.talnoLin.lib_corn.tools.ToastUtils;
import com.talnoLin.lib_corn.view.jump.JumpLiveHelper;
import com.talnoLin.live.logic.contract.LiveContract;
import com.talnoLin.live.room.LiveEndActivity;

import java.util.List;

public class LivePresenter<V extends LiveContract.ILiveView> extends BaseLivePresenterImpl<V> {

    /**
     * Tag passed to Logger by sysGuest's failure handler.
     */
    public static final String TAG = "LivePresenter";

    /**
     * Handle on the online-list request started by joinLive, kept so destroy can complete it.
     */
    private CustomSubscriber onLineListSubscriber;
    /**
     * Written by both joinLive and sysGuest, so it always points at the most recent guest request.
     */
    private CustomSubscriber guestSubscriber;
    /**
     * Callback handed to joinLive. It receives every join failure and, through enterLive, the
     * final enter result. It is cleared by destroy, so a failure arriving later is dropped in
     * joinFailed.
     */
    private BridgeCallBack joinViewCallBack;
    /**
     * Checked by joinSuccess so that a step that succeeds after destroy cannot trigger enterLive.
     */
    private boolean destroyed;
    @Override
    public void destroy() {
        destroyed = true;
        joinViewCallBack = null;
        if (onLineListSubscriber != null){
            onLineListSubscriber.onComplete();
        }

        if (guestSubscriber != null){
            guestSubscriber.onComplete();
        }
        if (liveBody != null){
            liveBody.destroy(false);
        }

    }

    /**
     * Number of successful parallel join steps; joinSuccess enters the room when it reaches 3, one
     * each for guests, chat room and channel.
     */
    public int joinNumber;
    /**
     * The callback is stored before any request starts because every later success or failure in
     * the chain reads it from the field.
     */
    public void joinLive(BridgeCallBack joinViewCallBack){
        this.joinViewCallBack = joinViewCallBack;
        onLineListSubscriber = getOnLineList(new BridgeCallBack<PageListBody<PersonInfo>>() {
            @Override
            public void success(PageListBody<PersonInfo> regularPageInfoPageNationInfo) {
                // The records go into liveBody first, then the same list sets the chat room's
                // online number.
                liveBody.addAllOnLine(regularPageInfoPageNationInfo.getRecords());

                liveBody.getChatRoomContainer().setOnlineNumber(regularPageInfoPageNationInfo.getRecords());
                // The guest request, chat-room join and channel join run in parallel. Their
                // finishing order does not matter because joinSuccess only counts. Each failure is
                // passed on separately, so one joinLive can report failed more than once.
                guestSubscriber = getGuest(new BridgeCallBack<List<PersonInfo>>() {

                    @Override
                    public void success(List<PersonInfo> data) {
                        joinSuccess();
                    }

                    @Override
                    public void failed(String errorCode, String errorMessage) {
                        joinFailed(errorMessage);
                    }
                });
                liveBody.getChatRoomContainer().joinChatRoom(new BridgeCallBack() {
                    @Override
                    public void success(Object o) {
                        joinSuccess();
                    }

                    @Override
                    public void failed(String errorCode, String errorMessage) {
                        joinFailed(errorMessage);
                    }
                });
                liveBody.getLiveContainer().joinChannel(new BridgeCallBack() {
                    @Override
                    public void success(Object o) {
                        joinSuccess();
                    }

                    @Override
                    public void failed(String errorCode, String errorMessage) {
                        joinFailed(errorMessage);
                    }
                });
            }

            @Override
            public void failed(String errorCode, String errorMessage) {
                // If the online list fails, none of the three parallel steps starts, so joinNumber
                // cannot reach 3 and enterLive is never called.
                joinFailed(errorMessage);
            }
        });
    }

    // Enters the live room once the guest list, chat room and channel have all joined
    private void joinSuccess() {
        if (destroyed) {
            return;
        }
        joinNumber +=1;
        // Traced: guest success makes it 1, chat room 2, channel 3, and only then does the room
        // get entered. A failed step never increments, so entry needs all three to succeed.
        if (joinNumber == 3){

            // The local join command message is created before the server enter request is sent.
            getLiveBody().getChatRoomContainer().createLocalJoinCMDMessage();
            // Passes the view's callback along, so the view's success signal is the server's enter
            // reply rather than the join steps themselves.
            enterLive(joinViewCallBack);
        }
    }

    /**
     * Leaves JumpLiveHelper untouched, unlike the proxy constructor.
     */
    public LivePresenter() {
    }

    /**
     * getLiveBody is read only after the base constructor runs, then registered with
     * JumpLiveHelper.
     */
    public LivePresenter(ILiveInfoProxy liveInfoProxy, boolean userSDK) {
        super(liveInfoProxy, userSDK);
        JumpLiveHelper.getInstance().setLiveBody(getLiveBody());
    }

    @Override
    public CustomSubscriber getOnLineList(BridgeCallBack callBack) {
        return ApiModleHelper.getInstance().getModle(this, ApiLiveModle.class)
                .getOnLineList(liveBody.getLiveInfoProxy().getId(), 0, 5000, new ViewRequestBridge(this, callBack));
    }
    /**
     * The guest list is written into liveBody before super forwards the reply, so callBack runs
     * after liveBody already holds the new guests.
     */
    public CustomSubscriber getGuest(BridgeCallBack callBack){
        return ApiModleHelper.getInstance().getModle(this, BaseApiLiveModel.class)
                .getContentGuest(liveBody.getLiveInfoProxy(), new ViewRequestBridge(this, callBack){
                    @Override
                    public void requestSuccess(ResponsePacket responsePacket) {
                        // Raw cast: the reply data is taken to be a List without checking its
                        // element type.
                        liveBody.updateOriginalGuestList((List) responsePacket.getData());
                        super.requestSuccess(responsePacket);
                    }
                });
    }
    @Override
    public void sysGuest(){
        // Re-syncs guests without any view callback, and a failure is only logged. The result
        // overwrites guestSubscriber, so destroy completes the latest guest request.
        guestSubscriber = ApiModleHelper.getInstance().getModle(this, BaseApiLiveModel.class)
                .getContentGuest(liveBody.getLiveInfoProxy(), new HttpRequestListener() {
                    @Override
                    public void requestSuccess(ResponsePacket responsePacket) {
                        liveBody.updateOriginalGuestList((List) responsePacket.getData());
                    }

                    @Override
                    public void requestFailed(ResponsePacket responsePacket) {
                        Logger.i(TAG,"获取嘉宾列表失败");
                    }
                });
    }
    /**
     * Sends a null error code, so the view gets only the message. After destroy the callback is
     * null and the failure is dropped.
     */
    private void joinFailed(String errorMessage) {
        if (joinViewCallBack != null){
            joinViewCallBack.failed(null, errorMessage);
        }
    }

    @Override
    public CustomSubscriber getRoomUserInfo(String userId,BridgeCallBack callBack) {
        return ApiModleHelper.getInstance().getModle(this, ApiLiveModle.class)
                .getRoomUserInfo(liveBody.getLiveInfoProxy().getId(),userId,new ViewRequestBridge(this, callBack));
    }
    @Override
    public CustomSubscriber getRoomUidUserInfo(int uid,BridgeCallBack callBack) {
        return ApiModleHelper.getInstance().getModle(this, ApiLiveModle.class)
                .getRoomUidUserInfo(liveBody.getLiveInfoProxy().getId(),uid,new ViewRequestBridge(this, callBack));
    }

    @Override
    public void updateIntroduce() {
        ApiModleHelper.getInstance().getModle(this, ApiLiveModle.class)
                .updateIntroduce(liveBody.getLiveInfoProxy().getId(),liveBody.getLiveInfoProxy().getIntroduce(), new HttpRequestListener() {
                    @Override
                    public void requestSuccess(ResponsePacket responsePacket) {
                        ToastUtils.showToast("直播介绍修改成功");
                        liveBody.getChatRoomContainer().sendCMDSyncLiveIntroduce();
                    }

                    @Override
                    public void requestFailed(ResponsePacket responsePacket) {
                        ToastUtils.showToast("直播介绍修改失败");
                    }
                });
    }

    @Override
    public void getIntroduce(BridgeCallBack callBack) {
        ApiModleHelper.getInstance().getModle(this, ApiLiveModle.class)
                .getIntroduce(liveBody.getLiveInfoProxy().getId(), new ViewRequestBridge(this,callBack));
    }

    @Override
    public CustomSubscriber getSpecialColumn(String liveId, BridgeCallBack callBack) {
        return ApiModleHelper.getInstance().getModle(this, ApiLiveModle.class)
                .getColumn(liveId,new ViewRequestBridge(this, callBack));
    }

    /**
     * Pure pass-through; the caller supplies the content, host and type.
     */
    public void getHostLiveTop(String contentId, String hostId, String contentType, BridgeCallBack callBack) {
        ApiModleHelper.getInstance().getModle(this, ApiLiveModle.class)
                .getHostLiveTop(contentId,hostId,contentType,new ViewRequestBridge(this, callBack));
    }


    @Override
    public void getNoticeList(BridgeCallBack callBack) {
        ApiModleHelper.getInstance().getModle(this, ApiLiveModle.class)
                .getNoticeList(liveBody.getLiveInfoProxy().getId(), "LIVE_REPORT", new ViewRequestBridge(this,callBack));

    }

    @Override
    public void enterLive(BridgeCallBack callBack) {
        if (liveBody.isAnchor()) {
            ApiModleHelper.getInstance().getModle(this, ApiLiveModle.class)
                    .hostEnterLive(liveBody.getLiveInfoProxy(), new ViewRequestBridge(this, callBack));
        } else {
            ApiModleHelper.getInstance().getModle(this, ApiLiveModle.class)
                    .audienceEnterLive(liveBody.getLiveInfoProxy(), new ViewRequestBridge(this, callBack));
        }
    }

    @Override
    public void leaveLive() {
        liveBody.leaveLive();
        if (getView() != null) {
            getView().showLoading();
        }
        if (liveBody.isAnchor()) {
            ApiModleHelper.getInstance().getModle(this, ApiLiveModle.class)
                    .hostLeaveLive(liveBody.getLiveInfoProxy(), liveBody.isAnchorFinish(), new ViewRequestBridge(this, null) {
                        @Override
                        public void requestSuccess(ResponsePacket responsePacket) {

                            // The reply's stats are copied into the existing proxy instead of
                            // replacing it, so LiveEndActivity and the event pushed in finish see
                            // the final figures.
                            LiveInfo tempLiveInfo = (LiveInfo) responsePacket.getData();
                            liveBody.getLiveInfoProxy().setCurrentCloudRecord(tempLiveInfo.getCurrentCloudRecord());
                            liveBody.getLiveInfoProxy().setStatus(tempLiveInfo.getStatus());
                            liveBody.getLiveInfoProxy().setTotalTimes(tempLiveInfo.getTotalTimes());
                            liveBody.getLiveInfoProxy().setTotalSize(tempLiveInfo.getTotalSize());
                            liveBody.getLiveInfoProxy().setMaxOnlinePers(tempLiveInfo.getMaxOnlinePers());
                            liveBody.getLiveInfoProxy().setMicLinkTimes(tempLiveInfo.getMicLinkTimes());
                            liveBody.getLiveInfoProxy().setLikeNumbers(tempLiveInfo.getLikeNumbers());
                            liveBody.getLiveInfoProxy().setAvgTimes(tempLiveInfo.getAvgTimes());
                            LivePresenter.this.finish();
                            super.requestSuccess(responsePacket);
                        }

                        @Override
                        public void requestFailed(ResponsePacket responsePacket) {
                            // A failed leave while the host was finishing keeps the room open and
                            // only shows the server message. Any other host failure still
                            // finishes.
                            if (liveBody.isAnchorFinish()) {
                                if (LivePresenter.this.getView() != null) {
                                    LivePresenter.this.getView().hideLoading();
                                }
                                ToastUtils.showToast(responsePacket.getDescribe());
                            } else {
                                LivePresenter.this.finish();
                                super.requestFailed(responsePacket);
                            }
                        }
                    });
        } else {
            ApiModleHelper.getInstance().getModle(this, ApiLiveModle.class)
                    .audienceLeaveLive(liveBody.getLiveInfoProxy(), new ViewRequestBridge(this, null) {
                        @Override
                        public void requestSuccess(ResponsePacket responsePacket) {
                            // Audience members finish on success and on failure alike, so a server
                            // error never keeps them in the room.
                            LivePresenter.this.finish();
                            super.requestSuccess(responsePacket);
                        }

                        @Override
                        public void requestFailed(ResponsePacket responsePacket) {
                            LivePresenter.this.finish();
                            super.requestFailed(responsePacket);
                        }
                    });
        }
    }

    /**
     * Returns without calling callBack unless liveBody is flagged as force-left, so callers get no
     * signal in that case.
     */
    public void rejoinLive(BridgeCallBack callBack) {
        if (!getLiveBody().isForceLeaveLive()) {
            return;
        }
        if (getView() != null) {
            getView().showLoading();
        }
        ApiModleHelper.getInstance().getModle(this,ApiLiveModle.class)
        .getLiveInfo(liveBody.getLiveInfoProxy().getId(), new ViewRequestBridge(this, callBack) {
            @Override
            public void requestSuccess(ResponsePacket responsePacket) {
                LiveInfo tempLiveInfo = (LiveInfo) responsePacket.getData();
                // The fresh server info replaces the proxy before the status check, so
                // isLiveStatusFinsh judges the latest state.
                liveBody.setLiveInfoProxy(tempLiveInfo);
                if (liveBody.isLiveStatusFinsh()) {
                    // A live that ended while the user was away goes straight to finish, and
                    // callBack is not called.
                    LivePresenter.this.finish();
                } else {
                    if (LivePresenter.this.getView() != null) {
                        LivePresenter.this.getView().hideLoading();
                    }
                    super.requestSuccess(responsePacket);
                }
            }

            @Override
            public void requestFailed(ResponsePacket responsePacket) {
                // Ignored error codes close the screen silently. Either way this path closes the
                // activity directly, skipping finish, so no end page opens and no event is pushed.
                if (!ApiStatusCode.isIgnore(responsePacket.getErrorCode())) {
                    ToastUtils.showToast(responsePacket.getDescribe());
                }
                if (LivePresenter.this.getView() != null) {
                    LivePresenter.this.getView().getActivity().finish();
                }
            }
        });
    }

    /**
     * Shared exit for leaving and rejoining. It hides loading, may show a removal toast to
     * non-hosts, may open the end page, always pushes the update event and closes the view's
     * activity.
     */
    private void finish() {
        if (getView() != null) {
            getView().hideLoading();
        }
        if (!liveBody.isAnchor() && liveBody.isRemove()) {
            ToastUtils.showToast("您已被移出直播间");
        }
        // Opens the end page when the host finished, the status is Finish, or isAudienceFinish is
        // false. Traced: isAnchorFinish false, status Living and isAudienceFinish true fails all
        // three, so only the event and the close follow.
        if (liveBody.isAnchorFinish() || StringUtils.equals("Finish", liveBody.getLiveInfoProxy().getStatus()) || (!liveBody.isAudienceFinish())) {
            Intent i = new Intent();
            i.setClass(ApplicationProxyHelper.getInstance().getApplication(), LiveEndActivity.class);
            i.putExtra("key_live_info_proxy", liveBody.getLiveInfoProxy());
            i.putExtra("key_anchor_finish",liveBody.isAnchorFinish());
            // Needed because the activity is started from the application context, which has no
            // task of its own.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ApplicationProxyHelper.getInstance().getApplication().startActivity(i);
        }
        // Pushed on the main thread with the updated proxy, so other screens listening for
        // event_live_data can refresh it.
        EventPool.getDefault().push(new Message().setWhat("event_live_data").setTag("key_live_data_update").setObj(liveBody.getLiveInfoProxy()).setMainThread(true));
        if (getView() != null) {
            getView().getActivity().finish();
        }

    }

    //活动预约
    public void reserve(int isReserve, String liveReportId, BridgeCallBack callBack) {
        // isReserve and the report id are passed through unchanged; the reply reaches callBack
        // only.
        ApiModleHelper.getInstance().getModle(this,ApiLiveModle.class)
        .reserve(isReserve,liveReportId,new ViewRequestBridge(this,callBack));
    }


}

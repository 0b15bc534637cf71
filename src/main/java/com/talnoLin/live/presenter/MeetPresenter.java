/*
 * Runs a meeting-type live room: builds a LiveBody from the live info and, when userSDK is true,
 * attaches a chat-room container and an Agora live container to it, then registers the presenter
 * with the live data cache and the jump helper. Joining is split into two chains. joinChatRoom
 * loads the online list, then the guest list, then enters the chat room. joinLive joins the media
 * channel, then sends the enter-live request. Leaving sends a host or audience leave request and
 * ends in finish(), which picks the end screen, broadcasts the updated live info and closes the
 * activity. The two request subscribers are kept in fields so destroy can complete them.
 */
package com.talnoLin.live.presenter;

import android.content.Intent;

import com.talnoLin.lib_corn.entity.ILiveInfoProxy;
import com.talnoLin.lib_corn.entity.LiveInfo;
import com.talnoLin.lib_corn.entity.MeetInfo;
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
import com.talnoLin.lib_corn.model.ApiMeetModel;
import com.talnoLin.lib_corn.model.ApiModleHelper;
import com.talnoLin.lib_corn.model.BaseApiLiveModel;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.presenter.ViewRequestBridge;
import com.talnoLin.lib_corn.tools.StringUtils;
import com.talnoLin.lib_corn.tools.ToastUtils;
import com.talnoLin.lib_corn.view.jump.JumpLiveHelper;
import com.talnoLin.live.LiveDataCacheHelper;
import com.talnoLin.live.base.LiveBody;
import com.talnoLin.live.logic.container.AgoraLiveContainer;
import com.talnoLin.live.logic.contract.LiveContract;
import com.talnoLin.live.meet.container.MeetChatRoomContainer;
import com.talnoLin.live.room.LiveEndActivity;

import java.io.Serializable;
import java.util.List;

/**
 * V is the view type; each call to getView() is cast to ILiveView before the presenter shows
 * loading or closes the activity.
 */
public class MeetPresenter<V extends LiveContract.ILiveView> extends BaseLivePresenterImpl<V>
        implements Serializable, LiveContract.ILivePresenter {

    public static final String TAG = "MeetPresenter";
    /**
     * Subscription of the latest guest-list request, from either joinChatRoom or sysGuest; each
     * new request overwrites it.
     */
    private CustomSubscriber guestSubscriber;
    /**
     * Subscription of the latest online-list request started by joinChatRoom, kept only so destroy
     * can complete it.
     */
    private CustomSubscriber onLineListSubscriber;

    public MeetPresenter() {
    }

    /**
     * Without userSDK the body has no chat-room or live container, so the join methods that reach
     * those containers cannot be used on that body.
     */
    public MeetPresenter(ILiveInfoProxy liveInfoProxy, boolean userSDK) {
        liveBody = new LiveBody(liveInfoProxy);
        if (userSDK) {
            liveBody.setChatRoomContainer(new MeetChatRoomContainer(this));
            liveBody.setLiveContainer(new AgoraLiveContainer(this));
            // Cache registration and handing the body to the jump helper happen only in SDK mode,
            // together with the containers.
            LiveDataCacheHelper.getInstance().put(this);
            JumpLiveHelper.getInstance().setLiveBody(getLiveBody());
        }
    }

    @Override
    public void destroy() {
        // Completes any pending online-list and guest subscriptions before the body is torn down,
        // so their callbacks stop reaching a body that is being destroyed.
        if (onLineListSubscriber != null) {
            onLineListSubscriber.onComplete();
        }
        if (guestSubscriber != null) {
            guestSubscriber.onComplete();
        }
        if (liveBody != null) {
            liveBody.destroy(false);
        }
    }

    /**
     * Each step starts only after the previous one succeeds: online list, then guest list, then
     * the chat-room join. A failure at any step goes straight to callBack.failed and the later
     * steps are skipped. On success, callBack receives whatever the chat-room container reports.
     */
    public void joinChatRoom(BridgeCallBack callBack) {
        onLineListSubscriber = getOnLineList(new BridgeCallBack<PageListBody<PersonInfo>>() {
            @Override
            public void success(PageListBody<PersonInfo> data) {
                // The same records fill the body's online list and set the online count shown by
                // the chat-room container.
                getLiveBody().addAllOnLine(data.getRecords());
                liveBody.getChatRoomContainer().setOnlineNumber(data.getRecords());
                // The guest list itself is stored in the body by getGuest's bridge, so this
                // success handler ignores its data and only moves on to the chat room.
                guestSubscriber = getGuest(new BridgeCallBack<List<PersonInfo>>() {
                    @Override
                    public void success(List<PersonInfo> data) {
                        liveBody.getChatRoomContainer().joinChatRoom(callBack);
                    }

                    @Override
                    public void failed(String errCode, String errDes) {
                        callBack.failed(errCode, errDes);
                    }
                });
            }

            @Override
            public void failed(String errCode, String errDes) {
                callBack.failed(errCode, errDes);
            }
        });
    }

    /**
     * Order matters: the media channel is joined first. Only then is the local join command
     * message created and the server enter request sent. callBack receives the enterLive result,
     * or the channel-join error.
     */
    public void joinLive(BridgeCallBack callBack) {
        liveBody.getLiveContainer().joinChannel(new BridgeCallBack() {
            @Override
            public void success(Object data) {
                getLiveBody().getChatRoomContainer().createLocalJoinCMDMessage();
                enterLive(callBack);
            }

            @Override
            public void failed(String errCode, String errDes) {
                callBack.failed(errCode, errDes);
            }
        });
    }

    /**
     * The guest list is written into the body before the base bridge handles the success, so the
     * callback already sees the updated body. Callers get the subscription back so they can
     * complete it.
     */
    public CustomSubscriber getGuest(BridgeCallBack callBack) {
        return ApiModleHelper.getInstance().getModle(this, BaseApiLiveModel.class)
                .getContentGuest(liveBody.getLiveInfoProxy(),
                        new ViewRequestBridge(this, callBack) {
                            @Override
                            public void requestSuccess(ResponsePacket responsePacket) {
                                liveBody.updateOriginalGuestList((List) responsePacket.getData());
                                super.requestSuccess(responsePacket);
                            }
                        });
    }

    /**
     * Same guest request as getGuest, but with no view callback. A failure is only logged, and the
     * body keeps its previous guest list.
     */
    @Override
    public void sysGuest() {
        guestSubscriber = ApiModleHelper.getInstance().getModle(this, BaseApiLiveModel.class)
                .getContentGuest(liveBody.getLiveInfoProxy(),
                        new HttpRequestListener() {
                            @Override
                            public void requestSuccess(ResponsePacket responsePacket) {
                                liveBody.updateOriginalGuestList((List) responsePacket.getData());
                            }

                            @Override
                            public void requestFailed(ResponsePacket responsePacket) {
                                Logger.i(TAG, "获取嘉宾列表失败");
                            }

                        });
    }

    /**
     * Left empty for meetings.
     */
    @Override
    public void updateIntroduce() {

    }

    /**
     * Left empty; callBack is never called.
     */
    @Override
    public void getIntroduce(BridgeCallBack callBack) {

    }

    @Override
    public void getNoticeList(BridgeCallBack callBack) {
        ApiModleHelper.getInstance().getModle(this, ApiLiveModle.class)
                .getNoticeList(liveBody.getLiveInfoProxy().getId(), liveBody.getLiveInfoProxy().getContentType()
                        , new ViewRequestBridge(this, callBack));
    }

    /**
     * The request always sends the fixed arguments 0 and 5000. The returned subscription belongs
     * to the caller, apart from the one joinChatRoom stores.
     */
    @Override
    public CustomSubscriber getOnLineList(BridgeCallBack callBack) {
        return ApiModleHelper.getInstance().getModle(this, ApiMeetModel.class).getOnLineList(liveBody.getLiveInfoProxy().getId(), 0, 5000,
                new ViewRequestBridge(this, callBack));
    }

    @Override
    public CustomSubscriber getRoomUserInfo(String userId, BridgeCallBack callBack) {
        return ApiModleHelper.getInstance().getModle(this, ApiMeetModel.class).getRoomUserInfo(liveBody.getLiveInfoProxy().getId(),
                userId, new ViewRequestBridge(this, callBack));
    }

    @Override
    public CustomSubscriber getRoomUidUserInfo(int uid, BridgeCallBack callBack) {
        return ApiModleHelper.getInstance().getModle(this, ApiMeetModel.class).getRoomUidUserInfo(liveBody.getLiveInfoProxy().getId(),
                uid, new ViewRequestBridge(this, callBack));
    }

    /**
     * isAnchor chooses the request: the host enter request for the anchor, the audience enter
     * request for everyone else. Both report to callBack through the bridge.
     */
    @Override
    public void enterLive(BridgeCallBack callBack) {
        if (liveBody.isAnchor()) {
            ApiModleHelper.getInstance().getModle(this, ApiMeetModel.class)
                    .hostEnterLive(liveBody.getLiveInfoProxy(),
                            new ViewRequestBridge(this, callBack));
        } else {
            ApiModleHelper.getInstance().getModle(this, ApiMeetModel.class)
                    .audienceEnterLive(liveBody.getLiveInfoProxy(),
                            new ViewRequestBridge(this, callBack));
        }
    }

    /**
     * Does nothing, and never calls callBack, unless the body is flagged as having been forced out
     * of the live.
     */
    public void rejoinLive(BridgeCallBack callBack) {
        if (!getLiveBody().isForceLeaveLive()) {
            return;
        }
        if (getView() != null) {
            ((LiveContract.ILiveView) getView()).showLoading();
        }
        ApiModleHelper.getInstance().getModle(this, ApiMeetModel.class).getMeetDetail(liveBody.getLiveInfoProxy().getId(),
                new ViewRequestBridge(this, callBack) {
                    @Override
                    public void requestSuccess(ResponsePacket responsePacket) {
                        // The fetched detail replaces the body's live info before the base bridge
                        // handles the success, so the callback works with fresh data.
                        MeetInfo tempLiveInfo = (MeetInfo) responsePacket.getData();
                        liveBody.setLiveInfoProxy(tempLiveInfo);
                        super.requestSuccess(responsePacket);
                    }

                    @Override
                    public void requestFailed(ResponsePacket responsePacket) {
                        // The error text is shown only for codes that ApiStatusCode does not mark
                        // as ignored. The activity is then closed whatever the code. This override
                        // does not call super, so callBack is not told of the failure here.
                        if (!ApiStatusCode.isIgnore(responsePacket.getErrorCode())) {
                            ToastUtils.showToast(responsePacket.getDescribe());
                        }
                        if (MeetPresenter.this.getView() != null) {
                            ((LiveContract.ILiveView) MeetPresenter.this.getView()).getActivity().finish();
                        }
                    }
                });
    }

    /**
     * The body leaves the live locally first. The server request only follows if the room was
     * actually played.
     */
    @Override
    public void leaveLive() {
        liveBody.leaveLive();
        // If the room was never played, no leave request is sent and the activity simply closes.
        if (!liveBody.isPlayed()) {
            if (getView() != null) {
                ((LiveContract.ILiveView) getView()).getActivity().finish();
            }
            return;
        }
        if (getView() != null) {
            ((LiveContract.ILiveView) getView()).showLoading();
        }
        // The host leave request carries isAnchorFinish. The bridge has a null callback, so the
        // whole outcome is handled in these overrides.
        if (liveBody.isAnchor()) {
            ApiModleHelper.getInstance().getModle(this, ApiMeetModel.class)
                    .hostLeaveLive(liveBody.getLiveInfoProxy(), liveBody.isAnchorFinish(), new ViewRequestBridge(this, null) {
                        @Override
                        public void requestSuccess(ResponsePacket responsePacket) {
                            // The returned statistics are copied into the body's live info before
                            // finish(). That way the end screen and the broadcast event both carry
                            // them.
                            LiveInfo tempLiveInfo = (LiveInfo) responsePacket.getData();
                            liveBody.getLiveInfoProxy().setCurrentCloudRecord(tempLiveInfo.getCurrentCloudRecord());
                            liveBody.getLiveInfoProxy().setStatus(tempLiveInfo.getStatus());
                            liveBody.getLiveInfoProxy().setTotalTimes(tempLiveInfo.getTotalTimes());
                            liveBody.getLiveInfoProxy().setTotalSize(tempLiveInfo.getTotalSize());
                            liveBody.getLiveInfoProxy().setMaxOnlinePers(tempLiveInfo.getMaxOnlinePers());
                            liveBody.getLiveInfoProxy().setMicLinkTimes(tempLiveInfo.getMicLinkTimes());
                            liveBody.getLiveInfoProxy().setLikeNumbers(tempLiveInfo.getLikeNumbers());
                            liveBody.getLiveInfoProxy().setAvgTimes(tempLiveInfo.getAvgTimes());
                            MeetPresenter.this.finish();
                            super.requestSuccess(responsePacket);
                        }

                        @Override
                        public void requestFailed(ResponsePacket responsePacket) {
                            // When the host is ending the live and the request fails, the room
                            // stays open: loading is hidden and the error is shown, so the host
                            // can try again. A host who is only leaving temporarily is let out
                            // anyway.
                            if (liveBody.isAnchorFinish()) {
                                if (MeetPresenter.this.getView() != null) {
                                    ((LiveContract.ILiveView) MeetPresenter.this.getView()).hideLoading();
                                }
                                ToastUtils.showToast(responsePacket.getDescribe());
                            } else {
                                MeetPresenter.this.finish();
                                super.requestFailed(responsePacket);
                            }

                        }
                    });
        } else {
            // An audience member leaves whether the request succeeds or fails.
            ApiModleHelper.getInstance().getModle(this, ApiMeetModel.class)
                    .audienceLeaveLive(liveBody.getLiveInfoProxy(), new ViewRequestBridge(this, null) {
                        @Override
                        public void requestSuccess(ResponsePacket responsePacket) {
                            MeetPresenter.this.finish();
                            super.requestSuccess(responsePacket);
                        }

                        @Override
                        public void requestFailed(ResponsePacket responsePacket) {
                            MeetPresenter.this.finish();
                            super.requestFailed(responsePacket);
                        }
                    });
        }
    }

    /**
     * Ends the leave flow. The host path and the audience path both hide loading and push the same
     * main-thread event with the body's live info, but they differ in when the activity closes.
     */
    private void finish() {
        if (liveBody.isAnchor()) {
            if (getView() != null) {
                ((LiveContract.ILiveView) getView()).hideLoading();
            }
            // The end screen opens only when the host is ending the live or the status reads
            // "Finish". For example, a host who steps out while the status is still running skips
            // it and the room just closes.
            if (liveBody.isAnchorFinish() || StringUtils.equals("Finish", liveBody.getLiveInfoProxy().getStatus())) {
                Intent i = new Intent();
                i.setClass(ApplicationProxyHelper.getInstance().getApplication(), LiveEndActivity.class);
                i.putExtra("key_live_info_proxy", liveBody.getLiveInfoProxy());
                i.putExtra("key_anchor_finish", liveBody.isAnchorFinish());
                // NEW_TASK is required because the activity is started from the Application
                // context rather than from an Activity.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ApplicationProxyHelper.getInstance().getApplication().startActivity(i);
            }
            // Other screens listening for this tag receive the updated meet info on the main
            // thread.
            EventPool.getDefault().push(new Message()
                    .setWhat("event_live_data")
                    .setTag("key_meet_data_update")
                    .setObj(getLiveBody().getLiveInfoProxy())
                    .setMainThread(true));
            if (getView() != null) {
                ((LiveContract.ILiveView) getView()).getActivity().finish();
            }

        } else {
            if (getView() != null) {
                ((LiveContract.ILiveView) getView()).hideLoading();
            }
            EventPool.getDefault().push(new Message()
                    .setWhat("event_live_data")
                    .setTag("key_meet_data_update")
                    .setObj(getLiveBody().getLiveInfoProxy())
                    .setMainThread(true));
            // A removed audience member gets a toast and the activity closes. The audience-finish
            // check below still runs afterwards.
            if (liveBody.isRemove()) {
                ToastUtils.showToast("您已被移出直播间");
                if (getView() != null) {
                    ((LiveContract.ILiveView) getView()).getActivity().finish();
                }
            }

            // The first audience finish does not close the room: it marks the body as finished and
            // triggers the chat room's end-live handling. Only a later call, with the flag already
            // set, closes the activity.
            if (liveBody.isAudienceFinish()) {
                if (getView() != null) {
                    ((LiveContract.ILiveView) getView()).getActivity().finish();
                }
            } else {
                getLiveBody().setAudienceFinish(true);
                liveBody.getChatRoomListenerHelper().onCmdEndLive();
            }

        }
    }

    @Override
    public CustomSubscriber getSpecialColumn(String meetId, BridgeCallBack callBack) {
        return ApiModleHelper.getInstance().getModle(this, ApiMeetModel.class).getColumn(meetId,
                new ViewRequestBridge(this, callBack));
    }

    /**
     * isCollect and id are passed on unchanged, and the result goes to callBack.
     */
    public void meetAudienceCollect(int isCollect, String id, BridgeCallBack callBack) {
        ApiModleHelper.getInstance().getModle(this, ApiMeetModel.class).meetAudienceCollect(isCollect, id,
                new ViewRequestBridge(this, callBack));
    }

    /**
     * isReserve and id are passed on unchanged, and the result goes to callBack.
     */
    public void meetAudienceReserve(int isReserve, String id, BridgeCallBack callBack) {
        ApiModleHelper.getInstance().getModle(this, ApiMeetModel.class).meetAudienceReserve(isReserve, id,
                new ViewRequestBridge(this, callBack));
    }

}

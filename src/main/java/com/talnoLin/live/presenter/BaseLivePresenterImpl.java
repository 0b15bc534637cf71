/*
 * Abstract presenter for one live room, holding a LiveBody that wraps the meeting info and, when
 * the SDK is used, a chat-room container and an Agora live container. Most methods forward one
 * request to an API model from ApiModleHelper and deliver the reply to a BridgeCallBack through
 * ViewRequestBridge. Follow, unfollow and collect also update local state in the LiveBody on
 * success and broadcast the change through the chat-room container when one exists. The SDK
 * constructor registers the presenter in LiveDataCacheHelper and unbindView removes it. Subclasses
 * supply the online list, room user lookups and leaving the room.
 */
package com.talnoLin.live.presenter;

import com.talnoLin.lib_corn.entity.ILiveInfoProxy;
import com.talnoLin.lib_corn.entity.chat.CustomMessageBean;
import com.talnoLin.lib_corn.entity.customer.CustomerRequestBean;
import com.talnoLin.lib_corn.entity.interact.QuizBody;
import com.talnoLin.lib_corn.entity.interact.QuizItem;
import com.talnoLin.lib_corn.entity.interact.SigninBody;
import com.talnoLin.lib_corn.entity.interact.VoteBody;
import com.talnoLin.lib_corn.entity.interact.VoteItem;
import com.talnoLin.lib_corn.entity.my.PersonInfo;
import com.talnoLin.lib_corn.libs.net.ResponsePacket;
import com.talnoLin.lib_corn.libs.net.callback.HttpRequestListener;
import com.talnoLin.lib_corn.libs.net.custom.CustomSubscriber;
import com.talnoLin.lib_corn.libs.net.rxjava.ISubscriber;
import com.talnoLin.lib_corn.model.ApiCustomerModel;
import com.talnoLin.lib_corn.model.ApiLiveModle;
import com.talnoLin.lib_corn.model.ApiModleHelper;
import com.talnoLin.lib_corn.model.ApiMyModle;
import com.talnoLin.lib_corn.model.ApiUserInfoModel;
import com.talnoLin.lib_corn.model.BaseApiLiveModel;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.presenter.ViewRequestBridge;
import com.talnoLin.lib_corn.tools.EmptyUtils;
import com.talnoLin.lib_corn.tools.ToastUtils;
import com.talnoLin.lib_corn.view.IView;
import com.talnoLin.lib_corn.view.jump.JumpLiveHelper;
import com.talnoLin.live.LiveDataCacheHelper;
import com.talnoLin.live.base.LiveBody;
import com.talnoLin.live.logic.container.AgoraLiveContainer;
import com.talnoLin.live.logic.container.ChatRoomContainer;
import com.talnoLin.live.logic.contract.LiveContract;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public abstract class BaseLivePresenterImpl<V extends IView> extends BaseLivePresenter<V> implements Serializable, LiveContract.ILivePresenter {


    /**
     * Shared by every method here; the no-argument constructor leaves it null, so
     * setILiveInfoProxy must be called before any method that reads it.
     */
    protected LiveBody liveBody;


    /**
     * With userSDK true both containers receive this presenter and the instance is cached; with
     * false the LiveBody has no containers, so the chat sync steps in follow, cancalFollow and
     * collect are skipped by their null checks.
     */
    public BaseLivePresenterImpl(ILiveInfoProxy ILiveInfoProxy, boolean userSDK) {
        liveBody = new LiveBody(ILiveInfoProxy);
        if (userSDK) {
            liveBody.setChatRoomContainer(new ChatRoomContainer(this));
            liveBody.setLiveContainer(new AgoraLiveContainer(this));
            //缓存管理
            LiveDataCacheHelper.getInstance().put(this);
        }
    }

    public BaseLivePresenterImpl() {

    }

    /**
     * Replaces the whole LiveBody; this method does not attach chat-room or live containers to the
     * new one, and followed flags kept in the old body are not carried over.
     */
    public void setILiveInfoProxy(ILiveInfoProxy ILiveInfoProxy) {
        liveBody = new LiveBody(ILiveInfoProxy);
    }

    @Override
    public abstract CustomSubscriber getOnLineList(BridgeCallBack block);

    /**
     * Created lazily by getCacheUUID and kept for the life of this instance.
     */
    private String cacheUUID;

    @Override
    public synchronized String getCacheUUID() {
        if (EmptyUtils.isEmpty(cacheUUID)) {
            cacheUUID = UUID.randomUUID().toString();
        }
        return cacheUUID;
    }

    @Override
    public LiveBody getLiveBody() {
        return liveBody;
    }

    /**
     * 获取当前逻辑发起者在房间中的userInfo
     */
    @Override
    public abstract CustomSubscriber getRoomUserInfo(String userId, BridgeCallBack block);

    @Override
    public abstract CustomSubscriber getRoomUidUserInfo(int uid, BridgeCallBack block);


    @Override
    public abstract void leaveLive();


    @Override
    public void follow(String userIds) {
        List<String> follows = new ArrayList<>();
        follows.add(userIds);
        ApiModleHelper.getInstance().getModle(this, ApiMyModle.class).follow(follows, new HttpRequestListener() {
            @Override
            public void requestSuccess(ResponsePacket data) {
                // Local state is updated only after the server confirms the follow; on failure
                // nothing changes and the server's description is shown as a toast.
                liveBody.setFollowed(userIds, true);
                // The sync command tells the other room members that this user is now followed;
                // when no chat room exists the change stays local.
                if (getLiveBody() != null && getLiveBody().getChatRoomContainer() != null)
                    getLiveBody().getChatRoomContainer().sendCMDSyncFollowStatus(userIds, true);
            }

            @Override
            public void requestFailed(ResponsePacket data) {
                ToastUtils.showToast(data.getDescribe());
            }
        });
    }

    @Override
    public void cancalFollow(String userIds) {
        List<String> cancels = new ArrayList<>();
        cancels.add(userIds);
        ApiModleHelper.getInstance().getModle(this, ApiMyModle.class).cancalFollow(cancels, new HttpRequestListener() {
            @Override
            public void requestSuccess(ResponsePacket data) {
                // Mirror of follow: the flag is cleared only on success, then false is broadcast
                // to the room.
                liveBody.setFollowed(userIds, false);
                if (getLiveBody() != null && getLiveBody().getChatRoomContainer() != null)
                    getLiveBody().getChatRoomContainer().sendCMDSyncFollowStatus(userIds, false);
            }

            @Override
            public void requestFailed(ResponsePacket data) {
                ToastUtils.showToast(data.getDescribe());
            }
        });

    }

    @Override
    public void getFans(String userId, String key, int current, BridgeCallBack block) {
        // Each call runs destroy on the model first and only then issues the new fans request.
        ApiModleHelper.getInstance().getModle(this, ApiMyModle.class).destroy();
        ApiModleHelper.getInstance().getModle(this, ApiMyModle.class).getFans(userId, key, current, new ViewRequestBridge(this, block));
    }

    @Override
    public void getFollow(String userId, String key, int current, BridgeCallBack block) {
        // Same destroy-then-request order as getFans, applied to the follow list.
        ApiModleHelper.getInstance().getModle(this, ApiMyModle.class).destroy();
        ApiModleHelper.getInstance().getModle(this, ApiMyModle.class).getFollow(userId, key, current, new ViewRequestBridge(this, block));
    }

    @Override
    public void collect(BridgeCallBack block) {
        // The request carries the inverse of the current flag, so each call toggles the collected
        // state; for example isCollect false sends true.
        ApiModleHelper.getInstance().getModle(this, ApiLiveModle.class).collect(liveBody.getLiveInfoProxy().getId(), !liveBody.getLiveInfoProxy().isCollect(), liveBody.getLiveInfoProxy().getContentType(), new ViewRequestBridge(this, block) {
            @Override
            public void requestSuccess(ResponsePacket data) {
                // Flipping the flag again after success makes it equal the value just sent, true
                // in the example, and that value is then broadcast to the room.
                liveBody.getLiveInfoProxy().setIsCollect(!liveBody.getLiveInfoProxy().isCollect());
                if (getLiveBody().getChatRoomContainer() != null)
                    getLiveBody().getChatRoomContainer().sendCMDSyncCollectionStatus(liveBody.getLiveInfoProxy().isCollect());
                // The block is notified last, so it already sees the updated collect flag.
                super.requestSuccess(data);
            }
        });
    }


    @Override
    public synchronized void unbindView() {
        super.unbindView();
        JumpLiveHelper.getInstance().setLiveBody(null);
        //缓存管理
        LiveDataCacheHelper.getInstance().remove(this);
    }


    @Override
    public void getWxSceneQRCode(String title, String description, String linkUrl, String picUrl, BridgeCallBack block) {
        ApiModleHelper.getInstance().getModle(this, ApiLiveModle.class).getWxSceneQRCode(title, description, linkUrl, picUrl, new ViewRequestBridge(this, block));
    }


    @Override
    public void addVote(Boolean isLive, VoteBody request, BridgeCallBack block) {
        ApiModleHelper.getInstance().getModle(this, ApiLiveModle.class).addVote(isLive, request, new ViewRequestBridge(this, block));
    }

    @Override
    public void voteDetail(Boolean isLive, String liveId, String id, BridgeCallBack block) {
        ApiModleHelper.getInstance().getModle(this, ApiLiveModle.class).voteDetail(isLive, liveId, id, new ViewRequestBridge(this, block));
    }

    @Override
    public void answerVote(Boolean isLive, String liveId, VoteItem request, BridgeCallBack block) {
        ApiModleHelper.getInstance().getModle(this, ApiLiveModle.class).answerVote(isLive, liveId, request, new ViewRequestBridge(this, block));
    }

    @Override
    public void endVote(Boolean isLive, String liveId, String id, BridgeCallBack block) {
        ApiModleHelper.getInstance().getModle(this, ApiLiveModle.class).endVote(isLive, liveId, id, new ViewRequestBridge(this, block));
    }


    @Override
    public void addQuiz(Boolean isLive, QuizBody request, BridgeCallBack block) {
        ApiModleHelper.getInstance().getModle(this, ApiLiveModle.class).addQuiz(isLive, request, new ViewRequestBridge(this, block));
    }

    @Override
    public void quizDetail(Boolean isLive, String liveId, String id, BridgeCallBack block) {
        ApiModleHelper.getInstance().getModle(this, ApiLiveModle.class).quizDetail(isLive, liveId, id, new ViewRequestBridge(this, block));
    }

    @Override
    public void answerQuiz(Boolean isLive, String liveId, QuizItem Body, BridgeCallBack block) {
        ApiModleHelper.getInstance().getModle(this, ApiLiveModle.class).answerQuiz(isLive, liveId, Body, new ViewRequestBridge(this, block));
    }

    @Override
    public void endQuiz(Boolean isLive, String liveId, String id, BridgeCallBack block) {
        ApiModleHelper.getInstance().getModle(this, ApiLiveModle.class).endQuiz(isLive, liveId, id, new ViewRequestBridge(this, block));
    }


    @Override
    public void addSignin(Boolean isLive, SigninBody request, BridgeCallBack block) {
        ApiModleHelper.getInstance().getModle(this, ApiLiveModle.class).addSignin(isLive, request, new ViewRequestBridge(this, block));
    }

    @Override
    public void signinDetail(Boolean isLive, String liveId, String id, BridgeCallBack block) {
        ApiModleHelper.getInstance().getModle(this, ApiLiveModle.class).signinDetail(isLive, liveId, id, new ViewRequestBridge(this, block));
    }

    @Override
    public void answerSignin(Boolean isLive, String liveId, String id, BridgeCallBack block) {
        ApiModleHelper.getInstance().getModle(this, ApiLiveModle.class).answerSignin(isLive, liveId, id, new ViewRequestBridge(this, block));
    }

    @Override
    public void endSignin(Boolean isLive, String liveId, String id, BridgeCallBack block) {
        ApiModleHelper.getInstance().getModle(this, ApiLiveModle.class).endSignin(isLive, liveId, id, new ViewRequestBridge(this, block));
    }


    @Override
    public void interactList(Boolean isLive, String liveId, String type, BridgeCallBack block) {
        ApiModleHelper.getInstance().getModle(this, ApiLiveModle.class).interactList(isLive, liveId, type, new ViewRequestBridge(this, block));
    }


    /**
     * @param requestBean request参数
     * @param block       block
     */
    @Override
    public ISubscriber getTargetCustomerList(CustomerRequestBean requestBean, int nextPage, BridgeCallBack block) {
        // Unlike most methods here, the request handle is returned, so the caller can keep hold of
        // it while paging with nextPage.
        return ApiModleHelper.getInstance().getModle(this, ApiCustomerModel.class).customerTargetPage(requestBean, "", nextPage, new ViewRequestBridge(this, block));
    }


    @Override
    public void sendCustomMessage(CustomMessageBean msg, BridgeCallBack block) {
        ApiModleHelper.getInstance().getModle(this, ApiLiveModle.class).sendCustomMessage(msg, new ViewRequestBridge(this, block));
    }

    @Override
    public void sendAttachmentMessage(String module, List<String> ids, String type, File file, BridgeCallBack block) {
        ApiModleHelper.getInstance().getModle(this, ApiLiveModle.class).sendAttachmentMessage(module, ids, type, file, new ViewRequestBridge(this, block));
    }


    @Override
    public void getPosterBGList(String groupId, BridgeCallBack block) {
        ApiModleHelper.getInstance().getModle(this, ApiLiveModle.class).getPosterBGList(groupId, new ViewRequestBridge(this, block));
    }

    @Override
    public void publicCloudRecord(ILiveInfoProxy iLiveInfoProxy, boolean isPublic, BridgeCallBack block) {
        // This request and getChatList go through BaseApiLiveModel instead of ApiLiveModle and
        // take the info object passed in, not the one in liveBody.
        ApiModleHelper.getInstance().getModle(this, BaseApiLiveModel.class).publicCloudRecord(iLiveInfoProxy, isPublic, new ViewRequestBridge(this, block));
    }


    @Override
    public void getChatList(ILiveInfoProxy iLiveInfoProxy, BridgeCallBack block) {
        ApiModleHelper.getInstance().getModle(this, BaseApiLiveModel.class).getChatList(iLiveInfoProxy, new ViewRequestBridge(this, block));
    }

    @Override
    public void report() {
        // The view may already be detached, so it is checked before showing loading and again in
        // each callback before hiding it.
        if (getView() != null) {
            getView().showLoading();
        }
        // The report covers the meeting held in this presenter's LiveBody; both outcomes end the
        // loading state, then show either "已举报" or the server's message.
        ApiModleHelper.getInstance().getModle(this, ApiUserInfoModel.class).reportLive(getLiveBody().getLiveInfoProxy(), new HttpRequestListener() {
            @Override
            public void requestSuccess(ResponsePacket data) {
                if (getView() != null) {
                    getView().hideLoading();
                }
                ToastUtils.showToast("已举报");
            }

            @Override
            public void requestFailed(ResponsePacket data) {
                if (getView() != null) {
                    getView().hideLoading();
                }
                ToastUtils.showToast(data.getDescribe());
            }
        });

    }

    @Override
    public void reportUser(PersonInfo personInfo) {
        if (getView() != null) {
            getView().showLoading();
        }
        // Same flow as report, but for the given person: loading is shown, then hidden on either
        // outcome before the toast.
        ApiModleHelper.getInstance().getModle(this, ApiUserInfoModel.class).reportUser(personInfo, new HttpRequestListener() {
            @Override
            public void requestSuccess(ResponsePacket data) {
                if (getView() != null) {
                    getView().hideLoading();
                }
                ToastUtils.showToast("已举报");
            }

            @Override
            public void requestFailed(ResponsePacket data) {
                if (getView() != null) {
                    getView().hideLoading();
                }
                ToastUtils.showToast(data.getDescribe());
            }
        });
    }


}

/*
 * Defines the contract between the live-room presenter and its view: ILivePresenter lists room,
 * interaction, social, sharing and messaging requests, and ILiveView adds access to the hosting
 * activity. Most requests report their outcome through a BridgeCallBack rather than a return
 * value, so callers act on results inside the callback. A few calls instead return the subscriber
 * object for the request, which gives the caller a handle to it. The interfaces only fix the shape
 * of these calls.
 */
package com.talnoLin.live.logic.contract;

import androidx.fragment.app.FragmentActivity;

import com.talnoLin.lib_corn.entity.ILiveInfoProxy;
import com.talnoLin.lib_corn.entity.ShareCode;
import com.talnoLin.lib_corn.entity.chat.CustomMessageBean;
import com.talnoLin.lib_corn.entity.customer.CustomerRequestBean;
import com.talnoLin.lib_corn.entity.interact.QuizBody;
import com.talnoLin.lib_corn.entity.interact.QuizItem;
import com.talnoLin.lib_corn.entity.interact.SigninBody;
import com.talnoLin.lib_corn.entity.interact.VoteBody;
import com.talnoLin.lib_corn.entity.interact.VoteItem;
import com.talnoLin.lib_corn.entity.my.PersonInfo;
import com.talnoLin.lib_corn.libs.net.custom.CustomSubscriber;
import com.talnoLin.lib_corn.libs.net.rxjava.ISubscriber;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.view.IView;
import com.talnoLin.live.base.LiveBody;

import java.io.File;
import java.util.List;

public class LiveContract {

    /**
     * Only getLiveBody and getCacheUUID hand data back directly; every other query passes its data
     * to a BridgeCallBack, returns a subscriber, or takes no callback at all.
     */
    public interface ILivePresenter {

        LiveBody getLiveBody();

        /**
         * Looks a user up by numeric uid, unlike getRoomUserInfo, which takes the id as a String.
         */
        CustomSubscriber getRoomUidUserInfo(int uid, BridgeCallBack callBack);

        void sysGuest();

        void reportUser(PersonInfo personInfo);

        String getCacheUUID();

        void getNoticeList(BridgeCallBack callBack);

        void getIntroduce(BridgeCallBack callBack);

        /**
         * Each quiz, sign-in and vote call below starts with a boxed Boolean, so the signature
         * accepts null there, and takes its ids as Strings.
         */
        void interactList(Boolean progress, String type, String live_id, BridgeCallBack callBack);

        void quizDetail(Boolean progress, String quiz_id, String live_id, BridgeCallBack callBack);

        /**
         * Answer calls pass the chosen QuizItem or VoteItem instead of a live_id, unlike the
         * detail and end calls.
         */
        void answerQuiz(Boolean progress, String quiz_id, QuizItem item, BridgeCallBack callBack);

        void endQuiz(Boolean progress, String quiz_id, String live_id, BridgeCallBack callBack);

        void signinDetail(Boolean progress, String signin_id, String live_id, BridgeCallBack callBack);

        void addSignin(Boolean progress, SigninBody body, BridgeCallBack callBack);

        void answerSignin(Boolean progress, String signin_id, String live_id, BridgeCallBack callBack);

        void endSignin(Boolean progress, String signin_id, String live_id, BridgeCallBack callBack);

        void voteDetail(Boolean progress, String vote_id, String live_id, BridgeCallBack callBack);

        void addVote(Boolean progress, VoteBody body, BridgeCallBack callBack);

        void answerVote(Boolean progress, String vote_id, VoteItem body, BridgeCallBack callBack);

        void endVote(Boolean progress, String vote_id, String live_id, BridgeCallBack callBack);

        void collect(BridgeCallBack callBack);

        void addQuiz(Boolean progress, QuizBody body, BridgeCallBack callBack);

        /**
         * follow and cancalFollow take only the target uid and no callback, so their outcome is
         * not reported through this interface.
         */
        void follow(String live_uid);

        void cancalFollow(String live_uid);

        void getFans(String live_uid, String nickname, int i, BridgeCallBack callBack);

        void getFollow(String live_uid, String nickname, int i, BridgeCallBack callBack);

        void getChatList(ILiveInfoProxy iLiveInfoProxy, BridgeCallBack callBack);

        void getWxSceneQRCode(String roomId, String hasShare, String apiGetWxqrcode, String s, BridgeCallBack callBack);

        void getPCShareLink(ILiveInfoProxy iLiveInfoProxy, ShareCode.PC pc, BridgeCallBack callBack);

        void getH5ShareLink(ILiveInfoProxy iLiveInfoProxy, ShareCode.H5 h5, BridgeCallBack callBack);

        void getPosterBGList(String groupId, BridgeCallBack callBack);

        void publicCloudRecord(ILiveInfoProxy iLiveInfoProxy, boolean isPublic, BridgeCallBack callBack);

        /**
         * Paged request where pageIndex picks the page; it returns an ISubscriber rather than the
         * CustomSubscriber type the other returning calls use.
         */
        ISubscriber getTargetCustomerList(CustomerRequestBean customerRequestBean, int pageIndex, BridgeCallBack callBack);

        void sendCustomMessage(CustomMessageBean customMessageBean, BridgeCallBack callBack);

        void sendAttachmentMessage(String target, List<String> content, String extra, File file, BridgeCallBack callBack);

        CustomSubscriber getRoomUserInfo(String live_uid, BridgeCallBack callBack);

        CustomSubscriber getSpecialColumn(String special_column, BridgeCallBack callBack);

        void updateIntroduce();

        void enterLive(BridgeCallBack callBack);

        void leaveLive();

        void destroy();

        void report();

        CustomSubscriber getOnLineList(BridgeCallBack callBack);
    }

    public interface ILiveView extends IView {
        /**
         * Gives the presenter the FragmentActivity the view lives in, on top of what IView already
         * offers.
         */
        FragmentActivity getActivity();
    }
}

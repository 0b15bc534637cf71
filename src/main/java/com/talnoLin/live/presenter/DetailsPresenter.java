/*
 * Forwards detail-screen actions for a live report or a meeting to the API models, and passes each
 * reply to the caller's BridgeCallBack through a ViewRequestBridge bound to this presenter. The
 * four mail methods share one shape. A LiveInfo proxy goes to ApiLiveModle with a livereport path,
 * and any other proxy goes to ApiMeetModel with a meet path. Both send the content id and the
 * email that UserInfoHelper holds. cancelLive tests the other way round, checking for MeetInfo, so
 * a proxy that is neither type is mailed as a meeting but cancelled as a live.
 */
package com.talnoLin.live.presenter;

import com.talnoLin.lib_corn.entity.CloudRecord;
import com.talnoLin.lib_corn.entity.ILiveInfoProxy;
import com.talnoLin.lib_corn.entity.LiveInfo;
import com.talnoLin.lib_corn.entity.MeetInfo;
import com.talnoLin.lib_corn.entity.lead.DepartmentBean;
import com.talnoLin.lib_corn.entity.login.Hospital;
import com.talnoLin.lib_corn.libs.info.UserInfoHelper;
import com.talnoLin.lib_corn.libs.net.custom.CustomSubscriber;
import com.talnoLin.lib_corn.model.ApiLiveModle;
import com.talnoLin.lib_corn.model.ApiMeetModel;
import com.talnoLin.lib_corn.model.ApiModleHelper;
import com.talnoLin.lib_corn.model.ApiSelectDepartmentModel;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.presenter.ViewRequestBridge;
import com.talnoLin.live.logic.contract.DetailsContract;

import java.util.List;

/**
 * Declares no fields of its own, so each method starts an independent request and callers may
 * invoke them in any order.
 */
public class DetailsPresenter extends BaseLivePresenter implements DetailsContract.IDetailsPresenter {

    /**
     * Asks the server to mail the vote data for this content to the address from UserInfoHelper.
     * The two endpoints differ only in their livereport or meet segment.
     */
    public void sendMailForVoteData(ILiveInfoProxy liveInfoProxy, BridgeCallBack callBack) {
        // Only LiveInfo uses the livereport endpoint; every other ILiveInfoProxy implementation
        // falls to the meet endpoint.
        if (liveInfoProxy instanceof LiveInfo) {
            ApiModleHelper.getInstance().getModle(this, ApiLiveModle.class).sendToEmail(liveInfoProxy.getId(),
                    "/pb/ctnmgms/api/livereport/info/sendMailForVoteData", UserInfoHelper.getInstance().getEmail(), new ViewRequestBridge(this, callBack));
        } else {
            ApiModleHelper.getInstance().getModle(this, ApiMeetModel.class).sendToEmail(liveInfoProxy.getId(),
                    "/pb/ctnmgms/api/meet/info/sendMailForVoteData", UserInfoHelper.getInstance().getEmail(), new ViewRequestBridge(this, callBack));

        }
    }

    /**
     * Same branching as sendMailForVoteData, aimed at the sign-in data endpoints.
     */
    public void sendMailForSignInData(ILiveInfoProxy liveInfoProxy, BridgeCallBack callBack) {
        if (liveInfoProxy instanceof LiveInfo) {
            ApiModleHelper.getInstance().getModle(this, ApiLiveModle.class).sendToEmail(liveInfoProxy.getId(),
                    "/pb/ctnmgms/api/livereport/info/sendMailForSignInData", UserInfoHelper.getInstance().getEmail(), new ViewRequestBridge(this, callBack));
        } else {
            ApiModleHelper.getInstance().getModle(this, ApiMeetModel.class).sendToEmail(liveInfoProxy.getId(),
                    "/pb/ctnmgms/api/meet/info/sendMailForSignInData", UserInfoHelper.getInstance().getEmail(), new ViewRequestBridge(this, callBack));

        }
    }

    /**
     * Same branching as sendMailForVoteData, aimed at the quiz data endpoints.
     */
    public void sendMailForQuizData(ILiveInfoProxy liveInfoProxy, BridgeCallBack callBack) {
        if (liveInfoProxy instanceof LiveInfo) {
            ApiModleHelper.getInstance().getModle(this, ApiLiveModle.class).sendToEmail(liveInfoProxy.getId(),
                    "/pb/ctnmgms/api/livereport/info/sendMailForQuizData", UserInfoHelper.getInstance().getEmail(), new ViewRequestBridge(this, callBack));
        } else {
            ApiModleHelper.getInstance().getModle(this, ApiMeetModel.class).sendToEmail(liveInfoProxy.getId(),
                    "/pb/ctnmgms/api/meet/info/sendMailForQuizData", UserInfoHelper.getInstance().getEmail(), new ViewRequestBridge(this, callBack));

        }
    }

    /**
     * Targets the sign-in table endpoints, which are separate from the sign-in data ones used by
     * sendMailForSignInData.
     */
    public void sendMailForSignInTable(ILiveInfoProxy liveInfoProxy, BridgeCallBack callBack) {
        if (liveInfoProxy instanceof LiveInfo) {
            ApiModleHelper.getInstance().getModle(this, ApiLiveModle.class).sendToEmail(liveInfoProxy.getId(),
                    "/pb/ctnmgms/api/livereport/info/sendMailForSignInTable", UserInfoHelper.getInstance().getEmail(), new ViewRequestBridge(this, callBack));
        } else {
            ApiModleHelper.getInstance().getModle(this, ApiMeetModel.class).sendToEmail(liveInfoProxy.getId(),
                    "/pb/ctnmgms/api/meet/info/sendMailForSignInTable", UserInfoHelper.getInstance().getEmail(), new ViewRequestBridge(this, callBack));

        }
    }

    /**
     * Branches on MeetInfo rather than LiveInfo, so any proxy that is not a MeetInfo is cancelled
     * through ApiLiveModle.
     */
    public void cancelLive(ILiveInfoProxy liveInfoProxy, BridgeCallBack callBack) {
        if (liveInfoProxy instanceof MeetInfo) {
            ApiModleHelper.getInstance().getModle(this, ApiMeetModel.class).cancelLive(liveInfoProxy.getId(), new ViewRequestBridge(this, callBack));
        } else {
            ApiModleHelper.getInstance().getModle(this, ApiLiveModle.class).cancelLive(liveInfoProxy.getId(), new ViewRequestBridge(this, callBack));
        }
    }

    /**
     * Always goes through ApiLiveModle; the content type is only passed along as a string with the
     * record.
     */
    public void updateCloudRecordList(String contentType, CloudRecord recordList, BridgeCallBack callBack) {
        ApiModleHelper.getInstance().getModle(this, ApiLiveModle.class).updateCloudRecordList(contentType, recordList, new ViewRequestBridge(this, callBack));
    }

    /**
     * Returns the model's CustomSubscriber so the caller keeps a handle on the running query, the
     * way LivePresenter completes its own handles in destroy.
     */
    public CustomSubscriber getUserForStatistics(ILiveInfoProxy liveInfoProxy, String userName, Hospital.RecordsDTO hospital, List<DepartmentBean> departmentBeanList, String userSource, BridgeCallBack callBack) {
        return ApiModleHelper.getInstance().getModle(this, ApiLiveModle.class).getUserForStatistics(liveInfoProxy, userName, hospital, departmentBeanList, userSource, new ViewRequestBridge(this, callBack));
    }

    /**
     * Looks up departments by name through ApiSelectDepartmentModel; the result reaches callBack
     * only.
     */
    public void getDepartment(String name, BridgeCallBack callBack) {
        ApiModleHelper.getInstance().getModle(this, ApiSelectDepartmentModel.class).department(name, new ViewRequestBridge(this, callBack));

    }
}

/*
 * Presenter for live-report and meeting lists: reports, drafts, bookings, invitations, likes,
 * collections, browse history, sign-in sheets, pinning and cancellation. Each method picks one
 * model from ApiModleHelper, either ApiLiveModle, ApiMeetModel or ApiMyModle. It forwards its
 * arguments along with the caller's BridgeCallBack, wrapped in a new ViewRequestBridge bound to
 * this presenter. Four list methods also return the CustomSubscriber the model gives back, and
 * cancelLive is the only method that picks its model from its input.
 */
package com.talnoLin.my.presenter;

import com.talnoLin.lib_corn.entity.ILiveInfoProxy;
import com.talnoLin.lib_corn.entity.MeetInfo;
import com.talnoLin.lib_corn.libs.net.custom.CustomSubscriber;
import com.talnoLin.lib_corn.model.ApiLiveModle;
import com.talnoLin.lib_corn.model.ApiMeetModel;
import com.talnoLin.lib_corn.model.ApiModleHelper;
import com.talnoLin.lib_corn.model.ApiMyModle;
import com.talnoLin.lib_corn.presenter.BasePresenter;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.presenter.ViewRequestBridge;
import com.talnoLin.my.contract.BasicInfoContract;

import java.util.List;

/**
 * Typed to BasicInfoContract.View, yet no method here calls getView; each one takes its own
 * BridgeCallBack.
 */
public class LivePresenter extends BasePresenter<BasicInfoContract.View> {
    /**
     * The title and person filters, pageindex and pageSize all go to the model unchanged.
     */
    public  void getLiveReport(String liveReportTitle, String personName, int pageindex,int pageSize, BridgeCallBack bridgeCallBack){
        ApiModleHelper.getInstance().getModle(LivePresenter.this, ApiLiveModle.class).getLiveReport( liveReportTitle,  personName,   pageindex,pageSize,  new ViewRequestBridge(LivePresenter.this,bridgeCallBack));
    }

    public  void yellowResult(BridgeCallBack bridgeCallBack){
        ApiModleHelper.getInstance().getModle(LivePresenter.this, ApiMyModle.class).yellowResult(new ViewRequestBridge(LivePresenter.this,bridgeCallBack));
    }

    public  void browseHistory(String collectionType, String liveReportHeadline, int pageindex, BridgeCallBack bridgeCallBack){
        ApiModleHelper.getInstance().getModle(LivePresenter.this, ApiLiveModle.class).browseHistory( collectionType,  liveReportHeadline,   pageindex,  new ViewRequestBridge(LivePresenter.this,bridgeCallBack));
    }

    /**
     * Returns the model's CustomSubscriber so the caller can keep a reference to this request.
     */
    public CustomSubscriber getReportPublish(String liveReportHeadline, String userId, List<String> state, int current, BridgeCallBack bridgeCallBack){
        return ApiModleHelper.getInstance().getModle(LivePresenter.this, ApiLiveModle.class).getReportPublish( liveReportHeadline,   userId, state,  current,  new ViewRequestBridge(LivePresenter.this,bridgeCallBack));
    }
    /**
     * Served by ApiLiveModle, like getReportPublish, with the same filter arguments.
     */
    public CustomSubscriber getMeetPublish(String liveReportHeadline, String userId, List<String> state, int current, BridgeCallBack bridgeCallBack){
        return ApiModleHelper.getInstance().getModle(LivePresenter.this, ApiLiveModle.class).getMeetPublish( liveReportHeadline,   userId, state,  current,  new ViewRequestBridge(LivePresenter.this,bridgeCallBack));
    }

    public  void getDraft(String liveReportHeadline, int pageindex, BridgeCallBack bridgeCallBack){
        ApiModleHelper.getInstance().getModle(LivePresenter.this, ApiLiveModle.class).getDraft( liveReportHeadline,  pageindex,  new ViewRequestBridge(LivePresenter.this,bridgeCallBack));
    }

    public  void removeById(String id, BridgeCallBack bridgeCallBack){
        ApiModleHelper.getInstance().getModle(LivePresenter.this, ApiLiveModle.class).removeById( id,  new ViewRequestBridge(LivePresenter.this,bridgeCallBack));
    }

    /**
     * Uses ApiLiveModle as removeById does and differs only in the model method called.
     */
    public  void removeMeetById(String id, BridgeCallBack bridgeCallBack){
        ApiModleHelper.getInstance().getModle(LivePresenter.this, ApiLiveModle.class).removeMeetById( id,  new ViewRequestBridge(LivePresenter.this,bridgeCallBack));
    }

    /**
     * sign is forwarded as a plain int together with liveReportId; the meaning of its values is
     * set by the model.
     */
    public  void reserve(int sign, String liveReportId, BridgeCallBack bridgeCallBack){
        ApiModleHelper.getInstance().getModle(LivePresenter.this, ApiLiveModle.class).reserve(  sign,  liveReportId,  new ViewRequestBridge(LivePresenter.this,bridgeCallBack));
    }

    /**
     * The ids arrive as one String, not a list, and are passed on as given.
     */
    public  void delBrowseHistory( String ids,BridgeCallBack bridgeCallBack){
        ApiModleHelper.getInstance().getModle(LivePresenter.this, ApiLiveModle.class).delBrowseHistory(ids, new ViewRequestBridge(LivePresenter.this,bridgeCallBack));
    }

    public  void getMeetReserve(int pageindex, String meetName, BridgeCallBack bridgeCallBack){
        ApiModleHelper.getInstance().getModle(LivePresenter.this, ApiMeetModel.class).getMeetReserve( pageindex,  meetName,  new ViewRequestBridge(LivePresenter.this,bridgeCallBack));
    }

    /**
     * Meeting bookings go through ApiMeetModel and carry an extra type string, while reserve for
     * live reports goes through ApiLiveModle without one.
     */
    public  void meetReserve(String meetId, int sign, String type, BridgeCallBack bridgeCallBack){
        ApiModleHelper.getInstance().getModle(LivePresenter.this, ApiMeetModel.class).meetReserve( meetId,  sign,  type,  new ViewRequestBridge(LivePresenter.this,bridgeCallBack));
    }

    public  void getMeetDraft( int pageindex, BridgeCallBack bridgeCallBack){
        ApiModleHelper.getInstance().getModle(LivePresenter.this, ApiMeetModel.class).getMeetDraft( pageindex,  new ViewRequestBridge(LivePresenter.this,bridgeCallBack));
    }

    /**
     * Meet and live invitation lists share one signature and differ only in the model:
     * ApiMeetModel here and ApiLiveModle in the next method, which keeps the meetName parameter
     * name.
     */
    public CustomSubscriber getMeetBeInvited(int current,String meetName, List<String> state, BridgeCallBack bridgeCallBack){
        return ApiModleHelper.getInstance().getModle(LivePresenter.this, ApiMeetModel.class).getMeetBeInvited( current, meetName,  state,   new ViewRequestBridge(LivePresenter.this,bridgeCallBack));
    }
    public CustomSubscriber getLiveBeInvited(int current,String meetName, List<String> state, BridgeCallBack bridgeCallBack){
        return ApiModleHelper.getInstance().getModle(LivePresenter.this, ApiLiveModle.class).getLiveBeInvited( current, meetName,  state,   new ViewRequestBridge(LivePresenter.this,bridgeCallBack));
    }

    /**
     * Live-report likes and collections, like the meeting ones, are requested through
     * ApiMeetModel.
     */
    public void getLiveReportLike(int current,String meetName, BridgeCallBack bridgeCallBack){
        ApiModleHelper.getInstance().getModle(LivePresenter.this, ApiMeetModel.class).getLiveReportLike( current, meetName,    new ViewRequestBridge(LivePresenter.this,bridgeCallBack));
    }

    public void getMeetLike(int current,String meetName, BridgeCallBack bridgeCallBack){
        ApiModleHelper.getInstance().getModle(LivePresenter.this, ApiMeetModel.class).getMeetLike( current, meetName,    new ViewRequestBridge(LivePresenter.this,bridgeCallBack));
    }

    public void getLiveReportCollect(int pageStart, String collectionTitle, BridgeCallBack bridgeCallBack){
        ApiModleHelper.getInstance().getModle(LivePresenter.this, ApiMeetModel.class).getLiveReportCollect( pageStart, collectionTitle,    new ViewRequestBridge(LivePresenter.this,bridgeCallBack));
    }
    public void getMeetCollect(int pageStart, String collectionTitle, BridgeCallBack bridgeCallBack){
        ApiModleHelper.getInstance().getModle(LivePresenter.this, ApiMeetModel.class).getMeetCollect( pageStart, collectionTitle,    new ViewRequestBridge(LivePresenter.this,bridgeCallBack));
    }

    /**
     * No branching here: id, sign and type reach the model's collect method unchanged for any
     * item.
     */
    public void collect(String id, int sign, String type, BridgeCallBack bridgeCallBack){
        ApiModleHelper.getInstance().getModle(LivePresenter.this, ApiMeetModel.class).collect( id,  sign, type,    new ViewRequestBridge(LivePresenter.this,bridgeCallBack));
    }

    public void getSignSheet(int current,BridgeCallBack bridgeCallBack){
        ApiModleHelper.getInstance().getModle(LivePresenter.this, ApiMyModle.class).getSignSheet(current,new ViewRequestBridge(LivePresenter.this,bridgeCallBack));
    }
    /**
     * liveReportId, the recipient email and meetingSchedule are all forwarded as strings without
     * checks.
     */
    public void sendMailForSigninTable(String liveReportId, String email,String meetingSchedule,BridgeCallBack bridgeCallBack){
        ApiModleHelper.getInstance().getModle(LivePresenter.this, ApiMyModle.class).sendMailForSigninTable(liveReportId,email,meetingSchedule,new ViewRequestBridge(LivePresenter.this,bridgeCallBack));
    }

    /**
     * current and userId are forwarded unchanged to the model.
     */
    public void topLivereportPage(int current,String userId,BridgeCallBack bridgeCallBack){
        ApiModleHelper.getInstance().getModle(LivePresenter.this, ApiMyModle.class).topLivereportPage(current,userId,new ViewRequestBridge(LivePresenter.this,bridgeCallBack));
    }
    /**
     * Same as topLivereportPage plus a roleType string forwarded to the model.
     */
    public void topMeetPage(int current,String userId,String roleType,BridgeCallBack bridgeCallBack){
        ApiModleHelper.getInstance().getModle(LivePresenter.this, ApiMyModle.class).topMeetPage(current,userId,roleType,new ViewRequestBridge(LivePresenter.this,bridgeCallBack));
    }
    /**
     * The item id, rootTypeCode, the topStatus boolean and type all go to the model as given.
     */
    public void topOrCancel(String liveId, String rootTypeCode, boolean topStatus, String type,BridgeCallBack bridgeCallBack){
        ApiModleHelper.getInstance().getModle(LivePresenter.this, ApiMyModle.class).topOrCancel(liveId,rootTypeCode,topStatus,type,new ViewRequestBridge(LivePresenter.this,bridgeCallBack));
    }

    public void permission(String liveId,BridgeCallBack bridgeCallBack){
        ApiModleHelper.getInstance().getModle(LivePresenter.this, ApiMyModle.class).permission(liveId,new ViewRequestBridge(LivePresenter.this,bridgeCallBack));
    }

    /**
     * Picks the model by runtime type: a MeetInfo is cancelled through ApiMeetModel and any other
     * ILiveInfoProxy through ApiLiveModle, and both send only getId(). A null mData is not an
     * instance of MeetInfo, so it takes the else branch and throws NullPointerException at
     * getId().
     */
    public void cancelLive(ILiveInfoProxy mData,BridgeCallBack bridgeCallBack){
        if (mData instanceof MeetInfo){
            ApiModleHelper.getInstance().getModle(LivePresenter.this, ApiMeetModel.class).cancelLive(mData.getId(),new ViewRequestBridge(LivePresenter.this,bridgeCallBack));
        }else {
            ApiModleHelper.getInstance().getModle(LivePresenter.this, ApiLiveModle.class).cancelLive( mData.getId(),new ViewRequestBridge(LivePresenter.this,bridgeCallBack));
        }
    }
}

/*
 * Requests statistics for live sessions and meetings over a date range: analysis figures,
 * per-department rankings, paged lists and mailed exports. Each method makes one call on the
 * ApiMyModle instance from ApiModleHelper. Every method pairs this presenter with the caller's
 * BridgeCallBack in a new ViewRequestBridge, so no reply handling is overridden here. The class
 * extends the raw BasePresenter with no view type.
 */
package com.talnoLin.my.presenter;

import com.talnoLin.lib_corn.model.ApiModleHelper;
import com.talnoLin.lib_corn.model.ApiMyModle;
import com.talnoLin.lib_corn.presenter.BasePresenter;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.presenter.ViewRequestBridge;

public class DataCentrePresenter extends BasePresenter {

    /**
     * Start and end dates are passed through as strings with no parsing or validation here, so
     * their format is whatever the model expects.
     */
    public void liveAnalysis(String startDate, String endDate, BridgeCallBack bridgeCallBack) {
        ApiModleHelper.getInstance().getModle(this, ApiMyModle.class).liveAnalysis(startDate,endDate,new ViewRequestBridge(DataCentrePresenter.this,bridgeCallBack));
    }

    public void meetAnalysis(String startDate, String endDate, BridgeCallBack bridgeCallBack) {
        ApiModleHelper.getInstance().getModle(this, ApiMyModle.class).meetAnalysis(startDate,endDate,new ViewRequestBridge(DataCentrePresenter.this,bridgeCallBack));
    }
    public void liveTop5dept(String startDate, String endDate, BridgeCallBack bridgeCallBack) {
        ApiModleHelper.getInstance().getModle(this, ApiMyModle.class).liveTop5dept(startDate,endDate,new ViewRequestBridge(DataCentrePresenter.this,bridgeCallBack));
    }
    public void meetTop5dept(String startDate, String endDate, BridgeCallBack bridgeCallBack) {
        ApiModleHelper.getInstance().getModle(this, ApiMyModle.class).meetTop5dept(startDate,endDate,new ViewRequestBridge(DataCentrePresenter.this,bridgeCallBack));
    }
    /**
     * pageStart is forwarded unchanged, so whether pages count from zero or one is decided by the
     * model; getLivePage follows the same rule.
     */
    public void getMeetPage(int pageStart,String startDate, String endDate, BridgeCallBack bridgeCallBack) {
        ApiModleHelper.getInstance().getModle(this, ApiMyModle.class).getMeetPage(pageStart,startDate,endDate,new ViewRequestBridge(DataCentrePresenter.this,bridgeCallBack));
    }
    public void getLivePage(int pageStart,String startDate, String endDate, BridgeCallBack bridgeCallBack) {
        ApiModleHelper.getInstance().getModle(this, ApiMyModle.class).getLivePage(pageStart,startDate,endDate,new ViewRequestBridge(DataCentrePresenter.this,bridgeCallBack));
    }

    /**
     * The mail variants take a recipient address plus the same kind of start/end range as the
     * analysis calls, again forwarded unchanged.
     */
    public void meetSendMail(String email,String start,String end, BridgeCallBack bridgeCallBack){
        ApiModleHelper.getInstance().getModle(this, ApiMyModle.class).meetSendMail(email,start,end,new ViewRequestBridge(DataCentrePresenter.this,bridgeCallBack));
    }
    public void liveSendMail(String email,String start,String end, BridgeCallBack bridgeCallBack){
        ApiModleHelper.getInstance().getModle(this, ApiMyModle.class).liveSendMail(email,start,end,new ViewRequestBridge(DataCentrePresenter.this,bridgeCallBack));
    }
}

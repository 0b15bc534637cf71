/*
 * Presenter for the live-report home screen that turns each view request into a call on one of
 * four model singletons: ApiMyModle, ApiHomeModel, ApiLiveModle or ApiSelectDepartmentModel. Every
 * method resolves its model through ApiModleHelper with this presenter as owner. It wraps the
 * caller's BridgeCallBack in a new ViewRequestBridge bound to this presenter, so no method returns
 * a value and results come back only through that callback. The class declares no fields, so the
 * presenter itself is the only object its calls share.
 */
package com.talnoLin.home.presenter;

import com.talnoLin.lib_corn.libs.net.ResponsePacket;
import com.talnoLin.lib_corn.model.ApiHomeModel;
import com.talnoLin.lib_corn.model.ApiLiveModle;
import com.talnoLin.lib_corn.model.ApiModleHelper;
import com.talnoLin.lib_corn.model.ApiMyModle;
import com.talnoLin.lib_corn.model.ApiSelectDepartmentModel;
import com.talnoLin.lib_corn.presenter.BasePresenter;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.presenter.ViewRequestBridge;

import java.util.List;

public class LivePresenter extends BasePresenter {

    /**
     * Uses ApiMyModle, while the other methods here go through ApiHomeModel, ApiLiveModle or
     * ApiSelectDepartmentModel.
     */
    public void yellowResult(BridgeCallBack callBack) {
        ApiModleHelper.getInstance().getModle(this, ApiMyModle.class).yellowResult(new ViewRequestBridge(this, callBack));
    }

    public void auditCount(BridgeCallBack callBack) {
        ApiModleHelper.getInstance().getModle(this, ApiHomeModel.class).auditCount(new ViewRequestBridge(this, callBack));
    }

    /**
     * Forwards all fifteen filter arguments to getLiveReportHome in the same order. The int flags
     * and the lists go through unchanged, so the caller decides how each all-select flag relates
     * to its department or area list.
     */
    public void getLiveReport(String reportTitle, String hostId, int isReserve, int current, String channelId, int isHasCredit,
                              String quickType, String quickDate,
                              String startDate, String endDate,
                              List<String> status, int isDeptAllSelect, List<String> deptList, int isAreaAllSelect, List<String> areaList, BridgeCallBack callBack) {
        ApiModleHelper.getInstance()
                .getModle(this, ApiLiveModle.class)
                .getLiveReportHome(reportTitle, hostId, isReserve, current, channelId, isHasCredit,
                        quickType, quickDate,
                        startDate, endDate,
                        status, isDeptAllSelect, deptList, isAreaAllSelect, areaList, new ViewRequestBridge(this, callBack));
    }


    public void getUserBUName(BridgeCallBack callBack) {
        ApiModleHelper.getInstance().getModle(this, ApiHomeModel.class).getUserBUName(new ViewRequestBridge(this, callBack));
    }

    public void getHotContent(String searchText, int current, BridgeCallBack callBack) {
        ApiModleHelper.getInstance().getModle(this, ApiLiveModle.class).getHotContent(searchText, current, new ViewRequestBridge(this, callBack));
    }

    /**
     * Takes the same arguments as getHotContent but calls the model's tourist variant, so the
     * caller chooses between the two endpoints.
     */
    public void getHotContentForTourist(String searchText, int current, BridgeCallBack callBack) {
        ApiModleHelper.getInstance().getModle(this, ApiLiveModle.class).getHotContentForTourist(searchText, current, new ViewRequestBridge(this, callBack));
    }

    /**
     * isReserve is passed as an int flag together with the report id; SearchPresenter has the same
     * call.
     */
    public void reserve(int isReserve, String liveReportId, BridgeCallBack callBack) {
        ApiModleHelper.getInstance().getModle(this, ApiLiveModle.class).reserve(isReserve, liveReportId, new ViewRequestBridge(this, callBack));
    }

    public void getBanner(String deptName, BridgeCallBack callBack) {
        ApiModleHelper.getInstance().getModle(this, ApiHomeModel.class).getBanner(deptName, new ViewRequestBridge(this, callBack));
    }

    /**
     * Issues the department lookup on ApiSelectDepartmentModel, passing name as its only filter.
     */
    public void getArea(String name, BridgeCallBack callBack) {
        ApiModleHelper.getInstance().getModle(this, ApiSelectDepartmentModel.class).department(name, new ViewRequestBridge(this, callBack));
    }

    public void postHotColumn(String columnType, BridgeCallBack callBack) {
        ApiModleHelper.getInstance().getModle(this, ApiHomeModel.class).postHotColumn(columnType, new ViewRequestBridge(this, callBack));
    }

    /**
     * Eight filters are passed positionally and endDate comes before startDate, matching the model
     * call. Since both are Strings, swapping them at a call site still compiles.
     */
    public void postColumn(int current, String columnName, String columnType, String creatorName, String presenterNames, String hospital, String endDate, String startDate, BridgeCallBack callBack) {
        ApiModleHelper.getInstance().getModle(this, ApiHomeModel.class).postColumn(current, columnName, columnType, creatorName, presenterNames, hospital, endDate, startDate, new ViewRequestBridge(this, callBack));
    }

    public void getColumnByColumnId(String columnId, BridgeCallBack callBack) {
        ApiModleHelper.getInstance().getModle(this, ApiHomeModel.class).getColumnByColumnId(columnId, new ViewRequestBridge(this, callBack));
    }

    /**
     * This one-argument overload takes no column id and sends the same getChannel request as
     * getChannel below.
     */
    public void getColumnByColumnId(BridgeCallBack callBack) {
        ApiModleHelper.getInstance().getModle(this, ApiHomeModel.class).getChannel(new ViewRequestBridge(this, callBack));
    }

    /**
     * Of the two getColumn overloads, this one adds columnType and the next sends only the id.
     */
    public void getColumn(String columnId, String columnType, BridgeCallBack callBack) {
        ApiModleHelper.getInstance().getModle(this, ApiHomeModel.class).getColumn(columnId, columnType, new ViewRequestBridge(this, callBack));
    }

    public void getColumn(String columnId, BridgeCallBack callBack) {
        ApiModleHelper.getInstance().getModle(this, ApiHomeModel.class).getColumn(columnId, new ViewRequestBridge(this, callBack));
    }

    public void getChannel(BridgeCallBack callBack) {
        ApiModleHelper.getInstance().getModle(this, ApiHomeModel.class).getChannel(new ViewRequestBridge(this, callBack));
    }

    public void getPU(BridgeCallBack callBack) {
        ApiModleHelper.getInstance().getModle(this, ApiHomeModel.class).getPU(new ViewRequestBridge(this, callBack));
    }

    public void getOverView(BridgeCallBack callBack) {
        ApiModleHelper.getInstance().getModle(this, ApiHomeModel.class).getOverView(new ViewRequestBridge(this, callBack));
    }

    /**
     * getCityMeet, getPullNew and getSmallMeet share the taskDate and userCode parameters and
     * differ only in the model method they call.
     */
    public void getCityMeet(String taskDate, String userCode, BridgeCallBack callBack) {
        ApiModleHelper.getInstance().getModle(this, ApiHomeModel.class).getCityMeet(taskDate, userCode, new ViewRequestBridge(this, callBack));
    }

    public void getPullNew(String taskDate, String userCode, BridgeCallBack callBack) {
        ApiModleHelper.getInstance().getModle(this, ApiHomeModel.class).getPullNew(taskDate, userCode, new ViewRequestBridge(this, callBack));
    }

    public void getSmallMeet(String taskDate, String userCode, BridgeCallBack callBack) {
        ApiModleHelper.getInstance().getModle(this, ApiHomeModel.class).getSmallMeet(taskDate, userCode, new ViewRequestBridge(this, callBack));
    }
}

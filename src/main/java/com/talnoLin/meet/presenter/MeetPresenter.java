/*
 * Forwards screen data requests to the API model layer and hands results back only through
 * callbacks, since every public method is void. Each method gets a model object from the
 * ApiModleHelper singleton, passing this presenter as owner. It calls one model method with its
 * arguments unchanged and wraps the caller's BridgeCallBack in a new ViewRequestBridge tied to
 * this presenter. Requests go to five model classes: meet, home, live, department selection and
 * personal data. The presenter declares no fields of its own, and nothing here enforces an order
 * between calls.
 */
package com.talnoLin.meet.presenter;

import com.talnoLin.lib_corn.model.ApiHomeModel;
import com.talnoLin.lib_corn.model.ApiLiveModle;
import com.talnoLin.lib_corn.model.ApiMeetModel;
import com.talnoLin.lib_corn.model.ApiModleHelper;
import com.talnoLin.lib_corn.model.ApiMyModle;
import com.talnoLin.lib_corn.model.ApiSelectDepartmentModel;
import com.talnoLin.lib_corn.presenter.BasePresenter;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.presenter.ViewRequestBridge;

import java.util.List;

/**
 * Each request builds its own ViewRequestBridge, so no bridge object is shared between two calls,
 * even for the same callBack.
 */
public class MeetPresenter extends BasePresenter {
    public void getHotContent(BridgeCallBack callBack) {
        ApiModleHelper.getInstance().getModle(this, ApiMeetModel.class).getHotContent(new ViewRequestBridge(this, callBack));
    }

    /**
     * Passes the whole filter set on in the same order. The select-all flags are ints sent next to
     * their lists, so a caller choosing all still supplies whatever list it has. An empty list or
     * null goes on exactly as given.
     */
    public void getMeetHome(String reportTitle, int current, String channelId, int isHasCredit, String quickType,
                            String quickDate, String startDate, String endDate, List<String> status, int isDeptAllSelect,
                            List<String> deptList, int isAreaAllSelect, List<String> areaList, BridgeCallBack callBack) {
        ApiModleHelper.getInstance().getModle(this, ApiMeetModel.class).getMeetHome(reportTitle, current
                , channelId, isHasCredit, quickType, quickDate, startDate, endDate, status, isDeptAllSelect, deptList, isAreaAllSelect, areaList, new ViewRequestBridge(this, callBack));
    }

    public void getColumnAll(String columnType, BridgeCallBack callBack) {
        ApiModleHelper.getInstance().getModle(this, ApiMeetModel.class).getColumnAll(columnType, new ViewRequestBridge(this, callBack));
    }

    public void getMeetInfo(BridgeCallBack callBack) {
        ApiModleHelper.getInstance().getModle(this, ApiMeetModel.class).getMeetInfo(new ViewRequestBridge(this, callBack));
    }

    public void getMeetSignUp(BridgeCallBack callBack) {
        ApiModleHelper.getInstance().getModle(this, ApiMeetModel.class).getMeetSignUp(new ViewRequestBridge(this, callBack));
    }

    public void getUserBUName(BridgeCallBack callBack) {
        ApiModleHelper.getInstance().getModle(this, ApiHomeModel.class).getUserBUName(new ViewRequestBridge(this, callBack));
    }

    /**
     * Area options come from the department-selection model's department call, looked up by name,
     * and reach callBack through the bridge like every other request here.
     */
    public void getArea(String name, BridgeCallBack callBack) {
        ApiModleHelper.getInstance().getModle(this, ApiSelectDepartmentModel.class).department(name, new ViewRequestBridge(this, callBack));
    }

    /**
     * endDate comes before startDate both in this signature and in the model call, so callers must
     * pass the two dates in that order.
     */
    public void postColumn(int current, String columnName, String columnType, String creatorName, String presenterNames, String hospital, String endDate, String startDate, BridgeCallBack callBack) {
        ApiModleHelper.getInstance().getModle(this, ApiHomeModel.class).postColumn(current, columnName, columnType, creatorName, presenterNames, hospital, endDate, startDate, new ViewRequestBridge(this, callBack));
    }

    /**
     * Routes to the live model's getLiveReportHome. It adds host id, reservation flag and page
     * ahead of the same filter set that getMeetHome sends.
     */
    public void getLiveReport(String reportTitle, String hostId, int isReserve, int current,
                              String channelId, int isHasCredit, String quickType,
                              String quickDate, String startDate, String endDate, List<String> status,
                              int isDeptAllSelect, List<String> deptList, int isAreaAllSelect, List<String> areaList,
                              BridgeCallBack callBack) {
        ApiModleHelper.getInstance().getModle(this, ApiLiveModle.class).getLiveReportHome(reportTitle, hostId, isReserve,
                current, channelId, isHasCredit, quickType, quickDate, startDate,
                endDate, status, isDeptAllSelect, deptList, isAreaAllSelect, areaList, new ViewRequestBridge(this, callBack));
    }

    public void getColumnByColumnId(String columnId, BridgeCallBack callBack) {
        ApiModleHelper.getInstance().getModle(this, ApiHomeModel.class).getColumnByColumnId(columnId, new ViewRequestBridge(this, callBack));
    }

    public void postHotColumn(String columnType, BridgeCallBack callBack) {
        ApiModleHelper.getInstance().getModle(this, ApiHomeModel.class).postHotColumn(columnType, new ViewRequestBridge(this, callBack));
    }

    /**
     * One of two getColumn overloads: this one also sends columnType, while the one-argument form
     * below sends only columnId, and Java picks between them by argument count.
     */
    public void getColumn(String columnId, String columnType, BridgeCallBack callBack) {
        ApiModleHelper.getInstance().getModle(this, ApiHomeModel.class).getColumn(columnId, columnType, new ViewRequestBridge(this, callBack));
    }

    public void getPU(BridgeCallBack callBack) {
        ApiModleHelper.getInstance().getModle(this, ApiHomeModel.class).getPU(new ViewRequestBridge(this, callBack));
    }

    public void getColumn(String columnId, BridgeCallBack callBack) {
        ApiModleHelper.getInstance().getModle(this, ApiHomeModel.class).getColumn(columnId, new ViewRequestBridge(this, callBack));
    }

    public void getChannel(BridgeCallBack callBack) {
        ApiModleHelper.getInstance().getModle(this, ApiHomeModel.class).getChannel(new ViewRequestBridge(this, callBack));
    }


    /**
     * Profile lookup goes to the personal-data model, keyed by userId.
     */
    public void getPersonInfo(String userId, BridgeCallBack callBack) {
        ApiModleHelper.getInstance().getModle(this, ApiMyModle.class).getPersonInfo(userId, new ViewRequestBridge(this, callBack));
    }
}

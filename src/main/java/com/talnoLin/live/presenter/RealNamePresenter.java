/*
 * Sends two profile requests for real-name and live-opening details, each through its own API
 * model. Each reports its result to the caller's callback through a ViewRequestBridge; the
 * presenter holds no state of its own.
 */
package com.talnoLin.live.presenter;

import com.talnoLin.lib_corn.model.ApiFaceModel;
import com.talnoLin.lib_corn.model.ApiModleHelper;
import com.talnoLin.lib_corn.model.ApiMyModle;
import com.talnoLin.lib_corn.presenter.BasePresenter;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.presenter.ViewRequestBridge;

public class RealNamePresenter extends BasePresenter {

    /**
     * userId is sent along with the hospital and department details.
     */
    public void openLiveReport(String department, String hospital, String hospitalId, String userId, BridgeCallBack callBack) {
        ApiModleHelper.getInstance().getModle(this, ApiFaceModel.class).openLiveReport(department, hospital, hospitalId, userId,
                new ViewRequestBridge(this, callBack));
    }

    public void modifyHospitalOrDepartment(String department, String hospital,
                                   String hospitalId, BridgeCallBack callBack) {
        ApiModleHelper.getInstance().getModle(this, ApiMyModle.class).modifyHospitalOrDepartment(department,
                hospital, hospitalId, new ViewRequestBridge(this, callBack));
    }
}

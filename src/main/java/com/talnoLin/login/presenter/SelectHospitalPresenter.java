/*
 * Queries hospitals and province/city data, handing each result to the caller's BridgeCallBack
 * through a ViewRequestBridge. It extends the raw BasePresenter with no view type.
 */
package com.talnoLin.login.presenter;

import com.talnoLin.lib_corn.model.ApiModleHelper;
import com.talnoLin.lib_corn.model.ApiSelectDepartmentModel;
import com.talnoLin.lib_corn.presenter.BasePresenter;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.presenter.ViewRequestBridge;

public class SelectHospitalPresenter extends BasePresenter {
    //查询医院
    public void getHospital(String name, String provinces, String cities, int current, BridgeCallBack callBack) {
        // name, provinces, cities and current are passed on unchanged, and no paging or filtering
        // logic runs here.
        ApiModleHelper.getInstance().getModle(this, ApiSelectDepartmentModel.class).hospital(name, provinces, cities, current, new ViewRequestBridge(this, callBack));
    }

    //省市联动
    public void getAddress(BridgeCallBack callBack) {
        ApiModleHelper.getInstance().getModle(this, ApiSelectDepartmentModel.class).address(new ViewRequestBridge(this, callBack));
    }


}

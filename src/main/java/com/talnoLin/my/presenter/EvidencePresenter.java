/*
 * Fetches region, hospital and address data from ApiSelectDepartmentModel. Each request hands the
 * caller's BridgeCallBack to the model, paired with this presenter in a new ViewRequestBridge.
 */
package com.talnoLin.my.presenter;

import com.talnoLin.lib_corn.model.ApiModleHelper;
import com.talnoLin.lib_corn.model.ApiSelectDepartmentModel;
import com.talnoLin.lib_corn.presenter.BasePresenter;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.presenter.ViewRequestBridge;

public class EvidencePresenter extends BasePresenter {
    /**
     * Sends the province name through the model's department method; no other endpoint is called
     * for this lookup.
     */
    public void getArea(String province,BridgeCallBack bridgeCallBack) {
        ApiModleHelper.getInstance().getModle(EvidencePresenter.this, ApiSelectDepartmentModel.class).department(province, new ViewRequestBridge(EvidencePresenter.this,bridgeCallBack));

    }

    public void getHospital(String name,String province,String city,BridgeCallBack bridgeCallBack) {
        // The fourth argument is fixed at 1, so callers can set only the name, province and city
        // filters.
        ApiModleHelper.getInstance().getModle(EvidencePresenter.this, ApiSelectDepartmentModel.class).hospital(name,province,city,1 , new ViewRequestBridge(EvidencePresenter.this,bridgeCallBack));
    }
    public void getAddress(BridgeCallBack bridgeCallBack) {
        ApiModleHelper.getInstance().getModle(EvidencePresenter.this, ApiSelectDepartmentModel.class).address(new ViewRequestBridge(EvidencePresenter.this,bridgeCallBack));
    }
}

/*
 * Sends add-hospital, province/city lookup and file-upload requests through models obtained from
 * ApiModleHelper. Each request is wrapped in a ViewRequestBridge built from this presenter and the
 * caller's BridgeCallBack. There is no requestSuccess or requestFailed override here, so each
 * result is handled by the caller's callback.
 */
package com.talnoLin.login.presenter;

import com.talnoLin.lib_corn.model.ApiFileModel;
import com.talnoLin.lib_corn.model.ApiLoginModle;
import com.talnoLin.lib_corn.model.ApiModleHelper;
import com.talnoLin.lib_corn.model.ApiSelectDepartmentModel;
import com.talnoLin.lib_corn.presenter.BasePresenter;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.presenter.ViewRequestBridge;
import com.talnoLin.login.contract.AddHospitalContract;

import java.io.File;

public class AddHospitalPresenter extends BasePresenter<AddHospitalContract.View> {
    //添加医院
    public void addHospital(String name, String provinces, String city, String address, File file, String officialWebsite, String authenticationType, BridgeCallBack callBack) {
        // All seven form values and the file go to the login model unchanged, with no checks made
        // here.
        ApiModleHelper.getInstance().getModle(this, ApiLoginModle.class).addHospital(name, provinces, city, address, file, officialWebsite, authenticationType, new ViewRequestBridge(this, callBack));
    }

    //省市联动
    public void getAddress(BridgeCallBack callBack) {
        ApiModleHelper.getInstance().getModle(this, ApiSelectDepartmentModel.class).address(new ViewRequestBridge(this, callBack));
    }

    public void upload(File file, BridgeCallBack callBack) {
        // Uploads always target the public bucket and the IMAGE2TEXT folder, and the caller cannot
        // choose either.
        ApiModleHelper.getInstance().getModle(this, ApiFileModel.class).upload(file, ApiFileModel.BucketEnum.PUBLIC_BUCKET, ApiFileModel.FolderEnum.IMAGE2TEXT, new ViewRequestBridge(this, callBack));
    }
}

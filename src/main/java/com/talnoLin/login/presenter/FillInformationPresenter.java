/*
 * Runs the doctor registration and register-login requests for the fill-information view.
 * registerDoctor passes this presenter as the model's callback, so its outcome comes back through
 * requestSuccess or requestFailed, which match on the response's API path. registerLogin instead
 * hands its result to the caller's BridgeCallBack through a ViewRequestBridge.
 */
package com.talnoLin.login.presenter;

import com.talnoLin.lib_corn.entity.login.DataDTO;
import com.talnoLin.lib_corn.entity.my.PersonInfo;
import com.talnoLin.lib_corn.libs.net.ResponsePacket;
import com.talnoLin.lib_corn.model.ApiFillInformationModel;
import com.talnoLin.lib_corn.model.ApiModleHelper;
import com.talnoLin.lib_corn.presenter.BasePresenter;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.presenter.ViewRequestBridge;
import com.talnoLin.login.contract.FillInformationContract;

public class FillInformationPresenter extends BasePresenter<FillInformationContract.View> {
    public void registerDoctor(String mobileNo, String username, String hospitalId,
                               String hospitalName, String departmentName, String userId) {
        ApiModleHelper.getInstance().getModle(this, ApiFillInformationModel.class).doctorRegister(mobileNo, username, hospitalId, hospitalName, departmentName, userId, this);
    }

    public void registerLogin(PersonInfo info, BridgeCallBack callBack) {
        ApiModleHelper.getInstance().getModle(this, ApiFillInformationModel.class).registerLogin(info, new ViewRequestBridge(this, callBack));
    }


    @Override
    public void requestSuccess(ResponsePacket packet) {
        // The base handler runs first for every packet. After that, only the doctor registration
        // path reaches the view, and any other path does nothing more here.
        super.requestSuccess(packet);
        switch (packet.getApi()) {
            case "/pb/ssoms/api/app/register/doctor":
                // The data is cast to DataDTO without a check, so this path must carry a DataDTO.
                getView().registerSucceed((DataDTO) packet.getData());
                break;
        }
    }

    @Override
    public void requestFailed(ResponsePacket packet) {
        super.requestFailed(packet);
        switch (packet.getApi()) {
            case "/pb/ssoms/api/app/register/doctor":
                // On failure the view receives only the response's describe text.
                getView().registerError(packet.getDescribe());
                break;
        }

    }
}

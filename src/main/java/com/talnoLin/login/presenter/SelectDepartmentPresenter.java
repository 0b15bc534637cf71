/*
 * Searches departments by a name fragment and reports the outcome to
 * SelectDepartmentContract.View. The request passes this presenter as the callback, so the
 * response returns through requestSuccess or requestFailed. Both run the base handler and then act
 * only on the department listAll path.
 */
package com.talnoLin.login.presenter;

import com.talnoLin.lib_corn.libs.net.ResponsePacket;
import com.talnoLin.lib_corn.model.ApiModleHelper;
import com.talnoLin.lib_corn.model.ApiSelectDepartmentModel;
import com.talnoLin.lib_corn.presenter.BasePresenter;
import com.talnoLin.login.contract.SelectDepartmentContract;

import java.util.List;

public class SelectDepartmentPresenter extends BasePresenter<SelectDepartmentContract.View> {
    //科室列表
    public void department(String likeName) {
        ApiModleHelper.getInstance().getModle(this, ApiSelectDepartmentModel.class).department(likeName, this);
    }

    @Override
    public void requestSuccess(ResponsePacket packet) {
        super.requestSuccess(packet);
        switch (packet.getApi()) {
            case "/pb/cmms/api/department/listAll":
                // The data is cast to a raw List without a check, so the model must deliver a list
                // for this path.
                getView().departmentSucceed((List) packet.getData());
                break;
        }
    }

    @Override
    public void requestFailed(ResponsePacket packet) {
        super.requestFailed(packet);
        switch (packet.getApi()) {
            case "/pb/cmms/api/department/listAll":
                getView().error(packet.getDescribe());
                break;
        }

    }
}

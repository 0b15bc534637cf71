/*
 * Issues department search, follow lookup, batch follow and area interest requests, each with this
 * presenter as the callback. Responses return to requestSuccess or requestFailed, which run the
 * base handler and then pick a view method by the packet's API path. Each success gets its own
 * view method with typed data. Every failure, whatever the path, goes to the view's single error
 * method with the response description.
 */
package com.talnoLin.login.presenter;

import com.talnoLin.lib_corn.libs.net.ResponsePacket;
import com.talnoLin.lib_corn.model.ApiMainModel;
import com.talnoLin.lib_corn.model.ApiModleHelper;
import com.talnoLin.lib_corn.model.ApiSelectDepartmentModel;
import com.talnoLin.lib_corn.presenter.BasePresenter;
import com.talnoLin.login.contract.Guide;

import java.util.List;

public class GuidePresenter extends BasePresenter<Guide.View> {
    //科室列表
    public void department(String likeName) {
        ApiModleHelper.getInstance().getModle(this, ApiSelectDepartmentModel.class).department(likeName, this);
    }

    public void follow(List<String> healthWorkers) {
        ApiModleHelper.getInstance().getModle(this, ApiMainModel.class).follow(healthWorkers, this);
    }

    public void batchFollow(List<String> newHealthWorkers) {
        ApiModleHelper.getInstance().getModle(this, ApiMainModel.class).batchFollow(newHealthWorkers, this);
    }

    //添加地区关注
    public void area(List<String> interestArea) {
        ApiModleHelper.getInstance().getModle(this, ApiMainModel.class).area(interestArea, this);
    }

    @Override
    public void requestSuccess(ResponsePacket packet) {
        super.requestSuccess(packet);
        switch (packet.getApi()) {
            case "/pb/cmms/api/department/listAll":
                // The data for the two list paths is cast to a raw List, and for the two action
                // paths to Boolean, with no check. The model must supply those types, or a
                // ClassCastException is thrown.
                getView().departmentSucceed((List) packet.getData());
                break;
            case "/pb/cmms/api/follow/getRegisterInfoByMobileNos":
                getView().followSucceed((List) packet.getData());
                break;
            case "/pb/cmms/api/follow/batchFollow":
                getView().batchFollowSucceed((Boolean) packet.getData());
                break;
            case "/pb/cmms/api/area/interest":
                getView().areaSucceed((Boolean) packet.getData());
                break;

        }
    }

    @Override
    public void requestFailed(ResponsePacket packet) {
        super.requestFailed(packet);
        // A packet whose API path matches none of the four cases gets only the base handler, with
        // no view call.
        switch (packet.getApi()) {
            case "/pb/cmms/api/department/listAll":
                getView().error(packet.getDescribe());
                break;
            case "/pb/cmms/api/follow/getRegisterInfoByMobileNos":
                getView().error(packet.getDescribe());
                break;
            case "/pb/cmms/api/follow/batchFollow":
                getView().error(packet.getDescribe());
                break;
            case "/pb/cmms/api/area/interest":
                getView().error(packet.getDescribe());
                break;
        }

    }
}

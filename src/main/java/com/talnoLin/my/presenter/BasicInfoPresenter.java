/*
 * Presenter for the basic-info screen that sends profile, head-portrait, signature, email,
 * hospital/department, department-list, interest-area and file-upload requests through models
 * obtained from ApiModleHelper. Some requests pass the presenter itself as the listener, and their
 * replies come back to requestSuccess or requestFailed. Those two methods choose the view method
 * by the packet's API path. The other requests take a BridgeCallBack from the caller and pair it
 * with this presenter in a new ViewRequestBridge instead of passing the presenter alone.
 */
package com.talnoLin.my.presenter;

import com.talnoLin.lib_corn.entity.my.PersonInfo;
import com.talnoLin.lib_corn.libs.net.ResponsePacket;
import com.talnoLin.lib_corn.model.ApiFileModel;
import com.talnoLin.lib_corn.model.ApiMainModel;
import com.talnoLin.lib_corn.model.ApiModleHelper;
import com.talnoLin.lib_corn.model.ApiMyModle;
import com.talnoLin.lib_corn.model.ApiSelectDepartmentModel;
import com.talnoLin.lib_corn.presenter.BasePresenter;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.presenter.ViewRequestBridge;
import com.talnoLin.my.contract.BasicInfoContract;

import java.io.File;
import java.util.List;

public class BasicInfoPresenter extends BasePresenter<BasicInfoContract.View> {

    /**
     * Passes this presenter as the listener; in requestSuccess the personInfo path casts the reply
     * to PersonInfo for the view.
     */
    public void getBasicInfo(String userId) {
        ApiModleHelper.getInstance().getModle(this, ApiMyModle.class).getPersonInfo(userId, this);
    }

    public void postDoctorHead(String headPortraitKey){
        ApiModleHelper.getInstance().getModle(this, ApiMyModle.class).postDoctorHead(headPortraitKey,this);
    }

    /**
     * All four arguments, including the isDoctor flag, are forwarded unchanged to the model.
     */
    public void postStaffHead(String doctorName,String applyHeadPortraitKey,String doctorId ,boolean isDoctor){
        ApiModleHelper.getInstance().getModle(this, ApiMyModle.class).postStaffHead(doctorName,applyHeadPortraitKey,doctorId,isDoctor,this);
    }

    public void postModifySignature(String personalSignature){
        ApiModleHelper.getInstance().getModle(this, ApiMyModle.class).postMosdifySignature(personalSignature,this);
    }

    public void postEmail(String email,BridgeCallBack bridgeCallBack){
        ApiModleHelper.getInstance().getModle(this, ApiMyModle.class).postEmail(email,new ViewRequestBridge(BasicInfoPresenter.this, bridgeCallBack));
    }
    public void modifyHospitalOrDepartment(String department,String hospital,String hospitalId,BridgeCallBack bridgeCallBack){
        ApiModleHelper.getInstance().getModle(BasicInfoPresenter.this, ApiMyModle.class).modifyHospitalOrDepartment(department,hospital,hospitalId,new ViewRequestBridge(BasicInfoPresenter.this, bridgeCallBack));
    }
    /**
     * Uploads into the public bucket under the IMAGE2TEXT folder, with the caller's callback
     * paired with this presenter.
     */
    public void upload(File file, BridgeCallBack bridgeCallBack){
        ApiModleHelper.getInstance().getModle(this, ApiFileModel.class).upload(file, ApiFileModel.BucketEnum.PUBLIC_BUCKET, ApiFileModel.FolderEnum.IMAGE2TEXT,new ViewRequestBridge(this, bridgeCallBack));
    }

    @Override
    public void requestSuccess(ResponsePacket packet) {
        // The base class sees the packet first. The switch then routes by API path, and any path
        // not listed falls to default and is ignored.
        super.requestSuccess(packet);
        switch (packet.getApi()) {
            case "/pb/cmms/api/personal/setting/personInfo":
                // Each cast assumes the payload type its endpoint returns; a different payload
                // raises ClassCastException here.
                getView().getBasicInfoSucceed((PersonInfo) packet.getData());
                break;
            // Both the doctor head-portrait modify path and the headportrait apply path end in
            // modifyHeadSucceed with the packet's Boolean.
            case "/pb/cmms/api/basic/info/doctor/head/portrait/modify":
                Boolean data =(Boolean)packet.getData();
                getView().modifyHeadSucceed(data);
                break;
            case "/pb/cmms/api/basic/headportrait/apply":
                getView().modifyHeadSucceed((Boolean)packet.getData());
                break;
            case "/pb/cmms/api/department/listAll":
                // Raw List cast, so the element type is left for the view to handle.
                getView().departmentSucceed((List) packet.getData());
                break;
            case "/pb/cmms/api/basic/info/personal/signature/modify":
                // The signature path reports success only and passes no payload to the view.
                getView().signatureSucceed();
                break;
            case "/pb/cmms/api/area/interest":
                getView().areaSucceed((Boolean) packet.getData());
                break;
            default:
                break;
        }
    }

    /**
     * Passes this presenter as the listener, so the reply is handled by the switches below rather
     * than by a caller's callback.
     */
    public void department(String departmentName) {
        ApiModleHelper.getInstance().getModle(BasicInfoPresenter.this, ApiSelectDepartmentModel.class).department(departmentName,this);
    }

    public void area(List<String> areas) {
        ApiModleHelper.getInstance().getModle(BasicInfoPresenter.this, ApiMainModel.class).area(areas,this);

    }

    @Override
    public void requestFailed(ResponsePacket packet) {
        // The six paths here match the six handled in requestSuccess. They share one failure route
        // that passes the packet's describe text to the view, and any other path is dropped.
        super.requestFailed(packet);
        switch (packet.getApi()) {
            case "/pb/cmms/api/personal/setting/personInfo":
            case "/pb/cmms/api/basic/info/doctor/head/portrait/modify":
            case "/pb/cmms/api/basic/headportrait/apply":
            case "/pb/cmms/api/department/listAll":
            case "/pb/cmms/api/basic/info/personal/signature/modify":
            case "/pb/cmms/api/area/interest":
                getView().faild(packet.getDescribe());
                break;
            default:
                break;
        }
    }
}

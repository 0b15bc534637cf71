/*
 * Backs a yellow-V verification form. It loads address lists, doctor titles, bank names, and pages
 * of hospital and department representatives; it uploads images, submits the application, and
 * queries the application's info and result. Each method picks one model (ApiSelectDepartmentModel
 * for addresses, ApiFileModel for uploads, ApiMyModle for the rest) and wraps the caller's
 * BridgeCallBack in a ViewRequestBridge with this presenter. So the class overrides no handlers
 * and keeps no state between calls.
 */
package com.talnoLin.my.presenter;

import com.talnoLin.lib_corn.model.ApiFileModel;
import com.talnoLin.lib_corn.model.ApiModleHelper;
import com.talnoLin.lib_corn.model.ApiMyModle;
import com.talnoLin.lib_corn.model.ApiSelectDepartmentModel;
import com.talnoLin.lib_corn.presenter.BasePresenter;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.presenter.ViewRequestBridge;

import java.io.File;

public class YellowPresenter extends BasePresenter {


    /**
     * 地址列表
     */
    public void getAddress(BridgeCallBack callBack) {
        // The result goes straight to callBack, and this presenter does not cache the list.
        ApiModleHelper.getInstance().getModle(this, ApiSelectDepartmentModel.class).address(new ViewRequestBridge(this, callBack));
    }
    /**
     * 地址列表
     */
    public void getAddress2(BridgeCallBack callBack) {
        // This has the same shape as getAddress but calls the model's address2 method.
        ApiModleHelper.getInstance().getModle(this, ApiSelectDepartmentModel.class).address2(new ViewRequestBridge(this, callBack));
    }
    /**
     * 黄v提交审核
     */
    public void postYellowV(String bankCardKey, String bankCarNo, String bankName,
                            String city, String department, String hospital,
                            String title, String titleCertificatekey,
                            String practicingCertificateKey, BridgeCallBack callBack) {
        // Nine Strings are forwarded strictly by position, so a reordered argument would still
        // compile and send the wrong field; keep this order matched to the model's signature.
        ApiModleHelper.getInstance().getModle(this, ApiMyModle.class).postYellowV(bankCardKey,bankCarNo,bankName,city,department,hospital,title,titleCertificatekey,practicingCertificateKey, new ViewRequestBridge(this, callBack));
    }

    /**
     * 黄v信息
     */
    public void yellowInfo(BridgeCallBack callBack) {
        // This returns the submitted information through the bridge, while yellowResult queries
        // the verification outcome.
        ApiModleHelper.getInstance().getModle(this, ApiMyModle.class).yellowInfo( new ViewRequestBridge(this, callBack));
    }

    /**
     * 黄v认证结果
     */
    public void yellowResult(BridgeCallBack callBack) {
        ApiModleHelper.getInstance().getModle(this, ApiMyModle.class).yellowResult( new ViewRequestBridge(this, callBack));
    }

    /**
     * 上传图片
     */
    public void upload(File file, BridgeCallBack callBack) {
        // The bucket and folder are fixed to PUBLIC_BUCKET and IMAGE2TEXT, the same as in
        // RealNamePresenter.upload.
        ApiModleHelper.getInstance().getModle(this, ApiFileModel.class).upload(file, ApiFileModel.BucketEnum.PUBLIC_BUCKET, ApiFileModel.FolderEnum.IMAGE2TEXT, new ViewRequestBridge(this, callBack));
    }

    /**
     * 医生职称列表
     */
    public void doctorTitle(BridgeCallBack callBack) {
        // This is a lookup list for the form, and the presenter keeps nothing between calls.
        ApiModleHelper.getInstance().getModle(this, ApiMyModle.class).doctorTitle(new ViewRequestBridge(this, callBack));
    }
    /**
     *开户银行列表
     */
    public void bankName(BridgeCallBack callBack) {
        ApiModleHelper.getInstance().getModle(this, ApiMyModle.class).bankName(new ViewRequestBridge(this, callBack));
    }


    /**
     * 分页获取医院代表
     */
    public void representativePage(int current,BridgeCallBack callBack) {
        // current is forwarded unchanged to the model's representativePage, the hospital variant.
        ApiModleHelper.getInstance().getModle(this, ApiMyModle.class).representativePage(current,new ViewRequestBridge(this, callBack));
    }
    /**
     * 分页获取科室代表列表
     */
    public void representativePage2(int current,BridgeCallBack callBack) {
        // This is the department variant: the same paging argument goes to the model's
        // representativePage2.
        ApiModleHelper.getInstance().getModle(this, ApiMyModle.class).representativePage2(current,new ViewRequestBridge(this, callBack));
    }
    /**
     * 修改代表医院/科室
     */
    public void modifyHospitalOrDepartment(String department,String hospital, String hospitalId,BridgeCallBack callBack) {
        // department, hospital and hospitalId are Strings forwarded by position in this order.
        ApiModleHelper.getInstance().getModle(this, ApiMyModle.class).modifyHospitalOrDepartment(department,hospital,hospitalId,new ViewRequestBridge(this, callBack));
    }

}

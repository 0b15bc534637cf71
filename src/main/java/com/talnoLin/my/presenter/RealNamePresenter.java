/*
 * Forwards identity-verification steps to ApiFaceModel: getting a face-check id, a temporary
 * token, ID-card and image recognition, real-name submission and lookup, and a live-streaming
 * application. It also uploads images through ApiFileModel and queries the yellow-V result through
 * ApiMyModle. Each method wraps the caller's BridgeCallBack in a ViewRequestBridge with this
 * presenter, so the class overrides no handlers and keeps no state. Any order between the steps is
 * left to the caller.
 */
package com.talnoLin.my.presenter;

import com.talnoLin.lib_corn.model.ApiFaceModel;
import com.talnoLin.lib_corn.model.ApiFileModel;
import com.talnoLin.lib_corn.model.ApiModleHelper;
import com.talnoLin.lib_corn.model.ApiMyModle;
import com.talnoLin.lib_corn.presenter.BasePresenter;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.presenter.ViewRequestBridge;

import java.io.File;

public class RealNamePresenter extends BasePresenter {

    /**
     * 活体检测获取faceId
     */
    public void getFaceId(String idCard,String name,BridgeCallBack callBack) {
        ApiModleHelper.getInstance().getModle(this, ApiFaceModel.class).getFaceId(idCard,name, new ViewRequestBridge(this, callBack));
    }
    /**
     * 获取临时授权
     */
    public void getTmpToken(BridgeCallBack callBack) {
        ApiModleHelper.getInstance().getModle(this, ApiFaceModel.class).getTmpToken(new ViewRequestBridge(this, callBack));
    }
    /**
     *身份证识别
     */
    public void idCardRecognition(String idCardBase64,BridgeCallBack callBack) {
        // The image must already be Base64-encoded, because it is sent as the given String without
        // any conversion.
        ApiModleHelper.getInstance().getModle(this, ApiFaceModel.class).idCardRecognition(idCardBase64, new ViewRequestBridge(this, callBack));
    }
    /**
     * 图像识别
     */
    public void imageRecognition(String idCard,String imageBase64,String name,BridgeCallBack callBack) {
        // The three Strings are forwarded by position as idCard, imageBase64 and name, so a swap
        // would compile but send the wrong fields.
        ApiModleHelper.getInstance().getModle(this, ApiFaceModel.class).imageRecognition(idCard,imageBase64,name, new ViewRequestBridge(this, callBack));
    }
    /**
     *实名认证
     */
    public void realNameAuth(String doctorId,String idCard, String name, int sex, String frontImg, String backImg,BridgeCallBack callBack) {
        // sex is forwarded as an int whose codes are interpreted by the model, and frontImg and
        // backImg are passed through unchanged.
        ApiModleHelper.getInstance().getModle(this, ApiFaceModel.class).realNameAuth(doctorId,idCard,name,sex,frontImg,backImg, new ViewRequestBridge(this, callBack));
    }

    /**
     * 查询实名信息
     */
    public void realNameInfo(BridgeCallBack callBack) {
        ApiModleHelper.getInstance().getModle(this, ApiFaceModel.class).realNameInfo(new ViewRequestBridge(this,callBack));
    }



    /**
     *申请开通直播
     */
    public void openLiveReport(String department, String hospital, String hospitalId,String userId,BridgeCallBack callBack) {
        // This goes to ApiFaceModel even though it is not a recognition step, and all four Strings
        // are forwarded by position.
        ApiModleHelper.getInstance().getModle(this, ApiFaceModel.class).openLiveReport(department,hospital,hospitalId,userId, new ViewRequestBridge(this,callBack));
    }

    /**
     * 图片上传
     */
    public void upload(File file, BridgeCallBack callBack) {
        // The bucket and folder are fixed to PUBLIC_BUCKET and IMAGE2TEXT, so the caller can
        // choose only the file.
        ApiModleHelper.getInstance().getModle(this, ApiFileModel.class).upload(file, ApiFileModel.BucketEnum.PUBLIC_BUCKET, ApiFileModel.FolderEnum.IMAGE2TEXT, new ViewRequestBridge(this,callBack));
    }


    /**
     * 黄v认证结果查询
     */
    public void yellowResult(BridgeCallBack callBack) {
        // This is the same yellow-V result query that MyHomePresenter, SettingHomePresenter and
        // YellowPresenter make.
        ApiModleHelper.getInstance().getModle(this, ApiMyModle.class).yellowResult(new ViewRequestBridge(this,callBack));
    }
}

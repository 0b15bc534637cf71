/*
 * Sends identity-verification requests: getting a face id and a temporary token, recognizing an ID
 * card photo or a face photo, submitting and reading real-name authentication, and opening a live
 * report. Each method builds params on ApiConstant.URL and passes a CustomSubscriber, typed with
 * the expected result, to the inherited request along with the caller's listener. Depending on the
 * method, fields go in the body through put or on the query through putQuery. No state is shared
 * between calls.
 */
package com.talnoLin.lib_corn.model;

import com.talnoLin.lib_corn.entity.meet.MeetInfoBean;
import com.talnoLin.lib_corn.entity.real_name.FaceBean;
import com.talnoLin.lib_corn.entity.real_name.RealNameInfo;
import com.talnoLin.lib_corn.entity.real_name.TmpToken;
import com.talnoLin.lib_corn.libs.net.RequestType;
import com.talnoLin.lib_corn.libs.net.callback.HttpRequestListener;
import com.talnoLin.lib_corn.libs.net.custom.ApiConstant;
import com.talnoLin.lib_corn.libs.net.custom.CustomBuildParams;
import com.talnoLin.lib_corn.libs.net.custom.CustomSubscriber;

public class ApiFaceModel extends BaseApiModle{

    /*获取腾讯人脸核身faceId
    * 其中：
    * idNo 身份证号
    * name 姓名
    * */
    public void getFaceId(String idCard,String name,HttpRequestListener httpRequestListener) {
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/cmms/api/tencent/face/getFaceId");
        // The ID number is sent under the key idNo, so the wire name differs from the parameter
        // name idCard.
        params.put("idNo", idCard);
        params.put("name", name);

        request(new CustomSubscriber<FaceBean>(RequestType.POST_BODY, params) {
        }, httpRequestListener);
    }


    public void getTmpToken(HttpRequestListener httpRequestListener) {
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/cmms/api/tencent/face/getTmpToken");
        // A GET with no fields; the TmpToken result reaches the caller only through the listener.
        request(new CustomSubscriber<TmpToken>(RequestType.GET, params) {}, httpRequestListener);
    }
    /*
    * 身份证识别
    * 其中：
    * idCardBase64 string 身份证照片的base64编码
    * */
    public void idCardRecognition(String idCardBase64, HttpRequestListener httpRequestListener) {
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/cmms/api/tencent/face/idCardRecognition");
        // The Base64 photo is added with putQuery, not put, even though the request type is
        // POST_BODY; imageRecognition does the same.
        params.putQuery("idCardBase64", idCardBase64);
        request(new CustomSubscriber<MeetInfoBean>(RequestType.POST_BODY, params) {
        }, httpRequestListener);
    }


    /*
     * 人相识别
     * 其中：
     * idCard string 身份证号
     * imageBase64 string base64人相图片
     * name string 姓名
     * */
    public void imageRecognition(String idCard, String imageBase64,String name, HttpRequestListener httpRequestListener) {
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/cmms/api/tencent/face/imageRecognition");
        // All three values go through putQuery, and the result is parsed as MeetInfoBean, the same
        // type idCardRecognition expects.
        params.putQuery("idCard", idCard);
        params.putQuery("imageBase64", imageBase64);
        params.putQuery("name",name);
        request(new CustomSubscriber<MeetInfoBean>(RequestType.POST_BODY, params) {
        }, httpRequestListener);
    }


    /*
     * 实名认证
     * 其中：
     * doctorId string doctorId
     * idCard string idCard
     * name string name
     * sex int 性别
     * frontImg string 身份证正面图片
     * backImg string 身份证反面图片
     * */
    public void realNameAuth(String doctorId, String idCard,String name,int sex,String frontImg ,String backImg, HttpRequestListener httpRequestListener) {
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/cmms/api/personal/setting/doctor/real/name/auth");
        params.put("doctorId", doctorId);
        params.put("idCard", idCard);
        params.put("name",name);
        // sex is sent as an int, not as a string.
        params.put("sex",sex);
        // The front and back images are sent as positivePicture and theOtherSidePicture, not under
        // the parameter names.
        params.put("positivePicture", frontImg);
        params.put("theOtherSidePicture", backImg);

        // The server's reply is typed as a String.
        request(new CustomSubscriber<String>(RequestType.POST_BODY, params) {
        }, httpRequestListener);

    }

    /*
     * 实名认证信息查询
      *
     * 无参数
     * */
    public void realNameInfo(HttpRequestListener httpRequestListener) {
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/cmms/api/personal/setting/doctor/real/name/info");

        request(new CustomSubscriber<RealNameInfo>(RequestType.GET, params) {
        }, httpRequestListener);
    }

    /*
     * 开通直播报告
     * 其中：
     * department 科室
     * hospital 医院
     * hospitalId hospitalId
     * userId userId
     *
     * */
    public void openLiveReport(String department, String hospital,String hospitalId,String userId, HttpRequestListener httpRequestListener) {
        // This path is under ctnmgms rather than cmms like the other calls in this class; the four
        // fields go in the body and a Boolean is expected back.
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/ctnmgms/api/livereport/info/openLiveReport");

        params.put("department",department);
        params.put("hospital", hospital);
        params.put("hospitalId",hospitalId);
        params.put("userId",userId);

        request(new CustomSubscriber<Boolean>(RequestType.POST_BODY, params) {
        }, httpRequestListener);
    }

}

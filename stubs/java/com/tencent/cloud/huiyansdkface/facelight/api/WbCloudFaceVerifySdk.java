// Stand-in for the Tencent face-check SDK (com.tencent.cloud.huiyansdkface.facelight.api).
// It takes the place of the camera liveness check: given the face id, order number and sign
// that the app got from its own server (all non-empty, under "inputData" in the bundle), the
// login succeeds and the check then reports passed, so the app goes on to its real-name call,
// which its backend decides. With any of them empty, the login reports an error.
package com.tencent.cloud.huiyansdkface.facelight.api;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyResultListener;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus;

import java.io.Serializable;

public class WbCloudFaceVerifySdk {
    private static final WbCloudFaceVerifySdk INSTANCE = new WbCloudFaceVerifySdk();
    private InputData loggedIn;

    public static WbCloudFaceVerifySdk getInstance() {
        return INSTANCE;
    }

    public void initSdk(Context context, Bundle data, WbCloudFaceVerifyLoginListener listener) {
        Object input = data == null ? null : data.getSerializable("inputData");
        InputData inputData = input instanceof InputData ? (InputData) input : null;
        if (inputData == null || TextUtils.isEmpty(inputData.faceId)
                || TextUtils.isEmpty(inputData.orderNo) || TextUtils.isEmpty(inputData.sign)) {
            loggedIn = null;
            listener.onLoginFailed(new WbFaceError("人脸核身参数为空"));
            return;
        }
        loggedIn = inputData;
        listener.onLoginSuccess();
    }

    public void startWbFaceVerifySdk(Context context, WbCloudFaceVerifyResultListener listener) {
        if (loggedIn == null) {
            listener.onFinish(new WbFaceVerifyResult(false,
                    new WbFaceError("人脸核身未登录")));
            return;
        }
        listener.onFinish(new WbFaceVerifyResult(true, null));
    }

    public void release() {
        loggedIn = null;
    }

    public static class InputData implements Serializable {
        private final String faceId;
        private final String orderNo;
        private final String sign;

        public InputData(String faceId, String orderNo, String appId, String version,
                String nonce, String userId, String sign, FaceVerifyStatus.Mode mode,
                String licence) {
            this.faceId = faceId;
            this.orderNo = orderNo;
            this.sign = sign;
        }
    }
}

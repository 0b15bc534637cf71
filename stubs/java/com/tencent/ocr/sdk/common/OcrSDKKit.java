// Stand-in for the Tencent OCR SDK (com.tencent.ocr.sdk.common.OcrSDKKit). Card recognition is a
// remote identity service that is not here, so every scan ends on the listener's failure path;
// the screens then offer the gallery upload and the typed fields, as their code does.
package com.tencent.ocr.sdk.common;

import android.content.Context;

public class OcrSDKKit {
    private static final String ERROR_NOT_AVAILABLE = "OcrSdk.NotAvailable";
    private static final OcrSDKKit INSTANCE = new OcrSDKKit();

    public static OcrSDKKit getInstance() {
        return INSTANCE;
    }

    /** The temporary credentials would sign requests to the recognition service; none is made. */
    public void updateFederationToken(String tmpSecretId, String tmpSecretKey, String token) {
    }

    public <T> void startProcessOcrResultEntity(Context context, OcrType type, OcrSwitchConfig config,
            Class<T> resultClass, ISdkOcrEntityResultListener<T> listener) {
        if (listener != null) {
            listener.onProcessFailed(ERROR_NOT_AVAILABLE, "证件识别不可用，请上传照片并手动填写", "");
        }
    }
}

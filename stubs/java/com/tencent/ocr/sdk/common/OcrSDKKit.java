// Stand-in for the Tencent OCR SDK (com.tencent.ocr.sdk.common.OcrSDKKit). It does the SDK's
// capture step only: startProcessOcrResultEntity opens the stand-in's scan screen
// (OcrScanActivity), where the card's picture is chosen from the device's pictures. Card
// recognition is a remote identity service that is not here, so a chosen picture answers
// onProcessSucceed with an empty entity of the requested class (no field recognised) and the
// picture as Base64; backing out answers onProcessFailed. The screens then take the typed fields.
package com.tencent.ocr.sdk.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class OcrSDKKit {
    private static final OcrSDKKit INSTANCE = new OcrSDKKit();

    /** The scan that the scan screen answers; the latest one started. */
    Scan<?> pending;

    public static OcrSDKKit getInstance() {
        return INSTANCE;
    }

    /** The temporary credentials would sign requests to the recognition service; none is made. */
    public void updateFederationToken(String tmpSecretId, String tmpSecretKey, String token) {
    }

    public <T> void startProcessOcrResultEntity(Context context, OcrType type, OcrSwitchConfig config,
            Class<T> resultClass, ISdkOcrEntityResultListener<T> listener) {
        pending = new Scan<>(type, resultClass, listener);
        Intent scan = new Intent(context, OcrScanActivity.class);
        if (!(context instanceof Activity)) {
            scan.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(scan);
    }

    /** One scan: what it reads, the class of its result and whom it answers. */
    static final class Scan<T> {
        final OcrType type;
        private final Class<T> resultClass;
        private final ISdkOcrEntityResultListener<T> listener;

        Scan(OcrType type, Class<T> resultClass, ISdkOcrEntityResultListener<T> listener) {
            this.type = type;
            this.resultClass = resultClass;
            this.listener = listener;
        }

        /** Answers with a result of the requested class whose recognised fields stay empty. */
        void succeed(String base64Image) {
            T result;
            try {
                result = resultClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                fail("OcrSdk.ResultClass", "无法创建识别结果：" + resultClass.getName());
                return;
            }
            if (listener != null) {
                listener.onProcessSucceed(result, base64Image);
            }
        }

        void fail(String errorCode, String message) {
            if (listener != null) {
                listener.onProcessFailed(errorCode, message, "");
            }
        }
    }
}

// Stand-in for the Tencent OCR SDK's result callback (com.tencent.ocr.sdk.common).
package com.tencent.ocr.sdk.common;

public interface ISdkOcrEntityResultListener<T> {
    /** result: the fields read from the card; base64Image: the card picture as Base64. */
    void onProcessSucceed(T result, String base64Image);

    void onProcessFailed(String errorCode, String message, String requestId);
}

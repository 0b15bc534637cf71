// Stand-in for the Tencent OCR SDK's scan settings (com.tencent.ocr.sdk.common), the value
// lib_corn's OCRCustomConfigUtil.getSwitchConfig() hands to OcrSDKKit. The stand-in SDK
// recognises nothing, so the settings hold nothing.
package com.tencent.ocr.sdk.common;

public class OcrSwitchConfig {
}

/*
 * Lazily created process-wide singleton holding one OcrSwitchConfig, so every caller of
 * getInstance().getSwitchConfig() reads and changes the same OCR scan settings.
 */
package com.talnoLin.lib_corn.tools;

import com.tencent.ocr.sdk.common.OcrSwitchConfig;

/**
 * OCR 识别界面的配置
 */
public class OCRCustomConfigUtil {

  /**
   * volatile lets the double-checked lock in getInstance publish a fully built instance to other
   * threads.
   */
  private static volatile OCRCustomConfigUtil instance;

  private final OcrSwitchConfig switchConfig = new OcrSwitchConfig();

  public static OCRCustomConfigUtil getInstance() {
    if (instance == null) {
      synchronized (OCRCustomConfigUtil.class) {
        if (instance == null) {
          instance = new OCRCustomConfigUtil();
        }
      }
    }
    return instance;
  }

  /**
   * 扫描配置
   */
  public OcrSwitchConfig getSwitchConfig() {
    return switchConfig;
  }

}

// Stand-in for the Tencent OCR SDK's bank-card result (com.tencent.ocr.sdk.entity).
package com.tencent.ocr.sdk.entity;

public class BankCardOcrResult {
    public String cardNo;
}

/*
 * Carries the reply of the identity step as a bean filled from outside. success and msg report the
 * outcome, name and idNo echo the data that was read, and the remaining strings are handed on
 * together to start the face check. Because success is a primitive boolean, it reads false when
 * absent, so a reply without that field looks like a failure. Every String that is left out reads
 * null.
 */
package com.talnoLin.lib_corn.entity.real_name;

/**
 * The answer of the ID card check: success and msg, the name and ID number read, and the
 * parameters that start the face check.
 */
public class FaceBean {
    /**
     * Nothing ties the other fields to success, so code reading them has to test success first and
     * can show msg otherwise.
     */
    private boolean success;
    private String msg;
    private String name;
    private String idNo;
    private String faceId;
    private String orderNo;
    private String webankAppId;
    private String version;
    /**
     * nonce, orderNo, sign and the app id are stored unchanged, with no checks or reformatting.
     * They reach the face check exactly as they were set here.
     */
    private String nonce;
    private String userId;
    private String sign;
    private String licence;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdNo() {
        return idNo;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public String getFaceId() {
        return faceId;
    }

    public void setFaceId(String faceId) {
        this.faceId = faceId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getWebankAppId() {
        return webankAppId;
    }

    public void setWebankAppId(String webankAppId) {
        this.webankAppId = webankAppId;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getNonce() {
        return nonce;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getLicence() {
        return licence;
    }

    public void setLicence(String licence) {
        this.licence = licence;
    }
}

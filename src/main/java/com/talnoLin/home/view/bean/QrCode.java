/*
 * Serializable holder for seven QR-code fields, each read and written by its own getter and setter
 * with no checks. Implementing Serializable lets an instance travel through Java serialization,
 * for example as an Intent extra.
 */
package com.talnoLin.home.view.bean;

import java.io.Serializable;

public class QrCode implements Serializable {
    /**
     * The accessors isDoctor and setDoctor expose this as a bean property called doctor, while
     * field-based serializers see the name isDoctor.
     */
    private boolean isDoctor;

    private String userID;

    /**
     * Although its name reads like a flag, this is a String, so its accessors are getIsDF and
     * setIsDF.
     */
    private String isDF;

    private String contentType;

    private String loginQrCodId;

    private String liveId;

    private String loginContentType;

    public boolean isDoctor() {
        return isDoctor;
    }

    public void setDoctor(boolean doctor) {
        isDoctor = doctor;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getIsDF() {
        return isDF;
    }

    public void setIsDF(String isDF) {
        this.isDF = isDF;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getLoginQrCodId() {
        return loginQrCodId;
    }

    public void setLoginQrCodId(String loginQrCodId) {
        this.loginQrCodId = loginQrCodId;
    }

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }
    public String getLoginContentType() {
        return loginContentType;
    }

    public void setLoginContentType(String loginContentType) {
        this.loginContentType = loginContentType;
    }
}

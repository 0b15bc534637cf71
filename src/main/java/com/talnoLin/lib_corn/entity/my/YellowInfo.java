/*
 * Holds one verification application as a serializable bean. Hospital, department and title
 * describe the applicant, while city, bank name and card number describe a bank account. Three
 * picture fields hold the related images. Every field is a String, so Java serialization of the
 * whole object needs nothing extra. No field is required or checked here, and any field left unset
 * reads back as null.
 */
package com.talnoLin.lib_corn.entity.my;

import java.io.Serializable;

/**
 * The verified-doctor (yellow V) application as sent.
 */
public class YellowInfo implements Serializable {
    private String hospital;
    private String department;
    private String title;
    private String bankCardNo;
    private String city;
    private String bankName;
    /**
     * Each picture field is only a String, and the form of its value, whether path, id or address,
     * is set by the code that fills it.
     */
    private String bankCardPic;
    private String practicingCertificatePic;
    private String titleCertificatePic;

    public String getHospital() {
        return hospital;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBankCardNo() {
        return bankCardNo;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankCardPic() {
        return bankCardPic;
    }

    public void setBankCardPic(String bankCardPic) {
        this.bankCardPic = bankCardPic;
    }

    public String getPracticingCertificatePic() {
        return practicingCertificatePic;
    }

    public void setPracticingCertificatePic(String practicingCertificatePic) {
        this.practicingCertificatePic = practicingCertificatePic;
    }

    public String getTitleCertificatePic() {
        return titleCertificatePic;
    }

    public void setTitleCertificatePic(String titleCertificatePic) {
        this.titleCertificatePic = titleCertificatePic;
    }
}

/*
 * A mutable holder for one customer profile, filled through setters and read through getters with
 * no checks. CustomerRespBody uses it as the item type of its pages.
 */
package com.talnoLin.lib_corn.entity.customer;

/**
 * A customer (doctor) row; isYellowV is 1 for a verified doctor.
 */
public class CustomerInfoBean {
    /**
     * The display fields below can each be null independently of userId.
     */
    private String userId;
    private String name;
    private String headPortrait;
    private String hospital;
    private String department;
    private String title;
    private String personalSignature;
    /**
     * A primitive int, so it reads 0 when never set and cannot tell "unknown" apart from "not
     * verified". Any value other than 1 is simply not 1.
     */
    private int isYellowV;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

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

    public String getPersonalSignature() {
        return personalSignature;
    }

    public void setPersonalSignature(String personalSignature) {
        this.personalSignature = personalSignature;
    }

    public int getIsYellowV() {
        return isYellowV;
    }

    public void setIsYellowV(int isYellowV) {
        this.isYellowV = isYellowV;
    }
}

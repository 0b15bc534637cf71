/*
 * Mutable filter for the customer list, made of strings for the single-value filters, lists for
 * the multi-choice ones and boxed Integer flags. Each getter returns the held reference itself, so
 * changing a returned list changes the filter too.
 */
package com.talnoLin.lib_corn.entity.customer;

import java.util.List;

/**
 * The filter of the customer lists, sent whole as customQueryParams. The numeric filters are
 * boxed, so a filter never set is left out of the request instead of being sent as 0.
 */
public class CustomerRequestBean {
    /**
     * Null means the filter is not set. When comparing with an int, check for null first, because
     * unboxing null throws NullPointerException.
     */
    private Integer isTarget;
    private String keyword;
    private String hospitalId;
    /**
     * The list fields start as null, not as empty lists, so code that adds to one must first set a
     * list.
     */
    private List<String> departments;
    private List<String> activeSituations;
    private List<String> others;
    private List<String> sources;
    private String fromType;
    /**
     * isDoctorSpeaker, isRecentSpeaking and isRecentAttendance are each nullable Integer flags;
     * this class does not fix which non-null values they take.
     */
    private Integer isDoctorSpeaker;
    private Integer isRecentSpeaking;
    private Integer isRecentAttendance;
    /**
     * Like every Integer field here, it stays null until it is set.
     */
    private Integer registerStatus;

    public Integer getIsTarget() {
        return isTarget;
    }

    public void setIsTarget(Integer isTarget) {
        this.isTarget = isTarget;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getHospitalId() {
        return hospitalId;
    }

    public void setHospitalId(String hospitalId) {
        this.hospitalId = hospitalId;
    }

    public List<String> getDepartments() {
        return departments;
    }

    public void setDepartments(List<String> departments) {
        this.departments = departments;
    }

    public List<String> getActiveSituations() {
        return activeSituations;
    }

    public void setActiveSituations(List<String> activeSituations) {
        this.activeSituations = activeSituations;
    }

    public List<String> getOthers() {
        return others;
    }

    public void setOthers(List<String> others) {
        this.others = others;
    }

    public List<String> getSources() {
        return sources;
    }

    public void setSources(List<String> sources) {
        this.sources = sources;
    }

    public String getFromType() {
        return fromType;
    }

    public void setFromType(String fromType) {
        this.fromType = fromType;
    }

    public Integer getIsDoctorSpeaker() {
        return isDoctorSpeaker;
    }

    public void setIsDoctorSpeaker(Integer isDoctorSpeaker) {
        this.isDoctorSpeaker = isDoctorSpeaker;
    }

    public Integer getIsRecentSpeaking() {
        return isRecentSpeaking;
    }

    public void setIsRecentSpeaking(Integer isRecentSpeaking) {
        this.isRecentSpeaking = isRecentSpeaking;
    }

    public Integer getIsRecentAttendance() {
        return isRecentAttendance;
    }

    public void setIsRecentAttendance(Integer isRecentAttendance) {
        this.isRecentAttendance = isRecentAttendance;
    }

    public Integer getRegisterStatus() {
        return registerStatus;
    }

    public void setRegisterStatus(Integer registerStatus) {
        this.registerStatus = registerStatus;
    }
}

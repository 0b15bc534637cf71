/*
 * Holds one publishing permission record: twelve boolean switches plus record metadata such as
 * creator, modifier, dates, a remark and a system source. The switches form two groups of six, one
 * with the doctor prefix and one with the employee prefix. Each suffix (AsExpense, AsUnExpense,
 * DynamicGraphics, LrExpense, LrUnExpense, ShortVideo) appears once in each group. Every member
 * only stores or returns its field, and nothing ties the switches together or checks them.
 */
package com.talnoLin.lib_corn.entity;

public class PublishAuthDetail {
    /**
     * Dates are plain strings; no member parses or compares them.
     */
    private String createDate;
    private String creatorId;
    private String creatorName;
    /**
     * deleted and enabled are boxed Integers that stay null until set, so comparing one with == to
     * an int unboxes it and throws NullPointerException on null.
     */
    private Integer deleted;
    /**
     * The switches are primitives, so each reads false on a new instance until its setter runs.
     */
    private boolean doctorAsExpense;
    private boolean doctorAsUnExpense;
    private boolean doctorDynamicGraphics;
    private boolean doctorLrExpense;
    private boolean doctorLrUnExpense;
    private boolean doctorShortVideo;
    /**
     * The employee switches mirror the doctor ones above one for one; setting a doctor switch
     * leaves its employee twin unchanged.
     */
    private boolean employeeAsExpense;
    private boolean employeeAsUnExpense;
    private boolean employeeDynamicGraphics;
    private boolean employeeLrExpense;
    private boolean employeeLrUnExpense;
    private boolean employeeShortVideo;
    private Integer enabled;
    private String id;
    private String modifierId;
    private String modifierName;
    private String modifyDate;
    private String remark;
    /**
     * A free string; nothing here restricts its values.
     */
    private String systemSource;

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public Integer getDeleted() {
        return deleted;
    }

    public void setDeleted(Integer deleted) {
        this.deleted = deleted;
    }

    /**
     * Boolean accessors use the is prefix for reading and set for writing, as in isDoctorAsExpense
     * and setDoctorAsExpense.
     */
    public boolean isDoctorAsExpense() {
        return doctorAsExpense;
    }

    public void setDoctorAsExpense(boolean doctorAsExpense) {
        this.doctorAsExpense = doctorAsExpense;
    }

    public boolean isDoctorAsUnExpense() {
        return doctorAsUnExpense;
    }

    public void setDoctorAsUnExpense(boolean doctorAsUnExpense) {
        this.doctorAsUnExpense = doctorAsUnExpense;
    }

    public boolean isDoctorDynamicGraphics() {
        return doctorDynamicGraphics;
    }

    public void setDoctorDynamicGraphics(boolean doctorDynamicGraphics) {
        this.doctorDynamicGraphics = doctorDynamicGraphics;
    }

    public boolean isDoctorLrExpense() {
        return doctorLrExpense;
    }

    public void setDoctorLrExpense(boolean doctorLrExpense) {
        this.doctorLrExpense = doctorLrExpense;
    }

    public boolean isDoctorLrUnExpense() {
        return doctorLrUnExpense;
    }

    public void setDoctorLrUnExpense(boolean doctorLrUnExpense) {
        this.doctorLrUnExpense = doctorLrUnExpense;
    }

    public boolean isDoctorShortVideo() {
        return doctorShortVideo;
    }

    public void setDoctorShortVideo(boolean doctorShortVideo) {
        this.doctorShortVideo = doctorShortVideo;
    }

    public boolean isEmployeeAsExpense() {
        return employeeAsExpense;
    }

    public void setEmployeeAsExpense(boolean employeeAsExpense) {
        this.employeeAsExpense = employeeAsExpense;
    }

    public boolean isEmployeeAsUnExpense() {
        return employeeAsUnExpense;
    }

    public void setEmployeeAsUnExpense(boolean employeeAsUnExpense) {
        this.employeeAsUnExpense = employeeAsUnExpense;
    }

    public boolean isEmployeeDynamicGraphics() {
        return employeeDynamicGraphics;
    }

    public void setEmployeeDynamicGraphics(boolean employeeDynamicGraphics) {
        this.employeeDynamicGraphics = employeeDynamicGraphics;
    }

    public boolean isEmployeeLrExpense() {
        return employeeLrExpense;
    }

    public void setEmployeeLrExpense(boolean employeeLrExpense) {
        this.employeeLrExpense = employeeLrExpense;
    }

    public boolean isEmployeeLrUnExpense() {
        return employeeLrUnExpense;
    }

    public void setEmployeeLrUnExpense(boolean employeeLrUnExpense) {
        this.employeeLrUnExpense = employeeLrUnExpense;
    }

    public boolean isEmployeeShortVideo() {
        return employeeShortVideo;
    }

    public void setEmployeeShortVideo(boolean employeeShortVideo) {
        this.employeeShortVideo = employeeShortVideo;
    }

    /**
     * Returns the boxed value, which may be null, so callers need a null check before unboxing it.
     */
    public Integer getEnabled() {
        return enabled;
    }

    public void setEnabled(Integer enabled) {
        this.enabled = enabled;
    }

    /**
     * id is only stored. The class defines no equals or hashCode, so two records with the same id
     * are still distinct objects.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getModifierId() {
        return modifierId;
    }

    public void setModifierId(String modifierId) {
        this.modifierId = modifierId;
    }

    public String getModifierName() {
        return modifierName;
    }

    public void setModifierName(String modifierName) {
        this.modifierName = modifierName;
    }

    public String getModifyDate() {
        return modifyDate;
    }

    /**
     * The modify date and modifier fields are set on their own; changing a switch does not update
     * them.
     */
    public void setModifyDate(String modifyDate) {
        this.modifyDate = modifyDate;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSystemSource() {
        return systemSource;
    }

    public void setSystemSource(String systemSource) {
        this.systemSource = systemSource;
    }
}

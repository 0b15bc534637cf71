/*
 * Plain data holder for one advert record: twenty-two private fields, each read and written only
 * through its own getter and setter, with no validation, defaults or derived values. Nothing is
 * computed here, so whatever a caller or a deserializer stores comes back unchanged, null strings
 * included. Flags and ordering are plain ints and the date and show-window fields are Strings, so
 * any parsing or comparison of them happens in the code that uses this class.
 */
package com.talnoLin.lib_corn.entity;

/**
 * No constructor is declared, so the implicit no-argument one leaves every String null and every
 * int 0 until a setter runs.
 */
public class Banner {
    private String advertLink;
    private String advertLinkType;
    private String advertName;
    /**
     * advertPic and advertPicUrl are separate fields with separate accessors; setting one never
     * updates the other.
     */
    private String advertPic;
    private String advertPicUrl;
    private String createDate;
    private String creatorId;
    private String creatorName;
    /**
     * deleted, enabled and sort are ints that start at 0; their setters accept any value,
     * negatives included, with no range check.
     */
    private int deleted;
    private String deptName;
    private int enabled;
    private String id;
    private String modifierId;
    private String modifierName;
    private String modifyDate;
    private String picName;
    private String roleType;
    /**
     * The show window bounds are kept as raw strings, so nothing here checks that the start comes
     * before the end.
     */
    private String showEndTime;
    private String showStartTime;
    private String showStatus;
    private int sort;
    private String systemSource;
    public String getAdvertName() {
        return this.advertName;
    }
    public void setAdvertName(String advertName) {
        this.advertName = advertName;
    }
    public String getDeptName() {
        return this.deptName;
    }
    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }
    public String getCreatorId() {
        return this.creatorId;
    }
    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }
    public String getCreatorName() {
        return this.creatorName;
    }
    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }
    public String getModifierId() {
        return this.modifierId;
    }
    public void setModifierId(String modifierId) {
        this.modifierId = modifierId;
    }
    public String getShowStartTime() {
        return this.showStartTime;
    }
    public void setShowStartTime(String showStartTime) {
        this.showStartTime = showStartTime;
    }
    public String getPicName() {
        return this.picName;
    }
    public void setPicName(String picName) {
        this.picName = picName;
    }
    public String getRoleType() {
        return this.roleType;
    }
    public void setRoleType(String roleType) {
        this.roleType = roleType;
    }
    public int getEnabled() {
        return this.enabled;
    }
    public void setEnabled(int enabled) {
        this.enabled = enabled;
    }
    public String getAdvertPic() {
        return this.advertPic;
    }
    public void setAdvertPic(String advertPic) {
        this.advertPic = advertPic;
    }
    public String getSystemSource() {
        return this.systemSource;
    }
    public void setSystemSource(String systemSource) {
        this.systemSource = systemSource;
    }
    public String getId() {
        return this.id;
    }
    public void setId(String id) {
        this.id = id;
    }
    public String getAdvertLinkType() {
        return this.advertLinkType;
    }
    public void setAdvertLinkType(String advertLinkType) {
        this.advertLinkType = advertLinkType;
    }
    public String getAdvertLink() {
        return this.advertLink;
    }
    public void setAdvertLink(String advertLink) {
        this.advertLink = advertLink;
    }
    public String getShowEndTime() {
        return this.showEndTime;
    }
    public void setShowEndTime(String showEndTime) {
        this.showEndTime = showEndTime;
    }
    public String getCreateDate() {
        return this.createDate;
    }
    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
    public String getModifyDate() {
        return this.modifyDate;
    }
    public void setModifyDate(String modifyDate) {
        this.modifyDate = modifyDate;
    }
    public String getAdvertPicUrl() {
        return this.advertPicUrl;
    }
    /**
     * Stores the value exactly as passed, with no trimming and no URL check.
     */
    public void setAdvertPicUrl(String advertPicUrl) {
        this.advertPicUrl = advertPicUrl ;
    }
    public String getShowStatus() {
        return this.showStatus;
    }
    public void setShowStatus(String showStatus) {
        this.showStatus = showStatus;
    }
    public int getSort() {
        return this.sort;
    }
    public void setSort(int sort) {
        this.sort = sort;
    }
    /**
     * Returns the raw int; any reading of it as a flag is left to callers.
     */
    public int getDeleted() {
        return this.deleted;
    }
    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }
    public String getModifierName() {
        return this.modifierName;
    }
    public void setModifierName(String modifierName) {
        this.modifierName = modifierName;
    }
}

/*
 * Holds one cloud recording's data as a plain serializable bean. Every private field has a getter
 * that returns it and a setter that overwrites it, with no checks, conversion or defaults, so
 * every field starts as null. ILiveInfoProxy hands an instance out through getCurrentCloudRecord
 * and takes one in through setCurrentCloudRecord. Because the class implements Serializable, Java
 * serialization succeeds only if whatever sits in the Object fields and in suspendList is
 * serializable as well.
 */
package com.talnoLin.lib_corn.entity;

import java.io.Serializable;
import java.util.List;

public class CurrentCloudRecord implements Serializable {

    private String id;
    /**
     * The creator, modifier, date, remark, source and enabled fields are typed Object, so their
     * setters accept a String, a number or null alike. A getter returns exactly what was stored,
     * and casting it to the wrong type throws ClassCastException.
     */
    private Object creatorId;
    private Object creatorName;
    private Object createDate;
    private Object modifierId;
    private Object modifierName;
    private Object modifyDate;
    private Object remark;
    private Object systemSource;
    private Object enabled;
    /**
     * deleted, recordUid and isFinish are boxed Integer rather than int, so they read null until
     * set. Assigning a getter's result straight to an int unboxes it and throws
     * NullPointerException when the value is null.
     */
    private Integer deleted;
    private String liveReportId;
    private String resourceId;
    private Integer recordUid;
    private String recordSid;
    private String recordMode;
    /**
     * fileList is a single String, not a collection; nothing here parses it.
     */
    private String fileList;
    private String hostId;
    private Object hostName;
    /**
     * The start time is a String while recordEndTime is an Object, so the two cannot be compared
     * without first checking and converting the end time.
     */
    private String recordStartTime;
    private Object recordEndTime;
    private Integer isFinish;
    private Object isPublic;
    private Object meetId;
    /**
     * The wildcard lets setSuspendList take a list of any element type. Elements read back come
     * out as Object, and only null can be added through the List<?> view.
     */
    private List<?> suspendList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Object getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(Object creatorId) {
        this.creatorId = creatorId;
    }

    public Object getCreatorName() {
        return creatorName;
    }

    public void setCreatorName(Object creatorName) {
        this.creatorName = creatorName;
    }

    public Object getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Object createDate) {
        this.createDate = createDate;
    }

    public Object getModifierId() {
        return modifierId;
    }

    public void setModifierId(Object modifierId) {
        this.modifierId = modifierId;
    }

    public Object getModifierName() {
        return modifierName;
    }

    public void setModifierName(Object modifierName) {
        this.modifierName = modifierName;
    }

    public Object getModifyDate() {
        return modifyDate;
    }

    public void setModifyDate(Object modifyDate) {
        this.modifyDate = modifyDate;
    }

    public Object getRemark() {
        return remark;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public Object getSystemSource() {
        return systemSource;
    }

    public void setSystemSource(Object systemSource) {
        this.systemSource = systemSource;
    }

    public Object getEnabled() {
        return enabled;
    }

    public void setEnabled(Object enabled) {
        this.enabled = enabled;
    }

    public Integer getDeleted() {
        return deleted;
    }

    public void setDeleted(Integer deleted) {
        this.deleted = deleted;
    }

    public String getLiveReportId() {
        return liveReportId;
    }

    public void setLiveReportId(String liveReportId) {
        this.liveReportId = liveReportId;
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public Integer getRecordUid() {
        return recordUid;
    }

    public void setRecordUid(Integer recordUid) {
        this.recordUid = recordUid;
    }

    public String getRecordSid() {
        return recordSid;
    }

    public void setRecordSid(String recordSid) {
        this.recordSid = recordSid;
    }

    public String getRecordMode() {
        return recordMode;
    }

    public void setRecordMode(String recordMode) {
        this.recordMode = recordMode;
    }

    public String getFileList() {
        return fileList;
    }

    public void setFileList(String fileList) {
        this.fileList = fileList;
    }

    public String getHostId() {
        return hostId;
    }

    public void setHostId(String hostId) {
        this.hostId = hostId;
    }

    public Object getHostName() {
        return hostName;
    }

    public void setHostName(Object hostName) {
        this.hostName = hostName;
    }

    public String getRecordStartTime() {
        return recordStartTime;
    }

    public void setRecordStartTime(String recordStartTime) {
        this.recordStartTime = recordStartTime;
    }

    public Object getRecordEndTime() {
        return recordEndTime;
    }

    public void setRecordEndTime(Object recordEndTime) {
        this.recordEndTime = recordEndTime;
    }

    public Integer getIsFinish() {
        return isFinish;
    }

    public void setIsFinish(Integer isFinish) {
        this.isFinish = isFinish;
    }

    public Object getIsPublic() {
        return isPublic;
    }

    public void setIsPublic(Object isPublic) {
        this.isPublic = isPublic;
    }

    public Object getMeetId() {
        return meetId;
    }

    public void setMeetId(Object meetId) {
        this.meetId = meetId;
    }

    /**
     * Returns the stored reference itself, just as the setter stores the caller's list. Changes
     * made through either reference show up in this record.
     */
    public List<?> getSuspendList() {
        return suspendList;
    }

    public void setSuspendList(List<?> suspendList) {
        this.suspendList = suspendList;
    }
}

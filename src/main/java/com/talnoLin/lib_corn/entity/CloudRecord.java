package com.talnoLin.lib_corn.entity;

import java.io.Serializable;

/**
 * One recorded video of a live report or meeting. isPublic is 1 when the playback is public;
 * recordTimes is the length in seconds. id names the record when it is sent back in the recordList of
 * updateCloudRecordList.
 */
public class CloudRecord implements Serializable {
    private String id;
    private String recordName;
    private String fileUrl;
    private String recordStartTime;
    private String recordEndTime;
    private long recordTimes;
    private int isPublic;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRecordName() {
        return recordName;
    }

    public void setRecordName(String recordName) {
        this.recordName = recordName;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getRecordStartTime() {
        return recordStartTime;
    }

    public void setRecordStartTime(String recordStartTime) {
        this.recordStartTime = recordStartTime;
    }

    public String getRecordEndTime() {
        return recordEndTime;
    }

    public void setRecordEndTime(String recordEndTime) {
        this.recordEndTime = recordEndTime;
    }

    public long getRecordTimes() {
        return recordTimes;
    }

    public void setRecordTimes(long recordTimes) {
        this.recordTimes = recordTimes;
    }

    public int getIsPublic() {
        return isPublic;
    }

    public void setIsPublic(int isPublic) {
        this.isPublic = isPublic;
    }
}

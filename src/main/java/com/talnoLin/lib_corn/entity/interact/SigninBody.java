/*
 * Holds one sign-in round's ids, timing strings and attendance count through plain getters and
 * setters; no method reads the clock or works out a remaining time.
 */
package com.talnoLin.lib_corn.entity.interact;

/**
 * A sign-in of a live report (liveReportId) or meeting (meetId). countDown is in seconds from
 * createDate; modifyDate is when it ended.
 */
public class SigninBody {
    private String id;
    private String liveReportId;
    private String meetId;
    /**
     * countDown is a primitive int and reads 0 when never set.
     */
    private int countDown;
    private String createDate;
    /**
     * createDate and modifyDate are both strings, so telling whether the sign-in has ended or how
     * long it ran needs parsing by the reader.
     */
    private String modifyDate;
    /**
     * actualSignInPers is a boxed Integer, unlike the int counts of votes and quizzes, so it can
     * be null when no count was stored, and unboxing it into an int then throws a
     * NullPointerException.
     */
    private Integer actualSignInPers;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLiveReportId() {
        return liveReportId;
    }

    public void setLiveReportId(String liveReportId) {
        this.liveReportId = liveReportId;
    }

    public String getMeetId() {
        return meetId;
    }

    public void setMeetId(String meetId) {
        this.meetId = meetId;
    }

    public int getCountDown() {
        return countDown;
    }

    public void setCountDown(int countDown) {
        this.countDown = countDown;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getModifyDate() {
        return modifyDate;
    }

    public void setModifyDate(String modifyDate) {
        this.modifyDate = modifyDate;
    }

    public Integer getActualSignInPers() {
        return actualSignInPers;
    }

    public void setActualSignInPers(Integer actualSignInPers) {
        this.actualSignInPers = actualSignInPers;
    }
}

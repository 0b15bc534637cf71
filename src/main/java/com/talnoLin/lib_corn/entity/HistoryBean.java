/*
 * Plain holder for one history entry, filled through setters and read back through matching
 * getters. It runs no logic, validation or conversion of its own.
 */
package com.talnoLin.lib_corn.entity;

/**
 * One entry of the browsing history of live reports or meetings.
 */
public class HistoryBean {
    /**
     * Two separate ids are held, id and contentId. Nothing here links them or checks that either
     * is set, and unset ones stay null.
     */
    private String id;
    private String contentId;
    private String contentName;
    private String contentCover;
    /**
     * Kept as text rather than as a number or enum, so callers compare it as a string and any
     * value the source sends is accepted.
     */
    private String contentStatus;
    private String topicNames;
    private String guestShows;
    /**
     * The start date stays an unparsed string; formatting or comparing it is left to whoever reads
     * this bean.
     */
    private String planStartDate;
    /**
     * dateType and roleType are raw strings too, with no allowed set of values defined here.
     */
    private String dateType;
    private String roleType;
    /**
     * The host fields describe a single host: one name, portrait, position and department.
     */
    private String hostName;
    private String hostHeadPortrait;
    private String hostPosition;
    private String hostDeptName;
    /**
     * The only numeric field. It is an int that reads 0 when never set, which cannot be told apart
     * from a real zero.
     */
    private int totalSize;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getContentName() {
        return contentName;
    }

    public void setContentName(String contentName) {
        this.contentName = contentName;
    }

    public String getContentCover() {
        return contentCover;
    }

    public void setContentCover(String contentCover) {
        this.contentCover = contentCover;
    }

    public String getContentStatus() {
        return contentStatus;
    }

    public void setContentStatus(String contentStatus) {
        this.contentStatus = contentStatus;
    }

    public String getTopicNames() {
        return topicNames;
    }

    public void setTopicNames(String topicNames) {
        this.topicNames = topicNames;
    }

    public String getGuestShows() {
        return guestShows;
    }

    public void setGuestShows(String guestShows) {
        this.guestShows = guestShows;
    }

    public String getPlanStartDate() {
        return planStartDate;
    }

    public void setPlanStartDate(String planStartDate) {
        this.planStartDate = planStartDate;
    }

    public String getDateType() {
        return dateType;
    }

    public void setDateType(String dateType) {
        this.dateType = dateType;
    }

    public String getRoleType() {
        return roleType;
    }

    public void setRoleType(String roleType) {
        this.roleType = roleType;
    }

    public String getHostName() {
        return hostName;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public String getHostHeadPortrait() {
        return hostHeadPortrait;
    }

    public void setHostHeadPortrait(String hostHeadPortrait) {
        this.hostHeadPortrait = hostHeadPortrait;
    }

    public String getHostPosition() {
        return hostPosition;
    }

    public void setHostPosition(String hostPosition) {
        this.hostPosition = hostPosition;
    }

    public String getHostDeptName() {
        return hostDeptName;
    }

    public void setHostDeptName(String hostDeptName) {
        this.hostDeptName = hostDeptName;
    }

    public int getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(int totalSize) {
        this.totalSize = totalSize;
    }
}

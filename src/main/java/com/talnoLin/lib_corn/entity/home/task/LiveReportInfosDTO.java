/*
 * Holds one record as thirteen strings and an int totalSize, each reached through a plain getter
 * and setter with no checks. It is the element type of the liveReportInfos lists in CityMeetInfo
 * and SmallMeetInfo. String fields stay null until set and totalSize starts at 0.
 */
package com.talnoLin.lib_corn.entity.home.task;

public class LiveReportInfosDTO {
    /**
     * deptNames :
     * hostCompanyName :
     * hostDeptName :
     * hostHeadPortrait :
     * hostId :
     * hostName :
     * hostPosition :
     * id :
     * reportCover :
     * reportStartTime :
     * reportTitle :
     * roleType :
     * topicNames :
     * totalSize : 0
     */
    private String deptNames;
    private String hostCompanyName;
    private String hostDeptName;
    private String hostHeadPortrait;
    private String hostId;
    private String hostName;
    private String hostPosition;
    private String id;
    private String reportCover;
    /**
     * reportStartTime is a raw string; no date parsing or time zone handling happens here.
     */
    private String reportStartTime;
    private String reportTitle;
    private String roleType;
    /**
     * deptNames and topicNames are held as single strings rather than lists; this class does no
     * splitting.
     */
    private String topicNames;
    /**
     * totalSize is a per-record int set independently of any list length; nothing here derives it
     * from the size of the list the record sits in.
     */
    private int totalSize;

    public String getDeptNames() {
        return deptNames;
    }

    public void setDeptNames(String deptNames) {
        this.deptNames = deptNames;
    }

    public String getHostCompanyName() {
        return hostCompanyName;
    }

    public void setHostCompanyName(String hostCompanyName) {
        this.hostCompanyName = hostCompanyName;
    }

    public String getHostDeptName() {
        return hostDeptName;
    }

    public void setHostDeptName(String hostDeptName) {
        this.hostDeptName = hostDeptName;
    }

    public String getHostHeadPortrait() {
        return hostHeadPortrait;
    }

    public void setHostHeadPortrait(String hostHeadPortrait) {
        this.hostHeadPortrait = hostHeadPortrait;
    }

    public String getHostId() {
        return hostId;
    }

    public void setHostId(String hostId) {
        this.hostId = hostId;
    }

    public String getHostName() {
        return hostName;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public String getHostPosition() {
        return hostPosition;
    }

    public void setHostPosition(String hostPosition) {
        this.hostPosition = hostPosition;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getReportCover() {
        return reportCover;
    }

    public void setReportCover(String reportCover) {
        this.reportCover = reportCover;
    }

    public String getReportStartTime() {
        return reportStartTime;
    }

    public void setReportStartTime(String reportStartTime) {
        this.reportStartTime = reportStartTime;
    }

    public String getReportTitle() {
        return reportTitle;
    }

    public void setReportTitle(String reportTitle) {
        this.reportTitle = reportTitle;
    }

    public String getRoleType() {
        return roleType;
    }

    public void setRoleType(String roleType) {
        this.roleType = roleType;
    }

    public String getTopicNames() {
        return topicNames;
    }

    public void setTopicNames(String topicNames) {
        this.topicNames = topicNames;
    }

    public int getTotalSize() {
        return totalSize;
    }

    /**
     * Accepts any int, negatives included; no range check is applied.
     */
    public void setTotalSize(int totalSize) {
        this.totalSize = totalSize;
    }
}

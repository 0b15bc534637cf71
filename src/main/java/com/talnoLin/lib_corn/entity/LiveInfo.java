/*
 * Holds one live room or meeting's display data on top of BaseLiveInfo, mostly as private fields
 * with plain getters and setters. A few overrides compute results: getCoverUrl falls back to
 * reportCover when the base cover URL is empty, getContentType falls back to LIVE_REPORT, and
 * isLocalInsideMeet tests the plan number. setRecorded accepts a boolean, an int or a String, so
 * isRecorded can be filled from any of those forms. Near-duplicate fields such as viewNumbers and
 * viewNum, or startTime and reportStartTime, are stored separately, and no code here copies one
 * into the other.
 */
package com.talnoLin.lib_corn.entity;

import com.talnoLin.lib_corn.tools.EmptyUtils;
import com.talnoLin.lib_corn.tools.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class LiveInfo extends BaseLiveInfo {

    private String coverSource;

    private String ownerName;
    /**
     * Stays false until a setRecorded overload is called.
     */
    private boolean isRecorded;
    private String deptName;
    // 职位
    private String positionName;
    // 医院名称
    private String hospitalName;

    private String belongType;
    private String userId;
    private String channelName;
    //    命名空间id
    private String channelId;
    private String topicIds;
    private String topicNames;
    // 观看量
    private int viewNumbers;
    private String ids;
    /**
     * Starts as an empty string, so getReportName returns "" rather than null until setReportName
     * runs; passing null to the setter still stores null.
     */
    private String reportName = "";
    // 是否是新开始的直播
    private boolean nowStartLive;
    // 最后观看时间
    private String lastViewedTime;

    /**
     * Starts as an empty ArrayList, so callers can iterate without a null check. setTopicList
     * replaces the reference itself and may store null.
     */
    private List<Topic> topicList = new ArrayList<>();

    // 是否上传直播封面
    private boolean uploadCover = true;


    public boolean isUploadCover() {
        return uploadCover;
    }

    public void setUploadCover(boolean uploadCover) {
        this.uploadCover = uploadCover;
    }

    public String getPlanStartTime() {
        return planStartTime;
    }

    public void setPlanStartTime(String planStartTime) {
        this.planStartTime = planStartTime;
    }

    /**
     * planStartTime is its own field, separate from planStartDate and reportPlanStartTime; setting
     * one does not change the others.
     */
    private String planStartTime;

    public String getContentName() {
        return contentName;
    }

    public void setContentName(String contentName) {
        this.contentName = contentName;
    }

    private String contentName;

    /**
     * Returns null regardless of what BaseLiveInfo would return.
     */
    @Override
    public String getSpecialColumnId() {
        return null;
    }

    public String getReportName() {
        return reportName;
    }

    public String getReportPlanEndTime() {
        return reportPlanEndTime;
    }

    public void setReportPlanEndTime(String reportPlanEndTime) {
        this.reportPlanEndTime = reportPlanEndTime;
    }

    private String reportPlanEndTime;


    private String startTime;
    private String reportStartTime;

    public String getReportStartTime() {
        return reportStartTime;
    }

    public void setReportStartTime(String reportStartTime) {
        this.reportStartTime = reportStartTime;
    }

    public String getReportEndTime() {
        return reportEndTime;
    }

    public void setReportEndTime(String reportEndTime) {
        this.reportEndTime = reportEndTime;
    }

    public String getReportPlanStartTime() {
        return reportPlanStartTime;
    }

    public void setReportPlanStartTime(String reportPlanStartTime) {
        this.reportPlanStartTime = reportPlanStartTime;
    }

    private String reportPlanStartTime;

    private String reportEndTime;

    public void setReportName(String reportName) {
        this.reportName = reportName;
    }

    /**
     * endTime is separate from reportEndTime and planEndDate; nothing keeps them consistent.
     */
    private String endTime;
    private String contentId;
    private String planEndDate;
    private String contentCover;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    private String name;
    private String planName;
    private String classIntro;
    private String reportCover;

    public String getCoverSource() {
        return coverSource;
    }

    public void setCoverSource(String coverSource) {
        this.coverSource = coverSource;
    }

    public String getCover() {
        return cover;
    }

    /**
     * The argument is stored in cover. getCoverUrl never reads cover, so setting it does not
     * change the URL returned there.
     */
    public void setCover(String plancover) {
        this.cover = plancover;
    }

    private String cover;
    private String planStartDate;

    public String getPlanNo() {
        return planNo;
    }

    public void setPlanNo(String planNo) {
        this.planNo = planNo;
    }

    private String planNo;

    @Override
    public String getPlanName() {
        return planName;
    }

    @Override
    public void setPlanName(String planName) {
        this.planName = planName;
    }

    @Override
    public String getPlanStartDate() {
        return planStartDate;
    }

    @Override
    public void setPlanStartDate(String planStartDate) {
        this.planStartDate = planStartDate;
    }

    @Override
    public String getPlanEndDate() {
        return planEndDate;
    }

    @Override
    public void setPlanEndDate(String planEndDate) {
        this.planEndDate = planEndDate;
    }

    public String getContentCover() {
        return contentCover;
    }

    /**
     * Writes contentCover, not the reportCover field that the parameter name suggests, so it has
     * no effect on getCoverUrl's fallback.
     */
    public void setContentCover(String reportCover) {
        this.contentCover = reportCover;
    }

    public String getContentId() {
        return contentId;
    }

    /**
     * The reportNo argument becomes contentId.
     */
    public void setContentId(String reportNo) {
        this.contentId = reportNo;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public String getLastViewedTime() {
        return lastViewedTime;
    }

    public void setLastViewedTime(String lastViewedTime) {
        this.lastViewedTime = lastViewedTime;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public int getViewNumbers() {
        return viewNumbers;
    }

    public void setViewNumbers(int viewNumbers) {
        this.viewNumbers = viewNumbers;
    }

    public String getTopicIds() {
        return topicIds;
    }

    public void setTopicIds(String topicIds) {
        this.topicIds = topicIds;
    }

    public String getTopicNames() {
        return topicNames;
    }

    public void setTopicNames(String topicNames) {
        this.topicNames = topicNames;
    }

    @Override
    public boolean isLocalInsideMeet() {
        // True only when the plan number equals this one fixed code; any other plan number gives
        // false.
        return StringUtils.equals(getPlanNo(), "FPL000000");
    }

    public boolean isNowStartLive() {
        return nowStartLive;
    }

    public void setNowStartLive(boolean nowStartLive) {
        this.nowStartLive = nowStartLive;
    }

    public List<Topic> getTopicList() {
        return topicList;
    }

    public void setTopicList(List<Topic> topicList) {
        this.topicList = topicList;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getBelongType() {
        return belongType;
    }

    public void setBelongType(String belongType) {
        this.belongType = belongType;
    }

    public String getClassIntro() {
        return classIntro;
    }

    public void setClassIntro(String classIntro) {
        this.classIntro = classIntro;
    }

    public String getReportCover() {
        return reportCover;
    }

    public void setReportCover(String reportCover) {
        this.reportCover = reportCover;
    }

    /**
     * Prefers the base class's cover URL and returns reportCover only when EmptyUtils reports that
     * URL empty. For example, an empty base URL with reportCover "a.jpg" gives "a.jpg", while a
     * non-empty base URL wins even if reportCover is set.
     */
    public String getCoverUrl() {
        if (EmptyUtils.isEmpty(super.getCoverUrl())) {
            return reportCover;
        } else {
            // super.getCoverUrl() is evaluated again here, so the base method runs twice on this
            // path.
            return super.getCoverUrl();
        }

    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public boolean isRecorded() {
        return isRecorded;
    }

    /**
     * setRecorded has three overloads, and whichever runs last decides isRecorded.
     */
    public void setRecorded(boolean isRecorded) {
        this.isRecorded = isRecorded;
    }

    public void setRecorded(int isRecorded) {
        // Only exactly 1 means recorded: 1 gives true, while 0, 2 or -1 give false.
        if (isRecorded == 1) {
            this.isRecorded = true;
        } else {
            this.isRecorded = false;
        }
    }

    public void setRecorded(String isRecorded) {
        // Only the text "1" counts. "0", "true", " 1" and null all give false, and null does not
        // throw because equals is called on the literal.
        this.isRecorded = "1".equals(isRecorded);
    }

    /**
     * title has its own field and is not tied to name, planName or reportName.
     */
    private String title;

    /**
     * viewNum is a String kept apart from the int viewNumbers; setting one leaves the other
     * unchanged.
     */
    private String viewNum;

    public String getViewNum() {
        return viewNum;
    }

    public void setViewNum(String viewNum) {
        this.viewNum = viewNum;
    }

    @Override
    public void setContentType(String contentType) {
        // Only delegates, so storage and any handling of the value stay in BaseLiveInfo.
        super.setContentType(contentType);
    }

    // 未设置会议类型时按 LIVE_REPORT 处理
    @Override
    public String getContentType() {
        // The default is not written back: the base value stays empty and each call re-checks it,
        // so a later setContentType still takes effect. The literal matches
        // ILiveInfoProxy.ContentType.LIVE_REPORT.
        if (EmptyUtils.isEmpty(super.getContentType())) {
            return "LIVE_REPORT";
        }
        return super.getContentType();
    }
}

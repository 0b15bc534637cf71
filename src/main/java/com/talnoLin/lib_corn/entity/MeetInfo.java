/*
 * Holds the fields of one meeting and adapts them to the accessors it inherits from BaseLiveInfo.
 * Most members just store and return a field. The report and plan overrides read and write the
 * same meet fields as the matching meet accessors, so one value can be reached under several
 * names. The cover and content type overrides choose between a base value and a meeting value, and
 * the special column id is always null. Nothing is validated: every time is kept as the string it
 * was given.
 */
package com.talnoLin.lib_corn.entity;

import com.talnoLin.lib_corn.tools.EmptyUtils;

import java.util.ArrayList;
import java.util.List;

public class MeetInfo extends BaseLiveInfo {
    private String meetAddress;  //会议地点
    private String meetLink;  //会议链接
    private String meetName;  //会议名称
    private String meetStartTime;  //会议开始时间
    private String meetEndTime;  //会议结束时间
    private String meetForm;   //会议形式
    private String meetPlanNo;  //会议计划号
    private String meetPlanName;  //会议计划名称
    private String meetPlanStartTime;  //计划会议开始时间
    private String meetPlanEndTime;  //计划会议结束时间
    private String meetPosterId;  //会议海报id
    private String meetTitle;  //会议标题
    private String meetTheme;  //会议主题
    private String meetCover;
    private String meetType;
    private String meetPosterUrl;
    /**
     * Starts as an empty list, so getAttachList returns a list on a new instance; setAttachList
     * can still replace it with null.
     */
    private List<Attach> attachList = new ArrayList<>();
    private String posterFileName;
    private String posterSource;
    private String posterUrl;
    /**
     * A primitive, so it is false until setRecorded is called; isRecorded reads it and setRecorded
     * writes it.
     */
    private boolean isRecorded;//是否是录播课
    private String pushFlowLink;//录播课添加的直播链接

    public List<Attach> getAttachList() {
        return attachList;
    }

    /**
     * Keeps the given list reference rather than a copy, so later changes the caller makes to that
     * list show through getAttachList.
     */
    public void setAttachList(List<Attach> attachList) {
        this.attachList = attachList;
    }

    public String getMeetForm() {
        return meetForm;
    }

    public void setMeetForm(String meetForm) {
        this.meetForm = meetForm;
    }

    public String getMeetAddress() {
        return meetAddress;
    }

    public void setMeetAddress(String meetAddress) {
        this.meetAddress = meetAddress;
    }

    public String getMeetLink() {
        return meetLink;
    }

    public void setMeetLink(String meetLink) {
        this.meetLink = meetLink;
    }

    public String getMeetName() {
        return meetName;
    }
    public String getMeetPlanName() {
        return meetPlanName;
    }

    public void setMeetPlanName(String meetPlanName) {
        this.meetPlanName = meetPlanName;
    }

    public void setMeetName(String meetName) {
        this.meetName = meetName;
    }

    public String getMeetCover() {
        return meetCover;
    }

    /**
     * meetCover is only a fallback: getCoverUrl returns it just when the base cover is empty.
     */
    public void setMeetCover(String meetCover) {
        this.meetCover = meetCover;
    }

    @Override
    public String getCoverUrl() {
        // Prefers the cover held by BaseLiveInfo. For example, when EmptyUtils.isEmpty finds that
        // cover empty and meetCover is set, meetCover is returned; when both are empty, the empty
        // meetCover comes back.
        if (EmptyUtils.isEmpty(super.getCoverUrl()))
            return meetCover;
        return super.getCoverUrl();
    }

    public String getMeetStartTime() {
        return meetStartTime;
    }

    public void setMeetStartTime(String meetStartTime) {
        this.meetStartTime = meetStartTime;
    }

    public String getMeetEndTime() {
        return meetEndTime;
    }

    public void setMeetEndTime(String meetEndTime) {
        this.meetEndTime = meetEndTime;
    }

    public String getMeetPlanNo() {
        return meetPlanNo;
    }

    public void setMeetPlanNo(String meetPlanNo) {
        this.meetPlanNo = meetPlanNo;
    }

    public String getMeetPlanStartTime() {
        return meetPlanStartTime;
    }

    public void setMeetPlanStartTime(String meetPlanStartTime) {
        this.meetPlanStartTime = meetPlanStartTime;
    }

    public String getMeetPlanEndTime() {
        return meetPlanEndTime;
    }

    public void setMeetPlanEndTime(String meetPlanEndTime) {
        this.meetPlanEndTime = meetPlanEndTime;
    }

    public String getMeetPosterId() {
        return meetPosterId;
    }

    public void setMeetPosterId(String meetPosterId) {
        this.meetPosterId = meetPosterId;
    }

    public String getMeetTheme() {
        return meetTheme;
    }

    public void setMeetTheme(String meetTheme) {
        this.meetTheme = meetTheme;
    }

    public String getMeetTitle() {
        return meetTitle;
    }

    public void setMeetTitle(String meetTitle) {
        this.meetTitle = meetTitle;
    }

    public String getMeetType() {
        return meetType;
    }

    /**
     * A non-empty meetType makes getContentType return it instead of the base content type.
     */
    public void setMeetType(String meetType) {
        this.meetType = meetType;
    }

    @Override
    public String getContentType() {
        // Falls back to the base content type only when meetType is empty: a null meetType gives
        // super.getContentType(), while a set meetType is returned unchanged.
        if (EmptyUtils.isEmpty(meetType))
            return super.getContentType();
        return meetType;
    }

    public String getMeetPosterUrl() {
        return meetPosterUrl;
    }

    public void setMeetPosterUrl(String meetPosterUrl) {
        this.meetPosterUrl = meetPosterUrl;
    }

    @Override
    public String getSpecialColumnId() {
        // A meeting has no special column here, so callers of the base accessor always get null.
        return null;
    }

    @Override
    public String getReportName() {
        // The report name is read from meetName, so setMeetName changes it.
        return meetName;
    }

    @Override
    public String getReportPlanStartTime() {
        // Uses the same field as getMeetPlanStartTime and getPlanStartDate, so any of the three
        // matching setters changes all three getters.
        return meetPlanStartTime;
    }

    @Override
    public String getReportStartTime() {
        // Reads meetStartTime; this class overrides no setter for the report start time.
        return meetStartTime;
    }

    @Override
    public void setReportPlanStartTime(String reportStartTime) {
        this.meetPlanStartTime = reportStartTime;
    }

    @Override
    public String getReportPlanEndTime() {
        // Shares meetPlanEndTime with getMeetPlanEndTime and getPlanEndDate, and the same holds
        // for the three setters.
        return meetPlanEndTime;
    }

    @Override
    public String getReportEndTime() {
        // Reads meetEndTime, the actual end, as opposed to the planned end held in
        // meetPlanEndTime.
        return meetEndTime;
    }

    @Override
    public void setReportPlanEndTime(String reportEndTime) {
        this.meetPlanEndTime = reportEndTime;
    }

    @Override
    public String getPlanNo() {
        // The plan number and plan name overrides below store into meetPlanNo and meetPlanName, so
        // the base and meet accessors always agree.
        return meetPlanNo;
    }

    @Override
    public void setPlanNo(String planNo) {
        this.meetPlanNo = planNo;
    }

    @Override
    public String getPlanName() {
        return meetPlanName;
    }

    @Override
    public void setPlanName(String planName) {
        this.meetPlanName = planName;
    }

    @Override
    public String getPlanStartDate() {
        return meetPlanStartTime;
    }

    @Override
    public void setPlanStartDate(String planStartDate) {
        // Overwrites the same field that setReportPlanStartTime and setMeetPlanStartTime write, so
        // the last call wins.
        this.meetPlanStartTime = planStartDate;
    }

    @Override
    public String getPlanEndDate() {
        return meetPlanEndTime;
    }

    @Override
    public void setPlanEndDate(String planEndDate) {
        this.meetPlanEndTime = planEndDate;
    }

    public String getPosterFileName() {
        return posterFileName;
    }

    public void setPosterFileName(String posterFileName) {
        this.posterFileName = posterFileName;
    }

    public String getPosterSource() {
        return posterSource;
    }

    public void setPosterSource(String posterSource) {
        this.posterSource = posterSource;
    }

    /**
     * posterUrl is independent of meetPosterUrl; setting one leaves the other unchanged.
     */
    public String getPosterUrl() {
        return posterUrl;
    }

    public void setPosterUrl(String posterUrl) {
        this.posterUrl = posterUrl;
    }

    public boolean isRecorded() {
        return isRecorded;
    }

    public void setRecorded(boolean recorded) {
        isRecorded = recorded;
    }

    public String getPushFlowLink() {
        return pushFlowLink;
    }

    public void setPushFlowLink(String pushFlowLink) {
        this.pushFlowLink = pushFlowLink;
    }
}

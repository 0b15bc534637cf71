/*
 * Holds one task summary: the buLevel, buName, positionCode and userCode strings, reached and
 * target counts, staff and team counts, and four detail lists. Every list field starts as an empty
 * ArrayList, so a new instance can be iterated without null checks until a setter stores null.
 * Getters hand out the stored list itself and setters keep the caller's list, so editing a
 * returned list changes this bean. Its fields, defaults and accessors match SmallMeetInfo one for
 * one.
 */
package com.talnoLin.lib_corn.entity.home.task;

import java.util.ArrayList;
import java.util.List;

public class CityMeetInfo {
    private String buLevel;
    private String buName;

    private List<LiveReportInfosDTO> liveReportInfos = new ArrayList<>();
    /**
     * guestShows :
     * id :
     * meetCover :
     * meetStartTime :
     * meetTitle :
     * totalSize : 0
     */

    private List<MeetInfosDTO> meetInfos = new ArrayList<>();
    private String positionCode;
    /**
     * The class keeps no rule between reached and target: setTarget(3) then setReached(5) stores
     * both as given, so any ratio or cap belongs to the caller.
     */
    private int reached;
    /**
     * Like reached, the staff and team counters default to 0, so an unset count cannot be told
     * apart from a real zero.
     */
    private int reachedStaffNumber;
    private int reachedTeamNumber;

    private List<StaffTaskNormalInfosDTO> staffTaskNormalInfos = new ArrayList<>();

    private List<StaffTaskTeamInfosDTO> staffTaskTeamInfos = new ArrayList<>();
    private int target;
    /**
     * taskDate and taskLevel are raw strings; this class neither parses nor validates them.
     */
    private String taskDate;
    private String taskLevel;
    private int totalStaffNumber;
    private int totalTeamNumber;
    private String userCode;

    public String getBuLevel() {
        return buLevel;
    }

    public void setBuLevel(String buLevel) {
        this.buLevel = buLevel;
    }

    public String getBuName() {
        return buName;
    }

    public void setBuName(String buName) {
        this.buName = buName;
    }

    public List<LiveReportInfosDTO> getLiveReportInfos() {
        return liveReportInfos;
    }

    /**
     * Passing null replaces the empty default, after which getLiveReportInfos returns null and
     * iterating it throws NullPointerException; the same holds for the other three list setters.
     */
    public void setLiveReportInfos(List<LiveReportInfosDTO> liveReportInfos) {
        this.liveReportInfos = liveReportInfos;
    }

    public List<MeetInfosDTO> getMeetInfos() {
        return meetInfos;
    }

    public void setMeetInfos(List<MeetInfosDTO> meetInfos) {
        this.meetInfos = meetInfos;
    }

    public String getPositionCode() {
        return positionCode;
    }

    public void setPositionCode(String positionCode) {
        this.positionCode = positionCode;
    }

    public int getReached() {
        return reached;
    }

    public void setReached(int reached) {
        this.reached = reached;
    }

    public int getReachedStaffNumber() {
        return reachedStaffNumber;
    }

    public void setReachedStaffNumber(int reachedStaffNumber) {
        this.reachedStaffNumber = reachedStaffNumber;
    }

    public int getReachedTeamNumber() {
        return reachedTeamNumber;
    }

    public void setReachedTeamNumber(int reachedTeamNumber) {
        this.reachedTeamNumber = reachedTeamNumber;
    }

    public List<StaffTaskNormalInfosDTO> getStaffTaskNormalInfos() {
        return staffTaskNormalInfos;
    }

    public void setStaffTaskNormalInfos(List<StaffTaskNormalInfosDTO> staffTaskNormalInfos) {
        this.staffTaskNormalInfos = staffTaskNormalInfos;
    }

    public List<StaffTaskTeamInfosDTO> getStaffTaskTeamInfos() {
        return staffTaskTeamInfos;
    }

    public void setStaffTaskTeamInfos(List<StaffTaskTeamInfosDTO> staffTaskTeamInfos) {
        this.staffTaskTeamInfos = staffTaskTeamInfos;
    }

    public int getTarget() {
        return target;
    }

    public void setTarget(int target) {
        this.target = target;
    }

    public String getTaskDate() {
        return taskDate;
    }

    public void setTaskDate(String taskDate) {
        this.taskDate = taskDate;
    }

    public String getTaskLevel() {
        return taskLevel;
    }

    public void setTaskLevel(String taskLevel) {
        this.taskLevel = taskLevel;
    }

    public int getTotalStaffNumber() {
        return totalStaffNumber;
    }

    public void setTotalStaffNumber(int totalStaffNumber) {
        this.totalStaffNumber = totalStaffNumber;
    }

    public int getTotalTeamNumber() {
        return totalTeamNumber;
    }

    public void setTotalTeamNumber(int totalTeamNumber) {
        this.totalTeamNumber = totalTeamNumber;
    }

    public String getUserCode() {
        return userCode;
    }

    /**
     * userCode, like positionCode, is stored exactly as given, with no format check; null or empty
     * values are kept unchanged.
     */
    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }
}

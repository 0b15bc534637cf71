/*
 * Holds one task summary shaped like CityMeetInfo, but with a single pullNewRegisterInfos detail
 * list in place of the liveReportInfos and meetInfos lists. Only that list starts as an empty
 * ArrayList; staffTaskNormalInfos and staffTaskTeamInfos start as null, so their getters return
 * null until a setter runs. Getters and setters pass list references straight through without
 * copying.
 */
package com.talnoLin.lib_corn.entity.home.task;

import java.util.ArrayList;
import java.util.List;

public class PullNewInfo {
    private String buLevel;
    private String buName;
    private String positionCode;

    /**
     * Declared ahead of its field, this getter returns the stored list itself; adding to the
     * result adds to this bean.
     */
    public List<PullNewRegisterInfosDTO> getPullNewRegisterInfos() {
        return pullNewRegisterInfos;
    }

    private List<PullNewRegisterInfosDTO> pullNewRegisterInfos = new ArrayList<>();
    /**
     * reached and target are unrelated plain ints: setReached(12) with setTarget(10) stores both
     * unchanged, so percentages above 100 or caps are for callers to handle.
     */
    private int reached;
    private int reachedStaffNumber;
    private int reachedTeamNumber;

    /**
     * On a new instance getStaffTaskNormalInfos returns null here, while the same getter in
     * CityMeetInfo returns an empty list; code shared across both classes must handle both.
     */
    private List<StaffTaskNormalInfosDTO> staffTaskNormalInfos;

    private List<StaffTaskTeamInfosDTO> staffTaskTeamInfos;
    private int target;
    private String taskDate;
    private String taskLevel;
    /**
     * Totals default to 0, so an unset total cannot be told from a real zero; int division of
     * reachedStaffNumber by an unset totalStaffNumber throws ArithmeticException.
     */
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

    public String getPositionCode() {
        return positionCode;
    }

    public void setPositionCode(String positionCode) {
        this.positionCode = positionCode;
    }

    /**
     * Storing null here replaces the empty default, and getPullNewRegisterInfos then returns null.
     */
    public void setPullNewRegisterInfos(List<PullNewRegisterInfosDTO> pullNewRegisterInfos) {
        this.pullNewRegisterInfos = pullNewRegisterInfos;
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
     * userCode is stored as given, with no trimming or format check.
     */
    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }
}

/*
 * Carries one team's row: userCode, the buName label, a user name, a portrait and the same
 * reached/target pair as the per-staff figures, each behind a plain getter and setter.
 */
package com.talnoLin.lib_corn.entity.home.task;

/**
 * The task figures of one team.
 */
public class StaffTaskTeamInfosDTO {
    private String userCode;
    private String buName;
    private String userName;
    private String headPortrait;
    /**
     * Both counts are primitive ints defaulting to 0; no method here relates reached to target or
     * bounds either one, so a ratio computed by a reader must guard against target 0.
     */
    private int reached;
    private int target;

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getBuName() {
        return buName;
    }

    public void setBuName(String buName) {
        this.buName = buName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public int getReached() {
        return reached;
    }

    public void setReached(int reached) {
        this.reached = reached;
    }

    public int getTarget() {
        return target;
    }

    public void setTarget(int target) {
        this.target = target;
    }
}

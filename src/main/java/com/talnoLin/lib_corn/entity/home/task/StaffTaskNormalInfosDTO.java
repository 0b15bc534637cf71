/*
 * Carries one staff member's identity strings and two task counts, reached and target, with one
 * getter and setter per field and no logic between them.
 */
package com.talnoLin.lib_corn.entity.home.task;

/**
 * The task figures of one staff member.
 */
public class StaffTaskNormalInfosDTO {
    private String userCode;
    private String userName;
    private String headPortrait;
    private String position;
    /**
     * reached and target are primitive ints, so a count missing when the object is filled reads 0
     * rather than null; nothing here compares the two, computes a ratio or keeps reached within
     * target.
     */
    private int reached;
    private int target;

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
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

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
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

package com.talnoLin.lib_corn.entity.home.task;

/**
 * The task figures of one team.
 */
public class StaffTaskTeamInfosDTO {
    private String userCode;

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }
}

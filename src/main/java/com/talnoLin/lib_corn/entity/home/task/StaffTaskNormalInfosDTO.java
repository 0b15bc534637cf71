package com.talnoLin.lib_corn.entity.home.task;

/**
 * The task figures of one staff member.
 */
public class StaffTaskNormalInfosDTO {
    private String userCode;

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }
}

/*
 * Pairs a department string with an int count; dept stays null and liveNum 0 until set.
 */
package com.talnoLin.lib_corn.entity.my.data;

public class Top5DeptBean {
    private String dept;
    private int liveNum;

    public String getDept() {
        return dept;
    }

    public void setDept(String dept) {
        this.dept = dept;
    }

    public int getLiveNum() {
        return liveNum;
    }

    public void setLiveNum(int liveNum) {
        this.liveNum = liveNum;
    }
}

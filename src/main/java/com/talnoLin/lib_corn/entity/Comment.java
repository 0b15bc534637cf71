package com.talnoLin.lib_corn.entity;

/**
 * A comment row: good is the like state, flag whether its replies are expanded.
 */
public class Comment {
    private boolean good;
    private boolean flag;

    public boolean isGood() {
        return good;
    }

    public void setGood(boolean good) {
        this.good = good;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}

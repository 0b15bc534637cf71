package com.talnoLin.lib_corn.entity.my;

/**
 * One privacy setting: type 1 is who may message me, 2 who may see my fans and follows; level
 * is the chosen option, counted from 1.
 */
public class PrivacyBean {
    private int type;
    private int level;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}

package com.talnoLin.lib_corn.entity.my;

/**
 * A row of a settings list: its text and whether it is on.
 */
public class PrivacySettingBean {
    private String text;
    private boolean aBoolean;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean getaBoolean() {
        return aBoolean;
    }

    public void setaBoolean(boolean aBoolean) {
        this.aBoolean = aBoolean;
    }
}

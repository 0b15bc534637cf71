/*
 * Wraps a single display string, itemText, behind a getter and setter; no code or id is kept with
 * it.
 */
package com.talnoLin.lib_corn.entity.my;

/**
 * A professional title to choose.
 */
public class DoctorTitleBean {
    private String itemText;

    public String getItemText() {
        return itemText;
    }

    public void setItemText(String itemText) {
        this.itemText = itemText;
    }
}

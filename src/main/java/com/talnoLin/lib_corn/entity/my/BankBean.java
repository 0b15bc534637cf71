/*
 * Wraps a single display string, itemText, behind a getter and setter; nothing else is stored.
 */
package com.talnoLin.lib_corn.entity.my;

/**
 * A bank to choose.
 */
public class BankBean {
    private String itemText;

    public String getItemText() {
        return itemText;
    }

    public void setItemText(String itemText) {
        this.itemText = itemText;
    }
}

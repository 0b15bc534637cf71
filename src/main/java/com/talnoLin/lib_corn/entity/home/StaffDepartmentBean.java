package com.talnoLin.lib_corn.entity.home;

/**
 * A department of the staff filter: itemCode is sent, itemText shown.
 */
public class StaffDepartmentBean {
    private String itemCode;
    private String itemText;

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getItemText() {
        return itemText;
    }

    public void setItemText(String itemText) {
        this.itemText = itemText;
    }
}

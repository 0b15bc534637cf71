package com.talnoLin.lib_corn.entity.my;

/**
 * Whether a staff field is shown to others: fieldNumber 1 school, 2 major, 4 record number;
 * result "open" when shown.
 */
public class StaffPublicBean {
    private int fieldNumber;
    private String result;

    public int getFieldNumber() {
        return fieldNumber;
    }

    public void setFieldNumber(int fieldNumber) {
        this.fieldNumber = fieldNumber;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}

/*
 * Pairs a department id with its display name through getters and setters. It implements
 * Serializable with no declared serialVersionUID, so the runtime derives one from the class shape
 * and a change to its fields changes that id.
 */
package com.talnoLin.lib_corn.entity.lead;

import java.io.Serializable;

/**
 * A department (field of medicine).
 */
public class DepartmentBean implements Serializable {
    private String id;
    private String departmentName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }
}

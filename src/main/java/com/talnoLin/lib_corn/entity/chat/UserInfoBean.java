package com.talnoLin.lib_corn.entity.chat;

/**
 * The ext JSON of an IM user profile; isDoctor is the text "true" for a doctor.
 */
public class UserInfoBean {
    private String isDoctor;
    private String title;
    private String department;
    private String position;

    public String getIsDoctor() {
        return isDoctor;
    }

    public void setIsDoctor(String isDoctor) {
        this.isDoctor = isDoctor;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }
}

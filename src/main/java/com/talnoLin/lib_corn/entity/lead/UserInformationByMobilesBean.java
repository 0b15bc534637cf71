/*
 * Holds one user found by mobile number: id, name, portrait, a doctor flag and workplace strings,
 * each behind a plain getter and setter.
 */
package com.talnoLin.lib_corn.entity.lead;

/**
 * A registered user found by one of the given mobile numbers; isDoctor is 0 for staff.
 */
public class UserInformationByMobilesBean {
    private String id;
    private String name;
    private String headPortrait;
    /**
     * isDoctor is a primitive int, so a value never set reads 0, which is also the staff value; a
     * missing flag therefore looks the same as a staff member.
     */
    private int isDoctor;
    private String hospital;
    private String department;
    /**
     * position and the hospital and department strings are stored as given; nothing here picks
     * which of them apply to a doctor or to staff.
     */
    private String position;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public int getIsDoctor() {
        return isDoctor;
    }

    public void setIsDoctor(int isDoctor) {
        this.isDoctor = isDoctor;
    }

    public String getHospital() {
        return hospital;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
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

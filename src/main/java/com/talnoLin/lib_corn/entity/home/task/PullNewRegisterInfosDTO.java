/*
 * Holds one registered user's row as plain string fields, each read and written only through its
 * own getter and setter; no method derives, trims or checks a value, so whatever was stored, null
 * included, comes back unchanged.
 */
package com.talnoLin.lib_corn.entity.home.task;

/**
 * A user registered through a pull-new task.
 */
public class PullNewRegisterInfosDTO {
    private String id;
    private String doctorName;
    /**
     * headPortrait is stored exactly as given; this class neither loads it nor checks its form.
     */
    private String headPortrait;
    private String title;
    private String hospitalName;
    private String department;
    /**
     * registerTime stays text rather than a date type, so sorting or formatting by time needs
     * parsing wherever it is read.
     */
    private String registerTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getRegisterTime() {
        return registerTime;
    }

    public void setRegisterTime(String registerTime) {
        this.registerTime = registerTime;
    }
}

/*
 * Holds one dated entry of a doctor's education as Serializable strings. IntroBean keeps two lists
 * of these, educationInfos and learningExperienceInfos. Dates stay as unparsed text, and nothing
 * checks that endDate comes after statDate or that any field is set.
 */
package com.talnoLin.lib_corn.entity.my.intro;

import java.io.Serializable;

/**
 * A school or study entry of a doctor's introduction.
 */
public class EducationInfosDTO implements Serializable {
    private String id;
    private String statDate;
    private String endDate;
    private String college;
    private String major;
    private String education;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStatDate() {
        return statDate;
    }

    public void setStatDate(String statDate) {
        this.statDate = statDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getCollege() {
        return college;
    }

    public void setCollege(String college) {
        this.college = college;
    }

    public String getMajor() {
        return major;
    }

    public void setMajor(String major) {
        this.major = major;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }
}

/*
 * Groups a doctor's introduction into four free-text sections plus three lists. educationInfos and
 * learningExperienceInfos both hold EducationInfosDTO, and socialServiceInfos holds
 * SocialServiceInfosDTO. Each list starts as an empty ArrayList, so a fresh bean can be iterated
 * or appended to at once. The getters return the live lists, so changes made through them alter
 * this bean.
 */
package com.talnoLin.lib_corn.entity.my.intro;

import java.util.ArrayList;
import java.util.List;

/**
 * A doctor's introduction.
 */
public class IntroBean {
    private String personalProfile;
    private String professionalExpertise;
    private String achievements;
    private String workExperience;
    /**
     * The list setters store the reference they are given. Setting null therefore brings back a
     * null list in place of the empty default, and a caller's later changes to a list it passed in
     * show up here.
     */
    private List<EducationInfosDTO> educationInfos = new ArrayList<>();
    private List<EducationInfosDTO> learningExperienceInfos = new ArrayList<>();
    private List<SocialServiceInfosDTO> socialServiceInfos = new ArrayList<>();

    public String getPersonalProfile() {
        return personalProfile;
    }

    public void setPersonalProfile(String personalProfile) {
        this.personalProfile = personalProfile;
    }

    public String getProfessionalExpertise() {
        return professionalExpertise;
    }

    public void setProfessionalExpertise(String professionalExpertise) {
        this.professionalExpertise = professionalExpertise;
    }

    public String getAchievements() {
        return achievements;
    }

    public void setAchievements(String achievements) {
        this.achievements = achievements;
    }

    public String getWorkExperience() {
        return workExperience;
    }

    public void setWorkExperience(String workExperience) {
        this.workExperience = workExperience;
    }

    public List<EducationInfosDTO> getEducationInfos() {
        return educationInfos;
    }

    public void setEducationInfos(List<EducationInfosDTO> educationInfos) {
        this.educationInfos = educationInfos;
    }

    public List<EducationInfosDTO> getLearningExperienceInfos() {
        return learningExperienceInfos;
    }

    public void setLearningExperienceInfos(List<EducationInfosDTO> learningExperienceInfos) {
        this.learningExperienceInfos = learningExperienceInfos;
    }

    public List<SocialServiceInfosDTO> getSocialServiceInfos() {
        return socialServiceInfos;
    }

    public void setSocialServiceInfos(List<SocialServiceInfosDTO> socialServiceInfos) {
        this.socialServiceInfos = socialServiceInfos;
    }
}

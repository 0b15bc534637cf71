/*
 * Holds one organization and the position held there, plus an id, as Serializable strings.
 * IntroBean keeps these in socialServiceInfos, and any field left unset reads null.
 */
package com.talnoLin.lib_corn.entity.my.intro;

import java.io.Serializable;

/**
 * A social office of a doctor.
 */
public class SocialServiceInfosDTO implements Serializable {
    private String id;
    private String organization;
    private String position;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrganization() {
        return organization;
    }

    public void setOrganization(String organization) {
        this.organization = organization;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }
}

/*
 * Holds a person's real-name record as plain strings with getters and setters only. No field is
 * checked or formatted, and an unset field reads null.
 */
package com.talnoLin.lib_corn.entity.real_name;

/**
 * The stored real-name data: name, ID number and the two ID card pictures (file ids and URLs).
 */
public class RealNameInfo {
    private String name;
    private String idCard;
    /**
     * Each side of the card uses two fields: the picture field holds the file id and the matching
     * Url field holds its address. They are set separately, so nothing keeps a pair in step, and
     * replacing one side's picture means updating both fields.
     */
    private String positivePicture;
    private String positivePictureUrl;
    private String theOtherSidePicture;
    private String theOtherSidePictureUrl;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getPositivePicture() {
        return positivePicture;
    }

    public void setPositivePicture(String positivePicture) {
        this.positivePicture = positivePicture;
    }

    public String getPositivePictureUrl() {
        return positivePictureUrl;
    }

    public void setPositivePictureUrl(String positivePictureUrl) {
        this.positivePictureUrl = positivePictureUrl;
    }

    public String getTheOtherSidePicture() {
        return theOtherSidePicture;
    }

    public void setTheOtherSidePicture(String theOtherSidePicture) {
        this.theOtherSidePicture = theOtherSidePicture;
    }

    public String getTheOtherSidePictureUrl() {
        return theOtherSidePictureUrl;
    }

    public void setTheOtherSidePictureUrl(String theOtherSidePictureUrl) {
        this.theOtherSidePictureUrl = theOtherSidePictureUrl;
    }
}

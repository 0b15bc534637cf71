/*
 * Holds one user entry for statistics: identity, profile text, role, chat and online status, and
 * the content the user is tied to. Each member only stores or returns its field. Many fields are
 * typed as Object, so they return whatever value was stored and give no type guarantee; the rest
 * are Strings, one Integer and two booleans.
 */
package com.talnoLin.lib_corn.entity;

public class UserForStatistics {
    /**
     * Object fields accept any value, so a caller must check the runtime type before casting or a
     * ClassCastException follows.
     */
    private Object audienceType;
    private String roleType;
    /**
     * userId is a String while uid is an Object; they are separate fields, and setting one leaves
     * the other alone.
     */
    private String userId;
    private String userName;
    private String headPortrait;
    private String companyName;
    /**
     * deptName holds a String while deptNames holds an Object; neither is derived from the other.
     */
    private String deptName;
    private String position;
    /**
     * isMuted and muteUserChat are separate values, and nothing here keeps them in step.
     */
    private Object isMuted;
    private Object muteUserChat;
    private Object onlineNumbers;
    private Object onlineStatus;
    private Object isSale;
    private Object modifyDate;
    private Object uid;
    /**
     * temporaryGuest is a boxed Integer and may be null; unboxing a null one throws
     * NullPointerException.
     */
    private Integer temporaryGuest;
    private Object speakerId;
    /**
     * Primitive flags that stay false until set; the setters drop the is prefix, as isRecentlyJoin
     * and setRecentlyJoin show.
     */
    private boolean isRecentlyJoin;
    private boolean isYellowV;
    private Object contentId;
    private Object contentType;
    private Object userSource;
    /**
     * Two separate online date values, both typed as Object; neither is filled from the other.
     */
    private Object userOnlineDate;
    private Object uidOnlineDate;
    private Object deptNames;

    public Object getAudienceType() {
        return audienceType;
    }

    public void setAudienceType(Object audienceType) {
        this.audienceType = audienceType;
    }

    public String getRoleType() {
        return roleType;
    }

    public void setRoleType(String roleType) {
        this.roleType = roleType;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    /**
     * The getter keeps the field's is prefix in its name, getIsMuted, unlike the boolean flags
     * below.
     */
    public Object getIsMuted() {
        return isMuted;
    }

    public void setIsMuted(Object isMuted) {
        this.isMuted = isMuted;
    }

    public Object getMuteUserChat() {
        return muteUserChat;
    }

    public void setMuteUserChat(Object muteUserChat) {
        this.muteUserChat = muteUserChat;
    }

    public Object getOnlineNumbers() {
        return onlineNumbers;
    }

    public void setOnlineNumbers(Object onlineNumbers) {
        this.onlineNumbers = onlineNumbers;
    }

    public Object getOnlineStatus() {
        return onlineStatus;
    }

    public void setOnlineStatus(Object onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public Object getIsSale() {
        return isSale;
    }

    public void setIsSale(Object isSale) {
        this.isSale = isSale;
    }

    public Object getModifyDate() {
        return modifyDate;
    }

    public void setModifyDate(Object modifyDate) {
        this.modifyDate = modifyDate;
    }

    public Object getUid() {
        return uid;
    }

    public void setUid(Object uid) {
        this.uid = uid;
    }

    /**
     * Returns the boxed value unchanged, null included.
     */
    public Integer getTemporaryGuest() {
        return temporaryGuest;
    }

    public void setTemporaryGuest(Integer temporaryGuest) {
        this.temporaryGuest = temporaryGuest;
    }

    public Object getSpeakerId() {
        return speakerId;
    }

    public void setSpeakerId(Object speakerId) {
        this.speakerId = speakerId;
    }

    public boolean isRecentlyJoin() {
        return isRecentlyJoin;
    }

    public void setRecentlyJoin(boolean recentlyJoin) {
        // Assigns the field directly; the parameter has a different name, so no this prefix is
        // needed.
        isRecentlyJoin = recentlyJoin;
    }

    public boolean isYellowV() {
        return isYellowV;
    }

    public void setYellowV(boolean yellowV) {
        isYellowV = yellowV;
    }

    public Object getContentId() {
        return contentId;
    }

    public void setContentId(Object contentId) {
        this.contentId = contentId;
    }

    public Object getContentType() {
        return contentType;
    }

    public void setContentType(Object contentType) {
        this.contentType = contentType;
    }

    public Object getUserSource() {
        return userSource;
    }

    public void setUserSource(Object userSource) {
        this.userSource = userSource;
    }

    public Object getUserOnlineDate() {
        return userOnlineDate;
    }

    public void setUserOnlineDate(Object userOnlineDate) {
        this.userOnlineDate = userOnlineDate;
    }

    public Object getUidOnlineDate() {
        return uidOnlineDate;
    }

    public void setUidOnlineDate(Object uidOnlineDate) {
        this.uidOnlineDate = uidOnlineDate;
    }

    public Object getDeptNames() {
        return deptNames;
    }

    public void setDeptNames(Object deptNames) {
        this.deptNames = deptNames;
    }
}

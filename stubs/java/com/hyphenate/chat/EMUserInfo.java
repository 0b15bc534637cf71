// Stand-in for Easemob IM SDK's com.hyphenate.chat.EMUserInfo: a user's public profile.
package com.hyphenate.chat;

public class EMUserInfo {

    public enum EMUserInfoType {
        AVATAR_URL, EXT
    }

    private String userId;
    private String nickName;
    private String avatarUrl;
    private String phoneNumber;
    private String ext;
    private int gender;

    EMUserInfo copy() {
        EMUserInfo copy = new EMUserInfo();
        copy.userId = userId;
        copy.nickName = nickName;
        copy.avatarUrl = avatarUrl;
        copy.phoneNumber = phoneNumber;
        copy.ext = ext;
        copy.gender = gender;
        return copy;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    /**
     * No caller sets an email, signature or birth date.
     */
    public String getEmail() {
        return null;
    }

    public String getSignature() {
        return null;
    }

    public String getBirth() {
        return null;
    }
}

/*
 * One cached user profile held as a plain mutable object, with each field tagged by SQLiteColumn
 * so it can be mapped to a column. Every getter and setter only reads or writes its own field with
 * no checks, so null strings and zero numbers pass through unchanged.
 */
package com.talnoLin.lib_corn.entity.chat;

import com.talnoLin.lib_corn.libs.sqlite.SQLiteColumn;
import com.talnoLin.lib_corn.libs.sqlite.SQLiteColumnType;

/**
 * A row of the local table im, one cached IM user profile. Fields with SQLiteColumn become
 * columns; _id is the primary key that the table adds by itself, so it is read but not created from
 * here.
 */
public class DBIMUserBean {
    /**
     * Because create=false is set, this class does not declare the column. The field is a long so
     * it can hold any 64-bit SQLite row id.
     */
    @SQLiteColumn(value=SQLiteColumnType.INTEGER,create=false)
    private long _id;
    /**
     * No column type is given here, so the annotation's default applies; the other String fields
     * work the same way.
     */
    @SQLiteColumn
    private String userId;
    @SQLiteColumn
    private String nickName;
    @SQLiteColumn
    private String avatarUrl;
    @SQLiteColumn
    private String email;
    @SQLiteColumn
    private String phoneNumber;
    /**
     * Stored as an INTEGER column; nothing in this class gives meaning to the codes.
     */
    @SQLiteColumn(value=SQLiteColumnType.INTEGER)
    private int gender;
    @SQLiteColumn
    private String signature;
    @SQLiteColumn
    private String birth;
    /**
     * Kept as an opaque string; nothing in this class parses it.
     */
    @SQLiteColumn
    private String ext;
    /**
     * A long stored as INTEGER. This class fixes no unit, so compare it only with values that were
     * written the same way.
     */
    @SQLiteColumn(value=SQLiteColumnType.INTEGER)
    private long date;

    public long get_id() {
        return _id;
    }

    /**
     * Only sets the field, so changing it on an object does not by itself move or change any
     * stored row.
     */
    public void set_id(long _id) {
        this._id = _id;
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

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getBirth() {
        return birth;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }
}

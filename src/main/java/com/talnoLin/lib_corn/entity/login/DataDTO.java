/*
 * Holds the sign-in answer: a result code, a token, a phone number, one PersonInfo and a list of
 * PersonInfo, each behind a plain getter and setter with no checks.
 */
package com.talnoLin.lib_corn.entity.login;

import com.talnoLin.lib_corn.entity.my.PersonInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The answer of a sign-in or registration. result picks the next step; currentUser is the
 * signed-in user, multipleUsers the roles to choose from.
 */
public class DataDTO implements Serializable {
    /**
     * result is a primitive int, so an answer that never set it reads 0; the meaning of each code
     * is decided by the reader.
     */
    private int result;
    private String token;
    private String phoneNumber;
    /**
     * currentUser may be null when the answer carries none.
     */
    private PersonInfo currentUser;
    /**
     * multipleUsers starts empty, so a fresh object returns an empty list rather than null, but
     * setMultipleUsers keeps whatever reference it is given.
     */
    private List<PersonInfo> multipleUsers = new ArrayList<>();

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public PersonInfo getCurrentUser() {
        return currentUser;
    }

    public void setCurrentUser(PersonInfo currentUser) {
        this.currentUser = currentUser;
    }

    public List<PersonInfo> getMultipleUsers() {
        return multipleUsers;
    }

    public void setMultipleUsers(List<PersonInfo> multipleUsers) {
        this.multipleUsers = multipleUsers;
    }
}

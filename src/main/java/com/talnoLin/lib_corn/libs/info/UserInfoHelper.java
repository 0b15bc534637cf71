/*
 * Holds the logged-in user's profile for the process as a singleton over BaseInfoHelper. Login
 * state, user id, token, phone, name, IM password, doctor flag, interests and first-run flag go
 * through putL2Encrypt and so also reach the "sp_b" preferences; the other profile fields use
 * putL1Encrypt and stay in memory only. sysLoginUserInfo stores the credentials from a login
 * response and then calls sysCurrentUserInfo, which copies the profile only when its id matches
 * the stored user id. ConfigHelper and DataCacheHelper read login, doctor and user-id state from
 * here.
 */
package com.talnoLin.lib_corn.libs.info;

import com.talnoLin.lib_corn.entity.LiveInfo;
import com.talnoLin.lib_corn.entity.login.DataDTO;
import com.talnoLin.lib_corn.entity.my.PersonInfo;
import com.talnoLin.lib_corn.libs.safe.SharePreferences;
import com.talnoLin.lib_corn.libs.safe.SharePreferencesHelper;
import com.talnoLin.lib_corn.tools.EmptyUtils;
import com.talnoLin.lib_corn.tools.StringUtils;

public class UserInfoHelper extends BaseInfoHelper {
    /**
     * Volatile for the double-checked lazy creation in getInstance.
     */
    private static volatile UserInfoHelper mInstance = null;

    public static UserInfoHelper getInstance() {
        UserInfoHelper instance = mInstance;
        if (instance == null) {
            synchronized (UserInfoHelper.class) {
                instance = mInstance;
                if (instance == null) {
                    instance = new UserInfoHelper();
                    mInstance = instance;
                }
            }
        }
        return instance;
    }

    public void setLogin(boolean isLogin) {
        putL2Encrypt("is_login", "key_is_login", isLogin);

        // Logging out also blanks the token in memory and on disk, so getToken returns ""
        // afterward.
        if (!isLogin) {
            setToken("");
        }
    }

    public boolean isLogin() {
        return getBoolean("is_login", "key_is_login", "false");
    }
    public void setImPassword(String imPassword) {
        putL2Encrypt("im_password", "im_password", imPassword);
    }

    public String getImPassWord() {
        return  getString("im_password", "im_password", "");
    }
    public void setIsDoctor(String isDoctor) {
        putL2Encrypt("user_is_doctor", "key_is_doctor", isDoctor);
    }

    public boolean isDoctor() {
        String isDoctor =  getString("user_is_doctor", "key_is_doctor", "");
        // Only the exact string "1" counts as a doctor; "" or any other value gives false.
        if (StringUtils.equals("1",isDoctor))
        {
            return true;
        }
      return false;
    }
    public void setUserId(String userId) {
        putL2Encrypt("id", "key_user_id", userId);
    }

    public boolean isLoginCurrentUser(String userId) {
        // An empty id never matches, even when no user id is stored and getUserId also returns "".
        if (EmptyUtils.isEmpty(userId)) {
            return false;
        }

        return StringUtils.equals(userId, getUserId());
    }

    public boolean isAnchor(LiveInfo liveInfo) {
        // A missing LiveInfo means not the anchor; otherwise the host id must equal the stored
        // user id.
        if (liveInfo == null) {
            return false;
        }
        return StringUtils.equals(liveInfo.getHostId(), getUserId());
    }

    public String getUserId() {
        // Reads memory first, then disk key "key_user_id", then falls back to ""; isAnchor,
        // isLoginCurrentUser and DataCacheHelper compare against this value.
        return getString("id", "key_user_id", "");
    }

    public void setPhoneNumber(String phoneNumber) {
        putL2Encrypt("phone_mobile", "key_user_mobile", phoneNumber);
    }

    public String getPhoneNumber() {
        return getString("phone_mobile", "key_user_mobile", "");
    }

    public String getToken() {
        return getString("token", "key_user_token", "");
    }

    public void setToken(String token) {
        putL2Encrypt("token", "key_user_token", token);
    }

    public String getHeadImg() {
        // Head image, email, hospital and the other putL1Encrypt fields pass an empty disk key, so
        // they are read back only from this instance's memory and return "" otherwise.
        return getString("head_img", "", "");
    }

    public void setEmail(String email) {
        putL1Encrypt("email", email);
    }

    public String getEmail() {
        return getString("email", "", "");
    }
    public void setHeadImg(String url) {
        putL1Encrypt("head_img", url);
    }
    public String getUserName() {
        return getString("username", "key_user_name", "");
    }
    public void setUserName(String userName) {
        putL2Encrypt("username", "key_user_name", userName);
    }
    public String getHospital() {
        return getString("hospital", "", "");
    }

    public void setHospital(String hospital) {
        putL1Encrypt("hospital", hospital);
    }

    public void setDoctorSpeakerId(String doctorSpeakerId) {
        putL1Encrypt("doctor_speaker_id", doctorSpeakerId);
    }

    public String getDoctorSpeakerId() {
        return getString("doctor_speaker_id", "", "");
    }

    public String getTitle() {
        return getString("title", "", "");
    }

    public void setTitle(String title) {
        putL1Encrypt("title", title);
    }

    public String getPosition() {
        return getString("position", "", "");
    }

    public void setPosition(String position) {
        putL1Encrypt("position", position);
    }

    public String getHospitalId() {
        return getString("hospitalid", "", "");
    }

    public void setHospitalId(String hospitalId) {
        putL1Encrypt("hospitalid", hospitalId);
    }

    public String getRank() {
        return getString("rank", "", "");
    }

    public void setRank(String rank) {
        putL1Encrypt("rank", rank);
    }

    public void setAreasOfInterest(String areasOfInterest) {
        putL2Encrypt("areasOfInterest", "key_area_interest",areasOfInterest);
    }

    public String getAreasOfInterest() {
        return getString("areasOfInterest", "key_area_interest", "");
    }

    public void setDepartment(String department) {
        putL1Encrypt("department", department);
    }

    public String getDepartment() {
        return getString("department", "", "");
    }

    public void setRealName(boolean isRealName) {
        putL1Encrypt("isRealName", isRealName);
    }

    public boolean isRealName() {
        // The default here is "" rather than "false", so when nothing was set the result is
        // whatever ConverterUtils.toBoolean gives for "".
        return getBoolean("isRealName", "", "");
    }

    public void setOpenLive(boolean isOpenLive) {
        putL1Encrypt("isOpenLive", isOpenLive);
    }

    public boolean getOpenLive() {
        return getBoolean("isOpenLive", "", "");
    }

    public void setIsFirst(boolean isFirst) {
        putL2Encrypt("user_isfirst", "key_user_isfirst",isFirst);
    }

    public boolean getIsFirst() {
        return getBoolean("user_isfirst", "key_user_isfirst", "");
    }

    public void setYellow(boolean isYellow) {
        putL1Encrypt("user_isyellow", isYellow);
    }

    public boolean isYellow() {
        return getBoolean("user_isyellow", "", "false");
    }
    @Override
    protected SharePreferences getSharePreferences() {
        return SharePreferencesHelper.getInstance().get("sp_b");
    }

    /**
     * 系统登录用户信息
     */
    public void sysLoginUserInfo(DataDTO entityJson) {
        // The user id must be stored before sysCurrentUserInfo runs, because that method copies
        // the profile only when the profile id equals the stored id; without this order the rest
        // of the profile would be skipped.
        UserInfoHelper.getInstance().setPhoneNumber(entityJson.getPhoneNumber());
        UserInfoHelper.getInstance().setUserId(entityJson.getCurrentUser().getId());
        UserInfoHelper.getInstance().setToken(entityJson.getToken());
        sysCurrentUserInfo(entityJson.getCurrentUser());
    }
    /**系统当前登录用户最新
     *
     */

    public void sysCurrentUserInfo(PersonInfo entityJson) {
        // An id mismatch skips every update, including setLogin(true), so a profile for a
        // different user leaves the stored state unchanged.
        if (StringUtils.equals(entityJson.getId(), UserInfoHelper.getInstance().getUserId())) {
            setLogin(true);
            setUserName(entityJson.getName());
            setDepartment(entityJson.getDepartment());
            setHeadImg(entityJson.getHeadPortrait());
            setIsDoctor(entityJson.getIsDoctor());
            setImPassword(entityJson.getImPassword());
            setAreasOfInterest(entityJson.getAreasOfInterest());
            setHospital(entityJson.getHospital());
            setHospitalId(entityJson.getHospitalId());
            setDoctorSpeakerId(entityJson.getDoctorSpeakerId());
            // The server sends these flags as ints; only 1 maps to true, and 0 or any other value
            // stores false.
            setRealName(entityJson.getIsRealName() == 1);
            setOpenLive(entityJson.getIsOpenLive() == 1);
            setYellow(entityJson.getIsYellowV() == 1);
            setEmail(entityJson.getEmail());
            // Doctors store a title and other users a position; the field not written keeps
            // whatever value it held before.
            if (entityJson.isDoctor()) {
                setTitle(entityJson.getTitle());
            } else {

                setPosition(entityJson.getPosition());
            }
        }
    }

}

/*
 * Names the two SharedPreferences files and the keys stored in them, covering user state, login,
 * area interest, update info and IM values.
 */
package com.talnoLin.lib_corn.constant;

/**
 * @ClassName SPConstant
 * @Description
 */
public class SPConstant {

    /** ---------------------------SharedPreferences Name--------------------------- */

    public static final String NAME_USER_INFO = "sp_a";
    /**
     * The file names are short opaque values, so the key constants below, not these, describe the
     * contents.
     */
    public static final String NAME_APP_CONFIG = "sp_b";

    /** ---------------------------SharedPreferences key--------------------------- */

    public static final String KEY_USER_TOKEN = "key_user_token";
    public static final String KEY_IS_DOCTOR = "key_is_doctor";
    public static final String KEY_USER_ISFIRST = "key_user_isfirst";
    public static final String KEY_USER_HEAD_IMG = "key_user_head_img";
    public static final String KEY_USER_NEW_USER = "key_user_new_user";
    public static final String KEY_USER_MOBILE = "key_user_mobile";
    public static final String KEY_USER_NAME = "key_user_name";
    public static final String KEY_USER_RANK = "key_user_rank";
    public static final String KEY_USER_ID = "key_user_id";
    public static final String KEY_USER_HOSPITAL = "key_user_hospital";
    public static final String KEY_AREA_INTEREST = "key_area_interest";
    public static final String KEY_IS_LOGIN ="key_is_login";
    /**
     * The value differs from ConfigConstant.KEY_BUGLY_UPDATE_INFO, so data written under one key
     * is not read back under the other.
     */
    public static final String KEY_BUGLY_UPDATE_INFO = "key_bugly_update_info"; // 更新信息

    /** ---------------------------IM user key------------------------- */
    public static final String USER_IM_PASSWORD = "im_password";
    /**
     * Listed under the IM section but not IM-prefixed; its value matches none of the other keys
     * here.
     */
    public static final String KEY_IDENTITY_SWITCH = "key_identity_switch";
}

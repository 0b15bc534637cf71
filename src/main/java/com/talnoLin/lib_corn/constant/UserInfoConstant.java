/*
 * Names the fields of a user's stored profile: IM password and id, name, login and first-login
 * flags, identity, phone, rank, avatar, position, token, hospital, department, title, interest
 * areas, real-name state, email, yellow-V and live-room flags. Most values are bare field names
 * such as rank or head_img, unlike SPConstant's key_user_ prefixed keys, so the two sets do not
 * address the same entries. The one exception is im_password, which both classes share.
 */
package com.talnoLin.lib_corn.constant;

/**
 * @ClassName UserInfoConstant
 * @Description
 */
public class UserInfoConstant {

    /** ---------------------------用户信息--------------------------- */

    /**
     * 个人云信密码
     */
    public static final String USER_IM_PASSWORD = "im_password";
    /**
     * 个人云信所用 id
     */
    public static final String USER_ID = "id";

    /**
     * 用户名
     */
    public static final String USER_NAME = "username";

    /**
     * 是否登录
     */
    public static final String USER_IS_LOGIN = "is_login";

    /**
     * 是否完善信息，否则跳转完善信息页面
     */

    public static final String USER_ISFIRST = "user_isfirst";// 是否第一次登录

    /**
     * 用户身份 1医生  0员工  2游客
     */
    public static final String USER_IS_DOCTOR = "user_is_doctor";

    /**
     * Only the doctor identity has a constant, held as the string "1" rather than an int; the
     * employee and guest codes 0 and 2 have no constant.
     */
    public static final String USER_IS_DOCTOR_1 = "1";// 医生

    /**
     * 手机号
     */

    public static final String PHONE_MOBILE = "phone_mobile";
    public static final String USER_RANK = "rank";
    public static final String USER_HEAD_IMG = "head_img";
    public static final String USER_POSITION = "position";
    public static final String TOKEN = "token";

    /**
     * 医院
     */
    public static final String USER_HOSPITAL = "hospital";
    public static final String USER_HOSPITAL_ID = "hospitalid";
    /**
     * 科室
     */
    public static final String USER_DEPARTMENT = "department";
    /**科室id*/
    public static final String USER_DEPARTMENT_ID = "department_ID";
    public static final String USER_DOCTOR_SPEAKER_ID = "doctor_speaker_id";
    public static final String USER_TITLE = "title";
    /**
     * 关注的领域，以字符串拼接
     */
    public static final String USER_AREASOFINTEREST = "areasOfInterest";

    /**
     * 是否认证
     * 0认证成功，1认证中，2认证失败，3未认证
     */
    public static final String USER_ISREALNAME = "isRealName";

    //邮箱
    public static final String USER_EMAIL = "email";

    //是否为黄v
    public static final String USER_ISYELLOW = "user_isyellow";

    //是否开通直播间
    public static final String USER_ISOPENLIVE = "isOpenLive";

    /**是否登录过*/
    public static final String hadLoggedIn = "hadLoggedIn";
}

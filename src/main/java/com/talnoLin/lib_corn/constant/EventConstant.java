/*
 * Defines string tags for app-wide events: closing all pages, area change and logout, follow and
 * guest selection, and department, real-name and hospital changes. Others cover identity and
 * unread switches, like and finish signals for live and meeting pages, IM login, logout and push
 * results, and keys for passing user and live values. Every value in the class is distinct, so one
 * tag cannot be mistaken for another within this set. Values are matched as exact strings, so
 * mixed-case ones such as KEY_live_data_IsReserve and realName_select must be kept as written.
 */
package com.talnoLin.lib_corn.constant;

/**
 * 事件登录监听
 */
public class EventConstant {
    // app内所有页面finish事件
    public static final String EVENT_ALL = "event_all";
    /**
     * Grouped with EVENT_ALL as an app-wide signal, though its value carries no event_ prefix.
     */
    public static final String ALL_CHANGE_AREA = "all_change_area";
    /**
     * Logout tag for the whole app, distinct from the IM logout success and error tags further
     * down.
     */
    public static final String ALL_LOGIN_OUT = "all_login_out";


    // 关注和被关注用户change
    public static final String EVENT_CHANGE_SELECT = "event_change_select";
    // 访客邀请change
    public static final String EVENT_GUEST_SELECT = "event_guest_select";
    //科室闭环 ,用户科室更改后
    public static final String DEPARTMENT_SELECT = "department_select";
    /**认证状态科室闭环 ,认证状态更改后*/
    public static final String REALNAME_SELECT = "realName_select";
    /**医院更换*/
    public static final String HOSPITAL_SELECT = "hospital_select";

    /**
     * 身份切换事件
     */
    public static final String EVENT_IDENTITY_SWITH = "event_identity_swith";

    /**
     * 未读消息数数量
     */
    public static final String EVENT_UNREAD_SWITH = "event_unread_swith";

    /**
     * 大会名称
     */
    public static final String EVENT_MEET = "event_meet";

    /**
     * 直播间名称
     */
    public static final String EVENT_LIVE = "event_live";

    /**认证状态*/
    public static final String EVENT_YELLOWV = "event_yellowv";

    //收藏,点赞标记changeflag
    public static final String IS_UPDATE_DATA = "is_update_data";
    // 智慧直播,点赞标记
    public static final String KEY_LIVE_DATA_UPDATE = "key_live_data_update";
    // 智慧大会,点赞标记
    public static final String KEY_MEET_DATA_UPDATE = "key_meet_data_update";
    // 智慧直播,关闭页面
    public static final String KEY_LIVE_ACTIVITY_FINISH = "key_live_activity_finish";
    // 智慧大会,关闭页面
    public static final String KEY_MEET_ACTIVITY_FINISH = "key_meet_activity_finish";

    //用户未读消息
    public static final String EVENT_RADIO = "event_radio";

    /**我的页面*/
    public static final String KEY_MY = "key_my";
    /**关注列表更新key*/
    public static final String KEY_USER_INFO_FOLLOW = "key_user_info_follow";
    /**粉丝列表更新key*/
    public static final String KEY_USER_INFO_FANS = "key_user_info_fans";
    /**选中*/
    public static final String KEY_SELECT = "key_select";
    /**取消选中*/
    public static final String KEY_UN_SELECT = "key_un_select";

    /**默认区域选择*/
    public static final String KEY_DEFAULT_AREA = "key_default_area";

    /**IM token 登录成功*/
    public static final String KEY_IM_LOGIN_SUCCESS = "key_im_login_success";
    /**IM token 登录失败*/
    public static final String KEY_IM_LOGIN_ERROR = "key_im_login_error";
    /**IM 退出登录成功*/
    public static final String KEY_IM_LOGOUT_SUCCESS = "key_im_logout_success";
    /**IM 退出登录失败*/
    public static final String KEY_IM_LOGOUT_ERROR = "key_im_logout_error";
    /**IM 关闭页面*/
    public static final String KEY_IM_ACTIVITY_FINISH = "key_im_activity_finish";
    /**IM 消息推送*/
    public static final String KEY_IM_MESSAGE_PUSH = "key_im_message_push";
    /**大会开始事件*/
    public static final String KEY_MEET_START = "meet_start";


    /** 直播数据是否预约 **/
    public static final String KEY_LIVE_DATA_ISRESERVE = "KEY_live_data_IsReserve";

    // 单列模式传参
    public static final String PUBLIC_VALUE_USER_ID = "public_value_user_id";
    /**
     * Shares the public_value_ prefix with the user id and live id keys, keeping these
     * singleton-passing keys apart from the event tags.
     */
    public static final String PUBLIC_VALUE_USER_INFO = "public_value_user_info";
    /**
     * Last of the three public_value_ keys; another one added here should keep the prefix and a
     * unique value.
     */
    public static final String PUBLIC_VALUE_LIVE_ID = "public_value_live_id";
}

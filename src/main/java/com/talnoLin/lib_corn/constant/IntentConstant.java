/*
 * Defines keys for values passed between pages, plus int codes for where a page or a report was
 * opened from. Page-source codes run 1 to 4 and report-source codes run 1 to 5. The same int
 * therefore means different things depending on whether it travels under KEY_PAGE_FROM or
 * KEY_REPORT_FROM.
 */
package com.talnoLin.lib_corn.constant;

/**
 * @ClassName IntentConstant
 * @Description
 */
public class IntentConstant {

    /**
     * 用户ID
     */
    public static final String KEY_USER_ID = "key_user_id";

    /**
     * 用户来源
     */
    public static final String KEY_USER_SOURCE = "key_user_source";

    /**
     * 跳转界面
     */
    public static final String KEY_PAGE_FROM = "key_page_from";
    /**
     * 笔记本躺我的专栏
     */
    public static final String KEY_COLUMN_INFO = "key_column_info";
    /**
     * 笔记本躺直播间专栏
     */
    public static final String KEY_LIVE_COLUMN_INFO = "key_live_column_info";

    /**
     * 举报界面来源
     */
    public static final String KEY_REPORT_FROM = "key_report_from";
    /**
     * 举报类型
     */
    public static final String KEY_REPORT_TYPE = "key_report_parent_type";
    /**
     * The value differs from KEY_LIVE_INFO, so the proxy and the plain live info travel under
     * separate keys.
     */
    public static final String KEY_LIVE_INFO_PROXY = "key_live_info_proxy";
    public static final String KEY_WEB_URL = "key_web_url";

    /**
     * 关闭界面
     */
    public static final String KEY_ANCHOR_FINISH = "key_anchor_finish";


    /**大会临时数据*/
    public static final String KEY_MEET_INFO = "key_meet_info";

    /**直播数据*/
    public static final String KEY_LIVE_INFO = "key_live_info";

    public static final String KEY_IM_INFO = "key_im_info";

    /**
     * 首页搜索，个人主页界面来源
     */
    public static final int PAGE_FROM_HOME_SEARCH = 1;
    /**
     * UserViewHolder hides its tvLastDev label only for PAGE_FROM_HOME_SEARCH, so this code, 3 and
     * 4 all leave the label visible.
     */
    public static final int PAGE_FROM_MY_FANS = 2;
    public static final int PAGE_FROM_MY_FLOW = 3;
    /**直播间专家页面来源*/
    public static final int PAGE_FROM_LINE_USER = 4;


    /**
     * 视频(下)
     */
    public static final int REPORT_FROM_SHORT_VIDEO = 1;
    /**
     * 评论(下)
     */
    public static final int REPORT_FROM_SHORT_VIDEO_COMMNET = 2;
    /**
     * 图文(下)
     */
    public static final int REPORT_FROM_IMAGE_TEXT = 3;
    /**
     * 评论(下)
     */
    public static final int REPORT_FROM_IMAGE_TEXT_COMMENT = 4;

    /**
     * 直播间(下)
     */
    public static final int REPORT_FROM_LIVE = 5;

    /**直播间list数据*/
    public static final String KEY_ORIGINAL_GUESTS = "key_original_guests";

    /**
     * Key for hospital data, separate from SPConstant.KEY_USER_HOSPITAL, whose value differs.
     */
    public static final String KEY_HOSPITAL = "key_hospital";


}

/*
 * Defines the custom event name and param keys used by custom chat messages, added on top of
 * EaseConstant. SHARE_URL is the event that ChatUrlAdapterDelegate matches. The URL_ keys and the
 * USER_CARD_ keys name the params carried by share-link and user-card messages.
 */
package com.talnoLin.chat.view.custom;

import com.hyphenate.easeui.constants.EaseConstant;

public interface CustomConstant extends EaseConstant {
    //自定义事件名 开始===============================================================================
    String SHARE_URL = "share_url";
    //自定义事件名 结束===============================================================================

    //自定义动态参数 分享URL
    String URL = "url";
    /**
     * ChatUrlViewHolder reads isLive, meetingOrLiveID, shareCode and sharerId as literals that
     * equal these values, so renaming a value here breaks that lookup.
     */
    String URL_MESSAGE = "message";
    String URL_TIME = "time";
    String URL_CONENTIAMGEPATH = "conentIamgePath";
    String URL_TITLE = "title";
    String URL_ISLIVE = "isLive";
    String URL_MEETINGORLIVEID="meetingOrLiveID";
    String URL_SHARECODE="shareCode";
    String URL_SHARERID="sharerId";
    //自定义动态参数 分享URL 结束===============================================================================

    /**
     * 消息扩展
     */
    //判断是不是名片
    String USER_CARD_EVENT = "userCard";
    //昵称
    String USER_CARD_NAME = "name";
    //用户id
    String USER_CARD_ID = "id";
    //医院
    String USER_CARD_HOSPITAL = "hospital";
    //科室
    String USER_CARD_DEPARTMENT = "department";
    //职位
    String USER_CARD_POST = "position";
    //头像
    String USER_CARD_HEADIAMGEPATH = "headIamgePath";
    //用户类型
    String USER_CARD_ISDOCTOR = "isDoctor";
    /**
     * Uses the same key strings as URL_SHARECODE and URL_SHARERID.
     */
    String USER_CARD_SHARECODE= "shareCode";
    String USER_CARD_SHARERID = "sharerId";

}

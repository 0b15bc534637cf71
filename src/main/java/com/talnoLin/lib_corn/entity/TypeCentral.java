/*
 * Keeps the notice type strings as public constants in one place; the class has no state or
 * methods of its own.
 */
package com.talnoLin.lib_corn.entity;

public class TypeCentral {

    /**
     * 直播通知
     */
    public static final String NOTICE_TYPE_LIVE = "liveAssistant";
    /**
     * 互动消息
     */
    public static final String NOTICE_TYPE_INTERACTION = "interactionAssistant";
    /**
     * 关注消息
     */
    public static final String NOTICE_TYPE_FOLLOW = "followAssistant";
    /**
     * DRFK通知
     */
    public static final String NOTICE_TYPE_DRFK = "drfkAssistant";
}

/*
 * Holds shared string codes and one size value: severity codes for smoke-test and crash
 * categories, a DATA_SIZE of 10, and tags that tell a returning page which list it came from.
 */
package com.talnoLin.lib_corn.constant;

/**
 * @ClassName Constant
 * @Description
 */
public class Constant {

    /**
     * 基层冒烟，不是问题  PAPN
     * 基层功能，会导致闪退  PAAA
     * 高级功能  BUEN
     * 高级冒烟，不是问题  BUPA
     * 高级功能，会导致闪退  BUN
     * 高级其他问题  BUFSMP
     * 高级功能，致命异常  BUBM
     */

    public static final String PAPN = "PAPN";
    /**
     * Each code's value is identical to its constant name.
     */
    public static final String PAAA = "PAAA";
    public static final String BUEN = "BUEN";
    public static final String BUPA = "BUPA";
    public static final String BUN = "BUN";
    public static final String BUFSMP = "BUFSMP";
    public static final String BUBM = "BUBM";

    public static final int DATA_SIZE = 10;

    //以下返回页面做区分
    public static final String PUBLISH_LIVE = "publish_live";
    /**
     * Every page tag value is distinct, so comparing one tag against another never matches by
     * accident; OTHER and SEARCH_RESULTS belong to the same set.
     */
    public static final String PUBLISH_MEET = "publish_meet";
    public static final String LIKE_LIVE = "like_live";
    public static final String LIKE_MEET = "like_meet";
    public static final String COLLECT_MEET = "collect_meet";
    public static final String COLLECT_LIKE = "collect_like";
    public static final String ORDER_LIVE = "order_live";
    public static final String ORDER_MEET = "order_meet";
    public static final String INVITED_LIVE = "invited_live";
    public static final String INVITED_MEET = "invited_meet";

    public static final String OTHER = "other";
    public static final String SEARCH_RESULTS = "search_results";
}

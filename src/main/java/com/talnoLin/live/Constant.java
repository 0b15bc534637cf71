/*
 * Holds shared static constants for the live module: a default cover image address, a tag string
 * and two integer countdown values.
 */
package com.talnoLin.live;

public class Constant {

    public static final String LIVE_DEFAULT_COVER = "https://static.example/common/default1.png";

    public static final String TAG = "live";
    /**
     * 默认主播缓冲倒计时
     */
    public static  final int DefaultCountDownMinute = 10;

    public static final int DefaultCountDownHiden = 30;
}

/*
 * Collects string constants: build channel names, lookup keys for the server URL, app version and
 * test channel, keys for doctor and employee content and expense entries, patch-update keys and
 * the AgoraAppId key. All are compile-time constants, so Java copies their values into calling
 * classes, and those classes must be recompiled when a value changes.
 */
package com.talnoLin.lib_corn.constant;

/**
 * @ClassName ConfigConstant
 * @Description
 */
public class ConfigConstant {
    // 打包渠道
    public static final String CHANNEL_OFFICIAL = "official";// 正式包
    public static final String CHANNEL_BATETEST = "bateTest";// 内测包
    public static final String CHANNEL_TEST = "test";// 测试包
    public static final String CHANNEL_DEV = "dev";// dev包
    public static final String CHANNEL_MONKEY = "monkey";// 用于集成monkey

    public static final String KEY_DEBUG = "U2FsdGVkX1/aiaCUbiNEX6ZW3MdBmsuW";

    /** ---------------------------服务器--------------------------- */

    // Url Key
    public static final String KEY_URL = "url";

    /** ---------------------------接口--------------------------- */

    public static final String KEY_APP_VERSION_CODE = "versionCode";
    public static final String KEY_APP_VERSION_NAME = "versionName";
    public static final String KEY_APP_TEST_CHANNEL = "app_test_channel";

    /**
     * Keys come in doctor/employee pairs, except the As expense keys and employeeLrExpense, which
     * exist only for employees.
     */
    public static final String KEY_DOCTORDYNAMICGRAPHICS = "doctorDynamicGraphics";
    public static final String KEY_EMPLOYEEDYNAMICGRAPHICS = "employeeDynamicGraphics";

    public static final String KEY_DOCTORSHORTVIDEO = "doctorShortVideo";
    public static final String KEY_EMPLOYEESHORTVIDEO = "employeeShortVideo";

    public static final String KEY_DOCTORLRUNEXPENSE = "doctorLrUnExpense";
    public static final String KEY_EMPLOYEELRUNEXPENSE = "employeeLrUnExpense";

    public static final String KEY_EMPLOYEEASUNEXPENSE = "employeeAsUnExpense";
    public static final String KEY_EMPLOYEEASEXPENSE = "employeeAsExpense";

    public static final String KEY_EMPLOYEELREXPENSE = "employeeLrExpense";


    /** ---------------------------补丁更新--------------------------- */
    public static final String KEY_BUGLY_UPDATE_INFO = "bugly_update_info"; // 更新信息
    /**
     * These values differ from SPConstant.KEY_BUGLY_UPDATE_INFO, so the two update-info keys are
     * not interchangeable.
     */
    public static final String KEY_BUGLY_UPDATE_CLOSE = "bugly_update_close"; // 弹窗关闭

    /**声网appId*/
    public static final String KEY_AGORAAPPID = "AgoraAppId";//声网appId

}

/*
 * Holds app configuration for the process: build channel, debug mode, server URL, version info, an
 * update record and role-based page visibility switches. Most values go through putL1 and so stay
 * in memory for as long as the singleton lives; only the identity switch and the update info are
 * also written to the "sp_b" preferences. The channel comes from Walle channel info read in init,
 * but a test channel set in memory overrides it, and isDevDevice, isMonkey and isBetaTestVersion
 * all compare against that resolved name.
 */
package com.talnoLin.lib_corn.libs.info;

import android.content.Context;

import com.talnoLin.lib_corn.libs.safe.SharePreferences;
import com.talnoLin.lib_corn.libs.safe.SharePreferencesHelper;
import com.talnoLin.lib_corn.tools.EmptyUtils;
import com.talnoLin.lib_corn.tools.StringUtils;
import com.meituan.android.walle.ChannelInfo;
import com.meituan.android.walle.WalleChannelReader;

public class ConfigHelper extends BaseInfoHelper {
    private ChannelInfo channelInfo;
    /**
     * Volatile so that the double-checked lazy creation in getInstance hands a fully built helper
     * to other threads.
     */
    private static volatile ConfigHelper mInstance = null;

    public static ConfigHelper getInstance() {
        // Copying the volatile field to a local once avoids a second volatile read on the common
        // path where the instance already exists.
        ConfigHelper instance = mInstance;
        if (instance == null) {
            synchronized (ConfigHelper.class) {
                instance = mInstance;
                if (instance == null) {
                    instance = new ConfigHelper();
                    mInstance = instance;
                }
            }
        }
        return instance;
    }

    /**
     * Must run before getChannelName can use the packaged channel; until then channelInfo is null
     * and the name resolves to the test channel or "dev".
     */
    public void init(Context context) {
        channelInfo = WalleChannelReader.getChannelInfo(context);
    }

    public void setTestChannel(String channel) {
        putL1("app_test_channel", channel);
    }

    public String getTestChannel() {
        // The empty disk key makes this memory-only, returning "" when no test channel was set.
        return getString("app_test_channel", "", "");
    }

    /**
     * Order of resolution: test channel, then packaged channel, then "dev". Example: with no test
     * channel and init not yet called, the result is "dev", so isDevDevice reports true.
     */
    public String getChannelName() {
        String testChannel = getTestChannel();
        if (EmptyUtils.isNotEmpty(testChannel)) {
            return testChannel;
        }
        if (channelInfo != null) {
            return channelInfo.getChannel();
        }
        return "dev";
    }

    /**
     * True when the debug flag is on or the channel is "dev"; a non-empty test channel reaches
     * getChannelName unchanged, so it also decides the second check.
     */
    public boolean isDevDevice() {
        boolean debug = isDebug();
        String testChannel = getTestChannel();
        return StringUtils.equals("dev", testChannel)
                || StringUtils.equals("dev", getChannelName())
                || debug;
    }

    public boolean isMonkey() {
        String testChannel = getTestChannel();
        return StringUtils.equals("monkey", testChannel)
                || StringUtils.equals("monkey", getChannelName());
    }

    /**
     * Matches only the exact channel string "bateTest".
     */
    public boolean isBetaTestVersion() {
        String testChannel = getTestChannel();
        return StringUtils.equals("bateTest", testChannel)
                || StringUtils.equals("bateTest", getChannelName());
    }

    public String getAgoraAppId() {
        return getString("AgoraAppId", null, "");
    }

    public void setAgoraAppId(String appId) {
        putL1("AgoraAppId", appId);
    }

    // 测试模式默认为false
    public void setDebug(boolean isDebug) {
        // The debug flag is held in memory only under this fixed key, so a new instance falls back
        // to the getter's default "false".
        putL1("U2FsdGVkX1/aiaCUbiNEX6ZW3MdBmsuW", isDebug);
    }

    public boolean isDebug() {
        return getBoolean("U2FsdGVkX1/aiaCUbiNEX6ZW3MdBmsuW", null, "false");
    }

    public void setURL(String url) {
        putL1("url", url);
    }

    /**
     * A null disk key is passed here, where other getters pass ""; both are checked with
     * EmptyUtils inside getL2.
     */
    public String getURL() {
        return getString("url", null, "");
    }

    public void setVersionCode(int code) {
        putL1("versionCode", code);
    }
    public void setBuglyUpdateClose(boolean close) {
        // Stored through putL1Encrypt, so it is memory-only, and the getter likewise passes an
        // empty disk key.
        putL1Encrypt("bugly_update_close", close);
    }
    public boolean isBuglyUpdateClose() {
        return getBoolean("bugly_update_close", "", "false");
    }

    public void setBuglyUpdateInfo(String codeJson) {
        // Written both to memory and to disk under "key_bugly_update_info", so the getter can
        // still recover it from preferences once memory no longer holds it.
        putL2Encrypt("bugly_update_info", "key_bugly_update_info",codeJson);
    }


    public String getBuglyUpdateInfo() {
        return getString("bugly_update_info","key_bugly_update_info", "");
    }
    public int getVersionCode() {
        // The Integer that getInteger returns is unboxed to int here.
        return getInteger("versionCode", "", "");
    }

    public void setVersionName(String versionName) {
        putL1("versionName", versionName);
    }

    public String getVersionName() {
        return getString("versionName", "", "");
    }

    public void setDoctor(boolean isDoctor) {
        // Also persisted to disk, so the doctor/employee choice can be read back after the memory
        // value is gone.
        putL2("key_identity_switch", "key_identity_switch", isDoctor);
    }

    /**
     * 医生/员工切换
     */
    public boolean isDoctor() {
        // Checks run in order: a logged-out user is always treated as a doctor, then a user that
        // UserInfoHelper flags as a doctor, and only after both does the stored switch decide.
        if (!UserInfoHelper.getInstance().isLogin()) {
            return true;
        }

        if (UserInfoHelper.getInstance().isDoctor()) {
            return true;
        }

        return getBoolean("key_identity_switch", "key_identity_switch", "fasle");
    }

    /**
     * 医生端动态图文
     */
    public void setDoctorDynamicGraphics(boolean isDoctorDynamicGraphics) {
        putL1("doctorDynamicGraphics", isDoctorDynamicGraphics);
    }

    /**
     * This and the role visibility flags below are memory-only and read with an empty disk key, so
     * until their setter is called they return the conversion of the default string given here.
     */
    public boolean isDoctorDynamicGraphics() {
        return getBoolean("doctorDynamicGraphics", "", "fasle");
    }

    /**
     * 医生端非费用直播列表
     */
    public void setDoctorLrUnExpense(boolean isDoctorLrUnExpense) {
        putL1("doctorLrUnExpense", isDoctorLrUnExpense);
    }

    public boolean isDoctorLrUnExpense() {
        return getBoolean("doctorLrUnExpense", "", "fasle");
    }

    /**
     * 医生端短视频
     */
    public void setDoctorShortVideo(boolean isDoctorShortVideo) {
        putL1("doctorShortVideo", isDoctorShortVideo);
    }

    public boolean isDoctorShortVideo() {
        return getBoolean("doctorShortVideo", "", "fasle");
    }

    /**
     * 员工端学习中心费用直播页面可见
     */
    public void setEmployeeAsExpense(boolean isEmployeeAsExpense) {
        putL1("employeeAsExpense", isEmployeeAsExpense);
    }

    public boolean isEmployeeAsExpense() {
        return getBoolean("employeeAsExpense", "", "fasle");
    }

    /**
     * 员工端学习中心非费用直播页面可见
     */
    public void setEmployeeAsUnExpense(boolean isEmployeeAsUnExpense) {
        putL1("employeeAsUnExpense", isEmployeeAsUnExpense);
    }

    public boolean isEmployeeAsUnExpense() {
        return getBoolean("employeeAsUnExpense", "", "fasle");
    }

    /**
     * 员工端学习中心的动态图文页面可见
     */
    public void setEmployeeDynamicGraphics(boolean isEmployeeDynamicGraphics) {
        putL1("employeeDynamicGraphics", isEmployeeDynamicGraphics);
    }

    public boolean isEmployeeDynamicGraphics() {
        return getBoolean("employeeDynamicGraphics", "", "fasle");
    }

    /**
     * 员工端我的页面的费用直播入口可见
     */
    public void setEmployeeLrExpense(boolean isEmployeeLrExpense) {
        putL1("employeeLrExpense", isEmployeeLrExpense);
    }

    public boolean isEmployeeLrExpense() {
        return getBoolean("employeeLrExpense", "", "fasle");
    }

    /**
     * 员工端我的页面的非费用直播入口可见
     */
    public void setEmployeeLrUnExpense(boolean isEmployeeLrUnExpense) {
        putL1("employeeLrUnExpense", isEmployeeLrUnExpense);
    }

    public boolean isEmployeeLrUnExpense() {
        return getBoolean("employeeLrUnExpense", "", "fasle");
    }

    /**
     * 员工端我的页面的短视频入口可见
     */
    public void setEmployeeShortVideo(boolean isEmployeeShortVideo) {
        putL1("employeeShortVideo", isEmployeeShortVideo);
    }

    public boolean isEmployeeShortVideo() {
        return getBoolean("employeeShortVideo", "", "fasle");
    }


    @Override
    protected SharePreferences getSharePreferences() {
        // Shares the "sp_b" store with UserInfoHelper, so the disk keys of both helpers live in
        // one namespace and must not collide.
        return SharePreferencesHelper.getInstance().get("sp_b");
    }
}

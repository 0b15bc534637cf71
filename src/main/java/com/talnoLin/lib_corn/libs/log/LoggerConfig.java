/*
 * Holds the settings BaseAdapter reads on every log call: a minimum level, a debug switch that
 * bypasses it, the common tag prefix, a validity duration and whether entries go to disk. Each
 * setter returns this so calls can be chained.
 */
package com.talnoLin.lib_corn.libs.log;

public class LoggerConfig {
    //-- 用于过滤日志（只输出 level 不小于该值的日志）;
    public static final int VERBOSE = 2;
    public static final int INFO = 4;
    public static final int WARN = 5;
    public static final int ERROR = 6;
    public static final int ASSERT = 7;
    public static final int DEBUG = 3;

    public int getLevel() {
        return level;
    }

    public LoggerConfig setLevel(int level) {
        this.level = level;
        return this;
    }

    /**
     * Defaults to 0, which is below every constant here, so all levels pass until setLevel raises
     * it; e.g. setLevel(WARN) drops d and i calls, whose priorities 3 and 4 are under 5.
     */
    private int level;

    //-- 是否开启调试模式 true开启后 level 阀值会被忽略 全部显示
    private boolean debug;


    //-- 日志统一展示TAG
    private String publicTag = "Logger";

    //-- 日志有效时长 默认 1
    private int validTime = 1;


    /**
     * Defaults to false, so entries are only printed and not queued for file writing.
     */
    private boolean diskEnabled;

    public boolean isDebug() {
        return debug;
    }

    public LoggerConfig setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public String getPublicTag() {
        return publicTag;
    }

    public LoggerConfig setPublicTag(String publicTag) {
        this.publicTag = publicTag;
        return this;
    }

    public int getValidTime() {
        return validTime;
    }

    public LoggerConfig setValidTime(int validTime) {
        this.validTime = validTime;
        return this;
    }

    public boolean isDiskEnabled() {
        return diskEnabled;
    }

    public LoggerConfig setDiskEnabled(boolean diskEnabled) {
        this.diskEnabled = diskEnabled;
        return this;
    }


}

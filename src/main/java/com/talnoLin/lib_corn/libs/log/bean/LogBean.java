/*
 * One log entry filled through setters; running it formats the entry as a single line and appends
 * it to outPath through the shared LogWrite.
 */
package com.talnoLin.lib_corn.libs.log.bean;

import com.talnoLin.lib_corn.libs.log.LogWrite;

/**
 * 一条日志；作为任务执行时写入日志文件
 */
public class LogBean implements Runnable {

    private final LogWrite logWrite;
    private final String outPath;

    private int level;
    private String tag;
    private String time;
    private String msg;

    public LogBean(LogWrite logWrite, String outPath) {
        this.logWrite = logWrite;
        this.outPath = outPath;
    }

    @Override
    public void run() {
        // Example: time "12:00:01", level 3, tag "Net", msg "ok" gives "12:00:01 3/Net: ok"; unset
        // fields print as null and level as a number.
        logWrite.write(outPath, time + " " + level + "/" + tag + ": " + msg);
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}

package com.talnoLin.lib_corn.entity.chat;

/**
 * The overview of one notice kind: how many are unread and when the latest came.
 */
public class NoticeAllBean {
    private int existUnRead;
    private String recentTime;

    public int getExistUnRead() {
        return existUnRead;
    }

    public void setExistUnRead(int existUnRead) {
        this.existUnRead = existUnRead;
    }

    public String getRecentTime() {
        return recentTime;
    }

    public void setRecentTime(String recentTime) {
        this.recentTime = recentTime;
    }
}

/*
 * Holds nine int statistics, each read and written through a plain getter and setter. Values are
 * stored exactly as given, with no range or consistency checks, so negative or contradictory
 * numbers pass through unchanged. A field that is never set reads as 0, so a real zero cannot be
 * told apart from a value that was never filled in. Nothing is derived or recomputed between
 * fields; any averages are taken as supplied by whoever populates the bean.
 */
package com.talnoLin.lib_corn.entity.my.data;

public class AnalysisBean {
    private int avgDocNum;
    private int avgDocOnlineTimes;
    private int avgDocReplayNum;
    private int avgDocReplayTimes;
    private int avgTimes;
    private int coverDocNum;
    private int liveNum;
    private int maxNum;
    private int micDocNum;

    public int getAvgDocNum() {
        return avgDocNum;
    }

    public void setAvgDocNum(int avgDocNum) {
        this.avgDocNum = avgDocNum;
    }

    public int getAvgDocOnlineTimes() {
        return avgDocOnlineTimes;
    }

    public void setAvgDocOnlineTimes(int avgDocOnlineTimes) {
        this.avgDocOnlineTimes = avgDocOnlineTimes;
    }

    public int getAvgDocReplayNum() {
        return avgDocReplayNum;
    }

    public void setAvgDocReplayNum(int avgDocReplayNum) {
        this.avgDocReplayNum = avgDocReplayNum;
    }

    public int getAvgDocReplayTimes() {
        return avgDocReplayTimes;
    }

    public void setAvgDocReplayTimes(int avgDocReplayTimes) {
        this.avgDocReplayTimes = avgDocReplayTimes;
    }

    public int getAvgTimes() {
        return avgTimes;
    }

    public void setAvgTimes(int avgTimes) {
        this.avgTimes = avgTimes;
    }

    public int getCoverDocNum() {
        return coverDocNum;
    }

    public void setCoverDocNum(int coverDocNum) {
        this.coverDocNum = coverDocNum;
    }

    public int getLiveNum() {
        return liveNum;
    }

    public void setLiveNum(int liveNum) {
        this.liveNum = liveNum;
    }

    public int getMaxNum() {
        return maxNum;
    }

    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
    }

    public int getMicDocNum() {
        return micDocNum;
    }

    public void setMicDocNum(int micDocNum) {
        this.micDocNum = micDocNum;
    }
}

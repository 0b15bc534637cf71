/*
 * Holds one quiz's header fields plus its options as a list of QuizItem objects, with every member
 * a plain getter and setter. The parent is named by liveReportId or meetId, and no code here
 * requires that exactly one of them is set.
 */
package com.talnoLin.lib_corn.entity.interact;

import java.util.ArrayList;
import java.util.List;

/**
 * A quiz of a live report (liveReportId) or meeting (meetId). countDown is in seconds from
 * createDate.
 */
public class QuizBody {
    private String id;
    private String liveReportId;
    private String meetId;
    private String quizTitle;
    /**
     * countDown is a primitive int, so it reads 0 when never set; nothing here subtracts elapsed
     * time from it, so a remaining time must be worked out from createDate by the reader.
     */
    private int countDown;
    private String createDate;
    /**
     * answerPers is stored as given and is not summed from the items' own answerPers values, so
     * the two can disagree.
     */
    private int answerPers;
    /**
     * itemList starts as an empty ArrayList, so a fresh object never returns null here, but
     * setItemList stores whatever reference it gets, null included, and getItemList hands back
     * that same list, so changes made through it show up in this object.
     */
    private List<QuizItem> itemList = new ArrayList<>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLiveReportId() {
        return liveReportId;
    }

    public void setLiveReportId(String liveReportId) {
        this.liveReportId = liveReportId;
    }

    public String getMeetId() {
        return meetId;
    }

    public void setMeetId(String meetId) {
        this.meetId = meetId;
    }

    public String getQuizTitle() {
        return quizTitle;
    }

    public void setQuizTitle(String quizTitle) {
        this.quizTitle = quizTitle;
    }

    public int getCountDown() {
        return countDown;
    }

    public void setCountDown(int countDown) {
        this.countDown = countDown;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public int getAnswerPers() {
        return answerPers;
    }

    public void setAnswerPers(int answerPers) {
        this.answerPers = answerPers;
    }

    public List<QuizItem> getItemList() {
        return itemList;
    }

    public void setItemList(List<QuizItem> itemList) {
        this.itemList = itemList;
    }
}

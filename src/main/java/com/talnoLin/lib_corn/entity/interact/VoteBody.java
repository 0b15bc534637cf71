/*
 * Holds one vote's header fields plus its options as a list of VoteItem objects, each exposed
 * through a plain getter and setter. The parent is named by liveReportId or meetId, and no code
 * here checks that exactly one of them is set.
 */
package com.talnoLin.lib_corn.entity.interact;

import java.util.ArrayList;
import java.util.List;

/**
 * A vote of a live report (liveReportId) or meeting (meetId). countDown is in seconds from
 * createDate.
 */
public class VoteBody {
    private String id;
    private String liveReportId;
    private String meetId;
    private String voteTitle;
    /**
     * countDown is a primitive int, so it reads 0 when never set; a remaining time must be derived
     * from createDate by the reader.
     */
    private int countDown;
    private String createDate;
    /**
     * actualVotePers is stored as given and is not summed from the items' votePers, so the header
     * total and the item counts can differ.
     */
    private int actualVotePers;
    /**
     * itemList starts empty so a fresh object never yields null, but setItemList keeps any
     * reference passed, null included, and getItemList returns that same list rather than a copy.
     */
    private List<VoteItem> itemList = new ArrayList<>();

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

    public String getVoteTitle() {
        return voteTitle;
    }

    public void setVoteTitle(String voteTitle) {
        this.voteTitle = voteTitle;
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

    public int getActualVotePers() {
        return actualVotePers;
    }

    public void setActualVotePers(int actualVotePers) {
        this.actualVotePers = actualVotePers;
    }

    public List<VoteItem> getItemList() {
        return itemList;
    }

    public void setItemList(List<VoteItem> itemList) {
        this.itemList = itemList;
    }
}

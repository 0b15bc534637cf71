/*
 * Holds one vote option with its parent link voteId, display text, order and vote figures, each
 * behind a plain getter and setter.
 */
package com.talnoLin.lib_corn.entity.interact;

/**
 * One option of a vote, numbered by sort from 1; percentage is its share of votes in percent.
 */
public class VoteItem {
    private String id;
    private String voteId;
    private String itemName;
    private int sort;
    /**
     * votePers is a primitive int and reads 0 when never set.
     */
    private int votePers;
    /**
     * percentage is a boxed Double and may be null; no method derives it from votePers.
     */
    private Double percentage;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVoteId() {
        return voteId;
    }

    public void setVoteId(String voteId) {
        this.voteId = voteId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getVotePers() {
        return votePers;
    }

    public void setVotePers(int votePers) {
        this.votePers = votePers;
    }

    public Double getPercentage() {
        return percentage;
    }

    public void setPercentage(Double percentage) {
        this.percentage = percentage;
    }
}

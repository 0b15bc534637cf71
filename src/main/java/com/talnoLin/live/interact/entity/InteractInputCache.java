/*
 * Keeps countdown values, titles and option lists for the vote and quiz inputs, plus a countdown
 * for sign-in. Countdowns start at 0 and titles at null until set.
 */
package com.talnoLin.live.interact.entity;

import java.util.ArrayList;
import java.util.List;

public class InteractInputCache {
    private int voteCountDown;

    private int quizCountDown;

    private int signinCountDown;

    private String voteTitle;

    private String quizTitle;

    /**
     * Both option lists are created here and the fields are never reassigned; the setters refill
     * them in place, so a list obtained from a getter sees later updates.
     */
    private List<QuizBean> voteItems = new ArrayList<>();

    private List<QuizBean> quizItems = new ArrayList<>();

    public String getVoteTitle() {
        return voteTitle;
    }

    public void setVoteTitle(String voteTitle) {
        this.voteTitle = voteTitle;
    }

    public String getQuizTitle() {
        return quizTitle;
    }

    public void setQuizTitle(String quizTitle) {
        this.quizTitle = quizTitle;
    }

    public List<QuizBean> getVoteItems() {
        return voteItems;
    }

    public void setVoteItems(List<QuizBean> voteItems) {
        // Clearing before addAll makes this a replacement rather than an append; a null argument
        // makes addAll throw NullPointerException after the list has already been emptied.
        this.voteItems.clear();
        this.voteItems.addAll(voteItems);
    }

    public List<QuizBean> getQuizItems() {
        return quizItems;
    }

    public void setQuizItems(List<QuizBean> quizItems) {
        // Same in-place refill as setVoteItems, with the same behaviour on null input.
        this.quizItems.clear();
        this.quizItems.addAll(quizItems);
    }

    public int getVoteCountDown() {
        return voteCountDown;
    }

    public void setVoteCountDown(int voteCountDown) {
        this.voteCountDown = voteCountDown;
    }

    public int getQuizCountDown() {
        return quizCountDown;
    }

    public void setQuizCountDown(int quizCountDown) {
        this.quizCountDown = quizCountDown;
    }

    public int getSigninCountDown() {
        return signinCountDown;
    }

    public void setSigninCountDown(int signinCountDown) {
        this.signinCountDown = signinCountDown;
    }
}

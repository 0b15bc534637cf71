/*
 * Holds one quiz option: its parent link quizId, display text, order and answer figures, each
 * behind its own getter and setter, with no derived values.
 */
package com.talnoLin.lib_corn.entity.interact;

/**
 * One option of a quiz, numbered by sort from 1. isRightAnswer is 1 for the right one;
 * percentage is the share of answers in percent.
 */
public class QuizItem {
    private String id;
    private String quizId;
    private String itemName;
    private int sort;
    /**
     * isRightAnswer is an int flag rather than a boolean, and an option whose flag was never set
     * reads 0, the same as a wrong answer.
     */
    private int isRightAnswer;
    private int answerPers;
    /**
     * percentage is a boxed Double, so unlike the int fields it can be null when no value was
     * stored, and unboxing it then throws; no method computes it from answerPers.
     */
    private Double percentage;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getQuizId() {
        return quizId;
    }

    public void setQuizId(String quizId) {
        this.quizId = quizId;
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

    public int getIsRightAnswer() {
        return isRightAnswer;
    }

    public void setIsRightAnswer(int isRightAnswer) {
        this.isRightAnswer = isRightAnswer;
    }

    public int getAnswerPers() {
        return answerPers;
    }

    public void setAnswerPers(int answerPers) {
        this.answerPers = answerPers;
    }

    public Double getPercentage() {
        return percentage;
    }

    public void setPercentage(Double percentage) {
        this.percentage = percentage;
    }
}

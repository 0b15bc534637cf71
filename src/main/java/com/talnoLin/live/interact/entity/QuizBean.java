package com.talnoLin.live.interact.entity;

/**
 * One option row of the quiz and vote dialogs: its letter (optTitle) and text (optContent),
 * whether it is the right answer, committed, or chosen, and the result count and percentage.
 */
public class QuizBean {
    private String optTitle;
    private String optContent;
    private boolean right;
    private boolean commit;
    private boolean selected;
    private int selectedCount;
    private Double persent;

    public String getOptTitle() {
        return optTitle;
    }

    public void setOptTitle(String optTitle) {
        this.optTitle = optTitle;
    }

    public String getOptContent() {
        return optContent;
    }

    public void setOptContent(String optContent) {
        this.optContent = optContent;
    }

    public boolean isRight() {
        return right;
    }

    public void setRight(boolean right) {
        this.right = right;
    }

    public boolean isCommit() {
        return commit;
    }

    public void setCommit(boolean commit) {
        this.commit = commit;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getSelectedCount() {
        return selectedCount;
    }

    public void setSelectedCount(int selectedCount) {
        this.selectedCount = selectedCount;
    }

    public Double getPersent() {
        return persent;
    }

    public void setPersent(Double persent) {
        this.persent = persent;
    }
}

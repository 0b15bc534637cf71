package com.talnoLin.lib_corn.entity;

/**
 * A meeting as a row of a list: guestShows is the guests line shown under the title, topStatus
 * marks one pinned on a personal page.
 */
public class MeetItemInfo extends MeetInfo {
    private String guestShows;
    private boolean topStatus;

    public String getGuestShows() {
        return guestShows;
    }

    public void setGuestShows(String guestShows) {
        this.guestShows = guestShows;
    }

    public boolean isTopStatus() {
        return topStatus;
    }

    public void setTopStatus(boolean topStatus) {
        this.topStatus = topStatus;
    }
}

package com.talnoLin.lib_corn.entity;

/**
 * A live report as a row of a list; topStatus marks one pinned on a personal page.
 */
public class LiveItemInfo extends LiveInfo {
    private boolean topStatus;

    public boolean isTopStatus() {
        return topStatus;
    }

    public void setTopStatus(boolean topStatus) {
        this.topStatus = topStatus;
    }
}

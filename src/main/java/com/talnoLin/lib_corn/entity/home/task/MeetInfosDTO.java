/*
 * Holds one record of five strings and an int totalSize with plain accessors; it is the element
 * type of the meetInfos lists in CityMeetInfo and SmallMeetInfo. Strings stay null until set and
 * totalSize starts at 0.
 */
package com.talnoLin.lib_corn.entity.home.task;

public class MeetInfosDTO {
    /**
     * guestShows :
     * id :
     * meetCover :
     * meetStartTime :
     * meetTitle :
     * totalSize : 0
     */
    private String guestShows;
    private String id;
    private String meetCover;
    /**
     * meetStartTime is kept as a raw string, with no parsing here.
     */
    private String meetStartTime;
    private String meetTitle;
    private int totalSize;

    public String getGuestShows() {
        return guestShows;
    }

    public void setGuestShows(String guestShows) {
        this.guestShows = guestShows;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMeetCover() {
        return meetCover;
    }

    public void setMeetCover(String meetCover) {
        this.meetCover = meetCover;
    }

    public String getMeetStartTime() {
        return meetStartTime;
    }

    public void setMeetStartTime(String meetStartTime) {
        this.meetStartTime = meetStartTime;
    }

    public String getMeetTitle() {
        return meetTitle;
    }

    public void setMeetTitle(String meetTitle) {
        this.meetTitle = meetTitle;
    }

    public int getTotalSize() {
        return totalSize;
    }

    /**
     * Stores any int as given, negatives included.
     */
    public void setTotalSize(int totalSize) {
        this.totalSize = totalSize;
    }
}

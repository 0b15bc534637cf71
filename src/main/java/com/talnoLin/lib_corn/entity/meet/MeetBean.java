/*
 * Extends PageListBody with RecordsDTO as its row type, so each page holds meeting rows. A row
 * keeps text fields, counts and two flags behind plain accessors, plus setReserve, which turns a
 * boolean into the int isReserve.
 */
package com.talnoLin.lib_corn.entity.meet;

import com.talnoLin.lib_corn.entity.PageListBody;

/**
 * A page of meetings.
 */
public class MeetBean extends PageListBody<MeetBean.RecordsDTO> {
    /**
     * A meeting row.
     */
    public static class RecordsDTO {
        private String id;
        private String meetName;
        private String meetCover;
        private String meetPlanStartTime;
        /**
         * guestShows is a single string rather than a list of guests, so any splitting into names
         * is left to the reader.
         */
        private String guestShows;
        private String status;
        private String hostId;
        /**
         * status and roleType are kept as strings; no code here checks them against a set of
         * values.
         */
        private String roleType;
        private int totalSize;
        /**
         * isReserve can be written as any int through setIsReserve, or as only 1 or 0 through
         * setReserve.
         */
        private int isReserve;
        /**
         * recorded uses isRecorded and setRecorded, so its bean property is recorded, unlike the
         * isRecorded property of the hot-content rows.
         */
        private boolean recorded;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMeetName() {
            return meetName;
        }

        public void setMeetName(String meetName) {
            this.meetName = meetName;
        }

        public String getMeetCover() {
            return meetCover;
        }

        public void setMeetCover(String meetCover) {
            this.meetCover = meetCover;
        }

        public String getMeetPlanStartTime() {
            return meetPlanStartTime;
        }

        public void setMeetPlanStartTime(String meetPlanStartTime) {
            this.meetPlanStartTime = meetPlanStartTime;
        }

        public String getGuestShows() {
            return guestShows;
        }

        public void setGuestShows(String guestShows) {
            this.guestShows = guestShows;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getHostId() {
            return hostId;
        }

        public void setHostId(String hostId) {
            this.hostId = hostId;
        }

        public String getRoleType() {
            return roleType;
        }

        public void setRoleType(String roleType) {
            this.roleType = roleType;
        }

        public int getTotalSize() {
            return totalSize;
        }

        public void setTotalSize(int totalSize) {
            this.totalSize = totalSize;
        }

        public int getIsReserve() {
            return isReserve;
        }

        public void setIsReserve(int isReserve) {
            this.isReserve = isReserve;
        }

        public boolean isRecorded() {
            return recorded;
        }

        public void setRecorded(boolean recorded) {
            this.recorded = recorded;
        }

        /**
         * Writes the reserved flag as isReserve 1 or 0.
         */
        public void setReserve(boolean reserve) {
            // For example setReserve(true) makes getIsReserve() return 1, and setReserve(false)
            // returns it to 0.
            isReserve = reserve ? 1 : 0;
        }
    }
}

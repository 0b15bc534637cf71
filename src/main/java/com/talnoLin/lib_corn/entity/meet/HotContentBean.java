/*
 * Extends PageListBody with RecordsDTO as its row type, so a page holds mixed rows that share one
 * field set. Each row keeps text fields, counts, a reserve flag, a recorded flag and a guest list;
 * two extra setters write isReserve from a boolean and name from a title, so a row can be updated
 * through either name.
 */
package com.talnoLin.lib_corn.entity.meet;

import com.talnoLin.lib_corn.entity.PageListBody;
import com.talnoLin.lib_corn.entity.my.PersonInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of hot meetings and columns.
 */
public class HotContentBean extends PageListBody<HotContentBean.RecordsDTO> {
    /**
     * A hot meeting, or a column when belongType is "ColumnName".
     */
    public static class RecordsDTO {
        private String id;
        /**
         * belongType is a plain string; only an exact match of "ColumnName" marks a column, and
         * any other value, null included, leaves the row treated as a meeting.
         */
        private String belongType;
        private String name;
        private String cover;
        private String classIntro;
        private String startTime;
        private String status;
        private int totalSize;
        /**
         * isReserve is an int flag with two ways in: setIsReserve stores any int as given, while
         * setReserve only ever stores 1 or 0.
         */
        private int isReserve;
        /**
         * The accessors are named getIsRecorded and setIsRecorded, so bean-style introspection
         * sees a property called isRecorded, not recorded as in MeetBean.
         */
        private boolean isRecorded;
        /**
         * guests starts empty so a fresh row returns an empty list, but setGuests keeps whatever
         * reference it gets, null included.
         */
        private List<PersonInfo> guests = new ArrayList<>();

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getBelongType() {
            return belongType;
        }

        public void setBelongType(String belongType) {
            this.belongType = belongType;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getClassIntro() {
            return classIntro;
        }

        public void setClassIntro(String classIntro) {
            this.classIntro = classIntro;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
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

        public boolean getIsRecorded() {
            return isRecorded;
        }

        public void setIsRecorded(boolean isRecorded) {
            this.isRecorded = isRecorded;
        }

        public List<PersonInfo> getGuests() {
            return guests;
        }

        public void setGuests(List<PersonInfo> guests) {
            this.guests = guests;
        }

        /**
         * Writes the reserved flag as isReserve 1 or 0.
         */
        public void setReserve(boolean reserve) {
            // For example setReserve(true) makes getIsReserve() return 1 and setReserve(false)
            // makes it return 0.
            isReserve = reserve ? 1 : 0;
        }

        /**
         * The live-data update writes the shown title through here; it is the same value as name.
         */
        public void setTitle(String title) {
            // Because it assigns name, a later setName overwrites what was written here and
            // getName returns the latest of the two; there is no separate title field.
            this.name = title;
        }
    }
}

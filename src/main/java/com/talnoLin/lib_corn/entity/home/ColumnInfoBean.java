/*
 * A column and its parts as three plain classes. ColumnInfoBean holds the column's own fields and
 * two lists. ContentDataDTO is one entry of contentData and carries its own PersonInfo guest list.
 * PresenterListDTO is one entry of presenterList. The lists start as empty ArrayLists, so a fresh
 * object can be iterated without a null check, but the setters accept any list, including null,
 * and the getters return the live list. ColumnBean and SearchResultBean reuse these classes, so a
 * field change here reaches both.
 */
package com.talnoLin.lib_corn.entity.home;

import com.talnoLin.lib_corn.entity.my.PersonInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * A special column: a series of live reports or meetings. liveState is the state of its current
 * item; contentData are its items, presenterList its hosts.
 */
public class ColumnInfoBean {
    private String id;
    private String columnName;
    private String columnType;
    private String albumnCoverUrl;
    private String classIntro;
    /**
     * A plain string; this class checks no values for it.
     */
    private String liveState;
    /**
     * A boolean whose name has no "is" prefix, so its getter is isRecorded. ContentDataDTO keeps
     * its own separate isRecorded flag.
     */
    private boolean recorded;
    /**
     * Starts empty, so an object built without items still returns a list; calling
     * setContentData(null) replaces it with null.
     */
    private List<ContentDataDTO> contentData = new ArrayList<>();
    private List<PresenterListDTO> presenterList = new ArrayList<>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getColumnName() {
        return columnName;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public String getColumnType() {
        return columnType;
    }

    public void setColumnType(String columnType) {
        this.columnType = columnType;
    }

    public String getAlbumnCoverUrl() {
        return albumnCoverUrl;
    }

    public void setAlbumnCoverUrl(String albumnCoverUrl) {
        this.albumnCoverUrl = albumnCoverUrl;
    }

    public String getClassIntro() {
        return classIntro;
    }

    public void setClassIntro(String classIntro) {
        this.classIntro = classIntro;
    }

    public String getLiveState() {
        return liveState;
    }

    public void setLiveState(String liveState) {
        this.liveState = liveState;
    }

    public boolean isRecorded() {
        return recorded;
    }

    public void setRecorded(boolean recorded) {
        this.recorded = recorded;
    }

    public List<ContentDataDTO> getContentData() {
        return contentData;
    }

    public void setContentData(List<ContentDataDTO> contentData) {
        this.contentData = contentData;
    }

    public List<PresenterListDTO> getPresenterList() {
        return presenterList;
    }

    public void setPresenterList(List<PresenterListDTO> presenterList) {
        this.presenterList = presenterList;
    }

    /**
     * One item of a column.
     */
    public static class ContentDataDTO {
        private String id;
        private String name;
        private String topicNames;
        private String cover;
        private String planStartTime;
        private String status;
        private String hostId;
        private int totalSize;
        /**
         * setReserve writes only 1 or 0, but setIsReserve stores any int as given, so a value such
         * as 2 can still occur.
         */
        private int isReserve;
        /**
         * A separate count that setReserve does not touch, so the count and the flag can disagree
         * unless both are set.
         */
        private int reserveNumbers;
        /**
         * Its accessors are getIsRecorded and setIsRecorded, not the boolean "is" form, and it is
         * independent of the outer recorded field.
         */
        private boolean isRecorded;
        /**
         * Starts empty, like the outer lists, until a setter replaces it.
         */
        private List<PersonInfo> guests = new ArrayList<>();

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTopicNames() {
            return topicNames;
        }

        public void setTopicNames(String topicNames) {
            this.topicNames = topicNames;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getPlanStartTime() {
            return planStartTime;
        }

        public void setPlanStartTime(String planStartTime) {
            this.planStartTime = planStartTime;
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

        public int getReserveNumbers() {
            return reserveNumbers;
        }

        public void setReserveNumbers(int reserveNumbers) {
            this.reserveNumbers = reserveNumbers;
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
            // Overwrites whatever setIsReserve stored. For example, a stored 2 becomes 1 after
            // setReserve(true).
            isReserve = reserve ? 1 : 0;
        }

        /**
         * The live-data update writes the shown title through here; it is the same value as name.
         */
        public void setTitle(String title) {
            // There is no title field, so writing a title replaces name and a later getName
            // returns that title.
            this.name = title;
        }
    }

    /**
     * A host of a column; isYellowV is 1 for a verified doctor.
     */
    public static class PresenterListDTO {
        private String id;
        /**
         * Holds both id and userId as separate strings; nothing in this class ties them together.
         */
        private String userId;
        private String name;
        private String headPortrait;
        private String hospital;
        /**
         * A primitive int, so a presenter built without it reads 0.
         */
        private int isYellowV;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }

        public void setHeadPortrait(String headPortrait) {
            this.headPortrait = headPortrait;
        }

        public String getHospital() {
            return hospital;
        }

        public void setHospital(String hospital) {
            this.hospital = hospital;
        }

        public int getIsYellowV() {
            return isYellowV;
        }

        public void setIsYellowV(int isYellowV) {
            this.isYellowV = isYellowV;
        }
    }
}

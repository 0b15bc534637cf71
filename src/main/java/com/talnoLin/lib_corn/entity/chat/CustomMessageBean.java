/*
 * Models the payload of a custom IM message: a sender id, a list of recipient ids, an event string
 * and two optional nested parts, one for each kind of event. The nested classes are static, so
 * each can be built on its own and then attached through its setter. Which part is meant to be
 * filled depends on customEvent, and this class does not check it. Every value, including flags
 * such as isLive and isDoctor, is a string.
 */
package com.talnoLin.lib_corn.entity.chat;

import java.util.List;

/**
 * A custom IM message sent through the server: a shared live report or meeting
 * (customEvent "share_url") or a user card ("userCard"), from one user to the users in tos.
 */
public class CustomMessageBean {
    private String from;
    /**
     * The recipient list is stored as given, so later changes made to it by the caller show up
     * here; null is accepted.
     */
    private List<String> tos;
    /**
     * Decides which nested part is meaningful, but nothing ties the value to the parts, so both
     * may be set or both may be null.
     */
    private String customEvent;
    private CustomShareMessage customShareMessage;
    private CustomUserCardMessage customUserCardMessage;

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public List<String> getTos() {
        return tos;
    }

    public void setTos(List<String> tos) {
        this.tos = tos;
    }

    public String getCustomEvent() {
        return customEvent;
    }

    public void setCustomEvent(String customEvent) {
        this.customEvent = customEvent;
    }

    public CustomShareMessage getCustomShareMessage() {
        return customShareMessage;
    }

    public void setCustomShareMessage(CustomShareMessage customShareMessage) {
        this.customShareMessage = customShareMessage;
    }

    public CustomUserCardMessage getCustomUserCardMessage() {
        return customUserCardMessage;
    }

    public void setCustomUserCardMessage(CustomUserCardMessage customUserCardMessage) {
        this.customUserCardMessage = customUserCardMessage;
    }

    /**
     * The shared live report or meeting; isLive is "1" for a live report, "0" for a meeting.
     */
    public static class CustomShareMessage {
        private String title;
        /**
         * The getter and setter names follow this field's spelling, as they also do for
         * headIamgePath. Any code or data format bound to these names would break if the field
         * were renamed.
         */
        private String conentIamgePath;
        private String url;
        /**
         * A string, not a boolean, so it must be checked by string comparison, never as a truth
         * value.
         */
        private String isLive;
        private String meetingOrLiveID;
        /**
         * Raw text; no date or time format is enforced here.
         */
        private String time;
        private String message;
        /**
         * shareCode and sharerId are stored without checks and read as null when unset.
         */
        private String shareCode;
        private String sharerId;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getConentIamgePath() {
            return conentIamgePath;
        }

        public void setConentIamgePath(String conentIamgePath) {
            this.conentIamgePath = conentIamgePath;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getIsLive() {
            return isLive;
        }

        public void setIsLive(String isLive) {
            this.isLive = isLive;
        }

        public String getMeetingOrLiveID() {
            return meetingOrLiveID;
        }

        public void setMeetingOrLiveID(String meetingOrLiveID) {
            this.meetingOrLiveID = meetingOrLiveID;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getShareCode() {
            return shareCode;
        }

        public void setShareCode(String shareCode) {
            this.shareCode = shareCode;
        }

        public String getSharerId() {
            return sharerId;
        }

        public void setSharerId(String sharerId) {
            this.sharerId = sharerId;
        }
    }

    /**
     * The shared user card.
     */
    public static class CustomUserCardMessage {
        private String id;
        private String name;
        private String headIamgePath;
        /**
         * hospital, department and position are free text shown on the card, with no fixed set of
         * values.
         */
        private String hospital;
        private String department;
        private String position;
        /**
         * Text like isLive in the share part, so it is compared as a string rather than tested as
         * a boolean.
         */
        private String isDoctor;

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

        public String getHeadIamgePath() {
            return headIamgePath;
        }

        public void setHeadIamgePath(String headIamgePath) {
            this.headIamgePath = headIamgePath;
        }

        public String getHospital() {
            return hospital;
        }

        public void setHospital(String hospital) {
            this.hospital = hospital;
        }

        public String getDepartment() {
            return department;
        }

        public void setDepartment(String department) {
            this.department = department;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getIsDoctor() {
            return isDoctor;
        }

        public void setIsDoctor(String isDoctor) {
            this.isDoctor = isDoctor;
        }
    }
}

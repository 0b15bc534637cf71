/*
 * Groups share type strings in two nested classes, PC and H5. Each has constants for its named
 * values and an instance that carries one chosen type.
 */
package com.talnoLin.lib_corn.entity;

public class ShareCode {
    public static class PC {

        /**
         * Stores the type as passed, without checking it against the constants below; there is no
         * setter, so it stays fixed after construction.
         */
        public PC(String type) {
            this.type = type;
        }

        /**
         * The instance type is separate from the static constants; a new PC holds whatever string
         * it was built with.
         */
        private String type;
        /**
         * 直播主持人开播
         */
        public static final String LIVEHOSTOPENLIVE = "liveHostOpenLive";
        /**
         * 直播嘉宾进会
         */
        public static final String LIVEGUESTMEETIN = "liveGuestMeetIn";
        /**
         * 会议主持人开播
         */
        public static final String MEETINGHOSTOPENLIVE = "meetingHostOpenLive";
        /**
         * 会议嘉宾进会
         */
        public static final String MEETINGGUESTMEETIN = "meetingGuestMeetIn";

        public String getType() {
            return type;
        }

    }
    public static class H5{

        /**
         * Same shape as PC: the type is fixed at construction and not checked, so any string is
         * accepted, null included.
         */
        public H5(String type) {
            this.type = type;
        }

        private String type;
        /**
         * 直播观众进会
         */
        public static final String LIVEAUDIENCE =  "liveAudience";
        /**
         * 直播荣誉嘉宾进会
         */
        public static final String LIVEHONOREDGUEST = "liveHonoredGuest";
        /**
         * 会议观众进会
         */
        public static final String MEETINGAUDIENCE = "meetingAudience";
        /**
         * 会议荣誉嘉宾进会
         */
        public static final String MEETINGHONOREDGUEST = "meetingHonoredGuest";
        /**
         * 直播栏目进会
         */
        public static final String LIVECOLUMN = "liveColumn";
        /**
         * 会议栏目进会
         */
        public static final String MEETINGCOLUMN = "meetingColumn";

        public String getType() {
            return type;
        }

    }
}

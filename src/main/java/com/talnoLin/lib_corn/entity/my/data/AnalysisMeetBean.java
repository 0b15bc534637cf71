/*
 * Carries one page of statistics entries, with the page base parameterized with RecordsDTO. Each
 * record mixes report fields (reportName, reportCover, reportStartTime, topicNames) with meeting
 * fields (meetName, meetCover, meetStartTime). Nothing here marks which kind an entry is, so a
 * reader has to check which name field is set. The counters are primitive ints, so a missing value
 * reads as 0 rather than null. Start times stay as strings for the caller to parse.
 */
package com.talnoLin.lib_corn.entity.my.data;

import com.talnoLin.lib_corn.entity.PageListBody;

/**
 * A page of the data centre: live reports or meetings with their figures.
 */
public class AnalysisMeetBean extends PageListBody<AnalysisMeetBean.RecordsDTO> {
    /**
     * A live report or meeting with its figures; times are in seconds.
     */
    public static class RecordsDTO {
        /**
         * id carries no report or meeting prefix, so it is the one identifier shared by both kinds
         * of entry.
         */
        private String id;
        private String reportName;
        private String topicNames;
        private String reportCover;
        /**
         * Start times are kept as text in whatever form they arrive. No parsing or time zone
         * handling happens in this class.
         */
        private String reportStartTime;
        private String meetName;
        private String meetCover;
        private String meetStartTime;
        /**
         * A duration of 3725 here would be shown as 1 h 2 min 5 s once split by display code,
         * since this class does no formatting.
         */
        private int totalTimes;
        private int avgTimes;
        /**
         * totalPers and maxOnlinePers are set independently. Nothing here keeps the peak online
         * count at or below the total.
         */
        private int totalPers;
        private int maxOnlinePers;
        private int likeNumbers;
        private int micLinkTimes;
        /**
         * As an int, totalSize can hold values up to 2147483647. Its unit is left to the code that
         * fills it.
         */
        private int totalSize;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getReportName() {
            return reportName;
        }

        public void setReportName(String reportName) {
            this.reportName = reportName;
        }

        public String getTopicNames() {
            return topicNames;
        }

        public void setTopicNames(String topicNames) {
            this.topicNames = topicNames;
        }

        public String getReportCover() {
            return reportCover;
        }

        public void setReportCover(String reportCover) {
            this.reportCover = reportCover;
        }

        public String getReportStartTime() {
            return reportStartTime;
        }

        public void setReportStartTime(String reportStartTime) {
            this.reportStartTime = reportStartTime;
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

        public String getMeetStartTime() {
            return meetStartTime;
        }

        public void setMeetStartTime(String meetStartTime) {
            this.meetStartTime = meetStartTime;
        }

        public int getTotalTimes() {
            return totalTimes;
        }

        public void setTotalTimes(int totalTimes) {
            this.totalTimes = totalTimes;
        }

        public int getAvgTimes() {
            return avgTimes;
        }

        public void setAvgTimes(int avgTimes) {
            this.avgTimes = avgTimes;
        }

        public int getTotalPers() {
            return totalPers;
        }

        public void setTotalPers(int totalPers) {
            this.totalPers = totalPers;
        }

        public int getMaxOnlinePers() {
            return maxOnlinePers;
        }

        public void setMaxOnlinePers(int maxOnlinePers) {
            this.maxOnlinePers = maxOnlinePers;
        }

        public int getLikeNumbers() {
            return likeNumbers;
        }

        public void setLikeNumbers(int likeNumbers) {
            this.likeNumbers = likeNumbers;
        }

        public int getMicLinkTimes() {
            return micLinkTimes;
        }

        public void setMicLinkTimes(int micLinkTimes) {
            this.micLinkTimes = micLinkTimes;
        }

        public int getTotalSize() {
            return totalSize;
        }

        public void setTotalSize(int totalSize) {
            this.totalSize = totalSize;
        }
    }
}

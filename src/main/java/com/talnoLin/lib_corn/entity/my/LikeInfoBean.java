/*
 * Extends PageListBody with RecordsDTO as its row type, so a page holds live-report rows. Each row
 * keeps the report's own fields, its host's fields and two counts behind plain accessors, plus
 * setReserve, which turns a boolean into the int isReserve. The host data sits in the row itself
 * rather than in a nested object, so no separate host object has to exist.
 */
package com.talnoLin.lib_corn.entity.my;

import com.talnoLin.lib_corn.entity.PageListBody;

/**
 * A page of liked or collected live reports.
 */
public class LikeInfoBean extends PageListBody<LikeInfoBean.RecordsDTO> {
    /**
     * A liked or collected live report.
     */
    public static class RecordsDTO {
        private String id;
        private String reportName;
        /**
         * topicNames is one string, not a list, so several topics arrive already joined and any
         * splitting is left to the reader.
         */
        private String topicNames;
        private String reportCover;
        private String reportPlanStartTime;
        /**
         * status and roleType are kept as strings; nothing here checks them against a set of
         * values.
         */
        private String status;
        private String roleType;
        /**
         * The host fields are flattened into the row, so a row without host data simply has these
         * four strings null rather than a missing host object.
         */
        private String hostName;
        private String hostHeadPortrait;
        private String hostPosition;
        private String hostDeptName;
        /**
         * totalSize is a primitive int and reads 0 when never set.
         */
        private int totalSize;
        /**
         * isReserve can be written as any int through setIsReserve, or as only 1 or 0 through
         * setReserve.
         */
        private int isReserve;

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

        public String getReportPlanStartTime() {
            return reportPlanStartTime;
        }

        public void setReportPlanStartTime(String reportPlanStartTime) {
            this.reportPlanStartTime = reportPlanStartTime;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getRoleType() {
            return roleType;
        }

        public void setRoleType(String roleType) {
            this.roleType = roleType;
        }

        public String getHostName() {
            return hostName;
        }

        public void setHostName(String hostName) {
            this.hostName = hostName;
        }

        public String getHostHeadPortrait() {
            return hostHeadPortrait;
        }

        public void setHostHeadPortrait(String hostHeadPortrait) {
            this.hostHeadPortrait = hostHeadPortrait;
        }

        public String getHostPosition() {
            return hostPosition;
        }

        public void setHostPosition(String hostPosition) {
            this.hostPosition = hostPosition;
        }

        public String getHostDeptName() {
            return hostDeptName;
        }

        public void setHostDeptName(String hostDeptName) {
            this.hostDeptName = hostDeptName;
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

        /**
         * Writes the reserved flag as isReserve 1 or 0.
         */
        public void setReserve(boolean reserve) {
            // For example setReserve(true) makes getIsReserve() return 1 and setReserve(false)
            // makes it return 0.
            isReserve = reserve ? 1 : 0;
        }
    }
}

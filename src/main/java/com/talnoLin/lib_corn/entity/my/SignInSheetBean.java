/*
 * Extends PageListBody with RecordsDTO as its row type, so a page holds sign-in sheet rows. Each
 * row stores an id, a name, a planNo, start and end times and a contentType, all as strings with
 * plain getters and setters and no derived values.
 */
package com.talnoLin.lib_corn.entity.my;

import com.talnoLin.lib_corn.entity.PageListBody;

/**
 * A page of sign-in sheets.
 */
public class SignInSheetBean extends PageListBody<SignInSheetBean.RecordsDTO> {
    /**
     * The sign-in sheet of a live report or meeting (contentType).
     */
    public static class RecordsDTO {
        private String id;
        private String name;
        private String planNo;
        /**
         * startTime and endTime are strings, so ordering rows or computing a span needs parsing by
         * the reader.
         */
        private String startTime;
        private String endTime;
        /**
         * contentType is a plain string; no code here checks it against known kinds or decides
         * from it which id field the row refers to.
         */
        private String contentType;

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

        public String getPlanNo() {
            return planNo;
        }

        public void setPlanNo(String planNo) {
            this.planNo = planNo;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getContentType() {
            return contentType;
        }

        public void setContentType(String contentType) {
            this.contentType = contentType;
        }
    }
}

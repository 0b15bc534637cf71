/*
 * A page of audit records. The outer class takes its paging fields from PageListBody, with
 * RecordsDTO as the item type. Each RecordsDTO is a mutable row of applicant details and audit
 * state. RecordsDTO implements Serializable, so a whole row can be passed wherever a serializable
 * object is needed.
 */
package com.talnoLin.lib_corn.entity.home;

import com.talnoLin.lib_corn.entity.PageListBody;

import java.io.Serializable;

/**
 * A page of audit records.
 */
public class AuditPageBean extends PageListBody<AuditPageBean.RecordsDTO> {
    /**
     * One audit record; status is "commit", "pass" or "reject".
     */
    public static class RecordsDTO implements Serializable {
        private String name;
        private String headPortrait;
        private String mobileNo;
        private String hospital;
        private String department;
        private String title;
        /**
         * Kept as text as received; any parsing or sorting by time is left to the caller.
         */
        private String commitTime;
        /**
         * Free text with no check. A value outside the three listed values is stored the same way,
         * so a switch over status needs a default branch.
         */
        private String status;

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

        public String getMobileNo() {
            return mobileNo;
        }

        public void setMobileNo(String mobileNo) {
            this.mobileNo = mobileNo;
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

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCommitTime() {
            return commitTime;
        }

        public void setCommitTime(String commitTime) {
            this.commitTime = commitTime;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}

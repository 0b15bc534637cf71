/*
 * Carries one page of staff data as plain bean objects. The generic page base is parameterized
 * with the nested RecordsDTO, so each page element describes one staff member. RecordsDTO holds
 * only String fields, each with a plain getter and setter. Setters store values as given,
 * including null or empty strings, and nothing here trims, validates or converts them. Callers
 * that need structure from a field must parse it themselves.
 */
package com.talnoLin.lib_corn.entity.my;

import com.talnoLin.lib_corn.entity.PageListBody;

/**
 * A page of staff to contact.
 */
public class StaffBean extends PageListBody<StaffBean.RecordsDTO> {
    /**
     * A staff member.
     */
    public static class RecordsDTO {
        /**
         * All nine fields start as null and stay so until a setter fills them, since no
         * constructor or default sets any of them.
         */
        private String userId;
        private String username;
        private String headPortrait;
        private String positionName;
        private String personalSignature;
        private String graduatedCollege;
        private String major;
        /**
         * Held as a String rather than a number, so leading zeros or non-digit characters are kept
         * exactly as received.
         */
        private String number;
        private String productInfo;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }

        public void setHeadPortrait(String headPortrait) {
            this.headPortrait = headPortrait;
        }

        public String getPositionName() {
            return positionName;
        }

        public void setPositionName(String positionName) {
            this.positionName = positionName;
        }

        public String getPersonalSignature() {
            return personalSignature;
        }

        public void setPersonalSignature(String personalSignature) {
            this.personalSignature = personalSignature;
        }

        public String getGraduatedCollege() {
            return graduatedCollege;
        }

        public void setGraduatedCollege(String graduatedCollege) {
            this.graduatedCollege = graduatedCollege;
        }

        public String getMajor() {
            return major;
        }

        public void setMajor(String major) {
            this.major = major;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getProductInfo() {
            return productInfo;
        }

        public void setProductInfo(String productInfo) {
            this.productInfo = productInfo;
        }
    }
}

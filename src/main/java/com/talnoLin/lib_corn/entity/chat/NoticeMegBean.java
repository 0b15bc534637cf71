/*
 * A page of notices built from nested plain classes. The outer type inherits its paging fields
 * from PageListBody, with RecordsDTO as the item type. Each RecordsDTO holds the text, time and
 * scene of one notice plus one ExtensionInfoDTO, which holds the related user and content. All
 * fields are mutable and unchecked, so an absent extensionInfo stays null and must be tested
 * before it is read through.
 */
package com.talnoLin.lib_corn.entity.chat;

import com.talnoLin.lib_corn.entity.PageListBody;

/**
 * A page of notices of one kind.
 */
public class NoticeMegBean extends PageListBody<NoticeMegBean.RecordsDTO> {
    /**
     * One notice; scene names what happened, extensionInfo who and what it is about.
     */
    public static class RecordsDTO {
        /**
         * Notice text as received; nothing in this class formats it.
         */
        private String content;
        /**
         * Kept as a string, so any parsing or ordering by time is left to the caller.
         */
        private String createDate;
        private String scene;
        /**
         * Null unless it is set; getExtensionInfo returns it with no default object.
         */
        private ExtensionInfoDTO extensionInfo;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getScene() {
            return scene;
        }

        public void setScene(String scene) {
            this.scene = scene;
        }

        public ExtensionInfoDTO getExtensionInfo() {
            return extensionInfo;
        }

        public void setExtensionInfo(ExtensionInfoDTO extensionInfo) {
            this.extensionInfo = extensionInfo;
        }
    }

    /**
     * The user and content a notice is about. followedStatus is "1" when the current user follows
     * them, fanStatus 1 when they follow the current user.
     */
    public static class ExtensionInfoDTO {
        private String userId;
        private String username;
        private String headPortrait;
        private String title;
        private String reportCover;
        private String contentType;
        /**
         * liveBroadcastId and liveStatus are plain strings, and this class checks no values for
         * them.
         */
        private String liveBroadcastId;
        private String liveStatus;
        /**
         * followedStatus is a String but fanStatus is an int. Test the first with equals("1") and
         * the second with == 1; mixing up the two tests gives false results.
         */
        private String followedStatus;
        private int fanStatus;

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

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getReportCover() {
            return reportCover;
        }

        public void setReportCover(String reportCover) {
            this.reportCover = reportCover;
        }

        public String getContentType() {
            return contentType;
        }

        public void setContentType(String contentType) {
            this.contentType = contentType;
        }

        public String getLiveBroadcastId() {
            return liveBroadcastId;
        }

        public void setLiveBroadcastId(String liveBroadcastId) {
            this.liveBroadcastId = liveBroadcastId;
        }

        public String getLiveStatus() {
            return liveStatus;
        }

        public void setLiveStatus(String liveStatus) {
            this.liveStatus = liveStatus;
        }

        public String getFollowedStatus() {
            return followedStatus;
        }

        public void setFollowedStatus(String followedStatus) {
            this.followedStatus = followedStatus;
        }

        public int getFanStatus() {
            return fanStatus;
        }

        public void setFanStatus(int fanStatus) {
            this.fanStatus = fanStatus;
        }
    }
}

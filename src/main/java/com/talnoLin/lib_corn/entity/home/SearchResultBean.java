/*
 * One search hit whose content is held in one of five typed fields, with type telling which one.
 * Nothing here enforces that exactly one is set, so reading a field that type does not name may
 * give null. Column hits reuse ColumnInfoBean, seminar hits reuse ColumnInfoBean.ContentDataDTO,
 * and the nested LiveReportDTO and RecommendedFriendsDTO cover the rest. The field names keep
 * their underscores, and their accessors follow them, as in getLive_report.
 */
package com.talnoLin.lib_corn.entity.home;

import java.util.ArrayList;
import java.util.List;

/**
 * One hit of the full-text search. type names which of the typed parts is filled; sort is the
 * sort key the next page starts after.
 */
public class SearchResultBean {
    private String id;
    private String type;
    /**
     * Starts as an empty list. A caller that takes the last hit's sort for the next request gets
     * that empty list if the hit carried none.
     */
    private List<String> sort = new ArrayList<>();
    /**
     * Uses LiveReportDTO, while academic_seminar uses ContentDataDTO. Both carry the same reserve
     * flags, but they are separate classes, so a change to one does not reach the other.
     */
    private LiveReportDTO live_report;
    private ColumnInfoBean live_report_column;
    /**
     * Being a ContentDataDTO, it brings along that class's guests list, setReserve and setTitle.
     */
    private ColumnInfoBean.ContentDataDTO academic_seminar;
    private ColumnInfoBean academic_seminar_column;
    /**
     * A user hit, unlike the content hits above; it has its own id, separate from this hit's id.
     */
    private RecommendedFriendsDTO recommended_friends;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<String> getSort() {
        return sort;
    }

    public void setSort(List<String> sort) {
        this.sort = sort;
    }

    public LiveReportDTO getLive_report() {
        return live_report;
    }

    public void setLive_report(LiveReportDTO live_report) {
        this.live_report = live_report;
    }

    public ColumnInfoBean getLive_report_column() {
        return live_report_column;
    }

    public void setLive_report_column(ColumnInfoBean live_report_column) {
        this.live_report_column = live_report_column;
    }

    public ColumnInfoBean.ContentDataDTO getAcademic_seminar() {
        return academic_seminar;
    }

    public void setAcademic_seminar(ColumnInfoBean.ContentDataDTO academic_seminar) {
        this.academic_seminar = academic_seminar;
    }

    public ColumnInfoBean getAcademic_seminar_column() {
        return academic_seminar_column;
    }

    public void setAcademic_seminar_column(ColumnInfoBean academic_seminar_column) {
        this.academic_seminar_column = academic_seminar_column;
    }

    public RecommendedFriendsDTO getRecommended_friends() {
        return recommended_friends;
    }

    public void setRecommended_friends(RecommendedFriendsDTO recommended_friends) {
        this.recommended_friends = recommended_friends;
    }

    /**
     * A live report hit.
     */
    public static class LiveReportDTO {
        private String name;
        private String topicNames;
        private String cover;
        /**
         * Named differently from ContentDataDTO's planStartTime, so code that handles both kinds
         * of hit alike must read each through its own getter.
         */
        private String startTime;
        private String status;
        /**
         * The host details sit flat on this hit, whereas column hits hold their hosts in
         * presenterList.
         */
        private String hostId;
        private String hostName;
        private String hostHeadPortrait;
        private String hostDeptName;
        private String hostPosition;
        private String roleType;
        private int totalSize;
        /**
         * Follows the same rule as in ContentDataDTO: setReserve writes 1 or 0, while setIsReserve
         * stores any int.
         */
        private int isReserve;
        private boolean isRecorded;
        /**
         * An int with no checked values; it reads 0 when absent.
         */
        private int isNeedExpense;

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

        public String getHostId() {
            return hostId;
        }

        public void setHostId(String hostId) {
            this.hostId = hostId;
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

        public String getHostDeptName() {
            return hostDeptName;
        }

        public void setHostDeptName(String hostDeptName) {
            this.hostDeptName = hostDeptName;
        }

        public String getHostPosition() {
            return hostPosition;
        }

        public void setHostPosition(String hostPosition) {
            this.hostPosition = hostPosition;
        }

        public String getRoleType() {
            return roleType;
        }

        public void setRoleType(String roleType) {
            this.roleType = roleType;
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

        public int getIsNeedExpense() {
            return isNeedExpense;
        }

        public void setIsNeedExpense(int isNeedExpense) {
            this.isNeedExpense = isNeedExpense;
        }

        /**
         * Writes the reserved flag as isReserve 1 or 0.
         */
        public void setReserve(boolean reserve) {
            // Example: after setIsReserve(5), calling setReserve(false) leaves isReserve at 0.
            isReserve = reserve ? 1 : 0;
        }
    }

    /**
     * A user hit. isDoctor is 1 for a doctor; isFollower is above 0 when the current user follows
     * them.
     */
    public static class RecommendedFriendsDTO {
        private String id;
        private String name;
        private String headPortrait;
        /**
         * An int here, whereas UserInfoBean holds isDoctor as a String, so the two cannot be
         * compared directly.
         */
        private int isDoctor;
        private String hospital;
        private String department;
        private String position;
        private String personalSignature;
        /**
         * A primitive int, so an absent value reads 0, which counts as not followed. A value of 2
         * counts as following, just like 1.
         */
        private int isFollower;
        /**
         * Kept apart from isFollower; nothing in this class keeps the two consistent.
         */
        private int isMutualFollower;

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

        public String getHeadPortrait() {
            return headPortrait;
        }

        public void setHeadPortrait(String headPortrait) {
            this.headPortrait = headPortrait;
        }

        public int getIsDoctor() {
            return isDoctor;
        }

        public void setIsDoctor(int isDoctor) {
            this.isDoctor = isDoctor;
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

        public String getPersonalSignature() {
            return personalSignature;
        }

        public void setPersonalSignature(String personalSignature) {
            this.personalSignature = personalSignature;
        }

        public int getIsFollower() {
            return isFollower;
        }

        public void setIsFollower(int isFollower) {
            this.isFollower = isFollower;
        }

        public int getIsMutualFollower() {
            return isMutualFollower;
        }

        public void setIsMutualFollower(int isMutualFollower) {
            this.isMutualFollower = isMutualFollower;
        }
    }
}

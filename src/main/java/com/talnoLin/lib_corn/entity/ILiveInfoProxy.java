/*
 * Defines the read and write contract for a live room or meeting's data: schedule, host, counters,
 * guests, recordings and flags. Most values come as getter and setter pairs. Some counters, such
 * as getScanPers, have only a getter, and addTotalSize and addLikeNumber handle increments. Nested
 * enums turn stored string codes into Chinese display labels through formatDes. Nested constant
 * classes hold the string and int codes described in the method comments, such as the states for
 * getStatus. LiveInfo overrides several of these same methods.
 */
package com.talnoLin.lib_corn.entity;

import com.talnoLin.lib_corn.entity.lead.DepartmentBean;
import com.talnoLin.lib_corn.entity.my.PersonInfo;
import com.talnoLin.lib_corn.tools.StringUtils;

import java.io.Serializable;
import java.util.List;

/**
 * Extending Serializable makes every implementation serializable by type. Writing one out still
 * fails unless the objects it holds, such as the DepartmentBean and PersonInfo lists and the cloud
 * records, are serializable too.
 */
public interface ILiveInfoProxy extends Serializable {

    /**
     * 直播间名字
     */
    String getPlanName();

    void setPlanName(String planName);

    /**
     * 开始日期
     */
    String getPlanStartDate();

    void setPlanStartDate(String planStartDate);

    /**
     * 结束日期
     */
    String getPlanEndDate();

    void setPlanEndDate(String planEndDate);

    /**
     * 直播间id
     */
    String getPlanNo();

    void setPlanNo(String planNo);

    String getId();

    /**
     * 主播id
     */
    int getHostUid();

    /**
     * 主播职位
     */
    String getHostPosition();

    /**
     * 主播科室
     */
    String getHostDeptName();

    /**
     * 医院名称
     */
    String getHostCompanyName();

    /**
     * 令牌
     */
    String getToken();

    String getCoverUrl();

    String getSpecialColumnId();

    String getReportName();

    /**
     * 会议开始时间
     */
    String getReportStartTime();

    /**
     * 会议结束时间
     */
    String getReportEndTime();

    /**
     * 计划开始时间
     */
    String getReportPlanStartTime();

    public void setReportPlanStartTime(String reportPlanStartTime);

    /**
     * 计划结束时间
     */
    String getReportPlanEndTime();

    public void setReportPlanEndTime(String reportPlanEndTime);

    /**
     * status
     * 直播间状态
     * 草稿Draft/已发布Publish/直播中Living
     * 已结束Finish/已过期Overdue/作废Canceled/彩排Rehearsal
     */
    String getStatus();

    void setStatus(String status);

    int getCurrentUid();

    /**
     * 会议类型
     */
    String getContentType();

    /**
     * The ContentType class below holds the codes. LiveInfo's getContentType returns LIVE_REPORT
     * when the stored value is empty.
     */
    void setContentType(String contentType);

    /**
     * 可观看范围
     */
    String getVisibleRange();

    /**
     * VisibleRange holds the codes for this field, and VisibleRange.formatDes turns a stored code
     * into its label.
     */
    void setVisibleRange(String visibleRange);

    /**
     * MicLinkSetType
     * 互动设置
     * 白名单：HV，关注：Follow，所有人：All，关闭：Closed 嘉宾Guest
     */
    String getMicLinkSetType();

    /**
     * MicLinkSetType's "All" has the same text as VisibleRange.ALL's value, so a bare string does
     * not show which setting it came from.
     */
    void setMicLinkSetType(String micLinkSetType);

    /**
     * TotalTimes
     * 累计时长 (秒)
     */
    long getTotalTimes();

    /**
     * As a long, the total in seconds can exceed the int limit of 2,147,483,647 that bounds the
     * int counters here.
     */
    void setTotalTimes(long totalTimes);

    /**
     * 总人数
     */
    int getTotalPers();

    void setTotalPers(int totalPers);

    /**
     * 添加人数
     */
    void addTotalSize();

    String getNoticeContent();

    void setNoticeContent(String noticeContent);

    int getCurrentOnlinePers();

    void setCurrentOnlinePers(int currentOnlinePers);

    /**
     * The reservation flag has an int form (getIsReserve/setIsReserve) and a boolean form
     * (isReserve/setReserve). Nothing in the interface ties the two together.
     */
    int getIsReserve();

    void setIsReserve(int isReserve);

    boolean isReserve();

    void setReserve(boolean reserve);

    boolean isDoctor();

    boolean isHostDoctor();

    String getRoleType();

    /**
     * 当前访问用户群聊id
     */
    String getChatRoom();

    /**
     * getTotalSize is declared apart from getTotalPers; the interface does not say how they relate
     * or which one addTotalSize changes.
     */
    int getTotalSize();

    void setTotalSize(int totalSize);

    int getMicLinkPers();

    int getMicLinkTimes();

    int getAvgTimes();

    void setAvgTimes(int avgTimes);

    void setMicLinkTimes(int micLinkTimes);

    void setMicLinkPers(int micLinkPers);

    int getScanPers();

    int getReservePers();

    /**
     * The reserve count has a setter here, while getReservePers has none; they are separate
     * methods.
     */
    void setReserveNumbers(int reserveNumbers);

    int getReserveNumbers();

    int getLikeNumbers();

    void setLikeNumbers(int likeNumbers);

    int getMaxOnlinePers();

    void setMaxOnlinePers(int maxOnlinePers);

    int getNewRegisterPers();

    /**
     * 添加点赞数
     */
    void addLikeNumber();

    List<DepartmentBean> getDeptList();

    void setDeptList(List<DepartmentBean> departmentList);

    List<PersonInfo> getGuestList();

    List<PersonInfo> getGuestListRemoveTemp();

    void setGuestList(List<PersonInfo> guestList);

    /**
     * Recordings come in two shapes: a list of CloudRecord, and a single CurrentCloudRecord that
     * can also be replaced through setCurrentCloudRecord.
     */
    List<CloudRecord> getCloudRecordList();

    CurrentCloudRecord getCurrentCloudRecord();

    void setCurrentCloudRecord(CurrentCloudRecord currentCloudRecord);

    String getShareId();

    int getRecordPers();

    int getRecordAvgTimes();

    /**
     * 获取课程编码
     */
    String getChannelNo();


    String getShareScreenToken();

    int getShareScreenUid();

    String getIntroduce();

    void setIntroduce(String introduce);

    String getCurrentHostId();

    String getMemoryCacheUUID();

    String getHostId();

    String getShareCode();

    void setShareCode(String code);

    /**
     * 主播头像
     */
    String getHostHeadPortrait();

    String getHostName();

    void setShareId(String shareId);

    boolean isQuiz();

    boolean isVote();

    boolean isTestStart();

    void setTestStart(boolean testStart);

    boolean isPicture();

    String getCreditType();

    void setCreditType(String creditType);

    boolean isTempGuest();

    void setTempGuest(boolean tempGuest);

    boolean isCollect();

    void setIsCollect(boolean isCollect);

    boolean isFollow();

    void setIsFollow(boolean isFollow);

    boolean isSignIn();

    boolean isCameraTurn();

    int getCredit();

    void setCredit(int credit);

    boolean isKickOut();

    boolean isHideAudienceInfo();

    void setIsHideAudienceInfo(boolean isHideAudienceInfo);

    boolean isSuspend();

    void setIsSuspend(boolean isSuspend);

    boolean isMuteAllChat();

    void setMuteAllChat(boolean muteAllChat);

    /**
     * 是否禁言用户
     */
    boolean isMuteUserChat();

    void setMuteUserChat(boolean muteUserChat);

    boolean isNeedExpense();

    void setIsNeedExpense(boolean isNeedExpense);

    String getExpenseApproveTime();

    void setExpenseApproveTime(String expenseApproveTime);

    /**
     * LiveInfo answers this by comparing its plan number with one fixed code.
     */
    boolean isLocalInsideMeet();   // 判断是否是线下会议

    /**
     * Each constant pairs the code stored in the visible-range field with its Chinese label;
     * formatDes reads value and des directly.
     */
    enum VisibleRange {
        FOLLOWMY("FollowMy", "关注我的人"),
        MYFOLLOW("MyFollow", "我关注的人"),
        MUTUALFOLLOW("MutualFollow", "关注我的和我关注的都可见"),
        ALL("All", "公开：所有人可见"),
        SELFVISIBLE("SelfVisible", "仅自己可见");
        String value;
        String des;

        VisibleRange(String value, String des) {
            this.value = value;
            this.des = des;
        }

        public String getValue() {
            return value;
        }

        public String getDes() {
            return des;
        }

        /**
         * Tests the input against each constant's value in declaration order and returns the first
         * match's label. For example, "MutualFollow" fails the FOLLOWMY and MYFOLLOW checks and
         * returns the MUTUALFOLLOW label.
         */
        public static String formatDes(String modeValue) {
            if (StringUtils.equals(modeValue, FOLLOWMY.value)) {
                return FOLLOWMY.des;
            } else if (StringUtils.equals(modeValue, MYFOLLOW.value)) {
                return MYFOLLOW.des;
            } else if (StringUtils.equals(modeValue, MUTUALFOLLOW.value)) {
                return MUTUALFOLLOW.des;
            } else if (StringUtils.equals(modeValue, ALL.value)) {
                return ALL.des;
            } else if (StringUtils.equals(modeValue, SELFVISIBLE.value)) {
                return SELFVISIBLE.des;
            } else {
                // Input matching none of the five codes yields an empty string, not null.
                return "";
            }
        }

    }

    /**
     * 在线：online 线下会议+在线:all
     */
    enum MeetForm {
        /**
         * This set's code is lowercase "all", unlike the capitalised "All" of VisibleRange and
         * MicLinkSetType, so codes from one set cannot stand in for another.
         */
        ONLINE("online", "线上会议"),
        ALL("all", "线上会议+线下会议");
        String value;
        String des;

        MeetForm(String value, String des) {
            this.value = value;
            this.des = des;
        }

        public String getValue() {
            return value;
        }

        public String getDes() {
            return des;
        }

        /**
         * Works like VisibleRange.formatDes over two codes: "online" or "all" gives its label, and
         * anything else gives an empty string.
         */
        public static String formatDes(String value) {
            if (StringUtils.equals(value, ONLINE.value)) {
                return ONLINE.des;
            } else if (StringUtils.equals(value, ALL.value)) {
                return ALL.des;
            } else {
                return "";
            }
        }
    }

    class ContentType {
        // 学术研讨
        public final static String ACADEMIC_SEMINAR = "ACADEMIC_SEMINAR";
        // 大型学术
        public final static String LARGE_CONFERENCE = "LARGE_CONFERENCE";
        /**
         * LiveInfo.getContentType returns this same text when no type has been stored.
         */
        public final static String LIVE_REPORT = "LIVE_REPORT";
    }

    /**
     * 互动设置
     */
    class MicLinkSetType {
        /**
         * 白名单
         **/
        public final static String HV = "HV";
        /**
         * 仅关注
         **/
        public final static String FOLLOW = "Follow";
        /**
         * 所有人
         **/
        public final static String ALL = "All";
        /**
         * 关闭
         **/
        public final static String CLOSED = "Closed";
        /**
         * 嘉宾
         **/
        public final static String GUEST = "Guest";
    }


    /**
     * 清晰度定义
     */
    class Definition {
        /**
         * Definition and CoverSource are plain String constants; no method in this interface
         * refers to them.
         */
        public final static String D_360P = "D_360P";
        public final static String D_720P = "D_720P";
    }

    /**
     * 封面来源
     */
    class CoverSource {
        public final static String KV = "KV";
        public final static String CUSTOM = "Custom";
    }

    /**
     * 直播状态定义
     */
    class Status {
        // 草稿
        public final static String DRAFT = "Draft";
        // 已发布
        public final static String PUBLISH = "Publish";

        /**
         * 直播中
         */
        public final static String LIVING = "Living";
        /**
         * 已过期
         */
        public final static String OVERDUE = "Overdue";
        /**
         * 已结束
         */
        public final static String FINISH = "Finish";
        /**
         * 彩排
         */
        public final static String REHEARSAL = "Rehearsal";
        /**
         * 已作废
         */
        public final static String CANCELED = "Canceled";
    }

    /**
     * 数字标记
     */
    class IntegerStatus {
        /**
         * EMPTY is -1, outside BooleanStatus's YES and NO, so it cannot be mistaken for either.
         */
        public final static int EMPTY = -1;
    }

    /**
     * 布尔值
     */
    class BooleanStatus {
        /**
         * LiveInfo.setRecorded(int) follows the same scheme, treating only 1 as true.
         */
        public final static int YES = 1;
        public final static int NO = 0;
    }


    /**
     * Three link-request outcomes, with UNKNOWN as the third choice beside refusal and agreement.
     */
    enum ApplyLinkStates{ANCHOR_REFUSE_LINK,AGREE_LINK,UNKNOWN}


    /**
     * 终端类型
     */
    class TerminalType {
        /**
         * Each terminal name has a matching string tag below, numbered "1" to "8" in the same
         * order; for example, ANDROIDPHONE pairs with ANDROIDPHONE_TAG "5".
         */
        public static final String PCWEB = "PCWeb";
        public static final String H5 = "H5";
        public static final String IPHONE = "Iphone";
        public static final String IPAD = "Ipad";
        public static final String ANDROIDPHONE = "AndroidPhone";
        public static final String ANDROIDPAD = "AndroidPad";
        public static final String SHARESCREEN = "ShareScreen";
        public static final String OTHER = "Other";

        public final static String PCWEB_TAG = "1";
        public final static String H5_TAG = "2";
        public final static String IPHONE_TAG = "3";
        public final static String IPAD_TAG = "4";
        public final static String ANDROIDPHONE_TAG = "5";
        public final static String ANDROIDPAD_TAG = "6";
        public final static String SHARESCREEN_TAG = "7";
        public final static String OTHER_TAG = "8";
    }

    /**
     * isDoctor and isHostDoctor are declared separately from getRoleType, so nothing here links
     * these strings to those flags.
     */
    class RoleType {
        /**
         * 医生
         */
        public final static String DOCTOR = "DOCTOR";
        /**
         * 员工
         */
        public final static String EMPLOYEE = "EMPLOYEE";
    }

}

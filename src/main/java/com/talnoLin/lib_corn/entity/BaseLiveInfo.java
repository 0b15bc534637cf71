/*
 * Holds the state of one live session behind the ILiveInfoProxy interface: channel and tokens,
 * host details, guest lists, audience statistics, chat and mic settings, and per-user flags,
 * mostly as plain getter and setter pairs. A few accessors derive values instead: guest lookups
 * fall back from guestList to guests, boolean views are computed from int or String codes, and
 * several counters are clamped to zero on read. Instances are shared between screens through
 * DataCacheHelper, keyed by a lazily generated memory-cache UUID. create() looks the object up by
 * that key or, on a miss, reads it from the activity's intent and caches it, and destroy() removes
 * the entry again.
 */
package com.talnoLin.lib_corn.entity;

import android.app.Activity;

import com.talnoLin.lib_corn.entity.lead.DepartmentBean;
import com.talnoLin.lib_corn.entity.my.PersonInfo;
import com.talnoLin.lib_corn.libs.info.DataCacheHelper;
import com.talnoLin.lib_corn.tools.EmptyUtils;
import com.talnoLin.lib_corn.tools.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Mutable, and unsynchronized apart from getMemoryCacheUUID, so one instance reached through the
 * cache is seen and changed by every holder of its key.
 */
public abstract class BaseLiveInfo implements ILiveInfoProxy , Cloneable{
    public static final String LIVEINFOPROXY_UUID = "iliveinfoproxy_uuid";

    private boolean testStart;//是否正式开启直播

    private String channelNo;
    private String token;
    private String id;
    private String chatRoom;
    private String coverUrl;

    private String hostId;
    private String hostName;
    private String hostHeadPortrait;//主持人头像地址
    private String hostCompanyName;//主持人单位名称
    private String hostDeptName;//主持人部门名称
    private String hostPosition;//主持人职位
    private String roleType;

    private String shareScreenToken;
    private int shareScreenUid;
    /**
     * Starts as "Draft" rather than null, so getStatus has a value before any setter runs.
     */
    private String status = "Draft";
    /**
     * deptList, guestList, guests and cloudRecordList start as empty lists, but their setters
     * accept null, so readers cannot assume non-null except where a getter guards it.
     */
    private List<DepartmentBean> deptList = new ArrayList<>();

    private List<PersonInfo> guestList = new ArrayList<>();
    //专家列表，guestList为空时使用
    private List<PersonInfo> guests = new ArrayList<>();
    private String noticeContent;
    private int credit;
    private String creditType;
    private String introduce;

    /**
     * Of this block only totalSize is clamped on read; the other counters come back exactly as
     * set, negatives included.
     */
    private int currentOnlinePers;
    private int totalPers;
    private int maxOnlinePers;
    /**
     * totalTimes is the only long counter; the rest are int.
     */
    private long totalTimes;
    private int avgTimes;
    private int micLinkPers;
    private int likeNumbers;
    private int totalSize;

    private int micLinkTimes;

    /**
     * Defaults to "All", and visibleRange below defaults to ILiveInfoProxy.VisibleRange.ALL.value,
     * so both have a value before any setter runs.
     */
    private String micLinkSetType = "All";//连麦设置类型
    private boolean isHideAudienceInfo = false;//是否隐藏观众信息
    private boolean isCollect;//是否收藏了
    private boolean isNeedExpense; //活动是否需要报销
    private boolean muteAllChat;//是否全体禁言
    private boolean muteUserChat;//是否单个用户禁言
    private String visibleRange = ILiveInfoProxy.VisibleRange.ALL.value;//可是内容
    private boolean isKickOut;//是否已经被请出直播间
    private int hostUid;
    private boolean isFollow;//主持人是否已经关注
    /**
     * Kept as the raw string; isDoctor() turns it into a boolean by comparing it with "DOCTOR".
     */
    private String isDoctor;//是否医生，如果不是就是空，如果是就是医生
    /**
     * Stored as an int code: isReserve() reads only 1 as true, and setReserve writes 1 or 0.
     */
    private int isReserve;//是否预约
    private int reserveNumbers;//预约人次
    private boolean isQuiz;//是否已做过测验
    private boolean isSignIn;//是否已经签到
    private boolean isVote;//是否投票

    private boolean cameraTurn = false;
    private boolean picture = true;
    private boolean isSuspend;//暂停or结束
    //活动类型
    private String contentType;
    private String localApi;
    //当前录播数据
    private CurrentCloudRecord currentCloudRecord;
    private String currentHostId;
    private int currentUid;
    private String deptNames;
    //录播列表
    private List<CloudRecord> cloudRecordList = new ArrayList<>();

    /**
     * Only 1 reads as public through isCurrentCloudRecordPublic(); the default 0 and the private
     * code 2 both read as not public.
     */
    private int isCurrentCloudRecordPublic;//1,公开;2,私密

    //扫码人数
    private int scanPers;
    //新增用户
    private int newRegisterPers;
    //回看人数
    private int recordPers;
    //回看人均次数
    private int recordAvgTimes;
    //预约人数
    private int reservePers;

    private String expenseApproveTime;

    /**
     * Key of this object in DataCacheHelper; filled lazily by getMemoryCacheUUID, and no other
     * method in this class writes it.
     */
    private String memoryCacheUUID;

    private String speakerIntroduce;

    /**
     * Read and written only through isTempGuest and setTempGuest; it is separate from the
     * per-person isTemporaryGuest flag that getGuestListRemoveTemp filters on.
     */
    private boolean tempGeust;

    private String shareId;
    private String shareCode;


    public static ILiveInfoProxy create(Activity activity, String cacheUUID){
        // On a cache hit the shared instance is returned, so edits made by an earlier holder of
        // the same key are visible here.
        ILiveInfoProxy ret = DataCacheHelper.getInstance().get(cacheUUID, ILiveInfoProxy.class);
        if (ret == null) {
            // When the cache has no entry, the launching intent must carry the proxy under
            // "key_live_info_proxy", because the result is used on the next line without a null
            // check.
            ret = (ILiveInfoProxy) activity.getIntent().getSerializableExtra("key_live_info_proxy");
            // Cached under the object's own UUID, not cacheUUID. Example: if the deserialized copy
            // carries UUID "A" and cacheUUID is "A", later calls hit the cache; if it carries
            // none, a new UUID is generated, so a later call with the old cacheUUID misses and
            // reads the intent again.
            DataCacheHelper.getInstance().put(ret.getMemoryCacheUUID(), ret);
        }
        return ret;
    }


    public String getLocalApi() {
        return localApi;
    }

    public void setLocalApi(String localApi) {
        this.localApi = localApi;
    }

    @Override
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public boolean isTestStart() {
        return testStart;
    }

    @Override
    public void setTestStart(boolean isTestStart) {
        testStart = isTestStart;
    }

    @Override
    public String getChannelNo() {
        return channelNo;
    }

    public void setChannelNo(String channelNo) {
        this.channelNo = channelNo;
    }

    @Override
    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String getChatRoom() {
        return chatRoom;
    }

    public void setChatRoom(String chatRoom) {
        this.chatRoom = chatRoom;
    }

    @Override
    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    @Override
    public String getHostId() {
        return hostId;
    }

    public void setHostId(String hostId) {
        this.hostId = hostId;
    }

    @Override
    public String getHostName() {
        return hostName;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    @Override
    public int getHostUid() {
        return hostUid;
    }

    public void setHostUid(int hostUid) {
        this.hostUid = hostUid;
    }

    @Override
    public String getHostCompanyName() {
        return hostCompanyName;
    }

    public void setHostCompanyName(String hostCompanyName) {
        this.hostCompanyName = hostCompanyName;
    }

    @Override
    public String getHostDeptName() {
        return hostDeptName;
    }

    public void setHostDeptName(String hostDeptName) {
        this.hostDeptName = hostDeptName;
    }

    @Override
    public String getHostPosition() {
        return hostPosition;
    }

    public void setHostPosition(String hostPosition) {
        this.hostPosition = hostPosition;
    }

    @Override
    public int getCurrentUid() {
        return currentUid;
    }

    public void setCurrentUid(int currentUid) {
        this.currentUid = currentUid;
    }

    @Override
    public int getShareScreenUid() {
        return shareScreenUid;
    }

    public void setShareScreenUid(int shareScreenUid) {
        this.shareScreenUid = shareScreenUid;
    }

    @Override
    public String getShareScreenToken() {
        return shareScreenToken;
    }

    public void setShareScreenToken(String shareScreenToken) {
        this.shareScreenToken = shareScreenToken;
    }

    @Override
    public boolean isCameraTurn() {
        return cameraTurn;
    }

    public void setCameraTurn(boolean cameraTurn) {
        this.cameraTurn = cameraTurn;
    }

    @Override
    public boolean isPicture() {
        return picture;
    }

    public void setPicture(boolean picture) {
        this.picture = picture;
    }

    @Override
    public String getStatus() {
        return status;
    }

    @Override
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns one of the two stored lists itself, not a copy, so callers that add or remove
     * entries change this object. Example: guestList empty and guests holding 3 people returns
     * guests; with both empty it returns guestList, which is null if setGuestList(null) was
     * called.
     */
    @Override
    public List<PersonInfo> getGuestList() {
        //优先使用guestList，为空时使用guests
        if (guestList != null && guestList.size() > 0) {
            return guestList;
        }else if (guests != null && guests.size() > 0) {
            return guests;
        }
        return guestList;
    }

    /**
     * Builds a fresh list on each call from the same source getGuestList would pick, then keeps
     * only people whose isTemporaryGuest() is false. The result is never null, and edits to it do
     * not touch this object. Example: a guestList of 4 with 1 temporary guest gives 3.
     */
    @Override
    public List<PersonInfo> getGuestListRemoveTemp() {
        List<PersonInfo> orig = new ArrayList<>();
        if (guestList != null && guestList.size() > 0) {
            orig.addAll(guestList);
        }else if (guests != null && guests.size() > 0) {
            orig.addAll(guests);
        }
        List<PersonInfo> retList = new ArrayList<>();
        for(PersonInfo personInfo : orig){
            if (!personInfo.isTemporaryGuest()) {
                retList.add(personInfo);
            }
        }
        return retList;
    }

    @Override
    public void setGuestList(List<PersonInfo> guestList) {
        this.guestList = guestList;
    }

    public List<PersonInfo> getGuests() {
        return guests;
    }

    /**
     * guests is consulted only while guestList is null or empty.
     */
    public void setGuests(List<PersonInfo> guests) {
        this.guests = guests;
    }

    @Override
    public List<DepartmentBean> getDeptList() {
        return deptList;
    }

    @Override
    public void setDeptList(List<DepartmentBean> deptList) {
        this.deptList = deptList;
    }

    @Override
    public String getNoticeContent() {
        return noticeContent;
    }

    @Override
    public void setNoticeContent(String noticeContent) {
        this.noticeContent = noticeContent;
    }

    @Override
    public int getCredit() {
        return credit;
    }

    @Override
    public void setCredit(int credit) {
        this.credit = credit;
    }

    @Override
    public String getCreditType() {
        return creditType;
    }

    @Override
    public void setCreditType(String creditType) {
        this.creditType = creditType;
    }

    @Override
    public String getIntroduce() {
        return introduce;
    }

    @Override
    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    @Override
    public int getCurrentOnlinePers() {
        return currentOnlinePers;
    }

    @Override
    public void setCurrentOnlinePers(int currentOnlinePers) {
        this.currentOnlinePers = currentOnlinePers;
    }

    @Override
    public int getTotalPers() {
        return totalPers;
    }

    @Override
    public void setTotalPers(int totalPers) {
        this.totalPers = totalPers;
    }

    @Override
    public int getMaxOnlinePers() {
        return maxOnlinePers;
    }

    @Override
    public void setMaxOnlinePers(int maxOnlinePers) {
        this.maxOnlinePers = maxOnlinePers;
    }

    @Override
    public long getTotalTimes() {
        return totalTimes;
    }

    @Override
    public void setTotalTimes(long totalTimes) {
        this.totalTimes = totalTimes;
    }

    @Override
    public int getAvgTimes() {
        return avgTimes;
    }

    @Override
    public void setAvgTimes(int avgTimes) {
        this.avgTimes = avgTimes;
    }

    @Override
    public int getMicLinkPers() {
        return micLinkPers;
    }

    @Override
    public void setMicLinkPers(int micLinkPers) {
        this.micLinkPers = micLinkPers;
    }

    /**
     * Increments the local count by one with no bound; past Integer.MAX_VALUE the int wraps to a
     * negative value.
     */
    @Override
    public void addLikeNumber() {
        this.likeNumbers++;
    }

    @Override
    public int getLikeNumbers() {
        return likeNumbers;
    }

    @Override
    public void setLikeNumbers(int likeNumbers) {
        this.likeNumbers = likeNumbers;
    }

    /**
     * Clamps to 0 on read, while the field may hold a negative set through setTotalSize.
     * addTotalSize increments the raw field, so starting from -3 four calls are needed before this
     * returns 1.
     */
    @Override
    public int getTotalSize() {
        return Math.max(0, totalSize);
    }

    @Override
    public void addTotalSize() {
        this.totalSize++;
    }

    @Override
    public void setTotalSize(int totalSize) {
        this.totalSize = totalSize;
    }

    @Override
    public int getMicLinkTimes() {
        return micLinkTimes;
    }

    @Override
    public void setMicLinkTimes(int micLinkTimes) {
        this.micLinkTimes = micLinkTimes;
    }

    @Override
    public String getMicLinkSetType() {
        return micLinkSetType;
    }

    @Override
    public void setMicLinkSetType(String micLinkSetType) {
        this.micLinkSetType = micLinkSetType;
    }

    @Override
    public boolean isHideAudienceInfo() {
        return isHideAudienceInfo;
    }

    @Override
    public void setIsHideAudienceInfo(boolean hideAudienceInfo) {
        isHideAudienceInfo = hideAudienceInfo;
    }

    @Override
    public boolean isCollect() {
        return isCollect;
    }

    @Override
    public void setIsCollect(boolean collect) {
        isCollect = collect;
    }

    @Override
    public boolean isNeedExpense() {
        return isNeedExpense;
    }

    @Override
    public void setIsNeedExpense(boolean needExpense) {
        isNeedExpense = needExpense;
    }

    @Override
    public boolean isMuteAllChat() {
        return muteAllChat;
    }

    @Override
    public void setMuteAllChat(boolean muteAllChat) {
        this.muteAllChat = muteAllChat;
    }

    @Override
    public boolean isMuteUserChat() {
        return muteUserChat;
    }

    @Override
    public void setMuteUserChat(boolean muteUserChat) {
        this.muteUserChat = muteUserChat;
    }

    @Override
    public String getVisibleRange() {
        return visibleRange;
    }

    @Override
    public void setVisibleRange(String visibleRange) {
        this.visibleRange = visibleRange;
    }

    @Override
    public boolean isKickOut() {
        return isKickOut;
    }

    public void setIsKickOut(boolean kickOut) {
        isKickOut = kickOut;
    }

    @Override
    public String getHostHeadPortrait() {
        return hostHeadPortrait;
    }

    public void setHostHeadPortrait(String hostHeadPortrait) {
        this.hostHeadPortrait = hostHeadPortrait;
    }

    /**
     * True only when the stored string matches "DOCTOR" per StringUtils.equals; any other text
     * reads as false.
     */
    @Override
    public boolean isDoctor() {
        return StringUtils.equals(isDoctor, "DOCTOR");
    }

    public void setIsDoctor(String doctor) {
        isDoctor = doctor;
    }

    @Override
    public boolean isFollow() {
        return isFollow;
    }

    @Override
    public void setIsFollow(boolean follow) {
        isFollow = follow;
    }

    /**
     * Maps the int code: 1 gives true, while 0 and any other value set through setIsReserve give
     * false.
     */
    @Override
    public boolean isReserve() {
        return isReserve == 1 ? true : false;
    }

    @Override
    public int getIsReserve() {
        return isReserve;
    }

    @Override
    public void setIsReserve(int isReserve) {
        this.isReserve = isReserve;
    }

    /**
     * Writes the int form, so a later getIsReserve returns exactly 1 or 0.
     */
    @Override
    public void setReserve(boolean reserve) {
        isReserve = reserve ? 1 : 0;
    }

    @Override
    public int getReserveNumbers() {
        return reserveNumbers;
    }

    @Override
    public void setReserveNumbers(int reserveNumbers) {
        this.reserveNumbers = reserveNumbers;
    }

    @Override
    public boolean isQuiz() {
        return isQuiz;
    }

    public void setQuiz(boolean quiz) {
        isQuiz = quiz;
    }

    @Override
    public boolean isSignIn() {
        return isSignIn;
    }

    public void setSignIn(boolean signIn) {
        isSignIn = signIn;
    }

    @Override
    public boolean isVote() {
        return isVote;
    }

    public void setVote(boolean vote) {
        isVote = vote;
    }

    @Override
    public String getRoleType() {
        return roleType;
    }

    /**
     * Same "DOCTOR" comparison as isDoctor, but on roleType instead of the isDoctor string, so the
     * two results can differ.
     */
    @Override
    public boolean isHostDoctor(){
        return StringUtils.equals("DOCTOR", roleType);
    }

    public void setRoleType(String roleType) {
        this.roleType = roleType;
    }

    @Override
    public boolean isSuspend() {
        return isSuspend;
    }

    @Override
    public void setIsSuspend(boolean suspend) {
        isSuspend = suspend;
    }

    @Override
    public String getContentType() {
        return contentType;
    }

    @Override
    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    /**
     * Compares the plan number from getPlanNo() with one fixed plan code; true only on an exact
     * match.
     */
    @Override
    public boolean isLocalInsideMeet() {
        return StringUtils.equals(getPlanNo(), "FPL000000");
    }

    @Override
    public String getCurrentHostId() {
        return currentHostId;
    }

    public void setCurrentHostId(String currentHostId) {
        this.currentHostId = currentHostId;
    }

    /**
     * A null field yields a new empty list that is not stored, so items added to that list are
     * lost; with a non-null field the stored list itself is returned.
     */
    @Override
    public List<CloudRecord> getCloudRecordList() {
        return cloudRecordList == null ? new ArrayList<>() : cloudRecordList;
    }

    public void setCloudRecordList(List<CloudRecord> cloudRecordList) {
        this.cloudRecordList = cloudRecordList;
    }

    @Override
    public CurrentCloudRecord getCurrentCloudRecord() {
        return currentCloudRecord;
    }

    @Override
    public void setCurrentCloudRecord(CurrentCloudRecord currentCloudRecord) {
        this.currentCloudRecord = currentCloudRecord;
    }

    public boolean isCurrentCloudRecordPublic(){
        return isCurrentCloudRecordPublic == 1;
    }

    public int getIsCurrentCloudRecordPublic() {
        return isCurrentCloudRecordPublic;
    }

    public void setIsCurrentCloudRecordPublic(int isCurrentCloudRecordPublic) {
        this.isCurrentCloudRecordPublic = isCurrentCloudRecordPublic;
    }

    public String getDeptNames() {
        return deptNames;
    }

    public void setDeptNames(String deptNames) {
        this.deptNames = deptNames;
    }

    /**
     * Clamps negatives to 0 on read, as do the four counters after it; the setters store negatives
     * unchanged, so setScanPers(-1) followed by getScanPers() gives 0.
     */
    @Override
    public int getScanPers() {
        return Math.max(scanPers,0);
    }

    public void setScanPers(int scanPers) {
        this.scanPers = scanPers;
    }

    @Override
    public int getNewRegisterPers() {
        return Math.max(newRegisterPers,0);
    }

    public void setNewRegisterPers(int newRegisterPers) {
        this.newRegisterPers = newRegisterPers;
    }

    @Override
    public int getRecordPers() {
        return Math.max(recordPers,0);
    }

    public void setRecordPers(int recordPers) {
        this.recordPers = recordPers;
    }

    @Override
    public int getRecordAvgTimes() {
        return Math.max(recordAvgTimes,0);
    }

    public void setRecordAvgTimes(int recordAvgTimes) {
        this.recordAvgTimes = recordAvgTimes;
    }

    @Override
    public int getReservePers() {
        return Math.max(reservePers,0);
    }

    public void setReservePers(int reservePers) {
        this.reservePers = reservePers;
    }

    @Override
    public String getExpenseApproveTime() {
        return expenseApproveTime;
    }

    @Override
    public void setExpenseApproveTime(String expenseApproveTime) {
        this.expenseApproveTime = expenseApproveTime;
    }


    /**
     * Synchronized so two threads calling at once cannot both see an empty field and assign
     * different UUIDs. After the first call the same string is returned every time, which keeps
     * create() and destroy() on the same cache key.
     */
    @Override
    public synchronized String getMemoryCacheUUID() {
        if(EmptyUtils.isEmpty(memoryCacheUUID)){
            memoryCacheUUID = UUID.randomUUID().toString();
        }
        return memoryCacheUUID;
    }

    /**
     * Removes this object's DataCacheHelper entry, so a later create() with this UUID misses and
     * falls back to the intent extra. If no UUID existed yet, this call generates one before
     * removing.
     */
    public void destroy() {
        DataCacheHelper.getInstance().remove(getMemoryCacheUUID());
    }

    public String getSpeakerIntroduce() {
        return speakerIntroduce;
    }

    public void setSpeakerIntroduce(String speakerIntroduce) {
        this.speakerIntroduce = speakerIntroduce;
    }

    @Override
    public String getShareId() {
        return shareId;
    }

    @Override
    public void setShareId(String shareId) {
        this.shareId = shareId;
    }

    @Override
    public void setShareCode(String shareCode) {
        this.shareCode = shareCode;
    }

    @Override
    public String getShareCode() {
        return shareCode;
    }


    @Override
    public boolean isTempGuest() {
        return tempGeust;
    }

    @Override
    public void setTempGuest(boolean tempGeust) {
        this.tempGeust = tempGeust;
    }
}

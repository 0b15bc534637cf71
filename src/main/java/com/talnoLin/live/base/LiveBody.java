/*
 * Holds the per-session state of a live broadcast or meeting: who is online, who is a guest, who
 * applied or was invited to link, who is linked, the linked video views and the local media
 * toggles. The add and remove methods change the raw membership lists (originalOnLineList,
 * originalGuestList, tempGuestList, applyList, linkList), and filterData rebuilds the derived
 * guestList, onLineList and inviteList from them and then notifies the link-info listeners. One
 * user id can map to several online ports, one PersonInfo per uid, grouped in onLineMap. uid and
 * userId caches let addOnline and addApply reuse one instance per uid across lists. Pending
 * invitations count down once a second on a pooled background task that stops itself when none
 * remain, and setLiveInfoProxy must run first, as the constructor does, because most queries read
 * the proxy.
 */
package com.talnoLin.live.base;

import android.view.SurfaceView;
import android.view.View;

import com.talnoLin.lib_corn.entity.ILiveBody;
import com.talnoLin.lib_corn.entity.ILiveInfoProxy;
import com.talnoLin.lib_corn.entity.LiveInfo;
import com.talnoLin.lib_corn.entity.LiveItemInfo;
import com.talnoLin.lib_corn.entity.MeetInfo;
import com.talnoLin.lib_corn.entity.MeetItemInfo;
import com.talnoLin.lib_corn.entity.my.PersonInfo;
import com.talnoLin.lib_corn.libs.info.UserInfoHelper;
import com.talnoLin.lib_corn.libs.log.Logger;
import com.talnoLin.lib_corn.libs.threadpool.RunnableException;
import com.talnoLin.lib_corn.libs.threadpool.ThreadPool;
import com.talnoLin.lib_corn.tools.ContextUtils;
import com.talnoLin.lib_corn.tools.EmptyUtils;
import com.talnoLin.lib_corn.tools.ListUtils;
import com.talnoLin.lib_corn.tools.StringUtils;
import com.talnoLin.live.interact.entity.InteractInputCache;
import com.talnoLin.live.logic.container.ChatRoomContainer;
import com.talnoLin.live.logic.container.ILiveContainer;
import com.talnoLin.live.logic.container.IMediaContainer;
import com.talnoLin.live.logic.listener.ChatRoomListener;
import com.talnoLin.live.logic.listener.ChatRoomListenerHelper;
import com.talnoLin.live.logic.listener.LiveChannelListener;
import com.talnoLin.live.logic.listener.LiveChannelListenerHelper;
import com.talnoLin.live.logic.listener.LiveLinkInfoChangeListener;
import com.talnoLin.live.logic.listener.LiveLinkInfoChangeListenerHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 直播，会议信息等
 */
public class LiveBody implements Serializable, ILiveBody {

    /**
     * Upper bound that isCanLink compares against the number of link views.
     */
    public static final int MAX_LINK_NUMBER = 17;
    private ILiveInfoProxy liveInfoProxy;
    private ILiveContainer liveContainer;
    private ChatRoomContainer chatRoomContainer;
    private IMediaContainer mediaContainer;
    private ChatRoomListenerHelper chatRoomListenerHelper = new ChatRoomListenerHelper();
    private LiveChannelListenerHelper liveChannelListenerHelper = new LiveChannelListenerHelper();
    private LiveLinkInfoChangeListenerHelper liveLinkInfoChangeListenerHelper = new LiveLinkInfoChangeListenerHelper();
    private List<LiveItemInfo> liveColumns = new ArrayList<>();
    private List<MeetItemInfo> meetColumns = new ArrayList<>();
    /**
     * Uids treated as the host's own: the current uid when the current user hosts, plus host ports
     * passed to addLink; cleared whenever the proxy is replaced.
     */
    private List<Integer> anchorUids = Collections.synchronizedList(new ArrayList<>());
    /**
     * Blacklisted userIds; addBlack stores each one once.
     */
    private List<String> blackList = Collections.synchronizedList(new ArrayList<>());
    //key uid, value PersonInfo
    private Map<Integer, PersonInfo> personInfoUidCache = Collections.synchronizedMap(new HashMap<>());
    /**
     * Same people keyed by getId; as with the uid cache, addPersonInfoCache keeps the first entry
     * stored for a key.
     */
    private Map<String, PersonInfo> personInfoUserIdCache = Collections.synchronizedMap(new HashMap<>());
    /**
     * Raw online list with one entry per port; filterData reads it to derive onLineList and
     * inviteList but never writes to it.
     */
    private List<PersonInfo> originalOnLineList = Collections.synchronizedList(new ArrayList<>());
    /**
     * Non-temporary guests taken from the proxy, minus ports removed by addBlack; filterData
     * expands each into its online ports.
     */
    private List<PersonInfo> originalGuestList = Collections.synchronizedList(new ArrayList<>());
    /**
     * Derived online list rebuilt by filterData, leaving out the host and the current host.
     */
    private List<PersonInfo> onLineList = Collections.synchronizedList(new ArrayList<>());
    //多端在线列表 key userId value person list
    private Map<String, List<PersonInfo>> onLineMap = Collections.synchronizedMap(new HashMap<>());
    /**
     * Derived guest list rebuilt by filterData from the regular and temporary guests.
     */
    private List<PersonInfo> guestList = Collections.synchronizedList(new ArrayList<>());
    /**
     * Temporary guests, one entry per online port, gathered in updateOriginalGuestList or added
     * through addTempGuest.
     */
    private List<PersonInfo> tempGuestList = Collections.synchronizedList(new ArrayList<>());
    /**
     * Regular guests keyed by userId, or by the fixed id constant for an entry whose id equals it,
     * so filterData can remove that entry from guestList.
     */
    private Map<String, PersonInfo> guestUserIdCache = Collections.synchronizedMap(new HashMap<>());
    /**
     * Temporary guests keyed by id concatenated with uid, so two ports of one user get separate
     * keys.
     */
    private Map<String, PersonInfo> tempGuestUserIdCache = Collections.synchronizedMap(new HashMap<>());
    /**
     * Pending link applications; entries leave through agreeApply, refusedApply, addLink or
     * removeOnlineWithUid.
     */
    private List<PersonInfo> applyList = Collections.synchronizedList(new ArrayList<>());
    /**
     * Online ports that may still be invited: filterData drops anyone applying, a guest or already
     * linked.
     */
    private List<PersonInfo> inviteList = Collections.synchronizedList(new ArrayList<>());
    /**
     * Seconds left on each pending invitation, keyed by uid; invite starts an entry at 60 and
     * fixedTime counts it down.
     */
    private Map<Integer, Integer> inviteIngTime = Collections.synchronizedMap(new HashMap<>());
    /**
     * People currently linked; the host never enters it, because addLink routes the host's uid to
     * anchorUids instead.
     */
    private List<PersonInfo> linkList = Collections.synchronizedList(new ArrayList<>());
    /**
     * Link video views in display order; addLinkView inserts the host's view at the front.
     */
    private List<SurfaceView> linkViewList = Collections.synchronizedList(new ArrayList<>());
    /**
     * The same views keyed by uid, so a view can be found again for lookup or removal.
     */
    private Map<Integer, View> linkViewCache = Collections.synchronizedMap(new HashMap<>());
    /**
     * Remote audio flags per uid; getLinkAudioState reads an absent uid as off.
     */
    private Map<Integer, Boolean> audioState = Collections.synchronizedMap(new HashMap<>());
    /**
     * Remote video flags per uid; getLinkVideoState reads an absent uid as off.
     */
    private Map<Integer, Boolean> videoState = Collections.synchronizedMap(new HashMap<>());
    /**
     * Per-uid fallback or recover flags; unlike audio and video, an absent uid reads as true.
     */
    private Map<Integer, Boolean> videoFallbackOrRecoverState = Collections.synchronizedMap(new HashMap<>());
    private boolean isAnchorFinish;
    private InteractInputCache interactInputCache;

    /**
     * Time of the last switch-audio prompt; it starts at 0, so isCanShowSwitchAudio stays true
     * until resetShowSwitchAudioLastTime is first called.
     */
    private long showSwitchAudioLastTime;

    // 邀请倒计时，每秒递减，计时结束后停止
    private com.talnoLin.lib_corn.libs.threadpool.Runnable fixedTime = new com.talnoLin.lib_corn.libs.threadpool.Runnable() {
        @Override
        public void runing() throws RunnableException {
            // Loops until cancelled: while entries exist it ticks once a second, otherwise it
            // cancels itself and returns, so the pool thread is released.
            while (!isCancel()) {
                if (inviteIngTime.size() > 0) {
                    try {
                        // The map's own lock is held while iterating, because the synchronized
                        // wrapper does not guard its iterator, and invite takes the same lock
                        // before deciding whether to resubmit the task.
                        synchronized (inviteIngTime) {
                        Iterator<Map.Entry<Integer, Integer>> iterator
                                = inviteIngTime.entrySet().iterator();
                        while (iterator.hasNext()) {
                            Map.Entry<Integer, Integer> item = iterator.next();
                            // A value above 1 is decremented, while 1 or null is removed. Starting
                            // at 60, the entry reads 1 after 59 ticks and is removed on the 60th,
                            // so an invitation lasts about 60 seconds, after which
                            // getInviteIngTime returns -1.
                            if (item.getValue() != null && item.getValue() > 1) {
                                item.setValue(item.getValue() - 1);
                            } else {
                                iterator.remove();
                            }
                            // A page refresh is posted to the main thread for every entry on every
                            // tick, because the listeners update the UI.
                            ContextUtils.runOnMainThread(new Runnable() {
                                @Override
                                public void run() {
                                    liveLinkInfoChangeListenerHelper.onPageDataNotifyData();
                                }
                            });
                        }
                        }
                        // Sleeps after releasing the lock, so invite and refusedInvite are not
                        // blocked for the whole second; an interrupt is only printed and the loop
                        // goes on.
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                } else {
                    // Emptiness is checked again under the lock so that an invite arriving after
                    // the size check is not lost: invite either finds the task still running, or
                    // finds it cancelled and submits it again.
                    synchronized (inviteIngTime) {
                        if (inviteIngTime.isEmpty()) {
                            setCancel(true);
                            return;
                        }
                    }
                }
            }
        }
    };

    private boolean liveVideoEnable = true;
    private boolean liveAudioEnable = true;

    /**
     * 当前用户共享桌面
     */
    private boolean liveShareScreen = false;
    /**
     * 其它用户共享桌面
     */
    private boolean liveShareActive = false;
    /**
     * -1 means no shared-screen uid; setLiveShareScreen(false) resets it to this value.
     */
    private int liveShareUid = -1;
    private boolean liveLinkIng = false;

    private boolean liveBeauty = true;

    /**
     * 画面
     */
    private boolean livePicture = true;

    /**
     * 翻转
     */
    private boolean liveCameraTurn = false;
    private boolean liveShowChat = true;
    private boolean liveScreenClear = false;
    /**
     * Initial definition name; this class only stores it and returns it.
     */
    private String definition = "D_720P";
    private boolean isPlayed = false;
    private boolean isAudienceFinish = true;
    private boolean forceLeaveLive = false;
    private boolean fromPortraitLink = false;
    private boolean firstLand = true;
    private boolean canRequestLink = true;
    /**
     * Set by addLinkView when the seventh view is added outside screen sharing; only
     * setShowPageHint clears it.
     */
    private boolean showPageHint;

    /**
     * Rebinds the body to a session: it cancels the invite task (pending map entries stay), resets
     * the host uids and, when the current user hosts, records the own uid and copies the proxy's
     * camera flip and picture flags, then rebuilds the guests. The proxy is assigned before
     * isAnchor runs because isAnchor reads it.
     */
    public void setLiveInfoProxy(ILiveInfoProxy liveInfoProxy) {
        fixedTime.setCancel(true);
        anchorUids.clear();
        this.liveInfoProxy = liveInfoProxy;
        if (isAnchor()) {
            anchorUids.add(liveInfoProxy.getCurrentUid());
            liveCameraTurn = getLiveInfoProxy().isCameraTurn();
            livePicture = getLiveInfoProxy().isPicture();
        }
        updateOriginalGuestList(getLiveInfoProxy().getGuestListRemoveTemp());
    }

    /**
     * Rebuilds originalGuestList, tempGuestList and both guest caches from a proxy list, then
     * refreshes the derived lists. For the LARGE_CONFERENCE content type it returns at once and
     * leaves all guest state unchanged.
     */
    public void updateOriginalGuestList(List<PersonInfo> originalGuestList) {
        if (StringUtils.equals(liveInfoProxy.getContentType(), "LARGE_CONFERENCE")) {
            return;
        }
        guestUserIdCache.clear();
        this.originalGuestList.clear();
        tempGuestList.clear();
        tempGuestUserIdCache.clear();
        for (PersonInfo personInfo : originalGuestList) {
            // A temporary guest is replaced by those of its online ports that are themselves
            // temporary guests; when its userId has no online port, nothing is added for it.
            if (personInfo.isTemporaryGuest()) {
                List<PersonInfo> multiPortList = getMultiPortList(personInfo.getUserId());
                for (PersonInfo port : multiPortList) {
                    if (port.isTemporaryGuest()) {
                        addTempGuest(port);
                    }
                }
            } else {
                this.originalGuestList.add(personInfo);
            }
        }
        if (!ListUtils.isEmpty(this.originalGuestList)) {
            for (PersonInfo personInfo : this.originalGuestList) {
                // An entry whose id equals this constant is cached under the constant instead of
                // its userId, and filterData looks it up there to drop it from guestList.
                if (StringUtils.equals(personInfo.getId(), "00000000000000000000000000000000")) {
                    guestUserIdCache.put("00000000000000000000000000000000", personInfo);
                } else {
                    guestUserIdCache.put(personInfo.getUserId(), personInfo);
                }
            }
        }
        filterData(true);
    }

    public ChatRoomContainer getChatRoomContainer() {
        return chatRoomContainer;
    }

    public void setChatRoomContainer(ChatRoomContainer chatRoomContainer) {
        this.chatRoomContainer = chatRoomContainer;
    }

    public ILiveContainer getLiveContainer() {
        return liveContainer;
    }

    public void setLiveContainer(ILiveContainer liveContainer) {
        this.liveContainer = liveContainer;
    }

    public IMediaContainer getMediaContainer() {
        return mediaContainer;
    }

    public void setMediaContainer(IMediaContainer mediaContainer) {
        this.mediaContainer = mediaContainer;
    }

    /**
     * All setup runs through setLiveInfoProxy, so the proxy must not be null: isAnchor
     * dereferences it.
     */
    public LiveBody(ILiveInfoProxy liveInfoProxy) {
        setLiveInfoProxy(liveInfoProxy);
    }

    public void addLiveChannelListener(LiveChannelListener liveChannelListener) {
        liveChannelListenerHelper.addListener(liveChannelListener);
    }

    public void addChatRoomListener(ChatRoomListener chatRoomListener) {
        chatRoomListenerHelper.addListener(chatRoomListener);
    }

    public void addLiveLinkInfoChangeListener(LiveLinkInfoChangeListener linkInfoChangeListener) {
        liveLinkInfoChangeListenerHelper.addListener(linkInfoChangeListener);
    }

    public LiveLinkInfoChangeListenerHelper getLiveLinkInfoChangeListenerHelper() {
        return liveLinkInfoChangeListenerHelper;
    }

    public ChatRoomListenerHelper getChatRoomListenerHelper() {
        return chatRoomListenerHelper;
    }

    public LiveChannelListenerHelper getLiveChannelListenerHelper() {
        return liveChannelListenerHelper;
    }

    /**
     * Returns the live list itself, whose contents are cleared and refilled each time filterData
     * runs.
     */
    public List<PersonInfo> getOnLineList() {
        return onLineList;
    }

    public List<PersonInfo> getInviteList() {
        return inviteList;
    }

    public PersonInfo getPersonInfoWithUid(int uid) {
        return personInfoUidCache.get(uid);
    }

    public PersonInfo getPersonInfoWithUserId(String userId) {
        return personInfoUserIdCache.get(userId);
    }

    /**
     * Blacklisting works by userId: the id is stored once, and removeAll drops from
     * originalGuestList every entry equal to one of that user's current online ports before the
     * derived lists are rebuilt.
     */
    public void addBlack(String userId) {
        if (!blackList.contains(userId)) {
            blackList.add(userId);
        }
        originalGuestList.removeAll(getMultiPortList(userId));
        filterData(true);
    }

    public boolean isBlack(String userId) {
        return blackList.contains(userId);
    }

    /**
     * Replaces the whole online state: it clears the raw list, the port map and the uid cache,
     * adds each person without refreshing, then refreshes once. The userId cache is not cleared,
     * so its earlier entries still win in addPersonInfoCache.
     */
    public void addAllOnLine(List<PersonInfo> datas) {
        originalOnLineList.clear();
        onLineMap.clear();
        personInfoUidCache.clear();
        for (PersonInfo personInfo : datas) {
            addOnline(personInfo, false);
        }
        filterData(true);
    }

    public void addOnline(PersonInfo personInfo) {
        addOnline(personInfo, true);
    }

    /**
     * Share-screen uids only go into the caches, never into the online lists. Otherwise an
     * instance already cached for the uid replaces the argument, so each list holds one object per
     * uid, and a person already online is ignored. With updatePageView false the refresh is left
     * to the caller, as addAllOnLine and addApply do.
     */
    public synchronized void addOnline(PersonInfo personInfo, boolean updatePageView) {
        if (isShareScreen(personInfo.getUid())) {
            addPersonInfoCache(personInfo);
            return;
        }
        PersonInfo cached = getPersonInfoWithUid(personInfo.getUid());
        if (cached != null) {
            personInfo = cached;
        }
        if (originalOnLineList.contains(personInfo)) {
            return;
        }
        originalOnLineList.add(personInfo);
        putMultiPortOnline(personInfo);
        if (updatePageView) {
            filterData(updatePageView);
        }
    }

    /**
     * Ports are grouped by getId. The list is put back into onLineMap because getMultiPortList
     * returns a fresh, unmapped list when the user has no ports yet; a port already in the list is
     * not added twice.
     */
    public void putMultiPortOnline(PersonInfo personInfo) {
        List<PersonInfo> personInfos = getMultiPortList(personInfo.getId());
        if (!personInfos.contains(personInfo)) {
            personInfos.add(personInfo);
        }
        addPersonInfoCache(personInfo);
        onLineMap.put(personInfo.getId(), personInfos);
    }

    /**
     * Detaches the port as removeOnlineWithUid does, then rebuilds the derived lists.
     */
    public void removeOnline(int uid) {
        removeOnlineWithUid(uid);
        filterData(true);
    }

    /**
     * Decided by uid alone: true only when the person cached for that uid is in the raw online
     * list; userId is not consulted.
     */
    public boolean isOnLine(String userId, int uid) {
        PersonInfo personInfo = getPersonInfoWithUid(uid);
        if (personInfo == null) {
            return false;
        }
        return originalOnLineList.contains(personInfo);
    }

    /**
     * Relabels guests whose id matches speakerId with userId, which filterData then uses to find
     * their online ports; guestUserIdCache keeps its old keys.
     */
    public synchronized void bindSpeakerIdWithUserId(String speakerId, String userId) {
        for (PersonInfo personInfo : originalGuestList) {
            if (StringUtils.equals(personInfo.getId(), speakerId)) {
                personInfo.setUserId(userId);
            }
        }
    }

    /**
     * The first write wins for each key: an existing entry for the uid or the id is kept, and the
     * two caches are checked separately, so one call may fill only one of them. Null is ignored.
     */
    public synchronized void addPersonInfoCache(PersonInfo personInfo) {
        if (personInfo == null) {
            return;
        }
        PersonInfo cachedByUid = getPersonInfoWithUid(personInfo.getUid());
        PersonInfo cachedByUserId = getPersonInfoWithUserId(personInfo.getId());
        if (cachedByUid == null) {
            personInfoUidCache.put(personInfo.getUid(), personInfo);
        }
        if (cachedByUserId == null) {
            personInfoUserIdCache.put(personInfo.getId(), personInfo);
        }
    }

    /**
     * Detaches one port from the online, temporary guest, apply and multi-port state without
     * refreshing. An unknown uid changes nothing, and the uid and userId caches keep the person,
     * so lookups by uid still resolve after removal.
     */
    public void removeOnlineWithUid(int uid) {
        PersonInfo personInfo = personInfoUidCache.get(uid);
        if (personInfo != null) {
            ListUtils.remove(originalOnLineList, personInfo);
            PersonInfo removedTempGuest = tempGuestUserIdCache.remove(personInfo.getId() + personInfo.getUid());
            // Temporary guest entries are matched by uid, because they can be objects other than
            // the cached online person.
            for (Iterator<PersonInfo> iterator = tempGuestList.iterator(); iterator.hasNext(); ) {
                PersonInfo tempGuest = iterator.next();
                if (personInfo.getUid() == tempGuest.getUid()) {
                    iterator.remove();
                }
            }
            if (removedTempGuest != null) {
                ListUtils.remove(tempGuestList, personInfo);
                tempGuestUserIdCache.remove(personInfo.getId());
            }
            ListUtils.remove(applyList, personInfo);
            List<PersonInfo> multiPortList = getMultiPortList(personInfo.getId());
            if (!ListUtils.isEmpty(multiPortList)) {
                multiPortList.remove(personInfo);
            }
        }
    }

    /**
     * Uses the instance cached for the uid when there is one, so applyList.contains and later
     * removals match the same object. A new applicant is also put online without a refresh, and a
     * single refresh follows.
     */
    public void addApply(PersonInfo personInfo) {
        PersonInfo applicant = getPersonInfoWithUid(personInfo.getUid());
        if (applicant == null) {
            applicant = personInfo;
        }
        if (!applyList.contains(applicant)) {
            applyList.add(applicant);
            addOnline(applicant, false);
        }
        filterData(true);
    }

    public boolean isApplyIng(int uid) {
        PersonInfo personInfo = getPersonInfoWithUid(uid);
        if (personInfo == null) {
            return false;
        }
        return applyList.contains(personInfo);
    }

    /**
     * Only removes the application and refreshes; adding the person to linkList is done separately
     * by addLink.
     */
    public void agreeApply(PersonInfo personInfo) {
        ListUtils.remove(applyList, personInfo);
        filterData(true);
    }

    public void refusedApply(PersonInfo personInfo) {
        ListUtils.remove(applyList, personInfo);
        filterData(true);
    }

    public List<PersonInfo> getApplyList() {
        return applyList;
    }

    public List<PersonInfo> getGuestList() {
        return guestList;
    }

    public List<PersonInfo> getOriginalGuestList() {
        return originalGuestList;
    }

    public List<PersonInfo> getLinkList() {
        return linkList;
    }

    /**
     * The host's own port is recorded in anchorUids, never enters linkList, and triggers no
     * refresh. Anyone else is linked, loses their invitation countdown and application, and the
     * rebuild removes them from inviteList.
     */
    public void addLink(PersonInfo personInfo) {
        if (!isAnchor(personInfo.getId())) {
            linkList.add(personInfo);
            inviteIngTime.remove(personInfo.getUid());
            applyList.remove(personInfo);
            filterData(true);
        } else {
            anchorUids.add(personInfo.getUid());
        }
    }

    /**
     * Also clears the per-uid media flags, so a user who links again reads audio and video as off
     * and fallback as true until new states arrive. An unknown uid removes nothing from linkList
     * but the flags are still cleared.
     */
    public void removeLink(int uid) {
        PersonInfo personInfo = getPersonInfoWithUid(uid);
        linkList.remove(personInfo);
        audioState.remove(uid);
        videoState.remove(uid);
        videoFallbackOrRecoverState.remove(uid);
        filterData(true);
    }

    public boolean isLinkIng(int uid) {
        PersonInfo personInfo = getPersonInfoWithUid(uid);
        if (personInfo == null) {
            return false;
        }
        return linkList.contains(personInfo);
    }

    /**
     * True when any online port of the user is linked; false when the user has no online port.
     */
    public boolean isMultiPortLinkIng(String userId) {
        List<PersonInfo> multiPortList = getMultiPortList(userId);
        if (ListUtils.isEmpty(multiPortList)) {
            return false;
        }
        for (PersonInfo personInfo : multiPortList) {
            if (isLinkIng(personInfo.getUid())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the seconds left, or -1 when no invitation is pending for the uid.
     */
    public int getInviteIngTime(int uid) {
        Integer integer = inviteIngTime.get(uid);
        return integer == null ? -1 : integer;
    }

    /**
     * Drops the countdown and notifies listeners without rebuilding the lists.
     */
    public void refusedInvite(int uid) {
        inviteIngTime.remove(uid);
        filterData(false);
    }

    /**
     * Starts a 60-second invitation unless one is already pending for the uid, in which case the
     * countdown is not restarted. The task is submitted only when it is cancelled, which holds
     * from construction, because setLiveInfoProxy cancels it, and after it stops itself on an
     * empty map, so one task serves all invitations.
     */
    public void invite(int uid) {
        synchronized (inviteIngTime) {
        if (inviteIngTime.get(uid) == null) {
            inviteIngTime.put(uid, 60);
            if (!fixedTime.isCancel()) {
                return;
            }
            fixedTime.setCancel(false);
            ThreadPool.getInstance().add(fixedTime);
        }
        }
    }

    /**
     * Keys the cache by id followed by uid, e.g. id "u1" with uid 51234 gives "u151234"; no
     * refresh follows.
     */
    public void addTempGuest(PersonInfo personInfo) {
        tempGuestList.add(personInfo);
        tempGuestUserIdCache.put(personInfo.getId() + personInfo.getUid(), personInfo);
    }

    /**
     * Temporary guests are keyed by id plus uid, so they are matched by id in their list.
     */
    public boolean isGuest(String userId) {
        if (guestUserIdCache.get(userId) != null) {
            return true;
        }
        synchronized (tempGuestList) {
            for (PersonInfo personInfo : tempGuestList) {
                if (StringUtils.equals(personInfo.getId(), userId)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Temporary guests are looked up by id plus uid, matching how addTempGuest stores them.
     */
    public boolean isGuest(PersonInfo personInfo) {
        return guestUserIdCache.get(personInfo.getId()) != null || tempGuestUserIdCache.get(personInfo.getId() + personInfo.getUid()) != null;
    }

    /**
     * Checks the current user: a regular guest found by userId, or the proxy's own temporary-guest
     * flag.
     */
    public boolean isGuest() {
        return guestUserIdCache.get(UserInfoHelper.getInstance().getUserId()) != null || getLiveInfoProxy().isTempGuest();
    }

    /**
     * Returns the mapped list itself when it is non-empty, so changes to it show in onLineMap; for
     * a missing or empty entry it returns a new empty list that is not stored.
     */
    public List<PersonInfo> getMultiPortList(String userId) {
        List<PersonInfo> personInfos = onLineMap.get(userId);
        if (ListUtils.isEmpty(personInfos)) {
            return Collections.synchronizedList(new ArrayList<>());
        }
        return personInfos;
    }

    /**
     * Prefers getCurrentHostId and falls back to getHostId when the first is empty.
     */
    public String getHostId() {
        if (EmptyUtils.isEmpty(getLiveInfoProxy().getCurrentHostId())) {
            return getLiveInfoProxy().getHostId();
        } else {
            return getLiveInfoProxy().getCurrentHostId();
        }
    }

    public int getMultiPortCount(String userId) {
        return getMultiPortList(userId).size();
    }

    /**
     * Rebuilds the derived lists when isUpdateData is true, and always reports the apply count and
     * asks listeners to refresh. guestList expands each regular guest into all online ports of its
     * userId, or keeps the entry itself when none is online. onLineList takes every port of each
     * online user except the host and the current host, and inviteList is those ports minus anyone
     * applying, a guest or linked.
     */
    public synchronized void filterData(boolean isUpdateData) {
        if (isUpdateData) {
            List<PersonInfo> onLine = new ArrayList<>();
            List<PersonInfo> guests = new ArrayList<>();
            List<PersonInfo> invitees = new ArrayList<>();
            for (PersonInfo personInfo : originalGuestList) {
                List<PersonInfo> multiPortList = getMultiPortList(personInfo.getUserId());
                if (ListUtils.isEmpty(multiPortList)) {
                    guests.add(personInfo);
                } else {
                    guests.addAll(multiPortList);
                }
            }
            for (PersonInfo personInfo : tempGuestList) {
                // A positive uid marks a concrete port, which is added as it is; other temporary
                // guests are expanded like regular ones.
                if (personInfo.getUid() > 0) {
                    guests.add(personInfo);
                } else {
                    List<PersonInfo> multiPortList = getMultiPortList(personInfo.getUserId());
                    if (ListUtils.isEmpty(multiPortList)) {
                        guests.add(personInfo);
                    } else {
                        guests.addAll(multiPortList);
                    }
                }
            }
            guestList.clear();
            guestList.addAll(guests);
            // Drops the entry cached under the fixed id constant; when no such entry exists the
            // call removes nothing.
            guestList.remove(guestUserIdCache.get("00000000000000000000000000000000"));
            for (PersonInfo personInfo : originalOnLineList) {
                //跳过主播和代理主持人
                if (!isAnchor(personInfo.getId()) && !isProxyOpen(personInfo.getId())) {
                    List<PersonInfo> multiPortList = getMultiPortList(personInfo.getId());
                    // A user's first port adds all of that user's ports, so later ports of the
                    // same user are already in onLine and are skipped, e.g. ports A and B of one
                    // user yield [A, B] once, not twice.
                    if (!onLine.contains(personInfo)) {
                        onLine.addAll(multiPortList);
                        invitees.addAll(multiPortList);
                    }
                }
            }
            List<PersonInfo> removeTemp = new ArrayList<>();
            removeTemp.addAll(applyList);
            removeTemp.addAll(guestList);
            removeTemp.addAll(linkList);
            invitees.removeAll(removeTemp);
            onLineList.clear();
            onLineList.addAll(onLine);
            inviteList.clear();
            inviteList.addAll(invitees);
        }
        liveLinkInfoChangeListenerHelper.OnApplyNumberChange(applyList.size());
        liveLinkInfoChangeListenerHelper.onPageDataNotifyData();
    }


    @Override
    public ILiveInfoProxy getLiveInfoProxy() {
        return liveInfoProxy;
    }

    /**
     * The cast is unchecked and clazz is never checked, so a wrong type surfaces as
     * ClassCastException where the caller uses the result.
     */
    public <T extends ILiveInfoProxy> T getProxyObject(Class<T> clazz) {
        return (T) liveInfoProxy;
    }

    public List<LiveItemInfo> getLiveColumns() {
        return liveColumns;
    }

    public List<MeetItemInfo> getMeetColumns() {
        return meetColumns;
    }

    /**
     * Compares the logged-in user's id with the proxy's original host id.
     */
    @Override
    public boolean isAnchor() {
        return isAnchor(UserInfoHelper.getInstance().getUserId());
    }

    public boolean isAnchor(String userId) {
        return StringUtils.equals(liveInfoProxy.getHostId(), userId);
    }

    /**
     * Uid-based check against anchorUids, which can disagree with the userId check because it
     * knows only the uids recorded in setLiveInfoProxy and addLink.
     */
    public boolean isAnchor(int uid) {
        return anchorUids.contains(uid);
    }

    /**
     * True for the user named by getCurrentHostId, whom filterData keeps out of the online and
     * invite lists.
     */
    public boolean isProxyOpen(String userId) {
        return StringUtils.equals(liveInfoProxy.getCurrentHostId(), userId);
    }

    public boolean isLiveVideoEnable() {
        return liveVideoEnable;
    }

    public void setLiveVideoEnable(boolean liveVideoEnable) {
        this.liveVideoEnable = liveVideoEnable;
    }

    public boolean isLiveAudioEnable() {
        return liveAudioEnable;
    }

    public void setLiveAudioEnable(boolean liveAudioEnable) {
        this.liveAudioEnable = liveAudioEnable;
    }

    public boolean isLiveShareScreen() {
        return liveShareScreen;
    }

    /**
     * Turning sharing off also resets the shared uid to -1; turning it on leaves the uid to
     * setLiveShareUid.
     */
    public void setLiveShareScreen(boolean liveShareScreen) {
        this.liveShareScreen = liveShareScreen;
        if (!liveShareScreen) {
            this.liveShareUid = -1;
        }
    }

    public boolean isLiveShareActive() {
        return liveShareActive;
    }

    public void setLiveShareActive(boolean liveShareActive) {
        this.liveShareActive = liveShareActive;
    }

    public String getDefinition() {
        return definition;
    }

    public void setDefinition(String definition) {
        this.definition = definition;
    }

    public int getLiveShareUid() {
        return liveShareUid;
    }

    public void setLiveShareUid(int liveShareUid) {
        this.liveShareUid = liveShareUid;
    }

    public PersonInfo getLiveShareUserInfo() {
        return getPersonInfoWithUid(liveShareUid);
    }

    @Override
    public boolean isLiveLinkIng() {
        return liveLinkIng;
    }

    /**
     * For the host, counts link views minus the host's own ports and minus one while sharing the
     * screen, e.g. 3 views, 1 own port and sharing on give 3 - 1 - 1 = 1, so true. Every non-host
     * gets true.
     */
    public boolean isHasLiveLinkIng() {
        if (isAnchor()) {
            int linkCount = getLinkCount();
            linkCount = linkCount - getMultiPortCount(UserInfoHelper.getInstance().getUserId());
            linkCount = isLiveShareScreen() ? linkCount - 1 : linkCount;
            return linkCount <= 0 ? false : true;
        } else {
            return true;
        }
    }

    public void setLiveLinkIng(boolean liveLinkIng) {
        this.liveLinkIng = liveLinkIng;
    }

    public boolean isLiveBeauty() {
        return liveBeauty;
    }

    public void setLiveBeauty(boolean liveBeauty) {
        this.liveBeauty = liveBeauty;
    }

    public boolean isLivePicture() {
        return livePicture;
    }

    public void setLivePicture(boolean livePicture) {
        this.livePicture = livePicture;
    }

    public boolean isLiveCameraTurn() {
        return liveCameraTurn;
    }

    public void setLiveCameraTurn(boolean liveCameraTurn) {
        this.liveCameraTurn = liveCameraTurn;
    }

    public boolean isLiveShowChat() {
        return liveShowChat;
    }

    public void setLiveShowChat(boolean liveShowChat) {
        this.liveShowChat = liveShowChat;
    }

    public boolean isLiveScreenClear() {
        return liveScreenClear;
    }

    public void setLiveScreenClear(boolean liveScreenClear) {
        this.liveScreenClear = liveScreenClear;
    }

    /**
     * A null proxy is reported by printing a stack trace, and false is returned instead of
     * throwing.
     */
    @Override
    public boolean isLive() {
        if (liveInfoProxy != null) {
            return liveInfoProxy instanceof LiveInfo;
        } else {
            try {
                throw new NullPointerException("liveInfoProxy is null");
            } catch (NullPointerException e) {
                e.printStackTrace();
                return false;
            }
        }
    }

    /**
     * Uses the same null handling as isLive; true only when the proxy is a MeetInfo.
     */
    @Override
    public boolean isMeet() {
        if (liveInfoProxy != null) {
            return liveInfoProxy instanceof MeetInfo;
        } else {
            try {
                throw new NullPointerException("liveInfoProxy is null");
            } catch (NullPointerException e) {
                e.printStackTrace();
                return false;
            }
        }
    }

    /**
     * Link views are cleared only when not logging out; all three listener helpers are destroyed
     * in either case.
     */
    public void destroy(boolean isLogout) {
        if (!isLogout) {
            linkViewCache.clear();
            linkViewList.clear();
        }
        liveLinkInfoChangeListenerHelper.destroy();
        chatRoomListenerHelper.destroy();
        liveChannelListenerHelper.destroy();
    }

    /**
     * Each container leaves its session before it is destroyed, and containers never set are
     * skipped. The references stay, so a second call reaches the same containers again.
     */
    public void leaveLive() {
        if (chatRoomContainer != null) {
            chatRoomContainer.leaveChatRoom();
            chatRoomContainer.onDestroy();
        }
        if (liveContainer != null) {
            liveContainer.leaveChannel();
            liveContainer.onDestroy();
        }
        if (mediaContainer != null) {
            mediaContainer.stop();
            mediaContainer.onDestroy();
        }
    }

    /**
     * The flag is set after leaveLive returns, so isForceLeaveLive reads true only once the
     * containers have been shut down.
     */
    @Override
    public void forceLeaveLive() {
        leaveLive();
        forceLeaveLive = true;
    }

    @Override
    public boolean isForceLeaveLive() {
        return forceLeaveLive;
    }

    public List<SurfaceView> getLinkViewList() {
        return linkViewList;
    }

    public Map<Integer, View> getLinkViewCache() {
        return linkViewCache;
    }

    /**
     * The view is found through the uid cache first, because the list is searched by the view
     * object; an unknown uid removes nothing from either.
     */
    public synchronized void removeLinkView(int uid) {
        View view = linkViewCache.get(uid);
        linkViewCache.remove(uid);
        linkViewList.remove(view);
        Logger.i(this, uid + ":", "移除视图");
    }

    /**
     * The host's view goes to the front so it is shown first. Reaching exactly seven views while
     * not sharing the screen sets showPageHint.
     */
    public synchronized void addLinkView(int uid, SurfaceView surfaceView) {
        if (isAnchor(uid)) {
            linkViewList.add(0, surfaceView);
        } else {
            linkViewList.add(surfaceView);
        }
        linkViewCache.put(uid, surfaceView);
        if (!isLiveShareScreen() && linkViewList.size() == 7) {
            showPageHint = true;
        }
    }

    public View getLinkView(int uid) {
        return linkViewCache.get(uid);
    }

    /**
     * Counts views rather than linked people, so a host or shared-screen view is included.
     */
    public int getLinkCount() {
        return linkViewList.size();
    }

    /**
     * Looks up by liveShareUid, so with the reset value -1 a view is found only if one was cached
     * under -1.
     */
    public View getShareScreenView() {
        return linkViewCache.get(liveShareUid);
    }

    /**
     * The local user's state comes from liveAudioEnable; any other uid defaults to off when no
     * state has been reported.
     */
    public Boolean getLinkAudioState(int uid) {
        if (uid == liveInfoProxy.getCurrentUid()) {
            return liveAudioEnable;
        }
        Boolean audioEnable = audioState.get(uid);
        return audioEnable == null ? false : audioEnable;
    }

    public void setLinkAudioState(int uid, boolean audioEnable) {
        audioState.put(uid, audioEnable);
        liveLinkInfoChangeListenerHelper.onPageDataNotifyData();
    }

    /**
     * Marks every online port of the user as real-name verified and refreshes; a user with no
     * online port is left unchanged.
     */
    public void setRealName(String userId) {
        List<PersonInfo> personInfoList = onLineMap.get(userId);
        if (ListUtils.isEmpty(personInfoList)) {
            return;
        }
        for (PersonInfo info : personInfoList) {
            info.setIsRealName(1);
        }
        liveLinkInfoChangeListenerHelper.onPageDataNotifyData();
    }

    /**
     * Updates every online port and also the userId cache entry, which may be an object other than
     * those ports; unlike setRealName it sends no refresh. When the user has no online port
     * nothing changes, the cache included.
     */
    public void setFollowed(String userId, boolean isFollowed) {
        List<PersonInfo> personInfoList = onLineMap.get(userId);
        if (ListUtils.isEmpty(personInfoList)) {
            return;
        }
        for (PersonInfo info : personInfoList) {
            info.setIsFollowed(isFollowed ? 1 : 0);
        }
        PersonInfo info = getPersonInfoWithUserId(userId);
        if (info != null) {
            info.setIsFollowed(isFollowed ? 1 : 0);
        }
    }

    /**
     * Follows the same pattern as setFollowed, for the fan flag.
     */
    public void setIsFan(String userId, boolean isFan) {
        List<PersonInfo> personInfoList = onLineMap.get(userId);
        if (ListUtils.isEmpty(personInfoList)) {
            return;
        }
        for (PersonInfo info : personInfoList) {
            info.setIsFan(isFan ? 1 : 0);
        }
        PersonInfo info = getPersonInfoWithUserId(userId);
        if (info != null) {
            info.setIsFan(isFan ? 1 : 0);
        }
    }

    public Boolean getLinkVideoState(int uid) {
        if (uid == liveInfoProxy.getCurrentUid()) {
            return liveVideoEnable;
        }
        Boolean videoEnable = videoState.get(uid);
        return videoEnable == null ? false : videoEnable;
    }

    public void setLinkVideoState(int uid, boolean videoEnable) {
        videoState.put(uid, videoEnable);
        liveLinkInfoChangeListenerHelper.onPageDataNotifyData();
    }

    /**
     * The local user falls back to liveVideoEnable; any other unknown uid reads as true.
     */
    public Boolean getLinkVideoFallbackOrRecoverState(int uid) {
        if (uid == liveInfoProxy.getCurrentUid()) {
            return liveVideoEnable;
        }
        Boolean videoEnable = videoFallbackOrRecoverState.get(uid);
        return videoEnable == null ? true : videoEnable;
    }

    public void setLinkVideoFallbackOrRecoverState(int uid, boolean state) {
        videoFallbackOrRecoverState.put(uid, state);
        liveLinkInfoChangeListenerHelper.onPageDataNotifyData();
    }

    private boolean isRemove;

    public boolean isRemove() {
        return isRemove;
    }

    public void setRemove(boolean remove) {
        isRemove = remove;
    }

    /**
     * True while at most MAX_LINK_NUMBER views exist, e.g. 17 views still return true and 18
     * return false.
     */
    public boolean isCanLink() {
        return getLinkViewList().size() <= MAX_LINK_NUMBER;
    }

    public static boolean isAndroid(int uid) {
        return equalsFromType(uid, "5");
    }

    public static boolean isH5(int uid) {
        return equalsFromType(uid, "2");
    }

    public static boolean isIpad(int uid) {
        return equalsFromType(uid, "4");
    }

    public static boolean isIphone(int uid) {
        return equalsFromType(uid, "3");
    }

    public static boolean isAndroidPad(int uid) {
        return equalsFromType(uid, "6");
    }

    public static boolean isShareScreen(int uid) {
        return equalsFromType(uid, "7");
    }

    public static boolean isPcWeb(int uid) {
        return equalsFromType(uid, "1");
    }

    /**
     * Only five terminal types are named here: uids starting with 6, 7 or any other digit get the
     * unknown-device label.
     */
    public static String getTerminalType(int uid) {
        if (isAndroid(uid)) {
            return "AndroidPhone";
        } else if (isPcWeb(uid)) {
            return "PCWeb";
        } else if (isIpad(uid)) {
            return "Ipad";
        } else if (isIphone(uid)) {
            return "Iphone";
        } else if (isH5(uid)) {
            return "H5";
        }
        return "未知设备类型";
    }

    // uid 的首位数字表示终端类型
    private static boolean equalsFromType(int uid, String fromType) {
        // Compares the first character of the decimal uid with fromType, e.g. 51234 gives "5",
        // which isAndroid matches; a negative uid starts with '-' and matches no type.
        String uidStr = "" + uid;
        if (uidStr.length() == 0) {
            return false;
        }
        String finalFromType = uidStr.charAt(0) + "";
        return StringUtils.equals(finalFromType, fromType);
    }

    public boolean isPlayed() {
        return isPlayed;
    }

    public void setPlayed(boolean played) {
        isPlayed = played;
    }

    public boolean isAnchorFinish() {
        return isAnchorFinish;
    }

    public void setAnchorFinish(boolean anchorFinish) {
        isAnchorFinish = anchorFinish;
    }

    public InteractInputCache getInteractInputCache() {
        return interactInputCache;
    }

    public void setInteractInputCache(InteractInputCache interactInputCache) {
        this.interactInputCache = interactInputCache;
    }

    public boolean isFromPortraitLink() {
        return fromPortraitLink;
    }

    public void setFromPortraitLink(boolean fromPortraitLink) {
        this.fromPortraitLink = fromPortraitLink;
    }

    public boolean isFirstLand() {
        return firstLand;
    }

    public void setFirstLand(boolean firstLand) {
        this.firstLand = firstLand;
    }

    public boolean isCanRequestLink() {
        return canRequestLink;
    }

    public void setCanRequestLink(boolean canRequestLink) {
        this.canRequestLink = canRequestLink;
    }

    public boolean isAudienceFinish() {
        return isAudienceFinish;
    }

    public void setAudienceFinish(boolean audienceFinish) {
        isAudienceFinish = audienceFinish;
    }

    public void resetShowSwitchAudioLastTime() {
        showSwitchAudioLastTime = System.currentTimeMillis();
    }

    /**
     * 10 * 60 * 1000 ms is ten minutes; true once more than that has passed since the last reset.
     */
    public boolean isCanShowSwitchAudio() {
        return System.currentTimeMillis() - showSwitchAudioLastTime > 10 * 60 * 1000;
    }

    public boolean isShowPageHint() {
        return showPageHint;
    }

    public void setShowPageHint(boolean showPageHint) {
        this.showPageHint = showPageHint;
    }

    /**
     * Compares the proxy status with the exact string "Finish"; isLiveStatusLiveIng does the same
     * with "Living".
     */
    public boolean isLiveStatusFinsh() {
        return StringUtils.equals(getLiveInfoProxy().getStatus(), "Finish");
    }

    public boolean isLiveStatusLiveIng() {
        return StringUtils.equals(getLiveInfoProxy().getStatus(), "Living");
    }
}

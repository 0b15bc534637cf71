/*
 * Collects the string and int constants used by custom IM messages. These are command names for
 * syncing, check-in, surveys, votes, likes, screen sharing, channel switching and the host and
 * audience link and mute actions, plus keys for message attributes, integer codes for live message
 * kinds and custom event names. The class holds no state or methods. Several names differ from
 * their values, for example MESSAGE_TYPE_CMD_JIONCHANNEL holds "joinChannel", so read the value
 * rather than the name.
 */
package com.talnoLin.chat.sdk;

/**
 * 用户自定义消息
 */
public class IMMessageConstant {
    /**
     * 数据同步CMD
     */
    public static final String MESSAGE_TYPE_CMD_SYNCFOLLOWSTATUS = "syncFollowStatus";
    /**
     * Each sync command names the state it refreshes: follow status, collection status, live
     * introduction and live notice.
     */
    public static final String MESSAGE_TYPE_CMD_SYNCCOLLECTIONSTATUS = "syncCollectionStatus";
    public static final String MESSAGE_TYPE_CMD_SYNCLIVEINTRODUCE = "syncLiveIntroduce";
    public static final String MESSAGE_TYPE_CMD_SYNCLIVENOTICE = "syncLiveNotice";
    /**
     * Check-in, survey and vote each come as a create and end pair, and the check-in values keep a
     * hyphen that the constant names drop.
     */
    public static final String MESSAGE_TYPE_CMD_CREATECHECK_IN = "createCheck-in";
    public static final String MESSAGE_TYPE_CMD_ENDCHECK_IN = "endCheck-in";
    public static final String MESSAGE_TYPE_CMD_CREATESERVEY = "createServey";
    public static final String MESSAGE_TYPE_CMD_ENDSERVEY = "endServey";
    public static final String MESSAGE_TYPE_CMD_CREATEVOTE = "createVote";
    public static final String MESSAGE_TYPE_CMD_ENDVOTE = "endVote";
    public static final String MESSAGE_TYPE_CMD_LIKE = "like";
    /**
     * 暖场
     */
    public static final String MESSAGE_TYPE_CMD_STARTSHARESCREEN = "startShareScreen";
    /**
     * Ends the screen share begun by startShareScreen.
     */
    public static final String MESSAGE_TYPE_CMD_ENDSHARESCREEN = "endShareScreen";
    /**
     * 切流
     */
    public static final String MESSAGE_TYPE_CMD_JIONCHANNEL = "joinChannel";
    /**
     * Counterpart of joinChannel.
     */
    public static final String MESSAGE_TYPE_CMD_LEAVECHANNEL = "leaveChannel";
    public static final String MESSAGE_TYPE_INTERACTIVEID = "interactiveId";
    /**
     * interactiveDuration 暖场时长
     */
    public static final String MESSAGE_TYPE_INTERACTIVEDURATION = "interactiveDuration";
    /**
     * ------------接收主持人---------
     */
    public static final String MESSAGE_TYPE_CMD_ENDLIVE = "endLive";
    /**
     * Pause and resume, background and foreground, open and close camera, show and hide audience
     * list, and mute and unmute each come as pairs of values.
     */
    public static final String MESSAGE_TYPE_CMD_PAUSELIVE = "pauseLive";
    public static final String MESSAGE_TYPE_CMD_RESUMELIVE = "resumeLive";
    public static final String MESSAGE_TYPE_CMD_ENTERBACKGROUND = "enterBackground";
    public static final String MESSAGE_TYPE_CMD_ENTERFOREGROUND = "enterForeground";
    public static final String MESSAGE_TYPE_CMD_UNMUTE = "unmute";
    public static final String MESSAGE_TYPE_CMD_REPETITIONJOINLIVE = "repetitionJoinLive";
    public static final String MESSAGE_TYPE_CMD_OPENCAMERA = "openCamera";
    public static final String MESSAGE_TYPE_CMD_CLOSECAMERA = "closeCamera";
    public static final String MESSAGE_TYPE_CMD_AUDIENCEREFUSELINK = "audienceRefuseLink";
    public static final String MESSAGE_TYPE_CMD_ANCHORREFUSELINK = "anchorRefuseLink";
    public static final String MESSAGE_TYPE_CMD_UPDATEGUESTLIST = "updateGuestlist";
    public static final String MESSAGE_TYPE_CMD_ENDLINK = "endLink";
    public static final String MESSAGE_TYPE_CMD_SHIFTOUT = "shiftOut";
    public static final String MESSAGE_TYPE_CMD_SHOWAUDIENCELIST = "showAudienceList";
    public static final String MESSAGE_TYPE_CMD_HIDEAUDIENCELIST = "hideAudienceList";
    public static final String MESSAGE_TYPE_CMD_SOLDOUTLIVE = "soldOutLive";
    public static final String MESSAGE_TYPE_CMD_REALNAME = "realName";
    public static final String MESSAGE_TYPE_CMD_DELETETHEMESSAGE = "deleteTheMessage";
    public static final String MESSAGE_TYPE_CMD_MUTE = "mute";
    public static final String MESSAGE_TYPE_CMD_MUTECHATROOM = "muteChatRoom";
    /**
     * Chat-room mute and member mute each have their own end command, endMuteChatRoom and
     * endMuteMember.
     */
    public static final String MESSAGE_TYPE_CMD_ENDMUTECHATROOM = "endMuteChatRoom";
    public static final String MESSAGE_TYPE_CMD_MUTEMEMBER = "muteMember";
    public static final String MESSAGE_TYPE_CMD_SETLINKPERMISSIONS = "setLinkpermissions";
    public static final String MESSAGE_TYPE_CMD_ENDMUTEMEMBER = "endMuteMember";
    public static final String MESSAGE_TYPE_CMD_REPORTSPEAKERVOLUME = "reportSpeakerVolume";

    /**
     * ------------接收观众---------
     */
    public static final String MESSAGE_TYPE_CMD_APPLYLINK = "applyLink";
    /**
     * Five link commands are listed for the audience side, from applyLink through
     * audienceAgreeLink.
     */
    public static final String MESSAGE_TYPE_CMD_INVITELINK = "inviteLink";
    public static final String MESSAGE_TYPE_CMD_AGREELINK = "agreeLink";
    public static final String MESSAGE_TYPE_CMD_AUDIENCEENDLINK = "audienceEndLink";
    public static final String MESSAGE_TYPE_CMD_AUDIENCEAGREELINK = "audienceAgreeLink";

    /**
     * key
     */
    public static final String MESSAGE_KEY_SPEAKERID = "speakerId";
    /**
     * userId and userUid are separate keys, so a message can carry both identifiers side by side.
     */
    public static final String MESSAGE_KEY_USERID = "userId";
    public static final String MESSAGE_KEY_UID = "userUid";

    /**
     * Live message kinds are numbered 0 to 6 without gaps, with 0 being the unknown kind.
     */
    public static final int MESSAGE_LIVE_TYPE_UNKNOW = 0;// 未知
    public static final int MESSAGE_LIVE_TYPE_TEXT = 1;// 文字
    public static final int MESSAGE_LIVE_TYPE_IMAGE = 2;// 图片
    public static final int MESSAGE_LIVE_TYPE_NOTICE = 3;// 暖场
    public static final int MESSAGE_LIVE_TYPE_TITLE = 4;// 主题
    public static final int MESSAGE_LIVE_TYPE_APPLAY = 5;// 申请上麦
    public static final int MESSAGE_LIVE_TYPE_JION = 6;// 同意上麦

    public static final String MESSAGE_KEY_CONTENT = "content";
    public static final String MESSAGE_KEY_MICLINKSETTYPE = "micLinkSetType";
    public static final String MESSAGE_KEY_LIVETYPE = "liveType";
    public static final String MESSAGE_KEY_LIVEID = "liveId";
    public static final String MESSAGE_KEY_APPLYCONTENT = "applyContent";
    /**
     * 拒绝原因
     */
    public static final String MESSAGE_KEY_REFUSEDREASON = "refusedReason";
    public static final String MESSAGE_KEY_NOTICECONTENT = "noticeContent";
    public static final String MESSAGE_KEY_TITLECONTENT = "titleContent";
    public static final String MESSAGE_KEY_USERNAME = "userName";
    public static final String MESSAGE_KEY_TEMPORARYGUEST = "temporaryGuest";
    public static final String MESSAGE_KEY_BEFOLLOWUSERID = "beFollowUserId";
    /**
     * The value is "messageID" with a capital ID, unlike the camel-case of the other keys, so that
     * spelling must be kept.
     */
    public static final String MESSAGE_KEY_MESSAGEID = "messageID";
    public static final String MESSAGE_KEY_SYNCSTATUS = "syncStatus";
    /**
     * 同步标题的标识
     */
    public static final String MESSAGE_CUSTOM_EVENT_TITLE = "custom_title";
    /**
     * Custom event names use a custom_ prefix in snake_case, unlike the camel-case commands above,
     * and mirror the names of live type codes 4, 3, 5 and 6.
     */
    public static final String MESSAGE_CUSTOM_EVENT_NOTICE = "custom_notice";
    public static final String MESSAGE_CUSTOM_EVENT_APPLAY = "custom_apply";
    public static final String MESSAGE_CUSTOM_EVENT_JION = "custom_jion";
}

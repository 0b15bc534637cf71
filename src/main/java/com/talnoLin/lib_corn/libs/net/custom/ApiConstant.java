/*
 * Collects the server endpoint paths and web page addresses used by the network code. Five service
 * prefixes under /pb (ssoms, ctnmgms, cmms, bgms, filems) are each joined with an /api/... suffix,
 * so every API_ constant is a relative path such as /pb/cmms/api/follow/myFans with no host in it.
 * Only the six legal-page links at the end prepend URL, which is read once from ConfigHelper when
 * the class is initialized. Every member is a static final String; there are no methods and no
 * mutable state. A few paths appear under two names, such as the meeting detail and content
 * collect paths.
 */
package com.talnoLin.lib_corn.libs.net.custom;

import com.talnoLin.lib_corn.libs.info.ConfigHelper;

/**
 * All members are public static final String values, and the class declares no methods or instance
 * fields, so callers read them as ApiConstant.NAME and never need an instance. Every PB_ prefix
 * and every API_ path is built only from string literals joined with +, so javac treats each one
 * as a compile-time constant and copies its text into the classes that use it. After editing a
 * path, recompile every class that references it, or those classes keep the old text. The
 * URL-based links are not constants of that kind, because their value comes from a method call at
 * run time.
 */
public class ApiConstant {
    /**
     * Evaluated exactly once, in the static initializer, the first time the class is initialized.
     * It calls ConfigHelper.getInstance().getURL() at that moment, so that helper must already
     * hold the right value, and later changes to it are not seen here. Reading a compile-time
     * constant such as PB_CMMS does not trigger initialization, but reading URL or any legal-page
     * link does. Static fields initialize in textual order, so URL is set before the links below
     * use it. If getURL() returned null, Java string concatenation would put the text null at the
     * front of those links.
     */
    public final static String URL = ConfigHelper.getInstance().getURL();


    /**
     * ssoms 服务路径前缀
     */
    public static final String PB_SSOMS = "/pb/ssoms";

    /**
     * ctnmgms 服务路径前缀
     */
    public static final String PB_CTNMGMS = "/pb/ctnmgms";


    /**
     * cmms 服务路径前缀
     */
    public static final String PB_CMMS = "/pb/cmms";

    /**
     * bgms 服务路径前缀
     */
    public static final String PB_BGMS = "/pb/bgms";

    /**
     * filems 服务路径前缀
     */
    public static final String PB_FILEMS = "/pb/filems";

    /**
     * 活跃用户记录
     */
    public static final String API_ACTIVEUSER_RECORD
            = PB_BGMS+"/api/activeuser/record";

    /**
     * 首页页面统计，活动人数统计
     */
    public static final String API_ANALYSIS_LIVEREPORTANALYSIS
            = PB_BGMS+"/api/analysis/liveReportAnalysis";

    /**
     * 会议统计
     */
    public static final String API_ANALYSIS_MEETANALYSIS
            = PB_BGMS+"/api/analysis/meetAnalysis";

    /**
     * 直播统计分页
     */
    public static final String API_ANALYSIS_GETLIVEREPORTSPAGE
            = PB_BGMS+"/api/analysis/getLiveReportsPage";

    /**
     * 会议统计分页
     */
    public static final String API_ANALYSIS_GETMEETSPAGE
            = PB_BGMS+"/api/analysis/getMeetsPage";

    /**
     * 会议统计数据发送邮件
     */
    public static final String API_ANALYSIS_MEETSENDMAIL
            = PB_BGMS+"/api/analysis/meetSendMail";

    /**
     * 直播统计数据发送邮件
     */
    public static final String API_ANALYSIS_LIVEREPORTSENDMAIL
            = PB_BGMS+"/api/analysis/liveReportSendMail";

    /**
     * 主页统计：获取会议动态排名前5名的科室
     */
    public static final String API_ANALYSIS_MEETTOP5DEPT
            = PB_BGMS+"/api/analysis/meetTop5Dept";

    /**
     * 主页统计：获取直播动态排名前5名的科室
     */
    public static final String API_ANALYSIS_LIVEREPORTTOP5DEPT
            = PB_BGMS+"/api/analysis/liveReportTop5Dept";

    /**
     * APP热搜接口
     */
    public static final String API_INFOSTREAM_HOTSEARCH_TOPN
            = PB_CTNMGMS+"/api/content/info/topn";


    /**
     * 会议热门内容
     */
    public static final String API_MEET_INFO_GETHOTCONTENT
            = PB_CTNMGMS+"/api/meet/info/getHotContent";


    /**
     * 会议信息分页
     */
    public static final String API_MEET_GETMEETINFO
            = PB_CTNMGMS+"/api/meet/info/getMeetInfoPage";

    /**
     * 获取会议报名列表
     */
    public static final String API_MEET_GETMEETSIGNUP
            = PB_CTNMGMS+"/api/meet/info/getMeetSignUpPage";

    /**
     * 热门话题
     */
    public static final String API_INFOSTREAM_TOPIC_TOPN
            = PB_CTNMGMS+"/api/infostream/topic/topn";

    /**
     * 获取会议收藏列表
     */
    public static final String API_MEET_INFO_GETMEETCOLLECT
            = PB_CTNMGMS+"/api/meet/info/getMeetCollect";

    /**
     * 直播榜排名接口
     */
    public static final String API_RANK_LIST_INVITATION
            = PB_CTNMGMS+"/api/content/info/getRankingList";


    /**
     * 广告分页
     */
    public static final String API_APPCONFIG_ADVERT_PAGE
            = PB_BGMS+"/api/appConfig/advert/page";

    /**
     * APP获取广告页
     */
    public static final String API_APPCONFIG_ADVERT_PAGEFORAPP
            = PB_BGMS+"/api/appConfig/advert/pageForApp";


    /**
     * APP搜索接口。
     * Type  0 ,1, 2 ,3
     *  0:会议，直播
     *  1：会议
     *  2：直播
     *  3：会议历史记录
     *
     */
    public static final String API_CONTENT_INFO_GETFULLTEXTBYKEYWORD
            = PB_CTNMGMS+"/api/content/info/getFullTextByKeyword";



    /**
     * 会议预约列表
     */
    public static final String API_MEET_INFO_GETMEETRESERVE
            = PB_CTNMGMS+"/api/meet/info/getMeetReserve";



    /**
     * 会议预约接口
     */
    public static final String API_MEET_AUDIENCE_RESERVE
            = PB_CTNMGMS+"/api/meet/audience/reserve";

    /**
     * 会议收藏接口
     */
    public static final String API_MEET_AUDIENCE_COLLECT
            = PB_CTNMGMS+"/api/meet/audience/collect";

    /**
     * 扫码登录
     */
    public static final String API_LOGIN_SCANCODELOGIN
            = PB_SSOMS+"/api/app/login/scanCodeLogin";

    /**
     * 获取热门直播
     */
    public static final String API_LIVEREPORT_INFO_GETHOSTLIVETOP
            = PB_CTNMGMS+"/api/content/info/getHostLiveTop";


    /**
     * 直播预约接口
     */
    public static final String API_LIVE_RESERVE
            = PB_CTNMGMS+"/api/livereport/audience/reserve";


    /**
     * 获取收藏列表接口
     */
    public static final String API_LIVEREPORT_INFO_GETLIVEREPORTCOLLECT
            = PB_CTNMGMS+"/api/livereport/info/getLiveReportCollect";

    /**
     *  观看云录制回放
     */
    public static final String API_REPORT_LOOK_CLORD_RECORD
            = PB_CTNMGMS+"/api/content/info/viewCloudRecord";




    /**
     *  获取受邀直播列表
     */
    public static final String API_LIVEREPORT_INFO_GETLIVEREPORTBEINVITED
            = PB_CTNMGMS+"/api/livereport/info/getLiveReportBeInvited";

    /**
     * 获取PC端分享链接
     */
    public static final String API_CONTENT_INFO_GETPCSHARELINK
            = PB_CTNMGMS+"/api/content/info/getPCShareLink";

    /**
     * 直播首页列表
     */
    public static final String API_LIVE_GETLIVEREPORTHOME
            = PB_CTNMGMS+"/api/livereport/info/getLiveReportHome";

    /**
     * This is the livereport counterpart of API_MEET_INFO_GETMEETLIKE, with the same
     * info/get...Like shape under livereport instead of meet. With PB_CTNMGMS equal to
     * /pb/ctnmgms, the full value is /pb/ctnmgms/api/livereport/info/getLiveReportLike. Like every
     * other API_ path it carries no host or scheme, and because it is a compile-time constant, a
     * change here reaches callers only after they are recompiled.
     */
    public static final String API_LIVEREPORT_INFO_GETLIVEREPORTLIKE
            = PB_CTNMGMS+"/api/livereport/info/getLiveReportLike";

    /**
     * 首页直播接口
     */
    public static final String API_LIVE_GETHOTCONTENT
            = PB_CTNMGMS+"/api/livereport/info/getHotContent";

    /**
     * 直播接口
     */
    public static final String API_LIVE_LIVEREPORT
            = PB_CTNMGMS+"/api/livereport/info/getLiveReportReserve";

    /**
     * 游客预约列表
     */
    public static final String API_LIVE_LIVEREPORTFORTOURIST
            = PB_CTNMGMS+"/api/livereport/info/getLiveReportForTourist";

    /**
     * 游客热门直播
     */
    public static final String API_LIVE_GETHOTCONTENTFORTOURIST
            = PB_CTNMGMS+"/api/livereport/info/getHotContentForTourist";

    /**
     * 直播草稿接口
     */
    public static final String API_LIVE_DRAFT
            = PB_CTNMGMS+"/api/livereport/info/getLiveReportDraft";

    /**
     * 取消草稿接口
     */
    public static final String API_LIVEREPORT_INFO_CANCEL
            = PB_CTNMGMS+"/api/livereport/info/cancel";

    /**
     * 直播已发布 接口
     */
    public static final String API_LIVE_REPORTPUBLISH
            = PB_CTNMGMS+"/api/livereport/info/getLiveReportPublish";

    /**
     * 删除直播
     */
    public static final String API_LIVE_REMOVEBYID
            = PB_CTNMGMS+"/api/livereport/info/removeById";

    /**
     * 浏览历史列表
     */
    public static final String API_LIVE_BROWSEHISTORY
            = PB_CTNMGMS+"/api/browseHistory/pageList";

    /**
     * 删除浏览历史接口
     */
    public static final String API_LIVE_DELBROWSEHISTORY
            = PB_CTNMGMS+"/api/browseHistory/delete";

    /**
     * 获取声网token
     */
    public static final String API_LIVE_AGORA_GETRTCTOKEN
            = PB_CTNMGMS+"/api/live/agora/getRtcToken";


    /**
     * 文件上传
     */
    public static final String API_FS_OBJECT_UPLOAD
            = PB_FILEMS+"/api/fs/object/upload";


    /**
     * 批量文件上传
     */
    public static final String API_FS_OBJECT_UPLOADBATCH
            = PB_FILEMS+"/api/fs/object/uploadBatch";

    /**
     * h5 分享接口
     */
    public static final String API_CONTENT_INFO_GETH5SHARELINK
            = PB_CTNMGMS+"/api/content/info/getH5ShareLink";

    /**
     * 视频回放播放接口
     */
    public static final String API_CONTENT_INFO_GETCLOUDRECORDLIST
            = PB_CTNMGMS+"/api/content/info/getCloudRecordList";

    /**
     * 直播回放更新时间接口
     */
    public static final String API_CONTENT_INFO_UPDATECLOUDRECORDLIST
            = PB_CTNMGMS+"/api/content/info/updateCloudRecordList";

    /**
     * 首页搜索 清空接口
     */
    public static final String API_CONTENT_INFO_CLEARSEARCHHISTORY
            = PB_CTNMGMS+"/api/content/info/clearSearchHistory";

    /**
     * 获取统计用户
     */
    public static final String API_CONTENT_INFO_GETUSERFORSTATISTICS
            = PB_CTNMGMS+"/api/content/info/getUserForStatistics";

    /**
     * 首页搜索history接口
     */
    public static final String API_CONTENT_INFO_GETSEARCHHISTORY
            = PB_CTNMGMS+"/api/content/info/getSearchHistory";

    /**
     * 获取栏目头部信息接口
     */
    public static final String API_GUEST_CONTENT_COLUMN
            = PB_CTNMGMS+"/api/guest/content/column";


    /**
     * 获取栏目列表 最新上稿
     */
    public static final String API_GUEST_CONTENT_COLUMN_PAGE
            = PB_CTNMGMS+"/api/guest/content/column/page";



    /**
     * 获取当前栏目下的会议和直播接口
     */
    public static final String API_GUEST_CONTENT_COLUMN_ALL
            = PB_CTNMGMS+"/api/guest/content/column/all";

    /**
     * 游客获取全部频道
     */
    public static final String API_GUEST_CONTENT_CHANNEL_LISTALL
            = PB_CTNMGMS+"/api/guest/content/channel/listAll";

    /**
     * 通过内容ID查询当前栏目下的会议
     */
    public static final String API_CONTENT_COLUMN_RELATION_MEET_BY_ID
            = PB_CTNMGMS+"/api/content/column/relation/meet/by/id";

    /**
     *  通过内容ID查询当前栏目下的直播
     */
    public static final String API_CONTENT_COLUMN_RELATION_LIVE_BY_ID
            = PB_CTNMGMS+"/api/content/column/relation/live/by/id";

    /**
     * 获取栏目列表 最热的
     */
    public static final String API_CONTENT_COLUMN_PAGE
            = PB_CTNMGMS+"/api/content/column/page";

    /**
     * 直播专栏接口
     */
    public static final String API_CONTENT_COLUMN_ALL
            = PB_CTNMGMS+"/api/content/column/all";

    /**
     * 直播专栏接口
     */
    public static final String API_CONTENT_COLUMN
            = PB_CTNMGMS+"/api/content/column";

    /**
     * 获取全部频道
     */
    public static final String API_CONTENT_CHANNEL_LISTALL
            = PB_CTNMGMS+"/api/content/channel/listAll";

    /**
     * 收藏内容
     */
    public static final String API_CONTENT_INT_COLOECT
            = PB_CTNMGMS+"/api/content/info/collect";

    /**
     * 获取h5是否可以观看
     */
    public static final String API_CONTENT_INFO_GETSHAREDETAIL
            = PB_CTNMGMS+"/api/content/info/getShareDetail";

    /**
     * 获取全文内容
     */
    public static final String API_CONTENT_INFO_GETFULLTEXTCONTENT
            = PB_CTNMGMS+"/api/content/info/getFullTextContent";

    /**
     * 置顶或取消置顶
     */
    public static final String API_CONTENT_PUTONTOP_PUTORCANCEL
            = PB_CTNMGMS+"/api/content/putOnTop/putOrCancel";

    /**
     * 置顶会议分页
     */
    public static final String API_CONTENT_PUTONTOP_MEETPAGE
            = PB_CTNMGMS+"/api/content/putOnTop/meetPage";

    /**
     * 收藏取消收藏
     */
    public static final String API_CONTENT_INFO_COLLECT
            = PB_CTNMGMS+"/api/content/info/collect";

    /**
     * 获取发布权限详情
     */
    public static final String API_CONTENT_PUBLISHAUTH_GETDETAIL
            = PB_CTNMGMS+"/api/content/publishAuth/getDetail";

    /**
     * 置顶直播分页
     */
    public static final String API_CONTENT_PUTONTOP_LIVEREPORTPAGE
            = PB_CTNMGMS+"/api/content/putOnTop/liveReportPage";

    /**
     * 点赞取消点赞
     */
    public static final String API_CONTENT_INFO_LIKE
            = PB_CTNMGMS+"/api/content/info/like";

    /**
     * 获取内容嘉宾
     */
    public static final String API_CONTENT_INFO_GETCONTENTGUEST
            = PB_CTNMGMS+"/api/content/info/getContentGuest";

    /**
     * 获取聊天记录列表
     */
    public static final String API_CONTENT_INFO_GETCHATLIST
            = PB_CTNMGMS+"/api/content/info/getChatList";

    /**
     * 获取签到记录列表
     */
    public static final String API_CONTENT_INFO_GETCONTENTSIGNLIST
            = PB_CTNMGMS+"/api/content/info/getContentSignList";

    /**
     * 获取直播会议通知记录列表
     */
    public static final String API_CONTENT_INFO_GETNOTICELIST
            = PB_CTNMGMS+"/api/content/info/getNoticeList";
	
	/**
     * 预约直播/邀约会议“我们期待您的到场”
     */
    public static final String API_CONTENT_INFO_RESERVE
            = PB_CTNMGMS+"/api/content/info/reserve";
    /**
     * 发布直播回放
     */
    public static final String API_CONTENT_INFO_PUBLICCLOUDRECORD
            = PB_CTNMGMS+"/api/content/info/publicCloudRecord";

    /**
     * 最新的封面更新
     */
    public static final String API_CONTENT_INFO_GETNEWCOVER
            = PB_CTNMGMS+"/api/content/info/getNewCover";

    /**
     * 创建会议草稿接口
     */
    public static final String API_MEET_INFO_CREATE_DRAFT
            = PB_CTNMGMS+"/api/meet/info/createDraft";

    /**
     * 取消会议草稿接口
     */
    public static final String API_MEET_INFO_CANCEL
            = PB_CTNMGMS+"/api/meet/info/cancel";


    /**
     * 创建并发布会议
     */
    public static final String API_MEET_INFO_CREATE_PUBLISH
            = PB_CTNMGMS+"/api/meet/info/createPublish";

    /**
     * 直播介绍
     */
    public static final String API_LIVEREPORT_INFO_GETINTRODUCE
            = PB_CTNMGMS+"/api/livereport/info/getIntroduce";

    /**
     * 更新直播介绍
     */
    public static final String API_LIVEREPORT_INFO_UPDATEINTRODUCE
            = PB_CTNMGMS+"/api/livereport/info/updateIntroduce";
	
	/**
     * 发送答题数据邮件
     */
    public static final String API_MEET_INFO_SENDMAILFORQUIZDATA
            = PB_CTNMGMS+"/api/meet/info/sendMailForQuizData";
    /**
     * 发送投票数据邮件
     */
    public static final String API_MEET_INFO_SENDMAILFORVOTEDATA
            = PB_CTNMGMS+"/api/meet/info/sendMailForVoteData";
    /**
     * 发送签到数据邮件
     */
    public static final String API_MEET_INFO_SENDMAILFORSIGNINDATA
            = PB_CTNMGMS+"/api/meet/info/sendMailForSignInData";
    /**
     * 发送签到表邮件
     */
    public static final String API_MEET_INFO_SENDMAILFORSIGNINTABLE
            = PB_CTNMGMS+"/api/meet/info/sendMailForSignInTable";

    /**
     * 创建直播草稿接口
     */
    public static final String API_LIVEREPORT_INFO_CREATEDRAFT
            = PB_CTNMGMS+"/api/livereport/info/createDraft";

    /**
     * 获取直播详情
     */
    public static final String API_LIVEREPORT_INFO_GETLIVEREPORTDETAIL
            = PB_CTNMGMS+"/api/livereport/info/getLiveReportDetail";
	
	/**
     * 游客首页热门会议
     */
    public static final String API_MEET_INFO_GETHOTCONTENTFORTOURIST
            = PB_CTNMGMS+"/api/meet/info/getHotContentForTourist";


    /**
     * 直播签到表发送邮件
     */
    public static final String API_LIVEREPORT_INFO_SENDMAILFORSIGNINTABLE
            = PB_CTNMGMS+"/api/livereport/info/sendMailForSignInTable";

    /**
     * 直播签到数据发送邮件
     */
    public static final String API_LIVEREPORT_INFO_SENDMAILFORSIGNINDATA
            = PB_CTNMGMS+"/api/livereport/info/sendMailForSignInData";

    /**
     * 直播投票数据发送邮件
     */
    public static final String API_LIVEREPORT_INFO_SENDMAILFORVOTEDATA
            = PB_CTNMGMS+"/api/livereport/info/sendMailForVoteData";


    /**
     * 直播答题数据发送邮件
     */
    public static final String API_LIVEREPORT_INFO_SENDMAILFORQUIZDATA
            = PB_CTNMGMS+"/api/livereport/info/sendMailForQuizData";


    /**
     * 游客会议列表
     */
    public static final String API_MEET_INFO_GETMEETFORTOURIST
            = PB_CTNMGMS+"/api/meet/info/getMeetForTourist";



    /**
     * 会议首页列表
     */
    public static final String API_MEET_INFO_GETMEETHOME
            = PB_CTNMGMS+"/api/meet/info/getMeetHome";

    /**
     * 会议草稿箱
     */
    public static final String API_MEET_INFO_GETMEETDRAFT
            = PB_CTNMGMS+"/api/meet/info/getMeetDraft";

    /**
     * 已发布会议列表
     */
    public static final String API_MEET_INFO_GETMEETPUBLISH
            = PB_CTNMGMS+"/api/meet/info/getMeetPublish";

    /**
     * 猜你喜欢的会议
     */
    public static final String API_MEET_INFO_GETMEETLIKE
            = PB_CTNMGMS+"/api/meet/info/getMeetLike";

    /**
     * 获取会议详情
     */
    public static final String API_MEET_INFO_GETMEETDETAIL
            = PB_CTNMGMS+"/api/meet/info/getMeetDetail";

    /**
     * 获取会议详情
     */
    public static final String API_MEET_INFO_DETAIL
            = PB_CTNMGMS+"/api/meet/info/getMeetDetail";

    /**
     * 获取受邀会议
     */
    public static final String API_MEET_INFO_GETMEETBEINVITED
            = PB_CTNMGMS+"/api/meet/info/getMeetBeInvited";
    /**
     * 会议分页
     */
    public static final String API_MEET_INFO_PAGE
            = PB_CTNMGMS+"/api/meet/info/page";


    /**
     * 我的模块的接口————————————————————————————————
     */
    /**
     * 获取用户基本信息
     */
    public static final String API_MY_NINFO
            = PB_CMMS+"/api/basic/info";

    /**
     * 修改邮箱
     */
    public static final String API_MY_EMAIL
            = PB_CMMS+"/api/basic/info/doctor/email/modify";

    /**
     * 黄V审核医药代表分页
     */
    public static final String API_YELLOWV_AUDIT_MEDICAL_REPRESENTATIVE_PAGE
            = PB_CMMS+"/api/yellowV/audit/medical/representative/page";

    /**
     * 黄V审核概览
     */
    public static final String API_YELLOWV_AUDIT_OVERVIEW
            = PB_CMMS+"/api/yellowV/audit/overview";

    /**
     * 黄V审核分页
     */
    public static final String API_YELLOWV_AUDIT_PAGE
            = PB_CMMS+"/api/yellowV/audit/page";

    /**
     * 黄V待审核数量
     */
    public static final String API_YELLOWV_AUDIT_WAIT_AUDIT_COUNT
            = PB_CMMS+"/api/yellowV/audit/wait/audit/count";
     /**
     * 查询地址
     */
    public static final String API_VMD_ADDRESS_SELECTADDRESS
            = PB_CMMS+"/api/vmd/address/selectAddress";

    /**
     * 查询地址
     */
    public static final String API_LOGIN_ADDRESS
            = PB_CMMS+"/api/address/selectAddress";

    /**
     * 新增医院
     */
    public static final String API_LOGIN_ADDHOSPITAL
            = PB_BGMS+"/api/vitalData/hospital/insert";

    /**
     * 获取全部科室
     */
    public static final String API_DEPARTMENT_LISTALL
            = PB_CMMS+"/api/department/listAll";



    /**
     * 职业信息
     */
    public static final String API_MY_SETMODIFY
            = PB_CMMS+"/api/basic/info/doctor/personal/profile/modify";

    /**
     * 工作信息
     */
    public static final String API_MY_SETWORK
            = PB_CMMS+"/api/basic/info/doctor/work/experience/modify";

    /**
     * 教育信息
     */
    public static final String API_MY_SETEDUCATION
            = PB_CMMS+"/api/basic/info/doctor/educationInfo/modify";

    /**
     * 删除教育信息
     */
    public static final String API_MY_DELECTEDUCATION
            = PB_CMMS+"/api/basic/info/doctor/educationInfo/delete";

    /**
     * 进修信息
     */
    public static final String API_MY_SETLEARN
            = PB_CMMS+"/api/basic/info/doctor/learning/experience/modify";

    /**
     * 删除进修信息
     */
    public static final String API_MY_DELECTLEARN
            = PB_CMMS+"/api/basic/info/doctor/learning/experience/delete";

    /**
     * 专业信息
     */
    public static final String API_MY_SETPROFESSIONAL
            = PB_CMMS+"/api/basic/info/doctor/professional/expertise/modify";

    /**
     * 社会信息
     */
    public static final String API_MY_SETSOCIAL
            = PB_CMMS+"/api/basic/info/doctor/social/service/modify";

    /**
     * 删除社会信息
     */
    public static final String API_MY_DELETESETSOCIAL
            = PB_CMMS+"/api/basic/info/doctor/social/service/delete";

    /**
     * 修改学术成就
     */
    public static final String API_MY_SETACHIEVEMENT
            = PB_CMMS+"/api/basic/info/doctor/achievements/modify";

    /**
     * 修改头像
     */
    public static final String API_MY_DOCTORHEAD
            = PB_CMMS+"/api/basic/info/doctor/head/portrait/modify";

    /**
     * 修改个性签名
     */
    public static final String API_MY_MODIFYSIGNATURE
            = PB_CMMS+"/api/basic/info/personal/signature/modify";

    /**
     * 我的粉丝
     */
    public static final String API_MY_MYFANS
            = PB_CMMS+"/api/follow/myFans";

    /**
     * 我的关注
     */
    public static final String API_MY_MYFOLLOWED
            = PB_CMMS+"/api/follow/myFollowed";

    /**
     * 素材管理会议KV全部素材接口
     */
    public static final String API_MATERIAL_MEETKV_LISTALL
            = PB_BGMS+"/api/material/meetkv/list";
	
	    /**
     * 头像审核申请
     */
    public static final String API_BASIC_HEADPORTRAIT_APPLY
            = PB_CMMS+"/api/basic/headportrait/apply";

    /**
     * 修改医院或科室
     */
    public static final String API_BASIC_HOSPITALORDEPARTMENTMODIFY
            = PB_CMMS+"/api/basic/info/doctor/hospital/or/department/modify";

    /**
     * 查询区域的相邻区域下所有子区域
     */
    public static final String API_AREA_INTEREST
            = PB_CMMS+"/api/area/interest";

    // 获取个性设置信息
    public static final String API_MY_PERSONINFO = PB_CMMS+"/api/personal/setting/personInfo";

    // 隐私设置
    public static final String API_MY_PRIVACY = PB_CMMS+"/api/personal/setting/privacy";

    // 内容权限设置
    public static final String API_PERSONAL_SETTING_CONTENT_PERMISSION = PB_CMMS+"/api/personal/setting/content/permission";

    // 获取开户行字典
    public static final String API_DICT_DICTITEMLIST_BANK_OF_DEPOSIT = PB_CMMS+"/api/dict/dictItemList/bank_of_deposit";

    // 获取职称字典
    public static final String API_DICT_DICTITEMLIST_DOCTOR_TITLE = PB_CMMS+"/api/dict/dictItemList/doctor_title";

    // 获取员工部门级别字典
    public static final String API_DICT_DICTITEMLIST_EMPLOYEEDEPTLEVEL = PB_CMMS+"/api/dict/dictItemList/EmployeeDeptLevel";
    /**
     * 注销用户
     */
    public static final String API_FOLLOW_CANCELLATION = PB_CMMS + "/api/personal/setting/cancellation";
    /**
     * 获取微信分享图片二维码
     */
    public static final String API_WX_GET_SCENE_QRCODE = PB_CMMS + "/api/wx/official/account/qrcode/with/param";

    /**
     * 获取带logo的微信分享图片二维码
     */
    public static final String API_WX_GET_SCENE_QRCODE_WITH_LOGO = PB_CMMS + "/api/wx/official/account/qrcode/withLogo/param";

    /**
     * 设置医生公开信息
     */
    public static final String API_MY_SETDOCTERPUBLIC = PB_CMMS+"/api/personal/setting/doctor/open/setting";

    /**
     * 授权微信号
     */
    public static final String API_PERSONAL_SETTING_GRANT_WX = PB_CMMS + "/api/personal/setting/grant/wx";

    /**
     * 解除微信授权
     */
    public static final String API_PERSONAL_SETTING_RELIEVE_GRANT_WX = PB_CMMS + "/api/personal/setting/relieve/grant/wx";

    /**
     * 获取医生公开信息列表
     */
    public static final String API_MY_DOCTERPUBLIC = PB_CMMS+"/api/personal/setting/doctor/open/list";

    /**
     * 设置员工公开信息
     */
    public static final String API_MY_SETSTAFFPUBLIC = PB_CMMS+"/api/personal/setting/staff/open/setting";

    /**
     * 获取员工公开信息列表
     */
    public static final String API_MY_STAFFPUBLIC = PB_CMMS+"/api/personal/setting/staff/open/list";

    /**
     * 黑名单列表
     */
    public static final String API_MY_BLACK = PB_CMMS+"/api/personal/setting/black/list/page";

    /**
     * 添加黑名单
     */
    public static final String API_MY_SETBLACK = PB_CMMS+"/api/personal/setting/black/list/setting";

    /**
     * Read-side path of the do-not-look list. Its value resolves to
     * /pb/cmms/api/personal/setting/do/not/look/page. It pairs with API_MY_SETNOTLOOK just below,
     * which shares the /do/not/look stem but ends in /setting instead of /page; the black list
     * uses the same split between API_MY_BLACK and API_MY_SETBLACK. Because the two paths repeat
     * the stem as separate literals rather than through a shared constant, renaming the stem means
     * editing both lines.
     */
    public static final String API_MY_NOTLOOK = PB_CMMS+"/api/personal/setting/do/not/look/page";

    /**
     * 修改不看对方人员列表
     */
    public static final String API_MY_SETNOTLOOK = PB_CMMS+"/api/personal/setting/do/not/look/setting";

    /**
     * Read-side path of the do-not-let-see list, resolving to
     * /pb/cmms/api/personal/setting/do/not/let/see/page. It follows the same page/setting pairing
     * as the do-not-look and black-list entries above. The only difference from the do-not-look
     * pair is the stem: let/see here instead of look. Mixing up these near-identical constants
     * would send a request to the other list without any compile error.
     */
    public static final String API_MY_NOTLETSEE = PB_CMMS+"/api/personal/setting/do/not/let/see/page";

    /**
     * Write-side partner of API_MY_NOTLETSEE, with the same stem ending in /setting:
     * /pb/cmms/api/personal/setting/do/not/let/see/setting. Keep the stem identical to the page
     * path above if either one changes, since nothing in this class ties the two together.
     */
    public static final String API_MY_SETNOTLETSEE = PB_CMMS+"/api/personal/setting/do/not/let/see/setting";


    /**
     * 员工任务概览
     */
    public static final String API_STAFF_TASK_APP_OVERVIEW = PB_CMMS+"/api/staff/task/app/overview";

    /**
     * 城市会议详情
     */
    public static final String API_STAFF_TASK_APP_CITY_MEETING_DETAILS = PB_CMMS+"/api/staff/task/app/city/meeting/details";


    /**
     * 小型会议详情
     */
    public static final String API_STAFF_TASK_APP_SMALL_MEETING_DETAILS = PB_CMMS+"/api/staff/task/app/small/meeting/details";

    /**
     * 拉新概览
     */
    public static final String API_STAFF_TASK_APP_PULL_NEW_OVERVIEW = PB_CMMS+"/api/staff/task/app/pull/new/overview";

    /**
     * 登陆页--获取当前用户bu名称
     */
    public static final String API_STAFF_TASK_APP_CURRENT_USER_BU_NAME = PB_CMMS+"/api/staff/task/app/current/user/bu/name";

    /**
     * 客户数量
     */
    public static final String API_CUSTOMER_COUNT = PB_BGMS + "/api/vitalData/saleDoctorRel/number/of/customer";

    /**
     * 按条件查询客户数量
     */
    public static final String API_CUSTOMER_COUNT_CONDITION = PB_BGMS + "/api/vitalData/saleDoctorRel/number/of/customer/by/condition";

    /**
     * 分页查询目标客户
     */
    public static final String API_CUSTOMER_TARGET_PAGE = PB_BGMS + "/api/vitalData/saleDoctorRel/target/customer/page";

    /**
     * 分页查询潜在客户
     */
    public static final String API_CUSTOMER_POTENTIAL_PAGE = PB_BGMS + "/api/vitalData/saleDoctorRel/potential/customer/page";

    /**
     * 分页查询我的医药代表
     */
    public static final String API_VITALDATA_SALEDOCTORREL_MY_MEDICAL_REPRESENTATIVE_PAGE = PB_BGMS + "/api/vitalData/saleDoctorRel/my/medical/representative/page";

    /**
     * 系统通知分页
     */
    public static final String API_CHAT_NOTICE_PAGE = PB_CMMS + "/api/system/notice/page";

    /**
     * 个人中心->公告列表->
     */
    public static final String API_NOTICE_PAGE = PB_CMMS + "/api/notice/page";


    /**
     * 会议轮播图分页
     */
    public static final String API_MEET_INFO_GETMEETROTATIONPICPAGE = PB_CMMS +"/api/meet/info/getMeetRotationPicPage";

    /**
     * 会议海报背景列表
     */
    public static final String API_LIVE_POSTER_BG_LIST=PB_BGMS+"/api/material/meetposter/list";

	// 公众号会话接口
    public static final String API_IM_BUSINESS_SPECIFY_CONVERSATIONS = PB_CMMS+ "/api/im/business/specify/conversations";

    // 群聊成员详情
    public static final String API_IM_BUSINESS_CHAT_ROOM_USERS_PAGE = PB_CMMS+ "/api/im/business/chat/room/users/page";

    // 聊天室用户
    public static final String API_IM_BUSINESS_CHAT_ROOM_USER = PB_CMMS+ "/api/im/business/chat/room/user";

    //发送文本消息
    public static final String API_LIVE_IM_SEND_TEXT_MESSAGE = PB_CMMS+ "/api/im/business/send/text/message";

    //发送自定义消息
    public static final String API_LIVE_IM_SEND_CUSTOM_MESSAGE = PB_CMMS+ "/api/im/business/send/custom/message";

    //发送附件消息
    public static final String API_LIVE_IM_SEND_ATTACHMENT_MESSAGE = PB_CMMS+ "/api/im/business/send/attachment/message";

    //直播当前互动信息
    public static final String API_LIVE_INTERACT_LIST = PB_CTNMGMS+ "/api/livereport/info/getCurrentInteractInfo";

    //会议当前互动信息
    public static final String API_MEET_INTERACT_LIST = PB_CTNMGMS+ "/api/meet/info/getCurrentInteractInfo";


    /**
     * 会议 -> 签到
     */
    public static final String API_LIVE_INTERACT_SIGNIN_LIST = PB_CTNMGMS+ "/api/meet/signin/signInPage";

    /**
     * 会议 -> 投票
     */
    public static final String API_LIVE_INTERACT_VOTE_LIST = PB_CTNMGMS+ "/api/meet/vote/votePage";

    /**
     * 会议 -> 答题
     */
    public static final String API_LIVE_INTERACT_QUIZ_LIST = PB_CTNMGMS+ "/api/meet/answer/quizPage";

    /**
     * 会议 -> 签到 -> 开启签到
     */
    public static final String API_MEET_INTERACT_SIGNIN_ADD = PB_CTNMGMS+ "/api/meet/signin/addSignInOngoing";

    /**
     * 会议 -> 签到 -> 签到
     */
    public static final String API_MEET_INTERACT_SIGNIN_ANSWER = PB_CTNMGMS+ "/api/meet/signin/signIn";

    /**
     * 会议 -> 签到 -> 签到详情
     */
    public static final String API_MEET_INTERACT_SIGNIN_DETAIL = PB_CTNMGMS+ "/api/meet/signin/getSignInDetail";

    /**
     * 会议 -> 签到 -> 结束签到
     */
    public static final String API_MEET_INTERACT_SIGNIN_END = PB_CTNMGMS+ "/api/meet/signin/endSignIn";

    /**
     * 会议 -> 投票 -> 开始投票
     */
    public static final String API_MEET_INTERACT_VOTE_ADD = PB_CTNMGMS+ "/api/meet/vote/addVote";

    /**
     * 会议 -> 投票 -> 投票
     */
    public static final String API_MEET_INTERACT_VOTE_ANSWER = PB_CTNMGMS+ "/api/meet/vote/answer";

    /**
     * 会议 -> 投票 -> 投票详情
     */
    public static final String API_MEET_INTERACT_VOTE_DETAIL = PB_CTNMGMS+ "/api/meet/vote/getVoteDetail";

    /**
     * 会议 -> 投票 -> 结束投票
     */
    public static final String API_MEET_INTERACT_VOTE_END = PB_CTNMGMS+ "/api/meet/vote/endVote";

    /**
     * 会议 -> 答题 -> 开启答题
     */
    public static final String API_MEET_INTERACT_QUIZ_ADD = PB_CTNMGMS+ "/api/meet/answer/addQuiz";

    /**
     * 会议 -> 答题 -> 答题
     */
    public static final String API_MEET_INTERACT_QUIZ_ANSWER = PB_CTNMGMS+ "/api/meet/answer/answer";

    /**
     * 会议 -> 答题 -> 答题详情
     */
    public static final String API_MEET_INTERACT_QUIZ_DETAIL = PB_CTNMGMS+ "/api/meet/answer/getQuizDetail";

    /**
     * 会议 -> 答题 -> 结束答题
     */
    public static final String API_MEET_INTERACT_QUIZ_END = PB_CTNMGMS+ "/api/meet/answer/endQuiz";

	/**
     * 直播 -> 投票详情
     */
    public static final String API_LIVE_INTERACT_VOTE_DETAIL = PB_CTNMGMS+ "/api/livereport/vote/getVoteDetail";

    /**
     * 直播 -> 投票
     */
    public static final String API_LIVE_INTERACT_VOTE_ANSWER = PB_CTNMGMS+ "/api/livereport/vote/answer";

    /**
     * 直播 -> 结束投票
     */
    public static final String API_LIVE_INTERACT_VOTE_END= PB_CTNMGMS+ "/api/livereport/vote/endVote";

    /**
     * 直播 -> 开始投票
     */
    public static final String API_LIVE_INTERACT_VOTE_ADD = PB_CTNMGMS+ "/api/livereport/vote/addVote";

    /**
     * 直播 -> 签到 -> 开启签到
     */
    public static final String API_LIVE_INTERACT_SIGNIN_ADD = PB_CTNMGMS+ "/api/livereport/signin/addSignInOngoing";


    /**
     * 直播 -> 签到 -> 签到
     */
    public static final String API_LIVE_INTERACT_SIGNIN_ANSWER = PB_CTNMGMS+ "/api/livereport/signin/signIn";

    /**
     * 直播 -> 签到 -> 签到详情
     */
    public static final String API_LIVE_INTERACT_SIGNIN_DETAIL = PB_CTNMGMS+ "/api/livereport/signin/getSignInDetail";

    /**
     * 直播 -> 签到 -> 结束签到
     */
    public static final String API_LIVE_INTERACT_SIGNIN_END = PB_CTNMGMS+ "/api/livereport/signin/endSignIn";

    /**
     * 直播 -> 答题 -> 开启答题
     */
    public static final String API_LIVE_INTERACT_QUIZ_ADD = PB_CTNMGMS+ "/api/livereport/answer/addQuiz";

    /**
     * 直播 -> 答题 -> 答题
     */
    public static final String API_LIVE_INTERACT_QUIZ_ANSWER = PB_CTNMGMS+ "/api/livereport/answer/answer";

    /**
     * 直播 -> 答题 -> 答题详情
     */
    public static final String API_LIVE_INTERACT_QUIZ_DETAIL = PB_CTNMGMS+ "/api/livereport/answer/getQuizDetail";

    /**
     * 直播 -> 答题 -> 结束答题
     */
    public static final String API_LIVE_INTERACT_QUIZ_END = PB_CTNMGMS+ "/api/livereport/answer/endQuiz";

    // 删除公众号会话
    public static final String API_CHAT_NOTICE_DELETE = PB_CMMS+ "/api/system/notice/delete";

    // 按类型删除公众号会话
    public static final String API_CHAT_NOTICE_DELETEBYTYPE = PB_CMMS+ "/api/system/notice/delete/by/type";

    /**
     * 删除会议
     */
    public static final String API_MEET_INFO_REMOVEBYID
            = PB_CTNMGMS+"/api/meet/info/removeById";

    /**
     * 标记某个公众会话所有消息为已读
     */
    public static final String API_CHAT_NOTICE_MARKREAD = PB_CMMS+"/api/system/notice/markRead";

    /**
     * 标记某个公众号多个会话所有消息为已读
     */
    public static final String API_CHAT_NOTICE_MARKREADBYTYPE = PB_CMMS+"/api/system/notice/mark/read/by/type";

    /**
     * 标记所有公众号所有会话消息为已读
     */
    public static final String API_CHAT_NOTICE_MARKREADALL = PB_CMMS+"/api/system/notice/markReadAll";

    /**
     * 微信公众号消息概览：消息总数、未读消息数、公众号数量
     */
    public static final String API_CHAT_NOTICE_OVERVIEW = PB_CMMS+"/api/system/notice/overview";

    /**
     * 消息全局红点的推送
     */
    public static final String API_CHAT_NOTICE_UNREADCOUNT = PB_CMMS+"/api/system/notice/unread/count";

    /**
     * 直播-》主持人进入直播
     */
    public static final String API_LIVEREPORT_INTERACT_HOSTENTERLIVE = PB_CTNMGMS+"/api/livereport/interact/hostEnterLive";

    /**
     * 直播-》观众进入直播
     */
    public static final String API_LIVEREPORT_INTERACT_AUDIENCEENTERLIVE = PB_CTNMGMS+"/api/livereport/interact/audienceEnterLive";

    /**
     * 直播-》主持人离开直播
     */
    public static final String API_LIVEREPORT_INTERACT_HOSTLEAVELIVE = PB_CTNMGMS+"/api/livereport/interact/hostLeaveLive";

    /**
     * 直播-》观众离开直播
     */
    public static final String API_LIVEREPORT_INTERACT_AUDIENCELEAVELIVE = PB_CTNMGMS+"/api/livereport/interact/audienceLeaveLive";

	    /**
     * 会议-》主持人进入会议
     */
    public static final String API_MEET_INTERACT_HOSTENTERLIVE = PB_CTNMGMS+"/api/meet/interact/hostEnterLive";

    /**
     * 会议-》观众进入会议
     */
    public static final String API_MEET_INTERACT_AUDIENCEENTERLIVE = PB_CTNMGMS+"/api/meet/interact/audienceEnterLive";

    /**
     * 会议-》主持人离开会议
     */
    public static final String API_MEET_INTERACT_HOSTLEAVELIVE = PB_CTNMGMS+"/api/meet/interact/hostLeaveLive";

    /**
     * 会议-》观众离开会议
     */
    public static final String API_MEET_INTERACT_AUDIENCELEAVELIVE = PB_CTNMGMS+"/api/meet/interact/audienceLeaveLive";

    /**
     * 创建并发布直播
     */
    public static final String API_LIVEREPORT_INFO_CREATEPUBLISH
            = PB_CTNMGMS+"/api/livereport/info/createPublish";


    /***会议计划列表***/
    public static final String API_VITALDATA_MEETPLAN_SELECTEDLIST
            = PB_BGMS+ "/api/vitalData/meetPlan/selectedList";

    /***专家列表***/
    public static final String API_VITALDATA_DOCTORSPEAKER_SELECTEDLIST
            = PB_BGMS+ "/api/vitalData/doctorSpeaker/selectedList";

    /***黄V认证专家列表***/
    public static final String API_VITALDATA_DOCTORSPEAKER_SELECTEDYELLOWVAUTHLIST
            = PB_BGMS+ "/api/vitalData/doctorSpeaker/selectedYellowVAuthList";

    /**
     * 批量关注
     */
    public static final String API_FOLLOW_BATCHFOLLOW = PB_CMMS + "/api/follow/batchFollow";

    /**
     * 批量取消关注
     */
    public static final String API_FOLLOW_BATCHCANCELFOLLOW = PB_CMMS + "/api/follow/batchCancelFollow";

    /**
     * 微信授权登录接口
     */
    public static final String API_APP_LOGIN_WXLOGIN = PB_SSOMS + "/api/app/login/wxLogin";

    /**
     * 绑定手机号码接口
     */
    public static final String API_APP_LOGIN_REGISTER_LOGIN = PB_SSOMS + "/api/app/login/register/login";

    /**
     * 手机号验证码登录接口
     */
    public static final String API_APP_LOGIN_MOBILE_LOGIN = PB_SSOMS + "/api/app/login/mobileLogin";

    /**
     * 发送手机验证码接口
     */
    public static final String API_APP_LOGIN_MOBILE_SENDVERIFICATIONCODE = PB_SSOMS + "/api/app/login/sendVerificationCode";

    /**
     * 医生端注册接口
     */
    public static final String API_APP_APP_REGISTER_DOCTOR = PB_SSOMS + "/api/app/register/doctor";

    /**
     * 注册医院列表
     */
    public static final String API_LOGIN_HOSPITAL = PB_SSOMS + "/api/app/register/hospital/list";

    /**
     * 修改医生简历
     */
    public static final String API_MY_MOSDIFYINFO = PB_CMMS + "/api/basic/info/doctor/resume/modify";

    /**
     * 退出登录接口
     */
    public static final String API_APP_LOGIN_MOBILE_LOGOUT = PB_CMMS + "/api/personal/setting/logout";



    /**
     * Absolute page address, unlike the API_ paths: URL followed by /#/legalDec?id= and a fixed
     * id. Everything after # is a URL fragment, which browsers do not send to the server. The
     * server at URL therefore sees only the base path, and the legalDec route and its id are
     * resolved by the page itself. The id is an opaque literal, not derived from anything in this
     * class, and must match the document the page serves.
     */
    public static final String USER_AGREEMENT = URL + "/#/legalDec?id=3bc45881-5e5e-4a87-a17f-ee49e654e4f9";

    /**
     * Built exactly like USER_AGREEMENT, with the same /#/legalDec route and a different fixed id.
     * It is fixed once URL is read at class initialization, so a different base address needs a
     * new process or class loader to take effect.
     */
    public static final String PRIVACY_POLICY = URL + "/#/legalDec?id=784439f5-a1e6-4cf2-82e2-e822f56d3b6f";

    /**
     * The same legalDec route with its own id, concatenated from URL when the class initializes.
     * Being non-constant, reading this field, unlike the API_ paths, triggers that initialization
     * and therefore the ConfigHelper call.
     */
    public static final String USER_LOGOUT = URL + "/#/legalDec?id=213d6807-db8a-4eba-964e-775a69c7af32";

    /**
     * Real-name agreement link, evaluated once in textual order after URL and before
     * LIVE_AGREEMENT. It sits ahead of the real-name info and auth paths under
     * /pb/cmms/api/personal/setting/doctor/real/name further down. As with the other links, the id
     * after id= is opaque and must not be altered.
     */
    public static final String REALNAME_AGREEMENT = URL+"#/legalDec?id=67e5d9ff-a1cd-434c-9a22-4aea774b359a";

    /**
     * Another legalDec link with its own fixed id; like the others it holds a full page address
     * rather than a path under a PB_ prefix. Changing only the base address is done in
     * ConfigHelper, not here.
     */
    public static final String LIVE_AGREEMENT = URL + "/#/legalDec?id=915ab9a7-c7d7-4a02-8fd8-2459b731ccfc";

    /**
     * Last of the six URL-based links, using the same /#/legalDec?id= route. Its name matches the
     * yellowV auth paths that follow, which, unlike this link, are relative /pb/cmms paths without
     * the URL prefix.
     */
    public static final String YELLOW_V = URL + "/#/legalDec?id=d23f8bae-4c21-44ed-a985-68bc66d78cd5";


    //获取个人认证信息
    public static final String API_PERSONAL_SETTING_YELLOWV_AUTH_INFO = PB_CMMS+"/api/personal/setting/yellowV/auth/info";

    //保存个人认证信息
    public static final String API_PERSONAL_SETTING_YELLOWV_AUTH = PB_CMMS+"/api/personal/setting/yellowV/auth";

    //获取个人认证结果
    public static final String API_PERSONAL_SETTING_YELLOWV_AUTH_RESULT = PB_CMMS+"/api/personal/setting/yellowV/auth/result";

    //获取个人实名认证信息
    public static final String API_FACE_REALNAMEINFO = PB_CMMS+"/api/personal/setting/doctor/real/name/info";

    //修改个人实名认证信息
    public static final String API_FACE_REALNAMEAUTH = PB_CMMS+"/api/personal/setting/doctor/real/name/auth";

    //开启直播
    public static final String API_FACE_OPENLIVEREPORT = PB_CTNMGMS+"/api/livereport/info/openLiveReport";


    //身份证识别
    public static final String API_FACE_IDCARDRECOGNITION = PB_CMMS+"/api/tencent/face/idCardRecognition";

    //上传人脸进行人脸对比
    public static final String API_FACE_IMAGERECOGNITION = PB_CMMS+"/api/tencent/face/imageRecognition";

    //获取临时token
    public static final String API_FACE_GETTMPTOKE = PB_CMMS+"/api/tencent/face/getTmpToken";

    //获取faceid
    public static final String API_FACE_GETFACEID = PB_CMMS+"/api/tencent/face/getFaceId";

    //根据手机号获取注册信息
    public static final String API_FOLLOW_GETREGISTERINFOBYMOBILENOS = PB_CMMS+"/api/follow/getRegisterInfoByMobileNos";

    /**
     * 投诉举报
     */
    public static final String API_TIPOFF_TEMP_ADD = PB_BGMS+"/api/tipOff/temp/add";
}

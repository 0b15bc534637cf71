// Stand-in for the app's backend API: creating, editing, managing and sharing lives and meetings
// (/pb/ctnmgms livereport, meet and content info; the material, meeting plan and speaker lists of
// /pb/bgms; unfollowing; the IM business send, which the IM service takes, and the WeChat QR
// code). Lives and meetings are the kinds "live" and "meet" of seed/content.json, which other
// areas read too.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LiveCreateRoutes implements Routes {

    static final String LIVE = "LIVE_REPORT";

    @Override
    public String[] seeds() {
        return new String[]{"seed/content.json"};
    }

    @Override
    public void register(Router router) {
        // what creating needs
        router.get("/pb/ctnmgms/api/content/publishAuth/getDetail", this::publishAuth);
        router.get("/pb/cmms/api/personal/setting/yellowV/auth/result", this::yellowResult);
        router.get("/pb/ctnmgms/api/content/channel/listAll", r -> r.store.all("channel"));
        router.get("/pb/ctnmgms/api/content/info/getNewCover", this::newCover);
        router.get("/pb/ctnmgms/api/infostream/topic/topn", this::topics);
        router.post("/pb/bgms/api/vitalData/meetPlan/selectedList", this::meetPlans);
        router.post("/pb/bgms/api/vitalData/doctorSpeaker/selectedList", r -> speakers(r, false));
        router.post("/pb/bgms/api/vitalData/doctorSpeaker/selectedYellowVAuthList", r -> speakers(r, true));
        router.post("/pb/bgms/api/material/meetkv/list", this::kvs);
        router.post("/pb/bgms/api/material/meetposter/list", this::posters);
        router.post("/pb/cmms/api/follow/batchCancelFollow", this::cancelFollow);
        router.post("/pb/ctnmgms/api/livereport/info/openLiveReport", this::openLive);
        router.post("/pb/cmms/api/basic/info/doctor/hospital/or/department/modify", this::modifyHospital);
        // saving
        router.post("/pb/ctnmgms/api/livereport/info/createDraft", r -> saveLive(r, false));
        router.post("/pb/ctnmgms/api/livereport/info/createPublish", r -> saveLive(r, true));
        router.post("/pb/ctnmgms/api/meet/info/createDraft", r -> saveMeet(r, false));
        router.post("/pb/ctnmgms/api/meet/info/createPublish", r -> saveMeet(r, true));
        // reading and managing
        router.get("/pb/ctnmgms/api/livereport/info/getLiveReportDetail", r -> detail(r, "live", r.text("liveReportId")));
        router.get("/pb/ctnmgms/api/meet/info/getMeetDetail", r -> detail(r, "meet", r.text("meetId")));
        router.post("/pb/ctnmgms/api/livereport/info/cancel", r -> cancel(r, "live", r.text("liveReportId")));
        router.post("/pb/ctnmgms/api/meet/info/cancel", r -> cancel(r, "meet", r.text("meetId")));
        for (String data : Arrays.asList("VoteData", "SignInData", "QuizData", "SignInTable")) {
            router.post("/pb/ctnmgms/api/livereport/info/sendMailFor" + data, r -> mail(r, "live", r.text("liveReportId"), data));
            router.post("/pb/ctnmgms/api/meet/info/sendMailFor" + data, r -> mail(r, "meet", r.text("meetId"), data));
        }
        router.post("/pb/ctnmgms/api/content/info/updateCloudRecordList", this::updateRecords);
        router.post("/pb/ctnmgms/api/content/info/getUserForStatistics", this::statistics);
        router.get("/pb/ctnmgms/api/content/info/getRankingList", this::ranking);
        // booking
        router.post("/pb/ctnmgms/api/livereport/audience/reserve", this::reserve);
        router.post("/pb/ctnmgms/api/content/info/collect", this::collect);
        router.get("/pb/ctnmgms/api/content/column/relation/live/by/id", this::columnLives);
        // sharing
        router.get("/pb/ctnmgms/api/content/info/getH5ShareLink", r -> shareLink(r, "/h5/#/share"));
        router.get("/pb/ctnmgms/api/content/info/getPCShareLink", r -> shareLink(r, "/pc/#/meeting"));
        router.post("/pb/cmms/api/wx/official/account/qrcode/withLogo/param", this::wxQrcode);
        router.post("/pb/cmms/api/im/business/send/custom/message", this::sendCustom);
        router.post("/pb/cmms/api/im/business/send/attachment/message", this::sendAttachment);
        // not the app's: where the IM stand-in takes what these two send
        router.get("/im/handover/{userId}", this::handOver);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** The record of a live ("live") or meeting ("meet"), or 404. */
    static JSONObject content(Request request, String kind, String id) throws ApiError {
        JSONObject record = request.store.get(kind, id);
        if (record == null) {
            throw ApiError.notFound("live".equals(kind) ? "直播不存在" : "会议不存在");
        }
        return record;
    }

    /** The live or meeting with this id, whichever kind holds it; or null. */
    static JSONObject anyContent(Store store, String id) {
        JSONObject record = store.get("live", id);
        return record != null ? record : store.get("meet", id);
    }

    /** The live or meeting with this id, whichever kind holds it; or 404. */
    static JSONObject anyContent(Request request, String id) throws ApiError {
        JSONObject record = anyContent(request.store, id);
        if (record == null) {
            throw ApiError.notFound("内容不存在");
        }
        return record;
    }

    /**
     * A live or meeting as the viewer reads it: the stored record plus the viewer's reserve,
     * collect and follow flags and the counted reservations, scans and new registrations.
     */
    static JSONObject view(Request request, JSONObject record) {
        JSONObject viewer = request.userOrNull();
        String viewerId = viewer == null ? "" : viewer.getString("id");
        String id = record.getString("id");
        String hostId = record.getString("hostId");
        JSONObject out = record.clone();
        out.put("reservePers", request.store.count("reserve", r -> id.equals(r.getString("contentId"))));
        out.put("scanPers", request.store.count("audience", a -> id.equals(a.getString("contentId")) && "Scan".equals(a.getString("userSource"))));
        out.put("newRegisterPers", request.store.count("audience", a -> id.equals(a.getString("contentId"))
                && "NewRegister".equals(a.getString("userSource"))));
        out.put("isReserve", HomeRoutes.reserved(request.store, viewerId, id) ? 1 : 0);
        out.put("isCollect", request.store.count("collect", c -> id.equals(c.getString("contentId"))
                && viewerId.equals(c.getString("userId"))) > 0);
        out.put("isFollow", hostId != null && FollowRoutes.follows(request.store, viewerId, hostId));
        LiveRoomRoutes.putRoom(request, out);
        return out;
    }

    // ---- what creating needs ----

    private Object publishAuth(Request request) throws ApiError {
        request.user();
        return request.store.all("publishAuth").get(0);
    }

    /** "pass" for a yellow-V user; otherwise the state of the user's application (default none). */
    private Object yellowResult(Request request) throws ApiError {
        JSONObject user = request.user();
        if (user.getIntValue("isYellowV") == 1) {
            return "pass";
        }
        String state = user.getString("yellowVState");
        return state == null || state.isEmpty() ? "un_commit" : state;
    }

    /** The first recommended cover that none of the user's lives uses yet (else the first). */
    private Object newCover(Request request) throws ApiError {
        JSONObject user = request.user();
        String userId = request.text("userId").isEmpty() ? user.getString("id") : request.text("userId");
        List<JSONObject> covers = request.store.all("cover");
        for (JSONObject cover : covers) {
            String key = cover.getString("key");
            if (request.store.count("live", l -> userId.equals(l.getString("hostId")) && key.equals(l.getString("reportCover"))) == 0) {
                return cover;
            }
        }
        return covers.isEmpty() ? new JSONObject() : covers.get(0);
    }

    /** The topics of the departments named in "depts" (comma separated), hottest first. */
    private Object topics(Request request) {
        List<String> depts = Arrays.asList(request.text("depts").split(","));
        List<JSONObject> found = request.store.find("topic", t -> depts.stream().anyMatch(d -> d.startsWith(t.getString("deptName"))));
        found.sort(Comparator.comparingInt((JSONObject t) -> t.getIntValue("hot")).reversed());
        return found;
    }

    /** The signed-in employee's approved meeting plans. */
    private Object meetPlans(Request request) throws ApiError {
        String userId = request.user().getString("id");
        return request.store.find("meetPlan", p -> userId.equals(p.getString("userId")) && p.getIntValue("approveState") == 1);
    }

    /** Speakers whose name contains customQueryParams.lecturerName, a page of them as {records}. */
    private Object speakers(Request request, boolean yellowVOnly) throws ApiError {
        request.user();
        String name = request.customQuery().getString("lecturerName");
        return Page.of(request.store.find("speaker", s -> Match.like(s, "name", name)
                && (!yellowVOnly || s.getIntValue("isYellowV") == 1)), request);
    }

    private Object kvs(Request request) {
        String type = request.customQuery().getString("meetKVType");
        return request.store.find("kv", k -> Match.eq(k, "meetKVType", type));
    }

    private Object posters(Request request) {
        String name = request.customQuery().getString("name");
        return request.store.find("poster", p -> Match.like(p, "name", name));
    }

    private Object cancelFollow(Request request) throws ApiError {
        String userId = request.user().getString("id");
        List<String> ids = request.list("cancelFollowIds");
        for (JSONObject follow : request.store.find("follow", f -> userId.equals(f.getString("userId")) && ids.contains(f.getString("followId")))) {
            request.store.remove("follow", follow.getString("id"));
        }
        return true;
    }

    /** Opens live publishing for a real-named user, keeping the hospital and department sent. */
    private Object openLive(Request request) throws ApiError {
        JSONObject user = request.user();
        if (user.getIntValue("isRealName") != 1) {
            throw ApiError.bad("请先完成实名认证");
        }
        if (request.text("hospital").isEmpty() || request.text("department").isEmpty()) {
            throw ApiError.bad("请完善医院和科室");
        }
        user.put("hospital", request.text("hospital"));
        user.put("hospitalId", request.text("hospitalId"));
        user.put("department", request.text("department"));
        user.put("isOpenLive", 1);
        user.put("openLiveDate", now());
        return true;
    }

    private Object modifyHospital(Request request) throws ApiError {
        JSONObject user = request.user();
        if (!request.text("hospital").isEmpty()) {
            user.put("hospital", request.text("hospital"));
            user.put("hospitalId", request.text("hospitalId"));
        }
        if (!request.text("department").isEmpty()) {
            user.put("department", request.text("department"));
        }
        return true;
    }

    // ---- saving ----

    /** Host fields of a new live or meeting, from the signed-in user. */
    private static void putHost(JSONObject record, JSONObject user) {
        boolean doctor = "1".equals(user.getString("isDoctor"));
        record.put("hostId", user.getString("id"));
        record.put("hostName", user.getString("name"));
        record.put("hostHeadPortrait", user.getString("headPortrait"));
        record.put("hostCompanyName", doctor ? user.getString("hospital") : user.getString("company"));
        record.put("hostDeptName", user.getString("department"));
        record.put("hostPosition", doctor ? user.getString("title") : user.getString("position"));
        record.put("roleType", doctor ? "DOCTOR" : "EMPLOYEE");
    }

    /**
     * The record being edited (host only, not yet over) or a new one; the status a draft or a
     * publish leaves it in.
     */
    private static JSONObject editable(Request request, String kind, JSONObject user, boolean publish) throws ApiError {
        String id = request.text("id");
        JSONObject record;
        if (id.isEmpty()) {
            record = new JSONObject();
            putHost(record, user);
            record.put("createDate", now());
            record.put("status", "Draft");
            record.put("cloudRecordList", new JSONArray());
            record.put("totalSize", 0);
        } else {
            record = content(request, kind, id);
            if (!user.getString("id").equals(record.getString("hostId"))) {
                throw ApiError.bad("无编辑权限");
            }
            String status = record.getString("status");
            if ("Canceled".equals(status) || "Overdue".equals(status) || "Finish".equals(status)) {
                throw ApiError.bad("无法编辑，直播已结束,过期或失效！");
            }
            if (!publish && !"Draft".equals(status)) {
                throw ApiError.bad("已发布的内容不能保存为草稿");
            }
        }
        if (publish && "Draft".equals(record.getString("status"))) {
            record.put("status", "Publish");
        }
        record.put("modifyDate", now());
        return record;
    }

    private static String names(JSONArray list, String field) {
        List<String> names = new ArrayList<>();
        for (int i = 0; list != null && i < list.size(); i++) {
            names.add(list.getJSONObject(i).getString(field));
        }
        return String.join(",", names);
    }

    /** The picture address of a cover: a KV id, a recommended cover key, or an uploaded URL. */
    private static String coverUrl(Store store, String cover) {
        if (cover == null || cover.isEmpty()) {
            return "";
        }
        JSONObject kv = store.get("kv", cover);
        if (kv != null) {
            return kv.getString("fileURL");
        }
        JSONObject recommended = store.first("cover", c -> cover.equals(c.getString("key")));
        if (recommended != null) {
            return recommended.getString("coverUrl");
        }
        return cover.startsWith("http") ? cover : "";
    }

    private Object saveLive(Request request, boolean publish) throws ApiError {
        JSONObject user = request.user();
        JSONObject body = request.json();
        if (request.text("reportName").isEmpty()) {
            throw ApiError.bad("请填写直播间标题");
        }
        if (request.text("reportPlanStartTime").isEmpty()) {
            throw ApiError.bad("请选择直播时间");
        }
        JSONObject channel = request.store.get("channel", request.text("channelId"));
        if (channel == null) {
            throw ApiError.bad("您还没有选择频道");
        }
        JSONArray depts = body.getJSONArray("deptList");
        if (publish && (depts == null || depts.isEmpty())) {
            throw ApiError.bad("您还没有选择领域，无法发布直播");
        }
        JSONObject record = editable(request, "live", user, publish);
        for (String field : Arrays.asList("reportName", "reportPlanStartTime", "reportPlanEndTime", "planStartDate", "planEndDate",
                "expenseApproveTime", "coverSource", "reportCover", "micLinkSetType", "visibleRange", "definition",
                "noticeContent", "creditType", "terminalType", "introduce", "planNo", "planName")) {
            record.put(field, request.text(field));
        }
        record.put("contentType", LIVE);
        record.put("channelId", channel.getString("id"));
        record.put("channelName", channel.getString("channelName"));
        record.put("picture", "1".equals(request.text("picture")));
        record.put("cameraTurn", "1".equals(request.text("cameraTurn")));
        record.put("isHideAudienceInfo", "1".equals(request.text("isHideAudienceInfo")));
        record.put("isNeedExpense", "1".equals(request.text("isNeedExpense")));
        record.put("credit", body.getIntValue("credit"));
        JSONArray topics = body.getJSONArray("topicList");
        record.put("topicList", topics == null ? new JSONArray() : topics);
        record.put("topicIds", names(topics, "id"));
        record.put("topicNames", names(topics, "topicName"));
        record.put("deptList", depts == null ? new JSONArray() : depts);
        record.put("deptNames", names(depts, "departmentName"));
        JSONArray guests = body.getJSONArray("guestList");
        record.put("guestList", guests == null ? new JSONArray() : guests);
        record.put("coverUrl", coverUrl(request.store, record.getString("reportCover")));
        request.store.put("live", record);
        record.put("chatRoom", "room-" + record.getString("id"));
        record.put("channelNo", "ch-" + record.getString("id"));
        return view(request, record);
    }

    private Object saveMeet(Request request, boolean publish) throws ApiError {
        JSONObject user = request.user();
        JSONObject body = request.json();
        if (request.text("meetName").isEmpty()) {
            throw ApiError.bad("请填写会议标题");
        }
        if (request.text("meetPlanStartTime").isEmpty()) {
            throw ApiError.bad("您还没有选择会议时间");
        }
        JSONArray depts = body.getJSONArray("deptList");
        if (publish) {
            if (depts == null || depts.isEmpty()) {
                throw ApiError.bad("您还没有选择领域，无法发布会议");
            }
            if (request.text("meetForm").isEmpty()) {
                throw ApiError.bad("您还没有选择会议形式，无法发布会议");
            }
            if ("all".equals(request.text("meetForm")) && request.text("meetAddress").isEmpty()) {
                throw ApiError.bad("请填写线下会议地址");
            }
            if (request.store.get("kv", request.text("meetCover")) == null) {
                throw ApiError.bad("您还没有选择会议封面，无法发布会议");
            }
            if (request.store.get("poster", request.text("meetPosterId")) == null) {
                throw ApiError.bad("您还没有选择会议海报，无法发布会议");
            }
        }
        JSONObject record = editable(request, "meet", user, publish);
        for (String field : Arrays.asList("meetName", "introduce", "creditType", "meetCover", "meetForm", "meetAddress",
                "meetPlanName", "meetPlanNo", "meetPlanStartTime", "meetPlanEndTime", "visibleRange", "meetPosterId",
                "expenseApproveTime")) {
            record.put(field, request.text(field));
        }
        record.put("meetStartTime", request.text("meetPlanStartTime"));
        record.put("meetEndTime", request.text("meetPlanEndTime"));
        if (record.getString("contentType") == null) {
            record.put("contentType", "ACADEMIC_SEMINAR");
        }
        record.put("isNeedExpense", true);
        record.put("credit", body.getIntValue("credit"));
        record.put("deptList", depts == null ? new JSONArray() : depts);
        record.put("deptNames", names(depts, "departmentName"));
        JSONArray guests = body.getJSONArray("guestList");
        record.put("guestList", guests == null ? new JSONArray() : guests);
        JSONArray attach = body.getJSONArray("attachList");
        record.put("attachList", attach == null ? new JSONArray() : attach);
        record.put("coverUrl", coverUrl(request.store, record.getString("meetCover")));
        JSONObject poster = request.store.get("poster", record.getString("meetPosterId"));
        record.put("meetPosterUrl", poster == null ? "" : poster.getString("fileURL"));
        request.store.put("meet", record);
        record.put("chatRoom", "room-" + record.getString("id"));
        record.put("channelNo", "ch-" + record.getString("id"));
        return view(request, record);
    }

    // ---- reading and managing ----

    /** A live or meeting; a draft only for its host. */
    private Object detail(Request request, String kind, String id) throws ApiError {
        JSONObject record = content(request, kind, id);
        JSONObject viewer = request.userOrNull();
        if ("Draft".equals(record.getString("status"))
                && (viewer == null || !viewer.getString("id").equals(record.getString("hostId")))) {
            throw ApiError.notFound("live".equals(kind) ? "直播不存在" : "会议不存在");
        }
        return view(request, record);
    }

    /**
     * The host cancels a live or meeting that is published and not yet started; a draft that is
     * cancelled (the drafts list deletes a meeting draft this way) is gone.
     */
    private Object cancel(Request request, String kind, String id) throws ApiError {
        JSONObject user = request.user();
        JSONObject record = content(request, kind, id);
        if (!user.getString("id").equals(record.getString("hostId"))) {
            throw ApiError.bad("无操作权限");
        }
        if ("Draft".equals(record.getString("status"))) {
            request.store.remove(kind, id);
            return "";
        }
        if (!"Publish".equals(record.getString("status"))) {
            throw ApiError.bad("当前状态不能取消");
        }
        record.put("status", "Canceled");
        record.put("modifyDate", now());
        return "";
    }

    /** Mails the host one kind of the data ("VoteData", ...) of a live or meeting: kind "mail". */
    private Object mail(Request request, String kind, String id, String data) throws ApiError {
        JSONObject user = request.user();
        JSONObject record = content(request, kind, id);
        if (!user.getString("id").equals(record.getString("hostId"))) {
            throw ApiError.bad("无操作权限");
        }
        String email = request.text("email");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw ApiError.bad("请先设置正确的邮箱");
        }
        JSONObject mail = new JSONObject();
        mail.put("to", email);
        mail.put("contentId", id);
        mail.put("data", data);
        mail.put("date", now());
        request.store.put("mail", mail);
        return "";
    }

    /** Makes the listed cloud records of a live or meeting public or private (isPublic). */
    private Object updateRecords(Request request) throws ApiError {
        JSONObject user = request.user();
        JSONArray changes = request.json().getJSONArray("recordList");
        for (int i = 0; changes != null && i < changes.size(); i++) {
            JSONObject change = changes.getJSONObject(i);
            boolean found = false;
            for (String kind : Arrays.asList("live", "meet")) {
                for (JSONObject record : request.store.find(kind, c -> user.getString("id").equals(c.getString("hostId")))) {
                    JSONArray records = record.getJSONArray("cloudRecordList");
                    for (int j = 0; records != null && j < records.size(); j++) {
                        if (records.getJSONObject(j).getString("id").equals(change.getString("id"))) {
                            records.getJSONObject(j).put("isPublic", change.getIntValue("isPublic"));
                            found = true;
                        }
                    }
                }
            }
            if (!found) {
                throw ApiError.notFound("回放不存在");
            }
        }
        return "";
    }

    /**
     * Who watched a live or meeting (kind "audience"), filtered by user name, hospital
     * (companyName), departments (deptNames) and how they came (userSource).
     */
    private Object statistics(Request request) throws ApiError {
        request.user();
        JSONObject body = request.json();
        String contentId = request.text("contentId");
        JSONArray depts = body.getJSONArray("deptNames");
        List<JSONObject> users = new ArrayList<>();
        for (JSONObject audience : request.store.find("audience", a -> contentId.equals(a.getString("contentId"))
                && Match.eq(a, "userSource", request.text("userSource")))) {
            JSONObject user = request.store.get("user", audience.getString("userId"));
            if (user == null) {
                continue;
            }
            boolean doctor = "1".equals(user.getString("isDoctor"));
            JSONObject row = new JSONObject();
            row.put("userId", user.getString("id"));
            row.put("userName", user.getString("name"));
            row.put("headPortrait", user.getString("headPortrait"));
            row.put("roleType", doctor ? "DOCTOR" : "EMPLOYEE");
            row.put("companyName", doctor ? user.getString("hospital") : user.getString("company"));
            row.put("deptName", user.getString("department"));
            row.put("position", doctor ? user.getString("title") : user.getString("position"));
            row.put("isYellowV", user.getIntValue("isYellowV") == 1);
            row.put("userSource", audience.getString("userSource"));
            row.put("onlineNumbers", audience.getIntValue("onlineTimes"));
            row.put("contentId", contentId);
            row.put("contentType", request.text("contentType"));
            if (Match.like(row, "userName", request.text("userName"))
                    && Match.like(row, "companyName", request.text("companyName"))
                    && (depts == null || depts.isEmpty() || depts.contains(row.getString("deptName")))) {
                users.add(row);
            }
        }
        return users;
    }

    /** The inviters of a live or meeting (kind "invite") ranked by people invited, and the viewer's place. */
    private Object ranking(Request request) throws ApiError {
        JSONObject viewer = request.user();
        String contentId = request.text("contentId");
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JSONObject invite : request.store.find("invite", i -> contentId.equals(i.getString("contentId")))) {
            counts.merge(invite.getString("inviterId"), 1, Integer::sum);
        }
        List<Map.Entry<String, Integer>> ranked = new ArrayList<>(counts.entrySet());
        ranked.sort((a, b) -> b.getValue() - a.getValue());
        JSONArray list = new JSONArray();
        JSONObject result = new JSONObject();
        result.put("mineName", viewer.getString("name"));
        result.put("mineHeadPortrait", viewer.getString("headPortrait"));
        result.put("mineRoleType", "1".equals(viewer.getString("isDoctor")) ? "DOCTOR" : "EMPLOYEE");
        result.put("mineInvitePers", 0);
        result.put("mineSort", 0);
        for (int i = 0; i < ranked.size(); i++) {
            JSONObject user = request.store.get("user", ranked.get(i).getKey());
            if (user == null) {
                continue;
            }
            JSONObject row = new JSONObject();
            row.put("sort", i + 1);
            row.put("userId", user.getString("id"));
            row.put("userName", user.getString("name"));
            row.put("headPortrait", user.getString("headPortrait"));
            row.put("roleType", "1".equals(user.getString("isDoctor")) ? "DOCTOR" : "EMPLOYEE");
            row.put("invitePers", ranked.get(i).getValue());
            list.add(row);
            if (user.getString("id").equals(viewer.getString("id"))) {
                result.put("mineSort", i + 1);
                result.put("mineInvitePers", ranked.get(i).getValue());
            }
        }
        result.put("rankingList", list);
        return result;
    }

    // ---- booking ----

    /**
     * Keeps (on) or drops the signed-in user's mark ("reserve" or "collect") on a live or meeting;
     * a reservation is kept for a published one only, else refused with "closed". The count of
     * reservations after.
     */
    static int mark(Request request, String kind, JSONObject content, boolean on, String closed) throws ApiError {
        String userId = request.user().getString("id");
        String id = content.getString("id");
        JSONObject mine = request.store.first(kind, m -> id.equals(m.getString("contentId")) && userId.equals(m.getString("userId")));
        if (on && "reserve".equals(kind) && !"Publish".equals(content.getString("status"))) {
            throw ApiError.bad(closed);
        }
        if (on && mine == null) {
            JSONObject mark = new JSONObject();
            mark.put("userId", userId);
            mark.put("contentId", id);
            mark.put("contentType", content.getString("contentType"));
            mark.put("date", now());
            request.store.put(kind, mark);
        } else if (!on && mine != null) {
            request.store.remove(kind, mine.getString("id"));
        }
        return request.store.count("reserve", r -> id.equals(r.getString("contentId")));
    }

    /** Reserves (isReserve 1) or cancels the reservation of a published live; the count after. */
    private Object reserve(Request request) throws ApiError {
        return mark(request, "reserve", content(request, "live", request.text("liveReportId")),
                "1".equals(request.text("isReserve")), "直播已开始或已结束，无法预约");
    }

    /** Collects (isCollect 1) or uncollects a live or meeting. */
    private Object collect(Request request) throws ApiError {
        mark(request, "collect", anyContent(request, request.text("id")), "1".equals(request.text("isCollect")), null);
        return "";
    }

    /** The other published or running lives of the column this live belongs to ("columnId"). */
    private Object columnLives(Request request) throws ApiError {
        JSONObject live = content(request, "live", request.text("liveId"));
        String column = live.getString("columnId");
        List<JSONObject> lives = new ArrayList<>();
        if (column != null && !column.isEmpty()) {
            for (JSONObject other : request.store.find("live", l -> column.equals(l.getString("columnId"))
                    && !l.getString("id").equals(live.getString("id")) && !"Draft".equals(l.getString("status")))) {
                lives.add(view(request, other));
            }
        }
        return lives;
    }

    // ---- sharing ----

    /** A link to a live, meeting or column carrying the share code and the sharer ("…?id=…&shareCode=…&sharerId=…"). */
    private Object shareLink(Request request, String page) throws ApiError {
        request.user();
        // liveColumn and meetingColumn share a column, the other codes a live or meeting
        JSONObject record = request.text("shareCode").endsWith("Column")
                ? request.store.get("column", request.text("id")) : anyContent(request, request.text("id"));
        if (record == null) {
            throw ApiError.notFound("栏目不存在");
        }
        if (request.text("shareCode").isEmpty()) {
            throw ApiError.bad("分享类型错误");
        }
        return request.origin() + page + "?id=" + record.getString("id") + "&shareCode=" + request.text("shareCode")
                + "&sharerId=" + request.text("sharerId");
    }

    /**
     * The WeChat official-account QR code that opens linkUrl: kept as kind "wxQrcode", drawn as a
     * PNG file and answered with that file's URL.
     */
    private Object wxQrcode(Request request) throws ApiError {
        request.user();
        String link = request.text("linkUrl");
        if (link.isEmpty()) {
            throw ApiError.bad("链接不能为空");
        }
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(link, BarcodeFormat.QR_CODE, 240, 240);
        } catch (WriterException e) {
            throw ApiError.bad("二维码生成失败");
        }
        BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < matrix.getWidth(); x++) {
            for (int y = 0; y < matrix.getHeight(); y++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        Multipart.Part file = new Multipart.Part();
        file.fileName = "qrcode.png";
        file.bytes = FileRoutes.png(image);
        JSONObject qrcode = new JSONObject();
        for (String field : Arrays.asList("title", "description", "linkUrl", "picUrl")) {
            qrcode.put(field, request.text(field));
        }
        qrcode.put("url", FileRoutes.save(request, file));
        request.store.put("wxQrcode", qrcode);
        return qrcode.getString("url");
    }

    /**
     * One IM message per recipient in "tos" (kind "imMessage": from, to, type "custom",
     * customEvent and the share or user card).
     */
    private Object sendCustom(Request request) throws ApiError {
        JSONObject user = request.user();
        List<String> tos = request.list("tos");
        if (tos.isEmpty()) {
            throw ApiError.bad("请至少选择一个被分享人");
        }
        for (String to : tos) {
            if (request.store.get("user", to) == null) {
                throw ApiError.notFound("用户不存在");
            }
            JSONObject message = new JSONObject();
            message.put("from", user.getString("id"));
            message.put("to", to);
            message.put("type", "custom");
            message.put("customEvent", request.text("customEvent"));
            message.put("customShareMessage", request.json().getJSONObject("customShareMessage"));
            message.put("customUserCardMessage", request.json().getJSONObject("customUserCardMessage"));
            message.put("date", now());
            request.store.put("imMessage", message);
        }
        return "";
    }

    /** A file sent to the users in "tos" (comma separated): kept like an upload, one IM message each. */
    private Object sendAttachment(Request request) throws ApiError {
        JSONObject user = request.user();
        List<Multipart.Part> files = request.files("file");
        if (files.isEmpty()) {
            throw ApiError.bad("请选择文件");
        }
        String url = FileRoutes.save(request, files.get(0));
        for (String to : request.text("tos").split(",")) {
            if (to.trim().isEmpty()) {
                continue;
            }
            JSONObject message = new JSONObject();
            message.put("from", user.getString("id"));
            message.put("to", to.trim());
            message.put("type", request.text("type"));
            message.put("fileUrl", url);
            message.put("date", now());
            request.store.put("imMessage", message);
        }
        return "";
    }

    /**
     * The messages sent to a user by the two IM sends that the IM service has not taken yet, oldest
     * first, each handed over once, as the IM carries them: from, time (ms), type ("custom" with
     * customEvent and the card as customExts, or the file's type with its url).
     */
    private Object handOver(Request request) {
        List<JSONObject> handed = new ArrayList<>();
        for (JSONObject stored : request.store.find("imMessage", m -> request.text("userId").equals(m.getString("to")) && !m.getBooleanValue("handedOver"))) {
            stored.put("handedOver", true);
            JSONObject message = new JSONObject();
            message.put("from", stored.getString("from"));
            message.put("time", stored.getDate("date").getTime());
            message.put("type", stored.getString("type"));
            message.put("customEvent", stored.getString("customEvent"));
            JSONObject card = stored.getJSONObject("customShareMessage");
            message.put("customExts", card != null ? card : stored.getJSONObject("customUserCardMessage"));
            message.put("url", stored.getString("fileUrl"));
            handed.add(message);
        }
        return handed;
    }
}

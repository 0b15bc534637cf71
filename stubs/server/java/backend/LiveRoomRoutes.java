// Stand-in for the app's backend API: the live and meeting rooms (who is in them, entering and
// leaving, the host's session and its statistics and cloud records), the sign-ins, votes and
// quizzes run in them, likes and replays. Lives and meetings are LiveCreateRoutes' kinds "live"
// and "meet"; see ENDPOINTS.md.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class LiveRoomRoutes implements Routes {

    private static final String LR = "/pb/ctnmgms/api/livereport";
    private static final String MEET = "/pb/ctnmgms/api/meet";
    private static final String INFO = "/pb/ctnmgms/api/content/info";
    /** Where cloud records and meeting streams are served from (a record's fileUrl is this path). */
    static final String RECORDS = "/pb/filems/records/";
    static final String STREAMS = "/pb/filems/streams/";

    /** The first digit of an RTC uid tells the terminal: 5 Android phone, 7 a shared screen. */
    private static final int ANDROID_PHONE = 5;
    private static final int SHARE_SCREEN = 7;

    @Override
    public String[] seeds() {
        return new String[]{"seed/room.json"};
    }

    @Override
    public void register(Router router) {
        router.post("/pb/cmms/api/im/business/chat/room/users/page", this::onlinePage);
        router.get("/pb/cmms/api/im/business/chat/room/user", this::roomUser);
        router.get(INFO + "/getContentGuest", this::guests);
        router.get(INFO + "/getShareDetail", this::shareDetail);

        router.post(LR + "/interact/hostEnterLive", r -> hostEnter(r, "live", r.text("liveReportId")));
        router.post(LR + "/interact/hostLeaveLive", r -> hostLeave(r, "live", r.text("liveReportId")));
        router.post(LR + "/interact/audienceEnterLive", r -> audienceEnter(r, "live", r.text("liveReportId")));
        router.post(LR + "/interact/audienceLeaveLive", r -> audienceLeave(r, "live", r.text("liveReportId")));
        router.post(MEET + "/interact/hostEnterLive", r -> hostEnter(r, "meet", r.text("meetId")));
        router.post(MEET + "/interact/hostLeaveLive", r -> hostLeave(r, "meet", r.text("meetId")));
        router.post(MEET + "/interact/audienceEnterLive", r -> audienceEnter(r, "meet", r.text("meetId")));
        router.post(MEET + "/interact/audienceLeaveLive", r -> audienceLeave(r, "meet", r.text("meetId")));

        router.post(LR + "/info/updateIntroduce", this::updateIntroduce);
        router.get(LR + "/info/getIntroduce", r -> LiveCreateRoutes.content(r, "live", r.text("liveReportId")).getString("introduce"));
        router.get(INFO + "/getHostLiveTop", this::hostLiveTop);
        router.post(INFO + "/publicCloudRecord", this::publicCloudRecord);
        router.post(INFO + "/like", this::like);
        router.post(INFO + "/viewCloudRecord", this::viewCloudRecord);
        router.get(RECORDS + "{name}", this::recordFile);
        router.get(STREAMS + "{name}", this::streamFile);
        router.post(MEET + "/audience/collect", this::meetCollect);
        router.post(MEET + "/audience/reserve", this::meetReserve);
        router.get("/pb/ctnmgms/api/content/column/relation/meet/by/id", this::columnMeets);

        for (String kind : new String[]{"live", "meet"}) {
            String base = "live".equals(kind) ? LR : MEET;
            router.get(base + "/info/getCurrentInteractInfo", r -> currentInteract(r, kind));
            router.post(base + "/vote/addVote", r -> addInteract(r, kind, "vote"));
            router.get(base + "/vote/getVoteDetail", r -> interactDetail(r, "vote", r.text("voteId")));
            router.post(base + "/vote/answer", r -> answer(r, "vote", r.text("voteId"), r.text("itemId")));
            router.post(base + "/vote/endVote", r -> endInteract(r, "vote", r.text("voteId")));
            router.post(base + "/answer/addQuiz", r -> addInteract(r, kind, "quiz"));
            router.get(base + "/answer/getQuizDetail", r -> interactDetail(r, "quiz", r.text("quizId")));
            router.post(base + "/answer/answer", r -> answer(r, "quiz", r.text("quizId"), r.text("itemId")));
            router.post(base + "/answer/endQuiz", r -> endInteract(r, "quiz", r.text("quizId")));
            router.post(base + "/signin/addSignInOngoing", r -> addInteract(r, kind, "signIn"));
            router.get(base + "/signin/getSignInDetail", r -> interactDetail(r, "signIn", r.text("signInId")));
            router.post(base + "/signin/signIn", r -> answer(r, "signIn", r.text("signInId"), ""));
            router.post(base + "/signin/endSignIn", r -> endInteract(r, "signIn", r.text("signInId")));
        }
    }

    // ---- what a viewer of a room gets ----

    /**
     * The RTC uid of a user on a terminal: the terminal digit, then the user's number.
     */
    static int uid(String userId, int terminal) {
        // the number of an id such as user-2; any other id (a staff id such as user-s2) by its hash,
        // so that user-2 and user-s2 do not share a uid
        String digits = userId == null || !userId.matches("user-\\d+") ? "" : userId.substring(5);
        long number = digits.isEmpty() ? Math.abs((long) userId.hashCode()) : Long.parseLong(digits.length() > 8 ? digits.substring(digits.length() - 8) : digits);
        return (int) (terminal * 100000000L + number % 100000000L);
    }

    /**
     * The viewer's part of a live or meeting (LiveCreateRoutes.view adds it): the viewer's and the
     * host's RTC uids and tokens, the meeting's stream, cloud records stored as a path on this
     * server given as full addresses, and the fields a row of a list of lives shows.
     */
    static void putRoom(Request request, JSONObject out) {
        JSONObject viewer = request.userOrNull();
        String id = out.getString("id");
        if (viewer != null) {
            String viewerId = viewer.getString("id");
            out.put("currentUid", uid(viewerId, ANDROID_PHONE));
            out.put("token", "rtc-" + out.getString("channelNo") + "-" + viewerId);
            out.put("shareScreenUid", uid(viewerId, SHARE_SCREEN));
            out.put("shareScreenToken", "rtc-share-" + out.getString("channelNo") + "-" + viewerId);
        }
        out.put("hostUid", uid(out.getString("hostId"), ANDROID_PHONE));
        // a row of a list of lives (LiveItemInfo) reads these
        if (out.containsKey("reportName")) {
            out.put("name", out.getString("reportName"));
            out.put("cover", out.getString("coverUrl"));
            out.put("planStartTime", out.getString("reportPlanStartTime"));
            out.put("startTime", out.getString("reportPlanStartTime"));
        }
        if ("LARGE_CONFERENCE".equals(out.getString("contentType"))) {
            out.put("pushFlowLink", request.origin() + STREAMS + id + ".flv");
        }
        JSONArray records = out.getJSONArray("cloudRecordList");
        if (records != null) {
            JSONArray full = new JSONArray();
            for (int i = 0; i < records.size(); i++) {
                full.add(fullRecord(request, records.getJSONObject(i)));
            }
            out.put("cloudRecordList", full);
        }
    }

    private static JSONObject fullRecord(Request request, JSONObject record) {
        JSONObject copy = record.clone();
        String url = copy.getString("fileUrl");
        if (url != null && url.startsWith("/")) {
            copy.put("fileUrl", request.origin() + url);
        }
        return copy;
    }

    /** A user as a member of a room: the profile, the port's uid, and the viewer's follow flags. */
    private static JSONObject member(Request request, JSONObject user, int uid, String contentId) {
        JSONObject person = UserRoutes.person(user);
        String id = user.getString("id");
        JSONObject viewer = request.userOrNull();
        String viewerId = viewer == null ? "" : viewer.getString("id");
        person.remove("password");
        person.remove("imPassword");
        person.put("userId", id);
        person.put("uid", uid);
        person.put("terminalType", terminal(uid));
        person.put("isFollowed", FollowRoutes.follows(request.store, viewerId, id) ? 1 : 0);
        person.put("isFan", FollowRoutes.follows(request.store, id, viewerId) ? 1 : 0);
        JSONObject port = request.store.first("roomMember", m -> contentId.equals(m.getString("contentId")) && m.getIntValue("uid") == uid);
        person.put("temporaryGuest", port == null ? 0 : port.getIntValue("temporaryGuest"));
        return person;
    }

    private static String terminal(int uid) {
        switch (String.valueOf(uid).charAt(0)) {
            case '1':
                return "PCWeb";
            case '2':
                return "H5";
            case '3':
                return "Iphone";
            case '4':
                return "Ipad";
            case '5':
                return "AndroidPhone";
            case '6':
                return "AndroidPad";
            case '7':
                return "ShareScreen";
            default:
                return "Other";
        }
    }

    /** The members now in the room of a live or meeting (customQueryParams.liveReportId), a page of them. */
    private Object onlinePage(Request request) throws ApiError {
        request.user();
        String contentId = request.customQuery().getString("liveReportId");
        if (LiveCreateRoutes.anyContent(request.store, contentId) == null) {
            throw ApiError.notFound("直播不存在");
        }
        List<JSONObject> members = new ArrayList<>();
        for (JSONObject port : request.store.find("roomMember", m -> contentId.equals(m.getString("contentId")))) {
            JSONObject user = request.store.get("user", port.getString("userId"));
            if (user != null) {
                members.add(member(request, user, port.getIntValue("uid"), contentId));
            }
        }
        return Page.of(members, request);
    }

    /** One member of a room by userId or by uid (a user not in the room: their Android port). */
    private Object roomUser(Request request) throws ApiError {
        request.user();
        String contentId = request.text("liveReportId");
        String userId = request.text("userId");
        int uid = request.text("uid").isEmpty() ? 0 : Integer.parseInt(request.text("uid"));
        if (userId.isEmpty()) {
            JSONObject port = request.store.first("roomMember", m -> contentId.equals(m.getString("contentId")) && m.getIntValue("uid") == uid);
            if (port != null) {
                userId = port.getString("userId");
            } else {
                for (JSONObject user : request.store.all("user")) {
                    String id = user.getString("id");
                    if (uid(id, ANDROID_PHONE) == uid || uid(id, SHARE_SCREEN) == uid) {
                        userId = id;
                    }
                }
            }
        }
        JSONObject user = request.store.get("user", userId);
        if (user == null) {
            throw ApiError.notFound("用户不存在");
        }
        String found = userId;
        int port = uid;
        if (port == 0) {
            JSONObject member = request.store.first("roomMember", m -> contentId.equals(m.getString("contentId")) && found.equals(m.getString("userId")));
            port = member == null ? uid(found, ANDROID_PHONE) : member.getIntValue("uid");
        }
        return member(request, user, port, contentId);
    }

    /** The guests of a live or meeting, as the room lists them. */
    private Object guests(Request request) throws ApiError {
        JSONObject record = LiveCreateRoutes.anyContent(request, request.text("contentId"));
        List<JSONObject> guests = new ArrayList<>();
        JSONArray list = record.getJSONArray("guestList");
        for (int i = 0; list != null && i < list.size(); i++) {
            JSONObject guest = list.getJSONObject(i).clone();
            String userId = guest.getString("userId") == null ? guest.getString("id") : guest.getString("userId");
            JSONObject user = request.store.get("user", userId);
            if (user != null) {
                guest.put("name", user.getString("name"));
                guest.put("headPortrait", user.getString("headPortrait"));
            }
            guest.put("userId", userId);
            guests.add(guest);
        }
        return guests;
    }

    /** Opening a shared link: the visit is kept with its sharer and share code. */
    private Object shareDetail(Request request) throws ApiError {
        JSONObject viewer = request.user();
        JSONObject record = LiveCreateRoutes.anyContent(request, request.text("id"));
        JSONObject visit = new JSONObject();
        visit.put("contentId", record.getString("id"));
        visit.put("userId", viewer.getString("id"));
        visit.put("sharerId", request.text("sharerId"));
        visit.put("shareCode", request.text("shareCode"));
        visit.put("date", LiveCreateRoutes.now());
        request.store.put("shareVisit", visit);
        return record.getString("id");
    }

    // ---- entering and leaving ----

    private static JSONObject enter(Request request, String contentId, String userId, int uid, boolean host) {
        JSONObject port = request.store.first("roomMember", m -> contentId.equals(m.getString("contentId")) && m.getIntValue("uid") == uid);
        if (port == null) {
            port = new JSONObject();
            port.put("contentId", contentId);
            port.put("userId", userId);
            port.put("uid", uid);
        }
        port.put("host", host);
        port.put("temporaryGuest", "1".equals(request.text("temporaryGuest")) ? 1 : 0);
        port.put("enterMillis", System.currentTimeMillis());
        request.store.put("roomMember", port);
        return port;
    }

    /** The member's port leaves the room; the seconds it stayed. */
    private static long leave(Request request, String contentId, String userId, int uid) {
        JSONObject port = request.store.first("roomMember", m -> contentId.equals(m.getString("contentId"))
                && userId.equals(m.getString("userId")) && (uid == 0 || m.getIntValue("uid") == uid));
        if (port == null) {
            return 0;
        }
        request.store.remove("roomMember", port.getString("id"));
        return Math.max(0, (System.currentTimeMillis() - port.getLongValue("enterMillis")) / 1000);
    }

    private static int uidOf(Request request, String userId) {
        return request.text("uid").isEmpty() || "0".equals(request.text("uid")) ? uid(userId, ANDROID_PHONE) : Integer.parseInt(request.text("uid"));
    }

    private static void countOnline(Request request, JSONObject record) {
        String id = record.getString("id");
        int online = request.store.count("roomMember", m -> id.equals(m.getString("contentId")) && !m.getBooleanValue("host"));
        record.put("currentOnlinePers", online);
        record.put("maxOnlinePers", Math.max(online, record.getIntValue("maxOnlinePers")));
    }

    /** The host opens the room (a rehearsal with isRehearsal=1); the live runs from the first open. */
    private Object hostEnter(Request request, String kind, String id) throws ApiError {
        JSONObject user = request.user();
        JSONObject record = LiveCreateRoutes.content(request, kind, id);
        if (!user.getString("id").equals(record.getString("hostId"))) {
            throw ApiError.bad("您不是主持人");
        }
        String status = record.getString("status");
        if (!"Publish".equals(status) && !"Living".equals(status) && !"Rehearsal".equals(status)) {
            throw ApiError.bad("live".equals(kind) ? "直播已结束或未发布" : "会议已结束或未发布");
        }
        if (!"Living".equals(status)) {
            record.put("status", "1".equals(request.text("isRehearsal")) ? "Rehearsal" : "Living");
        }
        if (record.get("liveStartMillis") == null || !"Living".equals(status)) {
            record.put("liveStartMillis", System.currentTimeMillis());
            record.put("liveStartTime", LiveCreateRoutes.now());
        }
        enter(request, id, user.getString("id"), uidOf(request, user.getString("id")), true);
        return true;
    }

    /**
     * The host leaves; with isFinish=1 the live is over: it becomes Finish, its session is kept as
     * a private cloud record, and the statistics are counted.
     */
    private Object hostLeave(Request request, String kind, String id) throws ApiError {
        JSONObject user = request.user();
        JSONObject record = LiveCreateRoutes.content(request, kind, id);
        if (!user.getString("id").equals(record.getString("hostId"))) {
            throw ApiError.bad("您不是主持人");
        }
        leave(request, id, user.getString("id"), uidOf(request, user.getString("id")));
        JSONObject current = null;
        if ("1".equals(request.text("isFinish"))) {
            long start = record.get("liveStartMillis") == null ? System.currentTimeMillis() : record.getLongValue("liveStartMillis");
            long seconds = Math.max(1, (System.currentTimeMillis() - start) / 1000);
            record.put("status", "Finish");
            record.put("totalTimes", record.getLongValue("totalTimes") + seconds);
            JSONArray records = record.getJSONArray("cloudRecordList");
            if (records == null) {
                records = new JSONArray();
                record.put("cloudRecordList", records);
            }
            String recordId = request.store.newId("cloudRecord");
            JSONObject cloud = new JSONObject();
            cloud.put("id", recordId);
            cloud.put("recordName", record.getString("live".equals(kind) ? "reportName" : "meetName") + "（" + (records.size() + 1) + "）");
            cloud.put("fileUrl", RECORDS + recordId + ".mp4");
            // the app reads a record's times as "yyyy.MM.dd HH:mm"
            cloud.put("recordStartTime", new SimpleDateFormat("yyyy.MM.dd HH:mm").format(new Date(start)));
            cloud.put("recordEndTime", new SimpleDateFormat("yyyy.MM.dd HH:mm").format(new Date()));
            cloud.put("recordTimes", seconds);
            cloud.put("isPublic", 0);
            records.add(cloud);
            current = new JSONObject();
            current.put("id", recordId);
            current.put("live".equals(kind) ? "liveReportId" : "meetId", id);
            current.put("hostId", user.getString("id"));
            current.put("recordStartTime", cloud.getString("recordStartTime"));
            current.put("recordEndTime", cloud.getString("recordEndTime"));
            current.put("isFinish", 1);
            current.put("isPublic", 0);
            record.remove("liveStartMillis");
            for (JSONObject port : request.store.find("roomMember", m -> id.equals(m.getString("contentId")))) {
                request.store.remove("roomMember", port.getString("id"));
            }
        }
        List<JSONObject> audience = request.store.find("audience", a -> id.equals(a.getString("contentId")));
        long total = 0;
        for (JSONObject one : audience) {
            total += one.getLongValue("onlineTimes");
        }
        record.put("avgTimes", audience.isEmpty() ? 0 : (int) (total / audience.size()));
        record.put("totalPers", audience.size());
        countOnline(request, record);
        JSONObject out = LiveCreateRoutes.view(request, record);
        if (current != null) {
            out.put("currentCloudRecord", current);
        }
        return out;
    }

    /** A viewer enters: counted as a visit and kept as the content's audience. */
    private Object audienceEnter(Request request, String kind, String id) throws ApiError {
        JSONObject user = request.user();
        JSONObject record = LiveCreateRoutes.content(request, kind, id);
        String userId = user.getString("id");
        enter(request, id, userId, uidOf(request, userId), false);
        record.put("totalSize", record.getIntValue("totalSize") + 1);
        if (request.store.first("audience", a -> id.equals(a.getString("contentId")) && userId.equals(a.getString("userId"))) == null) {
            JSONObject audience = new JSONObject();
            audience.put("contentId", id);
            audience.put("contentType", record.getString("contentType"));
            audience.put("userId", userId);
            audience.put("userSource", "1".equals(request.text("temporaryGuest")) ? "guest" : "search");
            audience.put("onlineTimes", 0);
            request.store.put("audience", audience);
        }
        countOnline(request, record);
        return true;
    }

    /** A viewer leaves: the time spent is added to their audience record. */
    private Object audienceLeave(Request request, String kind, String id) throws ApiError {
        JSONObject user = request.user();
        JSONObject record = LiveCreateRoutes.content(request, kind, id);
        String userId = user.getString("id");
        long seconds = leave(request, id, userId, request.text("uid").isEmpty() ? 0 : Integer.parseInt(request.text("uid")));
        JSONObject audience = request.store.first("audience", a -> id.equals(a.getString("contentId")) && userId.equals(a.getString("userId")));
        if (audience != null) {
            audience.put("onlineTimes", audience.getLongValue("onlineTimes") + seconds);
        }
        countOnline(request, record);
        return LiveCreateRoutes.view(request, record);
    }

    // ---- introduction, likes, replays, the host's other lives ----

    private Object updateIntroduce(Request request) throws ApiError {
        JSONObject user = request.user();
        JSONObject record = LiveCreateRoutes.content(request, "live", request.text("id"));
        if (!user.getString("id").equals(record.getString("hostId"))) {
            throw ApiError.bad("无编辑权限");
        }
        record.put("introduce", request.text("introduce"));
        return true;
    }

    /** A like (kept per user and content) raises the content's like count. */
    private Object like(Request request) throws ApiError {
        JSONObject user = request.user();
        JSONObject record = LiveCreateRoutes.anyContent(request, request.text("contentId"));
        JSONObject like = new JSONObject();
        like.put("contentId", record.getString("id"));
        like.put("contentType", request.text("contentType"));
        like.put("userId", user.getString("id"));
        like.put("date", LiveCreateRoutes.now());
        request.store.put("like", like);
        record.put("likeNumbers", record.getIntValue("likeNumbers") + 1);
        return true;
    }

    /**
     * Watching the replays of a live or meeting: a first report (viewId empty) starts a viewing and
     * answers its id; a report with that id marks where the viewing ends.
     */
    private Object viewCloudRecord(Request request) throws ApiError {
        JSONObject user = request.user();
        JSONObject record = LiveCreateRoutes.anyContent(request, request.text("contentId"));
        String id = record.getString("id");
        String userId = user.getString("id");
        JSONObject view = request.store.get("recordView", request.text("viewId"));
        if (view == null) {
            view = new JSONObject();
            view.put("contentId", id);
            view.put("contentType", request.text("contentType"));
            view.put("userId", userId);
            view.put("startDate", LiveCreateRoutes.now());
            request.store.put("recordView", view);
        } else {
            view.put("endDate", LiveCreateRoutes.now());
        }
        record.put("recordPers", request.store.find("recordView", v -> id.equals(v.getString("contentId")))
                .stream().map(v -> v.getString("userId")).distinct().count());
        return view;
    }

    /**
     * The host makes the live's cloud record (the body is the current cloud record) public or
     * private; the content's records.
     */
    private Object publicCloudRecord(Request request) throws ApiError {
        JSONObject user = request.user();
        JSONObject body = request.json();
        String contentId = body.getString("liveReportId") != null ? body.getString("liveReportId") : body.getString("meetId");
        JSONObject record = LiveCreateRoutes.anyContent(request, contentId);
        if (!user.getString("id").equals(record.getString("hostId"))) {
            throw ApiError.bad("无操作权限");
        }
        JSONArray records = record.getJSONArray("cloudRecordList");
        JSONObject found = null;
        for (int i = 0; records != null && i < records.size(); i++) {
            if (records.getJSONObject(i).getString("id").equals(body.getString("id"))) {
                found = records.getJSONObject(i);
            }
        }
        if (found == null) {
            throw ApiError.notFound("回放不存在");
        }
        found.put("isPublic", body.getIntValue("isPublic") == 1 ? 1 : 0);
        List<JSONObject> out = new ArrayList<>();
        for (int i = 0; i < records.size(); i++) {
            out.add(fullRecord(request, records.getJSONObject(i)));
        }
        return out;
    }

    /** The host's other lives, running first, then upcoming by start time, then ended ones. */
    private Object hostLiveTop(Request request) throws ApiError {
        request.user();
        String contentId = request.text("contentId");
        String hostId = request.text("hostId");
        List<JSONObject> lives = request.store.find("live", l -> hostId.equals(l.getString("hostId")) && !contentId.equals(l.getString("id"))
                && ("Living".equals(l.getString("status")) || "Publish".equals(l.getString("status")) || "Finish".equals(l.getString("status"))));
        lives.sort(Comparator.comparingInt((JSONObject l) -> "Living".equals(l.getString("status")) ? 0 : "Publish".equals(l.getString("status")) ? 1 : 2)
                .thenComparing(l -> String.valueOf(l.getString("reportPlanStartTime"))));
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject live : lives) {
            JSONObject item = LiveCreateRoutes.view(request, live);
            item.put("reserveNumbers", item.get("reservePers"));
            out.add(item);
            if (out.size() == 6) {
                break;
            }
        }
        return out;
    }

    /** The file of a cloud record: an MP4 header giving the record's length. */
    private Object recordFile(Request request) throws ApiError {
        String name = request.text("name");
        for (String kind : new String[]{"live", "meet"}) {
            for (JSONObject content : request.store.all(kind)) {
                JSONArray records = content.getJSONArray("cloudRecordList");
                for (int i = 0; records != null && i < records.size(); i++) {
                    JSONObject record = records.getJSONObject(i);
                    if ((RECORDS + name).equals(record.getString("fileUrl"))) {
                        return new Raw(mp4(Math.max(1, record.getLongValue("recordTimes")) * 1000), "video/mp4");
                    }
                }
            }
        }
        throw ApiError.notFound("文件不存在");
    }

    /** A meeting's stream: data with no end that it announces. */
    private Object streamFile(Request request) throws ApiError {
        String name = request.text("name");
        String id = name.contains(".") ? name.substring(0, name.indexOf('.')) : name;
        if (request.store.get("meet", id) == null) {
            throw ApiError.notFound("直播流不存在");
        }
        return new Raw(new byte[]{'F', 'L', 'V', 1, 5, 0, 0, 0, 9}, "video/x-flv");
    }

    /** An ftyp box and a moov box holding an mvhd of this length (ms, timescale 1000). */
    static byte[] mp4(long durationMs) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            out.writeInt(16);
            out.writeBytes("ftyp");
            out.writeBytes("isom");
            out.writeInt(512);
            int mvhd = 8 + 100;
            out.writeInt(8 + mvhd);
            out.writeBytes("moov");
            out.writeInt(mvhd);
            out.writeBytes("mvhd");
            out.writeInt(0);
            out.writeInt(0);
            out.writeInt(0);
            out.writeInt(1000);
            out.writeInt((int) durationMs);
            out.write(new byte[100 - 20]);
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- meetings: collect, reserve, column ----

    private Object meetCollect(Request request) throws ApiError {
        LiveCreateRoutes.mark(request, "collect", LiveCreateRoutes.content(request, "meet", request.text("meetId")),
                "1".equals(request.text("isCollect")), null);
        return null;
    }

    private Object meetReserve(Request request) throws ApiError {
        return LiveCreateRoutes.mark(request, "reserve", LiveCreateRoutes.content(request, "meet", request.text("meetId")),
                "1".equals(request.text("isReserve")), "会议已开始或已结束，无法预约");
    }

    /** The other meetings of the column this meeting belongs to ("columnId"). */
    private Object columnMeets(Request request) throws ApiError {
        JSONObject meet = LiveCreateRoutes.content(request, "meet", request.text("meetId"));
        String column = meet.getString("columnId");
        List<JSONObject> meets = new ArrayList<>();
        if (column != null && !column.isEmpty()) {
            for (JSONObject other : request.store.find("meet", m -> column.equals(m.getString("columnId"))
                    && !m.getString("id").equals(meet.getString("id")) && !"Draft".equals(m.getString("status")))) {
                meets.add(LiveCreateRoutes.view(request, other));
            }
        }
        return meets;
    }

    // ---- sign-ins, votes, quizzes ----

    private static final SimpleDateFormat TIME = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /** Seconds an interaction still runs (0 once ended or run out). */
    private static int remaining(JSONObject interact) {
        if (!"Ongoing".equals(interact.getString("status"))) {
            return 0;
        }
        try {
            long created;
            synchronized (TIME) {
                created = TIME.parse(interact.getString("createDate")).getTime();
            }
            long left = interact.getIntValue("countDown") - (System.currentTimeMillis() - created) / 1000;
            return (int) Math.max(0, left);
        } catch (ParseException e) {
            return 0;
        }
    }

    /** A sign-in, vote or quiz by its id, or 404. */
    private static JSONObject interact(Request request, String kind, String id) throws ApiError {
        JSONObject interact = request.store.get(kind, id);
        if (interact == null) {
            throw ApiError.notFound("互动不存在");
        }
        return interact;
    }

    private static String typeName(String kind) {
        return "vote".equals(kind) ? "Vote" : "quiz".equals(kind) ? "Quiz" : "SignIn";
    }

    /** The newest sign-in, vote and quiz of a live or meeting, with the viewer's part and the time left. */
    private Object currentInteract(Request request, String contentKind) throws ApiError {
        String viewerId = request.user().getString("id");
        String contentId = request.text("live".equals(contentKind) ? "liveReportId" : "meetId");
        LiveCreateRoutes.content(request, contentKind, contentId);
        List<JSONObject> items = new ArrayList<>();
        for (String kind : new String[]{"signIn", "vote", "quiz"}) {
            List<JSONObject> all = request.store.find(kind, i -> contentId.equals(i.getString("contentId")));
            if (all.isEmpty()) {
                continue;
            }
            JSONObject newest = all.get(all.size() - 1);
            int left = remaining(newest);
            if (left == 0 && "Ongoing".equals(newest.getString("status"))) {
                newest.put("status", "Finished");
            }
            String id = newest.getString("id");
            JSONObject item = new JSONObject();
            item.put("id", id);
            item.put("interactType", typeName(kind));
            item.put("status", newest.getString("status"));
            item.put("countDown", left);
            item.put("createDate", newest.getString("createDate"));
            item.put("isAlreadyInteract", request.store.count(kind + "Answer", a -> id.equals(a.getString("interactId"))
                    && viewerId.equals(a.getString("userId"))) > 0 ? 1 : 0);
            items.add(item);
        }
        return items;
    }

    /**
     * The host starts a sign-in, vote or quiz (the one of its kind still running ends); options
     * are kept in the order sent, numbered from 1 (sort), with their ids.
     */
    private Object addInteract(Request request, String contentKind, String kind) throws ApiError {
        JSONObject user = request.user();
        String contentId = request.text("live".equals(contentKind) ? "liveReportId" : "meetId");
        JSONObject content = LiveCreateRoutes.content(request, contentKind, contentId);
        if (!user.getString("id").equals(content.getString("hostId"))) {
            throw ApiError.bad("只有主持人可以发起互动");
        }
        JSONArray items = request.json().getJSONArray("itemList");
        if (!"signIn".equals(kind)) {
            String title = request.text("vote".equals(kind) ? "voteTitle" : "quizTitle");
            if (title.isEmpty()) {
                throw ApiError.bad("vote".equals(kind) ? "请输入投票主题" : "请输入题目");
            }
            if (items == null || items.size() < 2) {
                throw ApiError.bad("请至少设置两个选项");
            }
        }
        for (JSONObject running : request.store.find(kind, i -> contentId.equals(i.getString("contentId")) && "Ongoing".equals(i.getString("status")))) {
            running.put("status", "Finished");
        }
        JSONObject interact = new JSONObject();
        interact.put("contentId", contentId);
        interact.put("live".equals(contentKind) ? "liveReportId" : "meetId", contentId);
        interact.put("countDown", request.json().getIntValue("countDown") > 0 ? request.json().getIntValue("countDown") : 600);
        interact.put("createDate", LiveCreateRoutes.now());
        interact.put("status", "Ongoing");
        if (!"signIn".equals(kind)) {
            interact.put("vote".equals(kind) ? "voteTitle" : "quizTitle", request.text("vote".equals(kind) ? "voteTitle" : "quizTitle"));
        }
        request.store.put(kind, interact);
        String id = interact.getString("id");
        JSONArray options = new JSONArray();
        for (int i = 0; items != null && i < items.size(); i++) {
            JSONObject option = new JSONObject();
            JSONObject sent = items.getJSONObject(i);
            option.put("id", id + "-item-" + (i + 1));
            option.put("vote".equals(kind) ? "voteId" : "quizId", id);
            option.put("itemName", sent.getString("itemName"));
            option.put("sort", i + 1);
            if ("quiz".equals(kind)) {
                option.put("isRightAnswer", sent.getIntValue("isRightAnswer") == 1 ? 1 : 0);
            }
            options.add(option);
        }
        interact.put("itemList", options);
        return interactDetail(request, kind, id);
    }

    /** An interaction with its counts: people who took part and each option's share in percent. */
    private Object interactDetail(Request request, String kind, String id) throws ApiError {
        request.user();
        JSONObject interact = interact(request, kind, id);
        if (remaining(interact) == 0 && "Ongoing".equals(interact.getString("status"))) {
            interact.put("status", "Finished");
        }
        JSONObject out = interact.clone();
        List<JSONObject> answers = request.store.find(kind + "Answer", a -> id.equals(a.getString("interactId")));
        if ("signIn".equals(kind)) {
            out.put("actualSignInPers", answers.size());
            out.put("modifyDate", interact.getString("endDate"));
            return out;
        }
        out.put("vote".equals(kind) ? "actualVotePers" : "answerPers", answers.size());
        JSONArray options = new JSONArray();
        JSONArray stored = interact.getJSONArray("itemList");
        for (int i = 0; stored != null && i < stored.size(); i++) {
            JSONObject option = stored.getJSONObject(i).clone();
            String itemId = option.getString("id");
            int chosen = (int) answers.stream().filter(a -> itemId.equals(a.getString("itemId"))).count();
            option.put("vote".equals(kind) ? "votePers" : "answerPers", chosen);
            option.put("percentage", answers.isEmpty() ? 0.0 : Math.round(chosen * 1000.0 / answers.size()) / 10.0);
            options.add(option);
        }
        out.put("itemList", options);
        return out;
    }

    /** A viewer signs in, votes or answers once while it runs. */
    private Object answer(Request request, String kind, String id, String itemId) throws ApiError {
        JSONObject user = request.user();
        JSONObject interact = interact(request, kind, id);
        if (remaining(interact) == 0) {
            interact.put("status", "Finished");
            throw ApiError.bad("活动已结束");
        }
        String userId = user.getString("id");
        if (request.store.count(kind + "Answer", a -> id.equals(a.getString("interactId")) && userId.equals(a.getString("userId"))) > 0) {
            throw ApiError.bad("您已参加该活动");
        }
        if (!"signIn".equals(kind)) {
            boolean known = false;
            JSONArray options = interact.getJSONArray("itemList");
            for (int i = 0; options != null && i < options.size(); i++) {
                known |= options.getJSONObject(i).getString("id").equals(itemId);
            }
            if (!known) {
                throw ApiError.bad("请选择选项");
            }
        }
        JSONObject answer = new JSONObject();
        answer.put("interactId", id);
        answer.put("itemId", itemId);
        answer.put("userId", userId);
        answer.put("date", LiveCreateRoutes.now());
        request.store.put(kind + "Answer", answer);
        return "";
    }

    /** The host ends a sign-in, vote or quiz. */
    private Object endInteract(Request request, String kind, String id) throws ApiError {
        JSONObject user = request.user();
        JSONObject interact = interact(request, kind, id);
        JSONObject content = LiveCreateRoutes.anyContent(request.store, interact.getString("contentId"));
        if (content == null || !user.getString("id").equals(content.getString("hostId"))) {
            throw ApiError.bad("只有主持人可以结束互动");
        }
        interact.put("status", "Finished");
        interact.put("endDate", LiveCreateRoutes.now());
        return "vote".equals(kind) ? (Object) true : "";
    }
}

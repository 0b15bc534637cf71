// Stand-in for the app's backend API: the signed-in user's own lists of lives and meetings as the
// my module reads them: published, reserved, invited to (a guest), liked, favourite, drafts
// (/pb/ctnmgms livereport and meet info), browsing history (/pb/ctnmgms/api/browseHistory), the
// sign-in sheets of finished ones (/pb/ctnmgms/api/content/info), reserving a meeting, and a
// representative's data centre (/pb/bgms/api/analysis). Records of its own: "like" and "history"
// (userId, contentId, contentType; history also daysAgo); it reads and writes LiveCreateRoutes'
// "live", "meet", "reserve", "collect", "audience" and "mail" (seed/my_content.json adds some).
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

public class MyContentRoutes implements Routes {

    private static final String LIVE_INFO = "/pb/ctnmgms/api/livereport/info";
    private static final String MEET_INFO = "/pb/ctnmgms/api/meet/info";
    private static final String ANALYSIS = "/pb/bgms/api/analysis";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy.MM.dd");
    /** The states a list shows when the app sends no statusList: all but drafts. */
    private static final List<String> NOT_DRAFT = Arrays.asList("Publish", "Living", "Finish", "Canceled", "Overdue");

    @Override
    public String[] seeds() {
        return new String[]{"seed/my_content.json"};
    }

    @Override
    public void register(Router router) {
        router.post(LIVE_INFO + "/getLiveReportPublish", r -> hosted(r, "live", false));
        router.post(MEET_INFO + "/getMeetPublish", r -> hosted(r, "meet", false));
        router.post(LIVE_INFO + "/getLiveReportDraft", r -> hosted(r, "live", true));
        router.post(MEET_INFO + "/getMeetDraft", r -> hosted(r, "meet", true));

        router.post(LIVE_INFO + "/getLiveReportReserve", r -> reserved(r, "live"));
        router.post(MEET_INFO + "/getMeetReserve", r -> reserved(r, "meet"));
        router.post("/pb/ctnmgms/api/content/info/reserve", this::reserveMeet);

        router.post(LIVE_INFO + "/getLiveReportBeInvited", r -> invited(r, "live"));
        router.post(MEET_INFO + "/getMeetBeInvited", r -> invited(r, "meet"));

        router.post(LIVE_INFO + "/getLiveReportLike", r -> marked(r, "live", "like"));
        router.post(MEET_INFO + "/getMeetLike", r -> marked(r, "meet", "like"));
        router.post(LIVE_INFO + "/getLiveReportCollect", r -> marked(r, "live", "collect"));
        router.post(MEET_INFO + "/getMeetCollect", r -> marked(r, "meet", "collect"));

        router.post("/pb/ctnmgms/api/browseHistory/pageList", this::history);
        router.post("/pb/ctnmgms/api/browseHistory/delete", this::deleteHistory);

        router.post("/pb/ctnmgms/api/content/info/getContentSignList", this::signList);

        router.post(ANALYSIS + "/liveReportAnalysis", r -> analysis(r, "live"));
        router.post(ANALYSIS + "/meetAnalysis", r -> analysis(r, "meet"));
        router.post(ANALYSIS + "/liveReportTop5Dept", r -> topDepartments(r, "live"));
        router.post(ANALYSIS + "/meetTop5Dept", r -> topDepartments(r, "meet"));
        router.post(ANALYSIS + "/getLiveReportsPage", r -> analysisPage(r, "live"));
        router.post(ANALYSIS + "/getMeetsPage", r -> analysisPage(r, "meet"));
        router.post(ANALYSIS + "/liveReportSendMail", r -> analysisMail(r, "LiveReportAnalysis"));
        router.post(ANALYSIS + "/meetSendMail", r -> analysisMail(r, "MeetAnalysis"));
    }

    // ---- rows

    /** A live or meeting as a row of the my lists (LiveItemInfo or MeetItemInfo) for the viewer. */
    static JSONObject row(Store store, JSONObject content, String viewerId) {
        if ("live".equals(kindOf(store, content))) {
            return HomeRoutes.liveItem(store, content, viewerId);
        }
        JSONObject item = MeetRoutes.meetItem(store, content, viewerId);
        for (String key : Arrays.asList("hostName", "hostHeadPortrait", "isNeedExpense", "meetPlanNo")) {
            item.put(key, content.get(key));
        }
        String contentType = content.getString("contentType");
        item.put("contentType", contentType == null ? "ACADEMIC_SEMINAR" : contentType);
        return item;
    }

    private static String kindOf(Store store, JSONObject content) {
        return store.get("live", content.getString("id")) == content ? "live" : "meet";
    }

    private static String nameField(String kind) {
        return "live".equals(kind) ? "reportName" : "meetName";
    }

    /** statusList of the filters, or every state but drafts when the app sends none. */
    private static List<String> states(JSONObject filters) {
        JSONArray list = filters.getJSONArray("statusList");
        return list == null || list.isEmpty() ? NOT_DRAFT : list.toJavaList(String.class);
    }

    /** The rows of these records, latest start first, a page of them. */
    private static JSONObject page(Request request, List<JSONObject> found, String viewerId) {
        found.sort(Comparator.comparing((JSONObject c) -> HomeRoutes.start(c)).reversed());
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject content : found) {
            rows.add(row(request.store, content, viewerId));
        }
        return Page.of(rows, request);
    }

    // ---- the viewer's own, reserved, invited, liked and favourite ones

    /**
     * The lives or meetings of hostId (default the viewer) whose name contains reportName /
     * meetName: drafts (the viewer's own only), or published ones in the states of statusList.
     */
    private Object hosted(Request request, String kind, boolean drafts) throws ApiError {
        String viewerId = request.user().getString("id");
        JSONObject filters = request.customQuery();
        String hostId = filters.getString("hostId") == null || filters.getString("hostId").isEmpty() ? viewerId : filters.getString("hostId");
        List<String> states = drafts ? Collections.singletonList("Draft") : states(filters);
        String name = filters.getString(nameField(kind));
        return page(request, request.store.find(kind, c -> (!drafts || viewerId.equals(hostId)) && hostId.equals(c.getString("hostId"))
                && states.contains(c.getString("status")) && Match.like(c, nameField(kind), name)), viewerId);
    }

    /** The lives or meetings the viewer reserved (isReserve 1; lives without it: any) in the states of statusList. */
    private Object reserved(Request request, String kind) throws ApiError {
        String viewerId = request.user().getString("id");
        JSONObject filters = request.customQuery();
        List<String> states = states(filters);
        boolean mine = filters.getIntValue("isReserve") == 1 || "meet".equals(kind);
        String name = filters.getString(nameField(kind));
        return page(request, request.store.find(kind, c -> states.contains(c.getString("status"))
                && Match.like(c, nameField(kind), name) && Match.eq(c, "hostId", filters.getString("hostId"))
                && (!mine || HomeRoutes.reserved(request.store, viewerId, c.getString("id")))), viewerId);
    }

    /** Reserves (isReserve 1, a published meeting only) or cancels the viewer's reservation of a meeting. */
    private Object reserveMeet(Request request) throws ApiError {
        LiveCreateRoutes.mark(request, "reserve", LiveCreateRoutes.content(request, "meet", request.text("id")),
                "1".equals(request.text("isReserve")), "会议已开始或已结束，无法预约");
        return "";
    }

    /** The lives or meetings of others that have the viewer among their guests, in the states of statusList. */
    private Object invited(Request request, String kind) throws ApiError {
        String viewerId = request.user().getString("id");
        JSONObject filters = request.customQuery();
        List<String> states = states(filters);
        String name = filters.getString(nameField(kind));
        return page(request, request.store.find(kind, c -> states.contains(c.getString("status"))
                && !viewerId.equals(c.getString("hostId")) && Match.like(c, nameField(kind), name)
                && guest(c, viewerId)), viewerId);
    }

    private static boolean guest(JSONObject content, String userId) {
        JSONArray guests = content.getJSONArray("guestList");
        for (int i = 0; guests != null && i < guests.size(); i++) {
            JSONObject guest = guests.getJSONObject(i);
            if (userId.equals(guest.getString("userId")) || userId.equals(guest.getString("id"))) {
                return true;
            }
        }
        return false;
    }

    /** The lives or meetings the viewer liked ("like") or made a favourite ("collect"), the latest mark first. */
    private Object marked(Request request, String kind, String mark) throws ApiError {
        String viewerId = request.user().getString("id");
        String name = request.customQuery().getString(nameField(kind));
        List<JSONObject> marks = request.store.find(mark, m -> viewerId.equals(m.getString("userId")));
        Collections.reverse(marks);
        List<JSONObject> rows = new ArrayList<>();
        Set<String> listed = new HashSet<>();
        for (JSONObject m : marks) {
            JSONObject content = request.store.get(kind, m.getString("contentId"));
            // a content liked several times (the room's like button) is listed once
            if (content != null && listed.add(content.getString("id")) && Match.like(content, nameField(kind), name)) {
                rows.add(row(request.store, content, viewerId));
            }
        }
        return Page.of(rows, request);
    }

    // ---- browsing history

    /**
     * The viewer's browsing history of one contentType whose name contains contentName, the
     * latest first, as a list of HistoryBean: dateType Today, ThisWeek (the last seven days) or
     * ThisMonth (earlier). A record is viewed "daysAgo" days before today.
     */
    private Object history(Request request) throws ApiError {
        String viewerId = request.user().getString("id");
        JSONObject filters = request.customQuery();
        String type = filters.getString("contentType");
        String name = filters.getString("contentName");
        List<JSONObject> views = request.store.find("history", h -> viewerId.equals(h.getString("userId"))
                && Match.eq(h, "contentType", type));
        views.sort(Comparator.comparingInt(h -> h.getIntValue("daysAgo")));
        List<JSONObject> beans = new ArrayList<>();
        for (JSONObject view : views) {
            JSONObject content = LiveCreateRoutes.anyContent(request.store, view.getString("contentId"));
            if (content == null) {
                continue;
            }
            boolean live = "LIVE_REPORT".equals(view.getString("contentType"));
            String contentName = content.getString(live ? "reportName" : "meetName");
            if (!Match.like(content, live ? "reportName" : "meetName", name)) {
                continue;
            }
            JSONObject item = row(request.store, content, viewerId);
            JSONObject bean = new JSONObject();
            bean.put("id", view.getString("id"));
            bean.put("contentId", content.getString("id"));
            bean.put("contentName", contentName);
            bean.put("contentCover", item.getString(live ? "reportCover" : "meetCover"));
            bean.put("contentStatus", content.getString("status"));
            bean.put("topicNames", content.getString("topicNames"));
            bean.put("guestShows", live ? "" : item.getString("guestShows"));
            bean.put("planStartDate", HomeRoutes.start(content).format(TIME));
            int days = view.getIntValue("daysAgo");
            bean.put("dateType", days == 0 ? "Today" : days < 7 ? "ThisWeek" : "ThisMonth");
            for (String key : Arrays.asList("roleType", "hostName", "hostHeadPortrait", "hostPosition", "hostDeptName", "totalSize")) {
                bean.put(key, content.get(key));
            }
            beans.add(bean);
        }
        return Page.of(beans, request).getJSONArray("records");
    }

    /** Removes the viewer's history records named in "ids" (comma separated); true. */
    private Object deleteHistory(Request request) throws ApiError {
        String viewerId = request.user().getString("id");
        for (String id : request.text("ids").split(",")) {
            JSONObject view = request.store.get("history", id.trim());
            if (view != null && viewerId.equals(view.getString("userId"))) {
                request.store.remove("history", view.getString("id"));
            }
        }
        return true;
    }

    // ---- sign-in sheets

    /** The lives and meetings of creatorId (the viewer) in state "status", the latest first, as SignInSheetBean. */
    private Object signList(Request request) throws ApiError {
        String viewerId = request.user().getString("id");
        JSONObject filters = request.customQuery();
        String creatorId = filters.getString("creatorId");
        Predicate<JSONObject> wanted = c -> viewerId.equals(creatorId) && viewerId.equals(c.getString("hostId"))
                && Match.eq(c, "status", filters.getString("status"));
        List<JSONObject> found = request.store.find("live", wanted);
        found.addAll(request.store.find("meet", wanted));
        found.sort(Comparator.comparing((JSONObject c) -> HomeRoutes.start(c)).reversed());
        List<JSONObject> records = new ArrayList<>();
        for (JSONObject content : found) {
            boolean live = "live".equals(kindOf(request.store, content));
            LocalDateTime start = HomeRoutes.start(content);
            JSONObject record = new JSONObject();
            record.put("id", content.getString("id"));
            record.put("name", content.getString(nameField(live ? "live" : "meet")));
            record.put("planNo", content.getString(live ? "planNo" : "meetPlanNo"));
            record.put("startTime", start.format(TIME));
            record.put("endTime", end(content, start).format(TIME));
            record.put("contentType", live ? "LIVE_REPORT" : "ACADEMIC_SEMINAR");
            records.add(record);
        }
        return Page.of(records, request);
    }

    /** When a live or meeting ends: its (planned) end, else two hours after the start. */
    private static LocalDateTime end(JSONObject content, LocalDateTime start) {
        for (String field : Arrays.asList("reportEndTime", "reportPlanEndTime", "meetEndTime", "meetPlanEndTime")) {
            String text = content.getString(field);
            if (text != null && !text.isEmpty()) {
                return LocalDateTime.parse(text, TIME);
            }
        }
        return start.plusHours(2);
    }

    // ---- data centre

    /**
     * The viewer's lives or meetings held (Living, Finish) between startDate and endDate
     * (yyyy.MM.dd, both days included); dates at the top of the body or in customQueryParams.
     */
    private static List<JSONObject> held(Request request, String kind) throws ApiError {
        String viewerId = request.user().getString("id");
        JSONObject filters = request.json().containsKey("startDate") ? request.json() : request.customQuery();
        LocalDate from = day(filters.getString("startDate"));
        LocalDate to = day(filters.getString("endDate"));
        if (from.isAfter(to)) {
            throw ApiError.bad("结束时间要大于等于开始时间");
        }
        List<JSONObject> found = request.store.find(kind, c -> viewerId.equals(c.getString("hostId"))
                && ("Living".equals(c.getString("status")) || "Finish".equals(c.getString("status")))
                && !HomeRoutes.start(c).toLocalDate().isBefore(from) && !HomeRoutes.start(c).toLocalDate().isAfter(to));
        found.sort(Comparator.comparing((JSONObject c) -> HomeRoutes.start(c)).reversed());
        return found;
    }

    private static LocalDate day(String text) throws ApiError {
        try {
            return LocalDate.parse(text == null ? "" : text.trim(), DAY);
        } catch (DateTimeParseException e) {
            throw ApiError.bad("日期格式不正确");
        }
    }

    /** Who watched this live or meeting ("audience"). */
    private static List<JSONObject> audience(Store store, JSONObject content) {
        String id = content.getString("id");
        return store.find("audience", a -> id.equals(a.getString("contentId")));
    }

    private static boolean doctor(Store store, String userId) {
        JSONObject user = store.get("user", userId);
        return user != null && "1".equals(user.getString("isDoctor"));
    }

    private static int minutes(JSONObject content) {
        LocalDateTime start = HomeRoutes.start(content);
        return (int) Duration.between(start, end(content, start)).toMinutes();
    }

    /**
     * AnalysisBean of the period: liveNum held, coverDocNum doctors who watched, micDocNum who
     * linked their mic, avgTimes minutes a session lasts, avgDocNum / avgDocReplayNum doctors
     * watching / replaying a session, avgDocOnlineTimes / avgDocReplayTimes minutes a doctor
     * watched / replayed, maxNum the largest audience.
     */
    private Object analysis(Request request, String kind) throws ApiError {
        List<JSONObject> held = held(request, kind);
        Set<String> covered = new HashSet<>();
        Set<String> linked = new HashSet<>();
        int minutes = 0;
        int watching = 0;
        int replaying = 0;
        int onlineSeconds = 0;
        int replaySeconds = 0;
        int max = 0;
        for (JSONObject content : held) {
            minutes += minutes(content);
            int audience = 0;
            for (JSONObject a : audience(request.store, content)) {
                if (!doctor(request.store, a.getString("userId"))) {
                    continue;
                }
                audience++;
                covered.add(a.getString("userId"));
                if (a.getIntValue("micLinkTimes") > 0) {
                    linked.add(a.getString("userId"));
                }
                onlineSeconds += a.getIntValue("onlineTimes");
                if (a.getIntValue("replayTimes") > 0) {
                    replaying++;
                    replaySeconds += a.getIntValue("replayTimes");
                }
            }
            watching += audience;
            max = Math.max(max, audience);
        }
        int n = held.size();
        JSONObject bean = new JSONObject();
        bean.put("liveNum", n);
        bean.put("coverDocNum", covered.size());
        bean.put("micDocNum", linked.size());
        bean.put("avgTimes", n == 0 ? 0 : minutes / n);
        bean.put("avgDocNum", n == 0 ? 0 : watching / n);
        bean.put("avgDocReplayNum", n == 0 ? 0 : replaying / n);
        bean.put("avgDocOnlineTimes", watching == 0 ? 0 : onlineSeconds / watching / 60);
        bean.put("avgDocReplayTimes", replaying == 0 ? 0 : replaySeconds / replaying / 60);
        bean.put("maxNum", max);
        return bean;
    }

    /** The five departments with the most doctors who watched in the period, as Top5DeptBean {dept, liveNum}. */
    private Object topDepartments(Request request, String kind) throws ApiError {
        Map<String, Set<String>> doctors = new LinkedHashMap<>();
        for (JSONObject content : held(request, kind)) {
            for (JSONObject a : audience(request.store, content)) {
                JSONObject user = request.store.get("user", a.getString("userId"));
                if (user != null && "1".equals(user.getString("isDoctor")) && user.getString("department") != null) {
                    doctors.computeIfAbsent(user.getString("department"), d -> new HashSet<>()).add(user.getString("id"));
                }
            }
        }
        List<Map.Entry<String, Set<String>>> ranked = new ArrayList<>(doctors.entrySet());
        ranked.sort((a, b) -> b.getValue().size() - a.getValue().size());
        List<JSONObject> top = new ArrayList<>();
        for (Map.Entry<String, Set<String>> entry : ranked.subList(0, Math.min(5, ranked.size()))) {
            JSONObject bean = new JSONObject();
            bean.put("dept", entry.getKey());
            bean.put("liveNum", entry.getValue().size());
            top.add(bean);
        }
        return top;
    }

    /** The period's lives or meetings with their figures, a page of AnalysisMeetBean records (seconds, counts). */
    private Object analysisPage(Request request, String kind) throws ApiError {
        List<JSONObject> records = new ArrayList<>();
        for (JSONObject content : held(request, kind)) {
            List<JSONObject> audience = audience(request.store, content);
            int online = 0;
            int mic = 0;
            for (JSONObject a : audience) {
                online += a.getIntValue("onlineTimes");
                mic += a.getIntValue("micLinkTimes");
            }
            String id = content.getString("id");
            JSONObject record = new JSONObject();
            record.put("id", id);
            String start = HomeRoutes.start(content).format(TIME);
            String cover = content.getString("coverUrl");
            if ("live".equals(kind)) {
                record.put("reportName", content.getString("reportName"));
                record.put("topicNames", content.getString("topicNames"));
                record.put("reportCover", cover);
                record.put("reportStartTime", start);
            } else {
                record.put("meetName", content.getString("meetName"));
                record.put("meetCover", cover);
                record.put("meetStartTime", start);
            }
            record.put("totalTimes", minutes(content) * 60);
            record.put("avgTimes", audience.isEmpty() ? 0 : online / audience.size());
            record.put("totalPers", audience.size());
            record.put("maxOnlinePers", audience.size());
            // the room counts each like into likeNumbers and keeps a "like" record too
            record.put("likeNumbers", Math.max(content.getIntValue("likeNumbers"), request.store.count("like", l -> id.equals(l.getString("contentId")))));
            record.put("micLinkTimes", mic);
            record.put("totalSize", content.getIntValue("totalSize"));
            records.add(record);
        }
        return Page.of(records, request);
    }

    /** Mails the period's figures to "email" (it must look like an address): a "mail" record. */
    private Object analysisMail(Request request, String data) throws ApiError {
        JSONObject user = request.user();
        String email = request.text("email");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw ApiError.bad("请先设置正确的邮箱");
        }
        day(request.text("startDate"));
        day(request.text("endDate"));
        JSONObject mail = new JSONObject();
        mail.put("to", email);
        mail.put("userId", user.getString("id"));
        mail.put("data", data);
        mail.put("startDate", request.text("startDate"));
        mail.put("endDate", request.text("endDate"));
        mail.put("date", LiveCreateRoutes.now());
        request.store.put("mail", mail);
        return "";
    }
}

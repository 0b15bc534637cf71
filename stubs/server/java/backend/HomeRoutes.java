// Stand-in for the app's backend API: the home tab (com.talnoLin.home) — banners, the live-report
// feed with its filters (lives of every seed, kind "live"; reservations are LiveCreateRoutes'),
// the hot strip, columns of both types, full-text search and its history, QR-code login on
// another device, speaker-certification reviews and the staff's monthly task figures. Seed:
// seed/home.json. Dates in the seed are relative to today ("dayOffset", "monthOffset"), so "this
// week" and "last month" always have records.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;

public class HomeRoutes implements Routes {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter MONTH = DateTimeFormatter.ofPattern("yyyy-MM");
    /** The order the feed and the meeting list show their records in when no quick filter sorts them. */
    private static final List<String> STATUS_ORDER = Arrays.asList("Living", "Publish", "Finish", "Canceled", "Overdue");
    /** A full-text search answers this many results per call; the app pages by the last "sort". */
    private static final int SEARCH_PAGE = 10;

    @Override
    public String[] seeds() {
        return new String[]{"seed/home.json"};
    }

    @Override
    public void register(Router router) {
        router.post("/pb/bgms/api/appConfig/advert/pageForApp", r -> banners(r, r.user()));
        router.post("/pb/bgms/api/appConfig/advert/page", r -> banners(r, null));
        router.get("/pb/bgms/api/appConfig/advert/picture/{id}", this::bannerPicture);
        router.get("/pb/ctnmgms/api/guest/content/channel/listAll", this::channels);
        router.post("/pb/ctnmgms/api/livereport/info/getLiveReportHome", r -> lives(r, r.user()));
        router.post("/pb/ctnmgms/api/livereport/info/getLiveReportForTourist", r -> lives(r, null));
        router.post("/pb/ctnmgms/api/livereport/info/getHotContent", r -> hotContent(r, r.user()));
        router.post("/pb/ctnmgms/api/livereport/info/getHotContentForTourist", r -> hotContent(r, null));
        router.post("/pb/ctnmgms/api/content/column/page", r -> columnPage(r, r.user()));
        router.post("/pb/ctnmgms/api/guest/content/column/page", r -> columnPage(r, null));
        router.get("/pb/ctnmgms/api/content/column/{id}", this::column);

        router.get("/pb/ctnmgms/api/content/info/topn", this::hotWords);
        router.get("/pb/ctnmgms/api/content/info/getSearchHistory", this::searchHistory);
        router.post("/pb/ctnmgms/api/content/info/clearSearchHistory", this::clearSearchHistory);
        router.get("/pb/ctnmgms/api/content/info/getFullTextByKeyword", this::relatedWords);
        router.post("/pb/ctnmgms/api/content/info/getFullTextContent", this::fullTextContent);

        router.post("/pb/ssoms/api/app/login/scanCodeLogin", this::scanCodeLogin);

        router.post("/pb/cmms/api/yellowV/audit/wait/audit/count", this::auditCount);
        router.get("/pb/cmms/api/yellowV/audit/overview", this::auditOverview);
        router.post("/pb/cmms/api/yellowV/audit/page", this::auditPage);

        router.get("/pb/cmms/api/staff/task/app/current/user/bu/name", this::buName);
        router.get("/pb/cmms/api/staff/task/app/overview", this::taskOverview);
        router.get("/pb/cmms/api/staff/task/app/small/meeting/details", r -> meetingDetails(r, "small"));
        router.get("/pb/cmms/api/staff/task/app/city/meeting/details", r -> meetingDetails(r, "city"));
        router.get("/pb/cmms/api/staff/task/app/pull/new/overview", this::pullNewOverview);
    }

    // ---- banners and channels

    /**
     * Published banners for the role in customQueryParams ("DOCTOR" for guests and doctors); an
     * employee also gets those of their department ("deptName"), or of no department.
     */
    private Object banners(Request request, JSONObject viewer) {
        JSONObject filters = request.customQuery();
        String role = filters.getString("roleType");
        String dept = filters.getString("deptName");
        List<JSONObject> found = request.store.find("banner", b -> Match.eq(b, "showStatus", filters.getString("showStatus"))
                && Match.eq(b, "roleType", role)
                && ("EMPLOYEE".equals(role) ? b.getString("deptName").isEmpty() || b.getString("deptName").equals(dept)
                : true));
        found.sort(Comparator.comparingInt(b -> b.getIntValue("sort")));
        return Page.of(found, request, record -> {
            JSONObject banner = new JSONObject(record);
            banner.put("advertPicUrl", request.origin() + "/pb/bgms/api/appConfig/advert/picture/" + banner.getString("id"));
            return banner;
        });
    }

    /** A banner's picture: a PNG in the banner's colour. */
    private Object bannerPicture(Request request) throws ApiError {
        JSONObject banner = request.store.get("banner", request.text("id"));
        if (banner == null) {
            throw ApiError.notFound("图片不存在");
        }
        BufferedImage image = new BufferedImage(690, 280, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(Color.decode(banner.getString("color")));
        graphics.fillRect(0, 0, image.getWidth(), image.getHeight());
        graphics.dispose();
        return new Raw(FileRoutes.png(image), "image/png");
    }

    private Object channels(Request request) {
        List<JSONObject> all = request.store.all("channel");
        all.sort(Comparator.comparingInt(c -> c.getIntValue("sort")));
        List<JSONObject> channels = new ArrayList<>();
        for (JSONObject channel : all) {
            JSONObject bean = new JSONObject();
            bean.put("id", channel.getString("id"));
            bean.put("channelName", channel.getString("channelName"));
            channels.add(bean);
        }
        return channels;
    }

    // ---- the live-report feed

    /**
     * The feed (see feed), also filtered by the customQueryParams reportName, hostId and isReserve
     * (the viewer's reservations); a live's areas are its departments.
     */
    private Object lives(Request request, JSONObject viewer) {
        JSONObject q = request.customQuery();
        String viewerId = viewer == null ? null : viewer.getString("id");
        return feed(request, q, "live", live -> Match.like(live, "reportName", q.getString("reportName"))
                        && Match.eq(live, "hostId", q.getString("hostId"))
                        && (q.getIntValue("isReserve") != 1 || reserved(request.store, viewerId, live.getString("id"))),
                HomeRoutes::deptNames, live -> liveItem(request.store, live, viewerId));
    }

    /**
     * The lives ("live") of the feed or the meetings ("meet") of the meeting list, drafts left out,
     * that pass the caller's own tests and then the customQueryParams both lists send (only those
     * the app sets): channelId, statusList, isHasCredit (1 with credit, 0 without), quickType (Hot:
     * most viewed first, New: latest first, Record: ended and recorded), quickDate (ThisWeek,
     * LastWeek, ThisMonth, LastMonth), startDate/endDate (yyyy-MM, both months included), areaList
     * (one of the record's areas is in it; isAreaAllSelect 1 drops it) and deptList (the business
     * units' codes; isDeptAllSelect 1 drops it). A page of them, as the caller's items.
     */
    static JSONObject feed(Request request, JSONObject q, String kind, Predicate<JSONObject> own,
            Function<JSONObject, List<String>> areas, Function<JSONObject, JSONObject> item) {
        List<String> statusList = strings(q.getJSONArray("statusList"));
        List<String> areaList = strings(q.getJSONArray("areaList"));
        List<String> deptList = strings(q.getJSONArray("deptList"));
        boolean allAreas = q.getIntValue("isAreaAllSelect") == 1;
        boolean allDepts = q.getIntValue("isDeptAllSelect") == 1;
        String quickType = q.getString("quickType");
        LocalDate[] window = window(q.getString("quickDate"));
        LocalDate[] range = monthRange(q.getString("startDate"), q.getString("endDate"));
        List<JSONObject> found = request.store.find(kind, c -> !"Draft".equals(c.getString("status")) && own.test(c)
                && Match.eq(c, "channelId", q.getString("channelId"))
                && (!q.containsKey("statusList") || statusList.contains(c.getString("status")))
                && (!q.containsKey("isHasCredit") || (c.getIntValue("credit") > 0) == (q.getIntValue("isHasCredit") == 1))
                && (!"Record".equals(quickType) || "Finish".equals(c.getString("status")) && recorded(c))
                && within(start(c).toLocalDate(), window)
                && within(start(c).toLocalDate(), range)
                && (allAreas || areaList.isEmpty() || overlaps(areas.apply(c), areaList))
                && (allDepts || deptList.isEmpty() || deptList.contains(c.getString("buCode"))));
        if ("Hot".equals(quickType)) {
            found.sort(Comparator.comparingInt((JSONObject c) -> c.getIntValue("totalSize")).reversed());
        } else if ("New".equals(quickType)) {
            found.sort(Comparator.comparing(HomeRoutes::start).reversed());
        } else {
            // Live first, then the coming ones soonest first, then the ended ones latest first.
            found.sort(Comparator.comparingInt((JSONObject c) -> STATUS_ORDER.indexOf(c.getString("status")))
                    .thenComparingLong(c -> ("Finish".equals(c.getString("status")) ? -1 : 1)
                            * start(c).toEpochSecond(ZoneOffset.UTC)));
        }
        return Page.of(found, request, item);
    }

    /** Lives marked hot (most viewed first) and then the hot live columns, as the hot strip shows them. */
    private Object hotContent(Request request, JSONObject viewer) {
        String viewerId = viewer == null ? null : viewer.getString("id");
        String text = request.customQuery().getString("searchText");
        List<JSONObject> hot = new ArrayList<>();
        List<JSONObject> lives = request.store.find("live", live -> live.getBooleanValue("hot")
                && Match.like(live, "reportName", text));
        lives.sort(Comparator.comparingInt((JSONObject live) -> live.getIntValue("totalSize")).reversed());
        for (JSONObject live : lives) {
            JSONObject item = liveItem(request.store, live, viewerId);
            item.put("belongType", "LiveReport");
            hot.add(item);
        }
        hot.addAll(hotColumns(request.store, "LIVE_REPORT", text, viewerId));
        return Page.of(hot, request);
    }

    /**
     * The hot columns of a type ("LIVE_REPORT", "ACADEMIC_SEMINAR") whose name contains the text,
     * as the hot strip shows them: with the state of the liveliest item and whether any was recorded.
     */
    static List<JSONObject> hotColumns(Store store, String columnType, String text, String viewerId) {
        List<JSONObject> hot = new ArrayList<>();
        for (JSONObject column : store.find("column", c -> c.getBooleanValue("hot")
                && columnType.equals(c.getString("columnType")) && Match.like(c, "columnName", text))) {
            JSONObject state = columnBean(store, column, viewerId);
            JSONObject item = new JSONObject();
            item.put("id", column.getString("id"));
            item.put("belongType", "ColumnName");
            item.put("name", column.getString("columnName"));
            item.put("classIntro", column.getString("classIntro"));
            item.put("cover", column.getString("albumnCoverUrl"));
            item.put("status", state.getString("liveState"));
            item.put("isRecorded", state.getBooleanValue("recorded"));
            hot.add(item);
        }
        return hot;
    }

    // ---- columns

    /** Columns by customQueryParams: columnName, creatorName, presenterNames and hospital contain, columnType equals. */
    private Object columnPage(Request request, JSONObject viewer) {
        JSONObject q = request.customQuery();
        String viewerId = viewer == null ? null : viewer.getString("id");
        List<JSONObject> beans = new ArrayList<>();
        for (JSONObject column : request.store.find("column", c -> Match.like(c, "columnName", q.getString("columnName"))
                && Match.eq(c, "columnType", q.getString("columnType"))
                && Match.like(c, "creatorName", q.getString("creatorName"))
                && Match.like(c, "hospital", q.getString("hospital")))) {
            JSONObject bean = columnBean(request.store, column, viewerId);
            if (Match.like(bean, "presenterNames", q.getString("presenterNames"))) {
                beans.add(bean);
            }
        }
        return Page.of(beans, request);
    }

    private Object column(Request request) throws ApiError {
        JSONObject column = request.store.get("column", request.text("id"));
        if (column == null) {
            throw ApiError.notFound("专栏不存在");
        }
        JSONObject viewer = request.userOrNull();
        return columnBean(request.store, column, viewer == null ? null : viewer.getString("id"));
    }

    /**
     * A column as ColumnInfoBean: its items (lives or meetings) with the viewer's reservations, its
     * presenters, and the state of its liveliest item.
     */
    static JSONObject columnBean(Store store, JSONObject column, String viewerId) {
        JSONObject bean = new JSONObject();
        for (String key : Arrays.asList("id", "columnName", "columnType", "albumnCoverUrl", "classIntro")) {
            bean.put(key, column.get(key));
        }
        boolean lives = "LIVE_REPORT".equals(column.getString("columnType"));
        List<JSONObject> items = new ArrayList<>();
        String state = null;
        boolean recorded = false;
        for (String id : strings(column.getJSONArray("contentIds"))) {
            JSONObject content = store.get(lives ? "live" : "meet", id);
            if (content == null) {
                continue;
            }
            items.add(contentItem(store, content, lives, viewerId));
            String status = content.getString("status");
            if (state == null || STATUS_ORDER.indexOf(status) < STATUS_ORDER.indexOf(state)) {
                state = status;
            }
            recorded |= recorded(content);
        }
        bean.put("contentData", items);
        bean.put("liveState", state);
        bean.put("recorded", recorded);
        List<JSONObject> presenters = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (String userId : strings(column.getJSONArray("presenterIds"))) {
            JSONObject user = store.get("user", userId);
            if (user == null) {
                continue;
            }
            JSONObject presenter = new JSONObject();
            presenter.put("id", userId);
            presenter.put("userId", userId);
            presenter.put("name", user.getString("name"));
            presenter.put("headPortrait", user.getString("headPortrait"));
            presenter.put("hospital", "1".equals(user.getString("isDoctor")) ? user.getString("hospital") : user.getString("buName"));
            presenter.put("isYellowV", user.getIntValue("isYellowV"));
            presenters.add(presenter);
            names.add(user.getString("name"));
        }
        bean.put("presenterList", presenters);
        bean.put("presenterNames", String.join(",", names));
        return bean;
    }

    /** A live or meeting as a column's item and a meeting search result (ContentDataDTO). */
    private static JSONObject contentItem(Store store, JSONObject content, boolean live, String viewerId) {
        String id = content.getString("id");
        JSONObject item = new JSONObject();
        item.put("id", id);
        item.put("name", content.getString(live ? "reportName" : "meetName"));
        item.put("topicNames", content.getString("topicNames"));
        item.put("cover", cover(content));
        item.put("planStartTime", start(content).format(TIME));
        item.put("status", content.getString("status"));
        item.put("hostId", content.getString("hostId"));
        item.put("totalSize", content.getIntValue("totalSize"));
        item.put("isReserve", live && reserved(store, viewerId, id) ? 1 : 0);
        item.put("reserveNumbers", reserveNumbers(store, content));
        item.put("isRecorded", recorded(content));
        return item;
    }

    // ---- search

    private Object hotWords(Request request) {
        List<JSONObject> words = request.store.all("hotWord");
        words.sort(Comparator.comparingInt(w -> w.getIntValue("sort")));
        List<JSONObject> beans = new ArrayList<>();
        for (JSONObject word : words) {
            JSONObject bean = new JSONObject();
            bean.put("hotSearchName", word.getString("hotSearchName"));
            beans.add(bean);
        }
        return beans;
    }

    /** The signed-in user's searches, latest first, each keyword once; none for a guest. */
    private Object searchHistory(Request request) {
        JSONObject viewer = request.userOrNull();
        List<JSONObject> beans = new ArrayList<>();
        if (viewer == null) {
            return beans;
        }
        List<JSONObject> history = request.store.find("searchHistory", h -> viewer.getString("id").equals(h.getString("userId")));
        history.sort(Comparator.comparingLong((JSONObject h) -> h.getLongValue("time")).reversed());
        List<String> seen = new ArrayList<>();
        for (JSONObject entry : history) {
            if (!seen.contains(entry.getString("keyword"))) {
                seen.add(entry.getString("keyword"));
                JSONObject bean = new JSONObject();
                bean.put("keyword", entry.getString("keyword"));
                beans.add(bean);
            }
        }
        return beans;
    }

    private Object clearSearchHistory(Request request) throws ApiError {
        String userId = request.user().getString("id");
        for (JSONObject entry : request.store.find("searchHistory", h -> userId.equals(h.getString("userId")))) {
            request.store.remove("searchHistory", entry.getString("id"));
        }
        return "操作成功";
    }

    /** Titles of lives, meetings and columns and names of users that contain the keyword, with it marked. */
    private Object relatedWords(Request request) {
        String keyword = request.text("keyword");
        List<JSONObject> words = new ArrayList<>();
        if (keyword.isEmpty()) {
            return words;
        }
        List<String> seen = new ArrayList<>();
        String[][] sources = {{"live", "reportName", "live_report"}, {"meet", "meetName", "academic_seminar"},
                {"column", "columnName", "column"}, {"user", "name", "recommended_friends"}};
        for (String[] source : sources) {
            for (JSONObject record : request.store.find(source[0], r -> Match.like(r, source[1], keyword))) {
                String text = record.getString(source[1]);
                if ("user".equals(source[0]) && !UserRoutes.registered(record) || seen.contains(text)) {
                    continue;
                }
                seen.add(text);
                JSONObject bean = new JSONObject();
                bean.put("keywords", text);
                bean.put("keywordsHighlight", text.replace(keyword, "<em>" + keyword + "</em>"));
                bean.put("type", source[2]);
                words.add(bean);
            }
        }
        return words;
    }

    /**
     * Results of one kind ("type": LIVE_REPORT lives and live columns, ACADEMIC_SEMINAR meetings
     * and meeting columns, RECOMMENDED_FRIENDS users) whose title or name contains the keyword, ten
     * at a time after the "lastSorts" the app sends back. A first search (firstSearch 1) by a
     * signed-in user goes into their history.
     */
    private Object fullTextContent(Request request) {
        String keyword = request.text("keyword");
        String type = request.text("type");
        JSONObject viewer = request.userOrNull();
        String viewerId = viewer == null ? null : viewer.getString("id");
        if (viewer != null && request.json().getIntValue("firstSearch") == 1 && !keyword.isEmpty()) {
            JSONObject entry = new JSONObject();
            entry.put("userId", viewerId);
            entry.put("keyword", keyword);
            entry.put("time", System.nanoTime());
            request.store.put("searchHistory", entry);
        }
        List<JSONObject> results = new ArrayList<>();
        switch (type) {
            case "LIVE_REPORT":
                for (JSONObject live : request.store.find("live", l -> Match.like(l, "reportName", keyword) && !"Draft".equals(l.getString("status")))) {
                    JSONObject item = liveItem(request.store, live, viewerId);
                    item.put("isNeedExpense", live.getBooleanValue("isNeedExpense") ? 1 : 0);
                    results.add(result(live.getString("id"), "live_report", item));
                }
                columnResults(request.store, "LIVE_REPORT", keyword, viewerId, results);
                break;
            case "ACADEMIC_SEMINAR":
                for (JSONObject meeting : request.store.find("meet", m -> Match.like(m, "meetName", keyword) && !"Draft".equals(m.getString("status")))) {
                    JSONObject item = contentItem(request.store, meeting, false, viewerId);
                    item.put("guests", meeting.getJSONArray("guestList"));
                    results.add(result(meeting.getString("id"), "academic_seminar", item));
                }
                columnResults(request.store, "ACADEMIC_SEMINAR", keyword, viewerId, results);
                break;
            case "RECOMMENDED_FRIENDS":
                for (JSONObject user : request.store.find("user", u -> UserRoutes.registered(u) && Match.like(u, "name", keyword)
                        && !u.getString("id").equals(viewerId))) {
                    results.add(result(user.getString("id"), "recommended_friends", friend(request.store, user, viewerId)));
                }
                break;
            default:
                break;
        }
        for (int i = 0; i < results.size(); i++) {
            results.get(i).put("sort", new JSONArray(Arrays.asList(String.valueOf(i + 1))));
        }
        int from = 0;
        List<String> last = strings(request.json().getJSONArray("lastSorts"));
        if (!last.isEmpty()) {
            from = Math.min(results.size(), Integer.parseInt(last.get(0)));
        }
        return new ArrayList<>(results.subList(from, Math.min(results.size(), from + SEARCH_PAGE)));
    }

    private static void columnResults(Store store, String columnType, String keyword, String viewerId, List<JSONObject> results) {
        String key = "LIVE_REPORT".equals(columnType) ? "live_report_column" : "academic_seminar_column";
        for (JSONObject column : store.find("column", c -> columnType.equals(c.getString("columnType"))
                && Match.like(c, "columnName", keyword))) {
            results.add(result(column.getString("id"), key, columnBean(store, column, viewerId)));
        }
    }

    private static JSONObject result(String id, String type, JSONObject content) {
        JSONObject result = new JSONObject();
        result.put("id", id);
        result.put("type", type);
        result.put(type, content);
        return result;
    }

    private static JSONObject friend(Store store, JSONObject user, String viewerId) {
        String id = user.getString("id");
        JSONObject bean = new JSONObject();
        bean.put("id", id);
        bean.put("name", user.getString("name"));
        bean.put("headPortrait", user.getString("headPortrait"));
        bean.put("isDoctor", "1".equals(user.getString("isDoctor")) ? 1 : 0);
        bean.put("hospital", user.getString("hospital"));
        bean.put("department", user.getString("department"));
        bean.put("position", "1".equals(user.getString("isDoctor")) ? user.getString("title") : user.getString("position"));
        bean.put("personalSignature", user.getString("personalSignature"));
        boolean follows = FollowRoutes.follows(store, viewerId, id);
        bean.put("isFollower", follows ? 1 : 0);
        // 2: each follows the other; 1: only the viewer follows (the app reads above 1 as mutual)
        bean.put("isMutualFollower", !follows ? 0 : FollowRoutes.follows(store, id, viewerId) ? 2 : 1);
        return bean;
    }

    // ---- QR-code login on another device

    /**
     * The signed-in user answers a login QR code shown on another device ("loginQrCodId"): state
     * TO_BE_CONFIRMED (scanned), CONFIRMED or CANCEL. A doctor who is not verified by real name
     * cannot confirm, and a code that was confirmed or cancelled is spent.
     */
    private Object scanCodeLogin(Request request) throws ApiError {
        JSONObject user = request.user();
        JSONObject code = request.store.get("loginQrCode", request.text("loginQrCodId"));
        if (code == null || "CONFIRMED".equals(code.getString("state")) || "CANCEL".equals(code.getString("state"))) {
            throw ApiError.bad("二维码已失效，请刷新后重新扫描");
        }
        String state = request.text("state");
        if (!Arrays.asList("TO_BE_CONFIRMED", "CONFIRMED", "CANCEL").contains(state)) {
            throw ApiError.bad("无效的状态");
        }
        if ("CONFIRMED".equals(state) && "1".equals(user.getString("isDoctor")) && user.getIntValue("isRealName") != 1) {
            throw ApiError.bad("请先完成实名认证");
        }
        code.put("state", state);
        code.put("userId", user.getString("id"));
        code.put("platform", request.text("platform"));
        return null;
    }

    // ---- speaker-certification reviews

    /** Whether the signed-in user may review, and how many applications wait. */
    private Object auditCount(Request request) throws ApiError {
        JSONObject user = request.user();
        JSONObject count = new JSONObject();
        boolean auditor = request.store.get("yellowVAuditor", user.getString("id")) != null;
        count.put("hasPermission", auditor ? 1 : 0);
        count.put("waitAuditTaskCount", auditor ? request.store.count("yellowVAudit", a -> "commit".equals(a.getString("status"))) : 0);
        return count;
    }

    /** The month's ("date", yyyy-MM) applications: submitted (commit) and reviewed (audited). */
    private Object auditOverview(Request request) throws ApiError {
        auditor(request);
        String date = request.text("date");
        JSONObject overview = new JSONObject();
        overview.put("hasPermission", 1);
        overview.put("commit", request.store.count("yellowVAudit", a -> inMonth(a, date)));
        overview.put("audited", request.store.count("yellowVAudit", a -> inMonth(a, date) && !"commit".equals(a.getString("status"))));
        overview.put("waitAuditTaskCount", request.store.count("yellowVAudit", a -> "commit".equals(a.getString("status"))));
        return overview;
    }

    /** The month's applications (customQueryParams "date"), or only the waiting ones (status "commit"); latest first. */
    private Object auditPage(Request request) throws ApiError {
        auditor(request);
        JSONObject q = request.customQuery();
        List<JSONObject> found = request.store.find("yellowVAudit", a -> inMonth(a, q.getString("date"))
                && Match.eq(a, "status", q.getString("status")));
        found.sort(Comparator.comparing(HomeRoutes::commitTime).reversed());
        List<JSONObject> records = new ArrayList<>();
        for (JSONObject audit : found) {
            JSONObject record = new JSONObject();
            for (String key : Arrays.asList("name", "headPortrait", "mobileNo", "hospital", "department", "title", "status")) {
                record.put(key, audit.get(key));
            }
            record.put("commitTime", commitTime(audit).format(TIME));
            records.add(record);
        }
        return Page.of(records, request);
    }

    private static void auditor(Request request) throws ApiError {
        if (request.store.get("yellowVAuditor", request.user().getString("id")) == null) {
            throw ApiError.bad("没有审核权限");
        }
    }

    private static LocalDateTime commitTime(JSONObject audit) {
        return YearMonth.now().plusMonths(audit.getIntValue("monthOffset"))
                .atDay(Math.min(audit.getIntValue("day"), YearMonth.now().plusMonths(audit.getIntValue("monthOffset")).lengthOfMonth()))
                .atTime(10, 0);
    }

    private static boolean inMonth(JSONObject audit, String month) {
        return month == null || month.isEmpty() || YearMonth.now().plusMonths(audit.getIntValue("monthOffset")).format(MONTH).equals(month);
    }

    // ---- staff monthly tasks

    /** The business unit code the signed-in employee's department filter starts from. */
    private Object buName(Request request) throws ApiError {
        JSONObject user = request.user();
        JSONObject item = request.store.first("dictItem", i -> "EmployeeDeptLevel".equals(i.getString("dictName"))
                && i.getString("itemText").equals(user.getString("buName")));
        return item == null || item.getString("itemCode") == null ? "" : item.getString("itemCode");
    }

    /** This month's and last month's reached and target numbers of the three tasks for the signed-in user's unit. */
    private Object taskOverview(Request request) throws ApiError {
        JSONObject unit = ownUnit(request);
        JSONObject overview = new JSONObject();
        overview.put("level", unit.getString("level"));
        overview.put("currentMonth", monthFigures(request.store, unit, 0));
        overview.put("lastMonth", monthFigures(request.store, unit, -1));
        return overview;
    }

    private static JSONObject monthFigures(Store store, JSONObject unit, int monthOffset) {
        JSONObject month = new JSONObject();
        month.put("taskDate", YearMonth.now().plusMonths(monthOffset).format(MONTH));
        month.put("smallMeetingReached", reached(store, unit, monthOffset, "small"));
        month.put("smallMeetingTarget", target(store, unit, monthOffset, "smallMeetingTarget"));
        month.put("cityMeetingReached", reached(store, unit, monthOffset, "city"));
        month.put("cityMeetingTarget", target(store, unit, monthOffset, "cityMeetingTarget"));
        month.put("pullNewReached", reached(store, unit, monthOffset, "pullNew"));
        month.put("pullNewTarget", target(store, unit, monthOffset, "pullNewTarget"));
        return month;
    }

    /**
     * One unit's month ("taskDate", yyyy-MM; "userCode", or the signed-in user's unit when empty)
     * of small or city meetings: its figures, and its teams (higher level), its staff (regional
     * manager) or the lives and meetings that count (a staff member).
     */
    private Object meetingDetails(Request request, String task) throws ApiError {
        JSONObject unit = unit(request);
        int offset = monthOffset(request.text("taskDate"));
        String targetKey = task + "MeetingTarget";
        JSONObject info = unitFigures(request.store, unit, offset, task, targetKey);
        List<JSONObject> lives = new ArrayList<>();
        List<JSONObject> meetings = new ArrayList<>();
        for (JSONObject content : request.store.find("taskContent", c -> unit.getString("id").equals(c.getString("userCode"))
                && c.getIntValue("monthOffset") == offset && task.equals(c.getString("task")))) {
            if ("live".equals(content.getString("type"))) {
                JSONObject live = request.store.get("live", content.getString("contentId"));
                JSONObject dto = new JSONObject();
                for (String key : Arrays.asList("id", "deptNames", "hostCompanyName", "hostDeptName", "hostHeadPortrait", "hostId",
                        "hostName", "hostPosition", "roleType", "topicNames", "totalSize")) {
                    dto.put(key, live.get(key));
                }
                dto.put("reportCover", cover(live));
                dto.put("reportTitle", live.getString("reportName"));
                dto.put("reportStartTime", start(live).format(TIME));
                lives.add(dto);
            } else {
                JSONObject meeting = request.store.get("meet", content.getString("contentId"));
                JSONObject dto = new JSONObject();
                dto.put("id", meeting.getString("id"));
                dto.put("meetTitle", meeting.getString("meetName"));
                dto.put("meetCover", cover(meeting));
                dto.put("meetStartTime", start(meeting).format(TIME));
                dto.put("guestShows", guestNames(meeting));
                dto.put("totalSize", meeting.getIntValue("totalSize"));
                meetings.add(dto);
            }
        }
        info.put("liveReportInfos", lives);
        info.put("meetInfos", meetings);
        return info;
    }

    /** Like meetingDetails for pull-new: the doctors a staff member brought in during the month. */
    private Object pullNewOverview(Request request) throws ApiError {
        JSONObject unit = unit(request);
        int offset = monthOffset(request.text("taskDate"));
        JSONObject info = unitFigures(request.store, unit, offset, "pullNew", "pullNewTarget");
        List<JSONObject> doctors = new ArrayList<>();
        for (JSONObject pull : request.store.find("pullNew", p -> unit.getString("id").equals(p.getString("userCode"))
                && p.getIntValue("monthOffset") == offset)) {
            JSONObject doctor = request.store.get("user", pull.getString("doctorId"));
            JSONObject dto = new JSONObject();
            dto.put("id", doctor.getString("id"));
            dto.put("doctorName", doctor.getString("name"));
            dto.put("headPortrait", doctor.getString("headPortrait"));
            dto.put("title", doctor.getString("title"));
            dto.put("hospitalName", doctor.getString("hospital"));
            dto.put("department", doctor.getString("department"));
            YearMonth month = YearMonth.now().plusMonths(offset);
            dto.put("registerTime", month.atDay(Math.min(pull.getIntValue("day"), month.lengthOfMonth())).toString());
            doctors.add(dto);
        }
        info.put("pullNewRegisterInfos", doctors);
        return info;
    }

    /** The figures every details answer has, with the unit's teams or staff as their level shows them. */
    private static JSONObject unitFigures(Store store, JSONObject unit, int offset, String task, String targetKey) {
        JSONObject info = new JSONObject();
        info.put("userCode", unit.getString("id"));
        info.put("buName", unit.getString("buName"));
        info.put("buLevel", unit.getString("buLevel"));
        info.put("taskLevel", unit.getString("level"));
        info.put("positionCode", unit.getString("positionCode"));
        info.put("taskDate", YearMonth.now().plusMonths(offset).format(MONTH));
        info.put("reached", reached(store, unit, offset, task));
        info.put("target", target(store, unit, offset, targetKey));
        List<JSONObject> children = store.find("taskUnit", u -> unit.getString("id").equals(u.getString("parent")));
        List<JSONObject> staff = new ArrayList<>();
        List<JSONObject> teams = new ArrayList<>();
        int reachedChildren = 0;
        for (JSONObject child : children) {
            int reached = reached(store, child, offset, task);
            int target = target(store, child, offset, targetKey);
            if (reached >= target) {
                reachedChildren++;
            }
            JSONObject dto = new JSONObject();
            dto.put("userCode", child.getString("id"));
            dto.put("userName", child.getString("userName"));
            dto.put("headPortrait", child.getString("headPortrait"));
            dto.put("reached", reached);
            dto.put("target", target);
            if ("normal".equals(child.getString("level"))) {
                dto.put("position", child.getString("position"));
                staff.add(dto);
            } else {
                dto.put("buName", child.getString("buName"));
                teams.add(dto);
            }
        }
        info.put("staffTaskNormalInfos", staff);
        info.put("staffTaskTeamInfos", teams);
        info.put("reachedStaffNumber", staff.isEmpty() ? 0 : reachedChildren);
        info.put("totalStaffNumber", staff.size());
        info.put("reachedTeamNumber", teams.isEmpty() ? 0 : reachedChildren);
        info.put("totalTeamNumber", teams.size());
        return info;
    }

    /** What a unit and every unit under it reached in the month: meetings of a task, or doctors brought in. */
    private static int reached(Store store, JSONObject unit, int offset, String task) {
        String id = unit.getString("id");
        int reached = "pullNew".equals(task)
                ? store.count("pullNew", p -> id.equals(p.getString("userCode")) && p.getIntValue("monthOffset") == offset)
                : store.count("taskContent", c -> id.equals(c.getString("userCode")) && c.getIntValue("monthOffset") == offset
                && task.equals(c.getString("task")));
        for (JSONObject child : store.find("taskUnit", u -> id.equals(u.getString("parent")))) {
            reached += reached(store, child, offset, task);
        }
        return reached;
    }

    /** A unit's target of the month: its own, plus those of every unit under it. */
    private static int target(Store store, JSONObject unit, int offset, String key) {
        String id = unit.getString("id");
        JSONObject own = store.first("taskTarget", t -> id.equals(t.getString("userCode")) && t.getIntValue("monthOffset") == offset);
        int target = own == null ? 0 : own.getIntValue(key);
        for (JSONObject child : store.find("taskUnit", u -> id.equals(u.getString("parent")))) {
            target += target(store, child, offset, key);
        }
        return target;
    }

    private static JSONObject ownUnit(Request request) throws ApiError {
        String userId = request.user().getString("id");
        JSONObject unit = request.store.first("taskUnit", u -> userId.equals(u.getString("userId")));
        if (unit == null) {
            throw ApiError.bad("当前用户没有任务指标");
        }
        return unit;
    }

    /** The unit of "userCode", or the signed-in user's own. */
    private static JSONObject unit(Request request) throws ApiError {
        String code = request.text("userCode");
        if (code.isEmpty()) {
            return ownUnit(request);
        }
        request.user();
        JSONObject unit = request.store.get("taskUnit", code);
        if (unit == null) {
            throw ApiError.notFound("人员不存在");
        }
        return unit;
    }

    /** Months from this month to a "yyyy-MM" (0 for this month, -1 for the last). */
    private static int monthOffset(String taskDate) throws ApiError {
        try {
            YearMonth month = YearMonth.parse(taskDate, MONTH);
            YearMonth now = YearMonth.now();
            return (month.getYear() - now.getYear()) * 12 + month.getMonthValue() - now.getMonthValue();
        } catch (RuntimeException e) {
            throw ApiError.bad("日期格式不正确");
        }
    }

    // ---- lives

    /** A live as the app's LiveItemInfo, with the viewer's reservation and the reservation count. */
    static JSONObject liveItem(Store store, JSONObject live, String viewerId) {
        JSONObject item = new JSONObject();
        for (String key : Arrays.asList("id", "reportName", "topicNames", "status", "hostId", "hostName",
                "hostHeadPortrait", "hostDeptName", "hostPosition", "hostCompanyName", "roleType", "channelId", "deptNames",
                "credit", "totalSize", "isNeedExpense")) {
            item.put(key, live.get(key));
        }
        item.put("reportCover", cover(live));
        item.put("isRecorded", recorded(live));
        String start = start(live).format(TIME);
        item.put("reportPlanStartTime", start);
        item.put("startTime", start);
        item.put("name", live.getString("reportName"));
        item.put("cover", cover(live));
        item.put("contentType", "LIVE_REPORT");
        item.put("isReserve", reserved(store, viewerId, live.getString("id")) ? 1 : 0);
        item.put("reserveNumbers", reserveNumbers(store, live));
        return item;
    }

    /**
     * When a live or meeting starts: records of seed/home.json and seed/meet.json are dated
     * relative to today ("dayOffset", "hour"; the date is written into the record, for the other
     * areas that read it), those of seed/content.json carry their planned start.
     */
    static LocalDateTime start(JSONObject content) {
        if (content.containsKey("dayOffset")) {
            LocalDateTime start = LocalDate.now().plusDays(content.getIntValue("dayOffset")).atTime(content.getIntValue("hour"), 0);
            String text = start.format(TIME);
            String end = start.plusHours(2).format(TIME);
            if ("LIVE_REPORT".equals(content.getString("contentType"))) {
                content.put("reportPlanStartTime", text);
                content.put("reportPlanEndTime", end);
            } else {
                content.put("meetPlanStartTime", text);
                content.put("meetStartTime", text);
                content.put("meetPlanEndTime", end);
                content.put("meetEndTime", end);
            }
            return start;
        }
        String text = content.getString("LIVE_REPORT".equals(content.getString("contentType")) ? "reportPlanStartTime" : "meetStartTime");
        if (text == null) {
            text = content.getString("meetPlanStartTime");
        }
        return text == null ? LocalDateTime.now() : LocalDateTime.parse(text, TIME);
    }

    /** The cover's address (content.json keeps the chosen key visual's id in reportCover and its address in coverUrl). */
    static String cover(JSONObject content) {
        String url = content.getString("coverUrl");
        return url == null ? "" : url;
    }

    static boolean recorded(JSONObject content) {
        JSONArray records = content.getJSONArray("cloudRecordList");
        return content.getBooleanValue("isRecorded") || records != null && !records.isEmpty();
    }

    private static String guestNames(JSONObject meeting) {
        List<String> names = new ArrayList<>();
        JSONArray guests = meeting.getJSONArray("guestList");
        for (int i = 0; guests != null && i < guests.size(); i++) {
            names.add(guests.getJSONObject(i).getString("name"));
        }
        return String.join(",", names);
    }

    static boolean reserved(Store store, String userId, String contentId) {
        return userId != null && store.first("reserve", r -> userId.equals(r.getString("userId"))
                && contentId.equals(r.getString("contentId"))) != null;
    }

    /** The seed's count of other people's reservations plus those made here. */
    static int reserveNumbers(Store store, JSONObject live) {
        return live.getIntValue("reserveNumbers") + store.count("reserve", r -> live.getString("id").equals(r.getString("contentId")));
    }

    /** [first day, last day] of a quick date, or null for none. */
    private static LocalDate[] window(String quickDate) {
        LocalDate today = LocalDate.now();
        LocalDate monday = today.with(DayOfWeek.MONDAY);
        if ("ThisWeek".equals(quickDate)) {
            return new LocalDate[]{monday, monday.plusDays(6)};
        } else if ("LastWeek".equals(quickDate)) {
            return new LocalDate[]{monday.minusDays(7), monday.minusDays(1)};
        } else if ("ThisMonth".equals(quickDate)) {
            return new LocalDate[]{today.withDayOfMonth(1), YearMonth.now().atEndOfMonth()};
        } else if ("LastMonth".equals(quickDate)) {
            return new LocalDate[]{YearMonth.now().minusMonths(1).atDay(1), YearMonth.now().minusMonths(1).atEndOfMonth()};
        }
        return null;
    }

    /** [first day of start month, last day of end month], an open end where one is missing, or null for neither. */
    private static LocalDate[] monthRange(String startDate, String endDate) {
        boolean hasStart = startDate != null && !startDate.isEmpty();
        boolean hasEnd = endDate != null && !endDate.isEmpty();
        if (!hasStart && !hasEnd) {
            return null;
        }
        return new LocalDate[]{hasStart ? YearMonth.parse(startDate, MONTH).atDay(1) : LocalDate.MIN,
                hasEnd ? YearMonth.parse(endDate, MONTH).atEndOfMonth() : LocalDate.MAX};
    }

    private static boolean within(LocalDate day, LocalDate[] window) {
        return window == null || !day.isBefore(window[0]) && !day.isAfter(window[1]);
    }

    private static boolean overlaps(List<String> areas, List<String> wanted) {
        for (String area : areas) {
            if (wanted.contains(area)) {
                return true;
            }
        }
        return false;
    }

    /** A live's areas: the names in its deptNames ("a,b"). */
    private static List<String> deptNames(JSONObject live) {
        List<String> names = new ArrayList<>();
        for (String name : live.getString("deptNames").split(",")) {
            names.add(name.trim());
        }
        return names;
    }

    static List<String> strings(JSONArray array) {
        List<String> list = new ArrayList<>();
        if (array != null) {
            for (Object value : array) {
                list.add(String.valueOf(value));
            }
        }
        return list;
    }
}

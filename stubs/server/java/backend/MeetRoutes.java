// Stand-in for the app's backend API: the meeting tab (com.talnoLin.meet) — the meeting list with
// its filters, the hot strip, and the meeting columns by type. Seed: seed/meet.json (meetings and
// meeting columns; the areas are the departments of seed/dict.json). Meetings of every seed
// (kind "meet") are listed; a draft never is. The hot columns and one column's page are answered
// by HomeRoutes' column calls.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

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

public class MeetRoutes implements Routes {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter MONTH = DateTimeFormatter.ofPattern("yyyy-MM");
    /** The order the list shows meetings in when no quick filter sorts them. */
    private static final List<String> STATUS_ORDER = Arrays.asList("Living", "Publish", "Finish", "Canceled", "Overdue");

    @Override
    public String[] seeds() {
        return new String[]{"seed/meet.json"};
    }

    @Override
    public void register(Router router) {
        router.post("/pb/ctnmgms/api/meet/info/getMeetHome", r -> meetings(r, r.user()));
        router.post("/pb/ctnmgms/api/meet/info/getMeetForTourist", r -> meetings(r, null));
        router.post("/pb/ctnmgms/api/meet/info/getHotContent", r -> hotContent(r, r.user()));
        router.post("/pb/ctnmgms/api/meet/info/getHotContentForTourist", r -> hotContent(r, null));
        router.get("/pb/ctnmgms/api/content/column/all/{columnType}", this::columnsOfType);
        router.get("/pb/ctnmgms/api/guest/content/column/all/{columnType}", this::columnsOfType);
    }

    /**
     * The meeting list, filtered by the customQueryParams the app sends (only those it sets):
     * reportName (the meeting's name contains it), channelId, statusList, isHasCredit (1 with
     * credit, 0 without), quickType (Hot: most viewed first, New: latest first, Record: ended and
     * recorded), quickDate (ThisWeek, LastWeek, ThisMonth, LastMonth), startDate/endDate (yyyy-MM,
     * both months included), areaList (one of the meeting's areas is in it; isAreaAllSelect 1
     * drops it) and deptList (business-unit codes; isDeptAllSelect 1 drops it).
     */
    private Object meetings(Request request, JSONObject viewer) {
        JSONObject q = request.customQuery();
        String viewerId = viewer == null ? null : viewer.getString("id");
        List<String> statusList = strings(q.getJSONArray("statusList"));
        List<String> areaList = strings(q.getJSONArray("areaList"));
        List<String> deptList = strings(q.getJSONArray("deptList"));
        boolean allAreas = q.getIntValue("isAreaAllSelect") == 1;
        boolean allDepts = q.getIntValue("isDeptAllSelect") == 1;
        String quickType = q.getString("quickType");
        LocalDate[] window = window(q.getString("quickDate"));
        LocalDate[] range = monthRange(q.getString("startDate"), q.getString("endDate"));
        List<JSONObject> found = request.store.find("meet", m -> !"Draft".equals(m.getString("status"))
                && Match.like(m, "meetName", q.getString("reportName"))
                && Match.eq(m, "channelId", q.getString("channelId"))
                && (!q.containsKey("statusList") || statusList.contains(m.getString("status")))
                && (!q.containsKey("isHasCredit") || (m.getIntValue("credit") > 0) == (q.getIntValue("isHasCredit") == 1))
                && (!"Record".equals(quickType) || "Finish".equals(m.getString("status")) && recorded(m))
                && within(start(m).toLocalDate(), window)
                && within(start(m).toLocalDate(), range)
                && (allAreas || areaList.isEmpty() || overlaps(areas(m), areaList))
                && (allDepts || deptList.isEmpty() || deptList.contains(m.getString("buCode"))));
        if ("Hot".equals(quickType)) {
            found.sort(Comparator.comparingInt((JSONObject m) -> m.getIntValue("totalSize")).reversed());
        } else if ("New".equals(quickType)) {
            found.sort(Comparator.comparing(MeetRoutes::start).reversed());
        } else {
            // Live first, then the coming ones soonest first, then the ended ones latest first.
            found.sort(Comparator.comparingInt((JSONObject m) -> STATUS_ORDER.indexOf(m.getString("status")))
                    .thenComparingLong(m -> ("Finish".equals(m.getString("status")) ? -1 : 1)
                            * start(m).toEpochSecond(ZoneOffset.UTC)));
        }
        JSONObject page = Page.of(found, request);
        List<JSONObject> items = new ArrayList<>();
        for (Object meeting : page.getJSONArray("records")) {
            items.add(meetItem(request.store, (JSONObject) meeting, viewerId));
        }
        page.put("records", items);
        return page;
    }

    /** Hot meetings (most viewed first), then the hot meeting columns, as the hot strip shows them. */
    private Object hotContent(Request request, JSONObject viewer) {
        String viewerId = viewer == null ? null : viewer.getString("id");
        String text = request.customQuery().getString("searchText");
        List<JSONObject> hot = new ArrayList<>();
        List<JSONObject> meetings = request.store.find("meet", m -> m.getBooleanValue("hot")
                && !"Draft".equals(m.getString("status")) && Match.like(m, "meetName", text));
        meetings.sort(Comparator.comparingInt((JSONObject m) -> m.getIntValue("totalSize")).reversed());
        for (JSONObject meeting : meetings) {
            JSONObject item = new JSONObject();
            item.put("id", meeting.getString("id"));
            item.put("belongType", "Meet");
            item.put("name", meeting.getString("meetName"));
            item.put("cover", cover(meeting));
            item.put("startTime", start(meeting).format(TIME));
            item.put("status", meeting.getString("status"));
            item.put("totalSize", meeting.getIntValue("totalSize"));
            item.put("isReserve", reserved(request.store, viewerId, meeting.getString("id")) ? 1 : 0);
            item.put("isRecorded", recorded(meeting));
            item.put("guests", guests(meeting));
            hot.add(item);
        }
        for (JSONObject column : request.store.find("column", c -> c.getBooleanValue("hot")
                && "ACADEMIC_SEMINAR".equals(c.getString("columnType")) && Match.like(c, "columnName", text))) {
            JSONObject bean = column(request.store, column);
            JSONObject item = new JSONObject();
            item.put("id", column.getString("id"));
            item.put("belongType", "ColumnName");
            item.put("name", column.getString("columnName"));
            item.put("classIntro", column.getString("classIntro"));
            item.put("cover", column.getString("albumnCoverUrl"));
            item.put("status", bean.getString("liveState"));
            item.put("isRecorded", bean.getBooleanValue("recorded"));
            hot.add(item);
        }
        return Page.of(hot, request);
    }

    /** Every column of one type ("ACADEMIC_SEMINAR", "LIVE_REPORT") as ColumnInfoBean, without its items. */
    private Object columnsOfType(Request request) {
        String type = request.text("columnType");
        List<JSONObject> beans = new ArrayList<>();
        for (JSONObject column : request.store.find("column", c -> type.equals(c.getString("columnType")))) {
            beans.add(column(request.store, column));
        }
        return beans;
    }

    /** A column's own fields, with the state of its liveliest item and whether any was recorded. */
    private static JSONObject column(Store store, JSONObject column) {
        JSONObject bean = new JSONObject();
        for (String key : Arrays.asList("id", "columnName", "columnType", "albumnCoverUrl", "classIntro")) {
            bean.put(key, column.get(key));
        }
        String kind = "LIVE_REPORT".equals(column.getString("columnType")) ? "live" : "meet";
        String state = null;
        boolean recorded = false;
        for (String id : strings(column.getJSONArray("contentIds"))) {
            JSONObject content = store.get(kind, id);
            if (content == null) {
                continue;
            }
            String status = content.getString("status");
            if (state == null || STATUS_ORDER.indexOf(status) < STATUS_ORDER.indexOf(state)) {
                state = status;
            }
            recorded |= recorded(content);
        }
        bean.put("liveState", state);
        bean.put("recorded", recorded);
        return bean;
    }

    /** A meeting as the list's MeetBean record, with the viewer's reservation. */
    private static JSONObject meetItem(Store store, JSONObject meeting, String viewerId) {
        JSONObject item = new JSONObject();
        for (String key : Arrays.asList("id", "meetName", "status", "hostId", "roleType", "totalSize")) {
            item.put(key, meeting.get(key));
        }
        item.put("meetCover", cover(meeting));
        item.put("meetPlanStartTime", start(meeting).format(TIME));
        List<String> names = new ArrayList<>();
        for (Object guest : guests(meeting)) {
            JSONObject person = (JSONObject) guest;
            String hospital = person.getString("hospital");
            names.add(hospital == null || hospital.isEmpty() ? person.getString("name")
                    : person.getString("name") + "(" + hospital + ")");
        }
        item.put("guestShows", String.join(";", names));
        item.put("isReserve", reserved(store, viewerId, meeting.getString("id")) ? 1 : 0);
        item.put("recorded", recorded(meeting));
        return item;
    }

    /**
     * When a meeting starts: records dated relative to today ("dayOffset", "hour") get that date
     * written in (for the other areas that read it); the others carry their planned start.
     */
    static LocalDateTime start(JSONObject meeting) {
        if (meeting.containsKey("dayOffset")) {
            LocalDateTime start = LocalDate.now().plusDays(meeting.getIntValue("dayOffset")).atTime(meeting.getIntValue("hour"), 0);
            meeting.put("meetPlanStartTime", start.format(TIME));
            meeting.put("meetStartTime", start.format(TIME));
            meeting.put("meetPlanEndTime", start.plusHours(2).format(TIME));
            meeting.put("meetEndTime", start.plusHours(2).format(TIME));
            return start;
        }
        String text = meeting.getString("meetStartTime");
        if (text == null) {
            text = meeting.getString("meetPlanStartTime");
        }
        return text == null ? LocalDateTime.now() : LocalDateTime.parse(text, TIME);
    }

    /** The meeting's areas: its departments' names. */
    private static List<String> areas(JSONObject meeting) {
        List<String> names = new ArrayList<>();
        JSONArray depts = meeting.getJSONArray("deptList");
        for (int i = 0; depts != null && i < depts.size(); i++) {
            names.add(depts.getJSONObject(i).getString("departmentName"));
        }
        return names;
    }

    /** The guests as the app's PersonInfo (name and hospital). */
    private static JSONArray guests(JSONObject meeting) {
        JSONArray guests = new JSONArray();
        JSONArray list = meeting.getJSONArray("guestList");
        for (int i = 0; list != null && i < list.size(); i++) {
            JSONObject guest = list.getJSONObject(i);
            JSONObject person = new JSONObject();
            person.put("id", guest.getString("id"));
            person.put("name", guest.getString("name"));
            person.put("hospital", guest.getString("hospital"));
            guests.add(person);
        }
        return guests;
    }

    private static String cover(JSONObject meeting) {
        String url = meeting.getString("coverUrl");
        return url == null ? "" : url;
    }

    private static boolean recorded(JSONObject content) {
        JSONArray records = content.getJSONArray("cloudRecordList");
        return content.getBooleanValue("isRecorded") || records != null && !records.isEmpty();
    }

    private static boolean reserved(Store store, String userId, String meetingId) {
        return userId != null && store.first("reserve", r -> userId.equals(r.getString("userId"))
                && meetingId.equals(r.getString("contentId"))) != null;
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

    private static List<String> strings(JSONArray array) {
        List<String> list = new ArrayList<>();
        if (array != null) {
            for (Object value : array) {
                list.add(String.valueOf(value));
            }
        }
        return list;
    }
}

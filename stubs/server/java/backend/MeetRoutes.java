// Stand-in for the app's backend API: the meeting tab (com.talnoLin.meet) — the meeting list with
// its filters, the hot strip, and the meeting columns by type. Seed: seed/meet.json (meetings and
// meeting columns; the areas are the departments of seed/dict.json). Meetings of every seed
// (kind "meet") are listed; a draft never is. The hot columns and one column's page are answered
// by HomeRoutes' column calls.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public class MeetRoutes implements Routes {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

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
     * The meeting list: HomeRoutes' feed of meetings, also filtered by the customQueryParam
     * reportName (the meeting's name contains it); a meeting's areas are its departments.
     */
    private Object meetings(Request request, JSONObject viewer) {
        JSONObject q = request.customQuery();
        String viewerId = viewer == null ? null : viewer.getString("id");
        return HomeRoutes.feed(request, q, "meet", m -> Match.like(m, "meetName", q.getString("reportName")),
                MeetRoutes::areas, m -> meetItem(request.store, m, viewerId));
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
            item.put("cover", HomeRoutes.cover(meeting));
            item.put("startTime", HomeRoutes.start(meeting).format(TIME));
            item.put("status", meeting.getString("status"));
            item.put("totalSize", meeting.getIntValue("totalSize"));
            item.put("isReserve", HomeRoutes.reserved(request.store, viewerId, meeting.getString("id")) ? 1 : 0);
            item.put("isRecorded", HomeRoutes.recorded(meeting));
            item.put("guests", guests(meeting));
            hot.add(item);
        }
        hot.addAll(HomeRoutes.hotColumns(request.store, "ACADEMIC_SEMINAR", text, viewerId));
        return Page.of(hot, request);
    }

    /** Every column of one type ("ACADEMIC_SEMINAR", "LIVE_REPORT") as ColumnInfoBean (HomeRoutes' column bean). */
    private Object columnsOfType(Request request) {
        String type = request.text("columnType");
        JSONObject viewer = request.userOrNull();
        List<JSONObject> beans = new ArrayList<>();
        for (JSONObject column : request.store.find("column", c -> type.equals(c.getString("columnType")))) {
            beans.add(HomeRoutes.columnBean(request.store, column, viewer == null ? null : viewer.getString("id")));
        }
        return beans;
    }

    /** A meeting as the list's MeetBean record, with the viewer's reservation. */
    static JSONObject meetItem(Store store, JSONObject meeting, String viewerId) {
        JSONObject item = new JSONObject();
        for (String key : Arrays.asList("id", "meetName", "status", "hostId", "roleType", "totalSize")) {
            item.put(key, meeting.get(key));
        }
        item.put("meetCover", HomeRoutes.cover(meeting));
        item.put("meetPlanStartTime", HomeRoutes.start(meeting).format(TIME));
        List<String> names = new ArrayList<>();
        for (Object guest : guests(meeting)) {
            JSONObject person = (JSONObject) guest;
            String hospital = person.getString("hospital");
            names.add(hospital == null || hospital.isEmpty() ? person.getString("name")
                    : person.getString("name") + "(" + hospital + ")");
        }
        item.put("guestShows", String.join(";", names));
        item.put("isReserve", HomeRoutes.reserved(store, viewerId, meeting.getString("id")) ? 1 : 0);
        item.put("recorded", HomeRoutes.recorded(meeting));
        return item;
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
}

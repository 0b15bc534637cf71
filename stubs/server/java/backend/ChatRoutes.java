// Stand-in for the app's backend API: the message tab's server side, as the chat part sends it
// (ApiChatModel, ApiMyModle.conversations): the system notices of the four assistants
// (/pb/cmms/api/system/notice) and the filter of IM conversations
// (/pb/cmms/api/im/business/specify/conversations). A notice is a record of kind "notice" of
// seed/notice.json: userId (the recipient), type (drfkAssistant, liveAssistant, followAssistant,
// interactionAssistant), scene, content, createDate, read, and extensionInfo naming the user
// (userId) and the live or meeting (contentType, liveBroadcastId) it is about.
package backend;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class ChatRoutes implements Routes {

    private static final String NOTICE = "/pb/cmms/api/system/notice";

    @Override
    public String[] seeds() {
        return new String[]{"seed/notice.json"};
    }

    @Override
    public void register(Router router) {
        router.get(NOTICE + "/overview", this::overview);
        router.post(NOTICE + "/page", this::page);
        router.post(NOTICE + "/mark/read/by/type", this::markReadByType);
        router.post(NOTICE + "/markReadAll", this::markReadAll);
        router.post(NOTICE + "/delete/by/type", this::deleteByType);
        router.get(NOTICE + "/unread/count", this::unreadCount);
        router.post("/pb/cmms/api/im/business/specify/conversations", this::specifyConversations);
    }

    /** The signed-in user's notices of one type ("" = every type), newest first. */
    private static List<JSONObject> notices(Request request, String userId, String type) {
        List<JSONObject> found = request.store.find("notice", n -> userId.equals(n.getString("userId"))
                && (type.isEmpty() || type.equals(n.getString("type"))));
        found.sort(Comparator.comparing((JSONObject n) -> n.getString("createDate")).reversed());
        return found;
    }

    /** NoticeAllBean of one type: how many are unread and the time of the newest ("" when none). */
    private static JSONObject overviewOf(Request request, String userId, String type) {
        List<JSONObject> mine = notices(request, userId, type);
        JSONObject overview = new JSONObject();
        overview.put("existUnRead", mine.stream().filter(n -> !n.getBooleanValue("read")).count());
        overview.put("recentTime", mine.isEmpty() ? "" : mine.get(0).getString("createDate"));
        return overview;
    }

    private Object overview(Request request) throws ApiError {
        return overviewOf(request, request.user().getString("id"), type(request.text("type")));
    }

    /**
     * A page of one type (customQueryParams.type) as NoticeMegBean. The extension names the user
     * and the live or meeting as they are now: name and avatar from the user, title, cover and
     * status from the live or meeting; for a new fan, whether each follows the other.
     */
    private Object page(Request request) throws ApiError {
        String viewerId = request.user().getString("id");
        String type = type(request.customQuery().getString("type"));
        List<JSONObject> records = new ArrayList<>();
        for (JSONObject notice : notices(request, viewerId, type)) {
            JSONObject record = new JSONObject();
            record.put("id", notice.getString("id"));
            record.put("content", notice.getString("content"));
            record.put("createDate", notice.getString("createDate"));
            record.put("scene", notice.getString("scene"));
            record.put("extensionInfo", extension(request, viewerId, notice));
            records.add(record);
        }
        return Page.of(records, request);
    }

    private static JSONObject extension(Request request, String viewerId, JSONObject notice) {
        JSONObject stored = notice.getJSONObject("extensionInfo");
        JSONObject extension = stored == null ? new JSONObject() : stored.clone();
        String userId = extension.getString("userId");
        JSONObject user = request.store.get("user", userId);
        if (user != null) {
            extension.put("username", user.getString("name"));
            extension.put("headPortrait", user.getString("headPortrait"));
        }
        if (userId != null && "followAssistant".equals(notice.getString("type"))) {
            extension.put("followedStatus", FollowRoutes.follows(request.store, viewerId, userId) ? "1" : "0");
            extension.put("fanStatus", FollowRoutes.follows(request.store, userId, viewerId) ? 1 : 0);
        }
        String contentId = extension.getString("liveBroadcastId");
        if (contentId != null) {
            boolean meeting = "ACADEMIC_SEMINAR".equals(extension.getString("contentType"));
            JSONObject content = request.store.get(meeting ? "meet" : "live", contentId);
            if (content != null) {
                extension.put("title", content.getString(meeting ? "meetName" : "reportName"));
                extension.put("reportCover", content.getString(meeting ? "meetCover" : "coverUrl"));
                extension.put("liveStatus", content.getString("status"));
            }
        }
        return extension;
    }

    private Object markReadByType(Request request) throws ApiError {
        String type = type(request.text("type"));
        if (type.isEmpty()) {
            throw ApiError.bad("通知类型不能为空");
        }
        for (JSONObject notice : notices(request, request.user().getString("id"), type)) {
            notice.put("read", true);
        }
        return true;
    }

    private Object markReadAll(Request request) throws ApiError {
        for (JSONObject notice : notices(request, request.user().getString("id"), "")) {
            notice.put("read", true);
        }
        return true;
    }

    /** "id" "" removes every notice of the type, else that one notice; the type's new overview. */
    private Object deleteByType(Request request) throws ApiError {
        String viewerId = request.user().getString("id");
        String type = type(request.text("type"));
        String id = request.text("id");
        if (type.isEmpty()) {
            throw ApiError.bad("通知类型不能为空");
        }
        for (JSONObject notice : notices(request, viewerId, type)) {
            if (id.isEmpty() || id.equals(notice.getString("id"))) {
                request.store.remove("notice", notice.getString("id"));
            }
        }
        return overviewOf(request, viewerId, type);
    }

    private Object unreadCount(Request request) throws ApiError {
        String viewerId = request.user().getString("id");
        return request.store.count("notice", n -> viewerId.equals(n.getString("userId")) && !n.getBooleanValue("read"));
    }

    /**
     * Of the peers of the signed-in user's conversations ("conversations", user ids), in their
     * order: for a doctor the employees (representatives), for an employee their target customers
     * (kind "customer": employeeId, isTarget 1, userId).
     */
    private Object specifyConversations(Request request) throws ApiError {
        JSONObject viewer = request.user();
        String viewerId = viewer.getString("id");
        boolean doctor = "1".equals(viewer.getString("isDoctor"));
        List<String> kept = new ArrayList<>();
        for (String peerId : request.list("conversations")) {
            JSONObject peer = request.store.get("user", peerId);
            if (peer == null) {
                continue;
            }
            if (doctor ? "0".equals(peer.getString("isDoctor"))
                    : request.store.first("customer", c -> viewerId.equals(c.getString("employeeId"))
                    && c.getIntValue("isTarget") == 1 && peerId.equals(c.getString("userId"))) != null) {
                kept.add(peerId);
            }
        }
        return kept;
    }

    /** The four types the app sends; anything else is refused. */
    private static String type(String type) throws ApiError {
        if (type == null || type.isEmpty()) {
            return "";
        }
        switch (type) {
            case "drfkAssistant":
            case "liveAssistant":
            case "followAssistant":
            case "interactionAssistant":
                return type;
            default:
                throw ApiError.bad("未知的通知类型: " + type);
        }
    }
}

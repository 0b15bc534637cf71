// Stand-in for the app's backend API: a user's own and other users' profiles as the my module
// reads and edits them: basic information and resume (/pb/cmms/api/basic/info), fans and follows
// (/pb/cmms/api/follow), the privacy relations between two users and the page permission they give
// (/pb/cmms/api/personal/setting), reports (/pb/bgms/api/tipOff), medical representatives, and the
// lives and meetings of a personal page (/pb/ctnmgms/api/content/putOnTop, removal).
// Records: "resume" (id = the user's id), "education", "learning", "socialService" (doctorId),
// "black", "noLetSee", "noLook" (userId set it about targetId), "tipOff", "representative"
// (userId = the employee), "saleDoctorRel" (repUserId, doctorId); it reads and pins (topStatus)
// LiveCreateRoutes' "live" and "meet", and reads "reserve" and FollowRoutes' "follow" records.
package backend;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

public class MyProfileRoutes implements Routes {

    private static final String BASIC = "/pb/cmms/api/basic/info";
    private static final String DOCTOR = BASIC + "/doctor";
    private static final String SETTING = "/pb/cmms/api/personal/setting";
    private static final String TOP = "/pb/ctnmgms/api/content/putOnTop";

    @Override
    public String[] seeds() {
        return new String[]{"seed/my_profile.json"};
    }

    @Override
    public void register(Router router) {
        router.get(SETTING + "/content/permission", this::permission);
        router.post(SETTING + "/black/list/setting", request -> relation(request, "black"));
        router.post(SETTING + "/do/not/let/see/setting", request -> relation(request, "noLetSee"));
        router.post(SETTING + "/do/not/look/setting", request -> relation(request, "noLook"));
        router.post("/pb/bgms/api/tipOff/temp/add", this::tipOff);

        router.post("/pb/cmms/api/follow/myFans", request -> people(request, true));
        router.post("/pb/cmms/api/follow/myFollowed", request -> people(request, false));

        router.get(BASIC, this::resume);
        router.post(DOCTOR + "/personal/profile/modify", request -> resumeText(request, "personalProfile"));
        router.post(DOCTOR + "/professional/expertise/modify", request -> resumeText(request, "professionalExpertise"));
        router.post(DOCTOR + "/achievements/modify", request -> resumeText(request, "achievements"));
        router.post(DOCTOR + "/work/experience/modify", request -> resumeText(request, "workExperience"));
        router.post(DOCTOR + "/educationInfo/modify", request -> saveEntry(request, "education", "educationInfo"));
        router.post(DOCTOR + "/educationInfo/delete", request -> deleteEntry(request, "education"));
        router.post(DOCTOR + "/learning/experience/modify", request -> saveEntry(request, "learning", "learningExperienceInfo"));
        router.post(DOCTOR + "/learning/experience/delete", request -> deleteEntry(request, "learning"));
        router.post(DOCTOR + "/social/service/modify", request -> saveEntry(request, "socialService", "doctorSocialService"));
        router.post(DOCTOR + "/social/service/delete", request -> deleteEntry(request, "socialService"));
        router.post(BASIC + "/personal/signature/modify", this::signature);
        router.post(DOCTOR + "/email/modify", this::email);
        router.post("/pb/cmms/api/basic/headportrait/apply", this::headPortrait);

        router.post("/pb/cmms/api/yellowV/audit/medical/representative/page", this::auditRepresentatives);
        router.post("/pb/bgms/api/vitalData/saleDoctorRel/my/medical/representative/page", this::myRepresentatives);

        router.post(TOP + "/liveReportPage", request -> pageContents(request, "live"));
        router.post(TOP + "/meetPage", request -> pageContents(request, "meet"));
        router.post(TOP + "/putOrCancel", this::pin);
        router.post("/pb/ctnmgms/api/livereport/info/removeById", request -> remove(request, "live", "liveReportId"));
        router.post("/pb/ctnmgms/api/meet/info/removeById", request -> remove(request, "meet", "meetId"));
    }

    // ---------------------------------------------------------------- two users

    /** The answer a viewer gets for another user's page and lists: NORMAL, BLACKLIST or PRIVATE_SETTING. */
    static String permissionOf(Store store, String viewerId, String targetId) {
        if (viewerId.equals(targetId)) {
            return "NORMAL";
        }
        if (related(store, "black", viewerId, targetId)) {
            return "BLACKLIST";
        }
        if (related(store, "black", targetId, viewerId) || related(store, "noLetSee", targetId, viewerId)) {
            return "PRIVATE_SETTING";
        }
        return "NORMAL";
    }

    private static boolean related(Store store, String kind, String userId, String targetId) {
        return store.first(kind, r -> userId.equals(r.getString("userId")) && targetId.equals(r.getString("targetId"))) != null;
    }

    private static JSONObject existingUser(Request request, String id) throws ApiError {
        JSONObject user = request.store.get("user", id);
        if (user == null) {
            throw ApiError.notFound("用户不存在");
        }
        return user;
    }

    private Object permission(Request request) throws ApiError {
        JSONObject viewer = request.user();
        JSONObject target = existingUser(request, request.text("userId"));
        return permissionOf(request.store, viewer.getString("id"), target.getString("id"));
    }

    /**
     * "operations": [{type, userId}], type 1 adds the relation (viewer about userId), 2 removes it.
     * A blacklisted user is no longer followed. The list settings answer true, the others nothing.
     */
    private Object relation(Request request, String kind) throws ApiError {
        String viewerId = request.user().getString("id");
        List<JSONObject> operations = request.json().getJSONArray("operations") == null
                ? new ArrayList<>() : request.json().getJSONArray("operations").toJavaList(JSONObject.class);
        for (JSONObject operation : operations) {
            String targetId = existingUser(request, operation.getString("userId")).getString("id");
            JSONObject current = request.store.first(kind, r -> viewerId.equals(r.getString("userId")) && targetId.equals(r.getString("targetId")));
            if (operation.getIntValue("type") == 2) {
                if (current != null) {
                    request.store.remove(kind, current.getString("id"));
                }
            } else if (current == null) {
                JSONObject record = new JSONObject();
                record.put("userId", viewerId);
                record.put("targetId", targetId);
                request.store.put(kind, record);
                if ("black".equals(kind)) {
                    for (JSONObject follow : request.store.find("follow", f -> viewerId.equals(f.getString("userId")) && targetId.equals(f.getString("followId")))) {
                        request.store.remove("follow", follow.getString("id"));
                    }
                }
            }
        }
        return "black".equals(kind) ? Boolean.TRUE : null;
    }

    /** A report of a user or of content; kept for the operators. */
    private Object tipOff(Request request) throws ApiError {
        JSONObject reporter = request.user();
        JSONObject report = new JSONObject();
        report.put("reporterId", reporter.getString("id"));
        for (String field : new String[]{"type", "violationType", "pbra", "pbraId", "pbraType"}) {
            report.put(field, request.text(field));
        }
        request.store.put("tipOff", report);
        return true;
    }

    // ---------------------------------------------------------------- fans and follows

    /**
     * The fans (or the followed) of customQueryParams.userId ("" = the viewer), filtered by keyWord
     * in the name; each as PersonInfo with the viewer's isFollowed and isFan. Another user's lists
     * are hidden behind the permission between the two (FansOrFollowDTO.permission).
     */
    private Object people(Request request, boolean fans) throws ApiError {
        String viewerId = request.user().getString("id");
        JSONObject filters = request.customQuery();
        String userId = filters.getString("userId") == null || filters.getString("userId").trim().isEmpty()
                ? viewerId : filters.getString("userId").trim();
        existingUser(request, userId);
        JSONObject answer = new JSONObject();
        String permission = permissionOf(request.store, viewerId, userId);
        answer.put("permission", permission);
        List<JSONObject> people = new ArrayList<>();
        if ("NORMAL".equals(permission)) {
            List<JSONObject> links = request.store.find("follow", f -> userId.equals(f.getString(fans ? "followId" : "userId")));
            for (JSONObject link : links) {
                JSONObject user = request.store.get("user", link.getString(fans ? "userId" : "followId"));
                if (user != null && Match.like(user, "name", filters.getString("keyWord"))) {
                    JSONObject person = UserRoutes.person(user);
                    person.put("userId", user.getString("id"));
                    person.put("isFollowed", FollowRoutes.follows(request.store, viewerId, user.getString("id")) ? 1 : 0);
                    person.put("isFan", FollowRoutes.follows(request.store, user.getString("id"), viewerId) ? 1 : 0);
                    people.add(person);
                }
            }
        }
        answer.put("page", Page.of(people, request));
        return answer;
    }

    // ---------------------------------------------------------------- resume and basic information

    private static JSONObject resumeOf(Store store, String userId) {
        JSONObject resume = store.get("resume", userId);
        if (resume == null) {
            resume = new JSONObject();
            resume.put("id", userId);
            store.put("resume", resume);
        }
        return resume;
    }

    /** The resume of "doctorId" as the app's IntroBean. */
    private Object resume(Request request) throws ApiError {
        request.user();
        String doctorId = existingUser(request, request.text("doctorId")).getString("id");
        JSONObject intro = resumeOf(request.store, doctorId).clone();
        intro.remove("id");
        intro.put("educationInfos", entries(request.store, "education", doctorId));
        intro.put("learningExperienceInfos", entries(request.store, "learning", doctorId));
        intro.put("socialServiceInfos", entries(request.store, "socialService", doctorId));
        return intro;
    }

    private static List<JSONObject> entries(Store store, String kind, String doctorId) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject entry : store.find(kind, e -> doctorId.equals(e.getString("doctorId")))) {
            JSONObject copy = entry.clone();
            copy.remove("doctorId");
            found.add(copy);
        }
        return found;
    }

    private Object resumeText(Request request, String field) throws ApiError {
        JSONObject user = request.user();
        resumeOf(request.store, user.getString("id")).put(field, request.text(field));
        return true;
    }

    /** Adds (no "id") or changes (the user's own entry) one entry, sent as an object under "key". */
    private Object saveEntry(Request request, String kind, String key) throws ApiError {
        String userId = request.user().getString("id");
        JSONObject sent = request.json().getJSONObject(key);
        if (sent == null) {
            throw ApiError.bad("参数错误");
        }
        String id = sent.getString("id") == null ? "" : sent.getString("id").trim();
        JSONObject entry;
        if (id.isEmpty()) {
            entry = new JSONObject();
            entry.put("doctorId", userId);
        } else {
            entry = ownEntry(request, kind, id, userId);
        }
        for (String field : sent.keySet()) {
            if (!"id".equals(field)) {
                entry.put(field, sent.getString(field));
            }
        }
        request.store.put(kind, entry);
        return true;
    }

    private Object deleteEntry(Request request, String kind) throws ApiError {
        String userId = request.user().getString("id");
        request.store.remove(kind, ownEntry(request, kind, request.text("id"), userId).getString("id"));
        return true;
    }

    private static JSONObject ownEntry(Request request, String kind, String id, String userId) throws ApiError {
        JSONObject entry = request.store.get(kind, id);
        if (entry == null || !userId.equals(entry.getString("doctorId"))) {
            throw ApiError.notFound("记录不存在");
        }
        return entry;
    }

    private Object signature(Request request) throws ApiError {
        request.user().put("personalSignature", request.text("personalSignature"));
        return true;
    }

    private Object email(Request request) throws ApiError {
        JSONObject user = request.user();
        user.put("email", request.text("email"));
        return true;
    }

    /**
     * A new avatar (the URL of an upload): a doctor's is applied at once; an employee's waits for
     * review (auditStatus NOT_APPROVED) and the old one stays.
     */
    private Object headPortrait(Request request) throws ApiError {
        JSONObject user = request.user();
        String key = request.text("applyHeadPortraitKey");
        if (key.isEmpty()) {
            throw ApiError.bad("请上传头像");
        }
        if ("1".equals(user.getString("isDoctor"))) {
            user.put("headPortrait", key);
            user.put("auditStatus", "APPROVED");
        } else {
            user.put("applyHeadPortrait", key);
            user.put("auditStatus", "NOT_APPROVED");
        }
        return true;
    }

    // ---------------------------------------------------------------- representatives

    /** Representatives who take yellow-V questions. */
    private Object auditRepresentatives(Request request) throws ApiError {
        request.user();
        return Page.of(representatives(request.store, r -> r.getBooleanValue("yellowVAudit")), request);
    }

    /** The representatives in charge of the signed-in doctor. */
    private Object myRepresentatives(Request request) throws ApiError {
        String doctorId = request.user().getString("id");
        return Page.of(representatives(request.store, r -> request.store.first("saleDoctorRel",
                rel -> doctorId.equals(rel.getString("doctorId")) && r.getString("userId").equals(rel.getString("repUserId"))) != null), request);
    }

    /** As the app's StaffBean records. */
    private static List<JSONObject> representatives(Store store, Predicate<JSONObject> filter) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject rep : store.find("representative", filter)) {
            JSONObject user = store.get("user", rep.getString("userId"));
            if (user == null || "resigned".equals(user.getString("status"))) {
                continue;
            }
            JSONObject record = new JSONObject();
            record.put("userId", user.getString("id"));
            record.put("username", user.getString("name"));
            record.put("headPortrait", user.getString("headPortrait"));
            record.put("positionName", user.getString("position"));
            record.put("personalSignature", user.getString("personalSignature"));
            record.put("graduatedCollege", user.getString("graduatedCollege"));
            record.put("major", user.getString("major"));
            record.put("number", rep.getString("number"));
            record.put("productInfo", rep.getString("productInfo"));
            found.add(record);
        }
        return found;
    }

    // ---------------------------------------------------------------- a personal page's lives and meetings

    /**
     * The lives or meetings of customQueryParams.hostId (meetings also by roleType), pinned first,
     * then the latest start first; each with the viewer's isReserve, and a live not yet started
     * with its reservations as totalSize. Drafts stay off the page.
     */
    private Object pageContents(Request request, String kind) throws ApiError {
        String viewerId = request.user().getString("id");
        JSONObject filters = request.customQuery();
        String hostId = filters.getString("hostId") == null ? "" : filters.getString("hostId").trim();
        String start = "live".equals(kind) ? "reportPlanStartTime" : "meetPlanStartTime";
        List<JSONObject> found = request.store.find(kind, c -> hostId.equals(c.getString("hostId"))
                && !"Draft".equals(c.getString("status"))
                && Match.eq(c, "roleType", filters.getString("roleType")));
        found.sort(Comparator.comparing((JSONObject c) -> c.getBooleanValue("topStatus") ? 0 : 1)
                .thenComparing(c -> c.getBooleanValue("topStatus") ? -c.getLongValue("topTime") : 0L)
                .thenComparing(c -> c.getString(start), Comparator.nullsLast(Comparator.reverseOrder())));
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject content : found) {
            JSONObject row = content.clone();
            row.put("isReserve", HomeRoutes.reserved(request.store, viewerId, content.getString("id")) ? 1 : 0);
            if ("live".equals(kind) && "Publish".equals(content.getString("status"))) {
                row.put("totalSize", HomeRoutes.reserveNumbers(request.store, content));
            }
            rows.add(row);
        }
        return Page.of(rows, request);
    }

    /** The host pins (topStatus true) or unpins one of their lives ("LIVE_REPORT") or meetings. */
    private Object pin(Request request) throws ApiError {
        String userId = request.user().getString("id");
        String kind = "LIVE_REPORT".equals(request.text("liveType")) ? "live" : "meet";
        JSONObject content = ownContent(request, kind, request.text("liveId"), userId);
        boolean top = Boolean.parseBoolean(request.text("topStatus"));
        content.put("topStatus", top);
        content.put("topTime", top ? System.nanoTime() : 0L);
        return content.getString("id");
    }

    /** The host removes one of their lives or meetings, with its reservations. */
    private Object remove(Request request, String kind, String idName) throws ApiError {
        String userId = request.user().getString("id");
        JSONObject content = ownContent(request, kind, request.text(idName), userId);
        String id = content.getString("id");
        request.store.remove(kind, id);
        for (JSONObject reserve : request.store.find("reserve", r -> id.equals(r.getString("contentId")))) {
            request.store.remove("reserve", reserve.getString("id"));
        }
        return null;
    }

    private static JSONObject ownContent(Request request, String kind, String id, String userId) throws ApiError {
        JSONObject content = request.store.get(kind, id);
        if (content == null) {
            throw ApiError.notFound("内容不存在");
        }
        if (!userId.equals(content.getString("hostId"))) {
            throw ApiError.bad("只能操作自己发布的内容");
        }
        return content;
    }
}

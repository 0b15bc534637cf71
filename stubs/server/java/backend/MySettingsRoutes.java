// Stand-in for the app's backend API: the my module's settings: real-name verification (the
// Tencent face endpoints of /pb/cmms/api/tencent/face and the real-name record), the yellow-V
// application, the privacy levels, the not-look / not-let-see / blacklist pages, the public
// information switches of doctors and employees, and WeChat binding and unbinding
// (/pb/cmms/api/personal/setting).
// Records: "faceOrder" (one per face-check order: userId, idNo, name), "realName" (id = the
// user's id), "yellowVApply" (id = the user's id), "privacy" (id = the user's id: msgLevel,
// listLevel), "staffOpen" (id = the user's id: field1..field4 "open"/"hide"); it reads
// MyProfileRoutes' "black", "noLetSee", "noLook" and LiveCreateRoutes' "speaker", writes the user's
// isRealName, yellowVState (read by LiveCreateRoutes' yellowV/auth/result), title and unionId, and
// adds HomeRoutes' "yellowVAudit" for each application.
package backend;

import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class MySettingsRoutes implements Routes {

    private static final String SETTING = "/pb/cmms/api/personal/setting";
    private static final String FACE = "/pb/cmms/api/tencent/face";
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String ID_CHECKS = "10X98765432";
    /** The staff fields an employee may show or hide: 1 school, 2 major, 3 (no row), 4 record number. */
    private static final List<Integer> STAFF_FIELDS = Arrays.asList(1, 2, 3, 4);
    /** What a doctor may show instead of the title. */
    private static final String PLAIN_TITLE = "医生";

    @Override
    public String[] seeds() {
        return new String[]{"seed/my_settings.json"};
    }

    @Override
    public void register(Router router) {
        router.get(FACE + "/getTmpToken", this::tmpToken);
        router.post(FACE + "/getFaceId", this::faceId);
        router.post(SETTING + "/doctor/real/name/auth", this::realNameAuth);
        router.get(SETTING + "/doctor/real/name/info", this::realNameInfo);

        router.post(SETTING + "/yellowV/auth", this::yellowApply);
        router.get(SETTING + "/yellowV/auth/info", this::yellowInfo);

        router.get(SETTING + "/privacy", this::privacy);
        router.post(SETTING + "/privacy", this::setPrivacy);
        router.post(SETTING + "/do/not/look/page", request -> relationPage(request, "noLook"));
        router.post(SETTING + "/do/not/let/see/page", request -> relationPage(request, "noLetSee"));
        router.post(SETTING + "/black/list/page", request -> relationPage(request, "black"));
        router.get(SETTING + "/doctor/open/list", this::doctorOpenList);
        router.post(SETTING + "/doctor/open/setting", this::doctorOpenSetting);
        router.get(SETTING + "/staff/open/list", this::staffOpenList);
        router.post(SETTING + "/staff/open/setting", this::staffOpenSetting);

        router.post(SETTING + "/grant/wx", this::bindWx);
        router.post(SETTING + "/relieve/grant/wx", this::unbindWx);
    }

    // ---------------------------------------------------------------- real name

    /** Whether this is a well-formed mainland ID number: 18 characters, a real birth date, the check character. */
    static boolean validIdNumber(String id) {
        if (id == null || !id.matches("[0-9]{17}[0-9X]")) {
            return false;
        }
        try {
            LocalDate birth = LocalDate.parse(id.substring(6, 14), DateTimeFormatter.BASIC_ISO_DATE);
            if (birth.isAfter(LocalDate.now()) || birth.getYear() < 1900) {
                return false;
            }
        } catch (DateTimeParseException e) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        return ID_CHECKS.charAt(sum % 11) == id.charAt(17);
    }

    /** The sex the ID number gives, as the app sends it: 1 (odd 17th digit) or 2. */
    private static int sexOf(String id) {
        return (id.charAt(16) - '0') % 2 == 1 ? 1 : 2;
    }

    /** Temporary credentials for the card recognition service. */
    private Object tmpToken(Request request) throws ApiError {
        request.user();
        JSONObject credentials = new JSONObject();
        credentials.put("tmpSecretId", "tmp-" + UUID.randomUUID());
        credentials.put("tmpSecretKey", UUID.randomUUID().toString());
        credentials.put("token", UUID.randomUUID().toString());
        JSONObject token = new JSONObject();
        token.put("credentials", credentials);
        return token;
    }

    /**
     * Starts a face-check order for the name and ID number typed ("name", "idNo"): FaceBean with
     * success false and the reason when they do not pass, else the order's parameters.
     */
    private Object faceId(Request request) throws ApiError {
        JSONObject user = request.user();
        String name = request.text("name");
        String idNo = request.text("idNo").toUpperCase();
        JSONObject answer = new JSONObject();
        answer.put("name", name);
        answer.put("idNo", idNo);
        if (name.isEmpty()) {
            answer.put("success", false);
            answer.put("msg", "请输入姓名");
            return answer;
        }
        if (!validIdNumber(idNo)) {
            answer.put("success", false);
            answer.put("msg", "身份证号格式不正确");
            return answer;
        }
        JSONObject order = new JSONObject();
        order.put("id", "order-" + UUID.randomUUID());
        order.put("userId", user.getString("id"));
        order.put("name", name);
        order.put("idNo", idNo);
        order.put("faceId", "face-" + UUID.randomUUID());
        request.store.put("faceOrder", order);
        answer.put("success", true);
        answer.put("msg", "");
        answer.put("faceId", order.getString("faceId"));
        answer.put("orderNo", order.getString("id"));
        answer.put("webankAppId", "IDA-STANDIN");
        answer.put("version", "1.0.0");
        answer.put("nonce", UUID.randomUUID().toString().replace("-", ""));
        answer.put("userId", user.getString("id"));
        answer.put("sign", UUID.randomUUID().toString().replace("-", ""));
        answer.put("licence", "standin-licence");
        return answer;
    }

    /** The file id an upload's URL names, when that upload is kept here; else null. */
    private static String uploadedFile(Request request, String url) {
        if (url == null || !url.contains(FileRoutes.FILES)) {
            return null;
        }
        String id = url.substring(url.lastIndexOf(FileRoutes.FILES) + FileRoutes.FILES.length());
        return request.store.get("file", id) == null ? null : id;
    }

    /**
     * Verifies the signed-in doctor ("doctorId") by the name and ID number of a face-check order of
     * theirs, the sex it gives and both uploaded card sides; the answer is their speaker id.
     */
    private Object realNameAuth(Request request) throws ApiError {
        JSONObject user = request.user();
        String userId = user.getString("id");
        if (!"1".equals(user.getString("isDoctor"))) {
            throw ApiError.bad("仅医生可进行实名认证");
        }
        if (!userId.equals(request.text("doctorId"))) {
            throw ApiError.bad("只能认证本人");
        }
        if (user.getIntValue("isRealName") == 1) {
            throw ApiError.bad("已完成实名认证");
        }
        String name = request.text("name");
        String idCard = request.text("idCard").toUpperCase();
        if (name.isEmpty() || !validIdNumber(idCard)) {
            throw ApiError.bad("身份证号格式不正确");
        }
        if (request.store.first("faceOrder", o -> userId.equals(o.getString("userId"))
                && idCard.equals(o.getString("idNo")) && name.equals(o.getString("name"))) == null) {
            throw ApiError.bad("请先完成人脸核身");
        }
        if (request.json().getIntValue("sex") != sexOf(idCard)) {
            throw ApiError.bad("性别与身份证号不符");
        }
        String front = request.text("positivePicture");
        String back = request.text("theOtherSidePicture");
        String frontId = uploadedFile(request, front);
        String backId = uploadedFile(request, back);
        if (frontId == null || backId == null) {
            throw ApiError.bad("请上传身份证正反面照片");
        }
        if (request.store.first("realName", r -> idCard.equals(r.getString("idCard")) && !userId.equals(r.getString("id"))) != null) {
            throw ApiError.bad("该身份证号已被其他账号认证");
        }
        JSONObject record = new JSONObject();
        record.put("id", userId);
        record.put("name", name);
        record.put("idCard", idCard);
        record.put("sex", sexOf(idCard));
        record.put("positivePicture", frontId);
        record.put("positivePictureUrl", front);
        record.put("theOtherSidePicture", backId);
        record.put("theOtherSidePictureUrl", back);
        request.store.put("realName", record);
        user.put("isRealName", 1);
        user.put("gender", sexOf(idCard) == 1 ? "男" : "女");
        JSONObject speaker = request.store.first("speaker", s -> userId.equals(s.getString("userId")));
        if (speaker == null) {
            speaker = new JSONObject();
            speaker.put("id", request.store.newId("speaker"));
            speaker.put("userId", userId);
            for (String field : new String[]{"name", "isDoctor", "hospital", "department", "title", "isYellowV", "isCompleteRegister", "headPortrait"}) {
                speaker.put(field, user.get(field));
            }
            speaker.put("position", user.get("title"));
            speaker.put("doctorSpeakerId", speaker.getString("id"));
            request.store.put("speaker", speaker);
        }
        speaker.put("isRealName", 1);
        user.put("doctorSpeakerId", speaker.getString("id"));
        return speaker.getString("id");
    }

    /** The signed-in user's real-name record (RealNameInfo). */
    private Object realNameInfo(Request request) throws ApiError {
        JSONObject record = request.store.get("realName", request.user().getString("id"));
        if (record == null) {
            throw ApiError.notFound("未实名认证");
        }
        JSONObject info = record.clone();
        info.remove("id");
        // Seeded records name files kept nowhere: their pictures are given on this server's address.
        for (String field : new String[]{"positivePictureUrl", "theOtherSidePictureUrl"}) {
            String url = info.getString(field);
            if (url != null && url.startsWith("/")) {
                info.put(field, request.origin() + url);
            }
        }
        return info;
    }

    // ---------------------------------------------------------------- yellow V

    private static boolean dictHas(Request request, String dictName, String text) {
        return request.store.first("dictItem", i -> dictName.equals(i.getString("dictName")) && text.equals(i.getString("itemText"))) != null;
    }

    private static boolean knownCity(Request request, String city) {
        for (JSONObject province : request.store.all("address")) {
            List<JSONObject> cities = province.getJSONArray("children") == null
                    ? Collections.<JSONObject>emptyList() : province.getJSONArray("children").toJavaList(JSONObject.class);
            for (JSONObject one : cities) {
                if (city.equals(one.getString("name"))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** "null" (what the certificate screen sends for a missing picture) and blanks count as none. */
    private static String given(Request request, String field) {
        String value = request.text(field);
        return "null".equals(value) ? "" : value;
    }

    /**
     * A real-named doctor's application: hospital, department, a dictionary title, the practising
     * certificate (and optionally the title certificate), a dictionary bank, a known city, a card
     * number of 16 to 19 digits and the card photo, all pictures uploaded here. It waits for review
     * ("commit") and goes on the reviewers' list; no second one while one waits or after passing.
     */
    private Object yellowApply(Request request) throws ApiError {
        JSONObject user = request.user();
        String userId = user.getString("id");
        if (!"1".equals(user.getString("isDoctor"))) {
            throw ApiError.bad("仅医生可申请黄V认证");
        }
        if (user.getIntValue("isRealName") != 1) {
            throw ApiError.bad("请先完成实名认证");
        }
        if (user.getIntValue("isYellowV") == 1) {
            throw ApiError.bad("已通过黄V认证");
        }
        if ("commit".equals(user.getString("yellowVState"))) {
            throw ApiError.bad("认证审核中，请勿重复提交");
        }
        String hospital = given(request, "hospital");
        String department = given(request, "department");
        String title = given(request, "title");
        String bankName = given(request, "bankName");
        String city = given(request, "city");
        String bankCardNo = given(request, "bankCardNo");
        String practicing = given(request, "practicingCertificateKey");
        String titleCertificate = given(request, "titleCertificateKey");
        String bankCard = given(request, "bankCardKey");
        if (hospital.isEmpty() || department.isEmpty()) {
            throw ApiError.bad("请选择执业医院和科室");
        }
        if (!dictHas(request, "doctor_title", title)) {
            throw ApiError.bad("请选择职称");
        }
        if (uploadedFile(request, practicing) == null) {
            throw ApiError.bad("请上传执业证书");
        }
        if (!titleCertificate.isEmpty() && uploadedFile(request, titleCertificate) == null) {
            throw ApiError.bad("职称证书未上传成功");
        }
        if (!dictHas(request, "bank_of_deposit", bankName)) {
            throw ApiError.bad("请选择开户行");
        }
        if (!knownCity(request, city)) {
            throw ApiError.bad("请选择开户行所在省市");
        }
        if (!bankCardNo.matches("[0-9]{16,19}")) {
            throw ApiError.bad("请输入正确银行卡号");
        }
        if (uploadedFile(request, bankCard) == null) {
            throw ApiError.bad("请上传银行卡照片");
        }
        JSONObject apply = new JSONObject();
        apply.put("id", userId);
        apply.put("hospital", hospital);
        apply.put("department", department);
        apply.put("title", title);
        apply.put("bankCardNo", bankCardNo);
        apply.put("city", city);
        apply.put("bankName", bankName);
        apply.put("bankCardPic", bankCard);
        apply.put("practicingCertificatePic", practicing);
        apply.put("titleCertificatePic", titleCertificate.isEmpty() ? null : titleCertificate);
        apply.put("status", "commit");
        apply.put("commitTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        request.store.put("yellowVApply", apply);
        user.put("yellowVState", "commit");
        JSONObject audit = new JSONObject();
        audit.put("userId", userId);
        audit.put("name", user.getString("name"));
        audit.put("headPortrait", user.getString("headPortrait"));
        audit.put("mobileNo", user.getString("mobile"));
        audit.put("hospital", hospital);
        audit.put("department", department);
        audit.put("title", title);
        audit.put("status", "commit");
        audit.put("monthOffset", 0);
        audit.put("day", LocalDate.now().getDayOfMonth());
        request.store.put("yellowVAudit", audit);
        return true;
    }

    /** The signed-in user's application as YellowInfo (null when there is none). */
    private Object yellowInfo(Request request) throws ApiError {
        JSONObject apply = request.store.get("yellowVApply", request.user().getString("id"));
        if (apply == null) {
            return null;
        }
        JSONObject info = new JSONObject();
        for (String field : new String[]{"hospital", "department", "title", "bankCardNo", "city", "bankName"}) {
            info.put(field, apply.get(field));
        }
        for (String field : new String[]{"bankCardPic", "practicingCertificatePic", "titleCertificatePic"}) {
            String url = apply.getString(field);
            info.put(field, url != null && url.startsWith("/") ? request.origin() + url : url);
        }
        return info;
    }

    // ---------------------------------------------------------------- privacy

    private static JSONObject privacyOf(Store store, String userId) {
        JSONObject privacy = store.get("privacy", userId);
        if (privacy == null) {
            privacy = new JSONObject();
            privacy.put("id", userId);
            privacy.put("msgLevel", 1);
            privacy.put("listLevel", 1);
            store.put("privacy", privacy);
        }
        return privacy;
    }

    /** The user's two levels (1 public, 2 private, 3 my fans, 4 whom I follow): type 1 messages, type 2 the lists. */
    private Object privacy(Request request) throws ApiError {
        JSONObject viewer = request.user();
        String userId = request.text("userId").isEmpty() ? viewer.getString("id") : request.text("userId");
        JSONObject privacy = privacyOf(request.store, userId);
        List<JSONObject> levels = new ArrayList<>();
        for (int type = 1; type <= 2; type++) {
            JSONObject level = new JSONObject();
            level.put("type", type);
            level.put("level", privacy.getIntValue(type == 1 ? "msgLevel" : "listLevel"));
            levels.add(level);
        }
        return levels;
    }

    private Object setPrivacy(Request request) throws ApiError {
        JSONObject user = request.user();
        int level = request.json().getIntValue("level");
        int type = request.json().getIntValue("type");
        if (level < 1 || level > 4 || (type != 1 && type != 2)) {
            throw ApiError.bad("无效的隐私设置");
        }
        privacyOf(request.store, user.getString("id")).put(type == 1 ? "msgLevel" : "listLevel", level);
        return true;
    }

    /** The users the signed-in user put on this list (MyProfileRoutes' relations), latest first, as PersonInfo. */
    private Object relationPage(Request request, String kind) throws ApiError {
        String userId = request.user().getString("id");
        List<JSONObject> people = new ArrayList<>();
        for (JSONObject relation : request.store.find(kind, r -> userId.equals(r.getString("userId")))) {
            JSONObject target = request.store.get("user", relation.getString("targetId"));
            if (target != null) {
                people.add(UserRoutes.person(target));
            }
        }
        Collections.reverse(people);
        return Page.of(people, request);
    }

    /** A doctor shows the title or the plain "医生": the two choices, the shown one selected. */
    private Object doctorOpenList(Request request) throws ApiError {
        JSONObject user = request.user();
        if (!"1".equals(user.getString("isDoctor"))) {
            throw ApiError.bad("仅医生可设置");
        }
        String title = user.getString("certifiedTitle") == null ? user.getString("title") : user.getString("certifiedTitle");
        List<JSONObject> choices = new ArrayList<>();
        for (String choice : title == null || title.isEmpty() || PLAIN_TITLE.equals(title)
                ? Collections.singletonList(PLAIN_TITLE) : Arrays.asList(title, PLAIN_TITLE)) {
            JSONObject item = new JSONObject();
            item.put("name", choice);
            item.put("message", choice);
            item.put("selected", choice.equals(user.getString("title")));
            choices.add(item);
        }
        return choices;
    }

    /** "message" is one of those choices; it becomes the title others see. */
    private Object doctorOpenSetting(Request request) throws ApiError {
        JSONObject user = request.user();
        String message = request.text("message");
        boolean allowed = false;
        for (Object choice : (List<?>) doctorOpenList(request)) {
            allowed |= message.equals(((JSONObject) choice).getString("name"));
        }
        if (!allowed) {
            throw ApiError.bad("无效的选项");
        }
        if (user.getString("certifiedTitle") == null) {
            user.put("certifiedTitle", user.getString("title"));
        }
        user.put("title", message);
        return true;
    }

    private static JSONObject staffOpenOf(Request request) throws ApiError {
        JSONObject user = request.user();
        if ("1".equals(user.getString("isDoctor"))) {
            throw ApiError.bad("仅员工可设置");
        }
        JSONObject open = request.store.get("staffOpen", user.getString("id"));
        if (open == null) {
            open = new JSONObject();
            open.put("id", user.getString("id"));
            request.store.put("staffOpen", open);
        }
        return open;
    }

    /** An employee's switches: school (1), major (2), record number (4); "open" unless hidden. */
    private Object staffOpenList(Request request) throws ApiError {
        JSONObject open = staffOpenOf(request);
        List<JSONObject> fields = new ArrayList<>();
        for (int field : new int[]{1, 2, 4}) {
            JSONObject item = new JSONObject();
            item.put("fieldNumber", field);
            item.put("result", "hide".equals(open.getString("field" + field)) ? "hide" : "open");
            fields.add(item);
        }
        return fields;
    }

    private Object staffOpenSetting(Request request) throws ApiError {
        JSONObject open = staffOpenOf(request);
        int field = request.json().getIntValue("fieldNumber");
        String result = request.text("result");
        if (!STAFF_FIELDS.contains(field) || !("open".equals(result) || "hide".equals(result))) {
            throw ApiError.bad("无效的设置");
        }
        open.put("field" + field, result);
        return true;
    }

    // ---------------------------------------------------------------- WeChat

    /** The WeChat account "unionId" is bound to the signed-in user and signs them in from now on. */
    private Object bindWx(Request request) throws ApiError {
        JSONObject user = request.user();
        String unionId = request.text("unionId");
        if (unionId.isEmpty()) {
            throw ApiError.bad("微信授权失败");
        }
        if (request.store.first("user", u -> unionId.equals(u.getString("unionId")) && !u.getString("id").equals(user.getString("id"))) != null) {
            throw ApiError.bad("该微信已绑定其他账号");
        }
        user.put("unionId", unionId);
        return true;
    }

    /** The WeChat account bound to the signed-in user no longer signs them in. */
    private Object unbindWx(Request request) throws ApiError {
        JSONObject user = request.user();
        if (user.getString("unionId") == null) {
            throw ApiError.bad("未绑定微信");
        }
        user.remove("unionId");
        return true;
    }
}

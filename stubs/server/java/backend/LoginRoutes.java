// Stand-in for the app's backend API: sign-in and registration (/pb/ssoms), as ApiLoginModle,
// ApiMyModle (login calls) and ApiFillInformationModel send them and the login screens route on
// the answers. The SMS gateway is a device: its stand-in prints the code to this server's output.
package backend;

import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.UUID;

public class LoginRoutes implements Routes {

    /**
     * DataDTO.result as the login screens route on it (BindPhoneActivity, SelectRoleActivity,
     * FillInformationActivity): 0 unknown phone, must register; 1 signed in (token and
     * currentUser); 2 the phone has several accounts, choose one (multipleUsers); 4 employee without
     * the pilot permission; 6 resigned employee; 7 doctor registered (currentUser, whose token is a
     * one-time ticket for register/login).
     */
    static final int NEW_PHONE = 0;
    static final int SIGNED_IN = 1;
    static final int CHOOSE_ACCOUNT = 2;
    static final int NO_PERMISSION = 4;
    static final int RESIGNED = 6;
    static final int REGISTERED = 7;

    private final SecureRandom random = new SecureRandom();

    @Override
    public void register(Router router) {
        router.post("/pb/ssoms/api/app/login/sendVerificationCode", this::sendVerificationCode);
        router.post("/pb/ssoms/api/app/login/mobileLogin", this::mobileLogin);
        router.post("/pb/ssoms/api/app/login/wxLogin", this::wxLogin);
        router.post("/pb/ssoms/api/app/register/doctor", this::registerDoctor);
        router.post("/pb/ssoms/api/app/login/register/login", this::registerLogin);
    }

    /** Keeps a new code for the phone (kind "smsCode", id = phone) and prints it. */
    private Object sendVerificationCode(Request request) throws ApiError {
        String phone = request.text("phoneNumber");
        if (!phone.matches("1\\d{10}")) {
            throw ApiError.bad("请输入正确的手机号");
        }
        JSONObject sms = new JSONObject();
        sms.put("id", phone);
        sms.put("code", String.format("%06d", random.nextInt(1000000)));
        request.store.put("smsCode", sms);
        System.out.println("[backend] SMS to " + phone + ": verification code " + sms.getString("code"));
        return null;
    }

    /**
     * Code login, and WeChat binding when a unionId comes with it; one-key login when only the
     * carrier's token comes.
     */
    private Object mobileLogin(Request request) throws ApiError {
        String phone = request.text("phoneNumber");
        if (phone.isEmpty()) {
            phone = carrierPhone(request.text("token"));
        } else {
            JSONObject sms = request.store.get("smsCode", phone);
            if (sms == null || !sms.getString("code").equals(request.text("verificationCode"))) {
                throw ApiError.bad("验证码错误");
            }
            request.store.remove("smsCode", phone);
        }
        JSONObject verified = new JSONObject();
        verified.put("id", phone);
        request.store.put("verifiedPhone", verified);

        JSONObject answer = signIn(request.store, phone);
        String unionId = request.text("unionId");
        if (!unionId.isEmpty() && answer.getIntValue("result") == SIGNED_IN) {
            request.store.get("user", answer.getJSONObject("currentUser").getString("id")).put("unionId", unionId);
        }
        return answer;
    }

    /**
     * The number a one-key token stands for, as the carrier's gateway tells it: the carrier
     * stand-in (stubs/java/carrier) hands the app the device's number, Base64 (URL-safe) encoded.
     */
    private static String carrierPhone(String token) throws ApiError {
        String phone;
        try {
            phone = new String(Base64.getUrlDecoder().decode(token), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            phone = "";
        }
        if (!phone.matches("1\\d{10}")) {
            throw ApiError.bad("本机号码一键登录失败，请使用验证码登录");
        }
        return phone;
    }

    private Object wxLogin(Request request) throws ApiError {
        String unionId = request.text("unionId");
        if (unionId.isEmpty()) {
            throw ApiError.bad("微信授权失败");
        }
        JSONObject user = request.store.first("user", u -> unionId.equals(u.getString("unionId")) && UserRoutes.registered(u));
        JSONObject answer = new JSONObject();
        if (user == null) {
            answer.put("result", NEW_PHONE);
            answer.put("phoneNumber", "");
            return answer;
        }
        answer.put("phoneNumber", user.getString("mobile"));
        return answerFor(request.store, user, answer);
    }

    /** Registers a doctor for a phone verified by code, new or claiming one of its accounts ("id"). */
    private Object registerDoctor(Request request) throws ApiError {
        Store store = request.store;
        String mobile = request.text("mobile");
        if (store.get("verifiedPhone", mobile) == null) {
            throw ApiError.bad("请先用验证码验证手机号");
        }
        String name = request.text("name");
        String hospital = request.text("hospital");
        String department = request.text("department");
        if (name.isEmpty() || hospital.isEmpty() || department.isEmpty()) {
            throw ApiError.bad("请填写姓名、医院和科室");
        }
        if (store.first("user", u -> mobile.equals(u.getString("mobile")) && UserRoutes.registered(u)) != null) {
            throw ApiError.bad("该手机号已注册，请直接登录");
        }
        String id = request.text("id");
        JSONObject user;
        if (!id.isEmpty()) {
            user = store.get("user", id);
            if (user == null || !mobile.equals(user.getString("mobile")) || !"1".equals(user.getString("isDoctor"))) {
                throw ApiError.bad("所选账号不属于该手机号");
            }
        } else {
            user = new JSONObject();
            user.put("mobile", mobile);
            user.put("isDoctor", "1");
            user.put("hadLoggedIn", "no");
            user.put("imPassword", Integer.toHexString(random.nextInt()));
        }
        String hospitalId = request.text("hospitalId");
        if (hospitalId.isEmpty()) {
            JSONObject known = store.first("hospital", h -> hospital.equals(h.getString("name")));
            hospitalId = known == null ? "" : known.getString("id");
        }
        user.put("name", name);
        user.put("hospital", hospital);
        user.put("hospitalId", hospitalId);
        user.put("department", department);
        user.put("isCompleteRegister", 1);
        store.put("user", user);

        JSONObject ticket = new JSONObject();
        ticket.put("id", UUID.randomUUID().toString().replace("-", ""));
        ticket.put("userId", user.getString("id"));
        store.put("registerTicket", ticket);
        JSONObject currentUser = UserRoutes.person(user);
        currentUser.put("token", ticket.getString("id"));
        JSONObject answer = new JSONObject();
        answer.put("result", REGISTERED);
        answer.put("phoneNumber", mobile);
        answer.put("currentUser", currentUser);
        return answer;
    }

    /** Signs in the user just registered: the body is that PersonInfo with the ticket as token. */
    private Object registerLogin(Request request) throws ApiError {
        String ticket = request.text("token");
        JSONObject record = request.store.get("registerTicket", ticket);
        if (record == null || !record.getString("userId").equals(request.text("id"))) {
            throw ApiError.bad("注册信息已失效，请重新登录");
        }
        request.store.remove("registerTicket", ticket);
        JSONObject user = request.store.get("user", record.getString("userId"));
        request.store.remove("verifiedPhone", user.getString("mobile"));
        JSONObject answer = new JSONObject();
        answer.put("phoneNumber", user.getString("mobile"));
        return answerFor(request.store, user, answer);
    }

    /** The sign-in answer for a phone whose code was right. */
    static JSONObject signIn(Store store, String phone) {
        // A cancelled account is gone: its phone signs in as a new one.
        List<JSONObject> accounts = store.find("user", u -> phone.equals(u.getString("mobile"))
                && !"cancelled".equals(u.getString("status")));
        List<JSONObject> active = new ArrayList<>();
        List<JSONObject> registered = new ArrayList<>();
        for (JSONObject account : accounts) {
            if (!"resigned".equals(account.getString("status"))) {
                active.add(account);
                if (account.getIntValue("isCompleteRegister") == 1) {
                    registered.add(account);
                }
            }
        }
        JSONObject answer = new JSONObject();
        answer.put("phoneNumber", phone);
        if (registered.size() == 1) {
            return answerFor(store, registered.get(0), answer);
        }
        if (!active.isEmpty()) {
            List<JSONObject> users = new ArrayList<>();
            for (JSONObject account : active) {
                users.add(UserRoutes.person(account));
            }
            answer.put("result", CHOOSE_ACCOUNT);
            answer.put("multipleUsers", users);
        } else {
            answer.put("result", accounts.isEmpty() ? NEW_PHONE : RESIGNED);
        }
        return answer;
    }

    /** Signs this account in (token, currentUser), unless it is an employee outside the pilot. */
    static JSONObject answerFor(Store store, JSONObject user, JSONObject answer) {
        if (!"1".equals(user.getString("isDoctor")) && user.getIntValue("isPilot") != 1) {
            answer.put("result", NO_PERMISSION);
            return answer;
        }
        answer.put("result", SIGNED_IN);
        answer.put("token", Auth.issue(store, user));
        answer.put("currentUser", UserRoutes.person(user));
        user.put("hadLoggedIn", "yes");
        return answer;
    }
}

// Stand-in for the app's backend API: the signed-in user (/pb/cmms personal setting and
// interests) and the user records of the seed (kind "user", read by the app as PersonInfo).
package backend;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class UserRoutes implements Routes {

    @Override
    public String[] seeds() {
        return new String[]{"seed/users.json"};
    }

    @Override
    public void register(Router router) {
        router.get("/pb/cmms/api/personal/setting/personInfo", this::personInfo);
        router.post("/pb/cmms/api/personal/setting/logout", this::logout);
        router.post("/pb/cmms/api/personal/setting/cancellation", this::cancellation);
        router.post("/pb/cmms/api/area/interest", this::interest);
    }

    /** A user as the app reads it (PersonInfo), without what only the server keeps. */
    public static JSONObject person(JSONObject user) {
        JSONObject person = user.clone();
        // Whether a WeChat account is bound, without the account itself.
        person.put("isBlindWx", user.getString("unionId") == null ? 0 : 1);
        person.remove("unionId");
        person.remove("areaIds");
        return person;
    }

    /** A registered account that has not resigned nor been cancelled (one that signs in, search shows, ...). */
    static boolean registered(JSONObject user) {
        return user.getIntValue("isCompleteRegister") == 1 && !"resigned".equals(user.getString("status"))
                && !"cancelled".equals(user.getString("status"));
    }

    /**
     * The user named by "userId", or the signed-in user when it is empty; follow records (kind
     * "follow": userId follows followId) give the follow flags and counts.
     */
    private Object personInfo(Request request) throws ApiError {
        JSONObject viewer = request.user();
        String userId = request.text("userId");
        JSONObject user = userId.isEmpty() ? viewer : request.store.get("user", userId);
        if (user == null) {
            throw ApiError.notFound("用户不存在");
        }
        String id = user.getString("id");
        String viewerId = viewer.getString("id");
        JSONObject person = person(user);
        person.put("numberOfFans", request.store.count("follow", f -> id.equals(f.getString("followId"))));
        person.put("numberOfFollowed", request.store.count("follow", f -> id.equals(f.getString("userId"))));
        person.put("isFollowed", FollowRoutes.follows(request.store, viewerId, id) ? 1 : 0);
        person.put("isFan", FollowRoutes.follows(request.store, id, viewerId) ? 1 : 0);
        return person;
    }

    private Object logout(Request request) throws ApiError {
        request.user();
        Auth.revoke(request.store, request.token());
        return null;
    }

    /** The signed-in user cancels their own account: it is marked cancelled and its tokens end. */
    private Object cancellation(Request request) throws ApiError {
        JSONObject user = request.user();
        String id = user.getString("id");
        if (!id.equals(request.text("userId"))) {
            throw ApiError.bad("只能注销自己的账号");
        }
        user.put("status", "cancelled");
        for (JSONObject token : request.store.find("token", t -> id.equals(t.getString("userId")))) {
            Auth.revoke(request.store, token.getString("id"));
        }
        return null;
    }

    /** Keeps the chosen departments as the user's areas of interest (names joined by ","). */
    private Object interest(Request request) throws ApiError {
        JSONObject user = request.user();
        List<String> ids = request.list("areaIds");
        List<String> names = new ArrayList<>();
        for (String id : ids) {
            JSONObject department = request.store.get("department", id);
            if (department == null) {
                throw ApiError.bad("领域不存在");
            }
            names.add(department.getString("departmentName"));
        }
        user.put("areaIds", ids);
        user.put("areasOfInterest", String.join(",", names));
        return true;
    }
}

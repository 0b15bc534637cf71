// Stand-in for the app's backend API: following other users (/pb/cmms/api/follow), as the novice
// guide sends it (ApiMainModel.follow, batchFollow). A follow is a record of kind "follow":
// userId follows followId.
package backend;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class FollowRoutes implements Routes {

    @Override
    public void register(Router router) {
        router.post("/pb/cmms/api/follow/getRegisterInfoByMobileNos", this::registeredByMobile);
        router.post("/pb/cmms/api/follow/batchFollow", this::batchFollow);
    }

    /**
     * The registered users among these phone numbers ("mobileNos", the phone's contacts), the
     * signed-in user left out, as UserInformationByMobilesBean.
     */
    private Object registeredByMobile(Request request) throws ApiError {
        JSONObject viewer = request.user();
        List<String> mobiles = request.list("mobileNos");
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject user : request.store.find("user", u -> mobiles.contains(u.getString("mobile"))
                && UserRoutes.registered(u) && !u.getString("id").equals(viewer.getString("id")))) {
            JSONObject bean = new JSONObject();
            bean.put("id", user.getString("id"));
            bean.put("name", user.getString("name"));
            bean.put("headPortrait", user.getString("headPortrait"));
            bean.put("isDoctor", "1".equals(user.getString("isDoctor")) ? 1 : 0);
            bean.put("hospital", user.getString("hospital"));
            bean.put("department", user.getString("department"));
            bean.put("position", user.getString("position"));
            found.add(bean);
        }
        return found;
    }

    /** The signed-in user follows each of "followIds" (once); true. */
    private Object batchFollow(Request request) throws ApiError {
        String userId = request.user().getString("id");
        for (String followId : request.list("followIds")) {
            if (request.store.get("user", followId) == null) {
                throw ApiError.notFound("用户不存在");
            }
            if (!follows(request.store, userId, followId)) {
                JSONObject follow = new JSONObject();
                follow.put("userId", userId);
                follow.put("followId", followId);
                request.store.put("follow", follow);
            }
        }
        return true;
    }

    /** Whether userId follows followId (no one signed in follows no one). */
    static boolean follows(Store store, String userId, String followId) {
        return userId != null && store.first("follow", f -> userId.equals(f.getString("userId"))
                && followId.equals(f.getString("followId"))) != null;
    }
}

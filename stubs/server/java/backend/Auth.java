// Stand-in for the app's backend API: sign-in tokens. A token is a record of kind "token"
// (id = the token, userId = its user); signing out removes it.
package backend;

import com.alibaba.fastjson.JSONObject;

import java.util.UUID;

public class Auth {

    /** A new session token for this user. */
    public static String issue(Store store, JSONObject user) {
        JSONObject token = new JSONObject();
        token.put("id", UUID.randomUUID().toString().replace("-", ""));
        token.put("userId", user.getString("id"));
        store.put("token", token);
        return token.getString("id");
    }

    public static JSONObject userOf(Store store, String token) {
        JSONObject record = store.get("token", token);
        return record == null ? null : store.get("user", record.getString("userId"));
    }

    public static void revoke(Store store, String token) {
        store.remove("token", token);
    }
}

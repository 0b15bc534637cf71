// Stand-in for the app's backend API: one request as the handlers read it: the JSON body
// (POST_BODY), form fields (POST_FORM), multipart parts (UPLOAD_FILES), the query, the path
// parameters, and the signed-in user behind the token header.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Request {

    /** The header lib_corn's RequestInterceptor puts the stored token in (UserInfoConstant.TOKEN). */
    public static final String TOKEN_HEADER = "token";

    public final Store store;
    final Map<String, String> pathParams = new HashMap<>();
    private final Map<String, String> query = new HashMap<>();
    private final Map<String, String> form = new HashMap<>();
    private final Map<String, String> headers = new HashMap<>();
    private final List<Multipart.Part> parts = new ArrayList<>();
    private JSONObject json = new JSONObject();
    private final String host;

    Request(String rawQuery, Map<String, String> headers, byte[] body, Store store) {
        this.store = store;
        for (Map.Entry<String, String> header : headers.entrySet()) {
            this.headers.put(header.getKey().toLowerCase(), header.getValue());
        }
        this.host = this.headers.get("host");
        decodePairs(rawQuery, query);
        String type = this.headers.getOrDefault("content-type", "");
        if (type.startsWith("multipart/")) {
            parts.addAll(Multipart.parse(body, type));
            for (Multipart.Part part : parts) {
                if (part.fileName == null && "body".equals(part.name)) {
                    json = parseJson(part.text());
                } else if (part.fileName == null) {
                    form.put(part.name, part.text());
                }
            }
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            decodePairs(new String(body, StandardCharsets.UTF_8), form);
        } else if (body.length > 0) {
            json = parseJson(new String(body, StandardCharsets.UTF_8));
        }
    }

    /** A value by name from the path, the JSON body, the form fields or the query, in that order. */
    public String str(String name) {
        if (pathParams.containsKey(name)) {
            return pathParams.get(name);
        }
        if (json.get(name) != null) {
            return json.getString(name);
        }
        if (form.containsKey(name)) {
            return form.get(name);
        }
        return query.get(name);
    }

    /** Like str, with null and blank given as "". */
    public String text(String name) {
        String value = str(name);
        return value == null ? "" : value.trim();
    }

    /** The whole JSON body (empty when the request has none). */
    public JSONObject json() {
        return json;
    }

    /** A JSON array from the body as strings (e.g. "areaIds"); empty when absent. */
    public List<String> list(String name) {
        JSONArray array = json.getJSONArray(name);
        return array == null ? new ArrayList<>() : array.toJavaList(String.class);
    }

    /** The filters the app posts under "customQueryParams" (empty when absent). */
    public JSONObject customQuery() {
        JSONObject filters = json.getJSONObject("customQueryParams");
        return filters == null ? new JSONObject() : filters;
    }

    /** The file parts under a form name ("file", "files"). */
    public List<Multipart.Part> files(String name) {
        List<Multipart.Part> found = new ArrayList<>();
        for (Multipart.Part part : parts) {
            if (part.fileName != null && name.equals(part.name)) {
                found.add(part);
            }
        }
        return found;
    }

    /** The address the app reached this server by, e.g. "http://127.0.0.1:18080". */
    public String origin() {
        return "http://" + host;
    }

    public String token() {
        String token = headers.get(TOKEN_HEADER);
        return token == null || token.isEmpty() ? null : token;
    }

    /** The signed-in user, or null when the request has no valid token. */
    public JSONObject userOrNull() {
        return Auth.userOf(store, token());
    }

    /** The signed-in user; a call that needs one is answered HTTP 401 without it. */
    public JSONObject user() throws ApiError {
        JSONObject user = userOrNull();
        if (user == null) {
            throw ApiError.unauthorized();
        }
        return user;
    }

    private static JSONObject parseJson(String text) {
        if (text.trim().startsWith("{")) {
            return JSON.parseObject(text);
        }
        return new JSONObject();
    }

    private static void decodePairs(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }
}

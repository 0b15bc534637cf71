// Stand-in for the app's backend API: the filter tests the list calls apply to records with the
// values the app sends (customQueryParams, query maps). An empty value filters nothing.
package backend;

import com.alibaba.fastjson.JSONObject;

public class Match {

    /** The record's field contains the value. */
    public static boolean like(JSONObject record, String field, String value) {
        if (value == null || value.trim().isEmpty()) {
            return true;
        }
        String actual = record.getString(field);
        return actual != null && actual.contains(value.trim());
    }

    /** The record's field equals the value. */
    public static boolean eq(JSONObject record, String field, String value) {
        if (value == null || value.trim().isEmpty()) {
            return true;
        }
        return value.trim().equals(record.getString(field));
    }
}

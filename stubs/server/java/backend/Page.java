// Stand-in for the app's backend API: the page object of the app's paged calls, cut from a list
// by the "page" the app posts ({current, size}); the app's page beans read records and total.
package backend;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public class Page {

    public static JSONObject of(List<?> all, Request request) {
        JSONObject page = request.json().getJSONObject("page");
        int current = page == null ? 1 : Math.max(1, page.getIntValue("current"));
        int size = page == null || page.getIntValue("size") <= 0 ? 10 : page.getIntValue("size");
        int from = Math.min(all.size(), (current - 1) * size);
        int to = Math.min(all.size(), from + size);
        JSONObject result = new JSONObject();
        result.put("records", new ArrayList<>(all.subList(from, to)));
        result.put("total", all.size());
        return result;
    }

    /** Like of(all, request), with each record of the page made into the caller's item. */
    public static JSONObject of(List<JSONObject> all, Request request, Function<JSONObject, JSONObject> item) {
        JSONObject page = of(all, request);
        List<JSONObject> items = new ArrayList<>();
        for (Object record : page.getJSONArray("records")) {
            items.add(item.apply((JSONObject) record));
        }
        page.put("records", items);
        return page;
    }
}

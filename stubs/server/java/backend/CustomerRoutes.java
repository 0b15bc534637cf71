// Stand-in for the app's backend API: the customers of the signed-in employee
// (/pb/bgms/api/vitalData/saleDoctorRel: counts, counts by condition, target and potential pages),
// as the customer tab sends them (ApiCustomerModel). A customer is a record of kind "customer" of
// seed/customer.json: its employeeId, isTarget 1 or 0, a userId when the doctor is registered (name,
// hospital, department and the rest then come from that user), and its tags.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public class CustomerRoutes implements Routes {

    private static final String BASE = "/pb/bgms/api/vitalData/saleDoctorRel";

    /** The shown fields of a customer (CustomerInfoBean); a registered one takes them from its user. */
    private static final String[] SHOWN = {"name", "headPortrait", "hospitalId", "hospital", "department",
            "title", "personalSignature", "isYellowV"};

    @Override
    public String[] seeds() {
        return new String[]{"seed/customer.json"};
    }

    @Override
    public void register(Router router) {
        router.get(BASE + "/number/of/customer", this::count);
        router.post(BASE + "/number/of/customer/by/condition", this::countByCondition);
        router.post(BASE + "/target/customer/page", request -> page(request, 1));
        router.post(BASE + "/potential/customer/page", request -> page(request, 0));
    }

    /** CustomerCountBean: how many target and potential customers the employee has. */
    private Object count(Request request) throws ApiError {
        List<JSONObject> mine = customers(request);
        JSONObject count = new JSONObject();
        count.put("numberOfTargetCustomer", mine.stream().filter(c -> c.getIntValue("isTarget") == 1).count());
        count.put("numberOfPotentialCustomer", mine.stream().filter(c -> c.getIntValue("isTarget") == 0).count());
        return count;
    }

    /**
     * For each tag named in activeSituations, others and sources, how many customers of that side
     * (isTarget) at the hospital and in the departments have it: {tag: count}.
     */
    private Object countByCondition(Request request) throws ApiError {
        JSONObject body = request.json();
        List<JSONObject> found = filter(customers(request), body, body.getIntValue("isTarget"));
        List<String> tags = new ArrayList<>();
        tags.addAll(request.list("activeSituations"));
        tags.addAll(request.list("others"));
        tags.addAll(request.list("sources"));
        JSONObject counts = new JSONObject();
        for (String tag : tags) {
            counts.put(tag, found.stream().filter(hasTag(tag)).count());
        }
        return counts;
    }

    /**
     * One side's customers (CustomerRespBody), narrowed by the customQueryParams the app sends (the
     * whole CustomerRequestBean): keyword (in name, hospital or department), hospitalId,
     * departments (names), fromType, isRecentSpeaking, isRecentAttendance, isDoctorSpeaker,
     * registerStatus.
     */
    private Object page(Request request, int isTarget) throws ApiError {
        JSONObject query = request.customQuery();
        List<JSONObject> found = filter(customers(request), query, isTarget);
        String keyword = query.getString("keyword");
        found.removeIf(c -> !(Match.like(c, "name", keyword) || Match.like(c, "hospital", keyword)
                || Match.like(c, "department", keyword)));
        found.removeIf(c -> !Match.eq(c, "fromType", query.getString("fromType")));
        found.removeIf(c -> flagged(query, "isRecentSpeaking") && !hasTag("recentSpeaking").test(c));
        found.removeIf(c -> flagged(query, "isRecentAttendance") && !hasTag("recentAttendance").test(c));
        found.removeIf(c -> flagged(query, "isDoctorSpeaker") && !hasTag("doctorSpeaker").test(c));
        Integer registerStatus = query.getInteger("registerStatus");
        if (registerStatus != null) {
            found.removeIf(c -> hasTag("register").test(c) != (registerStatus == 1));
        }
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject customer : found) {
            JSONObject row = new JSONObject();
            row.put("userId", customer.getString("userId"));
            for (String field : SHOWN) {
                row.put(field, customer.get(field));
            }
            rows.add(row);
        }
        return Page.of(rows, request);
    }

    /** The signed-in employee's customers, a registered one with its user's shown fields. */
    private static List<JSONObject> customers(Request request) throws ApiError {
        String employeeId = request.user().getString("id");
        List<JSONObject> mine = new ArrayList<>();
        for (JSONObject record : request.store.find("customer", c -> employeeId.equals(c.getString("employeeId")))) {
            JSONObject customer = record.clone();
            JSONObject user = customer.getString("userId") == null ? null : request.store.get("user", customer.getString("userId"));
            if (user != null) {
                for (String field : SHOWN) {
                    customer.put(field, user.get(field));
                }
            }
            mine.add(customer);
        }
        return mine;
    }

    /** One side's customers at the filter's hospitalId and in its departments (empty: any). */
    private static List<JSONObject> filter(List<JSONObject> customers, JSONObject filter, int isTarget) {
        JSONArray departments = filter.getJSONArray("departments");
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject customer : customers) {
            if (customer.getIntValue("isTarget") == isTarget
                    && Match.eq(customer, "hospitalId", filter.getString("hospitalId"))
                    && (departments == null || departments.isEmpty() || departments.contains(customer.getString("department")))) {
                found.add(customer);
            }
        }
        return found;
    }

    private static boolean flagged(JSONObject query, String name) {
        return query.getIntValue(name) == 1;
    }

    /**
     * A tag by the key the app counts it under (TagEnum's fromType): recentSpeaking,
     * recentAttendance, doctorSpeaker, register (the customer has an account), or a source
     * (smart_sync, platform_distribute, follow_my, attend_my_meeting, im_chatting).
     */
    private static Predicate<JSONObject> hasTag(String tag) {
        switch (tag) {
            case "recentSpeaking":
            case "recentAttendance":
            case "doctorSpeaker":
                return c -> c.getIntValue(tag) == 1;
            case "register":
                return c -> c.getString("userId") != null && !c.getString("userId").isEmpty();
            default:
                return c -> tag.equals(c.getString("fromType"));
        }
    }
}

// Stand-in for the app's backend API: the lists the forms pick from: hospitals (list and insert),
// departments (also the areas of interest), provinces and cities, and dictionary items.
package backend;

import com.alibaba.fastjson.JSONObject;

import java.util.Comparator;
import java.util.List;

public class DictRoutes implements Routes {

    @Override
    public String[] seeds() {
        return new String[]{"seed/dict.json"};
    }

    @Override
    public void register(Router router) {
        router.post("/pb/ssoms/api/app/register/hospital/list", this::hospitals);
        router.post("/pb/bgms/api/vitalData/hospital/insert", this::insertHospital);
        router.get("/pb/cmms/api/department/listAll", this::departments);
        router.get("/pb/cmms/api/address/selectAddress", this::address);
        router.get("/pb/cmms/api/vmd/address/selectAddress", this::nationalAddress);
        router.get("/pb/cmms/api/dict/dictItemList/{dictName}", this::dictItems);
    }

    /** Paged, by name (contains), province and city from customQueryParams. */
    private Object hospitals(Request request) {
        JSONObject filters = request.customQuery();
        List<JSONObject> found = request.store.find("hospital", h -> Match.like(h, "name", filters.getString("name"))
                && Match.eq(h, "province", filters.getString("province"))
                && Match.eq(h, "city", filters.getString("city")));
        return Page.of(found, request);
    }

    /** A hospital the user adds, with its proof: a website or an uploaded file ("file" part). */
    private Object insertHospital(Request request) throws ApiError {
        String name = request.text("name");
        if (name.isEmpty() || request.text("province").isEmpty() || request.text("city").isEmpty()) {
            throw ApiError.bad("请填写医院名称和所在省市");
        }
        if (request.store.first("hospital", h -> name.equals(h.getString("name"))) != null) {
            throw ApiError.bad("该医院已存在");
        }
        JSONObject hospital = new JSONObject();
        hospital.put("name", name);
        hospital.put("province", request.text("province"));
        hospital.put("city", request.text("city"));
        hospital.put("address", request.text("address"));
        hospital.put("annexProveType", request.text("annexProveType"));
        hospital.put("officialWebsite", request.text("officialWebsite"));
        for (Multipart.Part file : request.files("file")) {
            hospital.put("annexUrl", FileRoutes.save(request, file));
        }
        return request.store.put("hospital", hospital);
    }

    /** Departments whose name contains "name" (all when empty). */
    private Object departments(Request request) {
        String name = request.text("name");
        return request.store.find("department", d -> Match.like(d, "departmentName", name));
    }

    /** Provinces, each with its cities under "children". */
    private Object address(Request request) {
        return request.store.all("address");
    }

    /** The same provinces one level down, under the country (the yellow-V form skips the top level). */
    private Object nationalAddress(Request request) {
        JSONObject country = new JSONObject();
        country.put("name", "中国");
        country.put("children", request.store.all("address"));
        return java.util.Collections.singletonList(country);
    }

    /** The items of one dictionary (doctor_title, bank_of_deposit, EmployeeDeptLevel), in order. */
    private Object dictItems(Request request) {
        String dictName = request.text("dictName");
        List<JSONObject> items = request.store.find("dictItem", i -> dictName.equals(i.getString("dictName")));
        items.sort(Comparator.comparingInt(i -> i.getIntValue("sort")));
        return items;
    }
}

/*
 * Builds lookup requests for departments, hospitals and national address data and hands each to
 * the inherited request method, which registers it for cancellation and submits it. Each request
 * is a CustomSubscriber whose generic type argument names the result type; results reach the
 * caller only through the given HttpRequestListener, never as return values. The department and
 * address lookups use GET, with the department name as a query parameter. The hospital search
 * posts its filters and paging in a JSON-style body.
 */
package com.talnoLin.lib_corn.model;

import com.talnoLin.lib_corn.entity.lead.DepartmentBean;
import com.talnoLin.lib_corn.entity.login.Address;
import com.talnoLin.lib_corn.entity.login.Hospital;
import com.talnoLin.lib_corn.libs.net.RequestType;
import com.talnoLin.lib_corn.libs.net.callback.HttpRequestListener;
import com.talnoLin.lib_corn.libs.net.custom.ApiConstant;
import com.talnoLin.lib_corn.libs.net.custom.CustomBuildParams;
import com.talnoLin.lib_corn.libs.net.custom.CustomSubscriber;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ApiSelectDepartmentModel extends BaseApiModle {

    /**
     * 科室列表
     * @param name 科室名称
     * @param httpRequestListener
     */
    public void department(String name, final HttpRequestListener httpRequestListener) {
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/cmms/api/department/listAll");
        params.putQuery("name", name);
        // The trailing {} makes an anonymous subclass, so the type argument List<DepartmentBean>
        // is kept in that subclass's generic superclass and stays readable at runtime despite
        // erasure.
        request(new CustomSubscriber<List<DepartmentBean>>(RequestType.GET, params) {}
                , httpRequestListener);
    }

    /**
     * Filters go nested under customQueryParams and paging under page; current is passed through
     * unchanged as the page index, while size is fixed at 30 rows per page.
     */
    public void hospital(String name,String province, String city, int current, final HttpRequestListener httpRequestListener) {
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/ssoms/api/app/register/hospital/list");
        Map<String, Object> postParams = new HashMap<>();
        Map<String, Object> page = new HashMap<>();
        postParams.put("name", name);
        postParams.put("province", province);
        postParams.put("city", city);
        page.put("current", current);
        page.put("size", 30);
        params.put("customQueryParams", postParams);
        params.put("page", page);
        request(new CustomSubscriber<Hospital>(RequestType.POST_BODY, params) {}
                , httpRequestListener);
    }

    /**
     * 获取全国省市区
     * @param httpRequestListener
     */
    public void address(final HttpRequestListener httpRequestListener) {
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/cmms/api/address/selectAddress");
        request(new CustomSubscriber<List<Address>>(RequestType.GET, params) {}
                , httpRequestListener);
    }

    /**
     * 获取全国省市区
     * @param httpRequestListener
     */
    public void address2(final HttpRequestListener httpRequestListener) {
        // Same request as address, differing only in the vmd segment of the path; both expect a
        // List<Address>.
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/cmms/api/vmd/address/selectAddress");
        request(new CustomSubscriber<List<Address>>(RequestType.GET, params) {}
                , httpRequestListener);
    }
}

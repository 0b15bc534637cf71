/*
 * Queries customer data from the sale-doctor relation endpoints: a followed-customer count, a
 * count under filter conditions, and paged lists of target and potential customers. Each method
 * builds params on ApiConstant.URL, fills the query or body, and passes a typed CustomSubscriber
 * to the inherited request with the caller's listener. The two page methods return the ISubscriber
 * that request gives back, so the caller keeps a handle on that call; the count methods return
 * nothing. No state is kept between calls.
 */
package com.talnoLin.lib_corn.model;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talnoLin.lib_corn.entity.customer.CustomerCountBean;
import com.talnoLin.lib_corn.entity.customer.CustomerRequestBean;
import com.talnoLin.lib_corn.entity.customer.CustomerRespBody;
import com.talnoLin.lib_corn.libs.net.RequestType;
import com.talnoLin.lib_corn.libs.net.callback.HttpRequestListener;
import com.talnoLin.lib_corn.libs.net.custom.ApiConstant;
import com.talnoLin.lib_corn.libs.net.custom.CustomBuildParams;
import com.talnoLin.lib_corn.libs.net.custom.CustomSubscriber;
import com.talnoLin.lib_corn.libs.net.rxjava.ISubscriber;

import java.util.HashMap;
import java.util.Map;

public class ApiCustomerModel extends BaseApiModle{

    /*==========================================接口1，关注客户数量=========================================*/
    /*
    *关注客户数量
    * */
    public void customerCount(String type,HttpRequestListener httpRequestListener) {
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/bgms/api/vitalData/saleDoctorRel/number/of/customer");

        // Sends a GET with no query fields and expects a CustomerCountBean.
        request(new CustomSubscriber<CustomerCountBean>(RequestType.GET, params) {
        }, httpRequestListener);
    }
    /*==========================================接口2，根据过滤条件查询数量=========================================*/
    /*
     * 根据过滤条件查询数量
     * */
    public void customerCountCondition(CustomerRequestBean customerRequestBean,HttpRequestListener httpRequestListener) {
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/bgms/api/vitalData/saleDoctorRel/number/of/customer/by/condition");
        // Copies the six filter fields one by one, so a field later added to CustomerRequestBean
        // is not sent here until a line is added; the page methods instead serialize the whole
        // bean.
        params.put("activeSituations",customerRequestBean.getActiveSituations());
        params.put("departments",customerRequestBean.getDepartments());
        params.put("hospitalId",customerRequestBean.getHospitalId());
        params.put("isTarget",customerRequestBean.getIsTarget());
        params.put("others",customerRequestBean.getOthers());
        params.put("sources",customerRequestBean.getSources());
        // Typed as Object, so the response data is not mapped to any specific bean.
        request(new CustomSubscriber<Object>(RequestType.POST_BODY, params) {
        }, httpRequestListener);
    }
    /*==========================================接口3，目标客户分页查询=========================================*/
    /*
     * 目标客户分页查询
     * */
    public ISubscriber customerTargetPage(CustomerRequestBean customerRequestBean,String type,int current, HttpRequestListener httpRequestListener) {
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/bgms/api/vitalData/saleDoctorRel/target/customer/page");
        Map<String, Object> customQueryParams = new HashMap<>();
        Map<String, Object> page = new HashMap<>();


        customQueryParams.put("type",type );
        // The bean is converted to a fastjson JSONObject and merged after type is put, so if the
        // bean serializes its own "type" key, that value replaces the argument. The cast assumes
        // the bean serializes to a JSON object.
        customQueryParams.putAll((JSONObject) JSON.toJSON(customerRequestBean));
        page.put("current", current);
        // Page length is fixed at 100 here; current 2 requests the second block of 100 records.
        page.put("size", 100);

        // The request bean's fields and the type go in as customQueryParams, so they travel
        // with the page query.
        params.put("customQueryParams", customQueryParams);
        params.put("page", page);

        // Returning the subscriber lets the caller keep a reference to this particular request.
        return request(new CustomSubscriber<CustomerRespBody>(RequestType.POST_BODY, params) {
        }, httpRequestListener);
    }

    /*==========================================接口4，潜在客户分页查询=========================================*/
    /*
     * 潜在客户分页查询
     * */
    public ISubscriber customerPotentialPage(CustomerRequestBean customerRequestBean,String type,int current, HttpRequestListener httpRequestListener) {
        // Uses the same body layout as customerTargetPage on the potential-customer path, so any
        // change to the layout has to be made in both methods.
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/bgms/api/vitalData/saleDoctorRel/potential/customer/page");
        Map<String, Object> customQueryParams = new HashMap<>();
        Map<String, Object> page = new HashMap<>();


        customQueryParams.put("type",type );
        // Same merge order as in customerTargetPage: keys from the bean override the type
        // argument.
        customQueryParams.putAll((JSONObject) JSON.toJSON(customerRequestBean));
        page.put("current", current);
        page.put("size", 100);

        params.put("customQueryParams", customQueryParams);
        params.put("page", page);


        return request(new CustomSubscriber<CustomerRespBody>(RequestType.POST_BODY, params) {
        }, httpRequestListener);
    }

}

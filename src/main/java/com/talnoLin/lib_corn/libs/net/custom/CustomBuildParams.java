/*
 * BuildParams variant whose createBody serializes the params JSON through toJSONString and sends
 * it with a UTF-8 JSON content type.
 */
package com.talnoLin.lib_corn.libs.net.custom;

import com.talnoLin.lib_corn.libs.net.build.BuildParams;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CustomBuildParams extends BuildParams {

    public CustomBuildParams(String baseUrl, String api) {
        super(baseUrl, api);
    }

    @Override
    public RequestBody createBody() {
        String json = toJSONString();
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
    }

}

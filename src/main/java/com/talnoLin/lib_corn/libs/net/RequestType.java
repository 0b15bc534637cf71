package com.talnoLin.lib_corn.libs.net;

/**
 * Each value names the HTTP verb and how parameters are encoded.
 */
public enum RequestType {
    //--  post 请求时采用表单字段提交
    POST_FORM,
    //--  post 请求时采用json提交
    POST_BODY,

    //--  get 请求
    GET,

    //--  delete 请求时采用表单
    DELETE_FORM,

    //-- delete 请求时采用json
    DELETE_BODY,

    //--  put 请求时采用json提交
    PUT_BODY,


    //--  多文件上传
    UPLOAD_FILES,

    //--  文件下载请求
    DOWNLOAD_FILES;
}

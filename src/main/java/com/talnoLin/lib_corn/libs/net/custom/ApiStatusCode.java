/*
 * Holds response code strings and the list of codes that isIgnore treats as ignorable, which the
 * static block fills with "401" once when the class loads.
 */
package com.talnoLin.lib_corn.libs.net.custom;

import java.util.ArrayList;
import java.util.List;

/**
 * API 返回状态码统一处理规则
 */
public class ApiStatusCode {

    //HTTP response状态码
    public static final String CODE_200 = "200";
    public static final String CODE_401 = "401";

    //需要忽略的状态码
    private static List<String> HTTP_CODE_BLACK_LIST = new ArrayList<>();

    static{
        HTTP_CODE_BLACK_LIST.add(CODE_401);
    }

    /**
     * 根据code值判定是否忽略（忽略后不需要返回到上层处理）
     * @return
     *      true    忽略
     *      false   不忽略
     */
    public static boolean isIgnore(String code){
        // Appending "" turns a null code into "null", which is not listed, so a null code returns
        // false.
        if( HTTP_CODE_BLACK_LIST.contains(code + "")){
            return true;
        }
        return false;
    }

}

package com.talnoLin.lib_corn.constant;

/**
 * @ClassName DebugConstant
 * @Description
 */
public class DebugConstant {

    /*******************************以下为单元测试使用***************************************/
    public static final String AES_KEY = "1234567891234567";// AES测试秘钥

}

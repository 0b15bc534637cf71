/*
 * Holds one shared int code with the value 1000.
 */
package com.talnoLin.lib_corn.constant;

public class PermissionConstant {
    public static final int CODE_1000 = 1000;
}

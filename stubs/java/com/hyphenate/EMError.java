// Stand-in for Easemob IM SDK's com.hyphenate.EMError: the error codes the local IM service gives.
package com.hyphenate;

public class EMError {

    public static final int INVALID_PARAM = 2;
    public static final int INVALID_USER_NAME = 101;
    public static final int INVALID_PASSWORD = 102;
    public static final int USER_ALREADY_LOGIN = 200;
    public static final int USER_NOT_LOGIN = 201;
    public static final int USER_MUTED = 215;
    public static final int USER_PERMISSION_DENIED = 219;
    public static final int GROUP_INVALID_ID = 600;
    public static final int CHATROOM_INVALID_ID = 700;
    public static final int CHATROOM_NOT_JOINED = 704;
}

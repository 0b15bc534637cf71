package com.talnoLin.lib_corn.libs.permissions;

public interface OnPermissionCallBack {
     /**
      * requstCode is the code that was passed to PermissionHelper.
      */
     void onPermissionSuccess(int requstCode);
     void onPermissionFailed(int requstCode);
}

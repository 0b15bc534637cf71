package com.talnoLin.lib_corn.libs.permissions;

public interface OnPermissionCallBack {
     /**
      * requestCode is the code that was passed to PermissionHelper.
      */
     void onPermissionSuccess(int requestCode);
     void onPermissionFailed(int requestCode);
}

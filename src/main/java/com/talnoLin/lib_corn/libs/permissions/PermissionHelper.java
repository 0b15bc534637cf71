/*
 * Checks runtime permissions given as indexes into Permission.permissions and, when some are
 * missing, launches ApplyPermissionActivity and routes its result back to the caller's
 * OnPermissionCallBack. Each launch stores the callback under a random UUID sent in the Intent;
 * callBack later fires it once by that id and removes it.
 */
package com.talnoLin.lib_corn.libs.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;

import com.talnoLin.lib_corn.libs.proxy.ApplicationProxyHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class PermissionHelper {

    private static PermissionHelper instance;

    /**
     * Lazily creates the single shared instance under the class lock, so concurrent first calls
     * get the same object.
     */
    public static PermissionHelper getInstance() {
        synchronized (PermissionHelper.class) {
            if (null == instance) {
                synchronized (PermissionHelper.class) {
                    if (null == instance) {
                        instance = new PermissionHelper();
                    }
                }
            }
            return instance;
        }
    }

    public boolean checkSelfPermission(Context context, int requestCode) {
        // Below M this returns true without checking; an index outside Permission.permissions, or
        // a RuntimeException from the check, gives false.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return true;
        if (requestCode >= Permission.permissions.length || requestCode < 0) {
            return false;
        } else {
            String requestPermission = Permission.permissions[requestCode];
            int result;
            try {
                result = ActivityCompat.checkSelfPermission(context, requestPermission);
            } catch (RuntimeException e) {
                return false;
            }
            return result == PackageManager.PERMISSION_GRANTED;
        }
    }

    public boolean checkSelfPermission(Activity activity, int requestCode, OnPermissionCallBack callBack) {
        // The single index serves both as the permission to check and as the request code echoed
        // to the callback.
        return checkBatchSelfPermission(activity, new int[]{requestCode}, requestCode, callBack);
    }

    /**
     * True only when every indexed permission is granted to this process; a null context falls
     * back to the application, and an empty array gives true.
     */
    public boolean checkBatchSelfPermission(Context activity, int[] permissionArray) {
        if (activity == null) activity = ApplicationProxyHelper.getInstance().getApplication();
        ArrayList<String> permission = new ArrayList<String>();
        for (int i = 0; i < permissionArray.length; i++) {
            int checkPermission = activity.checkPermission(Permission.permissions[permissionArray[i]], android.os.Process.myPid(), android.os.Process.myUid());
            if (checkPermission != PackageManager.PERMISSION_GRANTED) {
                permission.add(Permission.permissions[permissionArray[i]]);
            }
        }
        if (permission.size() == 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * When nothing is missing the success callback runs synchronously before returning true;
     * otherwise only the missing permissions go to ApplyPermissionActivity, false returns at once
     * and the outcome arrives later through the callback.
     */
    public boolean checkBatchSelfPermission(Context activity, int[] permissionArray, int requestCode, OnPermissionCallBack callBack) {
        if (activity == null) activity = ApplicationProxyHelper.getInstance().getApplication();
        ArrayList<String> permission = new ArrayList<String>();
        for (int i = 0; i < permissionArray.length; i++) {
            int checkPermission = activity.checkPermission(Permission.permissions[permissionArray[i]], android.os.Process.myPid(), android.os.Process.myUid());
            if (checkPermission != PackageManager.PERMISSION_GRANTED) {
                permission.add(Permission.permissions[permissionArray[i]]);
            }
        }
        if (permission.size() == 0) {
            if (callBack != null) callBack.onPermissionSuccess(requestCode);
            return true;
        } else {
            String callbackid = UUID.randomUUID().toString();
            callBackMap.put(callbackid, callBack);
            Intent intent = new Intent(activity, ApplyPermissionActivity.class);
            intent.putStringArrayListExtra("permissions", permission);
            intent.putExtra("callbackid", callbackid);
            intent.putExtra("requestCode", requestCode);
            intent.putExtra("isIntercept", false);
            // Needed because the context may be the application rather than an activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
            return false;
        }
    }

    /**
     * An id maps to null when no callback was given; callBack removes the entry either way, so a
     * second report for one id does nothing.
     */
    private Map<String, OnPermissionCallBack> callBackMap = new HashMap<>();

    public void callBack(boolean status, String callbackid, int requestCode) {
        OnPermissionCallBack callBack = callBackMap.get(callbackid);
        if (null != callBack) {
            if (status) {
                callBack.onPermissionSuccess(requestCode);
            } else {
                callBack.onPermissionFailed(requestCode);
            }
        }
        callBackMap.remove(callbackid);
    }
}

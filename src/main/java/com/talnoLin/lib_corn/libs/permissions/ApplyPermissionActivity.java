/*
 * Requests a list of runtime permissions for PermissionHelper and reports the outcome through
 * PermissionHelper.callBack. It reads the permission names, callback id and request code from its
 * launching Intent, asks for all of them at once in onCreate, and handles the answer in
 * onRequestPermissionsResult. When all are granted it finishes and reports success; when one is
 * denied a dialog either asks again, opens the app's settings page, or finishes and reports
 * failure. Each path that finishes the activity also reports under the same callback id.
 */
package com.talnoLin.lib_corn.libs.permissions;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import java.util.ArrayList;

public class ApplyPermissionActivity extends Activity {
    /**
     * Filled from the Intent extras written by PermissionHelper; the dialogs reuse them to
     * re-request or to report.
     */
    private String callbackid;
    private int requestCode;
    private ArrayList<String>permission = new ArrayList<String>();
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Below KitKat the method returns here, before the extras are read or any request is made.
        if(Build.VERSION.SDK_INT<Build.VERSION_CODES.KITKAT) return;
        // Makes the status bar transparent with content laid out behind it on Lollipop and later.
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }

        intent = getIntent();
        this.permission = intent.getStringArrayListExtra("permissions");
        callbackid = intent.getStringExtra("callbackid");
        // Defaults to 0 when the extra is absent; it is echoed back unchanged in every report.
        requestCode = intent.getIntExtra("requestCode",0);
        ActivityCompat.requestPermissions(this,this.permission.toArray(new String[this.permission.size()]),requestCode);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Acts only on the first denied permission. If the system would not show a rationale for
        // it, as after the user chose not to be asked again, the settings dialog appears;
        // otherwise the rationale dialog. Returning here leaves the activity open until a dialog
        // reports.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
            for(int i =0;i<permissions.length;i++){
                if(grantResults[i]!= PackageManager.PERMISSION_GRANTED){
                    boolean showRationale = shouldShowRequestPermissionRationale(permissions[i]);
                    if(!showRationale){
                        openSettingActivity(permissions[i]);
                    }else{
                        shouldShowRationale(permissions[i]);
                    }
                    return;
                }
            }
        }
        // Reached when everything was granted, or below M where results are not inspected;
        // finish() only schedules closing, so the callback after it still runs.
        finish();
        PermissionHelper.getInstance().callBack(true,callbackid,requestCode);
    }

    //再次申请权限
    private void shouldShowRationale(String requestPermission){
        // The positive button requests again, while the negative button or cancelling the dialog
        // finishes and reports failure.
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("您当前的操作，需要"+getPrompt(requestPermission)+"权限，请授权。")
                .setPositiveButton("好，给你", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Requests the whole list again with the same requestCode; the result comes
                        // back to onRequestPermissionsResult.
                        ActivityCompat.requestPermissions(ApplyPermissionActivity.this,permission.toArray(new String[permission.size()]),requestCode);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                        PermissionHelper.getInstance().callBack(false,callbackid,requestCode);

                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        finish();
                        PermissionHelper.getInstance().callBack(false,callbackid,requestCode);
                    }
                })
                .create();
        alertDialog.show();
        // Button colors are set after show(), once the dialog has built its buttons.
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLACK);
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.GRAY);
    }
    /**
     * Maps a permission name to the Chinese label of its group for the dialog text, e.g. CAMERA
     * gives "相机" and both location permissions give "定位"; unlisted permissions give an empty
     * string, leaving a gap in the message.
     */
    private String getPrompt(String requestPermission){
        switch (requestPermission){
            case  Manifest.permission.ACCESS_COARSE_LOCATION:
            case  Manifest.permission.ACCESS_FINE_LOCATION:
                return "定位";
            case Manifest.permission.READ_EXTERNAL_STORAGE:
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                return "存储";
            case Manifest.permission.READ_CALL_LOG:
            case Manifest.permission.READ_PHONE_STATE:
            case Manifest.permission.CALL_PHONE:
            case Manifest.permission.WRITE_CALL_LOG:
            case Manifest.permission.USE_SIP:
            case Manifest.permission.PROCESS_OUTGOING_CALLS:
            case "com.android.voicemail.permission.ADD_VOICEMAIL":
                return "电话";
            case Manifest.permission.CAMERA:
                return "相机";
            case Manifest.permission.READ_CONTACTS:
            case Manifest.permission.WRITE_CONTACTS:
            case Manifest.permission.GET_ACCOUNTS:
                return "联系人";
            case Manifest.permission.READ_CALENDAR:
            case Manifest.permission.WRITE_CALENDAR:
                return "日历";
            case Manifest.permission.RECORD_AUDIO:
                return "麦克风";
            case Manifest.permission.READ_SMS:
            case Manifest.permission.RECEIVE_WAP_PUSH:
            case Manifest.permission.RECEIVE_MMS:
            case Manifest.permission.RECEIVE_SMS:
            case Manifest.permission.SEND_SMS:
                return "短信";
            case Manifest.permission.BODY_SENSORS:
                return "传感器";
            default:
                return "";
        }
    }
    //权限申请失败->前往设置权限
    private void openSettingActivity(String requestPermission) {
        // Every button and cancelling finish and report failure; the positive button first opens
        // this app's details page in system settings, so a grant made there is not reported for
        // this request.
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setTitle("权限申请失败")
                .setMessage("您拒绝了我们必要的"+getPrompt(requestPermission)+"权限，已经没法愉快的玩耍了，请在\"设置\">\"应用\">\"权限\"中授权！")
                .setPositiveButton("前往授权", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Opens this app's system details page and reports failure for this request.
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                        intent.setData(uri);
                        startActivity(intent);
                        finish();
                        PermissionHelper.getInstance().callBack(false,callbackid,requestCode);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                        PermissionHelper.getInstance().callBack(false,callbackid,requestCode);

                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        finish();
                        PermissionHelper.getInstance().callBack(false,callbackid,requestCode);
                    }
                })
                .create();
        alertDialog.show();
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLACK);
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.GRAY);
    }
}

/*
 * Runtime permissions grouped as calendar, contacts, location, microphone, phone, sensors, SMS and
 * storage, with camera between calendar and contacts, each at a fixed index.
 */
package com.talnoLin.lib_corn.libs.permissions;

import android.Manifest;

/**
 * 危险权限表，按权限组排列；PermissionHelper 的请求码即下标
 * （如 2 相机、8 录音、22 读存储、23 写存储）
 */
public class Permission {

    /**
     * Indices carry meaning to callers: inserting, removing or reordering an entry changes which
     * permission an existing index refers to, so a new entry belongs only at the end. Grouped
     * entries sit next to each other, so reads and writes for one group are neighbours.
     */
    public static final String[] permissions = {
            Manifest.permission.READ_CALENDAR,          // 0
            Manifest.permission.WRITE_CALENDAR,         // 1
            Manifest.permission.CAMERA,                 // 2
            Manifest.permission.READ_CONTACTS,          // 3
            Manifest.permission.WRITE_CONTACTS,         // 4
            Manifest.permission.GET_ACCOUNTS,           // 5
            Manifest.permission.ACCESS_FINE_LOCATION,   // 6
            Manifest.permission.ACCESS_COARSE_LOCATION, // 7
            Manifest.permission.RECORD_AUDIO,           // 8
            Manifest.permission.READ_PHONE_STATE,       // 9
            Manifest.permission.CALL_PHONE,             // 10
            Manifest.permission.READ_CALL_LOG,          // 11
            Manifest.permission.WRITE_CALL_LOG,         // 12
            Manifest.permission.ADD_VOICEMAIL,          // 13
            Manifest.permission.USE_SIP,                // 14
            Manifest.permission.PROCESS_OUTGOING_CALLS, // 15
            Manifest.permission.BODY_SENSORS,           // 16
            Manifest.permission.SEND_SMS,               // 17
            Manifest.permission.RECEIVE_SMS,            // 18
            Manifest.permission.READ_SMS,               // 19
            Manifest.permission.RECEIVE_WAP_PUSH,       // 20
            Manifest.permission.RECEIVE_MMS,            // 21
            Manifest.permission.READ_EXTERNAL_STORAGE,  // 22
            Manifest.permission.WRITE_EXTERNAL_STORAGE  // 23
    };
}

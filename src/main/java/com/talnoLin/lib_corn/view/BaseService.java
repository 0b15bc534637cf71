/*
 * Base service that, on Android O and later, promotes itself to the foreground on every start
 * command. It uses a freshly generated notification id and a notification on the high-importance
 * channel hh.
 */
package com.talnoLin.lib_corn.view;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public abstract class BaseService extends Service {
    /**
     * Holds the id of the latest foreground notification; below Android O it stays 0, because
     * startForeground is not called there.
     */
    public int NOTIFICATION_ID ;
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NOTIFICATION_ID = createNotificationId();
            startForeground(NOTIFICATION_ID, createNotification());
        }

        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Relies on API 26 classes; onStartCommand calls it only on Android O or later.
     */
    public Notification createNotification() {
        NotificationChannel chan = new NotificationChannel("hh", "name", NotificationManager.IMPORTANCE_HIGH);
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(chan);
        return new Notification.Builder(getApplicationContext(), "hh").build();
    }

    /**
     * The id is the current millis modulo 10000, with 0 taken as 10000, so it falls in 1–10000. For
     * example, a time ending in …123456 gives 3456.
     */
    public int createNotificationId(){
        int id = (int) (System.currentTimeMillis()%10000); // 多个service重复ID可能性很小
        return id == 0 ? 10000 : id;
    }
}

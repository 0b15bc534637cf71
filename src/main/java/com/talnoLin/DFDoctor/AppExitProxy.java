package com.talnoLin.DFDoctor;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.talnoLin.chat.sdk.easemob.EasemobSDK;
import com.talnoLin.lib_corn.libs.event.EventPool;
import com.talnoLin.lib_corn.libs.event.Message;
import com.talnoLin.lib_corn.libs.info.UserInfoHelper;
import com.talnoLin.lib_corn.libs.proxy.intfc.IExitProxy;
import com.talnoLin.lib_corn.view.ActivityJumpHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the open activities (the Application adds and removes each one) and carries out sign-out,
 * an expired token and the other app-wide exits.
 */
public class AppExitProxy implements IExitProxy {
    private final Application application;
    private final List<Activity> activities = new ArrayList<>();

    public AppExitProxy(Application application) {
        this.application = application;
    }

    @Override
    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    @Override
    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    @Override
    public void exit() {
        // A copy, because each finished activity removes itself from the list when destroyed.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }

    @Override
    public void toSplash() {
        // The app has no splash screen: its launcher is the main screen.
        Intent intent = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        application.startActivity(intent);
    }

    @Override
    public void login() {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.LoginActivity");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        application.startActivity(intent);
    }

    @Override
    public void toMain() {
        ActivityJumpHelper.getInstance().jumpMainActivity();
    }

    @Override
    public void restart() {
        exit();
        toSplash();
    }

    @Override
    public void logout() {
        // Also blanks the stored token.
        UserInfoHelper.getInstance().setLogin(false);
        EasemobSDK.getInstance().logout();
        // The screens that show the user's data listen for this and redraw as a guest.
        EventPool.getDefault().push(new Message().setWhat("event_all").setTag("all_login_out").setMainThread(true));
    }

    @Override
    public void tokenErr() {
        // The server no longer accepts the token: sign out, then ask for a new sign-in.
        logout();
        login();
    }

    @Override
    public void cancelAllNotification() {
        NotificationManager manager = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancelAll();
    }

    @Override
    public void finish(Class activity) {
        for (Activity open : new ArrayList<>(activities)) {
            if (open.getClass() == activity) {
                open.finish();
            }
        }
    }
}

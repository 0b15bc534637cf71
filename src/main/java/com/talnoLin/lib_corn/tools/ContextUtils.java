/*
 * Static Context helpers, chiefly a login gate for starting activities. When a logged-out user
 * targets a class that requires login, the intent and any result launcher are parked under a
 * random UUID key and the login screen opens with that key. jumpActivity later starts the parked
 * intent and removes it. runOnMainThread posts only after init has run.
 */
package com.talnoLin.lib_corn.tools;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.ActivityResultLauncher;

import com.talnoLin.lib_corn.libs.info.UserInfoHelper;
import com.talnoLin.lib_corn.libs.log.Logger;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class ContextUtils {
    public static Context context;
    private static Handler mainThreadHandler;
    /**
     * Both maps are keyed by the UUID string sent as jumpKey. Entries stay until jumpActivity
     * consumes them.
     */
    private static Map<String, ActivityResultLauncher> launcherMap = new HashMap<>();
    private static Map<String, Intent> intentMap = new HashMap<>();

    public static void init(Context context) {
        ContextUtils.context = context;
        mainThreadHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * 启动页面
     *
     * @param context
     * @param intent
     */
    public static void startActivity(Context context, Intent intent) {
        Logger.e("startActivity", "intent ==null ", intent == null, " ComponentName==null ", intent.getComponent() == null);
        // The intent must name an explicit component, since the target class is found from its
        // class name.
        if (!UserInfoHelper.getInstance().isLogin() && isMustLogin(GenericsUtils.getClass(intent.getComponent().getClassName()))) {
            UUID uuid = UUID.randomUUID();
            String ref = uuid.toString();
            intentMap.put(ref, intent);
            // The login screen is reached by its action rather than by class, and carries jumpKey,
            // which jumpActivity needs to find the parked intent.
            intent = new Intent();
            intent.setAction("android.intent.action.LoginActivity");
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.putExtra("jumpKey", ref);
            intent.putExtra("isFinish", true);
            intent.putExtra("isIntercept", false);
            context.startActivity(intent);
        } else {
            // Setting isIntercept to false marks the intent as started through this class;
            // isInterceptStart reads that flag.
            intent.putExtra("isIntercept", false);
            context.startActivity(intent);
        }
    }

    public static void startActivityAction(Context context, Intent intent) {

    }

    /**
     * 启动页面
     *
     * @param context
     * @param intent
     */
    public static void startActivityResultLauncher(Context context, Intent intent, ActivityResultLauncher resultLauncher) {
        if (!UserInfoHelper.getInstance().isLogin() && isMustLogin(GenericsUtils.getClass(intent.getComponent().getClassName()))) {
            UUID uuid = UUID.randomUUID();
            String ref = uuid.toString();
            launcherMap.put(ref, resultLauncher);
            intentMap.put(ref, intent);
            intent = new Intent();
            intent.setAction("android.intent.action.LoginActivity");
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.putExtra("jumpKey", ref);
            intent.putExtra("isFinish", true);
            intent.putExtra("isIntercept", false);
            context.startActivity(intent);
        } else {
            intent.putExtra("isIntercept", false);
            resultLauncher.launch(intent);
        }
    }

    public static void startActivityActionResultLauncher(Context context, Intent intent, ActivityResultLauncher resultLauncher) {

    }

    /**
     * 判断是否拦截
     *
     * @param intent
     */
    public static boolean isInterceptStart(Intent intent) {
        String action = intent.getAction();
        if (EmptyUtils.isNotEmpty(action)) {
            return false;
        }

        // An intent with an action is never intercepted. Otherwise a missing isIntercept extra
        // defaults to true, so an intent not passed through these helpers reads as intercepted.
        return intent.getBooleanExtra("isIntercept", true);
    }

    /**
     * 页面跳转
     *
     * @param context
     * @param intent
     */
    public static void jumpActivity(Context context, Intent intent) {
        String key = intent.getStringExtra("jumpKey");
        Intent parkedIntent = intentMap.get(key);
        ActivityResultLauncher launcher = launcherMap.get(key);
        // A missing, unknown or already used key does nothing. HashMap.get accepts a null key, so
        // the lookups above run harmlessly first.
        if (EmptyUtils.isEmpty(key) || parkedIntent == null) {
            return;
        }
        // Removing the entries makes each key single-use. With no parked launcher the intent
        // starts plainly; otherwise it starts through the stored launcher.
        intentMap.remove(key);
        if (launcher == null) {
            parkedIntent.putExtra("isIntercept", false);
            context.startActivity(parkedIntent);
        } else {
            launcherMap.remove(key);
            parkedIntent.putExtra("isIntercept", false);
            launcher.launch(parkedIntent);
        }
    }

    /**
     * 是否必须登录
     *
     * @param cla
     */
    public static boolean isMustLogin(Class cla) {
        // A null class, or any of the four caught reflection failures, counts as requiring login.
        if (cla == null) return true;
        try {
            Object instance = cla.newInstance();
            // getDeclaredMethod sees only methods declared on cla itself, so an inherited
            // isMustLogin is not found and the result falls back to true. The constructor runs
            // just to answer the question.
            Method method = cla.getDeclaredMethod("isMustLogin");
            method.setAccessible(true);
            return (Boolean) method.invoke(instance);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        }
        return true;
    }


    /**
     * 启动后台Service
     *
     * @param context
     * @param intent
     */
    public static void startService(Context context, Intent intent) {
        // From Android O, startForegroundService is used, which obliges the started service to
        // call startForeground soon after.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    /**
     * 通过上下文获取一个activity。
     *
     * @param context 上下文
     * @return Activity，找不到时返回null
     */
    public static Activity getActivity(Context context) {
        // Walks the base contexts until an Activity appears. A chain that ends in a non-wrapper or
        // a null base context yields null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * 是否是主线程
     *
     * @return 是否是主线程
     */
    public static boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    public static void runOnMainThread(final Runnable runnable) {
        // Before init the handler is null, and the runnable is dropped without running.
        if (ContextUtils.mainThreadHandler != null) {
            ContextUtils.mainThreadHandler.post(runnable);
        }
    }

    /**
     * 分析Activity 是否销毁
     *
     * @param context 上线文
     * @return true (销毁) false(未销毁)
     */
    public static boolean isActivityDestroy(Context context) {
        if (context == null) return false;
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // Null and non-Activity contexts count as not destroyed. isDestroyed is only called on
            // API 17 and later.
            return activity.isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed());
        }
        return false;
    }
}

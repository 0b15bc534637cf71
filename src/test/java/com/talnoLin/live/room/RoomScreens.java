package com.talnoLin.live.room;

import static com.talnoLin.DFDoctor.AppTestSupport.shown;
import static org.junit.Assert.assertNotNull;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talnoLin.DFDoctor.AppTestSupport;
import com.talnoLin.lib_corn.entity.LiveInfo;
import com.talnoLin.lib_corn.view.AppCompatActivity;
import com.talnoLin.lib_corn.view.jump.JumpLiveHelper;
import com.talnoLin.live.LiveScreens;
import com.talnoLin.live.sdk.agora.AgoraSDK;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import backend.BackendServer;

/**
 * What the room tests do on a screen: find the dialog on top, tap what shows a text as a user does.
 */
public final class RoomScreens {
    private RoomScreens() {
    }

    /** The host starts a live as its details' start button does; the room once the host is in. */
    public static LiveActivity host(AppTestSupport app, String phone, String liveId) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        app.signIn(phone);
        Activity main = app.launch();
        LiveInfo live = new LiveInfo();
        live.setId(liveId);
        JumpLiveHelper.getInstance().goStartLive((AppCompatActivity) main, live);
        LiveActivity room = app.follow(LiveActivity.class);
        app.waitUntil(() -> "Living".equals(BackendServer.store().get("live", liveId).getString("status")));
        shown(app, room.getWindow().getDecorView(), "1人在线");
        return room;
    }

    /** A viewer opens a running live as the lists of lives do; the room once the viewer is in. */
    public static LiveActivity watch(AppTestSupport app, String phone, String liveId) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        app.signIn(phone);
        Activity main = app.launch();
        JumpLiveHelper.getInstance().goLiveActivity((AppCompatActivity) main, liveId);
        LiveActivity room = app.follow(LiveActivity.class);
        app.waitUntil(() -> shows(room.getWindow().getDecorView(), "人次观看"));
        return room;
    }

    /**
     * The device turns once the screen asks for this orientation (the qualifiers follow it) and
     * Android makes the screen anew, which goes on asking for that orientation; the screen made anew.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T turned(AppTestSupport app, T room, int asked) {
        app.waitUntil(() -> room.getRequestedOrientation() == asked);
        RuntimeEnvironment.setQualifiers(asked == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE ? "+land" : "+port");
        Application application = RuntimeEnvironment.getApplication();
        // Robolectric's new activity forgets what the old one asked for; Android keeps it
        Application.ActivityLifecycleCallbacks keep = new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityPreCreated(Activity activity, Bundle state) {
                activity.setRequestedOrientation(asked);
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle state) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle state) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        };
        application.registerActivityLifecycleCallbacks(keep);
        try {
            Field controller = ShadowActivity.class.getDeclaredField("controller");
            controller.setAccessible(true);
            room.recreate();
            app.idle();
            return (T) ((ActivityController<?>) controller.get(shadowOf(room))).get();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        } finally {
            application.unregisterActivityLifecycleCallbacks(keep);
        }
    }

    /** A setting the RTC stand-in keeps. */
    public static Object rtc(String name) {
        try {
            Field field = AgoraSDK.getInstance().rtcEngine().getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(AgoraSDK.getInstance().rtcEngine());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The window of the dialog on top (the last shown of those showing), once one shows. */
    public static View dialog(AppTestSupport app) {
        app.waitUntil(() -> top() != null);
        return top().getWindow().getDecorView();
    }

    /** The window of the dialog on top once it holds the view with this id. */
    public static View dialogWith(AppTestSupport app, int id) {
        app.waitUntil(() -> top() != null && top().getWindow().getDecorView().findViewById(id) != null);
        return top().getWindow().getDecorView();
    }

    private static Dialog top() {
        Dialog top = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                top = dialog;
            }
        }
        return top;
    }

    /** Whether a shown text under root contains this part. */
    public static boolean shows(View root, String part) {
        for (String text : AppTestSupport.texts(root)) {
            if (text.contains(part)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Clicks a view as a user does, a moment after the last tap: the app ignores a tap within
     * 500 ms (wall clock) of the last one on a view with the same id.
     */
    public static void tap(AppTestSupport app, View view) {
        LiveScreens.settle(app);
        app.click(view);
    }

    /** Clicks what shows this text: the view, else its nearest clickable ancestor or list row. */
    public static void clickText(AppTestSupport app, View root, String text) {
        tap(app, AppTestSupport.clickTarget(shown(app, root, text)));
    }

    /** Taps the link in a shown text that contains this part (a name in a chat message). */
    public static void clickLink(AppTestSupport app, View root, String part) {
        app.waitUntil(() -> containing(root, part) != null);
        TextView view = containing(root, part);
        ClickableSpan[] links = ((Spanned) view.getText()).getSpans(0, view.getText().length(), ClickableSpan.class);
        assertNotNull("no link at " + part, links.length > 0 ? links[0] : null);
        LiveScreens.settle(app);
        links[0].onClick(view);
        app.idle();
    }

    private static TextView containing(View root, String part) {
        if (root == null || !root.isShown()) {
            return null;
        }
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(part)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = containing(((ViewGroup) root).getChildAt(i), part);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

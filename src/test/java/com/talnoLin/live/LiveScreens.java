package com.talnoLin.live;

import static com.talnoLin.DFDoctor.AppTestSupport.clickText;
import static com.talnoLin.DFDoctor.AppTestSupport.clickable;
import static com.talnoLin.DFDoctor.AppTestSupport.text;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.talnoLin.DFDoctor.AppTestSupport;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

/**
 * What the live tests do on a screen: find the dialog that shows a text, click a row of a list,
 * type into a field, pause as a user does; open the next screen and hand back its
 * result parceled as Android does; allow the permissions a user grants.
 */
public final class LiveScreens {
    private LiveScreens() {
    }

    /** The window of the newest showing dialog (a BaseDialog or a picker) that shows this text. */
    public static View dialog(AppTestSupport app, String text) {
        View[] found = {null};
        try {
            app.waitUntil(() -> (found[0] = showing(text)) != null);
        } catch (AssertionError e) {
            StringBuilder shown = new StringBuilder();
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing()) {
                    shown.append(AppTestSupport.texts(dialog.getWindow().getDecorView())).append(' ');
                }
            }
            throw new AssertionError("no dialog shows " + text + "; showing: " + shown);
        }
        return found[0];
    }

    private static View showing(String text) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Dialog dialog = dialogs.get(i);
            if (dialog.isShowing() && text(dialog.getWindow().getDecorView(), text) != null) {
                return dialog.getWindow().getDecorView();
            }
        }
        return null;
    }

    /** Clicks this text in the dialog that shows it. */
    public static void choose(AppTestSupport app, String text) {
        clickText(app, dialog(app, text), text);
    }

    /** Clicks the row at this position of a list. */
    public static void clickRow(AppTestSupport app, RecyclerView list, int position) {
        app.waitUntil(() -> list.getChildCount() > position);
        View row = list.getChildAt(position);
        View target = clickable(row);
        assertNotNull("nothing to click in row " + position, target);
        app.click(target);
    }

    /** The user has allowed the camera and the microphone (creating a live) and the storage (saving). */
    public static void allowCameraMicAndStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Lets requests in flight come back, as a user pausing before the next tap (a tap within 500 ms of the last on the same button is ignored). */
    public static void settle(AppTestSupport app) {
        long until = System.currentTimeMillis() + 600;
        app.waitUntil(() -> System.currentTimeMillis() > until);
    }

    /**
     * Ticks this user in the share-to-users dialog as a person does: once the list's own refresh,
     * which it starts a second after it opens and which drops the ticks, is in.
     */
    public static void tickUser(AppTestSupport app, View users, String name) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        app.settle();
        clickText(app, users, name);
    }

    /**
     * Opens the next screen the app started, which must be of this class, with its intent parceled
     * as Android delivers it (the screen gets copies of the objects passed to it).
     */
    public static <T extends Activity> T follow(AppTestSupport app, Class<T> expected) {
        T activity = app.open(parceled(app.started()));
        assertTrue("expected " + expected.getSimpleName() + ", was " + activity.getClass().getSimpleName(),
                expected.isInstance(activity));
        return activity;
    }

    private static Intent parceled(Intent intent) {
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    /**
     * Hands what the finished screen returned to the screen that asked for it, parceled as Android
     * passes it between activities (the caller gets copies of the objects in it).
     */
    public static void returnResult(AppTestSupport app, Activity caller, Activity finished) {
        ShadowActivity result = shadowOf(finished);
        shadowOf(caller).receiveResult(finished.getIntent(), result.getResultCode(), parceled(result.getResultIntent()));
        app.idle();
    }

    public static void type(EditText field, String text) {
        field.requestFocus();
        field.setText(text);
    }
}

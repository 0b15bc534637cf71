package com.talnoLin.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talnoLin.DFDoctor.AppTestSupport;
import com.talnoLin.my.view.SettingHomeActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * What the settings tests do: sign in and open Settings from the My tab, find and click texts,
 * pick from the device's gallery.
 */
public final class SettingScreens {
    private SettingScreens() {
    }

    /** Signs in with this phone, starts the app and turns to the My tab. */
    public static Activity myTab(AppTestSupport app, String phone) {
        app.signIn(phone);
        Activity main = app.launch();
        app.click(main.findViewById(com.talnoLin.DFDoctor.R.id.my));
        return main;
    }

    /** Opens Settings from the My tab of the main screen. */
    public static SettingHomeActivity settingsOf(AppTestSupport app, Activity main) {
        app.click(main.findViewById(R.id.setting_btn));
        return app.follow(SettingHomeActivity.class);
    }

    /** Signs in with this phone, starts the app and opens Settings from the My tab. */
    public static SettingHomeActivity openSettings(AppTestSupport app, String phone) {
        return settingsOf(app, myTab(app, phone));
    }

    /** The shown TextView under root whose text is exactly this, or null. */
    public static TextView text(View root, String text) {
        if (root == null || !root.isShown()) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Waits until the screen shows this text. */
    public static TextView shown(AppTestSupport app, Activity screen, String text) {
        View root = screen.getWindow().getDecorView();
        app.waitUntil(() -> text(root, text) != null);
        return text(root, text);
    }

    /** Clicks what shows this text: the view itself or its nearest clickable ancestor or list row. */
    public static void clickText(AppTestSupport app, View root, String text) {
        app.waitUntil(() -> text(root, text) != null);
        View target = text(root, text);
        while (target != null && !target.hasOnClickListeners()) {
            if (target.getParent() instanceof RecyclerView) {
                target = clickable(target);
                break;
            }
            target = target.getParent() instanceof View ? (View) target.getParent() : null;
        }
        assertNotNull("nothing to click at " + text, target);
        app.click(target);
    }

    /** The window of the dialog shown last, once it shows. */
    public static View dialog(AppTestSupport app) {
        app.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog.getWindow().getDecorView();
    }

    private static View clickable(View view) {
        if (view.hasOnClickListeners() && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Lets an answer that shows nothing on the screen reach it: the server has stored the upload,
     * its answer is on the way to the main thread.
     */
    public static void settle(AppTestSupport app) {
        long end = System.currentTimeMillis() + 300;
        app.waitUntil(() -> System.currentTimeMillis() >= end);
    }

    /** The texts of the rows a list shows, once it shows some. */
    public static List<String> rows(AppTestSupport app, RecyclerView list, int count) {
        app.waitUntil(() -> list.getChildCount() >= count);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(String.join(" ", AppTestSupport.texts(list.getChildAt(i))));
        }
        return rows;
    }

    /** The device's media store: the photos put in it, newest last. */
    public static class Gallery extends ContentProvider {
        static final List<File> photos = new ArrayList<>();

        /** Puts photos of these colours (oldest first) in the device's media store, and nothing else. */
        public static void holding(int... colors) throws Exception {
            photos.clear();
            for (int i = 0; i < colors.length; i++) {
                File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo" + i + ".jpg");
                Bitmap bitmap = Bitmap.createBitmap(80, 50, Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(colors[i]);
                try (OutputStream out = new FileOutputStream(photo)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
                photos.add(photo);
            }
            Robolectric.buildContentProvider(Gallery.class).create(MediaStore.AUTHORITY);
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA});
            for (int i = photos.size() - 1; i >= 0; i--) {
                cursor.addRow(new Object[]{(long) i + 1, photos.get(i).getAbsolutePath()});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * After the screen opened the gallery for a result: picks the photo at this place of the grid
     * (the camera tile first) and hands the result back to the screen.
     */
    public static void pickFromGallery(AppTestSupport app, Activity screen, int photo) {
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        assertNotNull("the gallery was not opened", request);
        Activity gallery = app.open(request.intent);
        GridView grid = find(gallery.getWindow().getDecorView(), GridView.class);
        grid.performItemClick(null, photo + 1, photo + 1);
        assertEquals(Activity.RESULT_OK, shadowOf(gallery).getResultCode());
        shadowOf(screen).receiveResult(request.intent, shadowOf(gallery).getResultCode(), shadowOf(gallery).getResultIntent());
        app.idle();
    }

    public static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

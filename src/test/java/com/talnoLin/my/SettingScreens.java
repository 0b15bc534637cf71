package com.talnoLin.my;

import static com.talnoLin.DFDoctor.AppTestSupport.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talnoLin.DFDoctor.AppTestSupport;
import com.talnoLin.my.view.SettingHomeActivity;

import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * What the settings tests do: sign in and open Settings from the My tab, wait for a text, pick
 * from the device's gallery.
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

    /** Waits until the screen shows this text. */
    public static TextView shown(AppTestSupport app, Activity screen, String text) {
        return AppTestSupport.shown(app, screen.getWindow().getDecorView(), text);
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
}

package com.talnoLin.meet;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.meet.R;
import com.talnoLin.DFDoctor.AppTestSupport;
import com.talnoLin.meet.dialog.ScreenDialog;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * What the meeting tests read and touch: the meeting tab of the main screen (area chips, hot
 * strip, quick filters, meeting list) and the filter and time popups it opens.
 */
class MeetScreens {
    static final String DOCTOR = "13800000001";
    static final String EMPLOYEE = "13900000001";

    private final AppTestSupport app;

    MeetScreens(AppTestSupport app) {
        this.app = app;
        // The filter popup keeps its choices in static fields for the life of the process, and
        // the test process outlives one app start: each test starts from a fresh popup.
        ScreenDialog.clear();
    }

    /** Signs in with this phone (none: a guest), starts the app, chooses the meeting tab and waits for its list. */
    View openTab(String phone) {
        if (phone != null) {
            app.signIn(phone);
        }
        Activity main = app.launch();
        app.click(main.findViewById(com.talnoLin.DFDoctor.R.id.meet));
        ViewPager tabs = main.findViewById(com.talnoLin.DFDoctor.R.id.vp);
        Fragment page = ((FragmentPagerAdapter) tabs.getAdapter()).getItem(tabs.getCurrentItem());
        assertTrue(page instanceof MeetHomeFragment);
        View tab = page.getView();
        app.waitUntil(() -> !titles(tab).isEmpty() && !hot(tab).isEmpty());
        return tab;
    }

    /** The names of the meetings the list shows, in order. */
    static List<String> titles(View tab) {
        return texts(tab.findViewById(R.id.live_broadcast_lv), R.id.title);
    }

    /** The state badges of the meetings the list shows ("直播中", "预告", "看回放"). */
    static List<String> states(View tab) {
        return texts(tab.findViewById(R.id.live_broadcast_lv), R.id.status_tx);
    }

    /** How many watched each meeting the list shows. */
    static List<Integer> watched(View tab) {
        List<Integer> counts = new ArrayList<>();
        for (String count : texts(tab.findViewById(R.id.live_broadcast_lv), R.id.status_hint)) {
            counts.add(Integer.valueOf(count));
        }
        return counts;
    }

    /** The names on the cards of the hot strip. */
    static List<String> hot(View tab) {
        return texts(tab.findViewById(R.id.hot_lv), R.id.title);
    }

    /** The area chips as they read ("全部", "心内科领域"). */
    static List<String> chips(View tab) {
        return AppTestSupport.texts(tab.findViewById(R.id.tab_lv));
    }

    /** Taps the view of this text under the parent (a chip, a choice of a popup). */
    void tap(View parent, String text) {
        View found = AppTestSupport.text(parent, text);
        if (found == null) {
            throw new AssertionError("no \"" + text + "\" in " + AppTestSupport.texts(parent));
        }
        app.click(found);
    }

    /** Taps the row (a meeting, a hot card) whose name is this title in the list of this id. */
    void tapRow(View tab, int list, String title) {
        ViewGroup rows = tab.findViewById(list);
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView shown = rows.getChildAt(i).findViewById(R.id.title);
            if (shown != null && shown.getText().toString().equals(title)) {
                app.click(rows.getChildAt(i));
                return;
            }
        }
        throw new AssertionError("no row " + title + " in " + texts(rows, R.id.title));
    }

    /** The popup the tab showed last (filter or time), with its views. */
    static View popup() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("no popup", popup);
        assertTrue("popup closed", popup.isShowing());
        return popup.getContentView();
    }

    static boolean popupShowing() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup != null && popup.isShowing();
    }

    /** The texts of the views of this id in the rows of a list. */
    static List<String> texts(ViewGroup rows, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView text = rows.getChildAt(i).findViewById(id);
            if (text != null) {
                texts.add(text.getText().toString());
            }
        }
        return texts;
    }
}

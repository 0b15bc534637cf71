package com.talnoLin.meet;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;

import com.example.meet.R;
import com.talnoLin.DFDoctor.AppTestSupport;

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
    }

    /** Signs in with this phone (none: a guest), starts the app, chooses the meeting tab and waits for its list. */
    View openTab(String phone) {
        if (phone != null) {
            app.signIn(phone);
        }
        Fragment page = app.tab(app.launch(), com.talnoLin.DFDoctor.R.id.meet);
        assertTrue(page instanceof MeetHomeFragment);
        View tab = page.getView();
        app.waitUntil(() -> !titles(tab).isEmpty() && !hot(tab).isEmpty());
        return tab;
    }

    /** The names of the meetings the list shows, in order. */
    static List<String> titles(View tab) {
        return AppTestSupport.rowTexts(tab.findViewById(R.id.live_broadcast_lv), R.id.title);
    }

    /** The state badges of the meetings the list shows ("直播中", "预告", "看回放"). */
    static List<String> states(View tab) {
        return AppTestSupport.rowTexts(tab.findViewById(R.id.live_broadcast_lv), R.id.status_tx);
    }

    /** How many watched each meeting the list shows. */
    static List<Integer> watched(View tab) {
        List<Integer> counts = new ArrayList<>();
        for (String count : AppTestSupport.rowTexts(tab.findViewById(R.id.live_broadcast_lv), R.id.status_hint)) {
            counts.add(Integer.valueOf(count));
        }
        return counts;
    }

    /** The names on the cards of the hot strip. */
    static List<String> hot(View tab) {
        return AppTestSupport.rowTexts(tab.findViewById(R.id.hot_lv), R.id.title);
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
        app.click(AppTestSupport.row(tab.findViewById(list), R.id.title, title));
    }

    /** The popup the tab showed last (filter or time), with its views. */
    static View popup() {
        View content = AppTestSupport.popup();
        assertTrue("popup closed", popupShowing());
        return content;
    }

    static boolean popupShowing() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup != null && popup.isShowing();
    }
}

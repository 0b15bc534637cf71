package com.talnoLin.my;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.talnoLin.DFDoctor.AppTestSupport;
import com.talnoLin.my.view.MyHomeFragment;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * What the tests of the my lists do: open a row of the My tab from the app's start, read the
 * titles a list shows, choose a tab or a filter, answer the confirmation dialog, search.
 */
final class MyContentScreens {
    /** Doctor 张明 (user-1): reservations, invitations, likes, favourites and history in the seed. */
    static final String DOCTOR = "13800000001";
    /** Employee 王强 (user-9): lives and meetings in every state, drafts, the data centre's figures. */
    static final String EMPLOYEE = "13900000001";

    private final AppTestSupport app;

    MyContentScreens(AppTestSupport app) {
        this.app = app;
    }

    /** Signs in, starts the app, chooses the My tab and taps one of its rows; the screen it opens. */
    <T extends Activity> T open(String phone, int row, Class<T> screen) {
        app.signIn(phone);
        Fragment page = app.tab(app.launch(), com.talnoLin.DFDoctor.R.id.my);
        assertTrue(page instanceof MyHomeFragment);
        View target = page.getView().findViewById(row);
        app.waitUntil(target::isShown);
        app.click(target);
        return app.follow(screen);
    }

    /** The page of a tabbed screen's pager. */
    static Fragment page(Activity screen, int pager, int position) {
        return AppTestSupport.page(screen.findViewById(pager), position);
    }

    /** Chooses a tab of the screen's TabLayout. */
    void tab(Activity screen, int position) {
        TabLayout tabs = screen.findViewById(R.id.tab);
        tabs.getTabAt(position).select();
        app.idle();
    }

    static String tabTitle(Activity screen, int position) {
        TabLayout tabs = screen.findViewById(R.id.tab);
        return String.valueOf(tabs.getTabAt(position).getText());
    }

    /** The titles (name and topics) the rows of a list show, in order. */
    static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        if (!list.isShown()) {
            return titles;
        }
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.title);
            if (title != null) {
                titles.add(title.getText().toString());
            }
        }
        return titles;
    }

    /** Waits until the list shows rows whose titles start with each of these names; the titles. */
    List<String> waitShown(RecyclerView list, String... names) {
        try {
            app.waitUntil(() -> Arrays.stream(names).allMatch(name -> has(titles(list), name)));
        } catch (AssertionError e) {
            throw new AssertionError("expected rows " + Arrays.asList(names) + " among " + titles(list));
        }
        return titles(list);
    }

    /** Waits until no row's title starts with this name. */
    void waitGone(RecyclerView list, String name) {
        app.waitUntil(() -> !has(titles(list), name));
    }

    static boolean has(List<String> titles, String name) {
        return titles.stream().anyMatch(title -> title.startsWith(name));
    }

    /** The state badges ("预告", "直播中", "已结束", "已取消", "已过期") the rows show. */
    static Set<String> states(RecyclerView list) {
        Set<String> states = new TreeSet<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView state = list.getChildAt(i).findViewById(R.id.status_tx);
            if (state != null && state.isShown()) {
                states.add(state.getText().toString());
            }
        }
        return states;
    }

    /** The position of the row whose title starts with this name. */
    static int row(RecyclerView list, String name) {
        List<String> titles = titles(list);
        for (int i = 0; i < titles.size(); i++) {
            if (titles.get(i).startsWith(name)) {
                return i;
            }
        }
        throw new AssertionError("no row " + name + " in " + titles);
    }

    /** Taps the swipe menu's button (cancel or delete) of the row whose title starts with this name. */
    void rowAction(RecyclerView list, String name) {
        TextView action = list.getChildAt(row(list, name)).findViewById(R.id.cancel);
        app.click(action);
    }

    /** Taps the row itself (it opens what the row shows). */
    void rowOpen(RecyclerView list, String name) {
        app.click(list.getChildAt(row(list, name)).findViewById(R.id.linear));
    }

    /** Taps the row itself, the whole of it (in the history's delete mode it selects the row). */
    void rowTap(RecyclerView list, String name) {
        app.click(list.getChildAt(row(list, name)));
    }

    /** The message of the confirmation dialog on top, once it shows. */
    String dialogMessage() {
        return ((TextView) dialog().findViewById(R.id.msg)).getText().toString();
    }

    /** The window of the dialog on top, once it shows. */
    View dialog() {
        return MyScreens.dialog(app);
    }

    /** Confirms the dialog on top. */
    void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        app.click(dialog.findViewById(R.id.confirm));
    }

    /** Types a search key into a search screen and presses Enter. */
    void search(Activity screen, String key) {
        EditText field = screen.findViewById(R.id.edit_search_key);
        field.requestFocus();
        // Robolectric's activity reports the focus it was told of, not its window's
        shadowOf(screen).setCurrentFocus(field);
        field.setText(key);
        app.settle();
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        app.idle();
    }
}

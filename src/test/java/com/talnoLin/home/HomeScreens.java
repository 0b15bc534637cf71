package com.talnoLin.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.talnoLin.DFDoctor.AppTestSupport;
import com.talnoLin.lib_corn.libs.view.SwipeRefreshLayout;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.BaseLoadAdapter;
import com.talnoLin.lib_corn.tools.FormatUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import backend.BackendServer;

/**
 * What the home tests read and touch: the live-report feed of the home tab (its grid of lives, the
 * hot strip, channels and chips), rows of lists and the popups the feed opens.
 */
class HomeScreens {
    /** Doctor 张明 (verified by real name). */
    static final String DOCTOR = "13800000001";
    /** Doctor 李华 (user-2). */
    static final String OTHER_DOCTOR = "13800000002";
    /** Doctor 王芳, not verified by real name. */
    static final String UNVERIFIED_DOCTOR = "13800000003";
    /** Employee 王强: may review speaker applications, and leads the staff task tree. */
    static final String EMPLOYEE = "13900000001";

    private final AppTestSupport app;
    Activity main;

    HomeScreens(AppTestSupport app) {
        this.app = app;
    }

    /** Signs in (unless phone is null), starts the app and waits for the feed's first pages; the main screen. */
    Activity openFeed(String phone) {
        if (phone != null) {
            app.signIn(phone);
        }
        main = app.launch();
        app.waitUntil(() -> !titles(grid()).isEmpty());
        // a first page that falls short of the grid's end has the next one loaded at once: the
        // feed has settled once that is in too
        BaseLoadAdapter<?> lives = (BaseLoadAdapter<?>) ((RecyclerView) grid()).getAdapter();
        SwipeRefreshLayout swipe = main.findViewById(R.id.swipe);
        long settled = SystemClock.uptimeMillis() + 500;
        app.waitUntil(() -> SystemClock.uptimeMillis() > settled && !lives.isLoading() && !swipe.isRefresh());
        return main;
    }

    ViewGroup grid() {
        return main.findViewById(R.id.live_broadcast_lv);
    }

    /** The title of each row under this list (the R.id.title of each row; a live's title ends with its topics). */
    static List<String> titles(ViewGroup list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.title);
            if (title != null && title.getVisibility() == View.VISIBLE) {
                titles.add(title.getText().toString());
            }
        }
        return titles;
    }

    /** A live's title as the grid shows it: its name (12 characters at most) and its topics. */
    static String titleOf(JSONObject live) {
        return FormatUtils.liveTile(live.getString("reportName")) + FormatUtils.topicName(live.getString("topicNames"));
    }

    /** The live of the stand-in that the grid shows with this title. */
    static JSONObject liveOf(String title) {
        JSONObject live = BackendServer.store().first("live", l -> titleOf(l).equals(title));
        assertNotNull("no live " + title, live);
        return live;
    }

    /** The titles of the lives of the stand-in that pass this test. */
    static Set<String> titlesOf(Predicate<JSONObject> test) {
        Set<String> titles = new HashSet<>();
        for (JSONObject live : BackendServer.store().find("live", test)) {
            titles.add(titleOf(live));
        }
        return titles;
    }

    /** Waits until the grid shows the lives of the stand-in that pass this test, and only those. */
    void waitForLives(Predicate<JSONObject> test) {
        Set<String> expected = titlesOf(test);
        try {
            SwipeRefreshLayout swipe = main.findViewById(R.id.swipe);
            app.waitUntil(() -> {
                if (swipe.isRefresh()) {
                    return false;
                }
                grid().scrollBy(0, 100000);
                return new HashSet<>(titles(grid())).equals(expected) && titles(grid()).size() == expected.size();
            });
        } catch (AssertionError e) {
            assertEquals("the lives shown", expected, new HashSet<>(titles(grid())));
            throw e;
        }
    }

    /** The row under this list whose title starts with this text. */
    static View row(ViewGroup list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView shown = list.getChildAt(i).findViewById(R.id.title);
            if (shown != null && shown.getText().toString().startsWith(title)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + title + " in " + titles(list));
    }

    /** The row under this list with a view that shows this text. */
    static View rowWith(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppTestSupport.texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row with " + text + " under " + AppTestSupport.texts(list));
    }
}

/*
 * Robolectric tests of searching from the home tab. openSearch opens the feed as a signed-in
 * doctor, taps search and waits for the hot words. search types a keyword, waits for its related
 * words and submits from the keyboard. Results sit in three view pager tabs (lives, meetings,
 * users), read through results and tab. They are compared with the live, meet, column, follow,
 * reserve and searchHistory records of the BackendServer store, which some tests edit before
 * opening search.
 */
package com.talnoLin.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.talnoLin.DFDoctor.AppTestSupport;
import com.talnoLin.home.view.search.SearchActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import backend.BackendServer;

/**
 * Searching from the home tab: hot words and history, related words while typing, the results
 * of lives, meetings and users, following a user, clearing the history.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class HomeSearchTest {
    @Rule
    public AppTestSupport app = new AppTestSupport();
    /**
     * Built from app at construction, since app is declared above and initialized first.
     */
    private final HomeScreens screens = new HomeScreens(app);

    private Activity openSearch() {
        screens.openFeed(HomeScreens.DOCTOR);
        app.click(screens.main.findViewById(R.id.btn_search));
        Activity search = app.follow(SearchActivity.class);
        // Waiting for a known hot word makes sure the first screen has loaded before a test goes
        // on.
        app.waitUntil(() -> AppTestSupport.texts(search.findViewById(R.id.hotlist)).contains("冠心病"));
        return search;
    }

    /** Types a keyword, waits for the related words and searches it from the keyboard. */
    private void search(Activity search, String keyword, String related) {
        EditText box = search.findViewById(R.id.edit_search_key);
        box.setText(keyword);
        // Waiting for the related word means its request has answered before the search is sent.
        app.waitUntil(() -> AppTestSupport.texts(search.findViewById(R.id.relationlist)).contains(related));
        app.settle();
        // IME_ACTION_SEARCH sends the search as the keyboard's search key does, and the results
        // area must then be shown.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        app.idle();
        assertTrue(search.findViewById(R.id.contently).isShown());
    }

    /** Chooses result tab 0 (lives), 1 (meetings) or 2 (users); its list. */
    private ViewGroup tab(Activity search, int tab) {
        ViewGroup tabs = search.findViewById(R.id.tablayout);
        // The tab views are the children of the strip's first child, so index tab picks that tab.
        app.click(((ViewGroup) tabs.getChildAt(0)).getChildAt(tab));
        return results(search, tab);
    }

    /** The list of result tab 0 (lives), 1 (meetings) or 2 (users). */
    private static ViewGroup results(Activity search, int tab) {
        // Each tab's list is R.id.lv inside the view of the pager page at that index.
        return AppTestSupport.page(search.findViewById(R.id.viewpager), tab).getView().findViewById(R.id.lv);
    }

    private void waitForTitles(ViewGroup list, Set<String> expected) {
        app.waitUntil(() -> {
            // Scrolling far down each round loads further pages. The count check also fails on
            // duplicates: titles [A, A] match the set {A} but not its size 1.
            list.scrollBy(0, 100000);
            return new HashSet<>(HomeScreens.titles(list)).equals(expected) && HomeScreens.titles(list).size() == expected.size();
        });
    }

    /**
     * The follow record from userId to followId, or null when there is none.
     */
    private static JSONObject follow(String userId, String followId) {
        return BackendServer.store().first("follow", f -> userId.equals(f.getString("userId"))
                && followId.equals(f.getString("followId")));
    }

    @Test
    public void aKeywordFindsLivesAndMeetingsAndAUserToFollow() {
        Activity search = openSearch();
        // 张明's earlier searches, latest first, once their request has answered
        app.waitUntil(() -> !AppTestSupport.texts(search.findViewById(R.id.historylist)).isEmpty());
        // History comes latest first, so the order is checked, not just the content.
        assertEquals(Arrays.asList("冠心病", "房颤"), AppTestSupport.texts(search.findViewById(R.id.historylist)));

        search(search, "心", "心衰患者的长期随访");
        Set<String> lives = new HashSet<>();
        // Expected lives are the non-Draft lives whose name contains the keyword, plus the
        // LIVE_REPORT columns whose name contains it, shown by column name.
        for (JSONObject live : BackendServer.store().find("live", l -> l.getString("reportName").contains("心")
                && !"Draft".equals(l.getString("status")))) {
            lives.add(HomeScreens.titleOf(live));
        }
        for (JSONObject column : BackendServer.store().find("column", c -> "LIVE_REPORT".equals(c.getString("columnType"))
                && c.getString("columnName").contains("心"))) {
            lives.add(column.getString("columnName"));
        }
        waitForTitles(results(search, 0), lives);
        Set<String> meetings = new HashSet<>();
        // Meetings follow the same rule: non-Draft meets by name plus ACADEMIC_SEMINAR columns.
        for (JSONObject meeting : BackendServer.store().find("meet", m -> m.getString("meetName").contains("心")
                && !"Draft".equals(m.getString("status")))) {
            meetings.add(meeting.getString("meetName"));
        }
        for (JSONObject column : BackendServer.store().find("column", c -> "ACADEMIC_SEMINAR".equals(c.getString("columnType"))
                && c.getString("columnName").contains("心"))) {
            meetings.add(column.getString("columnName"));
        }
        waitForTitles(tab(search, 1), meetings);

        search(search, "陈", "陈静");
        ViewGroup users = tab(search, 2);
        app.waitUntil(() -> AppTestSupport.texts(users).contains("陈静"));
        JSONObject chen = BackendServer.store().first("user", u -> "陈静".equals(u.getString("name")));
        // There is no follow record before the tap, so the record found afterwards proves the tap
        // made it.
        assertNull(follow("user-1", chen.getString("id")));
        app.click(HomeScreens.rowWith(users, "陈静").findViewById(R.id.attention));
        app.waitUntil(() -> AppTestSupport.texts(HomeScreens.rowWith(users, "陈静")).contains("已关注"));
        assertNotNull(follow("user-1", chen.getString("id")));
        // both searches went into the history
        assertNotNull(BackendServer.store().first("searchHistory", h -> "陈".equals(h.getString("keyword"))));
        assertNotNull(BackendServer.store().first("searchHistory", h -> "心".equals(h.getString("keyword"))));
    }

    @Test
    public void aComingLiveIsReservedFromTheResults() {
        Activity search = openSearch();
        search(search, "慢阻肺", "慢阻肺急性加重的处理");
        ViewGroup lives = results(search, 0);
        // A row with the 预约 label is a coming live. Its title is kept because that label changes
        // after the tap.
        app.waitUntil(() -> AppTestSupport.texts(lives).contains("预约"));
        View coming = HomeScreens.rowWith(lives, "预约");
        String title = ((TextView) coming.findViewById(R.id.title)).getText().toString();
        app.click(coming.findViewById(R.id.isOrder));
        // The row is looked up again by title prefix, since its label now reads 已预约.
        app.waitUntil(() -> AppTestSupport.texts(HomeScreens.row(lives, title)).contains("已预约"));
        // liveOf fails the test if no live in the store has this title.
        JSONObject live = HomeScreens.liveOf(title);
        assertNotNull(BackendServer.store().first("reserve", r -> "user-1".equals(r.getString("userId"))
                && live.getString("id").equals(r.getString("contentId"))));
    }

    @Test
    public void columnsWhoseItemsHaveEndedOfferTheirReplay() {
        // every live of 呼吸慢病管理 and every meeting of 多学科会诊 has ended, one of each recorded
        BackendServer.store().get("live", "live-108").put("status", "Finish");
        BackendServer.store().get("live", "live-110").put("status", "Finish");
        BackendServer.store().get("meet", "meet-106").put("status", "Finish");
        Activity search = openSearch();
        search(search, "呼吸", "呼吸慢病管理");
        ViewGroup lives = results(search, 0);
        app.waitUntil(() -> HomeScreens.titles(lives).contains("呼吸慢病管理"));
        // The column row offers 看回放 once all its items have ended.
        assertTrue(AppTestSupport.texts(HomeScreens.row(lives, "呼吸慢病管理")).contains("看回放"));

        search(search, "多学科", "多学科会诊");
        ViewGroup meetings = tab(search, 1);
        app.waitUntil(() -> HomeScreens.titles(meetings).contains("多学科会诊"));
        assertTrue(AppTestSupport.texts(HomeScreens.row(meetings, "多学科会诊")).contains("看回放"));
    }

    @Test
    public void theHistoryIsCleared() {
        Activity search = openSearch();
        // The history section is shown only once history has loaded, so the delete button can be
        // tapped.
        app.waitUntil(() -> search.findViewById(R.id.historyly).isShown());
        app.click(search.findViewById(R.id.btn_delte));
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The confirm dialog has two agree buttons, and whichever one is shown is tapped.
        View agree = confirm.findViewById(R.id.btn_agree1).isShown() ? confirm.findViewById(R.id.btn_agree1)
                : confirm.findViewById(R.id.btn_agree);
        app.click(agree);

        // The clearing is checked in the store, where no searchHistory is left for user-1, and the
        // section must then be hidden.
        app.waitUntil(() -> BackendServer.store().count("searchHistory", h -> "user-1".equals(h.getString("userId"))) == 0);
        assertFalse(search.findViewById(R.id.historyly).isShown());
    }
}

/*
 * Drives a doctor's browse-history screen through the shared MyContentScreens helper and checks
 * each deletion twice: on the visible list and in the backend's "history" store, which kept counts
 * for user-1. Each deletion test opens the activity and takes a tab's RecyclerView from its
 * view-pager page. It then presses the delete button to show the bottom bar and chooses rows by
 * tapping them or with the bar's select-all box. Finally it accepts the dialog through
 * deleteChosen. The search test instead follows the search button into HistorySearchActivity and
 * checks the matches there.
 */
package com.talnoLin.my;

import static com.talnoLin.my.MyContentScreens.DOCTOR;
import static com.talnoLin.my.MyContentScreens.has;
import static com.talnoLin.my.MyContentScreens.page;
import static com.talnoLin.my.MyContentScreens.tabTitle;
import static com.talnoLin.my.MyContentScreens.titles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talnoLin.DFDoctor.AppTestSupport;
import com.talnoLin.my.view.my_tool.history.BrowseHistoryActivity;
import com.talnoLin.my.view.my_tool.history.HistorySearchActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/**
 * A doctor's browsing history, lives and meetings: rows are deleted by choosing them or all of
 * them; the search finds a browsed one by name.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowsingHistoryTest {
    @Rule
    public AppTestSupport app = new AppTestSupport();
    /**
     * Java runs field initializers in textual order, so this must stay below app or the helper
     * would be built with a null rule.
     */
    private final MyContentScreens screens = new MyContentScreens(app);

    private static int kept(String contentType) {
        // Both equals calls are made on a non-null string, so a record that lacks userId or
        // contentType simply does not match instead of throwing; contentType itself must not be
        // null.
        return BackendServer.store().count("history", h -> "user-1".equals(h.getString("userId"))
                && contentType.equals(h.getString("contentType")));
    }

    /** The select-all box of the delete bar (the rows have check boxes of the same id). */
    private static View selectAll(BrowseHistoryActivity history) {
        return history.findViewById(R.id.bottom).findViewById(R.id.check_box);
    }

    /**
     * Presses the bar's confirm button, checks the confirmation text and accepts it. Callers then
     * wait for rows to go, rather than asserting at once, because the list updates only after the
     * deletion is done.
     */
    private void deleteChosen(BrowseHistoryActivity history) {
        app.click(history.findViewById(R.id.confirm));
        assertEquals("是否删除浏览记录?", screens.dialogMessage());
        screens.confirm();
    }

    @Test
    public void theDoctorDeletesChosenRowsThenAllOfThem() {
        BrowseHistoryActivity history = screens.open(DOCTOR, R.id.browse_history, BrowseHistoryActivity.class);
        assertEquals("现场直播", tabTitle(history, 0));
        RecyclerView lives = page(history, R.id.viewpager, 0).getView().findViewById(R.id.lv);
        screens.waitShown(lives, "卒中急救绿色通道建设", "慢阻肺吸入装置使用要点", "脑卒中急救绿色通道", "心血管产品学术推广会",
                "心血管产品线上推广复盘", "肺癌靶向治疗进展");

        // The bottom bar, with confirm and select-all, appears only after delete is pressed, so
        // this must precede any row choice.
        app.click(history.findViewById(R.id.delete));
        assertTrue(history.findViewById(R.id.bottom).isShown());
        screens.rowTap(lives, "慢阻肺吸入装置使用要点");
        screens.rowTap(lives, "肺癌靶向治疗进展");
        deleteChosen(history);
        // Waiting for one chosen title to go is enough here; the other is then checked at once
        // because both leave in the same update.
        screens.waitGone(lives, "肺癌靶向治疗进展");
        assertFalse(has(titles(lives), "慢阻肺吸入装置使用要点"));
        // Six lives were shown and two were chosen, so 6 − 2 = 4 remain on screen and in the
        // store.
        assertEquals(4, titles(lives).size());
        assertEquals(4, kept("LIVE_REPORT"));

        // The bar is still shown after the first deletion, so select-all is reachable without
        // pressing delete again.
        app.click(selectAll(history));
        deleteChosen(history);
        app.waitUntil(() -> titles(lives).isEmpty());
        assertEquals(0, kept("LIVE_REPORT"));
        // Deleting all lives must leave the meeting history of the same user untouched.
        assertEquals(4, kept("ACADEMIC_SEMINAR"));
    }

    /** On one tab: select all, leave one row out, delete; that row stays, on screen and on the server. */
    private void leaveOneOut(BrowseHistoryActivity history, int tab, String contentType, String left) {
        View page = page(history, R.id.viewpager, tab).getView();
        RecyclerView list = page.findViewById(R.id.lv);
        screens.waitShown(list, left);
        // The size is taken before deleting so the wait below notices the change whatever the
        // starting row count is.
        int rows = titles(list).size();
        app.click(history.findViewById(R.id.delete));
        app.click(selectAll(history));
        // After select-all, tapping this row clears its choice, so it alone is left out.
        screens.rowTap(list, left);
        deleteChosen(history);
        app.waitUntil(() -> titles(list).size() != rows);
        assertEquals(1, kept(contentType));
        assertEquals(1, titles(list).size());
        // Matched by prefix, since the row text may hold more after the title.
        assertTrue(titles(list).get(0).startsWith(left));
        // With one row left, the empty-page view must stay hidden.
        assertFalse(page.findViewById(R.id.data_null).isShown());
    }

    @Test
    public void aRowLeftOutOfSelectAllStays() {
        BrowseHistoryActivity history = screens.open(DOCTOR, R.id.browse_history, BrowseHistoryActivity.class);
        leaveOneOut(history, 0, "LIVE_REPORT", "心血管产品学术推广会");
        // Cancel leaves delete mode before the tab switch, so the second call starts from the
        // plain list.
        app.click(history.findViewById(R.id.bottom).findViewById(R.id.cancel));
        screens.tab(history, 1);
        leaveOneOut(history, 1, "ACADEMIC_SEMINAR", "心血管学术研讨会（华北）");
    }

    /** On one tab: choose every row one by one and delete them; the page says it has none left. */
    private void deleteEachRow(BrowseHistoryActivity history, int tab, String shown) {
        View page = page(history, R.id.viewpager, tab).getView();
        RecyclerView list = page.findViewById(R.id.lv);
        screens.waitShown(list, shown);
        app.click(history.findViewById(R.id.delete));
        // Rows are chosen one at a time instead of with select-all, checking that single choices
        // cover the whole list.
        for (String row : titles(list)) {
            screens.rowTap(list, row);
        }
        deleteChosen(history);
        app.waitUntil(() -> titles(list).isEmpty());
        // Once the list is empty, the page shows its empty view.
        assertTrue(page.findViewById(R.id.data_null).isShown());
    }

    @Test
    public void rowsChosenOneByOneAndDeletedLeaveTheEmptyPage() {
        BrowseHistoryActivity history = screens.open(DOCTOR, R.id.browse_history, BrowseHistoryActivity.class);
        deleteEachRow(history, 0, "心血管产品学术推广会");
        screens.tab(history, 1);
        deleteEachRow(history, 1, "心血管学术研讨会（华北）");
        // Both tabs were emptied, so no live or meeting history is left for user-1 on the server.
        assertEquals(0, kept("LIVE_REPORT"));
        assertEquals(0, kept("ACADEMIC_SEMINAR"));
    }

    @Test
    public void theSearchFindsABrowsedLiveByName() {
        BrowseHistoryActivity history = screens.open(DOCTOR, R.id.browse_history, BrowseHistoryActivity.class);
        app.click(history.findViewById(R.id.search_btn));
        HistorySearchActivity search = app.follow(HistorySearchActivity.class);
        screens.search(search, "卒中");
        RecyclerView found = search.findViewById(R.id.lv);
        screens.waitShown(found, "卒中急救绿色通道建设", "脑卒中急救绿色通道");
        // Both expected titles contain the keyword, and the size check rules out any further
        // match.
        assertEquals(2, titles(found).size());
    }
}

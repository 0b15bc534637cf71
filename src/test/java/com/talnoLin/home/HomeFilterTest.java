/*
 * Robolectric tests of the home tab's live grid filters. Each test opens the feed through
 * HomeScreens and drives a sheet or chip with AppTestSupport clicks. It then checks the grid
 * against the lives in the BackendServer store, using HomeScreens.waitForLives with a predicate
 * that restates the filter. The qualifiers fix the screen at 360 by 1000 dp. A guest case checks
 * that the filter button starts the sign-in screen instead.
 */
package com.talnoLin.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.talnoLin.DFDoctor.AppTestSupport;

import backend.BackendServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.List;

/**
 * Filtering the live grid of the home tab: the filter sheet, the date sheet and the quick chips.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class HomeFilterTest {
    @Rule
    public AppTestSupport app = new AppTestSupport();
    /**
     * Built from app at construction. This works because app is declared above it and so is
     * initialized first. Its main field is set only once openFeed runs.
     */
    private final HomeScreens screens = new HomeScreens(app);

    /**
     * The statuses the date and chip tests treat as visible; lives in any other status stay out of
     * their expected sets.
     */
    private static final List<String> SHOWN = Arrays.asList("Living", "Publish", "Finish");

    /**
     * True when any comma-separated name in deptNames is one of areas. For deptNames "A,B" and
     * areas B, the first name misses and the second returns true. With no areas it is always
     * false.
     */
    private static boolean inAreas(JSONObject live, String... areas) {
        for (String dept : live.getString("deptNames").split(",")) {
            if (Arrays.asList(areas).contains(dept)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void theFilterSheetNarrowsTheGridToCreditedComingAndLiveOnesOfTheDoctorsAreas() {
        screens.openFeed(HomeScreens.DOCTOR);
        // Opens the filter sheet, which AppTestSupport.popup then returns as the latest popup.
        app.click(screens.main.findViewById(R.id.screen_btn));
        View sheet = AppTestSupport.popup();
        // 张明's own department and interests are chosen; all states and both credit answers too
        app.click(AppTestSupport.text(sheet.findViewById(R.id.point_lv), "否"));
        app.click(AppTestSupport.text(sheet.findViewById(R.id.live_style), "直播结束"));
        app.click(sheet.findViewById(R.id.confirm));

        // The expected titles come from the store; the wait ends only when the grid shows exactly
        // that set.
        screens.waitForLives(live -> Arrays.asList("Living", "Publish").contains(live.getString("status"))
                && live.getIntValue("credit") > 0 && inAreas(live, "心内科", "神经内科"));
    }

    @Test
    public void theDateSheetKeepsThisWeeksLives() {
        screens.openFeed(HomeScreens.DOCTOR);
        app.click(screens.main.findViewById(R.id.screen_time));
        View sheet = AppTestSupport.popup();
        app.click(AppTestSupport.text(sheet.findViewById(R.id.live_style), "本周"));
        app.click(sheet.findViewById(R.id.confirm));

        // with(DayOfWeek.MONDAY) moves to the Monday of the current ISO week. From a Thursday it
        // goes back three days, and the range ends Monday plus 6, both ends inclusive.
        LocalDate monday = LocalDate.now().with(DayOfWeek.MONDAY);
        screens.waitForLives(live -> {
            // Only the day part of the start time is compared, so a live at 23:59 on the Sunday
            // still counts.
            LocalDate day = LocalDateTime.parse(live.getString("reportPlanStartTime"),
                    DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")).toLocalDate();
            return SHOWN.contains(live.getString("status")) && !day.isBefore(monday) && !day.isAfter(monday.plusDays(6));
        });
    }

    @Test
    public void aChosenPresetOutlivesAMonthPickerLeftWithoutAPick() {
        screens.openFeed(HomeScreens.DOCTOR);
        app.click(screens.main.findViewById(R.id.screen_time));
        View sheet = AppTestSupport.popup();
        app.click(AppTestSupport.text(sheet.findViewById(R.id.live_style), "本周"));
        // Opens the month picker from the start field, then leaves it with its back button without
        // picking a month.
        app.click(sheet.findViewById(R.id.start));
        app.click(ShadowDialog.getLatestDialog().findViewById(R.id.back));
        app.click(sheet.findViewById(R.id.confirm));

        // the preset is still chosen, so the sheet is confirmed and closes
        assertFalse(sheet.isShown());
    }

    @Test
    public void theChipsShowRecordedOnesOrTheMostWatchedFirst() {
        screens.openFeed(HomeScreens.DOCTOR);
        // most watched first (its first page replaces the two of the feed, and the grid asks for the next)
        app.click(screens.main.findViewById(R.id.hottest));
        // Waiting for the whole shown set first means every page is in before the first title is
        // read.
        screens.waitForLives(live -> SHOWN.contains(live.getString("status")));
        List<String> titles = HomeScreens.titles(screens.grid());
        // The live with the largest totalSize among shown statuses must head the grid. On a tie,
        // Stream.max keeps the earlier one in find's order.
        JSONObject mostWatched = BackendServer.store().find("live", live -> SHOWN.contains(live.getString("status"))).stream()
                .max((a, b) -> Integer.compare(a.getIntValue("totalSize"), b.getIntValue("totalSize"))).get();
        assertEquals(HomeScreens.titleOf(mostWatched), titles.get(0));

        app.click(screens.main.findViewById(R.id.playback));
        // The playback chip expects finished lives that are either flagged isRecorded or have a
        // non-empty cloudRecordList.
        screens.waitForLives(live -> "Finish".equals(live.getString("status"))
                && (live.getBooleanValue("isRecorded") || !live.getJSONArray("cloudRecordList").isEmpty()));
        // the chosen chip is blue, the others black again
        assertEquals(Color.parseColor("#2f80ed"), ((TextView) screens.main.findViewById(R.id.playback)).getCurrentTextColor());
        assertEquals(Color.BLACK, ((TextView) screens.main.findViewById(R.id.hottest)).getCurrentTextColor());
    }

    @Test
    public void aGuestIsSentToSignInInsteadOfTheSheet() {
        // A null phone skips sign-in, so the feed opens as a guest.
        screens.openFeed(null);
        app.click(screens.main.findViewById(R.id.screen_btn));

        // The sign-in screen is reached by its action string, with isUserOff set to true.
        Intent next = app.started();
        assertEquals("android.intent.action.LoginActivity", next.getAction());
        assertTrue(next.getBooleanExtra("isUserOff", false));
    }
}

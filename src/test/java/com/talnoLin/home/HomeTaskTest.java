/*
 * Drives the home tab's task panel for a signed-in employee who leads two teams, and follows each
 * panel tile down three screens: the teams list, one team's staff list, and one staff member's
 * detail list. Each test calls openPanel first, which opens the feed and waits until the panel's
 * figures have loaded. open taps a row by its text in the list each screen keeps under check_lv
 * and returns the activity that tap starts, so each step hands its screen to the next call. Month
 * pickers are driven through the latest dialog shown, and its confirm button applies what is
 * selected.
 */
package com.talnoLin.home;

import static com.talnoLin.DFDoctor.AppTestSupport.textOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.talnoLin.DFDoctor.AppTestSupport;
import com.talnoLin.home.view.task.CityMeetActivity;
import com.talnoLin.home.view.task.CityMeetHigherActivity;
import com.talnoLin.home.view.task.CityMeetStaffActivity;
import com.talnoLin.home.view.task.PullNewActivity;
import com.talnoLin.home.view.task.PullNewHigherActivity;
import com.talnoLin.home.view.task.PullNewStaffActivity;
import com.talnoLin.home.view.task.SmallMeetActivity;
import com.talnoLin.home.view.task.SmallMeetHigherActivity;
import com.talnoLin.home.view.task.SmallMeetStaffActivity;
import com.talnoLin.lib_corn.libs.view.SwipeRefreshLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.YearMonth;
import java.util.Arrays;
import java.util.List;

/**
 * The staff's monthly task targets from the home tab's panel, for 王强, who leads two teams
 * (华北区: 赵敏, 钱进; 华东区: 孙浩, 李娜) in the stand-in: down from his level to one staff member.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTaskTest {
    @Rule
    public AppTestSupport app = new AppTestSupport();
    /**
     * Field initializers run in order, so app is already assigned when screens is built from it;
     * moving this above the rule field would hand screens a null.
     */
    private final HomeScreens screens = new HomeScreens(app);

    private void openPanel() {
        screens.openFeed(HomeScreens.EMPLOYEE);
        // The panel can be visible before its figures arrive, so this also waits for a non-empty
        // target; reading the numbers earlier would give empty strings.
        app.waitUntil(() -> screens.main.findViewById(R.id.task_all).isShown() && !textOf(screens.main, R.id.pull_new_all).isEmpty());
    }

    /** Taps the row of the list of this screen that shows this text; the screen it opens. */
    private <T extends Activity> T open(Activity screen, String text, Class<T> next) {
        ViewGroup list = screen.findViewById(R.id.check_lv);
        // The list fills after the screen opens, so the row is looked for only once its text is
        // present; clicking earlier would find no row.
        app.waitUntil(() -> AppTestSupport.texts(list).contains(text));
        app.click(HomeScreens.rowWith(list, text));
        // The tapped row starts the next screen, and follow hands back that activity of the given
        // class for the caller's next step.
        return app.follow(next);
    }

    @Test
    public void thePanelShowsThisAndLastMonthAndSmallMeetingsLeadToOnesLivesAndMeetings() {
        openPanel();
        // reached / target of the two teams together
        List<String> panel = Arrays.asList(textOf(screens.main, R.id.small_meet_num), textOf(screens.main, R.id.small_meet_all),
                textOf(screens.main, R.id.city_meet_num), textOf(screens.main, R.id.city_meet_all),
                textOf(screens.main, R.id.pull_new_num), textOf(screens.main, R.id.pull_new_all),
                textOf(screens.main, R.id.last_small_meet_num), textOf(screens.main, R.id.last_small_meet_all),
                textOf(screens.main, R.id.last_city_meet_num), textOf(screens.main, R.id.last_city_meet_all),
                textOf(screens.main, R.id.last_pull_new_num), textOf(screens.main, R.id.last_pull_new_all));
        // The pairs run reached then target, this month's three tiles then last month's: small
        // meetings 8 of 10 now against 6 of 10 before, new doctors 7 of 15 now against 3 of 15.
        assertEquals(Arrays.asList("8", "10", "3", "5", "7", "15", "6", "10", "2", "5", "3", "15"), panel);

        app.click(screens.main.findViewById(R.id.small_meet));
        Activity teams = app.follow(SmallMeetHigherActivity.class);
        Activity team = open(teams, "华北区", SmallMeetActivity.class);
        ViewGroup staff = team.findViewById(R.id.check_lv);
        // Waiting for the second name ensures both rows are bound before their status labels are
        // read.
        app.waitUntil(() -> AppTestSupport.texts(staff).contains("钱进"));
        // The first staff member's row carries the reached label and the second's the not-reached
        // label, so the status is worked out per person, not per team.
        assertTrue(AppTestSupport.texts(HomeScreens.rowWith(staff, "赵敏")).contains("已达标"));
        assertTrue(AppTestSupport.texts(HomeScreens.rowWith(staff, "钱进")).contains("未达标"));

        Activity one = open(team, "赵敏", SmallMeetStaffActivity.class);
        ViewGroup shown = one.findViewById(R.id.check_lv);
        app.waitUntil(() -> HomeScreens.titles(shown).equals(Arrays.asList("冠脉介入术后随访要点#冠心病,PCI", "高血压规范化管理#高血压")));
        ViewGroup tabs = one.findViewById(R.id.tab);
        // The tab view's first child holds the tabs, and its child at index 1 is the second tab;
        // after the tap the same list shows one meeting title instead of two.
        app.click(((ViewGroup) tabs.getChildAt(0)).getChildAt(1));
        app.waitUntil(() -> HomeScreens.titles(shown).equals(Arrays.asList("心血管学术年会分会场")));
    }

    @Test
    public void lastMonthsCityMeetingsStayLastMonthsDownToTheStaffMember() {
        openPanel();
        app.click(screens.main.findViewById(R.id.last_city_meet));
        Activity teams = app.follow(CityMeetHigherActivity.class);
        Activity team = open(teams, "华北区", CityMeetActivity.class);
        Activity one = open(team, "赵敏", CityMeetStaffActivity.class);
        ViewGroup shown = one.findViewById(R.id.check_lv);
        // last month 赵敏 held one city meeting, a live
        app.waitUntil(() -> HomeScreens.titles(shown).equals(Arrays.asList("哮喘吸入装置的正确使用#哮喘")));
        // The month label on the staff screen equals the one on the teams screen, so the month
        // chosen at the top carries through both taps.
        assertEquals(textOf(teams, R.id.time), textOf(one, R.id.time));
    }

    @Test
    public void theDoctorsAStaffMemberBroughtInThisMonthAndLastMonth() {
        openPanel();
        app.click(screens.main.findViewById(R.id.pull_new));
        Activity teams = app.follow(PullNewHigherActivity.class);
        Activity team = open(teams, "华北区", PullNewActivity.class);
        Activity one = open(team, "赵敏", PullNewStaffActivity.class);
        ViewGroup doctors = one.findViewById(R.id.check_lv);
        app.waitUntil(() -> AppTestSupport.texts(doctors).containsAll(Arrays.asList("张明", "李华", "王芳")));
        // The reached count matches the three doctors the list shows for this month.
        assertEquals("3", textOf(one, R.id.reached_num));

        // the time filter: last month, one doctor
        YearMonth last = YearMonth.now().minusMonths(1);
        app.click(one.findViewById(R.id.time_all));
        // The picker dialog appears after the tap, so getLatestDialog is checked for null before
        // its window is used.
        app.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((ListView) picker.findViewById(R.id.options1)).performItemClick(null, last.getYear() - 2000, last.getYear() - 2000);
        ((ListView) picker.findViewById(R.id.options2)).performItemClick(null, last.getMonthValue() - 1, last.getMonthValue() - 1);
        app.click(picker.findViewById(R.id.confirm));
        // After confirming, the count drops from 3 to 1 once the reload for the picked month has
        // finished.
        app.waitUntil(() -> "1".equals(textOf(one, R.id.reached_num)));
        // The label shows the year, a dot, and the month padded to two digits, so month 3 reads as
        // 03.
        assertEquals(String.format("%d.%02d", last.getYear(), last.getMonthValue()), textOf(one.findViewById(R.id.time_all), R.id.time));
    }

    @Test
    public void thePickerOfLastMonthsTeamsStartsOnLastMonth() {
        openPanel();
        app.click(screens.main.findViewById(R.id.last_city_meet));
        Activity teams = app.follow(CityMeetHigherActivity.class);
        String month = textOf(teams, R.id.time);
        app.click(teams.findViewById(R.id.time_all));
        app.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // Confirming without moving either list must keep the label, so the picker has to open
        // positioned on the month the screen already shows, here last month.
        app.click(ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.confirm));
        assertEquals(month, textOf(teams, R.id.time));
    }

    @Test
    public void thisMonthsCityMeetingsStayOnTheMeetingsTabWhenTheMonthIsPickedAgain() {
        openPanel();
        app.click(screens.main.findViewById(R.id.city_meet));
        Activity teams = app.follow(CityMeetHigherActivity.class);
        Activity team = open(teams, "华北区", CityMeetActivity.class);
        Activity one = open(team, "赵敏", CityMeetStaffActivity.class);
        assertEquals(textOf(teams, R.id.time), textOf(one, R.id.time));
        // this month 赵敏 held one city meeting, an academic one, and no live
        ViewGroup tabs = one.findViewById(R.id.tab);
        ViewGroup shown = one.findViewById(R.id.check_lv);
        // The academic-meeting tab is labelled with its count, one here, before the second tab is
        // opened.
        app.waitUntil(() -> AppTestSupport.texts(tabs).contains("学术会议(1)"));
        app.click(((ViewGroup) tabs.getChildAt(0)).getChildAt(1));
        app.waitUntil(() -> HomeScreens.titles(shown).equals(Arrays.asList("神经内科疑难病例讨论")));

        app.click(one.findViewById(R.id.time_all));
        app.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        app.click(ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.confirm));
        // Picking the month again reloads the screen, so the check waits until the swipe layout
        // stops refreshing; checking earlier could read the list from before the reload.
        app.waitUntil(() -> !((SwipeRefreshLayout) one.findViewById(R.id.swipe)).isRefresh());
        // The list still shows the one academic meeting, so the reload keeps the second tab
        // selected and does not fall back to the first.
        assertEquals(Arrays.asList("神经内科疑难病例讨论"), HomeScreens.titles(shown));
    }
}

/*
 * Robolectric tests of the meeting tab in the main screen. Each test opens the tab through
 * MeetScreens as a guest (null phone), a doctor or an employee. It then taps chips, quick filters,
 * popups or rows, and uses app.waitUntil until the list reflects the change. Lists are read
 * through MeetScreens' helpers, and the screens the tab starts are checked through the intents
 * returned by app.started(). Some tests first change a stored record or stop BackendServer to
 * drive missing-field and failure cases. One test signs in from the gate, and another logs out
 * from settings, to check the tab after the user changes.
 */
package com.talnoLin.meet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.example.meet.R;
import com.talnoLin.DFDoctor.AppTestSupport;
import com.talnoLin.DFDoctor.MainActivity;
import com.talnoLin.lib_corn.entity.ILiveInfoProxy;
import com.talnoLin.lib_corn.view.ActivityJumpHelper;
import com.talnoLin.lib_corn.view.jump.JumpLiveHelper;
import com.talnoLin.my.SettingScreens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import backend.BackendServer;

/**
 * The meeting tab from the app's start, as a guest, a doctor and an employee: area chips, hot
 * strip (and a reload of it that fails), the meeting list page by page, the quick filters (also
 * after logging out), the filter and time popups, the sign-in gate and the areas after signing in
 * there, a tapped meeting going through the meeting jump, its host's page, and the search.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class MeetTabTest {
    @Rule
    public AppTestSupport app = new AppTestSupport();

    private final MeetScreens screens = new MeetScreens(app);

    @Test
    public void aGuestGetsFiveAreasTheHotStripAndTheMeetingsPageByPage() {
        View tab = screens.openTab(null);

        // A guest sees 全部 plus five areas, six chips in all.
        assertEquals(Arrays.asList("全部", "心内科领域", "神经内科领域", "呼吸内科领域", "消化内科领域", "内分泌科领域"),
                MeetScreens.chips(tab));
        // hot meetings, most watched first, then the hot meeting columns
        assertEquals(Arrays.asList("心血管代谢疾病联合论坛", "急性心梗救治学术研讨会", "帕金森病规范化诊疗研讨会",
                "肺癌免疫治疗进展会", "心血管会议精华", "神经科学术周"), MeetScreens.hot(tab));
        // eight a page: the second page comes under the first
        app.waitUntil(() -> MeetScreens.titles(tab).size() > 8);
        // More than eight titles means the second page has been appended under the first.
        List<String> titles = MeetScreens.titles(tab);
        assertEquals(Arrays.asList("急性心梗救治学术研讨会", "哮喘长期管理病例讨论"), titles.subList(0, 2));
        // Equal sizes of the list and its set mean no meeting appears twice across the two pages.
        assertEquals(titles.size(), new HashSet<>(titles).size());
        // outside the guest's five areas
        assertFalse(titles.contains("肺癌免疫治疗进展会"));
    }

    @Test
    public void aGuestTappingFilterOrMoreIsSentToSignIn() {
        View tab = screens.openTab(null);
        // a guest's first start has asked about privacy on the home tab: the tap opens no other popup
        PopupWindow privacy = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();

        // For a guest the filter tap starts the login screen instead of opening the popup.
        app.click(tab.findViewById(R.id.screen_btn));
        assertSignInAsked();
        // The latest popup window is still the privacy one, so no filter popup was created.
        assertSame(privacy, shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());

        // Switching to columns fills the hot strip with column cards and shows the more button,
        // whose tap is gated too.
        app.click(tab.findViewById(R.id.column_tab));
        assertTrue(MeetScreens.hot(tab).contains("心血管会议精华"));
        app.click(tab.findViewById(R.id.btn_more));
        assertSignInAsked();
    }

    @Test
    public void aGuestSigningInFromTheFilterGetsTheirOwnAreas() {
        View tab = screens.openTab(null);
        app.click(tab.findViewById(R.id.screen_btn));
        // The login activity is opened from the intent the filter tap started, and the doctor
        // signs in with the code asked for that phone.
        Activity login = app.open(app.started());
        app.submitCode(login, app.askCode(login, MeetScreens.DOCTOR));

        // Signing in returns to a MainActivity, so the meeting tab's fragment is read again from
        // it.
        Activity main = app.follow(MainActivity.class);
        View meet = app.tab(main, com.talnoLin.DFDoctor.R.id.meet).getView();
        // The chips change from the guest's five areas to the doctor's two.
        app.waitUntil(() -> Arrays.asList("全部", "心内科领域", "神经内科领域").equals(MeetScreens.chips(meet)));
        // and the list is loaded again for the doctor: a guest's leaves this one out
        app.waitUntil(() -> MeetScreens.titles(meet).contains("肺癌免疫治疗进展会"));
    }

    @Test
    public void aDoctorGetsTheirOwnAreasAndAChipNarrowsTheList() {
        View tab = screens.openTab(MeetScreens.DOCTOR);

        // department 心内科, areas of interest 心内科,神经内科
        assertEquals(Arrays.asList("全部", "心内科领域", "神经内科领域"), MeetScreens.chips(tab));
        // Tapping one area chip reloads the list, and a cardiology meeting leaves it.
        screens.tap(tab.findViewById(R.id.tab_lv), "神经内科领域");
        app.waitUntil(() -> !MeetScreens.titles(tab).contains("急性心梗救治学术研讨会"));
        assertTrue(MeetScreens.titles(tab).containsAll(Arrays.asList("癫痫诊疗新进展论坛", "帕金森病规范化诊疗研讨会")));
        // 全部 reloads the doctor's full list, which again includes a meeting the area chip left
        // out.
        screens.tap(tab.findViewById(R.id.tab_lv), "全部");
        app.waitUntil(() -> MeetScreens.titles(tab).contains("肺癌免疫治疗进展会"));
    }

    @Test
    public void theFilterNarrowsByStatusAndCredit() {
        View tab = screens.openTab(MeetScreens.DOCTOR);

        app.click(tab.findViewById(R.id.screen_btn));
        View filter = MeetScreens.popup();
        screens.tap(filter, "即将开始");
        screens.tap(filter, "直播结束");
        app.click(filter.findViewById(R.id.confirm));
        // live now, in the doctor's areas (chosen in the popup by default)
        app.waitUntil(() -> !MeetScreens.titles(tab).contains("高血压指南解读会"));
        // Collapsing the badges into a set checks that every row is live, whatever the row count.
        assertEquals(Collections.singleton("直播中"), new HashSet<>(MeetScreens.states(tab)));
        assertTrue(MeetScreens.titles(tab).contains("急性心梗救治学术研讨会"));

        app.click(tab.findViewById(R.id.screen_btn));
        filter = MeetScreens.popup();
        screens.tap(filter, "即将开始");
        screens.tap(filter, "直播结束");
        // The popup is reopened, the same two status taps are repeated, and 是 is tapped for the
        // credit choice.
        screens.tap(filter, "是");
        app.click(filter.findViewById(R.id.confirm));
        // without credit: 急性心梗救治学术研讨会 has some
        app.waitUntil(() -> MeetScreens.titles(tab).contains("高血压指南解读会"));
        assertTrue(MeetScreens.titles(tab).contains("癫痫诊疗新进展论坛"));
        assertFalse(MeetScreens.titles(tab).contains("急性心梗救治学术研讨会"));
    }

    @Test
    public void anEmployeeGetsEveryAreaAndFiltersByDepartment() {
        View tab = screens.openTab(MeetScreens.EMPLOYEE);

        List<String> chips = MeetScreens.chips(tab);
        // Seventeen chips are 全部 plus sixteen areas, with 风湿免疫科领域 last.
        assertEquals(17, chips.size());
        assertEquals("风湿免疫科领域", chips.get(16));
        screens.tap(tab.findViewById(R.id.tab_lv), "肿瘤科领域");
        // Both conditions sit in one wait, so it passes only once the reload for the tapped chip
        // has finished.
        app.waitUntil(() -> MeetScreens.titles(tab).contains("肺癌免疫治疗进展会")
                && !MeetScreens.titles(tab).contains("急性心梗救治学术研讨会"));

        app.click(tab.findViewById(R.id.screen_btn));
        View filter = MeetScreens.popup();
        screens.tap(filter, "神经事业部");
        app.click(filter.findViewById(R.id.confirm));
        // every area, one business unit
        app.waitUntil(() -> MeetScreens.titles(tab).contains("帕金森病规范化诊疗研讨会"));
        assertTrue(MeetScreens.titles(tab).contains("癫痫诊疗新进展论坛"));
        assertFalse(MeetScreens.titles(tab).contains("肺癌免疫治疗进展会"));
    }

    @Test
    public void theQuickFiltersSortAndNarrowAndTapAgainCancels() {
        View tab = screens.openTab(null);

        // Quick filters are tapped by their text, searched over the whole tab.
        screens.tap(tab, "最热");
        // most watched first
        app.waitUntil(() -> !"直播中".equals(MeetScreens.states(tab).get(0)));
        // Comparing the counts with a copy sorted in descending order checks that they never rise
        // down the list.
        List<Integer> watched = MeetScreens.watched(tab);
        List<Integer> sorted = new ArrayList<>(watched);
        sorted.sort(Collections.reverseOrder());
        assertEquals(sorted, watched);
        // A second tap cancels the sort, and the default first row comes back.
        screens.tap(tab, "最热");
        app.waitUntil(() -> MeetScreens.titles(tab).get(0).equals("急性心梗救治学术研讨会"));

        screens.tap(tab, "回放");
        // ended and recorded
        app.waitUntil(() -> MeetScreens.titles(tab).contains("帕金森病规范化诊疗研讨会"));
        // Every badge reads 看回放 once the playback filter has applied.
        assertEquals(Collections.singleton("看回放"), new HashSet<>(MeetScreens.states(tab)));
        assertFalse(MeetScreens.titles(tab).contains("肺结节随访策略研讨"));
    }

    @Test
    public void leavingPlaybackBringsBackTheMeetingsNotEnded() {
        View tab = screens.openTab(null);

        screens.tap(tab, "回放");
        app.waitUntil(() -> Collections.singleton("看回放").equals(new HashSet<>(MeetScreens.states(tab))));
        screens.tap(tab, "回放");
        app.waitUntil(() -> MeetScreens.states(tab).contains("直播中"));

        // With playback on, switching to 最新 also brings back upcoming rows marked 预告.
        screens.tap(tab, "回放");
        app.waitUntil(() -> !MeetScreens.states(tab).contains("直播中"));
        screens.tap(tab, "最新");
        app.waitUntil(() -> MeetScreens.states(tab).contains("预告"));
    }

    @Test
    public void aQuickFilterOnAtLoggingOutIsTurnedOnAgainByOneTap() {
        // The doctor signs in before launch, so the tab first loads the doctor's list.
        app.signIn(MeetScreens.DOCTOR);
        Activity main = app.launch();
        View tab = app.tab(main, com.talnoLin.DFDoctor.R.id.meet).getView();
        app.waitUntil(() -> !MeetScreens.titles(tab).isEmpty());
        screens.tap(tab, "最热");
        app.waitUntil(() -> !"直播中".equals(MeetScreens.states(tab).get(0)));

        // Settings are reached from the my tab, and logging out finishes the settings activity.
        app.tab(main, com.talnoLin.DFDoctor.R.id.my);
        Activity settings = SettingScreens.settingsOf(app, main);
        app.click(settings.findViewById(com.talnoLin.my.R.id.login_out));
        app.waitUntil(settings::isFinishing);
        app.tab(main, com.talnoLin.DFDoctor.R.id.meet);
        // the guest's list, in its own order
        app.waitUntil(() -> !MeetScreens.titles(tab).isEmpty() && "直播中".equals(MeetScreens.states(tab).get(0)));

        // One tap, not two, turns the sort on again, and the descending check is repeated.
        screens.tap(tab, "最热");
        app.waitUntil(() -> !"直播中".equals(MeetScreens.states(tab).get(0)));
        List<Integer> watched = MeetScreens.watched(tab);
        List<Integer> sorted = new ArrayList<>(watched);
        sorted.sort(Collections.reverseOrder());
        assertEquals(sorted, watched);
    }

    @Test
    public void aHotStripThatFailsToLoadAgainShowsNoOldCards() {
        View tab = screens.openTab(null);
        // With the backend stopped, the reload triggered by the 全部 chip fails.
        BackendServer.stop();

        screens.tap(tab.findViewById(R.id.tab_lv), "全部");
        // The empty-data view shows, and the strip must hold no cards left from the earlier load.
        app.waitUntil(() -> tab.findViewById(R.id.data_null).isShown());
        assertEquals(Collections.emptyList(), MeetScreens.hot(tab));
    }

    @Test
    public void theTimePopupKeepsThisWeeksMeetings() {
        View tab = screens.openTab(null);

        app.click(tab.findViewById(R.id.screen_time));
        View time = MeetScreens.popup();
        screens.tap(time, "本周");
        app.click(time.findViewById(R.id.confirm));
        // The wait for a known meeting to leave the list marks the reload after 本周 is confirmed.
        app.waitUntil(() -> !MeetScreens.titles(tab).contains("心血管代谢疾病联合论坛"));
        List<String> titles = MeetScreens.titles(tab);
        assertTrue(titles.containsAll(Arrays.asList("急性心梗救治学术研讨会", "哮喘长期管理病例讨论")));
        assertFalse(titles.contains("心血管学术研讨会（华北）"));
    }

    @Test
    public void aTappedMeetingOpensTheMeetingScreenAndItsGuestsLineTheHostsPage() {
        View tab = screens.openTab(null);

        screens.tapRow(tab, R.id.live_broadcast_lv, "哮喘长期管理病例讨论");
        Intent meeting = app.started();
        assertEquals(JumpLiveHelper.MEET_ACTIVITY.getName(), meeting.getComponent().getClassName());
        // The serialized live-info extra carries the tapped meeting's id.
        assertEquals("meet-205", ((ILiveInfoProxy) meeting.getSerializableExtra("key_live_info_proxy")).getId());

        // The topic view of the same row, the guests line, opens the host's page instead of the
        // meeting.
        app.click(AppTestSupport.row(tab.findViewById(R.id.live_broadcast_lv), R.id.title, "哮喘长期管理病例讨论").findViewById(R.id.topic));
        Intent host = app.started();
        assertEquals(ActivityJumpHelper.DOCTOR_PAGE.getName(), host.getComponent().getClassName());
        assertEquals("user-3", host.getStringExtra("key_user_id"));
    }

    @Test
    public void aMeetingWhoseHostHasNoRoleOpensNoPageFromItsGuestsLine() {
        // Removing roleType from the stored meeting before the tab loads makes the guests line
        // open nothing.
        BackendServer.store().get("meet", "meet-205").remove("roleType");
        View tab = screens.openTab(null);

        app.click(AppTestSupport.row(tab.findViewById(R.id.live_broadcast_lv), R.id.title, "哮喘长期管理病例讨论").findViewById(R.id.topic));
        // A null from peekNextStartedActivity means the tap started no activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }

    @Test
    public void searchOpensTheSearchScreen() {
        View tab = screens.openTab(null);

        app.click(tab.findViewById(R.id.btn_search));
        Intent search = app.started();
        assertEquals(ActivityJumpHelper.SEARCH_ALL.getName(), search.getComponent().getClassName());
    }

    private void assertSignInAsked() {
        Intent intent = app.started();
        // The gate is the login action with isUserOff true; a missing extra would read as the
        // default false and fail.
        assertEquals("android.intent.action.LoginActivity", intent.getAction());
        assertTrue(intent.getBooleanExtra("isUserOff", false));
    }
}

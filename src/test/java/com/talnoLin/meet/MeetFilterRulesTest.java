package com.talnoLin.meet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.contrarywind.view.WheelView;
import com.example.meet.R;
import com.talnoLin.DFDoctor.AppTestSupport;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * The rules of the meeting tab's popups: what the filter refuses for each role, and the month
 * range of the time popup.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class MeetFilterRulesTest {
    @Rule
    public AppTestSupport app = new AppTestSupport();

    private final MeetScreens screens = new MeetScreens(app);

    @Test
    public void anEmployeeMustKeepADepartment() {
        View tab = screens.openTab(MeetScreens.EMPLOYEE);

        app.click(tab.findViewById(R.id.screen_btn));
        View filter = MeetScreens.popup();
        app.click(filter.findViewById(R.id.confirm));
        assertEquals("部门不能为空", app.toast());
        assertTrue(MeetScreens.popupShowing());
    }

    @Test
    public void aDoctorKeepsAtMostSixAreas() {
        View tab = screens.openTab(MeetScreens.DOCTOR);

        app.click(tab.findViewById(R.id.screen_btn));
        View filter = MeetScreens.popup();
        // 心内科 and 神经内科 are chosen already
        for (String area : new String[]{"呼吸内科领域", "消化内科领域", "内分泌科领域", "肾内科领域"}) {
            screens.tap(filter, area);
        }
        screens.tap(filter, "血液科领域");
        assertEquals("最多选择6个感兴趣的领域", app.toast());
        app.click(filter.findViewById(R.id.confirm));
        app.waitUntil(() -> MeetScreens.chips(tab).size() == 7);
        assertFalse(MeetScreens.chips(tab).contains("血液科领域"));
    }

    @Test
    public void aMonthRangeNarrowsTheListUpToOneYear() {
        View tab = screens.openTab(null);
        app.click(tab.findViewById(R.id.screen_time));
        View time = MeetScreens.popup();

        // from January 2022 to this month: more than a year
        pickMonth(time, R.id.start, 0, 0);
        pickMonth(time, R.id.end, -1, -1);
        app.click(time.findViewById(R.id.confirm));
        assertEquals("最大时间间隔为一年", app.toast());
        assertTrue(MeetScreens.popupShowing());

        // this month alone
        pickMonth(time, R.id.start, -1, -1);
        app.click(time.findViewById(R.id.confirm));
        app.waitUntil(() -> !MeetScreens.titles(tab).contains("心血管学术研讨会（华北）"));
        List<String> titles = MeetScreens.titles(tab);
        assertTrue(titles.contains("急性心梗救治学术研讨会"));
        assertFalse(titles.contains("心血管代谢疾病联合论坛"));
    }

    /** Opens the month picker of start or end and confirms year and month indexes (-1: as it opens, this month). */
    private void pickMonth(View time, int field, int year, int month) {
        app.click(time.findViewById(field));
        Dialog picker = ShadowDialog.getLatestDialog();
        if (year >= 0) {
            ((WheelView) picker.findViewById(R.id.options1)).setCurrentItem(year);
            ((WheelView) picker.findViewById(R.id.options2)).setCurrentItem(month);
        }
        app.click(picker.findViewById(R.id.confirm));
        assertFalse(picker.isShowing());
    }
}

/*
 * Robolectric tests of the meeting tab's filter and time popups, reached through MeetScreens. An
 * employee cannot confirm the filter without a department, and an employee in a business unit with
 * two departments can switch between them. A doctor is held to six areas, and the time popup
 * refuses a month range longer than a year. Some tests first change records through
 * BackendServer.store(). Those changes come before openTab, which signs in and loads the list that
 * reads them.
 */
package com.talnoLin.meet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.contrarywind.view.WheelView;
import com.example.meet.R;
import com.talnoLin.DFDoctor.AppTestSupport;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.List;

import backend.BackendServer;

/**
 * The rules of the meeting tab's popups: what the filter refuses or allows for each role, and the
 * month range of the time popup.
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

        // Confirming the filter as it opens, with no department chosen, is refused with a toast.
        app.click(tab.findViewById(R.id.screen_btn));
        View filter = MeetScreens.popup();
        app.click(filter.findViewById(R.id.confirm));
        assertEquals("部门不能为空", app.toast());
        // After the refusal the popup is still showing, so the user can correct the choice.
        assertTrue(MeetScreens.popupShowing());
    }

    @Test
    public void aBupaEmployeeSwitchesBetweenItsTwoDepartments() {
        // the business unit 肠外营养与麻醉事业部 (BUPA) and its two departments, a meeting of each
        department("肠外营养与麻醉事业部", "BUPA", 5);
        department("肠外营养事业部BUPA-PN", "PAPN", 6);
        department("麻醉事业部BUPA-AA", "PAAA", 7);
        BackendServer.store().get("user", "user-9").put("buName", "肠外营养与麻醉事业部");
        // Each meeting is tagged with one department's code so the filter's effect can be seen per
        // meeting.
        meeting("帕金森病规范化诊疗研讨会").put("buCode", "PAPN");
        meeting("肺癌免疫治疗进展会").put("buCode", "PAAA");
        View tab = screens.openTab(MeetScreens.EMPLOYEE);

        app.click(tab.findViewById(R.id.screen_btn));
        View filter = MeetScreens.popup();
        screens.tap(filter, "麻醉事业部BUPA-AA");
        app.click(filter.findViewById(R.id.confirm));
        // A list of fewer than three titles marks the reload after confirm; only then is the exact
        // list compared.
        app.waitUntil(() -> MeetScreens.titles(tab).size() < 3);
        // Only the meeting tagged PAPN remains in the list.
        assertEquals(Collections.singletonList("帕金森病规范化诊疗研讨会"), MeetScreens.titles(tab));
    }

    /**
     * Adds one EmployeeDeptLevel dictionary item; itemValue is the sort as text, so a sort of 6
     * stores "6" alongside the number 6.
     */
    private static void department(String name, String code, int sort) {
        JSONObject item = new JSONObject();
        item.put("dictName", "EmployeeDeptLevel");
        item.put("itemText", name);
        item.put("itemCode", code);
        item.put("itemValue", String.valueOf(sort));
        item.put("sort", sort);
        BackendServer.store().put("dictItem", item);
    }

    /**
     * Returns the stored meet record whose meetName matches; callers put fields on it before the
     * tab loads.
     */
    private static JSONObject meeting(String name) {
        return BackendServer.store().first("meet", m -> name.equals(m.getString("meetName")));
    }

    @Test
    public void aDoctorKeepsAtMostSixAreas() {
        View tab = screens.openTab(MeetScreens.DOCTOR);

        app.click(tab.findViewById(R.id.screen_btn));
        View filter = MeetScreens.popup();
        // 心内科 and 神经内科 are chosen already
        for (String area : new String[]{"呼吸内科领域", "消化内科领域", "内分泌科领域", "肾内科领域"}) {
            // Two preselected areas plus these four make six, the limit.
            screens.tap(filter, area);
        }
        // A seventh area is refused with a toast and is not added.
        screens.tap(filter, "血液科领域");
        assertEquals("最多选择6个感兴趣的领域", app.toast());
        app.click(filter.findViewById(R.id.confirm));
        // Seven chips are 全部 plus the six kept areas.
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
        // With -1 the wheels stay where they open, on the current month.
        pickMonth(time, R.id.end, -1, -1);
        app.click(time.findViewById(R.id.confirm));
        assertEquals("最大时间间隔为一年", app.toast());
        // A refused range leaves the time popup open.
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
        // The month picker must close on its confirm before the time popup's own confirm is
        // tapped.
        assertFalse(picker.isShowing());
    }
}

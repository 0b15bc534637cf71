/*
 * Robolectric tests of meeting columns, driven through MeetScreens. One test signs in as a doctor
 * and goes from the column strip's more button to the full grid. It then opens a column and checks
 * its header, hosts and meetings, the intent a host tap starts, and the share dialog. The other
 * test opens a hot column straight from the strip as a guest. Lists fill after backend replies, so
 * each screen is read only after app.waitUntil sees its rows.
 */
package com.talnoLin.meet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.meet.R;
import com.talnoLin.DFDoctor.AppTestSupport;
import com.talnoLin.lib_corn.view.ActivityJumpHelper;
import com.talnoLin.meet.column.ColumnInfoActivity;
import com.talnoLin.meet.column.ColumnListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/**
 * Meeting columns: the grid of every meeting column ("more" on the tab's column strip) and one
 * column's page with its cover, intro, hosts (each opening their page), meetings and the share
 * sheet.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class MeetColumnsTest {
    @Rule
    public AppTestSupport app = new AppTestSupport();

    /**
     * Built in a field initializer from app, which is already assigned because fields initialize
     * in declaration order.
     */
    private final MeetScreens screens = new MeetScreens(app);

    @Test
    public void theGridLeadsToAColumnWithItsHostsMeetingsAndShare() {
        View tab = screens.openTab(MeetScreens.DOCTOR);
        // The column tab is selected first because btn_more belongs to the column strip it shows.
        app.click(tab.findViewById(R.id.column_tab));
        app.click(tab.findViewById(R.id.btn_more));

        ColumnListActivity grid = app.follow(ColumnListActivity.class);
        ViewGroup cells = grid.findViewById(R.id.lv);
        // The test waits for one known title before asserting the other three, since the grid
        // fills asynchronously.
        app.waitUntil(() -> AppTestSupport.rowTexts(cells, R.id.title).contains("消化与肿瘤会议"));
        assertTrue(AppTestSupport.rowTexts(cells, R.id.title).containsAll(Arrays.asList("心血管会议精华", "神经科学术周", "呼吸与慢病管理会议")));
        // The cell is found by its title and its own more view is tapped, so the cell's position
        // in the grid does not matter.
        app.click(AppTestSupport.row(cells, R.id.title, "神经科学术周").findViewById(R.id.more));

        ColumnInfoActivity column = app.follow(ColumnInfoActivity.class);
        ViewGroup list = column.findViewById(R.id.lv);
        // Waiting for exactly two meeting rows keeps the header and host assertions from reading a
        // half-loaded page.
        app.waitUntil(() -> AppTestSupport.rowTexts(list, R.id.title).size() == 2);
        assertEquals("神经科学术周", ((TextView) column.findViewById(R.id.title)).getText().toString());
        assertEquals("神经系统疾病的学术会议合集。", ((TextView) column.findViewById(R.id.column_content)).getText().toString());
        assertEquals(Arrays.asList("李华"), AppTestSupport.rowTexts(column.findViewById(R.id.user_lv), R.id.name));
        assertEquals(Arrays.asList("帕金森病规范化诊疗研讨会", "癫痫诊疗新进展论坛"), AppTestSupport.rowTexts(list, R.id.title));

        // a host opens their page
        ViewGroup hosts = column.findViewById(R.id.user_lv);
        app.click(hosts.getChildAt(0));
        // The started intent is only inspected for its target class and user-id extra; the host
        // page itself is not opened.
        Intent page = app.started();
        assertEquals(ActivityJumpHelper.DOCTOR_PAGE.getName(), page.getComponent().getClassName());
        assertEquals("user-2", page.getStringExtra("key_user_id"));

        app.click(column.findViewById(R.id.share));
        // The share sheet is a dialog, and its texts must include the column's name.
        assertTrue(AppTestSupport.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("神经科学术周"));
    }

    @Test
    public void aGuestOpensAHotColumnFromTheStrip() {
        View tab = screens.openTab(null);
        screens.tapRow(tab, R.id.hot_lv, "心血管会议精华");

        Activity column = app.follow(ColumnInfoActivity.class);
        ViewGroup list = column.findViewById(R.id.lv);
        // Three meeting rows mark this column as fully loaded before its list and hosts are
        // compared.
        app.waitUntil(() -> AppTestSupport.rowTexts(list, R.id.title).size() == 3);
        assertEquals(Arrays.asList("急性心梗救治学术研讨会", "高血压指南解读会", "心血管代谢疾病联合论坛"), AppTestSupport.rowTexts(list, R.id.title));
        assertEquals(Arrays.asList("张明", "陈静"), AppTestSupport.rowTexts(column.findViewById(R.id.user_lv), R.id.name));
    }
}

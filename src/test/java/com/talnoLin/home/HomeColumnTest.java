/*
 * The screen runs tall, under the w360dp-h1000dp qualifier. The test signs in as the other doctor,
 * opens the column list behind "more" and compares its titles as a set with the store's
 * LIVE_REPORT columns. It then opens one column and checks its items against the lives in its
 * contentIds and its presenters against two names. It reserves an item that still offers 预约 and
 * checks both its row and a reserve record in the store. Finally it opens the share dialog.
 */
package com.talnoLin.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.talnoLin.DFDoctor.AppTestSupport;
import com.talnoLin.home.view.column.ColumnInfoActivity;
import com.talnoLin.home.view.column.ColumnListActivity;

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
 * The live-report columns from the home tab: the list behind "more", one column's page with its
 * presenters and items, reserving an item and sharing the column.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class HomeColumnTest {
    @Rule
    public AppTestSupport app = new AppTestSupport();
    private final HomeScreens screens = new HomeScreens(app);

    @Test
    public void aColumnIsOpenedFromTheListAndAnItemReservedAndTheColumnShared() {
        // 李华: the column's coming lives are 张明's, so she may reserve them
        screens.openFeed(HomeScreens.OTHER_DOCTOR);
        app.click(screens.main.findViewById(R.id.column_tab));
        app.click(screens.main.findViewById(R.id.btn_more));
        Activity list = app.follow(ColumnListActivity.class);
        ViewGroup columns = list.findViewById(R.id.lv);
        Set<String> live = new HashSet<>();
        for (JSONObject column : BackendServer.store().find("column", c -> "LIVE_REPORT".equals(c.getString("columnType")))) {
            live.add(column.getString("columnName"));
        }
        // A set comparison ignores the order of the columns.
        app.waitUntil(() -> new HashSet<>(HomeScreens.titles(columns)).equals(live));

        // The row's more control opens the column; the row itself is not tapped.
        app.click(HomeScreens.row(columns, "心血管病例精讲").findViewById(R.id.more));
        Activity info = app.follow(ColumnInfoActivity.class);
        app.waitUntil(() -> "心血管病例精讲".equals(((TextView) info.findViewById(R.id.title)).getText().toString()));
        // The record is fetched by id "column-1", and the comparison below holds only if that is
        // the column opened above.
        JSONObject column = BackendServer.store().get("column", "column-1");
        ViewGroup items = info.findViewById(R.id.lv);
        Set<String> contents = new HashSet<>();
        for (Object id : column.getJSONArray("contentIds")) {
            // Each content id names a live record, whose title HomeScreens.titleOf reads.
            contents.add(HomeScreens.titleOf(BackendServer.store().get("live", (String) id)));
        }
        app.waitUntil(() -> new HashSet<>(HomeScreens.titles(items)).equals(contents));
        assertTrue(AppTestSupport.texts(info.findViewById(R.id.user_lv)).containsAll(Arrays.asList("张明", "王强")));

        View coming = HomeScreens.rowWith(items, "预约");
        // The title is kept so the row can be found again after the click.
        String title = ((TextView) coming.findViewById(R.id.title)).getText().toString();
        app.click(coming.findViewById(R.id.isOrder));
        app.waitUntil(() -> AppTestSupport.texts(HomeScreens.row(items, title)).contains("已预约"));
        String liveId = HomeScreens.liveOf(title).getString("id");
        // The reservation must also exist on the server, for user "user-2" and that live's id.
        assertNotNull(BackendServer.store().first("reserve", r -> "user-2".equals(r.getString("userId"))
                && liveId.equals(r.getString("contentId"))));

        app.click(info.findViewById(R.id.share));
        Dialog share = ShadowDialog.getLatestDialog();
        // The share dialog names the column being shared.
        assertEquals("心血管病例精讲", ((TextView) share.findViewById(R.id.tv_column_name)).getText().toString());
    }
}

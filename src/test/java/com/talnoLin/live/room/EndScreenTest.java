/*
 * Covers the screen shown after a live ends, from both sides. A viewer who enters an ended live
 * lands there and books one of the host's upcoming lives, checked through the reserve row in the
 * backend store. The host who ends a live lands there too, sees a total matching the live record,
 * and makes the replay public.
 */
package com.talnoLin.live.room;

import static com.talnoLin.DFDoctor.AppTestSupport.shown;
import static com.talnoLin.live.room.RoomScreens.clickText;
import static com.talnoLin.live.room.RoomScreens.dialog;
import static com.talnoLin.live.room.RoomScreens.shows;
import static com.talnoLin.live.room.RoomScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.talnoLin.DFDoctor.AppTestSupport;
import com.talnoLin.lib_corn.view.AppCompatActivity;
import com.talnoLin.lib_corn.view.jump.JumpLiveHelper;
import com.talnoLin.live.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/**
 * The end screen: a viewer of an ended live without a public replay sees the host's other lives
 * and books one; the host who ends a live sees its statistics and makes the replay public.
 */
@RunWith(RobolectricTestRunner.class)
public class EndScreenTest {
    @Rule
    public AppTestSupport app = new AppTestSupport();

    /** The row of a list that shows this part of a text. */
    private static View row(ViewGroup list, String part) {
        // Scans direct children in order and returns the first that shows the text, or null when
        // none does, so callers can wait for a row to appear.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), part)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void aViewerSeesTheHostsOtherLivesAndBooksOne() {
        app.signIn("13800000001");
        Activity main = app.launch();
        JumpLiveHelper.getInstance().goLiveActivity((AppCompatActivity) main, "live-room-2");
        // The test expects entering live-room-2 to open the end screen rather than the room.
        LiveEndActivity end = app.follow(LiveEndActivity.class);
        ViewGroup list = end.findViewById(R.id.recyclerview);
        app.waitUntil(() -> row(list, "预约") != null);
        assertNotNull(row(list, "眩晕的床旁鉴别"));
        // From the second child on, every row must name the host; the first child is left out of
        // this check.
        for (int i = 1; i < list.getChildCount(); i++) {
            assertNotNull(AppTestSupport.text(list.getChildAt(i), "李华"));
        }

        // an upcoming live 张明 has not booked yet
        View upcoming = null;
        // Picks the first row, from the second child on, that still offers booking.
        for (int i = 1; i < list.getChildCount() && upcoming == null; i++) {
            if (AppTestSupport.text(list.getChildAt(i), "预约") != null) {
                upcoming = list.getChildAt(i);
            }
        }
        // The row's title is matched by prefix against reportName because the list may cut it
        // short; titleOf has already dropped the ellipsis.
        String title = AppTestSupport.text(upcoming, "李华") != null ? titleOf(upcoming) : null;
        JSONObject live = BackendServer.store().first("live", l -> l.getString("reportName").startsWith(title));
        tap(app, AppTestSupport.text(upcoming, "预约"));
        // Booking writes a reserve row that ties this live's id to user-1.
        app.waitUntil(() -> BackendServer.store().first("reserve", r -> live.getString("id").equals(r.getString("contentId"))
                && "user-1".equals(r.getString("userId"))) != null);
        // The same row, found again by its title, must now show the booked label.
        app.waitUntil(() -> shows(list, "已预约") && AppTestSupport.text(row(list, title), "已预约") != null);
    }

    /** The title a row of lives shows, without its topic. */
    private static String titleOf(View row) {
        for (String text : AppTestSupport.texts(row)) {
            if (text.contains("#")) {
                // The cut is at the first '#', and any "..." is removed; for example
                // "Title...#Topic" gives "Title".
                return text.substring(0, text.indexOf('#')).replace("...", "");
            }
        }
        // A row with no '#' in any text fails the test and lists what the row showed.
        throw new AssertionError("no title in " + AppTestSupport.texts(row));
    }

    @Test
    public void theHostEndsTheLiveSeesItsStatisticsAndMakesTheReplayPublic() {
        LiveActivity room = RoomScreens.host(app, "13800000001", "live-1");
        tap(app, room.findViewById(R.id.btn_close));
        clickText(app, dialog(app), "结束直播");
        LiveEndActivity end = app.follow(LiveEndActivity.class);
        View page = end.getWindow().getDecorView();
        shown(app, page, "查看数据详情");
        JSONObject live = BackendServer.store().get("live", "live-1");
        // The statistic on screen must equal the live's totalSize, compared as a string.
        assertEquals(String.valueOf(live.getIntValue("totalSize")), AppTestSupport.text(end.findViewById(R.id.tv_totalSize),
                String.valueOf(live.getIntValue("totalSize"))).getText().toString());

        // The public choice is made in a dialog the end screen opens; success shows a toast and
        // sets isPublic to 1 on the first cloud record.
        clickText(app, dialog(app), "公开");
        app.waitUntil(() -> "更新成功".equals(app.toast()));
        assertEquals(1, BackendServer.store().get("live", "live-1").getJSONArray("cloudRecordList").getJSONObject(0).getIntValue("isPublic"));
    }
}

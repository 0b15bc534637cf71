/*
 * Opens the drafts screen as the employee user through MyContentScreens and works through one
 * draft on each tab, checking the backend store afterwards. On the live tab it checks that another
 * host's draft is absent. It then checks that opening the draft starts the live part's create
 * activity with the draft's LiveInfo, and that the row's action button deletes the draft once the
 * dialog is accepted. The meeting tab repeats the delete against the "meet" collection.
 */
package com.talnoLin.my;

import static com.talnoLin.my.MyContentScreens.EMPLOYEE;
import static com.talnoLin.my.MyContentScreens.has;
import static com.talnoLin.my.MyContentScreens.page;
import static com.talnoLin.my.MyContentScreens.tabTitle;
import static com.talnoLin.my.MyContentScreens.titles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.talnoLin.DFDoctor.AppTestSupport;
import com.talnoLin.lib_corn.entity.LiveInfo;
import com.talnoLin.lib_corn.view.jump.JumpLiveHelper;
import com.talnoLin.my.view.my_tool.drafts.DraftsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/**
 * A representative's drafts of lives and meetings: only their own drafts; a live draft opens in
 * the live part's create screen; drafts of both kinds are deleted from their lists.
 */
@RunWith(RobolectricTestRunner.class)
public class DraftsTest {
    @Rule
    public AppTestSupport app = new AppTestSupport();
    private final MyContentScreens screens = new MyContentScreens(app);

    @Test
    public void theRepresentativeEditsALiveDraftAndDeletesDrafts() {
        DraftsActivity drafts = screens.open(EMPLOYEE, R.id.drafts, DraftsActivity.class);
        assertEquals("现场直播", tabTitle(drafts, 0));
        RecyclerView lives = page(drafts, R.id.viewpager, 0).getView().findViewById(R.id.lv);
        screens.waitShown(lives, "高血压联合治疗（草稿）");
        assertFalse("another host's draft", has(titles(lives), "高血压规范管理病例分享"));

        // Opening the row starts another activity instead of acting in place; app.started hands
        // back that intent for inspection.
        screens.rowOpen(lives, "高血压联合治疗（草稿）");
        Intent edit = app.started();
        assertEquals(JumpLiveHelper.LIVE_CREATELIVEACTIVITY.getName(), edit.getComponent().getClassName());
        // The LiveInfo travels as a serializable extra; its id must be live-314, the same record
        // deleted below.
        assertEquals("live-314", ((LiveInfo) edit.getSerializableExtra("key_live_info")).getId());

        screens.rowAction(lives, "高血压联合治疗（草稿）");
        assertEquals("是否删除草稿？", screens.dialogMessage());
        screens.confirm();
        // This was the only live row, so the list becomes empty after the delete.
        app.waitUntil(() -> titles(lives).isEmpty());
        // Deleting a draft removes the live record itself from the store, not a separate draft
        // entry.
        assertNull(BackendServer.store().get("live", "live-314"));

        screens.tab(drafts, 1);
        assertEquals("学术会议", tabTitle(drafts, 1));
        RecyclerView meetings = page(drafts, R.id.viewpager, 1).getView().findViewById(R.id.lv);
        screens.waitShown(meetings, "瓣膜病介入研讨会（草稿）", "神经科病例讨论会");
        screens.rowAction(meetings, "瓣膜病介入研讨会（草稿）");
        screens.confirm();
        // Other meeting rows may stay, so the wait is for this title alone to vanish.
        app.waitUntil(() -> !has(titles(meetings), "瓣膜病介入研讨会（草稿）"));
        assertNull(BackendServer.store().get("meet", "meet-314"));
    }
}

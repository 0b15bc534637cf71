/*
 * Drives one scenario through the message tab while signed in as 张明. Two other users write to
 * user-1 before the app starts. The test then lists the conversations, filters them, marks one row
 * read, clears everything and deletes each row. After each step it waits for the list, the page's
 * unread badge and the main screen's tab badge to settle. The one test method keeps the same
 * activity, fragment and rows view throughout, so each step starts from the state the previous
 * step left: unread goes from 2 to 1 to none, and the rows go from two to zero.
 */
package com.talnoLin.chat;

import static com.talnoLin.DFDoctor.AppTestSupport.row;
import static com.talnoLin.DFDoctor.AppTestSupport.rowTexts;
import static com.talnoLin.chat.ChatScreens.badge;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.example.chat.R;
import com.talnoLin.DFDoctor.AppTestSupport;
import com.talnoLin.chat.view.ChatHomeFragment;
import com.talnoLin.lib_corn.libs.glide.GlideLoadStatus;
import com.talnoLin.lib_corn.libs.glide.view.GlideImageView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * The message tab's conversations: what others wrote to 张明, newest first with their names and
 * avatars, the representatives filter, mark read, clean all and delete down to the empty list; the
 * counts on the page and on the main screen's tab follow.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ConversationsTest {
    @Rule
    public AppTestSupport app = new AppTestSupport();

    @Test
    public void conversationsAreListedFilteredReadAndDeleted() {
        ChatScreens screens = new ChatScreens(app);
        // Set before anything is sent or shown, so the avatar that 李华's row loads is the red one
        // whose centre pixel is checked below.
        ChatScreens.avatarOf("user-2", Color.RED);
        // Both messages are sent before the app starts, so the first load of the list already
        // holds them. 李华 writes first and 王强 second, so the newest-first order puts 王强 on top.
        screens.sendAs(ChatScreens.LI, "user-1", "张主任您好");
        screens.sendAs(ChatScreens.WANG_QIANG, "user-1", "新品资料已发您");
        Activity main = screens.start(ChatScreens.ZHANG);
        ChatHomeFragment tab = screens.messageTab(main);
        TextView unread = tab.getView().findViewById(R.id.msg);
        Fragment list = ChatScreens.page(tab, 0);
        View rows = list.getView().findViewById(R.id.recyclerview);
        screens.waitForNames(list, "王强", "李华");
        // The post titles follow the same row order as the names: 王强 first, then 李华.
        assertEquals(List.of("医学信息专员", "副主任医师"), rowTexts(rows, R.id.post));
        assertEquals(List.of("新品资料已发您", "张主任您好"), rowTexts(rows, R.id.message));
        GlideImageView face = row(rows, R.id.name, "李华").findViewById(R.id.type);
        // The avatar loads asynchronously, so the drawable is read only after Glide reports the
        // load finished. Before that it need not be the loaded bitmap.
        app.waitUntil(() -> face.getGlideLoadStatus() == GlideLoadStatus.SUCCES);
        Bitmap shown = ((BitmapDrawable) face.getDrawable()).getBitmap();
        assertEquals(Color.RED, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
        // The main tab's badge counts the two unread conversations on top of 11 other unread
        // items. Those 11 stay after clean_all below, which brings the tab back to exactly 11.
        app.waitUntil(() -> "2".equals(badge(unread)) && ChatScreens.tabBadge(main) == 2 + 11);

        // a doctor's filter keeps the representatives
        app.click(list.getView().findViewById(R.id.screen_btn));
        screens.waitForNames(list, "王强");
        // "全部" drops the filter, and both conversations come back in their original order.
        app.click(list.getView().findViewById(R.id.all_btn));
        screens.waitForNames(list, "王强", "李华");

        // Marking one row read lowers the page badge from 2 to 1, hides only that row's unread tip
        // and leaves 王强's tip visible.
        app.click(row(rows, R.id.name, "李华").findViewById(R.id.read_message));
        app.waitUntil(() -> "1".equals(badge(unread)));
        assertFalse(row(rows, R.id.name, "李华").findViewById(R.id.vtips).isShown());
        assertTrue(row(rows, R.id.name, "王强").findViewById(R.id.vtips).isShown());
        app.waitUntil(() -> ChatScreens.tabBadge(main) == 1 + 11);

        // Cleaning all leaves the badge text empty, not "0". The tab badge falls to the 11 that
        // this page does not own.
        app.click(tab.getView().findViewById(R.id.clean_all));
        app.waitUntil(() -> "".equals(badge(unread)));
        assertFalse(row(rows, R.id.name, "王强").findViewById(R.id.vtips).isShown());
        app.waitUntil(() -> ChatScreens.tabBadge(main) == 11);

        // Each delete opens a confirmation dialog. It is confirmed before the next row is touched,
        // because getLatestDialog only returns the dialog opened by the most recent click.
        for (String name : new String[]{"王强", "李华"}) {
            app.click(row(rows, R.id.name, name).findViewById(R.id.delete));
            app.click(ShadowDialog.getLatestDialog().findViewById(com.example.lib_corn.R.id.btn_agree1));
        }
        app.waitUntil(() -> ChatScreens.names(list).isEmpty());
        assertTrue(list.getView().findViewById(R.id.data_null).isShown());
    }
}

package com.talnoLin.chat;

import static com.talnoLin.DFDoctor.AppTestSupport.row;
import static com.talnoLin.DFDoctor.AppTestSupport.rowTexts;
import static com.talnoLin.chat.ChatScreens.badge;
import static com.talnoLin.chat.ChatScreens.dots;
import static com.talnoLin.chat.ChatScreens.tabBadge;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.example.chat.R;
import com.talnoLin.DFDoctor.AppTestSupport;
import com.talnoLin.chat.view.ChatHomeFragment;
import com.talnoLin.chat.view.notice.LiveInfoActivity;
import com.talnoLin.lib_corn.entity.LiveInfo;
import com.talnoLin.live.room.LiveActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import backend.BackendServer;

/**
 * The notices page of the message tab: the four assistants with their unread dots and count; the
 * live notices, ten a page, read by opening them, one opening its live; an assistant marked read
 * from its swipe menu. The count on the page and the main screen's tab follow.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class NoticesTest {
    @Rule
    public AppTestSupport app = new AppTestSupport();

    @Test
    public void theAssistantsAreReadAndTheCountsFollow() {
        ChatScreens screens = new ChatScreens(app);
        Activity main = screens.start(ChatScreens.ZHANG);
        ChatHomeFragment tab = screens.messageTab(main);
        TextView count = tab.getView().findViewById(R.id.notice);
        View notices = screens.notices(tab);
        assertEquals(List.of("示例助手", "直播消息", "新增关注", "互动消息"), rowTexts(notices, R.id.name));
        app.waitUntil(() -> dots(notices).equals(List.of(true, true, true, true)));
        assertEquals(List.of("2024-06-12 09:00:00", "2024-06-12 10:00:00", "2024-06-12 01:30:00", "2024-06-11 21:10:00"), rowTexts(notices, R.id.time));
        app.waitUntil(() -> "11".equals(badge(count)) && tabBadge(main) == 11);

        app.click(row(notices, R.id.name, "直播消息").findViewById(R.id.linear));
        LiveInfoActivity lives = app.follow(LiveInfoActivity.class);
        View list = lives.findViewById(R.id.lv);
        // ten a page: the tall screen asks for the second at once
        app.waitUntil(() -> rowTexts(list, R.id.time).size() == 12);
        app.waitUntil(() -> "8".equals(badge(count)) && tabBadge(main) == 8);
        assertEquals(0, BackendServer.store().count("notice", n -> "liveAssistant".equals(n.getString("type"))
                && "user-1".equals(n.getString("userId")) && !n.getBooleanValue("read")));
        // 王芳's live, on air now
        app.click(row(list, R.id.time, "2024-06-10 12:00:00").findViewById(R.id.btn));
        Intent room = app.started();
        assertEquals(LiveActivity.class.getName(), room.getComponent().getClassName());
        assertEquals("live-5", ((LiveInfo) room.getSerializableExtra("key_live_info")).getId());
        screens.back(lives);

        app.click(row(notices, R.id.name, "示例助手").findViewById(R.id.read_message));
        app.waitUntil(() -> "6".equals(badge(count)) && tabBadge(main) == 6);
        screens.pull(ChatScreens.page(tab, 1).getView());
        app.waitUntil(() -> dots(notices).equals(List.of(false, false, true, true)));
    }
}

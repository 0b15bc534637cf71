/*
 * Signs in as 张明 (user-1) and opens the notices page of the message tab, then goes into each
 * assistant's list. Each test checks what the screens show against the records kept by
 * BackendServer's store. The helpers read that store to count unread notices and to test follow
 * records, so assertions can check the server side as well as the views. notices() must run first
 * in each test: it starts the app and sets the shared tab field that the badge checks read. The
 * last test stops and restarts the server to show that a failed page load can be retried.
 */
package com.talnoLin.chat;

import static com.talnoLin.DFDoctor.AppTestSupport.row;
import static com.talnoLin.DFDoctor.AppTestSupport.rowTexts;
import static com.talnoLin.chat.ChatScreens.badge;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.example.chat.R;
import com.talnoLin.DFDoctor.AppTestSupport;
import com.talnoLin.chat.view.ChatHomeFragment;
import com.talnoLin.chat.view.notice.HelperActivity;
import com.talnoLin.chat.view.notice.InteractInfoActivity;
import com.talnoLin.chat.view.notice.LiveInfoActivity;
import com.talnoLin.chat.view.notice.NewFansActivity;
import com.talnoLin.live.create.CreateLiveActivity;
import com.talnoLin.my.view.personal_page.OthersPageDoctorActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import backend.BackendServer;

/**
 * The assistants' lists of 张明 (doctor, yellow V): new fans followed back and let go, likes and
 * shares of his lives with their senders, the assistant's notices brought by a pull with their
 * link, a page that fails and is asked again, a cancelled live, an assistant deleted and
 * everything marked read.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class NoticeListsTest {
    @Rule
    public AppTestSupport app = new AppTestSupport();

    private final ChatScreens screens = new ChatScreens(app);
    /**
     * Set only by notices(), so it stays null in a test until that helper has run.
     */
    private ChatHomeFragment tab;

    /** Signs in as 张明 and opens the notices page; its list. */
    private View notices() {
        tab = screens.messageTab(screens.start(ChatScreens.ZHANG));
        return screens.notices(tab);
    }

    /**
     * Taps the assistant's row on the notices list, then waits for and returns the activity of the
     * given class that the tap starts.
     */
    private <T extends Activity> T open(View notices, String assistant, Class<T> screen) {
        app.click(row(notices, R.id.name, assistant).findViewById(R.id.linear));
        return app.follow(screen);
    }

    /**
     * Counts user-1's notices not yet marked read. A null type counts every type. For example,
     * unread("followAssistant") counts only new-fan notices.
     */
    private static long unread(String type) {
        return BackendServer.store().count("notice", n -> "user-1".equals(n.getString("userId"))
                && (type == null || type.equals(n.getString("type"))) && !n.getBooleanValue("read"));
    }

    /**
     * True when the store holds a follow record from userId to followId. It is used to watch the
     * follow button's effect on the server.
     */
    private static boolean follows(String userId, String followId) {
        return BackendServer.store().first("follow", f -> userId.equals(f.getString("userId")) && followId.equals(f.getString("followId"))) != null;
    }

    @Test
    public void newFansAreFollowedBackAndLetGo() {
        View notices = notices();
        TextView count = tab.getView().findViewById(R.id.notice);
        // The page starts with 11 unread notices across all assistants.
        app.waitUntil(() -> "11".equals(badge(count)));
        NewFansActivity fans = open(notices, "新增关注", NewFansActivity.class);
        View list = fans.findViewById(R.id.lv);
        // All 15 new-fan rows, newest first, must be loaded before any row is looked up.
        app.waitUntil(() -> rowTexts(list, R.id.title).size() == 15);
        assertEquals(List.of("王芳", "李华", "周斌", "刘洋"), rowTexts(list, R.id.title).subList(0, 4));
        View fan = row(list, R.id.title, "周斌");
        assertEquals("关注", ((TextView) fan.findViewById(R.id.btn)).getText().toString());

        // Following 周斌 (user-p1) back writes a follow record, and the button then reads "互相关注".
        // Tapping again removes the record and turns the label back to "关注".
        app.click(fan.findViewById(R.id.btn));
        app.waitUntil(() -> follows("user-1", "user-p1"));
        // The row is looked up again on every poll, because the list may rebind its views after
        // the change.
        app.waitUntil(() -> "互相关注".equals(((TextView) row(list, R.id.title, "周斌").findViewById(R.id.btn)).getText().toString()));
        app.click(row(list, R.id.title, "周斌").findViewById(R.id.btn));
        app.waitUntil(() -> !follows("user-1", "user-p1"));
        app.waitUntil(() -> "关注".equals(((TextView) row(list, R.id.title, "周斌").findViewById(R.id.btn)).getText().toString()));

        // opened, they are read; the count follows when the list is left
        assertEquals(0, unread("followAssistant"));
        screens.back(fans);
        // The count falls from 11 to 7 only once the list is left, so the four new-fan notices
        // have stopped counting.
        app.waitUntil(() -> "7".equals(badge(count)));
    }

    @Test
    public void likesAndSharesShowWhoSentThem() {
        InteractInfoActivity interactions = open(notices(), "互动消息", InteractInfoActivity.class);
        RecyclerView list = interactions.findViewById(R.id.lv);
        // ten a page: the tall screen asks for the second at once
        app.waitUntil(() -> rowTexts(list, R.id.title).size() == 11);
        assertEquals(List.of("王芳", "李华"), rowTexts(list, R.id.title).subList(0, 2));
        // The first row shows a share and the second a like, in the same order as the sender names
        // above.
        assertEquals(List.of("分享了您的直播", "赞了您的直播"), rowTexts(list, R.id.topic).subList(0, 2));
        assertEquals("06-11 21:10", rowTexts(list, R.id.time).get(0));
        app.waitUntil(() -> unread("interactionAssistant") == 0);

        // Tapping the sender's image opens that user's page, which then loads the sender's name.
        app.click(row(list, R.id.title, "王芳").findViewById(R.id.img));
        OthersPageDoctorActivity page = app.follow(OthersPageDoctorActivity.class);
        app.waitUntil(() -> "王芳".equals(((TextView) page.findViewById(com.talnoLin.my.R.id.doctor_name)).getText().toString()));
    }

    @Test
    public void theAssistantsNoticesComeByPullAndLinkToStartingALive() {
        HelperActivity helper = open(notices(), "示例助手", HelperActivity.class);
        View list = helper.findViewById(R.id.lv);
        // The first page holds ten notices.
        app.waitUntil(() -> rowTexts(list, R.id.type3).size() == 10);
        // The approved notice's view is kept before the pull, so its link can still be tested
        // after more rows arrive.
        TextView approved = (TextView) row(list, R.id.type3, "恭喜你，黄V审批通过啦，快去开播吧").findViewById(R.id.type3);
        // each pull brings the next, older page
        screens.pull(helper.getWindow().getDecorView());
        app.waitUntil(() -> rowTexts(list, R.id.type3).size() == 12);
        // The last row after the pull, at index 11, is the oldest notice.
        assertEquals("欢迎加入平台，完善资料可获得更多推荐", rowTexts(list, R.id.type3).get(11));

        Spanned text = (Spanned) approved.getText();
        // The first clickable span of the approved notice covers exactly the word "开播". Calling
        // its onClick starts the live-creation screen.
        ClickableSpan start = text.getSpans(0, text.length(), ClickableSpan.class)[0];
        assertEquals("开播", text.subSequence(text.getSpanStart(start), text.getSpanEnd(start)).toString());
        start.onClick(approved);
        assertEquals(CreateLiveActivity.class.getName(), app.started().getComponent().getClassName());
    }

    @Test
    public void aCancelledLiveSaysSoAnAssistantIsDeletedAndAllAreRead() {
        View notices = notices();
        TextView count = tab.getView().findViewById(R.id.notice);
        LiveInfoActivity lives = open(notices, "直播消息", LiveInfoActivity.class);
        View list = lives.findViewById(R.id.lv);
        app.waitUntil(() -> rowTexts(list, R.id.time).size() == 12);
        // 刘洋's live was cancelled
        app.click(row(list, R.id.time, "2024-06-09 13:00:00").findViewById(R.id.btn));
        assertEquals("直播已取消", app.toast());
        screens.back(lives);

        // Deleting the interaction assistant, once confirmed in the dialog, removes every
        // interaction notice of user-1 from the store, read or not.
        app.click(row(notices, R.id.name, "互动消息").findViewById(R.id.delete));
        app.click(ShadowDialog.getLatestDialog().findViewById(com.example.lib_corn.R.id.btn_agree1));
        app.waitUntil(() -> BackendServer.store().count("notice", n -> "interactionAssistant".equals(n.getString("type"))
                && "user-1".equals(n.getString("userId"))) == 0);
        // 6 is what remains after the live list was opened and the interaction notices were
        // deleted.
        app.waitUntil(() -> "6".equals(badge(count)));

        app.click(tab.getView().findViewById(R.id.clean_all));
        app.waitUntil(() -> "".equals(badge(count)));
        // unread(null) counts every type, so cleaning all has marked all of user-1's notices read.
        assertEquals(0, unread(null));
        // Another user's unread notices stay untouched, so cleaning all reaches only the signed-in
        // user.
        assertTrue(BackendServer.store().count("notice", n -> "user-9".equals(n.getString("userId")) && !n.getBooleanValue("read")) > 0);
    }

    @Test
    public void aPageThatFailsEndsTheSpinnerAndAPullAsksAgain() throws Exception {
        View notices = notices();
        // The session token is saved before the server stops, so it can be put back into the
        // restarted server's store.
        JSONObject session = BackendServer.store().first("token", t -> "user-1".equals(t.getString("userId")));
        BackendServer.stop();
        HelperActivity helper = open(notices, "示例助手", HelperActivity.class);
        View swipe = helper.findViewById(R.id.swipe);
        // With the server down, the first page fails, and the swipe area shows the retry text
        // instead of spinning on.
        app.waitUntil(() -> AppTestSupport.text(swipe, "加载错误,点击重试") != null);

        Application application = RuntimeEnvironment.getApplication();
        // The new server listens on the port of the app's configured api_url, so the app's
        // requests reach it without changes.
        BackendServer.start(Uri.parse(application.getString(com.talnoLin.DFDoctor.R.string.api_url)).getPort());
        // Re-adding the saved token lets the retry run under the same signed-in session.
        BackendServer.store().put("token", session);
        app.click(AppTestSupport.text(swipe, "加载错误,点击重试"));
        app.waitUntil(() -> rowTexts(helper.findViewById(R.id.lv), R.id.type3).size() == 10);
    }
}

/*
 * Drives the viewer side of a live room end to end under Robolectric. Each test opens the room
 * through RoomScreens and taps real views, then checks three kinds of outcome: what the screen
 * shows, which chat messages RoomIm recorded as sent, and which rows the backend store holds.
 * Messages and commands from the host are injected with RoomIm.deliver, so a test plays both sides
 * of the chat. Sends and store writes land after a tap returns, so those effects are awaited with
 * app.waitUntil rather than asserted at once.
 */
package com.talnoLin.live.room;

import static com.talnoLin.DFDoctor.AppTestSupport.find;
import static com.talnoLin.DFDoctor.AppTestSupport.shown;
import static com.talnoLin.live.room.RoomScreens.clickText;
import static com.talnoLin.live.room.RoomScreens.dialog;
import static com.talnoLin.live.room.RoomScreens.tap;
import static com.talnoLin.live.room.RoomScreens.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.widget.GridView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.talnoLin.DFDoctor.AppTestSupport;
import com.talnoLin.DFDoctor.Gallery;
import com.talnoLin.lib_corn.view.AppCompatActivity;
import com.talnoLin.lib_corn.view.jump.JumpLiveHelper;
import com.talnoLin.live.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.BackendServer;

/**
 * 张明 (user-1) watches 李华's running live (live-room-3): chat, likes, follow, collect, report,
 * the introduction and the column, the mic, the host's shared screen in landscape.
 */
@RunWith(RobolectricTestRunner.class)
public class AudienceLiveTest {
    /**
     * Chat-room id that injected host messages are addressed to: the live id with a "room-"
     * prefix.
     */
    private static final String ROOM = "room-live-room-3";

    @Rule
    public AppTestSupport app = new AppTestSupport();

    /**
     * Opens live-room-3 as the account of that phone number and blocks until the viewing-count
     * text appears, so no test taps the room before it has loaded.
     */
    private LiveActivity watch() {
        LiveActivity room = RoomScreens.watch(app, "13800000001", "live-room-3");
        shown(app, room.getWindow().getDecorView(), "41人次观看");
        return room;
    }

    @Test
    public void aViewerChatsLikesUnfollowsCollectsAndReports() {
        // Live list of the messages the app sends; the checks below read its last element as the
        // newest send.
        List<EMMessage> sent = RoomIm.sent();
        LiveActivity room = watch();
        View page = room.getWindow().getDecorView();
        shown(app, page, "今晚九点开放连麦答疑");
        // a chat row is as high as what it says, not as the whole chat
        assertTrue(shown(app, page, "张* 来了").getHeight() < room.findViewById(R.id.recyclerview).getHeight() / 2);

        // The send button only opens the input field; the text is then submitted through the
        // keyboard's send action, as a user would do it.
        tap(app, room.findViewById(R.id.btn_send_message));
        EditText edit = room.findViewById(R.id.edit_send_tx);
        edit.setText("复位后多久复查？");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEND);
        app.waitUntil(() -> shows(page, "复查？"));
        // The wait checks the message type as well as non-emptiness, so it holds until the newest
        // send is the text message and not some other message type.
        app.waitUntil(() -> !sent.isEmpty() && sent.get(sent.size() - 1).getType() == EMMessage.Type.TXT);
        assertEquals("复位后多久复查？", RoomIm.textOf(sent.get(sent.size() - 1)));

        // what the host says reaches the room and runs across the picture
        RoomIm.deliver(RoomIm.text(ROOM, "user-2", "李华", "欢迎提问"));
        // Runs pending work once so the delivered message is handled before the wait starts
        // polling the chat for the sender-prefixed line.
        app.idle();
        app.waitUntil(() -> shows(page, "李华:欢迎提问"));

        tap(app, room.findViewById(R.id.btn_like));
        // The like count on screen changes at once and is asserted directly; the like command goes
        // out asynchronously and is waited for.
        assertEquals("19", ((TextView) room.findViewById(R.id.tv_like_cont)).getText().toString());
        app.waitUntil(() -> RoomIm.actions(sent).contains("like"));

        // The viewer starts out following the host, so this tap unfollows: a follow-status sync
        // reaches the room and the follow row from user-1 to user-2 must be gone from the store.
        assertEquals("已关注", ((TextView) room.findViewById(R.id.btn_follow)).getText().toString());
        tap(app, room.findViewById(R.id.btn_follow));
        app.waitUntil(() -> RoomIm.actions(sent).contains("syncFollowStatus"));
        assertNull(BackendServer.store().first("follow", f -> "user-1".equals(f.getString("userId")) && "user-2".equals(f.getString("followId"))));

        // Collecting from the more sheet writes a collect row keyed by this live and user-1, and
        // also syncs the collection status to the room.
        tap(app, room.findViewById(R.id.btn_more));
        clickText(app, dialog(app), "收藏");
        app.waitUntil(() -> BackendServer.store().first("collect", c -> "live-room-3".equals(c.getString("contentId"))
                && "user-1".equals(c.getString("userId"))) != null);
        app.waitUntil(() -> RoomIm.actions(sent).contains("syncCollectionStatus"));

        // Reporting needs a confirmation; the newest tipOff row must have the live-broadcast type
        // and name the host, user-2, as the reported party.
        clickText(app, dialog(app), "举报");
        clickText(app, dialog(app), "确认");
        app.waitUntil(() -> "已举报".equals(app.toast()));
        List<JSONObject> reports = BackendServer.store().all("tipOff");
        JSONObject report = reports.get(reports.size() - 1);
        assertEquals("LIVE_BROADCAST", report.getString("type"));
        assertEquals("user-2", report.getString("pbraId"));
    }

    /**
     * Native graphics gives real text measurement, which the width check on the follow button
     * depends on.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aViewerFollowsAHostWhoseHospitalHasALongName() {
        // An overlong hospital name is set before the room opens, so the layout has to fit it
        // beside the follow button.
        BackendServer.store().get("live", "live-room-3").put("hostCompanyName", "中国医学科学院北京协和医学院附属阜外心血管病医院国家心血管病中心");
        LiveActivity room = RoomScreens.watch(app, "13800000005", "live-room-3");
        TextView follow = room.findViewById(R.id.btn_follow);
        // the name takes what is left, 关注 keeps its whole word
        assertTrue(follow.getWidth() >= follow.getPaint().measureText("关注") + follow.getTotalPaddingLeft() + follow.getTotalPaddingRight());
        // The button must be at least as wide as the measured word plus its padding; tapping it
        // must then create the follow row from user-5 to the host.
        clickText(app, room.getWindow().getDecorView(), "关注");
        app.waitUntil(() -> BackendServer.store().first("follow", f -> "user-5".equals(f.getString("userId")) && "user-2".equals(f.getString("followId"))) != null);
    }

    @Test
    public void aViewerTurnsTheHostsSharedScreenToLandscapeSendsAPictureThereAndTurnsBack() throws Exception {
        // One gray photo is placed in the gallery; its file is the one the picked grid item must
        // send.
        File photo = Gallery.holding(Color.GRAY).get(0);
        List<EMMessage> sent = RoomIm.sent();
        LiveActivity portrait = watch();

        // the host shares a screen: 横屏 shows, and the device turns as the room asks
        RoomIm.sharesScreen(BackendServer.store().get("live", "live-room-3").getString("channelNo"), 700000002);
        // The shared-screen notice confirms the command reached the room before the orientation
        // button is tapped.
        shown(app, portrait.getWindow().getDecorView(), "李华共享屏幕中");
        tap(app, portrait.findViewById(R.id.btn_change_portrait));
        // turned returns the activity in the requested orientation; the rest of the test works on
        // that activity instead of the portrait one.
        LiveActivity room = RoomScreens.turned(app, portrait, ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        View bar = room.findViewById(R.id.llyt_bottom_child);
        Rect shown = new Rect();
        // In landscape the bottom bar must be wholly on screen: visible, with its visible height
        // equal to its full height.
        app.waitUntil(() -> bar.getGlobalVisibleRect(shown) && shown.height() == bar.getHeight());
        // The landscape decor is 780 wide and 360 high; the return to portrait below expects a
        // width of 360 again.
        assertEquals(780, room.getWindow().getDecorView().getWidth());
        assertEquals(360, room.getWindow().getDecorView().getHeight());

        tap(app, room.findViewById(R.id.btn_send_image));
        // The image button starts the gallery screen, which is opened from the intent Robolectric
        // recorded.
        Activity gallery = app.open(shadowOf(room).getNextStartedActivity());
        GridView grid = find(gallery.getWindow().getDecorView(), GridView.class);
        // Grid position 1 is expected to hold the gray photo; the local path in the sent image
        // body must be that file.
        grid.performItemClick(null, 1, 1);
        app.waitUntil(() -> !sent.isEmpty() && sent.get(sent.size() - 1).getType() == EMMessage.Type.IMAGE);
        assertEquals(photo.getAbsolutePath(), ((EMImageMessageBody) sent.get(sent.size() - 1).getBody()).getLocalUrl());
        // The sender-name prefix in the chat shows that the image message appeared locally.
        shown(app, room.getWindow().getDecorView(), "张明:");

        // 竖屏: back in portrait, with 横屏 while the screen is still shared
        tap(app, room.findViewById(R.id.btn_change_portrait));
        LiveActivity back = RoomScreens.turned(app, room, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Back in portrait, the orientation button must show again because the screen is still
        // being shared.
        app.waitUntil(() -> back.findViewById(R.id.btn_change_portrait).isShown());
        assertEquals(360, back.getWindow().getDecorView().getWidth());
    }

    @Test
    public void aViewerReadsTheIntroductionAndTheColumn() {
        LiveActivity room = watch();
        tap(app, room.findViewById(R.id.btn_introduce));
        shown(app, dialog(app), "HINTS 检查与良性阵发性位置性眩晕的复位。");

        // The column's content reaches its dialog later than the dialog itself, so its text is
        // waited for rather than asserted.
        tap(app, shown(app, room.getWindow().getDecorView(), "专栏"));
        View column = dialog(app);
        app.waitUntil(() -> shows(column, "卒中急救绿色通道建设"));
    }

    @Test
    public void aViewerAsksForTheMicJoinsItOnTheHostsYesAndLeavesIt() {
        List<EMMessage> sent = RoomIm.sent();
        LiveActivity room = watch();
        TextView mic = room.findViewById(R.id.btn_inviteCall_icon);
        assertEquals("连麦", mic.getText().toString());

        // As a viewer, the mic button sends an apply command; nothing on screen changes until the
        // host answers.
        tap(app, room.findViewById(R.id.btn_inviteCall));
        app.waitUntil(() -> RoomIm.actions(sent).contains("applyLink"));

        // The agree command names this viewer by user id and media uid, which marks it as
        // addressed to this room's own user.
        Map<String, String> me = new HashMap<>();
        me.put("targetUserId", "user-1");
        me.put("targetUid", "500000001");
        RoomIm.deliver(RoomIm.cmd(ROOM, "user-2", "李华", 500000002, "agreeLink", me));
        app.waitUntil(() -> "主播已通过了您的连麦申请".equals(app.toast()));
        // Once linked, the button label switches to disconnect and a mute control appears.
        app.waitUntil(() -> "断开".equals(mic.getText().toString()));
        assertTrue(room.findViewById(R.id.btn_muted).isShown());

        // A second tap leaves the link: the label returns and an end-link command goes out.
        tap(app, room.findViewById(R.id.btn_inviteCall));
        app.waitUntil(() -> "连麦".equals(mic.getText().toString()));
        assertTrue(RoomIm.actions(sent).contains("audienceEndLink"));
    }

    @Test
    public void aListedGuestJoinsTheHostsRehearsal() {
        // 刘洋 (user-4) is on live-room-3's guest list; a rehearsal lets the host and guests in
        BackendServer.store().get("live", "live-room-3").put("status", "Rehearsal");
        // Camera and microphone are granted before entry so that no permission request holds up
        // the room.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        app.signIn("13800000004");
        Activity main = app.launch();
        JumpLiveHelper.getInstance().goLiveActivity((AppCompatActivity) main, "live-room-3");
        // The test passes once the live screen itself opens; follow waits for that activity to
        // start.
        app.follow(LiveActivity.class);
    }
}

/*
 * Exercises the host side of live-1: going live, the room's settings, co-host requests, moderation
 * of viewers, and ending. Each test opens the room as host through RoomScreens.host and drives it
 * through the more-menu sheet and its dialogs. It then checks three kinds of outcome: engine state
 * read by name through rtc, command actions in the list RoomIm records as sent, and rows in the
 * backend store. A few checks read the chat room through the chat SDK client to confirm what other
 * members would receive.
 */
package com.talnoLin.live.room;

import static com.talnoLin.DFDoctor.AppTestSupport.shown;
import static com.talnoLin.live.room.RoomScreens.clickText;
import static com.talnoLin.live.room.RoomScreens.dialog;
import static com.talnoLin.live.room.RoomScreens.rtc;
import static com.talnoLin.live.room.RoomScreens.tap;
import static com.talnoLin.live.room.RoomScreens.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.chat.EMChatRoom;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.EMValueCallBack;
import com.talnoLin.DFDoctor.AppTestSupport;
import com.talnoLin.live.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import backend.BackendServer;

/**
 * 张明 (user-1) hosts his live live-1: the controls, the room's settings, co-hosting, moderation,
 * and finishing it.
 */
@RunWith(RobolectricTestRunner.class)
public class HostLiveTest {
    /**
     * Chat-room id of live-1, used for injected messages and the SDK reads below.
     */
    private static final String ROOM = "room-live-1";

    @Rule
    public AppTestSupport app = new AppTestSupport();

    /**
     * Opens live-1 as its host, user-1, signed in with that account's phone number.
     */
    private LiveActivity host() {
        return RoomScreens.host(app, "13800000001", "live-1");
    }

    /**
     * Opens the more menu and taps one item; tests then tap further items in the same open sheet
     * through dialog(app) without reopening it.
     */
    private void setting(LiveActivity room, String item) {
        tap(app, room.findViewById(R.id.btn_more));
        clickText(app, dialog(app), item);
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void theHostGoesLiveAndUsesCameraMicFlipMirrorBeautyAndDefinition() {
        LiveActivity room = host();
        assertEquals("录制中", ((TextView) room.findViewById(R.id.tv_recording_hint)).getText().toString());
        // the room's own bar (a video tile has a bar of that id too)
        View bar = room.findViewById(R.id.llyt_bottom_child);
        Rect shown = new Rect();
        app.waitUntil(() -> bar.getGlobalVisibleRect(shown) && shown.height() == bar.getHeight());

        setting(room, "关闭摄像头");
        // rtc reads the engine's state by name; once video is off, the menu item flips to the
        // turn-on label.
        app.waitUntil(() -> (Boolean) rtc("localVideoMuted"));
        shown(app, dialog(app), "开启摄像头");
        clickText(app, dialog(app), "开启摄像头");
        app.waitUntil(() -> !(Boolean) rtc("localVideoMuted"));

        // Mute, flip, mirror and beauty are tapped in the same open sheet; each toggles an engine
        // flag that is polled, while mirror is tapped without an engine check.
        clickText(app, dialog(app), "静音");
        app.waitUntil(() -> (Boolean) rtc("localAudioMuted"));
        shown(app, dialog(app), "开启麦克风");

        clickText(app, dialog(app), "翻转");
        app.waitUntil(() -> !(Boolean) rtc("frontCamera"));
        clickText(app, dialog(app), "镜像");
        clickText(app, dialog(app), "美颜");
        app.waitUntil(() -> !(Boolean) rtc("beautyEnabled"));
        shown(app, dialog(app), "开启美颜");

        // The definition item opens a list of choices; picking 360P must set the encoder's height
        // to 360.
        clickText(app, dialog(app), "高清");
        clickText(app, dialog(app), "标清 （360P）");
        app.waitUntil(() -> ((io.agora.rtc2.video.VideoEncoderConfiguration) rtc("encoderConfiguration")).dimensions.height == 360);
    }

    @Test
    public void theHostPausesMutesTheRoomAndChangesNoticeIntroductionAndAudienceVisibility() {
        List<EMMessage> sent = RoomIm.sent();
        LiveActivity room = host();
        TextView recording = room.findViewById(R.id.tv_recording_hint);

        // Pausing asks for confirmation, then the recording label changes and a pause command goes
        // out; the same menu item, now labelled resume, undoes it.
        setting(room, "暂停直播");
        clickText(app, dialog(app), "暂停直播");
        app.waitUntil(() -> "暂停录制".equals(recording.getText().toString()));
        assertTrue(RoomIm.actions(sent).contains("pauseLive"));
        setting(room, "恢复直播");
        app.waitUntil(() -> "录制中".equals(recording.getText().toString()));
        assertTrue(RoomIm.actions(sent).contains("resumeLive"));

        // Muting the whole room sends a room-mute command and changes the hint of the host's own
        // send field.
        setting(room, "一键禁言");
        app.waitUntil(() -> RoomIm.actions(sent).contains("muteChatRoom"));
        assertEquals("直播间禁言中", ((TextView) room.findViewById(R.id.btn_send_message)).getHint().toString());

        // The notice is saved with the dialog's OK button and must then show in the room.
        clickText(app, dialog(app), "公告");
        View notice = dialog(app);
        ((EditText) notice.findViewById(R.id.edit_notice)).setText("今晚讲三个病例");
        tap(app, notice.findViewById(R.id.btn_ok));
        app.waitUntil(() -> shows(room.getWindow().getDecorView(), "今晚讲三个病例"));
        AtomicReference<String> announcement = new AtomicReference<>();
        // Joining the chat room through the SDK reads the stored announcement, showing the notice
        // reached the chat room and not only the screen; an error leaves the reference null, so
        // the wait below does not pass.
        EMClient.getInstance().chatroomManager().joinChatRoom(ROOM, new EMValueCallBack<EMChatRoom>() {
            @Override
            public void onSuccess(EMChatRoom value) {
                announcement.set(value.getAnnouncement());
            }

            @Override
            public void onError(int error, String errorMsg) {
            }
        });
        app.waitUntil(() -> "今晚讲三个病例".equals(announcement.get()));

        // The introduction is written to the live record in the store and synced to viewers with a
        // command.
        tap(app, room.findViewById(R.id.btn_introduce));
        View introduce = dialog(app);
        ((EditText) introduce.findViewById(R.id.edit_introduce)).setText("药物球囊的适应证");
        tap(app, introduce.findViewById(R.id.btn_ok));
        app.waitUntil(() -> "药物球囊的适应证".equals(BackendServer.store().get("live", "live-1").getString("introduce")));
        app.waitUntil(() -> RoomIm.actions(sent).contains("syncLiveIntroduce"));

        // Hiding the audience asks for confirmation and then sends the audience-list command.
        setting(room, "隐藏观众");
        clickText(app, dialog(app), "是");
        app.waitUntil(() -> RoomIm.actions(sent).contains("audienceList"));
    }

    private Map<String, String> target(String userId, int uid) {
        Map<String, String> attributes = new HashMap<>();
        attributes.put("targetUserId", userId);
        attributes.put("targetUid", String.valueOf(uid));
        return attributes;
    }

    @Test
    public void theHostAcceptsOneCoHostRequestAndRefusesAnother() {
        List<EMMessage> sent = RoomIm.sent();
        LiveActivity room = host();
        View hint = room.findViewById(R.id.v_ilan_mai_hint);
        assertFalse(hint.isShown());

        // Two requests arrive in one delivery; the hint dot shows while they are pending and must
        // clear once both are answered.
        RoomIm.deliver(RoomIm.cmd(ROOM, "user-2", "李华", 500000002, "applyLink", new HashMap<>()),
                RoomIm.cmd(ROOM, "user-3", "王芳", 500000003, "applyLink", new HashMap<>()));
        app.waitUntil(hint::isShown);

        tap(app, room.findViewById(R.id.btn_inviteCall));
        View link = dialog(app);
        shown(app, link, "李华");
        shown(app, link, "王芳");
        // The accept must go to user-2 and the refuse to user-3; lastSent confirms each by reading
        // the target of the newest command with that action.
        clickText(app, link, "同意");
        app.waitUntil(() -> RoomIm.actions(sent).contains("agreeLink"));
        assertEquals("user-2", RoomIm.lastSent(sent, "agreeLink").getStringAttribute("targetUserId", ""));
        clickText(app, link, "拒绝");
        app.waitUntil(() -> RoomIm.actions(sent).contains("refuseLink"));
        assertEquals("user-3", RoomIm.lastSent(sent, "refuseLink").getStringAttribute("targetUserId", ""));
        app.waitUntil(() -> !hint.isShown());
    }

    @Test
    public void theHostMutesReportsAndRemovesAViewerAndDeletesTheirMessage() {
        List<EMMessage> sent = RoomIm.sent();
        LiveActivity room = host();
        View page = room.getWindow().getDecorView();
        // user-3 joins, which brings the online count to 2, and then posts a message.
        RoomIm.joined(ROOM, "user-3");
        shown(app, page, "2人在线");
        RoomIm.deliver(RoomIm.text(ROOM, "user-3", "王芳", "广告信息"));
        app.waitUntil(() -> shows(page, "王芳:广告信息"));

        // Tapping the message opens a member card, and dialogWith picks the dialog that holds the
        // given view; the card is reopened by tapping again for each of the three actions.
        RoomScreens.clickLink(app, page, "王芳:广告信息");
        View card = RoomScreens.dialogWith(app, R.id.btn_muted);
        shown(app, card, "王芳");
        // Muting sends a member-mute command naming user-3; a report from the same card stores a
        // tipOff row naming user-3.
        tap(app, card.findViewById(R.id.btn_muted));
        app.waitUntil(() -> RoomIm.actions(sent).contains("muteMember"));
        assertEquals("user-3", RoomIm.lastSent(sent, "muteMember").getStringAttribute("targetUserId", ""));
        tap(app, card.findViewById(R.id.report));
        clickText(app, dialog(app), "确认");
        app.waitUntil(() -> "已举报".equals(app.toast()));
        List<JSONObject> reports = BackendServer.store().all("tipOff");
        assertEquals("user-3", reports.get(reports.size() - 1).getString("pbraId"));

        RoomScreens.clickLink(app, page, "王芳:广告信息");
        View again = RoomScreens.dialogWith(app, R.id.btn_black);
        shown(app, again, "王芳");
        tap(app, again.findViewById(R.id.btn_black));
        // Removal is confirmed and sends a removal command; the chat room's block list, fetched as
        // page 1 of size 10, must then contain user-3.
        clickText(app, dialog(app), "移出");
        app.waitUntil(() -> RoomIm.actions(sent).contains("removeRoom"));
        AtomicReference<List<String>> blocked = new AtomicReference<>();
        EMClient.getInstance().chatroomManager().asyncFetchChatRoomBlackList(ROOM, 1, 10, new EMValueCallBack<List<String>>() {
            @Override
            public void onSuccess(List<String> value) {
                blocked.set(value);
            }

            @Override
            public void onError(int error, String errorMsg) {
            }
        });
        app.waitUntil(() -> blocked.get() != null && blocked.get().contains("user-3"));

        RoomScreens.clickLink(app, page, "王芳:广告信息");
        View last = RoomScreens.dialogWith(app, R.id.btn_delete_message);
        shown(app, last, "王芳");
        // Deleting, once confirmed, takes the message off the chat and sends a delete command.
        tap(app, last.findViewById(R.id.btn_delete_message));
        clickText(app, dialog(app), "删除");
        app.waitUntil(() -> !shows(page, "广告信息"));
        assertTrue(RoomIm.actions(sent).contains("deleteMessage"));
    }

    @Test
    public void theHostFinishesTheLiveAndSeesTheEndScreen() {
        List<EMMessage> sent = RoomIm.sent();
        LiveActivity room = host();
        // Ending needs a confirmation and opens the end screen; by then the end command has gone
        // out, the live's status is Finish with one cloud record, and the screen shows the data
        // link.
        tap(app, room.findViewById(R.id.btn_close));
        clickText(app, dialog(app), "结束直播");
        LiveEndActivity end = app.follow(LiveEndActivity.class);
        assertTrue(RoomIm.actions(sent).contains("endLive"));
        JSONObject live = BackendServer.store().get("live", "live-1");
        assertEquals("Finish", live.getString("status"));
        assertEquals(1, live.getJSONArray("cloudRecordList").size());
        View page = end.getWindow().getDecorView();
        shown(app, page, "查看数据详情");
        shown(app, page, "12");
    }
}

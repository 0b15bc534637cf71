/*
 * Tests academic meetings in MeetActivity. A meeting is opened through goStartMeet or
 * goMeetActivity with a MeetInfo carrying only an id, or from a row of the meeting tab's list.
 * Taps go through RoomScreens' tap and clickText. turned rotates the screen and returns the
 * MeetActivity that every later step must use. rtc reads a named value, here localAudioMuted.
 * Statuses, reservations, collections and follows are read from the backend store. Two tests first
 * edit stored meetings so that the room opens in a chosen state: with a temporary guest, or as a
 * large conference in rehearsal.
 */
package com.talnoLin.live.meet;

import static com.talnoLin.live.room.RoomScreens.clickText;
import static com.talnoLin.live.room.RoomScreens.dialog;
import static com.talnoLin.live.room.RoomScreens.rtc;
import static com.talnoLin.live.room.RoomScreens.shows;
import static com.talnoLin.live.room.RoomScreens.tap;
import static com.talnoLin.live.room.RoomScreens.turned;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.talnoLin.DFDoctor.AppTestSupport;
import com.talnoLin.lib_corn.entity.MeetInfo;
import com.talnoLin.lib_corn.view.AppCompatActivity;
import com.talnoLin.lib_corn.view.jump.JumpLiveHelper;
import com.talnoLin.live.R;
import com.talnoLin.live.room.LiveEndActivity;
import com.talnoLin.live.room.RoomIm;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import backend.BackendServer;

/**
 * Academic meetings: the host opens one, goes on in landscape, turns back and ends it; a viewer
 * watches a large conference's stream, turning to landscape and back; a viewer replays the public
 * records of a finished meeting; on the page of a meeting yet to start, opened from the meeting
 * tab, a viewer reserves it, collects it, opens its share sheet and follows a guest.
 */
@RunWith(RobolectricTestRunner.class)
public class MeetRoomTest {
    @Rule
    public AppTestSupport app = new AppTestSupport();

    @Before
    public void allow() {
        // Grants only the camera and the microphone, unlike the LiveScreens helper, which also
        // grants storage.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    private MeetActivity open(String phone, String meetId, boolean start) {
        app.signIn(phone);
        Activity main = app.launch();
        MeetInfo meet = new MeetInfo();
        meet.setId(meetId);
        // start picks the host's entry, goStartMeet, over the viewer's goMeetActivity. Either way
        // the screen must be a MeetActivity.
        if (start) {
            JumpLiveHelper.getInstance().goStartMeet((AppCompatActivity) main, meet);
        } else {
            JumpLiveHelper.getInstance().goMeetActivity((AppCompatActivity) main, meet);
        }
        return app.follow(MeetActivity.class);
    }

    /** A doctor opens the page of 儿童哮喘规范诊疗会 (meet-212, yet to start) from the meeting tab's list. */
    private View upcomingFromTheMeetingTab() {
        app.signIn("13800000002");
        // The meeting tab's fragment view is taken from the freshly launched main screen.
        View tab = app.tab(app.launch(), com.talnoLin.DFDoctor.R.id.meet).getView();
        View list = tab.findViewById(com.example.meet.R.id.live_broadcast_lv);
        // The list fills asynchronously, so the test waits for the title before clicking its row.
        app.waitUntil(() -> AppTestSupport.rowTexts(list, com.example.meet.R.id.title).contains("儿童哮喘规范诊疗会"));
        app.click(AppTestSupport.row(list, com.example.meet.R.id.title, "儿童哮喘规范诊疗会"));
        MeetActivity meet = app.follow(MeetActivity.class);
        // The guest list's root view stands for the whole page.
        View page = meet.findViewById(R.id.rlv_guestlist).getRootView();
        // A guest's name appearing shows that the meeting's data has arrived.
        app.waitUntil(() -> shows(page, "王芳"));
        return page;
    }

    private static boolean stored(String kind, String field, String value) {
        // Matches only records of user-2, with the given field equal to value.
        return BackendServer.store().first(kind, r -> "user-2".equals(r.getString("userId")) && value.equals(r.getString(field))) != null;
    }

    @Test
    public void aViewerReservesCollectsFollowsAGuestOfAndSharesAMeetingYetToStart() {
        View page = upcomingFromTheMeetingTab();
        clickText(app, page, "立即预约");
        // Each action is confirmed by its stored record first, then by the button's new label.
        app.waitUntil(() -> stored("reserve", "contentId", "meet-212"));
        AppTestSupport.shown(app, page, "已预约");

        clickText(app, page, "收藏");
        app.waitUntil(() -> stored("collect", "contentId", "meet-212"));
        AppTestSupport.shown(app, page, "已收藏");

        // The follow button is taken from this guest's own row, so the 已关注 checked afterwards
        // belongs to that guest. The stored follow points at user-3.
        View guest = AppTestSupport.row(page.findViewById(R.id.rlv_guestlist), R.id.doctor_name, "王芳");
        tap(app, guest.findViewById(R.id.tv_follow));
        app.waitUntil(() -> stored("follow", "followId", "user-3"));
        AppTestSupport.shown(app, guest, "已关注");

        clickText(app, page, "分享");
        // Only the share sheet's opening is checked here.
        AppTestSupport.shown(app, dialog(app), "分享至");
    }

    @Test
    public void theHostStartsTheMeetingAndGoesOnInLandscape() {
        MeetActivity meet = open("13900000001", "meet-1", true);
        View page = meet.getWindow().getDecorView();
        app.waitUntil(() -> shows(page, "心血管学术研讨会（华北）"));
        View start = meet.findViewById(R.id.btn_start);
        // The start button shows only once the meeting has loaded, so it is awaited before the
        // tap.
        app.waitUntil(start::isShown);
        tap(app, start);
        clickText(app, dialog(app), "正式开播");
        // The confirm dialog starts the broadcast; the stored status then turns Living.
        app.waitUntil(() -> "Living".equals(BackendServer.store().get("meet", "meet-1").getString("status")));

        // From here on only the returned landscape activity is used.
        MeetActivity land = turned(app, meet, ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        View bar = land.findViewById(R.id.llyt_bottom_tab);
        // The landscape bottom bar is awaited until it has buttons.
        app.waitUntil(() -> bar.isShown() && ((ViewGroup) bar).getChildCount() > 0);
        assertTrue(shows(land.getWindow().getDecorView(), "心血管学术研讨会（华北）"));
        clickText(app, bar, "静音");
        // Muting from the bar must show in the audio state read through rtc.
        assertTrue((Boolean) rtc("localAudioMuted"));

        tap(app, land.findViewById(R.id.btn_change_portrait));
        MeetActivity portrait = turned(app, land, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        clickText(app, portrait.getWindow().getDecorView(), "结束直播");
        // Ending needs the page button and then the dialog button, both reading 结束直播. The end
        // screen then opens and the stored status becomes Finish.
        clickText(app, dialog(app), "结束直播");
        app.follow(LiveEndActivity.class);
        assertEquals("Finish", BackendServer.store().get("meet", "meet-1").getString("status"));
    }

    @Test
    public void aTemporaryGuestsMessageIsLabelledAsAGuest() {
        // 王强 (user-9) hosts meet-1 live; 王芳 (user-3) is in the room as a guest for this session only
        BackendServer.store().get("meet", "meet-1").put("status", "Living");
        BackendServer.store().get("meet", "meet-1").getJSONArray("guestList")
                .add(new JSONObject().fluentPut("id", "user-3").fluentPut("userId", "user-3").fluentPut("temporaryGuest", 1));
        BackendServer.store().put("roomMember", new JSONObject().fluentPut("contentId", "meet-1").fluentPut("userId", "user-9")
                .fluentPut("uid", 500000009).fluentPut("host", true));
        BackendServer.store().put("roomMember", new JSONObject().fluentPut("contentId", "meet-1").fluentPut("userId", "user-3")
                .fluentPut("uid", 500000003).fluentPut("temporaryGuest", 1));
        // The viewer opens the room through the non-start entry.
        MeetActivity meet = open("13800000002", "meet-1", false);
        // Pending work is run so the room is ready before the message is delivered.
        app.settle();
        RoomIm.deliver(RoomIm.text("room-meet-1", "user-3", "王芳", "请教一个问题"));
        // The label is looked for in the parent of the message text, that is, in this message's
        // own row.
        View message = (View) AppTestSupport.shown(app, meet.getWindow().getDecorView(), "请教一个问题").getParent();
        assertTrue(shows(message, "嘉宾"));
    }

    @Test
    public void aViewerWatchesALargeConferencesStream() {
        MeetActivity meet = open("13800000001", "meet-room-2", false);
        View play = meet.findViewById(R.id.btn_play_opt);
        app.waitUntil(play::isShown);
        // The stream starts only after the play tap. The video container having a child shows that
        // it is playing.
        tap(app, play);
        View video = meet.findViewById(R.id.llyt_live);
        app.waitUntil(() -> video.isShown() && ((ViewGroup) video).getChildCount() > 0);
        tap(app, meet.findViewById(R.id.btn_change_portrait));

        MeetActivity land = turned(app, meet, ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        View bar = land.findViewById(R.id.llyt_bottom_tab);
        // The landscape bar is ready once it shows 收藏.
        app.waitUntil(() -> bar.isShown() && shows(bar, "收藏"));
        tap(app, land.findViewById(R.id.btn_change_portrait));
        MeetActivity portrait = turned(app, land, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The same button showing in portrait confirms the turn back.
        app.waitUntil(() -> portrait.findViewById(R.id.btn_change_portrait).isShown());
    }

    @Test
    public void theHostOpensTheStreamOfALargeConferenceInRehearsal() {
        // 王强 (user-9) hosts the large conference, which is in rehearsal
        BackendServer.store().get("meet", "meet-room-2").fluentPut("status", "Rehearsal").put("hostId", "user-9");
        MeetActivity meet = open("13900000001", "meet-room-2", false);
        View play = meet.findViewById(R.id.btn_play_opt);
        app.waitUntil(play::isShown);
        tap(app, play);
        View video = meet.findViewById(R.id.llyt_live);
        app.waitUntil(() -> video.isShown() && ((ViewGroup) video).getChildCount() > 0);
    }

    @Test
    public void aViewerReplaysThePublicRecordsOfAFinishedMeeting() {
        MeetActivity meet = open("13800000001", "meet-room-1", false);
        ViewGroup records = meet.findViewById(R.id.rv_lookback);
        // Only public records are listed. Waiting for exactly two children also rules out any
        // extra row.
        app.waitUntil(() -> records.isShown() && records.getChildCount() == 2);
        assertTrue(shows(records, "病例一、二"));
        assertTrue(shows(records, "病例三与讨论"));

        tap(app, meet.findViewById(R.id.btn_play_opt));
        TextView total = meet.findViewById(R.id.tv_total_duration);
        // The total duration text showing the record's length means the record has loaded; the
        // play controls must then be visible.
        app.waitUntil(() -> "01:00:00".equals(total.getText().toString()));
        assertEquals(View.VISIBLE, meet.findViewById(R.id.llyt_play_bottom).getVisibility());
    }
}

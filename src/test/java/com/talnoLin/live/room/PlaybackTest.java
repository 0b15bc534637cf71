/*
 * Drives the replay of an ended live end to end under Robolectric: viewer user-3 opens live-room-1
 * through JumpLiveHelper, passes the hint screen and lands on LivePlayBackActivity. Each step is
 * checked on screen and then in the BackendServer store. The AppTestSupport rule handles sign-in,
 * launching, following the next activity and polling, and RoomScreens finds dialogs and taps.
 * Steps run in a fixed order because later checks read state left by earlier ones, such as the
 * recordView row written when playback starts.
 */
package com.talnoLin.live.room;

import static com.talnoLin.DFDoctor.AppTestSupport.shown;
import static com.talnoLin.DFDoctor.AppTestSupport.textOf;
import static com.talnoLin.live.room.RoomScreens.clickText;
import static com.talnoLin.live.room.RoomScreens.dialogWith;
import static com.talnoLin.live.room.RoomScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import com.alibaba.fastjson.JSONObject;
import com.talnoLin.DFDoctor.AppTestSupport;
import com.talnoLin.lib_corn.view.AppCompatActivity;
import com.talnoLin.lib_corn.view.jump.JumpLiveHelper;
import com.talnoLin.live.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;

import backend.BackendServer;

/**
 * 王芳 (user-3) watches the replay of 李华's finished live live-room-1: the public records, speed,
 * seeking, like, collect, follow, share and report.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaybackTest {
    /**
     * JUnit needs a public rule field, and it creates a fresh instance for each test method.
     */
    @Rule
    public AppTestSupport app = new AppTestSupport();

    @Test
    public void aViewerWatchesTheRepliesOfAFinishedLive() {
        // 王芳 does not follow 李华 yet
        for (JSONObject follow : BackendServer.store().find("follow",
                f -> "user-3".equals(f.getString("userId")) && "user-2".equals(f.getString("followId")))) {
            // Every matching follow row is removed so the follow button starts unfollowed whatever
            // earlier data held; the check before tapping follow relies on this.
            BackendServer.store().remove("follow", follow.getString("id"));
        }
        app.signIn("13800000003");
        Activity main = app.launch();
        JumpLiveHelper.getInstance().goLiveActivity((AppCompatActivity) main, "live-room-1");
        // follow returns the activity that the previous call started, so these calls must stay in
        // launch order.
        LivePlayBackHintActivity hint = app.follow(LivePlayBackHintActivity.class);
        tap(app, shown(app, hint.getWindow().getDecorView(), "观看回放"));
        LivePlayBackActivity replay = app.follow(LivePlayBackActivity.class);

        // the first public record plays; its file gives the length
        app.waitUntil(() -> "40:00".equals(textOf(replay, R.id.tv_total_duration)));
        // The second test waits on this same row gaining an endDate.
        app.waitUntil(() -> BackendServer.store().first("recordView", v -> "live-room-1".equals(v.getString("contentId"))
                && "user-3".equals(v.getString("userId"))) != null);

        tap(app, replay.findViewById(R.id.btn_play_back));
        // dialogWith waits for the dialog that holds the record list, not just any dialog on top.
        View records = dialogWith(app, R.id.rv_record_list);
        shown(app, records, "脑卒中康复训练实操（上）");
        // The absence check is made right away because the list has already shown its first title.
        assertNull(AppTestSupport.text(records, "脑卒中康复训练实操（答疑）"));
        clickText(app, records, "脑卒中康复训练实操（下）");
        // Picking the other record reloads the player, so the total moves from 40:00 to 38:00.
        app.waitUntil(() -> "38:00".equals(textOf(replay, R.id.tv_total_duration)));

        SeekBar progress = replay.findViewById(R.id.progress);
        // The test expects progress 50 to land halfway through the 38:00 record, at 19:00;
        // startsWith allows seconds to tick on after the seek.
        progress.setProgress(50);
        // setProgress does not signal the end of a drag, so the shadow's stored listener is called
        // as a finished user drag would call it.
        shadowOf(progress).getOnSeekBarChangeListener().onStopTrackingTouch(progress);
        app.waitUntil(() -> textOf(replay, R.id.tv_current_duration).startsWith("19:0"));

        tap(app, replay.findViewById(R.id.btn_speed));
        clickText(app, dialogWith(app, R.id.btn_1_5x), "1.5X");
        assertEquals("1.5X", textOf(replay, R.id.btn_speed));

        tap(app, replay.findViewById(R.id.btn_like));
        // The screen and the stored likeNumbers must both read 97 after one tap.
        app.waitUntil(() -> "97".equals(textOf(replay, R.id.tv_like_cont)));
        assertEquals(97, BackendServer.store().get("live", "live-room-1").getIntValue("likeNumbers"));

        tap(app, replay.findViewById(R.id.btn_collect));
        app.waitUntil(() -> "已收藏".equals(textOf(replay, R.id.tv_collect)));
        assertNotNull(BackendServer.store().first("collect", c -> "live-room-1".equals(c.getString("contentId")) && "user-3".equals(c.getString("userId"))));

        // This check only holds because the follow rows were removed at the start.
        assertEquals("关注", textOf(replay, R.id.btn_follow));
        tap(app, replay.findViewById(R.id.btn_follow));
        app.waitUntil(() -> BackendServer.store().first("follow", f -> "user-3".equals(f.getString("userId")) && "user-2".equals(f.getString("followId"))) != null);

        tap(app, replay.findViewById(R.id.btn_report));
        clickText(app, RoomScreens.dialog(app), "确认");
        app.waitUntil(() -> "已举报".equals(app.toast()));
        // Matching on reporterId alone assumes user-3 has made no earlier report; the type and
        // pbraId tie this one to user-2's live.
        JSONObject report = BackendServer.store().first("tipOff", r -> "user-3".equals(r.getString("reporterId")));
        assertEquals("LIVE_BROADCAST", report.getString("type"));
        assertEquals("user-2", report.getString("pbraId"));

        tap(app, replay.findViewById(R.id.btn_share));
        shown(app, RoomScreens.dialog(app), "分享至");
    }

    @Test
    public void aViewerWhoLeftTheAppAndCameBackClosesTheReplayAndItsEndIsReported() throws Exception {
        app.signIn("13800000003");
        Activity main = app.launch();
        JumpLiveHelper.getInstance().goLiveActivity((AppCompatActivity) main, "live-room-1");
        LivePlayBackHintActivity hint = app.follow(LivePlayBackHintActivity.class);
        tap(app, shown(app, hint.getWindow().getDecorView(), "观看回放"));
        LivePlayBackActivity replay = app.follow(LivePlayBackActivity.class);
        app.waitUntil(() -> BackendServer.store().first("recordView", v -> "live-room-1".equals(v.getString("contentId"))
                && "user-3".equals(v.getString("userId"))) != null);
        // settle lets pending work finish before the lifecycle is driven by hand.
        app.settle();

        // home and back: Android saves the screen's state while it is in the background
        Field field = ShadowActivity.class.getDeclaredField("controller");
        // Robolectric keeps the ActivityController in a private ShadowActivity field, and reading
        // it lets the test drive this same activity instead of starting a new one.
        field.setAccessible(true);
        ActivityController<?> controller = (ActivityController<?>) field.get(shadowOf(replay));
        // This is the callback order for leaving with home and returning; the empty Bundle
        // receives whatever the activity saves.
        controller.pause().stop().saveInstanceState(new Bundle()).restart().resume();
        app.idle();

        replay.finish();
        // finish only marks the activity, so pause, stop and destroy are driven here to run its
        // teardown before the store is polled for endDate.
        controller.pause().stop().destroy();
        app.waitUntil(() -> BackendServer.store().first("recordView", v -> "live-room-1".equals(v.getString("contentId"))
                && "user-3".equals(v.getString("userId")) && v.getString("endDate") != null) != null);
    }
}

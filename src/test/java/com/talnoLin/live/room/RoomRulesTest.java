/*
 * Each test puts user-1 into live-room-3 as a viewer through RoomScreens.watch. It then hands the
 * room commands with RoomIm.deliver, as if other members had sent them. The room's reaction is
 * checked on screen: the message input, dialogs, the like count, chat lines, a toast, or the
 * activity finishing. fromHost builds commands from user-2, and to adds targetUserId and targetUid
 * so a command names one viewer. Cases that must be ignored are delivered first and drained with
 * idle, and only then is the matching command sent and awaited.
 */
package com.talnoLin.live.room;

import static com.talnoLin.live.room.RoomScreens.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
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
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * How a viewer's room (张明 in 李华's live-room-3) takes the commands that reach it: whom a command
 * is for, what a room-wide one changes, and the ones that end the viewer's stay.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomRulesTest {
    /**
     * The chat room that commands go to; one command below goes to another room id and must be
     * ignored.
     */
    private static final String ROOM = "room-live-room-3";

    @Rule
    public AppTestSupport app = new AppTestSupport();

    /**
     * The tests pass 0 as targetUid for mute and remove commands and still expect them to act,
     * while inviteLink acts only with uid 500000001.
     */
    private static Map<String, String> to(String userId, int uid) {
        Map<String, String> attributes = new HashMap<>();
        attributes.put("targetUserId", userId);
        attributes.put("targetUid", String.valueOf(uid));
        return attributes;
    }

    private static EMMessage fromHost(String action, Map<String, String> attributes) {
        // RoomIm.cmd adds userId, uid and userName to the attributes and sets the message's sender
        // to user-2.
        return RoomIm.cmd(ROOM, "user-2", "李华", 500000002, action, attributes);
    }

    /**
     * Scans every shown dialog rather than only the top one, so any dialog still showing the text
     * counts.
     */
    private static boolean dialogShowing(String text) {
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && shows(dialog.getWindow().getDecorView(), text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void aViewerActsOnlyOnCommandsForThemOrForEveryoneInTheirRoom() {
        LiveActivity room = RoomScreens.watch(app, "13800000001", "live-room-3");
        TextView input = room.findViewById(R.id.btn_send_message);

        // for someone else, for another port of the same account, for another room
        RoomIm.deliver(fromHost("muteMember", to("user-3", 0)),
                fromHost("inviteLink", to("user-1", 300000001)),
                RoomIm.cmd("room-live-5", "user-3", "王芳", 500000003, "muteChatRoom", new HashMap<>()));
        // idle drains pending work so all three commands are handled before absence is asserted,
        // because waitUntil can only prove that something appears.
        app.idle();
        assertTrue(input.isEnabled());
        assertFalse(dialogShowing("拒绝("));

        // The same user and command as before, now with uid 500000001, must open the dialog that
        // showed nothing a moment ago.
        RoomIm.deliver(fromHost("inviteLink", to("user-1", 500000001)));
        app.waitUntil(() -> dialogShowing("拒绝("));

        RoomIm.deliver(fromHost("muteMember", to("user-1", 0)));
        app.waitUntil(() -> !input.isEnabled());
        assertEquals("您已被禁言中", input.getHint().toString());
        // Unmuting must enable the input again, so a mute does not stick once it is lifted.
        RoomIm.deliver(fromHost("unmuteMember", to("user-1", 0)));
        app.waitUntil(input::isEnabled);
    }

    @Test
    public void roomWideCommandsChangeWhatEveryViewerSees() {
        LiveActivity room = RoomScreens.watch(app, "13800000001", "live-room-3");
        View page = room.getWindow().getDecorView();
        TextView input = room.findViewById(R.id.btn_send_message);
        TextView likes = room.findViewById(R.id.tv_like_cont);

        // A room-wide mute needs no target attributes and changes both the hint and the enabled
        // state.
        RoomIm.deliver(fromHost("muteChatRoom", new HashMap<>()));
        app.waitUntil(() -> "直播间禁言中".equals(input.getHint().toString()) && !input.isEnabled());
        RoomIm.deliver(fromHost("unmuteChatRoom", new HashMap<>()));
        app.waitUntil(() -> "说点什么吧...".equals(input.getHint().toString()) && input.isEnabled());

        // Two like commands from different members must bring the shown count to 20.
        RoomIm.deliver(RoomIm.cmd(ROOM, "user-3", "王芳", 500000003, "like", new HashMap<>()),
                RoomIm.cmd(ROOM, "user-5", "陈静", 300000005, "like", new HashMap<>()));
        app.waitUntil(() -> "20".equals(likes.getText().toString()));

        // names of other viewers are hidden once the host hides the audience
        RoomIm.deliver(RoomIm.text(ROOM, "user-3", "王芳", "第一句"));
        app.waitUntil(() -> shows(page, "王芳:第一句"));
        Map<String, String> hide = new HashMap<>();
        hide.put("isHideAudienceInfo", "true");
        // Order within one delivery matters: the hide flag comes before the second text, so that
        // line shows the name masked, with the first character kept and four asterisks after it.
        RoomIm.deliver(fromHost("audienceList", hide), RoomIm.text(ROOM, "user-3", "王芳", "第二句"));
        app.waitUntil(() -> shows(page, "王****:第二句"));
        // The host's own line keeps its full name while the audience is hidden.
        RoomIm.deliver(RoomIm.text(ROOM, "user-2", "李华", "主持人说"));
        app.waitUntil(() -> shows(page, "李华:主持人说"));
    }

    @Test
    public void theHostEndingTheLiveTakesAViewerToTheEndScreen() {
        LiveActivity room = RoomScreens.watch(app, "13800000001", "live-room-3");
        RoomIm.deliver(fromHost("endLive", new HashMap<>()));
        // follow waits for LiveEndActivity to start, and the room must then be finishing as well.
        app.follow(LiveEndActivity.class);
        app.waitUntil(room::isFinishing);
    }

    @Test
    public void aViewerPutOutOfTheRoomLeavesIt() {
        LiveActivity room = RoomScreens.watch(app, "13800000001", "live-room-3");
        RoomIm.deliver(fromHost("removeRoom", to("user-1", 0)));
        app.waitUntil(room::isFinishing);
        // The toast is read only after the room is finishing, so it is the removal message.
        assertEquals("您已被移出直播间", app.toast());
    }

    @Test
    public void enteringTheSameLiveOnAnotherPhoneClosesItHere() {
        LiveActivity room = RoomScreens.watch(app, "13800000001", "live-room-3");
        // the same account from a tablet (another kind of terminal) may watch as well
        RoomIm.deliver(RoomIm.cmd(ROOM, "user-1", "张明", 600000001, "joinLive", new HashMap<>()));
        // idle settles the tablet-uid joinLive so the next assertion can show the room stayed
        // open.
        app.idle();
        assertFalse(room.isFinishing());
        // The same account joining with uid 512345678 must close this room.
        RoomIm.deliver(RoomIm.cmd(ROOM, "user-1", "张明", 512345678, "joinLive", new HashMap<>()));
        app.waitUntil(room::isFinishing);
    }

    @Test
    public void aRoomMadeAnewClosesWhenTheSameLiveIsOpenedAgain() throws Exception {
        LiveActivity first = RoomScreens.watch(app, "13800000001", "live-room-3");
        // Android makes the open room anew (a system setting changed meanwhile)
        Field controller = ShadowActivity.class.getDeclaredField("controller");
        // Reading the private controller gives access to recreate, which returns a controller
        // whose get() is the new instance; the test then watches that instance, not first.
        controller.setAccessible(true);
        LiveActivity room = (LiveActivity) ((ActivityController<?>) controller.get(shadowOf(first))).recreate().get();
        app.idle();
        // Opening the same live again from the main screen must close the re-created room.
        JumpLiveHelper.getInstance().goLiveActivity((AppCompatActivity) app.launch(), "live-room-3");
        app.waitUntil(room::isFinishing);
    }
}

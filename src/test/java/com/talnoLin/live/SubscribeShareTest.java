/*
 * Works against live-3, an upcoming live of another host, opened from the main screen through
 * goLiveActivity. It also uses live-1, opened by its host in LiveActivity. Each test taps through
 * screens and dialogs, then checks the effect in the backend store or on the clipboard: reserve,
 * collect and follow records keyed by userId and contentId, a stored IM share card, stored
 * wxQrcode requests, and copied links. Two tests render with native graphics so that text widths
 * and drawn pixels are real. The poster test reads the saved gallery image back to check that it
 * is not blank.
 */
package com.talnoLin.live;

import static com.talnoLin.DFDoctor.AppTestSupport.shown;
import static com.talnoLin.live.LiveScreens.choose;
import static com.talnoLin.live.LiveScreens.dialog;
import static com.talnoLin.live.LiveScreens.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.talnoLin.DFDoctor.AppTestSupport;
import com.talnoLin.DFDoctor.Gallery;
import com.talnoLin.lib_corn.entity.LiveInfo;
import com.talnoLin.lib_corn.view.AppCompatActivity;
import com.talnoLin.lib_corn.view.jump.JumpLiveHelper;
import com.talnoLin.live.room.LiveActivity;
import com.talnoLin.live.room.MeetingQRCodeActivity;
import com.talnoLin.live.room.PosterShareActivity;
import com.talnoLin.live.room.SubscribeActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;

import backend.BackendServer;

/**
 * An upcoming live of someone else: booking it (reserve, collect, follow, its column) and
 * sharing it (a share card to a follow, the poster with its QR code, the QR code page); the host
 * copying the PC links from the room.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscribeShareTest {
    @Rule
    public AppTestSupport app = new AppTestSupport();

    @Before
    public void allow() {
        LiveScreens.allowCameraMicAndStorage();
    }

    /** Opening live-3 (李华's, upcoming) as the feeds do. */
    private SubscribeActivity open(String phone) {
        app.signIn(phone);
        Activity main = app.launch();
        // live-3 is fixed, so only the phone passed in decides who views it.
        JumpLiveHelper.getInstance().goLiveActivity((AppCompatActivity) main, "live-3");
        return app.follow(SubscribeActivity.class);
    }

    private static JSONObject record(String kind, String userId, String contentId) {
        // Returns the first record of this kind for this user and content, or null if there is
        // none. Tests use it to show that a tap wrote to the store.
        return BackendServer.store().first(kind, r -> userId.equals(r.getString("userId")) && contentId.equals(r.getString("contentId")));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real text widths: the host's long line must leave 关注 its room
    public void aDoctorBooksAnUpcomingLive() {
        // The reservation count is read from the store first, so the page's figure and its rise by
        // one are checked against the data rather than a fixed number.
        int reserved = BackendServer.store().count("reserve", r -> "live-3".equals(r.getString("contentId")));
        SubscribeActivity screen = open("13800000006");
        View page = screen.getWindow().getDecorView();
        shown(app, page, "卒中急救绿色通道建设");
        shown(app, page, reserved + "人预约");
        shown(app, page, "立即预约");
        // This viewer starts out already following the host, so the follow button reads 已关注.
        shown(app, page, "已关注");

        app.click(screen.findViewById(R.id.btn_subscribe));
        shown(app, page, "取消预约");
        shown(app, page, (reserved + 1) + "人已预约");
        assertNotNull(record("reserve", "user-6", "live-3"));

        app.click(screen.findViewById(R.id.bt_collection));
        shown(app, page, "已收藏");
        assertNotNull(record("collect", "user-6", "live-3"));

        // A tap on 已关注 unfollows: the label turns to 关注 and no follow record from user-6 to user-2
        // remains.
        app.click(screen.findViewById(R.id.btn_follow));
        shown(app, page, "关注");
        assertNull(BackendServer.store().first("follow", f -> "user-6".equals(f.getString("userId")) && "user-2".equals(f.getString("followId"))));

        // the other lives of its column, with their hosts
        app.click(shown(app, page, "专栏"));
        // The column dialog is found by one host's name and must also list another host.
        shown(app, dialog(app, "张明"), "李华");
    }

    @Test
    public void aDoctorSendsAShareCardToAFollow() {
        SubscribeActivity screen = open("13800000001");
        app.click(screen.findViewById(R.id.bt_share));
        View share = dialog(app, "分享至");
        app.click(share.findViewById(R.id.btn_private_chat));
        View users = dialog(app, "我关注的");
        // tickUser is used rather than a plain click, because a tick made before the list's own
        // refresh would be lost.
        LiveScreens.tickUser(app, users, "杨帆");
        app.click(users.findViewById(R.id.tv_share));

        // The card is sent asynchronously. It is the first imMessage stored, and its sender,
        // recipient, share_url event and audience share link are checked below.
        app.waitUntil(() -> BackendServer.store().first("imMessage", m -> true) != null);
        JSONObject card = BackendServer.store().first("imMessage", m -> true);
        assertEquals("user-1", card.getString("from"));
        assertEquals("user-6", card.getString("to"));
        assertEquals("share_url", card.getString("customEvent"));
        JSONObject message = card.getJSONObject("customShareMessage");
        assertEquals("卒中急救绿色通道建设", message.getString("title"));
        assertEquals("live-3", message.getString("meetingOrLiveID"));
        assertTrue(message.getString("url"), message.getString("url").contains("id=live-3&shareCode=liveAudience&sharerId=user-1"));
        // The success toast may come after the message is stored, so it is awaited on its own.
        app.waitUntil(() -> "分享成功".equals(app.toast()));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void thePosterCarriesTheQrCodeOfTheShareLinkAndIsSaved() throws IOException {
        Gallery.holding();
        SubscribeActivity screen = open("13800000001");
        app.click(screen.findViewById(R.id.bt_share));
        app.click(dialog(app, "分享至").findViewById(R.id.btn_poster));
        PosterShareActivity poster = app.follow(PosterShareActivity.class);
        shown(app, poster.getWindow().getDecorView(), "卒中急救绿色通道建设");
        // The poster asks for a QR code. The stored request shows which link and title the code
        // was made for, namely the audience share link of live-3.
        app.waitUntil(() -> BackendServer.store().first("wxQrcode", q -> true) != null);
        JSONObject qrcode = BackendServer.store().first("wxQrcode", q -> true);
        assertTrue(qrcode.getString("linkUrl"), qrcode.getString("linkUrl").contains("id=live-3&shareCode=liveAudience"));
        assertEquals("卒中急救绿色通道建设", qrcode.getString("title"));

        shown(app, poster.findViewById(R.id.lv_poster_view), "卒中急救绿色通道建设");
        app.click(poster.findViewById(R.id.tv_save_image));
        // Saving toasts and finishes the poster screen straight away.
        assertEquals("保存成功", app.toast());
        assertTrue(poster.isFinishing());
        // the saved picture is the poster, not a blank page
        assertTrue(ColumnShareTest.drawn(BitmapFactory.decodeFile(Gallery.newest().getPath())));
    }

    @Test
    public void theQrCodePageCopiesTheShareLink() {
        SubscribeActivity screen = open("13800000001");
        app.click(screen.findViewById(R.id.bt_share));
        View share = dialog(app, "分享至");
        // the share link arrives while the sheet is open
        settle(app);
        app.click(share.findViewById(R.id.btn_meeting_qrcode));
        MeetingQRCodeActivity page = app.follow(MeetingQRCodeActivity.class);
        app.click(page.findViewById(R.id.tv_copy_link));
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        // String.valueOf turns an empty clipboard into the text "null", so the assertion fails
        // with a message instead of throwing.
        assertTrue(String.valueOf(clipboard.getText()), String.valueOf(clipboard.getText()).contains("/h5/#/share?id=live-3"));
        // The QR code page also stores its own QR code request.
        app.waitUntil(() -> BackendServer.store().first("wxQrcode", q -> true) != null);
    }

    @Test
    public void theHostCopiesThePcLinksFromTheRoom() {
        app.signIn("13800000001");
        Activity main = app.launch();
        LiveInfo live = new LiveInfo();
        live.setId("live-1");
        // With the host signed in, goStartLive opens the room itself; sharing sits under the more
        // menu there.
        JumpLiveHelper.getInstance().goStartLive((AppCompatActivity) main, live);
        LiveActivity room = app.follow(LiveActivity.class);
        app.click(room.findViewById(R.id.btn_more));
        choose(app, "分享");
        View share = dialog(app, "电脑端会议链接");
        // A pause lets the sheet's link arrive before the PC link button is tapped, as in the QR
        // code test.
        settle(app);
        app.click(share.findViewById(R.id.btn_pcmeeting_link));
        choose(app, "复制主持人电脑端开播链接");

        app.waitUntil(() -> "主持人电脑端开播链接已复制至剪贴板".equals(app.toast()));
        ClipboardManager clipboard = (ClipboardManager) room.getSystemService(Context.CLIPBOARD_SERVICE);
        String copied = String.valueOf(clipboard.getText());
        // The copied text holds the meeting-name line together with the host's PC open-live link.
        assertTrue(copied, copied.contains("会议名称：冠心病介入治疗新进展"));
        assertTrue(copied, copied.contains("/pc/#/meeting?id=live-1&shareCode=liveHostOpenLive&sharerId=user-1"));
    }
}

/*
 * Robolectric tests of another user's page, reached by signing in as the doctor account, opening
 * the followed list from the My tab and tapping a name. Each action on the page is checked twice:
 * on screen, by a label, toast or notice, and in the backend store, by the follow, noLook,
 * noLetSee, black, reserve or tipOff record it adds or removes. The helpers read those records,
 * open the settings menu and return the pager's live page. Records put into the store before a
 * page opens decide what that page may show.
 */
package com.talnoLin.my;

import static com.talnoLin.DFDoctor.AppTestSupport.clickText;
import static com.talnoLin.DFDoctor.AppTestSupport.page;
import static com.talnoLin.DFDoctor.AppTestSupport.rowTexts;
import static com.talnoLin.DFDoctor.AppTestSupport.shown;
import static com.talnoLin.DFDoctor.AppTestSupport.textOf;
import static com.talnoLin.my.MyScreens.dialog;
import static com.talnoLin.my.MyScreens.follows;
import static com.talnoLin.my.MyScreens.myTab;
import static com.talnoLin.my.MyScreens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.talnoLin.DFDoctor.AppTestSupport;
import com.talnoLin.chat.view.ChatInterfaceActivity;
import com.talnoLin.my.view.MyHomeFragment;
import com.talnoLin.my.view.function.AttentionActivity;
import com.talnoLin.my.view.function.FansActivity;
import com.talnoLin.my.view.personal_page.OthersPageDoctorActivity;
import com.talnoLin.my.view.personal_page.OthersPageStaffActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/**
 * Another user's page, opened from the people I follow: follow and unfollow, the settings menu
 * (don't look, don't let see, blacklist, report), booking their live, a private message; what the
 * stand-in's permission answer lets me see.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class OthersPageTest {
    @Rule
    public AppTestSupport app = new AppTestSupport();

    /** Signs in as 张明 and opens the page of one of the users he follows. */
    private <T extends Activity> T openFollowed(String name, Class<T> page) {
        // The caller passes the page class the tapped row opens: a doctor's page or an employee's
        // page.
        app.signIn("13800000001");
        MyHomeFragment tab = myTab(app, app.launch());
        app.click(tab.getView().findViewById(R.id.sent));
        AttentionActivity follows = app.follow(AttentionActivity.class);
        clickText(app, follows.findViewById(R.id.fans_lv), name);
        return app.follow(page);
    }

    /**
     * The first record of this kind from userId to targetId, or null when there is none.
     */
    private static JSONObject relation(String kind, String userId, String targetId) {
        return BackendServer.store().first(kind, r -> userId.equals(r.getString("userId")) && targetId.equals(r.getString("targetId")));
    }

    /**
     * Whether user-1 holds a reservation for this live.
     */
    private static boolean booked(String liveId) {
        return BackendServer.store().first("reserve", r -> "user-1".equals(r.getString("userId")) && liveId.equals(r.getString("contentId"))) != null;
    }

    /**
     * The more button opens a dialog, and the item is chosen by its text.
     */
    private void menu(Activity page, String item) {
        app.click(page.findViewById(R.id.more));
        clickText(app, dialog(app), item);
    }

    /**
     * Page 0 of the pager holds the user's lives.
     */
    private View lives(Activity page) {
        return page(page.findViewById(R.id.viewpager), 0).getView();
    }

    @Test
    public void aDoctorIsFollowedHiddenAndMessaged() {
        OthersPageDoctorActivity page = openFollowed("李华", OthersPageDoctorActivity.class);
        app.waitUntil(() -> "李华".equals(textOf(page.findViewById(R.id.doctor_name))));
        assertEquals("已关注", textOf(page.findViewById(R.id.attention)));
        // The fans figure moves with the follow button: 5 while followed, 4 after the next tap
        // unfollows.
        assertEquals("5", textOf(page.findViewById(R.id.fun_number)));

        app.click(page.findViewById(R.id.attention));
        app.waitUntil(() -> "关注".equals(textOf(page.findViewById(R.id.attention))));
        assertEquals("4", textOf(page.findViewById(R.id.fun_number)));
        // The store must lose the follow record as the label changes.
        assertEquals(false, follows("user-1", "user-2"));
        app.click(page.findViewById(R.id.attention));
        app.waitUntil(() -> "已关注".equals(textOf(page.findViewById(R.id.attention))));
        assertEquals(true, follows("user-1", "user-2"));

        menu(page, "不看TA");
        app.waitUntil(() -> "添加成功".equals(app.toast()));
        assertNotNull(relation("noLook", "user-1", "user-2"));
        // Both menu items toast the same text, so the last toast is cleared; otherwise the second
        // wait would pass at once.
        ShadowToast.reset();
        menu(page, "不让TA看");
        app.waitUntil(() -> "添加成功".equals(app.toast()));
        assertNotNull(relation("noLetSee", "user-1", "user-2"));

        // The message button starts the chat screen with the other user's id as its extra.
        app.click(page.findViewById(R.id.private_msg));
        Intent chat = app.started();
        assertEquals(ChatInterfaceActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("user-2", chat.getStringExtra("key_im_info"));
    }

    @Test
    public void theBlacklistClosesTheirContentAndIsLifted() {
        OthersPageDoctorActivity page = openFollowed("李华", OthersPageDoctorActivity.class);
        View lives = lives(page);
        // Lives are awaited first, so the blacklist notice replaces rows that had loaded.
        app.waitUntil(() -> !rowTexts(lives.findViewById(R.id.recyclerview), R.id.title).isEmpty());

        menu(page, "加入黑名单");
        shown(app, lives, "无法操作，你已拉黑对方");
        assertNotNull(relation("black", "user-1", "user-2"));
        // blacklisting drops the follow
        assertEquals("关注", textOf(page.findViewById(R.id.attention)));
        assertEquals(false, follows("user-1", "user-2"));

        menu(page, "移除黑名单");
        // Lifting the blacklist removes the record, and the lives load again.
        app.waitUntil(() -> relation("black", "user-1", "user-2") == null);
        app.waitUntil(() -> !rowTexts(lives.findViewById(R.id.recyclerview), R.id.title).isEmpty());
    }

    @Test
    public void theirPrivacySettingHidesTheirContentAndLists() {
        // The other user hides from user-1 before the page opens, so the page's first load already
        // meets the privacy setting.
        JSONObject hidden = new JSONObject();
        hidden.put("userId", "user-2");
        hidden.put("targetId", "user-1");
        BackendServer.store().put("noLetSee", hidden);
        OthersPageDoctorActivity page = openFollowed("李华", OthersPageDoctorActivity.class);

        shown(app, lives(page), "无法操作,因为对方的隐私设置");
        // The fans list opened from the page is closed by the same setting.
        app.click(page.findViewById(R.id.fun));
        FansActivity fans = app.follow(FansActivity.class);
        shown(app, fans.findViewById(R.id.data_null), "由于对方隐私设置暂不可查看");
    }

    @Test
    public void theirComingLiveIsBookedOrLetGoAndTheyAreReported() {
        OthersPageDoctorActivity page = openFollowed("李华", OthersPageDoctorActivity.class);
        View list = lives(page).findViewById(R.id.recyclerview);
        app.waitUntil(() -> row(list, R.id.title, "卒中急救绿色通道建设") != null);
        View live = row(list, R.id.title, "卒中急救绿色通道建设");
        // The test works from either seeded state: it reads whether the live is booked and expects
        // that label, then after one tap the opposite label and record; if booked, "已预约" turns to
        // "预约" and the reservation is gone.
        boolean booked = booked("live-3");
        assertEquals(booked ? "已预约" : "预约", textOf(live.findViewById(R.id.isOrder)));

        app.click(live.findViewById(R.id.isOrder));
        String now = booked ? "预约" : "已预约";
        // The row is looked up afresh on every poll, so a row view bound again is still found.
        app.waitUntil(() -> now.equals(textOf(row(list, R.id.title, "卒中急救绿色通道建设").findViewById(R.id.isOrder))));
        assertEquals(!booked, booked("live-3"));

        menu(page, "举报");
        // The report is confirmed with the agree button of the lib_corn dialog layout.
        app.click(dialog(app).findViewById(com.example.lib_corn.R.id.btn_agree1));
        app.waitUntil(() -> "已举报".equals(app.toast()));
        // The report names the reported user in pbraId, and carries the reporter and the reported
        // user's role.
        JSONObject report = BackendServer.store().first("tipOff", r -> "user-2".equals(r.getString("pbraId")));
        assertEquals("user-1", report.getString("reporterId"));
        assertEquals("DOCTOR", report.getString("pbraType"));
    }

    @Test
    public void anEmployeesPageShowsTheirFactsAndCertificate() {
        OthersPageStaffActivity page = openFollowed("陈晨", OthersPageStaffActivity.class);
        app.waitUntil(() -> "陈晨".equals(textOf(page.findViewById(R.id.user_name))));
        assertEquals("复旦大学", textOf(page.findViewById(R.id.school)));
        assertEquals("SH20230020", textOf(page.findViewById(R.id.in_year)));
        assertEquals("已关注", textOf(page.findViewById(R.id.attention)));

        app.click(page.findViewById(R.id.papers));
        // The certificate opens in a popup window, not a dialog.
        View certificate = AppTestSupport.popup();
        assertEquals("华康医药有限公司", textOf(certificate.findViewById(R.id.possessor)));

        app.click(page.findViewById(R.id.attention));
        app.waitUntil(() -> "关注".equals(textOf(page.findViewById(R.id.attention))));
        // Unfollowing an employee removes the record as it does for a doctor.
        assertEquals(false, follows("user-1", "user-p20"));
    }

    @Test
    public void aPageWhoseProfileCannotBeHadSaysSoAndItsButtonsStillAnswer() {
        app.signIn("13800000001");
        MyHomeFragment tab = myTab(app, app.launch());
        app.click(tab.getView().findViewById(R.id.sent));
        View list = app.follow(AttentionActivity.class).findViewById(R.id.fans_lv);

        // each account is gone between the list's look-up and its page's own requests
        clickText(app, list, "李华");
        // started() takes the intent before its activity runs, so the user record can be removed
        // first.
        Intent start = app.started();
        BackendServer.store().remove("user", "user-2");
        // The page now asks for a user that no longer exists and must say so by toast.
        OthersPageDoctorActivity doctor = app.open(start);
        app.waitUntil(() -> "用户不存在".equals(app.toast()));
        // Share and back are tapped to show they still answer without a profile.
        app.click(doctor.findViewById(R.id.share));
        app.click(doctor.findViewById(R.id.back));

        // Cleared so that the second wait sees the staff page's own toast.
        ShadowToast.reset();
        clickText(app, list, "陈晨");
        start = app.started();
        BackendServer.store().remove("user", "user-p20");
        OthersPageStaffActivity staff = app.open(start);
        app.waitUntil(() -> "用户不存在".equals(app.toast()));
        app.click(staff.findViewById(R.id.share));
        app.click(staff.findViewById(R.id.papers));
        // Without a profile the certificate button opens no popup.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }
}

/*
 * Opens the details of lives and a meeting as a signed-in host or employee, then checks what the
 * pages show and what the backend store holds after each action. Details are reached through
 * JumpLiveHelper from the launched main screen; the details helper passes a LiveInfo that carries
 * only an id and follows to LiveDetailsActivity. statisticsTab and expensesTab select a tab and
 * let the switch take effect before any page is searched. The evidence the tests rely on is
 * clipboard text, stored records (a changed status, sent mails) and switch backgrounds, identified
 * by the drawable resource they were created from.
 */
package com.talnoLin.live;

import static com.talnoLin.DFDoctor.AppTestSupport.clickText;
import static com.talnoLin.DFDoctor.AppTestSupport.shown;
import static com.talnoLin.live.LiveScreens.choose;
import static com.talnoLin.live.LiveScreens.dialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.talnoLin.DFDoctor.AppTestSupport;
import com.talnoLin.lib_corn.entity.LiveInfo;
import com.talnoLin.lib_corn.view.AppCompatActivity;
import com.talnoLin.lib_corn.view.jump.JumpLiveHelper;
import com.talnoLin.live.details.DetailsSelectActivity;
import com.talnoLin.live.details.InvitaionRankActivity;
import com.talnoLin.live.details.LiveDetailsActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/**
 * The host manages a live in its details: the info tab and its links, cancelling, the statistics
 * with the users behind them and the invitation rank, the data sent by mail.
 */
@RunWith(RobolectricTestRunner.class)
public class ManageLiveTest {
    @Rule
    public AppTestSupport app = new AppTestSupport();

    @Before
    public void allow() {
        LiveScreens.allowCameraMicAndStorage();
    }

    /** The details of a live as the host's publications list (my) opens them. */
    private LiveDetailsActivity details(String liveId) {
        Activity main = app.launch();
        LiveInfo live = new LiveInfo();
        // Only the id is set on the LiveInfo handed to the details screen.
        live.setId(liveId);
        JumpLiveHelper.getInstance().goLiveDetailsActivity((AppCompatActivity) main, live);
        return app.follow(LiveDetailsActivity.class);
    }

    private void statisticsTab(LiveDetailsActivity details) {
        TabLayout tabs = details.findViewById(R.id.tablayout);
        // The statistics tab is always the last one, so it is picked by tab count rather than by a
        // fixed index.
        tabs.getTabAt(tabs.getTabCount() - 1).select();
        // Lets the tab switch take effect before the page is searched.
        app.idle();
    }

    @Test
    public void theHostCopiesTheLinksAndCancelsAnUpcomingLive() {
        app.signIn("13800000001");
        LiveDetailsActivity details = details("live-1");
        View page = details.getWindow().getDecorView();
        shown(app, page, "冠心病介入治疗新进展");
        shown(app, page, "待开播");
        // the info tab shows the times and the guests
        shown(app, page, "2030-06-18 19:30");
        shown(app, page, "2030-06-18 21:00");
        shown(app, page, "杨帆");

        app.click(shown(app, page, "复制电脑端开播链接"));
        ClipboardManager clipboard = (ClipboardManager) details.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy may land after the click returns, hence the wait before the clipboard is read.
        app.waitUntil(() -> clipboard.getText() != null);
        // The PC link carries the live id, the host's open-live share code and user-1 as the
        // sharer.
        assertTrue(clipboard.getText().toString(), clipboard.getText().toString()
                .contains("/pc/#/meeting?id=live-1&shareCode=liveHostOpenLive&sharerId=user-1"));

        // Cancelling goes through a confirm dialog. Afterwards the status text, the stored status
        // Canceled and the hidden cancel button must all agree.
        app.click(details.findViewById(R.id.btn_clean));
        choose(app, "确认");
        shown(app, page, "已取消");
        assertEquals("Canceled", BackendServer.store().get("live", "live-1").getString("status"));
        assertEquals(View.GONE, details.findViewById(R.id.btn_clean).getVisibility());
    }

    @Test
    public void theHostSendsTheDataOfAFinishedLiveByMailAndSeesTheRank() {
        app.signIn("13800000001");
        LiveDetailsActivity details = details("live-6");
        View page = details.getWindow().getDecorView();
        // live-6 has finished, so its statistics tab shows totals.
        statisticsTab(details);
        shown(app, page, "累计观看人次");
        shown(app, page, "320");

        app.click(details.findViewById(R.id.tv_vote_to_email));
        // The mail is stored asynchronously, so the test waits for a record tagged VoteData; the
        // button then reads as a resend.
        app.waitUntil(() -> BackendServer.store().first("mail", m -> "VoteData".equals(m.getString("data"))) != null);
        assertEquals("zhangming@example.com", BackendServer.store().first("mail", m -> true).getString("to"));
        shown(app, page, "重新发送");

        app.click(details.findViewById(R.id.btn_invitation_rank));
        InvitaionRankActivity rank = app.follow(InvitaionRankActivity.class);
        View ranks = rank.getWindow().getDecorView();
        shown(app, ranks, "张明");
        // The rank is read straight from the views: the signed-in user's position, the top entry's
        // invitation count and the second entry's name.
        assertEquals("1", ((android.widget.TextView) rank.findViewById(R.id.tv_rank_list_my_sort)).getText().toString());
        assertEquals("2", ((android.widget.TextView) rank.findViewById(R.id.tv_rank_list_top1_invitation_num)).getText().toString());
        assertEquals("李华", ((android.widget.TextView) rank.findViewById(R.id.tv_rank_list_top2_name)).getText().toString());
    }

    @Test
    public void theSwitchOfAReplayShowsWhetherItIsPublic() {
        app.signIn("13800000001");
        LiveDetailsActivity details = details("live-6");
        View page = details.getWindow().getDecorView();
        shown(app, page, "心衰药物治疗回顾（上）");
        View records = details.findViewById(R.id.recordPerList);
        // The switch is taken from the record row whose title matches, so no other replay's switch
        // is touched.
        View publicSwitch = AppTestSupport.row(records, R.id.tv_title, "心衰药物治疗回顾（上）").findViewById(R.id.img_select);
        // Backgrounds are compared by the resource they were created from. One click swaps the _no
        // drawable for the _off drawable.
        assertEquals(R.mipmap.jcwidget_switch_btn_no, shadowOf(publicSwitch.getBackground()).getCreatedFromResId());

        app.click(publicSwitch);
        assertEquals(R.mipmap.jcwidget_switch_btn_off, shadowOf(publicSwitch.getBackground()).getCreatedFromResId());
    }

    @Test
    public void anEmployeeSeesWhoScannedAndSearchesThem() {
        app.signIn("13900000001");
        // an upcoming live's expenses have no sign-in table yet
        assertNull(AppTestSupport.text(expensesTab(details("live-7")), "发送至邮箱"));
        LiveDetailsActivity details = details("live-10");
        View page = details.getWindow().getDecorView();
        clickText(app, expensesTab(details), "发送至邮箱");
        // Sending the sign-in table stores a mail tagged with its data kind and with the live's
        // id, and the wait matches both.
        app.waitUntil(() -> BackendServer.store().first("mail", m -> "SignInTable".equals(m.getString("data"))
                && "live-10".equals(m.getString("contentId"))) != null);
        statisticsTab(details);
        // counted by the stand-in from who came how
        clickText(app, page, "扫码人数");
        // Tapping the scan count opens the list of those users.
        DetailsSelectActivity who = app.follow(DetailsSelectActivity.class);
        View list = who.getWindow().getDecorView();
        shown(app, list, "张明");
        shown(app, list, "杨帆");
        shown(app, list, "李华");

        app.click(who.findViewById(R.id.btn_more));
        // The filter sheet is found by a label it shows.
        View filter = dialog(app, "科室");
        TextView department = filter.findViewById(R.id.btn_department);
        assertEquals("请选择科室", department.getHint().toString());
        app.click(department);
        // Each choose clicks in the newest showing dialog that has the text. Here the department
        // picker takes two picks and its own 确定.
        choose(app, "心内科");
        choose(app, "肿瘤科");
        choose(app, "确定");
        // The sheet joins the picked departments with 、; the second 确定 then applies the filter.
        shown(app, filter, "心内科、肿瘤科");
        choose(app, "确定");
        // Filtering reloads the list. A row leaving shows the reload is in, and a matching row
        // must remain.
        app.waitUntil(() -> AppTestSupport.text(list, "李华") == null);
        shown(app, list, "张明");

        ((EditText) who.findViewById(R.id.edit_search)).setText("杨");
        app.waitUntil(() -> AppTestSupport.text(list, "张明") == null);
        shown(app, list, "杨帆");
        assertNull(AppTestSupport.text(list, "刘洋"));
    }

    @Test
    public void theGuestAndDepartmentHintsOfAMeetingOpen() {
        app.signIn("13900000001");
        Activity main = app.launch();
        // A meeting's details open from a bare id but land on the same LiveDetailsActivity that
        // lives use.
        JumpLiveHelper.getInstance().goMeetDetailsActivity((AppCompatActivity) main, "meet-1");
        LiveDetailsActivity details = app.follow(LiveDetailsActivity.class);
        app.click(shown(app, details.getWindow().getDecorView(), "会议嘉宾"));
        // The guest hint opens a dialog closed with 我知道了. The department hint's dialog must list
        // the meeting's department.
        choose(app, "我知道了");
        app.click(details.findViewById(R.id.tv_department));
        shown(app, dialog(app, "我知道了"), "心内科");
    }

    /** The 报销信息 page of a live that needs expenses, once shown. */
    private View expensesTab(LiveDetailsActivity details) {
        TabLayout tabs = details.findViewById(R.id.tablayout);
        // The expenses page is the second tab, index 1.
        tabs.getTabAt(1).select();
        app.idle();
        // The page's view comes from the pager's fragment at index 1. Waiting for 是否需要报销 makes
        // sure the page has loaded before callers search it.
        View expenses = AppTestSupport.page(details.findViewById(R.id.viewpager), 1).getView();
        shown(app, expenses, "是否需要报销");
        return expenses;
    }
}

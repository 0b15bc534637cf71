/*
 * Robolectric tests of a representative's tools, each opened for the seeded employee through
 * MyContentScreens.open. The data-centre tests drive a two-step date picker: tapping the time row
 * opens a start picker confirmed with "continue", then an end picker confirmed with "OK". pick()
 * finds the open dialog, collects its wheels with collect() and selects items by index. The mail,
 * sign-in and invitation tests first check the screen and then the backend store's mail
 * collection, which is where a sent mail becomes visible.
 */
package com.talnoLin.my;

import static com.talnoLin.DFDoctor.AppTestSupport.textOf;
import static com.talnoLin.my.MyContentScreens.EMPLOYEE;
import static com.talnoLin.my.MyContentScreens.titles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.contrarywind.view.WheelView;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.talnoLin.DFDoctor.AppTestSupport;
import com.talnoLin.my.view.basic_info.EmailEditActivity;
import com.talnoLin.my.view.function.data.DataCentreActivity;
import com.talnoLin.my.view.function.data.DataCentreInfoActivity;
import com.talnoLin.my.view.my_tool.InvitationCodeActivity;
import com.talnoLin.my.view.my_tool.InvitationPlanActivity;
import com.talnoLin.my.view.my_tool.SignInSheetActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.BackendServer;

/**
 * A representative's tools: the data centre of a period, the invitation code, the sign-in sheets
 * sent by mail and the service page.
 */
@RunWith(RobolectricTestRunner.class)
public class RepresentativeToolsTest {
    @Rule
    public AppTestSupport app = new AppTestSupport();
    /**
     * Declared after app, so its initializer receives the rule's harness rather than null.
     */
    private final MyContentScreens screens = new MyContentScreens(app);

    /** On the date picker on top: chooses the year, month and day, and taps its confirm text. */
    private void pick(int year, int month, int day, String confirm) {
        // The wheels are taken in tree order as year, month and day. Indices count from each
        // wheel's first item: the year wheel starts at 1900, and month and day start at 1, so
        // month 4 day 1 selects indices 3 and 0.
        View picker = MyScreens.dialog(app);
        List<WheelView> wheels = new ArrayList<>();
        collect(picker, wheels);
        wheels.get(0).performItemClick(null, year - 1900, 0);
        wheels.get(1).performItemClick(null, month - 1, 0);
        wheels.get(2).performItemClick(null, day - 1, 0);
        app.click(AppTestSupport.text(picker, confirm));
    }

    /**
     * Walks the view tree depth-first and adds each WheelView in child order, without descending
     * into it.
     */
    private static void collect(View view, List<WheelView> wheels) {
        if (view instanceof WheelView) {
            wheels.add((WheelView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), wheels);
            }
        }
    }

    @Test
    public void theDataCentreCountsAPeriodAndMailsItsLives() {
        DataCentreActivity centre = screens.open(EMPLOYEE, R.id.data_centre, DataCentreActivity.class);
        View screen = centre.getWindow().getDecorView();
        // this month: the live held today, six doctors watched it, two linked their mic
        app.waitUntil(() -> textOf(screen, R.id.cover_num).equals("6"));
        assertEquals(Arrays.asList("1", "6", "2", "6"), Arrays.asList(textOf(screen, R.id.session_num),
                textOf(screen, R.id.cover_num), textOf(screen, R.id.even_wheat_num), textOf(screen, R.id.highest_num)));
        RecyclerView liveTop = centre.findViewById(R.id.live_lv);
        // The live ranking must fill to five rows, and its first row pairs a field with its count.
        app.waitUntil(() -> liveTop.getChildCount() == 5);
        assertEquals(Arrays.asList("心内科领域", "2"), AppTestSupport.texts(liveTop.getChildAt(0)));
        RecyclerView meetTop = centre.findViewById(R.id.meet_lv);
        app.waitUntil(() -> meetTop.getChildCount() > 0);
        assertEquals(Arrays.asList("神经内科领域", "2"), AppTestSupport.texts(meetTop.getChildAt(0)));

        // After a start and end in the same month are confirmed, both labels use the dotted
        // year.month.day form and the query reruns: coverage drops to 5 while sessions stay at 1.
        app.click(centre.findViewById(R.id.time));
        pick(2024, 4, 1, "继续");
        pick(2024, 4, 30, "确定");
        assertEquals("2024.04.01", textOf(screen, R.id.start_time));
        assertEquals("2024.04.30", textOf(screen, R.id.end_time));
        app.waitUntil(() -> textOf(screen, R.id.cover_num).equals("5"));
        assertEquals("1", textOf(screen, R.id.session_num));

        // See-all lists the lives of the chosen period, which holds exactly one title.
        app.click(centre.findViewById(R.id.see_all));
        DataCentreInfoActivity all = app.follow(DataCentreInfoActivity.class);
        assertEquals("现场报道", textOf(all.getWindow().getDecorView(), R.id.title));
        RecyclerView lives = all.findViewById(R.id.lv);
        screens.waitShown(lives, "心血管产品线上推广复盘");
        assertEquals(1, titles(lives).size());

        // The mail carries the range shown on screen rather than the default period, and it goes
        // to the representative's stored email.
        app.click(all.findViewById(R.id.to_email));
        app.waitUntil(() -> "发送成功".equals(app.toast()));
        JSONObject mail = BackendServer.store().first("mail", m -> "LiveReportAnalysis".equals(m.getString("data")));
        assertEquals("wangqiang@example.com", mail.getString("to"));
        assertEquals(Arrays.asList("2024.04.01", "2024.04.30"), Arrays.asList(mail.getString("startDate"), mail.getString("endDate")));
    }

    @Test
    public void anEndBeforeTheStartIsAskedForAgain() {
        DataCentreActivity centre = screens.open(EMPLOYEE, R.id.data_centre, DataCentreActivity.class);
        View screen = centre.getWindow().getDecorView();
        // The current end is kept so the test can prove that a rejected end leaves it unchanged.
        String end = textOf(screen, R.id.end_time);
        app.click(centre.findViewById(R.id.time));
        pick(2024, 4, 10, "继续");
        pick(2024, 4, 1, "确定");
        // An end before the start gives a toast and keeps the new start with the old end. The end
        // picker is still on top, and an end equal to the start is then accepted.
        assertEquals("结束时间要大于等于开始时间", app.toast());
        assertEquals(Arrays.asList("2024.04.10", end), Arrays.asList(textOf(screen, R.id.start_time), textOf(screen, R.id.end_time)));
        pick(2024, 4, 10, "确定");
        assertEquals("2024.04.10", textOf(screen, R.id.end_time));
    }

    @Test
    public void aStartWhoseEndIsCancelledIsTakenBack() {
        DataCentreActivity centre = screens.open(EMPLOYEE, R.id.data_centre, DataCentreActivity.class);
        View screen = centre.getWindow().getDecorView();
        // Cancelling the end picker after a confirmed start restores both labels, so a start only
        // sticks once an end is confirmed.
        List<String> range = Arrays.asList(textOf(screen, R.id.start_time), textOf(screen, R.id.end_time));
        app.click(centre.findViewById(R.id.time));
        pick(2024, 4, 10, "继续");
        app.click(AppTestSupport.text(MyScreens.dialog(app), "取消"));
        assertEquals(range, Arrays.asList(textOf(screen, R.id.start_time), textOf(screen, R.id.end_time)));
    }

    @Test
    public void theInvitationCodeIsTheQrCodeOfTheShareLinkAndIsSaved() throws Exception {
        InvitationCodeActivity code = screens.open(EMPLOYEE, R.id.invitation_code, InvitationCodeActivity.class);
        assertEquals("王强", textOf(code.getWindow().getDecorView(), R.id.user_name));
        // The QR bitmap is read back into pixels and decoded with ZXing. The link must be https
        // and end with the share path that carries the employee invitation code and this user's
        // id.
        Bitmap qr = ((BitmapDrawable) ((ImageView) code.findViewById(R.id.code)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String link = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        assertTrue(link, link.startsWith("https://") && link.endsWith("/mp/watch/#/?shareCode=employeeInvitationCode&sharerId=user-9"));

        app.click(code.findViewById(R.id.save_img));
        // Saving the image is only checked through its success toast.
        assertEquals("保存成功", app.toast());
    }

    @Test
    public void theSignInSheetOfAFinishedLiveGoesToTheRepresentativesMail() {
        SignInSheetActivity sheets = screens.open(EMPLOYEE, R.id.sign_in_sheet, SignInSheetActivity.class);
        RecyclerView list = sheets.findViewById(R.id.lv);
        // Rows load asynchronously, so wait for the live's row before reading its number. The
        // current month's meeting is listed, but one seeded meeting is absent.
        app.waitUntil(() -> MyScreens.row(list, R.id.meet_name, "心血管区域学术直播") != null);
        View row = MyScreens.row(list, R.id.meet_name, "心血管区域学术直播");
        assertEquals("FPL202406011", textOf(row, R.id.meet_num));
        assertNotNull(MyScreens.row(list, R.id.meet_name, "心血管病例研讨会（本月）"));
        assertEquals(null, MyScreens.row(list, R.id.meet_name, "心血管产品学术推广会"));

        // Sending stores a mail tied to the live's content id, addressed to the user's email, with
        // SignInTable as its data.
        app.click(row.findViewById(R.id.send_email));
        app.waitUntil(() -> "已发送，请注意查收".equals(app.toast()));
        JSONObject mail = BackendServer.store().first("mail", m -> "live-311".equals(m.getString("contentId")));
        assertEquals("wangqiang@example.com", mail.getString("to"));
        assertEquals("SignInTable", mail.getString("data"));
    }

    @Test
    public void withoutAnEmailTheSignInSheetAsksForOneFirst() {
        // Blanking the email in the store before the screen opens makes the send tap show a hint
        // dialog instead of mailing.
        BackendServer.store().get("user", "user-9").put("email", "");
        SignInSheetActivity sheets = screens.open(EMPLOYEE, R.id.sign_in_sheet, SignInSheetActivity.class);
        RecyclerView list = sheets.findViewById(R.id.lv);
        app.waitUntil(() -> MyScreens.row(list, R.id.meet_name, "心血管区域学术直播") != null);
        app.click(MyScreens.row(list, R.id.meet_name, "心血管区域学术直播").findViewById(R.id.send_email));

        View hint = screens.dialog();
        assertTrue(AppTestSupport.texts(hint).contains("请先完善邮箱信息"));
        // Confirming the hint leads to the email editor, and the mail collection stays empty.
        app.click(AppTestSupport.text(hint, "确定"));
        app.follow(EmailEditActivity.class);
        assertEquals(null, BackendServer.store().first("mail", m -> true));
    }

    @Test
    public void theServicePageTellsWhatThePlanOffers() {
        InvitationPlanActivity plan = screens.open(EMPLOYEE, R.id.service, InvitationPlanActivity.class);
        List<String> texts = AppTestSupport.texts(plan.getWindow().getDecorView());
        // The service page is checked only by its visible texts, and its common-problem section is
        // gone.
        assertTrue(texts.toString(), texts.contains("邀请计划") && texts.contains("邀请医生加入"));
        assertEquals(View.GONE, plan.findViewById(R.id.common_problem).getVisibility());
    }
}

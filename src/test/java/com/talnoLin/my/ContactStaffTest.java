/*
 * Checks the contact-representatives screen as reached from two places, asserting its title and
 * its three rows in order. The first test follows the My tab's button to ContactStaffActivity and
 * checks one row's product line. It then checks the chat intent that a row's button starts and the
 * representative page that a click on the name opens. The second test reaches the same activity
 * from the message tab's notices: it opens the assistant's chat, finds the refusal message and
 * invokes its first clickable span directly. The @Config qualifiers give a 360 by 1400 dp screen.
 */
package com.talnoLin.my;

import static com.talnoLin.DFDoctor.AppTestSupport.clickText;
import static com.talnoLin.DFDoctor.AppTestSupport.rowTexts;
import static com.talnoLin.DFDoctor.AppTestSupport.shown;
import static com.talnoLin.DFDoctor.AppTestSupport.textOf;
import static com.talnoLin.my.MyScreens.myTab;
import static com.talnoLin.my.MyScreens.row;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.talnoLin.DFDoctor.AppTestSupport;
import com.talnoLin.chat.view.ChatInterfaceActivity;
import com.talnoLin.chat.view.notice.HelperActivity;
import com.talnoLin.my.view.MyHomeFragment;
import com.talnoLin.my.view.function.ContactStaffActivity;
import com.talnoLin.my.view.personal_page.OthersPageStaffActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * The medical representatives a doctor contacts: their own (from the My tab) and those who take
 * yellow-V questions (from the assistant's notice of a refused yellow V); a row opens the
 * representative's page, its button the chat.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class ContactStaffTest {
    @Rule
    public AppTestSupport app = new AppTestSupport();

    @Test
    public void myRepresentativesAreListedVisitedAndMessaged() {
        app.signIn("13800000001");
        MyHomeFragment tab = myTab(app, app.launch());
        app.click(tab.getView().findViewById(R.id.call_medical_representative));
        ContactStaffActivity staff = app.follow(ContactStaffActivity.class);
        View list = staff.findViewById(R.id.staff_lv);
        assertEquals("我的医药代表", textOf(staff.findViewById(R.id.title)));
        // The rows arrive after the activity opens, so the order is asserted only once all three
        // are there.
        app.waitUntil(() -> rowTexts(list, R.id.doctor_name).size() == 3);
        assertEquals(List.of("王强", "陈晨", "林峰"), rowTexts(list, R.id.doctor_name));
        assertEquals("产品：替格瑞洛片", textOf(row(list, R.id.doctor_name, "陈晨").findViewById(R.id.product_info)));

        // The row's button starts the chat activity; app.started returns that intent, whose
        // key_im_info extra must carry the IM id of that row's representative.
        app.click(row(list, R.id.doctor_name, "陈晨").findViewById(R.id.attention));
        Intent chat = app.started();
        assertEquals(ChatInterfaceActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("user-p20", chat.getStringExtra("key_im_info"));

        // A click on the name, not the button, opens the representative's own page.
        clickText(app, list, "陈晨");
        OthersPageStaffActivity page = app.follow(OthersPageStaffActivity.class);
        app.waitUntil(() -> "陈晨".equals(textOf(page.findViewById(R.id.user_name))));
    }

    @Test
    public void aRefusedYellowVLeadsToTheRepresentativesWhoAnswer() {
        app.signIn("13800000001");
        Activity main = app.launch();
        View chatTab = app.tab(main, com.talnoLin.DFDoctor.R.id.message).getView();
        // The chat module has its own R class, so its ids are qualified by package to keep them
        // apart from this module's.
        clickText(app, chatTab.findViewById(com.example.chat.R.id.tablayout), "通知");
        // After the notice tab is chosen, page 1 of the chat view pager holds the notice list.
        View notices = AppTestSupport.page(chatTab.findViewById(com.example.chat.R.id.viewpager), 1).getView().findViewById(com.example.chat.R.id.recyclerview);
        clickText(app, notices, "示例助手");
        HelperActivity helper = app.follow(HelperActivity.class);
        TextView refused = shown(app, helper.findViewById(com.example.chat.R.id.lv), "很抱歉通知您，黄V审批未通过，请联系医药代表查询详情");
        Spanned text = (Spanned) refused.getText();
        // The refusal text carries a clickable span; its first one is invoked with the TextView
        // itself, and that must start the contact screen.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(refused);

        ContactStaffActivity staff = app.follow(ContactStaffActivity.class);
        View list = staff.findViewById(R.id.staff_lv);
        assertEquals("联系医药代表", textOf(staff.findViewById(R.id.title)));
        app.waitUntil(() -> rowTexts(list, R.id.doctor_name).size() == 3);
        // Opened from the notice, the screen shows another title and a different set of
        // representatives than the doctor's own.
        assertEquals(List.of("陈晨", "何静", "马超"), rowTexts(list, R.id.doctor_name));
    }
}

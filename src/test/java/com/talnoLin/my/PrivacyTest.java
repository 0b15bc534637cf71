/*
 * Robolectric tests that drive the privacy screens reached from Settings and check each choice
 * both on screen and in the backend store. privacy() opens Settings for a phone number, taps the
 * privacy row and follows to the privacy activity. list() then taps a row there and follows to the
 * shared user-list activity, so it must be given privacy()'s result. Because the screens load and
 * save asynchronously, each test waits for a label to change before comparing it with the stored
 * level or field, which is looked up by collection and user id.
 */
package com.talnoLin.my;

import static com.talnoLin.DFDoctor.AppTestSupport.clickText;
import static com.talnoLin.DFDoctor.AppTestSupport.textOf;
import static com.talnoLin.my.MyScreens.dialog;
import static com.talnoLin.my.SettingScreens.openSettings;
import static com.talnoLin.my.SettingScreens.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talnoLin.DFDoctor.AppTestSupport;
import com.talnoLin.my.view.SettingHomeActivity;
import com.talnoLin.my.view.privay.PrivacySettingActivity;
import com.talnoLin.my.view.privay.PublicInformationActivity;
import com.talnoLin.my.view.privay.UserListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.BackendServer;

/**
 * Privacy from Settings: who may message me and who sees my lists (four levels each), the
 * not-look, not-let-see and blacklist lists with undo, and what others may see of me.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivacyTest {
    /**
     * The rule gives each test its own app harness. Every click, follow and wait below goes
     * through it.
     */
    @Rule
    public AppTestSupport app = new AppTestSupport();

    /**
     * The tap has to come before follow(), because follow returns the activity that the tap
     * started.
     */
    private PrivacySettingActivity privacy(String phone) {
        SettingHomeActivity settings = openSettings(app, phone);
        app.click(settings.findViewById(R.id.privacy_setting));
        return app.follow(PrivacySettingActivity.class);
    }

    /**
     * The blacklist, not-look and not-let-see rows all open the same UserListActivity, so the
     * tests tell them apart only by the title.
     */
    private UserListActivity list(PrivacySettingActivity privacy, int row) {
        app.click(privacy.findViewById(row));
        return app.follow(UserListActivity.class);
    }

    @Test
    public void aDoctorChangesTheLevelsAndUndoesARemovalFromTheBlacklist() {
        PrivacySettingActivity privacy = privacy("13800200003");
        TextView messages = privacy.findViewById(R.id.private_tx);
        app.waitUntil(() -> "关注我的人".equals(messages.getText().toString()));
        assertEquals("我关注的人", textOf(privacy, R.id.attention_and_fans_tx));

        // Choosing private in the dialog must reach the store as msgLevel 2; public chosen below
        // is stored as listLevel 1.
        app.click(privacy.findViewById(R.id.private_msg));
        clickText(app, dialog(app), "私密");
        app.waitUntil(() -> "私密".equals(messages.getText().toString()));
        assertEquals(2, BackendServer.store().get("privacy", "user-s3").getIntValue("msgLevel"));
        app.click(privacy.findViewById(R.id.attention_and_fans));
        clickText(app, dialog(app), "公开");
        app.waitUntil(() -> "公开".equals(textOf(privacy, R.id.attention_and_fans_tx)));
        assertEquals(1, BackendServer.store().get("privacy", "user-s3").getIntValue("listLevel"));

        // The blacklist's first row must be the seeded target user-s1, because the remove and undo
        // steps below act on child 0.
        UserListActivity blacklist = list(privacy, R.id.blacklist);
        assertEquals("黑名单", textOf(blacklist, R.id.title_name));
        RecyclerView users = blacklist.findViewById(R.id.lv);
        List<String> shown = rows(app, users, 10);
        assertTrue(shown.get(0), shown.get(0).startsWith("钱伟"));
        // Removal deletes the black record for this doctor and target, and undo on the same row
        // recreates it; both are waited on in the store rather than read once.
        clickText(app, users.getChildAt(0), "移除");
        app.waitUntil(() -> BackendServer.store().first("black",
                r -> "user-s3".equals(r.getString("userId")) && "user-s1".equals(r.getString("targetId"))) == null);
        clickText(app, users.getChildAt(0), "撤销");
        app.waitUntil(() -> BackendServer.store().first("black",
                r -> "user-s3".equals(r.getString("userId")) && "user-s1".equals(r.getString("targetId"))) != null);
        // The undo only counts as finished when the row offers remove again, so wait for that
        // button text.
        app.waitUntil(() -> AppTestSupport.text(users.getChildAt(0), "移除") != null);
    }

    @Test
    public void theNotLookAndNotLetSeeListsShowTheirUsers() {
        PrivacySettingActivity privacy = privacy("13800200003");
        UserListActivity notLook = list(privacy, R.id.not_look);
        assertEquals("不看TA", textOf(notLook, R.id.title_name));
        // The not-look list must show its three seeded users in this order.
        List<String> notLooked = rows(app, notLook.findViewById(R.id.lv), 3);
        assertTrue(notLooked.toString(), notLooked.get(0).startsWith("陈晨") && notLooked.get(1).startsWith("孔丽")
                && notLooked.get(2).startsWith("张明"));

        UserListActivity notSee = list(privacy, R.id.not_see);
        assertEquals("不让TA看", textOf(notSee, R.id.title_name));
        List<String> notSeeing = rows(app, notSee.findViewById(R.id.lv), 3);
        assertTrue(notSeeing.toString(), notSeeing.get(0).startsWith("钱伟"));
        // The empty-state view stays gone while the not-let-see list has users.
        assertEquals(View.GONE, notSee.findViewById(R.id.data_null).getVisibility());
    }

    @Test
    public void aDoctorShowsThePlainTitleInsteadOfTheirOwn() {
        // For a doctor the staff row is hidden, and the title row is loaded with the certified
        // title.
        PrivacySettingActivity privacy = privacy("13800200003");
        app.click(privacy.findViewById(R.id.public_information));
        PublicInformationActivity open = app.follow(PublicInformationActivity.class);
        assertEquals(View.GONE, open.findViewById(R.id.staff).getVisibility());
        TextView title = open.findViewById(R.id.post_tx);
        app.waitUntil(() -> "主任医师".equals(title.getText().toString()));
        app.click(open.findViewById(R.id.post));
        clickText(app, dialog(app), "医生");
        // Choosing the plain title changes only the displayed title field; certifiedTitle keeps
        // the certified one.
        app.waitUntil(() -> "医生".equals(title.getText().toString()));
        assertEquals("医生", BackendServer.store().get("user", "user-s3").getString("title"));
        assertEquals("主任医师", BackendServer.store().get("user", "user-s3").getString("certifiedTitle"));
    }

    @Test
    public void anEmployeeHidesAndShowsTheirFields() {
        // An employee sees the opposite layout: the title row is gone, and the staff fields each
        // offer open or hide, starting with the staff number hidden and the major open.
        PrivacySettingActivity privacy = privacy("13900000001");
        app.click(privacy.findViewById(R.id.public_information));
        PublicInformationActivity open = app.follow(PublicInformationActivity.class);
        assertEquals(View.GONE, open.findViewById(R.id.post).getVisibility());
        TextView record = open.findViewById(R.id.staff_number_tx);
        app.waitUntil(() -> "隐藏".equals(record.getText().toString()));
        assertEquals("公开", textOf(open, R.id.major_tx));

        app.click(open.findViewById(R.id.major));
        clickText(app, dialog(app), "隐藏");
        app.waitUntil(() -> "隐藏".equals(textOf(open, R.id.major_tx)));
        // Each row maps to a numbered field of the staffOpen record: the major is field2 and the
        // staff number is field4, stored as the words hide and open.
        assertEquals("hide", BackendServer.store().get("staffOpen", "user-9").getString("field2"));
        app.click(open.findViewById(R.id.staff_number));
        clickText(app, dialog(app), "公开");
        app.waitUntil(() -> "公开".equals(record.getText().toString()));
        assertEquals("open", BackendServer.store().get("staffOpen", "user-9").getString("field4"));
    }
}

/*
 * Robolectric tests that drive the resume screens through AppTestSupport and check both what the
 * screens show and what BackendServer's store holds. Each test starts from openResume, which signs
 * in, walks from the My tab's head picture through the personal page to IntroActivity and waits
 * for its education list to load. Dates are entered with pickMonth, which taps a field and chooses
 * picker rows by position, and stored entries are looked up with education. Every change made on a
 * sub-screen is confirmed, the test waits for that screen to finish, then checks the store before
 * waiting for IntroActivity's lists to catch up.
 */
package com.talnoLin.my;

import static com.talnoLin.DFDoctor.AppTestSupport.clickText;
import static com.talnoLin.DFDoctor.AppTestSupport.rowTexts;
import static com.talnoLin.DFDoctor.AppTestSupport.textOf;
import static com.talnoLin.my.MyScreens.dialog;
import static com.talnoLin.my.MyScreens.myTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.talnoLin.DFDoctor.AppTestSupport;
import com.talnoLin.my.view.MyHomeFragment;
import com.talnoLin.my.view.basic_info.EditInfoActivity;
import com.talnoLin.my.view.basic_info.IntroActivity;
import com.talnoLin.my.view.basic_info.LearnActivity;
import com.talnoLin.my.view.basic_info.SocialHousingActivity;
import com.talnoLin.my.view.basic_info.TeachActivity;
import com.talnoLin.my.view.personal_page.PersonalPageActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

/**
 * My resume, from my page's "read more": a text edited, an education entry added with its dates
 * from the picker, changed and deleted, a social position added; a start after the end refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class ResumeTest {
    @Rule
    public AppTestSupport app = new AppTestSupport();

    private IntroActivity openResume() {
        // The account signed in here is the one stored as user-1, the key that the resume record
        // and the doctorId checks below use.
        app.signIn("13800000001");
        MyHomeFragment tab = myTab(app, app.launch());
        app.click(tab.getView().findViewById(R.id.user_head_img));
        PersonalPageActivity page = app.follow(PersonalPageActivity.class);
        clickText(app, page.findViewById(R.id.read_more), "查看更多");
        IntroActivity intro = app.follow(IntroActivity.class);
        // Returns only once the list shows two school rows, the entries this account starts with,
        // so no test reads or taps the list while it is still empty.
        app.waitUntil(() -> rowTexts(intro.findViewById(R.id.teach_lv), R.id.school).size() == 2);
        return intro;
    }

    /** On the year and month picker: picks a year and a month and confirms. */
    private void pickMonth(Activity form, int viewId, int year, int month) {
        // Rows are chosen by position: the year list is taken to start at 1920 and months at row
        // 0, so 2005 and 9 become positions 85 and 8. The picker is then confirmed; whether the
        // field takes the date depends on the screen's start-before-end check.
        app.click(form.findViewById(viewId));
        View picker = dialog(app);
        ((ListView) picker.findViewById(R.id.options1)).performItemClick(null, year - 1920, year - 1920);
        ((ListView) picker.findViewById(R.id.options2)).performItemClick(null, month - 1, month - 1);
        app.click(picker.findViewById(R.id.confirm));
    }

    private static JSONObject education(String college) {
        // Returns the first record of the store's education collection with this college, or null
        // when there is none, which the deletion check relies on.
        return BackendServer.store().first("education", e -> college.equals(e.getString("college")));
    }

    @Test
    public void myResumeIsEditedAndItsEntriesAddedChangedAndDeleted() {
        IntroActivity intro = openResume();
        // The resume text is seeded, so only its start is checked before it is replaced.
        assertTrue(textOf(intro.findViewById(R.id.resume_tx)).startsWith("北京协和医院心内科主任医师"));

        app.click(intro.findViewById(R.id.resume));
        EditInfoActivity edit = app.follow(EditInfoActivity.class);
        assertEquals("个人简历", textOf(edit.findViewById(R.id.title_name)));
        ((EditText) edit.findViewById(R.id.et)).setText("心内科主任医师，专注冠脉介入。");
        app.click(edit.findViewById(R.id.confirm));
        // Saving waits for the server: the edit screen finishes only after the answer, and only
        // then are the toast and store checked.
        app.waitUntil(edit::isFinishing);
        assertEquals("修改成功", app.toast());
        assertEquals("心内科主任医师，专注冠脉介入。", BackendServer.store().get("resume", "user-1").getString("personalProfile"));
        // IntroActivity refreshes its text after the edit screen closes; the wait covers that
        // reload.
        app.waitUntil(() -> "心内科主任医师，专注冠脉介入。".equals(textOf(intro.findViewById(R.id.resume_tx))));

        app.click(intro.findViewById(R.id.teach));
        TeachActivity add = app.follow(TeachActivity.class);
        ((EditText) add.findViewById(R.id.school)).setText("清华大学医学院");
        ((EditText) add.findViewById(R.id.major)).setText("心血管内科");
        app.click(add.findViewById(R.id.education));
        clickText(app, dialog(app), "硕士");
        pickMonth(add, R.id.start_time, 2005, 9);
        pickMonth(add, R.id.end_time, 2008, 7);
        // The month is not padded: September shows as "2005-9", and the same year-month form
        // reaches the server, as the endDate "2008-7" shows.
        assertEquals("2005-9", textOf(add.findViewById(R.id.start_time)));
        app.click(add.findViewById(R.id.confirm));
        app.waitUntil(add::isFinishing);
        JSONObject added = education("清华大学医学院");
        assertEquals("硕士", added.getString("education"));
        assertEquals("2008-7", added.getString("endDate"));
        // The new entry is tied to the signed-in doctor without the form asking for it.
        assertEquals("user-1", added.getString("doctorId"));

        View list = intro.findViewById(R.id.teach_lv);
        app.waitUntil(() -> rowTexts(list, R.id.school).contains("清华大学医学院"));
        // Tapping an existing row opens the same TeachActivity in change mode, where the cancel
        // button reads 删除.
        clickText(app, list, "清华大学医学院");
        TeachActivity change = app.follow(TeachActivity.class);
        assertEquals("删除", textOf(change.findViewById(R.id.cancel)));
        ((EditText) change.findViewById(R.id.major)).setText("内科学");
        app.click(change.findViewById(R.id.confirm));
        app.waitUntil(change::isFinishing);
        assertEquals("内科学", education("清华大学医学院").getString("major"));

        // The row shows the major under its department view, so the list has refreshed once the
        // new major appears there.
        app.waitUntil(() -> rowTexts(list, R.id.department).contains("内科学"));
        clickText(app, list, "清华大学医学院");
        TeachActivity delete = app.follow(TeachActivity.class);
        // Deleting asks for confirmation in a dialog; only its confirm removes the entry from the
        // store and, after a reload, from the list.
        app.click(delete.findViewById(R.id.cancel));
        app.click(dialog(app).findViewById(R.id.confirm));
        app.waitUntil(delete::isFinishing);
        assertNull(education("清华大学医学院"));
        app.waitUntil(() -> !rowTexts(list, R.id.school).contains("清华大学医学院"));

        app.click(intro.findViewById(R.id.office));
        SocialHousingActivity social = app.follow(SocialHousingActivity.class);
        ((EditText) social.findViewById(R.id.school)).setText("中国医师协会");
        ((EditText) social.findViewById(R.id.major)).setText("委员");
        app.click(social.findViewById(R.id.confirm));
        app.waitUntil(social::isFinishing);
        // The social position's first field is stored as organization, and the entry is tied to
        // user-1.
        assertNotNull(BackendServer.store().first("socialService", s -> "中国医师协会".equals(s.getString("organization"))
                && "user-1".equals(s.getString("doctorId"))));
        // Social positions show in their own list, office_lv, under its orgamization view.
        app.waitUntil(() -> rowTexts(intro.findViewById(R.id.office_lv), R.id.orgamization).contains("中国医师协会"));
    }

    @Test
    public void aStartAfterTheEndIsRefused() {
        IntroActivity intro = openResume();
        app.click(intro.findViewById(R.id.teach));
        TeachActivity add = app.follow(TeachActivity.class);

        // End first, then a start in the same year two months later: 2008-9 comes after 2008-7, so
        // the start is refused with a toast.
        pickMonth(add, R.id.end_time, 2008, 7);
        pickMonth(add, R.id.start_time, 2008, 9);

        assertEquals("开始时间不可大于结束时间", app.toast());
        // The refused start is not written to its field; the accepted end stays.
        assertEquals("", textOf(add.findViewById(R.id.start_time)));
        assertEquals("2008-7", textOf(add.findViewById(R.id.end_time)));
    }

    @Test
    public void aRefusedDateIsForgottenWhenTheOtherDateIsPickedAgain() {
        IntroActivity intro = openResume();
        app.click(intro.findViewById(R.id.teach));
        TeachActivity teach = app.follow(TeachActivity.class);
        pickMonth(teach, R.id.end_time, 2008, 7);
        // 2012-1 comes after the end 2008-7, so this start is refused.
        pickMonth(teach, R.id.start_time, 2012, 1);
        assertEquals("开始时间不可大于结束时间", app.toast());
        // the refused picker stays open; the back key closes it
        ShadowDialog.getLatestDialog().onBackPressed();
        // Had the refused 2012-1 been kept, this end of 2010-6 would clash with it; instead the
        // end is accepted and the start stays empty.
        pickMonth(teach, R.id.end_time, 2010, 6);
        assertEquals("2010-6", textOf(teach.findViewById(R.id.end_time)));
        assertEquals("", textOf(teach.findViewById(R.id.start_time)));

        // Leaves the unsaved education form and repeats the check the other way round on the
        // learning form.
        app.click(teach.findViewById(R.id.back));
        app.click(intro.findViewById(R.id.learn));
        LearnActivity learn = app.follow(LearnActivity.class);
        pickMonth(learn, R.id.start_time, 2010, 3);
        // Here the end is the refused date: 2009-1 comes before the start 2010-3.
        pickMonth(learn, R.id.end_time, 2009, 1);
        assertEquals("开始时间不可大于结束时间", app.toast());
        ShadowDialog.getLatestDialog().onBackPressed();
        // 2011-1 is accepted although it comes after the refused end 2009-1, which shows that end
        // was not kept.
        pickMonth(learn, R.id.start_time, 2011, 1);
        assertEquals("2011-1", textOf(learn.findViewById(R.id.start_time)));
        assertEquals("", textOf(learn.findViewById(R.id.end_time)));
    }

    @Test
    public void theCounterOfAResumeTextLeavesOutTheSpacesTaken() {
        IntroActivity intro = openResume();
        app.click(intro.findViewById(R.id.resume));
        EditInfoActivity edit = app.follow(EditInfoActivity.class);
        ((EditText) edit.findViewById(R.id.et)).setText("冠脉 介入");
        // The space is dropped as the text is set, so "冠脉 介入" becomes "冠脉介入" and the counter shows
        // 4, the characters that remain.
        assertEquals("冠脉介入", textOf(edit.findViewById(R.id.et)));
        assertEquals("4", textOf(edit.findViewById(R.id.text_number)));
    }
}

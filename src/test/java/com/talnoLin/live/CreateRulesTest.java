/*
 * Drives the live and meeting creation screens of the running app and checks the results in the
 * backend store. Each test signs in a user and reaches a creation screen through the entry points
 * the app itself uses, then taps publish or draft. publishAsks pauses before every publish tap so
 * the tap is not dropped as a repeat, then compares the toast that follows. The first test counts
 * the stored lives before and after the refused attempts. The third test edits the stored publish
 * authority before anyone signs in.
 */
package com.talnoLin.live;

import static com.talnoLin.DFDoctor.AppTestSupport.clickText;
import static com.talnoLin.live.LiveScreens.choose;
import static com.talnoLin.live.LiveScreens.dialog;
import static com.talnoLin.live.LiveScreens.settle;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.talnoLin.DFDoctor.AppTestSupport;
import com.talnoLin.lib_corn.view.AppCompatActivity;
import com.talnoLin.lib_corn.view.jump.JumpLiveHelper;
import com.talnoLin.live.create.CreateLiveActivity;
import com.talnoLin.live.create.CreateMeetActivity;
import com.talnoLin.live.create.SelectLiveTypeActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/**
 * The rules creating rests on: the required fields, asked for one by one before anything is
 * saved; a draft needs less than a publication; the publish authority decides who may create.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateRulesTest {
    @Rule
    public AppTestSupport app = new AppTestSupport();

    @Before
    public void allow() {
        LiveScreens.allowCameraMicAndStorage();
    }

    /**
     * Settles first because a publish tap within 500 ms of the previous one would be ignored. It
     * then asserts that the toast after the tap is exactly message, which is how each missing
     * field is reported.
     */
    private void publishAsks(Activity screen, String message) {
        settle(app);
        app.click(screen.findViewById(R.id.btn_publish));
        assertEquals(message, app.toast());
    }

    @Test
    public void aLiveIsPublishedOnlyOnceItsRequiredFieldsAreFilled() {
        app.signIn("13800000001");
        // The count is taken before anything is tried, so the check after the four refused
        // publishes can show that none of them saved a live.
        int lives = BackendServer.store().all("live").size();
        CreateLiveActivity screen = CreateLiveTest.create(app, CreateLiveActivity.class);

        // Each publish names only the first missing field: title, then topic, then start time,
        // then channel. Filling one field moves the prompt on to the next.
        publishAsks(screen, "请填写直播间标题");
        LiveScreens.type(screen.findViewById(R.id.tv_title), "心电图判读入门（第三讲）");
        publishAsks(screen, "请完善话题");
        app.click(screen.findViewById(R.id.btn_topic));
        choose(app, "#心衰药物治疗");
        publishAsks(screen, "您还没有选择直播时间，无法发布直播");
        app.click(screen.findViewById(R.id.tv_start_date));
        CreateLiveTest.pickStartDay(app, 1);
        publishAsks(screen, "您还没有选择频道");
        // The count is unchanged, so a publish refused for any missing field writes nothing.
        assertEquals(lives, BackendServer.store().all("live").size());

        app.click(screen.findViewById(R.id.btn_channel_type));
        choose(app, "指南解读");
        // Waits past the repeat window before the final publish, which is expected to succeed and
        // close the screen.
        settle(app);
        app.click(screen.findViewById(R.id.btn_publish));
        // The store is read only once the screen is finishing, because the publish completes
        // asynchronously.
        app.waitUntil(screen::isFinishing);
        // The live is found by its title because the test never learns the new record's id.
        JSONObject live = BackendServer.store().first("live", l -> "心电图判读入门（第三讲）".equals(l.getString("reportName")));
        assertEquals("Publish", live.getString("status"));
    }

    @Test
    public void aMeetingDraftNeedsLessThanItsPublication() {
        app.signIn("13900000001");
        SelectLiveTypeActivity type = CreateLiveTest.create(app, SelectLiveTypeActivity.class);
        app.click(type.findViewById(R.id.type_meet));
        app.click(type.findViewById(R.id.btn_next));
        // follow opens the screen the type chooser started and fails unless it is a
        // CreateMeetActivity.
        CreateMeetActivity screen = app.follow(CreateMeetActivity.class);
        app.click(screen.findViewById(R.id.btn_meet_plan));
        choose(app, "基层高血压管理培训");
        app.click(screen.findViewById(R.id.btn_areas_expertise));
        View departments = dialog(app, "心内科领域");
        // The expertise dialog is found by a text it shows, the department is ticked by its text,
        // and the dialog's own OK button confirms.
        clickText(app, departments, "心内科领域");
        app.click(departments.findViewById(R.id.btn_ok));

        // a publication needs the guests, form, audience, KV and poster a draft can do without
        publishAsks(screen, "请完善嘉宾");
        // The draft is accepted with only a plan and an expertise area set, right after publish
        // was refused for lack of guests.
        app.click(screen.findViewById(R.id.btn_draft));
        app.waitUntil(screen::isFinishing);
        // The draft is looked up by the chosen plan's number, and its meetName must carry the
        // plan's name.
        JSONObject meet = BackendServer.store().first("meet", m -> "FPL202406007".equals(m.getString("meetPlanNo")));
        assertEquals("Draft", meet.getString("status"));
        assertEquals("基层高血压管理培训", meet.getString("meetName"));
    }

    @Test
    public void thePublishAuthorityDecidesWhoMayCreate() {
        JSONObject auth = BackendServer.store().get("publishAuth", "publishAuth-1");
        // All three flags are cleared before any sign-in, so both the doctor and the employee
        // below are refused.
        auth.put("doctorLrUnExpense", false);
        auth.put("employeeAsExpense", false);
        auth.put("employeeLrExpense", false);

        app.signIn("13800000001");
        Activity main = app.launch();
        // Creation is entered through JumpLiveHelper from the main screen; a refusal appears only
        // as a toast.
        JumpLiveHelper.getInstance().goLiveCreateActivity((AppCompatActivity) main);
        app.waitUntil(() -> app.toast() != null);
        assertEquals("医生没有发布非报销型现场直播的权限", app.toast());

        app.signIn("13900000001");
        JumpLiveHelper.getInstance().goLiveCreateActivity((AppCompatActivity) main);
        // The same main screen is reused after switching user. The wait matches the employee's
        // exact message rather than any toast, because the doctor's toast may still be showing.
        app.waitUntil(() -> "员工不支持创建现场直播和学术会议".equals(app.toast()));
    }
}

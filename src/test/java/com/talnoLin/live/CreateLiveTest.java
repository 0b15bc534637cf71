package com.talnoLin.live;

import static com.talnoLin.DFDoctor.AppTestSupport.clickText;
import static com.talnoLin.DFDoctor.AppTestSupport.shown;
import static com.talnoLin.live.LiveScreens.choose;
import static com.talnoLin.live.LiveScreens.dialog;
import static com.talnoLin.live.LiveScreens.returnResult;
import static com.talnoLin.live.LiveScreens.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.contrarywind.view.WheelView;
import com.google.android.material.tabs.TabLayout;
import com.talnoLin.DFDoctor.AppTestSupport;
import com.talnoLin.lib_corn.entity.LiveInfo;
import com.talnoLin.lib_corn.view.AppCompatActivity;
import com.talnoLin.lib_corn.view.jump.JumpLiveHelper;
import com.talnoLin.live.create.CreateLiveActivity;
import com.talnoLin.live.create.GuestSelectActivity;
import com.talnoLin.live.create.LiveTypeEditActivity;
import com.talnoLin.live.create.SelectLiveTypeActivity;
import com.talnoLin.live.details.LiveDetailsActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.BackendServer;

/**
 * Creating a live from the app's start: a doctor (publish authority, yellow V) fills the form and
 * saves a draft; an employee goes through the live type and a meeting plan and publishes; a
 * draft is edited and published.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateLiveTest {
    @Rule
    public AppTestSupport app = new AppTestSupport();

    @Before
    public void allow() {
        LiveScreens.allowCameraMicAndStorage();
    }

    /** The create action of the main screen (home's publish button makes the same jump). */
    static <T extends Activity> T create(AppTestSupport app, Class<T> first) {
        Activity main = app.launch();
        JumpLiveHelper.getInstance().goLiveCreateActivity((AppCompatActivity) main);
        return app.follow(first);
    }

    /** Picks the day this many days after today in the start-time wheel and confirms. */
    static void pickStartDay(AppTestSupport app, int daysAfterToday) {
        View picker = dialog(app, "现在开始");
        WheelView days = picker.findViewById(R.id.options1);
        days.performItemClick(null, 1 + daysAfterToday, 1 + daysAfterToday);
        app.click(picker.findViewById(R.id.btn_ok));
    }

    private static List<JSONObject> lives(String hostId) {
        return BackendServer.store().find("live", l -> hostId.equals(l.getString("hostId")));
    }

    @Test
    public void aDoctorFillsTheFormAndSavesADraft() {
        app.signIn("13800000001");
        int before = lives("user-1").size();
        CreateLiveActivity screen = create(app, CreateLiveActivity.class);

        // a doctor's live is in the doctor's own department, without credits
        assertEquals(View.GONE, screen.findViewById(R.id.btn_areas_expertise).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.llyt_credit).getVisibility());
        LiveScreens.type(screen.findViewById(R.id.tv_title), "房颤抗凝治疗病例分享");
        app.click(screen.findViewById(R.id.btn_channel_type));
        choose(app, "临床病例");
        // the topics of that department come from the stand-in
        app.click(screen.findViewById(R.id.btn_topic));
        // into custom mode and back (its close button) to the list
        View topics = dialog(app, "自定义话题");
        clickText(app, topics, "自定义话题");
        app.click(topics.findViewById(R.id.close));
        choose(app, "#高血压规范管理");
        app.click(screen.findViewById(R.id.tv_start_date));
        pickStartDay(app, 2);
        app.click(screen.findViewById(R.id.btn_add_guest));
        GuestSelectActivity guests = LiveScreens.follow(app, GuestSelectActivity.class);
        clickText(app, guests.getWindow().getDecorView(), "李华");
        app.click(guests.findViewById(R.id.btn_ok));
        returnResult(app, screen, guests);
        shown(app, screen.getWindow().getDecorView(), "嘉宾（1）");

        app.click(screen.findViewById(R.id.btn_draft));
        app.waitUntil(screen::isFinishing);

        List<JSONObject> lives = lives("user-1");
        assertEquals(before + 1, lives.size());
        JSONObject draft = lives.get(lives.size() - 1);
        assertEquals("Draft", draft.getString("status"));
        assertEquals("房颤抗凝治疗病例分享", draft.getString("reportName"));
        assertEquals("channel-2", draft.getString("channelId"));
        assertEquals("心内科", draft.getString("deptNames"));
        assertEquals("高血压规范管理", draft.getString("topicNames"));
        assertEquals("user-2", draft.getJSONArray("guestList").getJSONObject(0).getString("id"));
        // the recommended cover the stand-in offered
        assertEquals("cover-key-1", draft.getString("reportCover"));
        assertEquals("草稿保存成功", app.toast());
    }

    @Test
    public void anEmployeePicksALiveTypeAndAMeetingPlanAndPublishes() {
        app.signIn("13900000001");
        SelectLiveTypeActivity type = create(app, SelectLiveTypeActivity.class);
        app.click(type.findViewById(R.id.type_live));
        app.click(type.findViewById(R.id.btn_next));
        LiveTypeEditActivity edit = app.follow(LiveTypeEditActivity.class);
        app.click(edit.findViewById(R.id.btn_expense_ccount));
        choose(app, "是");
        choose(app, "冠心病诊疗进展研讨");
        app.click(edit.findViewById(R.id.btn_next));
        CreateLiveActivity screen = app.follow(CreateLiveActivity.class);

        // the plan gave the name and the times; an employee picks the departments and may give
        // credits; an expense live needs guests (lecturers)
        assertEquals("冠心病诊疗进展研讨", ((EditText) screen.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.llyt_credit).getVisibility());
        app.click(screen.findViewById(R.id.btn_channel_type));
        choose(app, "学术前沿");
        app.click(screen.findViewById(R.id.btn_areas_expertise));
        View departments = dialog(app, "心内科领域");
        clickText(app, departments, "心内科领域");
        app.click(departments.findViewById(R.id.btn_ok));
        // the topics of the departments chosen
        settle(app);
        app.click(screen.findViewById(R.id.btn_topic));
        choose(app, "#冠心病介入新进展");
        app.click(screen.findViewById(R.id.btn_add_guest));
        GuestSelectActivity guests = LiveScreens.follow(app, GuestSelectActivity.class);
        clickText(app, guests.getWindow().getDecorView(), "赵敏");
        app.click(guests.findViewById(R.id.btn_ok));
        returnResult(app, screen, guests);

        app.click(screen.findViewById(R.id.btn_publish));
        LiveDetailsActivity details = app.follow(LiveDetailsActivity.class);

        JSONObject live = BackendServer.store().first("live", l -> "FPL202406006".equals(l.getString("planNo")));
        assertEquals("Publish", live.getString("status"));
        assertEquals("user-9", live.getString("hostId"));
        assertTrue(live.getBooleanValue("isNeedExpense"));
        assertEquals("2030-08-12 09:00:00", live.getString("reportPlanStartTime"));
        assertEquals("赵敏", live.getJSONArray("guestList").getJSONObject(0).getString("name"));
        // an expense live's details have the expenses tab
        shown(app, details.getWindow().getDecorView(), "待开播");
        assertEquals(3, ((TabLayout) details.findViewById(R.id.tablayout)).getTabCount());
    }

    @Test
    public void aDraftIsEditedAndPublished() {
        app.signIn("13800000001");
        Activity main = app.launch();
        LiveInfo draft = new LiveInfo();
        draft.setId("live-2");
        // the drafts list (my) and the details' edit button open the editor this way
        JumpLiveHelper.getInstance().goLiveEditActivity((AppCompatActivity) main, draft);
        CreateLiveActivity screen = app.follow(CreateLiveActivity.class);
        assertEquals("高血压规范管理病例分享", ((EditText) screen.findViewById(R.id.tv_title)).getText().toString());
        shown(app, screen.getWindow().getDecorView(), "发布预告");

        LiveScreens.type(screen.findViewById(R.id.tv_title), "高血压规范管理病例分享（第二期）");
        app.click(screen.findViewById(R.id.btn_publish));
        LiveDetailsActivity details = app.follow(LiveDetailsActivity.class);

        JSONObject live = BackendServer.store().get("live", "live-2");
        assertEquals("Publish", live.getString("status"));
        assertEquals("高血压规范管理病例分享（第二期）", live.getString("reportName"));
        // the doctor's own department, once and as named
        assertEquals("心内科", live.getString("deptNames"));
        shown(app, details.getWindow().getDecorView(), "高血压规范管理病例分享（第二期）");
    }
}

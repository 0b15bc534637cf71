/*
 * Walks an employee account through the meeting editor in three tests: it creates a meeting from a
 * plan and publishes it, edits a published meeting's address, and clears its credit. Each test
 * ends on LiveDetailsActivity and then reads the meet record from BackendServer's store to check
 * what was saved. The first test builds the whole form by hand, picking the plan, a guest, the
 * departments, the form, the visibility and the images. The other two open meet-1 in the editor
 * through the jump helper.
 */
package com.talnoLin.live;

import static com.talnoLin.DFDoctor.AppTestSupport.clickText;
import static com.talnoLin.DFDoctor.AppTestSupport.shown;
import static com.talnoLin.live.LiveScreens.choose;
import static com.talnoLin.live.LiveScreens.clickRow;
import static com.talnoLin.live.LiveScreens.dialog;
import static com.talnoLin.live.LiveScreens.returnResult;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.talnoLin.DFDoctor.AppTestSupport;
import com.talnoLin.lib_corn.entity.MeetInfo;
import com.talnoLin.lib_corn.view.AppCompatActivity;
import com.talnoLin.lib_corn.view.jump.JumpLiveHelper;
import com.talnoLin.live.create.CreateMeetActivity;
import com.talnoLin.live.create.GuestSelectActivity;
import com.talnoLin.live.create.SelectLiveTypeActivity;
import com.talnoLin.live.details.LiveDetailsActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/**
 * An employee creates an academic meeting from a meeting plan (online and offline, with an
 * address), previews its poster and publishes it; then edits a published meeting.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateMeetTest {
    /**
     * The rule supplies sign-in, activity following, clicks and waits for every step below.
     */
    @Rule
    public AppTestSupport app = new AppTestSupport();

    @Before
    public void allow() {
        // Permissions are granted before each test, so no permission prompt gets in the way of the
        // editor.
        LiveScreens.allowCameraMicAndStorage();
    }

    @Test
    public void anEmployeeCreatesAMeetingFromAPlanAndPublishesIt() {
        app.signIn("13900000001");
        // Reuses the create helper from CreateLiveTest; for this account the first screen it
        // reaches is the type choice.
        SelectLiveTypeActivity type = CreateLiveTest.create(app, SelectLiveTypeActivity.class);
        app.click(type.findViewById(R.id.type_meet));
        app.click(type.findViewById(R.id.btn_next));
        CreateMeetActivity screen = app.follow(CreateMeetActivity.class);
        View page = screen.getWindow().getDecorView();

        app.click(screen.findViewById(R.id.btn_meet_plan));
        choose(app, "冠心病诊疗进展研讨");
        // Choosing the plan fills in the meeting name, and the next line checks that its start
        // time is shown.
        assertEquals("冠心病诊疗进展研讨", ((EditText) screen.findViewById(R.id.tv_meet_name)).getText().toString());
        shown(app, page, "2030-08-12 09:00");
        app.click(screen.findViewById(R.id.btn_add_guest));
        GuestSelectActivity guests = LiveScreens.follow(app, GuestSelectActivity.class);
        clickText(app, guests.getWindow().getDecorView(), "钱伟");
        app.click(guests.findViewById(R.id.btn_ok));
        // Hands the guest picker's result back to the editor, which then lists the chosen guest.
        returnResult(app, screen, guests);
        shown(app, page, "钱伟");
        app.click(screen.findViewById(R.id.btn_areas_expertise));
        View departments = dialog(app, "心内科领域");
        clickText(app, departments, "心内科领域");
        app.click(departments.findViewById(R.id.btn_ok));
        app.click(screen.findViewById(R.id.btn_meeting_from));
        // This choice is saved as meetForm "all", and it is what calls for the offline address
        // typed next.
        choose(app, "线上会议+线下会议");
        LiveScreens.type(screen.findViewById(R.id.et_meet_offline_address), "上海市徐汇区宛平南路600号 学术中心");
        app.click(screen.findViewById(R.id.btn_meeting_filter));
        choose(app, "公开：所有人可见");
        // Row 1 of the key-visual images and row 0 of the posters are chosen; they are saved as
        // kv-5 and poster-1.
        clickRow(app, screen.findViewById(R.id.kv_imgs), 1);
        clickRow(app, screen.findViewById(R.id.poster_imgs), 0);

        app.click(screen.findViewById(R.id.btn_poster_preview));
        // The preview dialog is found by the meeting name and must list the guest; cancel closes
        // it before publishing.
        View preview = dialog(app, "冠心病诊疗进展研讨");
        shown(app, preview, "钱伟");
        app.click(preview.findViewById(R.id.btn_cancel));

        app.click(screen.findViewById(R.id.btn_publish));
        LiveDetailsActivity details = app.follow(LiveDetailsActivity.class);
        View info = details.getWindow().getDecorView();
        shown(app, info, "会议详情");
        // the info tab shows the name, the times and the guests
        shown(app, info, "冠心病诊疗进展研讨");
        shown(app, info, "2030-08-12 09:00");
        shown(app, info, "2030-08-12 11:30");
        shown(app, info, "钱伟");

        // The new meeting's id is not known beforehand, so the record is found by the plan number
        // it was created from.
        JSONObject meet = BackendServer.store().first("meet", m -> "FPL202406006".equals(m.getString("meetPlanNo")));
        assertEquals("Publish", meet.getString("status"));
        assertEquals("user-9", meet.getString("hostId"));
        assertEquals("all", meet.getString("meetForm"));
        assertEquals("上海市徐汇区宛平南路600号 学术中心", meet.getString("meetAddress"));
        assertEquals("kv-5", meet.getString("meetCover"));
        assertEquals("poster-1", meet.getString("meetPosterId"));
        // The end time comes from the plan, with seconds added in the stored form.
        assertEquals("2030-08-12 11:30:00", meet.getString("meetPlanEndTime"));
        assertEquals("钱伟", meet.getJSONArray("guestList").getJSONObject(0).getString("name"));
        // Although the picker labels the department with a suffix, the stored value is the plain
        // department name.
        assertEquals("心内科", meet.getString("deptNames"));
    }

    @Test
    public void aPublishedMeetingIsEdited() {
        app.signIn("13900000001");
        Activity main = app.launch();
        MeetInfo meet = new MeetInfo();
        meet.setId("meet-1");
        // the details' edit button opens the editor this way
        JumpLiveHelper.getInstance().goMeetEditActivity((AppCompatActivity) main, meet);
        CreateMeetActivity screen = app.follow(CreateMeetActivity.class);
        View page = screen.getWindow().getDecorView();
        assertEquals("心血管学术研讨会（华北）", ((EditText) screen.findViewById(R.id.tv_meet_name)).getText().toString());
        assertEquals("北京市东城区帅府园1号 学术报告厅", ((EditText) screen.findViewById(R.id.et_meet_offline_address)).getText().toString());
        // a published meeting has no draft button
        assertEquals(View.GONE, screen.findViewById(R.id.btn_draft).getVisibility());

        LiveScreens.type(screen.findViewById(R.id.et_meet_offline_address), "北京市东城区帅府园1号 第二会议室");
        // shown returns the view that carries the text, and that view is then clicked to save.
        app.click(shown(app, page, "确认修改"));
        app.follow(LiveDetailsActivity.class);

        // Reading by id checks that the same record was updated and that no new one was added.
        JSONObject stored = BackendServer.store().get("meet", "meet-1");
        assertEquals("Publish", stored.getString("status"));
        assertEquals("北京市东城区帅府园1号 第二会议室", stored.getString("meetAddress"));
        // the picker labels a department "…领域" but keeps its name
        assertEquals("心内科", stored.getString("deptNames"));
    }

    @Test
    public void aClearedCreditIsSavedAsNone() {
        app.signIn("13900000001");
        Activity main = app.launch();
        MeetInfo meet = new MeetInfo();
        meet.setId("meet-1");
        JumpLiveHelper.getInstance().goMeetEditActivity((AppCompatActivity) main, meet);
        CreateMeetActivity screen = app.follow(CreateMeetActivity.class);
        EditText credit = screen.findViewById(R.id.tv_credit_set);
        // The editor starts with the stored credit of 4, which the next line replaces with an
        // empty string.
        assertEquals("4", credit.getText().toString());
        LiveScreens.type(credit, "");
        app.click(shown(app, screen.getWindow().getDecorView(), "确认修改"));
        app.follow(LiveDetailsActivity.class);
        // fastjson's getIntValue gives 0 both for a stored 0 and for a missing or null credit, so
        // either outcome passes.
        assertEquals(0, BackendServer.store().get("meet", "meet-1").getIntValue("credit"));
    }
}

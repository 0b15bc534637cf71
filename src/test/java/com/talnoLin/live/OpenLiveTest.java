/*
 * Opens OpenLiveActivity directly with an explicit intent after launching the app, then checks
 * that it shows the signed-in doctor's verified status, hospital and department. Confirming is
 * refused with a toast until the agreement box is ticked. The agreement link opens
 * RealNameDealActivity. Once the box is ticked on the screen, confirming follows to
 * CreateLiveActivity and sets isOpenLive to 1 on the stored user-4.
 */
package com.talnoLin.live;

import static com.talnoLin.DFDoctor.AppTestSupport.shown;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import com.talnoLin.DFDoctor.AppTestSupport;
import com.talnoLin.live.create.CreateLiveActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

/**
 * Enabling live publishing (OpenLiveActivity). Nothing in the app starts this screen; started,
 * its own flow works: a real-named doctor agrees to the terms and goes on to create a live.
 */
@RunWith(RobolectricTestRunner.class)
public class OpenLiveTest {
    @Rule
    public AppTestSupport app = new AppTestSupport();

    @Before
    public void allow() {
        LiveScreens.allowCameraMicAndStorage();
    }

    @Test
    public void aRealNamedDoctorAgreesAndEnablesPublishing() {
        app.signIn("13800000004");
        app.launch();
        OpenLiveActivity screen = app.open(new Intent(RuntimeEnvironment.getApplication(), OpenLiveActivity.class));
        View page = screen.getWindow().getDecorView();
        shown(app, page, "已认证");
        shown(app, page, "北京大学第一医院");
        shown(app, page, "消化内科");

        app.click(screen.findViewById(R.id.confirm));
        // Without the ticked box, confirming only shows this toast and opens nothing.
        assertEquals("请先阅读并同意协议", app.toast());
        app.click(screen.findViewById(R.id.real_deal));
        app.follow(RealNameDealActivity.class);

        ((CheckBox) screen.findViewById(R.id.is_check)).setChecked(true);
        app.click(screen.findViewById(R.id.confirm));
        app.follow(CreateLiveActivity.class);
        assertEquals(1, BackendServer.store().get("user", "user-4").getIntValue("isOpenLive"));
    }
}

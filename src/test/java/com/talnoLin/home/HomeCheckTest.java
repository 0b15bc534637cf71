/*
 * The expected values come from BackendServer's store, not fixed lists. applications() collects
 * the names on this month's yellowVAudit records, or only those with status "commit". names()
 * collects the user_name texts of the rows shown. Both are compared as sets, so order and
 * duplicates don't matter. The employee test follows the notice to CheckHomeActivity, switches to
 * the waiting applications and opens one down to its case image. The doctor test checks that
 * neither panel shows.
 */
package com.talnoLin.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.talnoLin.DFDoctor.AppTestSupport;
import com.talnoLin.home.view.check.CaseShowActivity;
import com.talnoLin.home.view.check.CheckHomeActivity;
import com.talnoLin.home.view.check.CheckInfoActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

import backend.BackendServer;

/**
 * Reviewing speaker-certification applications from the notice on the home tab, as an employee
 * the stand-in lets review.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeCheckTest {
    @Rule
    public AppTestSupport app = new AppTestSupport();
    private final HomeScreens screens = new HomeScreens(app);

    /** Names on the applications of this month, or only the waiting ones. */
    private static Set<String> applications(boolean waitingOnly) {
        Set<String> names = new HashSet<>();
        // monthOffset 0 keeps this month. With waitingOnly false, every status passes.
        for (JSONObject audit : BackendServer.store().find("yellowVAudit", a -> a.getIntValue("monthOffset") == 0
                && (!waitingOnly || "commit".equals(a.getString("status"))))) {
            names.add(audit.getString("name"));
        }
        return names;
    }

    private static Set<String> names(ViewGroup list) {
        Set<String> names = new HashSet<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.user_name);
            // Children without a user_name view are skipped rather than failing.
            if (name != null) {
                names.add(name.getText().toString());
            }
        }
        return names;
    }

    @Test
    public void theWaitingApplicationsAreReviewedFromTheNotice() {
        screens.openFeed(HomeScreens.EMPLOYEE);
        // The notice counts waiting applications in every month, while the list below holds only
        // this month's.
        int waiting = BackendServer.store().count("yellowVAudit", a -> "commit".equals(a.getString("status")));
        app.waitUntil(() -> screens.main.findViewById(R.id.affiche).isShown());
        assertEquals("有" + waiting + "位医生申请“讲者认证”啦", ((TextView) screens.main.findViewById(R.id.affiche_msg)).getText().toString());

        app.click(screens.main.findViewById(R.id.to_check));
        Activity check = app.follow(CheckHomeActivity.class);
        ViewGroup list = check.findViewById(R.id.check_lv);
        app.waitUntil(() -> names(list).equals(applications(false)));
        // submit_num shows the total of this month's applications of any status, as plain digits.
        assertEquals(String.valueOf(applications(false).size()), ((TextView) check.findViewById(R.id.submit_num)).getText().toString());

        // only the waiting ones
        app.click(check.findViewById(R.id.check));
        app.waitUntil(() -> names(list).equals(applications(true)));

        app.click(HomeScreens.rowWith(list, "刘洋"));
        Activity info = app.follow(CheckInfoActivity.class);
        // The detail page shows the hospital from that application.
        assertEquals("北京大学第一医院", ((TextView) info.findViewById(R.id.hospital)).getText().toString());
        app.click(info.findViewById(R.id.image));
        // Following to CaseShowActivity is the whole check that the image opens the case.
        app.follow(CaseShowActivity.class);
    }

    @Test
    public void aDoctorGetsNeitherTheNoticeNorTheTaskPanel() {
        screens.openFeed(HomeScreens.DOCTOR);
        // Both are checked at once after openFeed, with no wait.
        assertFalse(screens.main.findViewById(R.id.affiche).isShown());
        assertFalse(screens.main.findViewById(R.id.task_all).isShown());
    }
}

/*
 * Robolectric tests of the My tab fragment, reached through MyScreens.myTab on the main activity
 * that AppTestSupport launches. Guest tests launch without signing in. The others sign in first
 * and wait for the user name before reading anything else, since the profile arrives after the tab
 * shows. Counters are compared with follow records counted in the backend store, and which rows
 * are visible tells the doctor's layout from the employee's.
 */
package com.talnoLin.my;

import static com.talnoLin.DFDoctor.AppTestSupport.textOf;
import static com.talnoLin.my.MyScreens.myTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.talnoLin.DFDoctor.AppTestSupport;
import com.talnoLin.DFDoctor.MainActivity;
import com.talnoLin.lib_corn.libs.info.ConfigHelper;
import com.talnoLin.my.view.MyHomeFragment;
import com.talnoLin.my.view.function.FansActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The My tab: a guest gets the sign-in entry and, signed in there, their card; a doctor and an employee get their card, the
 * counters the stand-in counts and the rows of their side; an employee switches sides.
 */
@RunWith(RobolectricTestRunner.class)
public class MyTabTest {
    @Rule
    public AppTestSupport app = new AppTestSupport();

    /**
     * Looks the id up in the tab's own view, so only views of the fragment are found, not those of
     * the main activity.
     */
    private static View view(MyHomeFragment tab, int id) {
        return tab.getView().findViewById(id);
    }

    @Test
    public void aGuestIsOfferedTheSignIn() {
        Activity main = app.launch();
        MyHomeFragment tab = myTab(app, main);

        // Without an account the sign-in entry replaces the user card, and the fans counter keeps
        // "0".
        assertEquals(View.VISIBLE, view(tab, R.id.null_login).getVisibility());
        assertEquals(View.GONE, view(tab, R.id.information).getVisibility());
        assertEquals("0", textOf(view(tab, R.id.fans_num)));
        app.click(view(tab, R.id.tologin));
        // The tap only starts an intent; its action and the isUserOff extra are what the login
        // screen is given.
        Intent login = app.started();
        assertEquals("android.intent.action.LoginActivity", login.getAction());
        assertTrue(login.getBooleanExtra("isUserOff", false));
    }

    @Test
    public void aGuestSigningInFromTheTabGetsTheirCardAndTheirSidesTabs() {
        Activity main = app.launch();
        app.click(view(myTab(app, main), R.id.tologin));
        // The intent is opened by hand, then a code is asked for the employee's number and the
        // answer submitted.
        Activity login = app.open(app.started());
        app.submitCode(login, app.askCode(login, "13900000001"));
        // the login screen hands on to the main screen that is open
        assertSame(main, app.follow(MainActivity.class));

        MyHomeFragment tab = myTab(app, main);
        // The user name is the sign that the tab has reloaded for the new account.
        app.waitUntil(() -> "王强".equals(textOf(view(tab, R.id.user_name))));
        assertEquals(View.GONE, view(tab, R.id.null_login).getVisibility());
        assertEquals(View.VISIBLE, view(tab, R.id.data_centre).getVisibility());
        // The customer tab of the main screen appears for the employee side.
        assertTrue(main.findViewById(com.talnoLin.DFDoctor.R.id.customer).isShown());
    }

    @Test
    public void aDoctorSeesTheirCardCountersAndRows() {
        app.signIn("13800000001");
        Activity main = app.launch();
        MyHomeFragment tab = myTab(app, main);

        app.waitUntil(() -> "张明".equals(textOf(view(tab, R.id.user_name))));
        assertEquals("北京协和医院", textOf(view(tab, R.id.hospital_name)));
        assertEquals("心内科", textOf(view(tab, R.id.administrative_office)));
        assertEquals("主任医师", textOf(view(tab, R.id.user_post)));
        // Fans are follow records whose followId is user-1, follows those whose userId is, so the
        // expected figures track the seeded data.
        assertEquals(String.valueOf(MyScreens.follows("user-1", true)), textOf(view(tab, R.id.fans_num)));
        assertEquals(String.valueOf(MyScreens.follows("user-1", false)), textOf(view(tab, R.id.sent_num)));
        assertEquals(View.VISIBLE, view(tab, R.id.yellow).getVisibility());
        assertEquals(View.VISIBLE, view(tab, R.id.call_medical_representative).getVisibility());
        assertEquals(View.GONE, view(tab, R.id.data_centre).getVisibility());

        // Tapping the fans counter must lead to FansActivity.
        app.click(view(tab, R.id.fans));
        app.follow(FansActivity.class);
    }

    @Test
    public void anEmployeeGetsTheStaffRowsAndSwitchesToTheDoctorSide() {
        app.signIn("13900000001");
        Activity main = app.launch();
        MyHomeFragment tab = myTab(app, main);

        app.waitUntil(() -> "王强".equals(textOf(view(tab, R.id.user_name))));
        // an employee's position shows where a doctor's hospital does
        assertEquals("医学信息专员", textOf(view(tab, R.id.hospital_name)));
        // The data centre and sign-in sheet rows, with the call row hidden, mark the employee
        // layout.
        assertEquals(View.VISIBLE, view(tab, R.id.data_centre).getVisibility());
        assertEquals(View.VISIBLE, view(tab, R.id.sign_in_sheet).getVisibility());
        assertEquals(View.GONE, view(tab, R.id.call_medical_representative).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(com.talnoLin.DFDoctor.R.id.customer).getVisibility());

        // the tab hides its role trigger (MyHomeFragment.initView), so it is pressed directly
        view(tab, R.id.role_trigger).performClick();
        // the pages load again for the doctor side
        app.settle();

        // The switch changes the side in ConfigHelper as well as in the tab.
        assertTrue(ConfigHelper.getInstance().isDoctor());
        assertEquals(View.GONE, view(tab, R.id.data_centre).getVisibility());
        assertEquals(View.VISIBLE, view(tab, R.id.call_medical_representative).getVisibility());
        // the main screen builds its tabs again for the doctor side
        assertFalse(main.findViewById(com.talnoLin.DFDoctor.R.id.customer).isShown());
    }
}

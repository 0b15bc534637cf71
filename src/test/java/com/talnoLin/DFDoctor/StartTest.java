/*
 * Checks where the app's start leads: MainActivity, with the bottom bar and the customer tab set
 * by who is signed in (a guest, a doctor or an employee). Each test calls the rule's signIn, if at
 * all, before launch and then reads the user and config singletons and the main screen's views.
 * shownTabs counts the visible tabs so the pager's page count can be checked against them.
 */
package com.talnoLin.DFDoctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.talnoLin.lib_corn.libs.info.ConfigHelper;
import com.talnoLin.lib_corn.libs.info.UserInfoHelper;
import com.talnoLin.lib_corn.libs.net.custom.ApiConstant;
import com.talnoLin.lib_corn.libs.view.ViewPager;
import com.talnoLin.lib_corn.view.ActivityJumpHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start: the main screen, for a guest and for a signed-in doctor or employee.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Rule
    public AppTestSupport app = new AppTestSupport();

    /**
     * Counts only children that are VISIBLE, so INVISIBLE and GONE tabs both drop out; a bar of
     * five with two hidden gives 3.
     */
    private static int shownTabs(Activity main) {
        ViewGroup bar = main.findViewById(R.id.radio);
        int shown = 0;
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i).getVisibility() == View.VISIBLE) {
                shown++;
            }
        }
        return shown;
    }

    @Test
    public void aGuestGetsTheMainScreenWithTheTabsThatAreIn() {
        Activity main = app.launch();

        assertTrue(main instanceof MainActivity);
        assertFalse(UserInfoHelper.getInstance().isLogin());
        // the start gave lib_corn the server address and the main screen
        assertEquals(main.getString(R.string.api_url), ApiConstant.URL);
        assertSame(MainActivity.class, ActivityJumpHelper.MAIN);
        // each tab shown has its page
        ViewPager pages = main.findViewById(R.id.vp);
        // A page without a shown tab, or a shown tab without a page, makes these two counts
        // differ.
        assertEquals(pages.getAdapter().getCount(), shownTabs(main));
        // A guest gets no customer tab, the same as a doctor below; only the employee test expects
        // it shown.
        assertEquals(View.GONE, main.findViewById(R.id.customer).getVisibility());
    }

    @Test
    public void aSignedInDoctorGetsTheDoctorSide() {
        // This phone signs in a user whose config reports a doctor, as the isDoctor assertion
        // below checks.
        app.signIn("13800000001");
        Activity main = app.launch();

        assertTrue(UserInfoHelper.getInstance().isLogin());
        assertEquals("张明", UserInfoHelper.getInstance().getUserName());
        assertTrue(ConfigHelper.getInstance().isDoctor());
        assertEquals(View.GONE, main.findViewById(R.id.customer).getVisibility());
    }

    @Test
    public void aSignedInEmployeeGetsTheStaffSide() {
        app.signIn("13900000001");
        Activity main = app.launch();

        assertTrue(UserInfoHelper.getInstance().isLogin());
        assertEquals("王强", UserInfoHelper.getInstance().getUserName());
        assertFalse(ConfigHelper.getInstance().isDoctor());
        // The customer tab shows only here, where isDoctor is false.
        assertEquals(View.VISIBLE, main.findViewById(R.id.customer).getVisibility());
    }
}

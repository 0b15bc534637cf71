/*
 * Covers the registration paths of a non-doctor account. Signing in leads through the finish page
 * to the staff guide, whose contacts dialog reads the address-book provider borrowed from
 * RegisterDoctorTest and writes a follow on finish. A second case runs the same path without the
 * contacts permission. The employee form is opened directly by class, both for its submit path and
 * for its hospital field, which it fills from a picker started for a result.
 */
package com.talnoLin.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.provider.ContactsContract;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.talnoLin.DFDoctor.AppTestSupport;
import com.talnoLin.DFDoctor.MainActivity;
import com.talnoLin.lib_corn.libs.info.UserInfoHelper;
import com.talnoLin.login.view.FillRegisterInformationActivity;
import com.talnoLin.login.view.NoviceStaffActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

/**
 * The employee side of registration: the first sign-in ends in the staff guide (contacts to
 * follow), and the employee form leads to the submitted page.
 */
@RunWith(RobolectricTestRunner.class)
public class EmployeeTest {
    @Rule
    public AppTestSupport app = new AppTestSupport();

    @Test
    public void anEmployeesFirstSignInEndsInTheStaffGuide() {
        // Both setup steps come before sign-in: the guide lists contacts only when the permission
        // is held, and the provider supplies the three numbers it reads.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        Robolectric.setupContentProvider(RegisterDoctorTest.Contacts.class, ContactsContract.AUTHORITY);

        // This number's account signs in but is not a doctor, and the flow goes on to the staff
        // guide.
        Activity login = app.signIn("13900000002");
        assertTrue(UserInfoHelper.getInstance().isLogin());
        assertFalse(UserInfoHelper.getInstance().isDoctor());
        Activity finished = app.follow(FinishRegisterActivity.class);
        app.click(finished.findViewById(R.id.to_main));
        // Leaving the finish page also closes the sign-in screen beneath it.
        assertTrue(login.isFinishing());
        app.follow(NoviceStaffActivity.class);

        Dialog friends = ShadowDialog.getLatestDialog();
        ViewGroup list = friends.findViewById(R.id.address_book_friend_list);
        // Rows arrive asynchronously; of the three address-book numbers, exactly one is expected
        // to match an account.
        app.waitUntil(() -> list.getChildCount() == 1);
        // only spaces are taken out of the numbers here, so the +86 number does not match
        assertEquals("张明", ((TextView) list.getChildAt(0).findViewById(R.id.doctor_name)).getText().toString());
        // Finishing the guide follows the listed contact and brings up the main screen.
        app.click(friends.findViewById(R.id.finish));
        app.follow(MainActivity.class);

        String me = UserInfoHelper.getInstance().getUserId();
        // 张明 is user-1, so the follow record ties the signed-in id to that account.
        assertNotNull(BackendServer.store().first("follow",
                f -> me.equals(f.getString("userId")) && "user-1".equals(f.getString("followId"))));
    }

    @Test
    public void withoutTheContactsPermissionTheStaffGuideSaysSo() {
        // No permission is granted here, so the guide's dialog shows a notice in place of a list.
        app.signIn("13900000002");
        Activity finished = app.follow(FinishRegisterActivity.class);
        app.click(finished.findViewById(R.id.to_main));
        app.follow(NoviceStaffActivity.class);
        AppTestSupport.shown(app, ShadowDialog.getLatestDialog().getWindow().getDecorView(), "未获得通讯录权限，无法推荐通讯录好友");
    }

    /** Nothing in the app opens this form (SelectRoleActivity offers its accounts to doctors only). */
    @Test
    public void theEmployeeFormLeadsToTheSubmittedPage() {
        Activity form = app.open(new Intent(RuntimeEnvironment.getApplication(), FillRegisterInformationActivity.class));
        // Submit is tapped with every field empty, and the form still moves on to the submitted
        // page.
        app.click(form.findViewById(R.id.submit));
        Activity submitted = app.follow(SubmitResultsActivity.class);
        app.click(submitted.findViewById(R.id.to_main));
        app.follow(MainActivity.class);
    }

    @Test
    public void theHospitalPickedOnTheEmployeeFormFillsItsField() {
        Activity form = app.open(new Intent(RuntimeEnvironment.getApplication(), FillRegisterInformationActivity.class));
        app.click(form.findViewById(R.id.affiliated_hospital));
        // The form asks for the hospital with a for-result start. The test opens that request
        // itself and, after the pick, returns the picker's result code and intent to the form.
        ShadowActivity.IntentForResult asked = shadowOf(form).getNextStartedActivityForResult();
        Activity hospitals = app.open(asked.intent);
        ((EditText) hospitals.findViewById(R.id.search_et)).setText("协和");
        ViewGroup hospitalList = hospitals.findViewById(R.id.lv);
        // The search text narrows the list to one row, 北京协和医院.
        app.waitUntil(() -> hospitalList.getChildCount() == 1);
        app.click(hospitalList.getChildAt(0));
        shadowOf(form).receiveResult(asked.intent, shadowOf(hospitals).getResultCode(), shadowOf(hospitals).getResultIntent());
        assertEquals("北京协和医院", AppTestSupport.textOf(form, R.id.affiliated_hospital));
    }
}

/*
 * Robolectric tests that sign in with one phone through the AppTestSupport rule, then follow each
 * activity the app starts, checking where that phone's sign-in result sends the user. The order of
 * the follow calls in each test is the route it asserts, so a phone may reach role selection first
 * and be turned away only after a role is picked.
 */
package com.talnoLin.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.talnoLin.DFDoctor.AppTestSupport;
import com.talnoLin.login.view.FailedActivity;
import com.talnoLin.login.view.FillInformationActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Where the sign-in's result code leads (SelectRoleActivity, FailedActivity), on the stand-in's
 * seed phones.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInRoutingTest {
    @Rule
    public AppTestSupport app = new AppTestSupport();

    @Test
    public void aPhoneWithSeveralAccountsPicksOneAsADoctor() {
        app.signIn("13700000001");
        Activity role = app.follow(SelectRoleActivity.class);
        app.click(role.findViewById(R.id.doctor));

        // The doctor tap opens an account-choice dialog, not an activity, so it is read as the
        // latest dialog Robolectric recorded.
        Dialog accounts = ShadowDialog.getLatestDialog();
        ViewGroup list = accounts.findViewById(R.id.lv);
        // Two rows mean the phone holds two accounts; index 1 selects the second row before
        // confirm continues with it.
        assertEquals(2, list.getChildCount());
        app.click(list.getChildAt(1).findViewById(R.id.select));
        app.click(accounts.findViewById(R.id.confirm));

        Activity fill = app.follow(FillInformationActivity.class);
        // The prefilled name shows that the chosen account's data reached the information form.
        assertEquals("赵磊", ((EditText) fill.findViewById(R.id.real_name)).getText().toString());
        assertTrue(fill.findViewById(R.id.hint).isShown());
    }

    @Test
    public void aResignedEmployeeIsTurnedAway() {
        app.signIn("13900000004");
        Activity failed = app.follow(FailedActivity.class);
        assertEquals("您已离职，无法注册登录", ((TextView) failed.findViewById(R.id.hint)).getText().toString());
    }

    @Test
    public void anEmployeeOutsideThePilotIsToldToAskTheirManager() {
        // Unlike the resigned phone, this one reaches role selection, and the refusal comes only
        // after the representative role is tapped.
        app.signIn("13900000003");
        Activity role = app.follow(SelectRoleActivity.class);
        app.click(role.findViewById(R.id.medical_representative));
        Activity failed = app.follow(FailedActivity.class);
        assertEquals("您暂时没开通权限，请联系直属上级报名参加试点",
                ((TextView) failed.findViewById(R.id.hint)).getText().toString());
    }
}

/*
 * Checks sign-in on the login screen. A wrong code keeps the guest signed out and shows the
 * server's message. A right code signs in and releases a screen that needed a user. One-key
 * sign-in stores a token. The form will not submit until the terms box is ticked and the phone
 * number is valid.
 */
package com.talnoLin.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.talnoLin.DFDoctor.AppTestSupport;
import com.talnoLin.lib_corn.libs.info.UserInfoHelper;
import com.talnoLin.lib_corn.view.BaseAppCompatActivity;
import com.talnoLin.login.view.LoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/**
 * Sign-in with phone and code, or one-key (login.view.LoginActivity), on the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @Rule
    public AppTestSupport app = new AppTestSupport();

    /** Stands for any screen that needs a user: the sign-in gate parks it for a guest. */
    public static class UserOnlyScreen extends BaseAppCompatActivity {
        /**
         * Returning true is what makes the sign-in gate step in when a guest opens this screen.
         */
        @Override
        protected boolean isMustLogin() {
            return true;
        }

        @Override
        public View bindLayoutView() {
            // A bare view is enough, since the test only checks which screen opens.
            return new View(this);
        }

        @Override
        public void initData() {
        }
    }

    @Test
    public void wrongCodeIsRefusedWithTheServersMessage() {
        Activity login = app.loginScreen();
        String code = app.askCode(login, "13800000001");
        // Submits whichever of two fixed codes differs from the issued one, so the code is always
        // wrong: an issued 000000 gets 111111, and any other code gets 000000.
        app.submitCode(login, code.equals("000000") ? "111111" : "000000");

        TextView error = login.findViewById(R.id.code_error_hint);
        assertTrue(error.isShown());
        assertEquals("验证码错误", error.getText().toString());
        // The screen stays open and no user is stored.
        assertFalse(login.isFinishing());
        assertFalse(UserInfoHelper.getInstance().isLogin());
    }

    @Test
    public void rightCodeSignsInAndTheParkedScreenOpens() {
        Activity main = app.launch();
        // A guest starts the user-only screen, and the gate shows the login screen in its place.
        main.startActivity(new Intent(main, UserOnlyScreen.class));
        Activity login = app.follow(LoginActivity.class);

        // askCode returns the code that was sent, so submitting it gives the right code.
        app.submitCode(login, app.askCode(login, "13800000001"));

        assertTrue(login.isFinishing());
        assertTrue(UserInfoHelper.getInstance().isLogin());
        assertEquals("user-1", UserInfoHelper.getInstance().getUserId());
        assertEquals("张明", UserInfoHelper.getInstance().getUserName());
        assertNotEquals("", UserInfoHelper.getInstance().getToken());
        // Once the user is signed in, the parked screen is the next one started.
        app.follow(UserOnlyScreen.class);
    }

    /** One-key sign-in: the carrier stand-in vouches for the device's number (13800000001, 张明). */
    @Test
    public void oneKeySignsInTheDevicesNumber() {
        Activity login = app.loginScreen();
        ((CheckBox) login.findViewById(R.id.is_check)).setChecked(true);
        // Ticks the terms box before the one-key button, which then signs in without any code
        // being typed.
        app.click(login.findViewById(R.id.lock_SM_login));
        // One-key sign-in completes asynchronously.
        app.waitUntil(() -> UserInfoHelper.getInstance().isLogin());
        assertEquals("user-1", UserInfoHelper.getInstance().getUserId());
        assertNotNull(BackendServer.store().first("token", t -> "user-1".equals(t.getString("userId"))));
    }

    @Test
    public void termsAndAPhoneNumberComeFirst() {
        Activity login = app.loginScreen();
        ((EditText) login.findViewById(R.id.moblie)).setText("1380000");
        ((EditText) login.findViewById(R.id.input_code)).setText("123456");
        // Terms are checked before the number: with the box unticked, only the toast appears.
        app.click(login.findViewById(R.id.login));
        assertEquals("请阅读并同意用户协议和隐私政策", app.toast());

        ((CheckBox) login.findViewById(R.id.is_check)).setChecked(true);
        // With the terms accepted, the seven-digit number is refused and its error hint shows.
        app.click(login.findViewById(R.id.login));
        assertTrue(login.findViewById(R.id.moblie_error_hint).isShown());
        assertFalse(UserInfoHelper.getInstance().isLogin());
    }
}

package com.talnoLin.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.EditText;

import com.talnoLin.DFDoctor.AppTestSupport;
import com.talnoLin.DFDoctor.wxapi.WXEntryActivity;
import com.talnoLin.lib_corn.libs.info.UserInfoHelper;
import com.talnoLin.login.view.BindPhoneActivity;
import com.talnoLin.login.view.NoviceStaffActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import wechat.WeChatAuthActivity;

/**
 * WeChat sign-in from the login screen: the device's WeChat account (setting
 * device_wechat_unionid, bound to 钱伟 user-s1 in the seed) signs in, or, bound to no one, binds a
 * phone by SMS code first (BindPhoneActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class WechatLoginTest {
    @Rule
    public AppTestSupport app = new AppTestSupport();

    @Test
    public void aBoundAccountSignsIn() {
        wechat(app.loginScreen());
        app.waitUntil(() -> UserInfoHelper.getInstance().isLogin());
        assertEquals("user-s1", UserInfoHelper.getInstance().getUserId());
    }

    @Test
    public void anUnboundAccountBindsAPhoneAndThenSignsInByWechat() {
        Activity login = app.loginScreen();
        Activity bind = bindPhone(login);
        app.click(bind.findViewById(R.id.login));
        assertEquals("请输入正确的手机号", app.toast());

        submit(bind, "13800000001");
        app.waitUntil(() -> UserInfoHelper.getInstance().isLogin());
        assertEquals("user-1", UserInfoHelper.getInstance().getUserId());
        assertEquals("wx-union-s1", BackendServer.store().get("user", "user-1").getString("unionId"));

        UserInfoHelper.getInstance().setLogin(false);
        wechat(login);
        app.waitUntil(() -> UserInfoHelper.getInstance().isLogin());
        assertEquals("user-1", UserInfoHelper.getInstance().getUserId());
    }

    @Test
    public void aFirstTimeEmployeeEndsRegistrationAfterBinding() {
        Activity bind = bindPhone(app.loginScreen());
        submit(bind, "13900000002");
        Activity finished = app.follow(FinishRegisterActivity.class);
        app.click(finished.findViewById(R.id.to_main));
        assertEquals(NoviceStaffActivity.class.getName(), app.started().getComponent().getClassName());
        assertFalse(UserInfoHelper.getInstance().isDoctor());
        assertEquals("wx-union-s1", BackendServer.store().get("user", "user-10").getString("unionId"));
    }

    /** On the login screen: accepts the terms, taps 微信登录 and allows it on WeChat's confirm screen. */
    private void wechat(Activity login) {
        ((CheckBox) login.findViewById(R.id.is_check)).setChecked(true);
        AppTestSupport.clickText(app, login.getWindow().getDecorView(), "微信登录");
        Activity confirm = app.follow(WeChatAuthActivity.class);
        AppTestSupport.clickText(app, confirm.getWindow().getDecorView(), "允许");
        app.follow(WXEntryActivity.class);
    }

    /** WeChat sign-in with the device's account bound to no one yet: the bind-phone screen. */
    private Activity bindPhone(Activity login) {
        BackendServer.store().get("user", "user-s1").remove("unionId");
        wechat(login);
        return app.follow(BindPhoneActivity.class);
    }

    /** On the bind-phone screen: the phone, the code the stand-in sent, and 登录. */
    private void submit(Activity bind, String phone) {
        String code = app.askCode(bind, phone);
        ((EditText) bind.findViewById(R.id.input_code)).setText(code);
        app.click(bind.findViewById(R.id.login));
    }
}

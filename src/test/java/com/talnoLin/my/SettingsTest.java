/*
 * Robolectric tests of the Settings screen and what hangs off it, each signing in with a phone
 * through SettingScreens and then checking the screens, UserInfoHelper's login state and the
 * records in BackendServer's store. The phone chosen decides the role and the seeded state: the
 * two doctor phones lead to the records user-s1 and user-s2, and the employee phone sees fewer
 * rows. The private helpers chain screens: cancel walks to the account cancellation dialog,
 * askWechat and wechat answer WeChat's confirm screen and follow its reply into WXEntryActivity,
 * and gone destroys a finished screen. Tests that later return to the My tab keep the main
 * activity from myTab instead of calling openSettings.
 */
package com.talnoLin.my;

import static com.talnoLin.DFDoctor.AppTestSupport.textOf;
import static com.talnoLin.my.MyScreens.dialog;
import static com.talnoLin.my.SettingScreens.myTab;
import static com.talnoLin.my.SettingScreens.openSettings;
import static com.talnoLin.my.SettingScreens.settingsOf;
import static com.talnoLin.my.SettingScreens.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.talnoLin.DFDoctor.AppTestSupport;
import com.talnoLin.DFDoctor.wxapi.WXEntryActivity;
import com.talnoLin.lib_corn.entity.login.DataDTO;
import com.talnoLin.lib_corn.libs.info.UserInfoHelper;
import com.talnoLin.lib_corn.libs.net.custom.ApiConstant;
import com.talnoLin.login.SelectRoleActivity;
import com.talnoLin.login.view.LoginActivity;
import com.talnoLin.my.view.SettingHomeActivity;
import com.talnoLin.my.view.ThirdPartyActivity;
import com.talnoLin.my.view.agreement.LawStatementActivity;
import com.talnoLin.my.view.agreement.PrivacyPolicyActivity;
import com.talnoLin.my.view.agreement.RealNameAgreementActivity;
import com.talnoLin.my.view.agreement.UserAgreementActivity;
import com.talnoLin.my.view.agreement.YellowVAgreementActivity;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import wechat.WeChatAuthActivity;

/**
 * Settings: the rows each role sees, the legal statements, binding and unbinding WeChat, and
 * logging out or cancelling the account, after which the app is a guest's again.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Rule
    public AppTestSupport app = new AppTestSupport();

    @Test
    public void aDoctorLogsOutAndTheAppBecomesAGuestsAgain() {
        // The main activity is kept so that, after logging out, the test can check the My tab it
        // still shows.
        Activity main = myTab(app, "13800200001");
        SettingHomeActivity settings = settingsOf(app, main);
        // A doctor sees the identification block with real-name and Yellow-V states; the Yellow-V
        // state arrives from the server later, hence the wait.
        assertTrue(settings.findViewById(R.id.identification).isShown());
        assertEquals("已认证", textOf(settings, R.id.real_type));
        TextView yellow = settings.findViewById(R.id.yellow_type);
        app.waitUntil(() -> "审核中".equals(yellow.getText().toString()));

        app.click(settings.findViewById(R.id.login_out));
        app.waitUntil(settings::isFinishing);
        // Logging out clears the local login, and the server no longer holds any token for
        // user-s1.
        assertFalse(UserInfoHelper.getInstance().isLogin());
        assertTrue(BackendServer.store().find("token", t -> "user-s1".equals(t.getString("userId"))).isEmpty());
        // the My tab heard it and shows the guest's page
        assertTrue(main.findViewById(R.id.null_login).isShown());
        assertFalse(main.findViewById(R.id.information).isShown());
    }

    /** Opens the legal statement row with this text and returns the agreement page's web view. */
    private <T extends Activity> WebView agreement(LawStatementActivity law, int row, Class<T> screen) {
        // law stays open beneath each agreement page, so every call taps its row again without
        // going back; the web view returned is the newly opened page's view with the id web.
        app.click(law.findViewById(row));
        return app.follow(screen).findViewById(R.id.web);
    }

    @Test
    public void aDoctorReadsEachAgreementOfTheLegalStatements() {
        SettingHomeActivity settings = openSettings(app, "13800200001");
        app.click(settings.findViewById(R.id.law_statement));
        LawStatementActivity law = app.follow(LawStatementActivity.class);
        // Each agreement page loads its own ApiConstant address into its web view.
        assertEquals(ApiConstant.USER_AGREEMENT,
                shadowOf(agreement(law, R.id.user_agreement, UserAgreementActivity.class)).getLastLoadedUrl());
        assertEquals(ApiConstant.PRIVACY_POLICY,
                shadowOf(agreement(law, R.id.privacy_policy, PrivacyPolicyActivity.class)).getLastLoadedUrl());
        assertEquals(ApiConstant.YELLOW_V,
                shadowOf(agreement(law, R.id.yellow_v, YellowVAgreementActivity.class)).getLastLoadedUrl());
        assertEquals(ApiConstant.REALNAME_AGREEMENT,
                shadowOf(agreement(law, R.id.real_name, RealNameAgreementActivity.class)).getLastLoadedUrl());
        // The addresses are built on the app's api_url string, so they follow the configured
        // server.
        assertTrue(ApiConstant.USER_AGREEMENT.startsWith(RuntimeEnvironment.getApplication().getString(com.talnoLin.DFDoctor.R.string.api_url)));
    }

    /** Settings → 法律声明 → 用户协议 → 注销账号: the notice shows and the confirmation is asked. */
    private UserAgreementActivity cancel(SettingHomeActivity settings) {
        // The cancellation entry sits inside the user agreement page, three screens below
        // Settings.
        app.click(settings.findViewById(R.id.law_statement));
        app.click(app.follow(LawStatementActivity.class).findViewById(R.id.user_agreement));
        UserAgreementActivity agreement = app.follow(UserAgreementActivity.class);
        app.click(agreement.findViewById(R.id.user_off));
        // Tapping it loads the cancellation notice into the same web view; the caller then answers
        // the dialog.
        assertEquals(ApiConstant.USER_LOGOUT, shadowOf((WebView) agreement.findViewById(R.id.web)).getLastLoadedUrl());
        return agreement;
    }

    private static boolean hasTokens(String userId) {
        // True when the server holds at least one token for this user id.
        return !BackendServer.store().find("token", t -> userId.equals(t.getString("userId"))).isEmpty();
    }

    @Test
    public void aDoctorCancelsTheAccountAndTheirPhoneSignsInAsANewOne() {
        Activity main = myTab(app, "13800200001");
        SettingHomeActivity settings = settingsOf(app, main);
        UserAgreementActivity agreement = cancel(settings);
        // btn_agree1 confirms; it closes the agreement page and Settings beneath it.
        app.click(dialog(app).findViewById(com.example.lib_corn.R.id.btn_agree1));
        app.waitUntil(agreement::isFinishing);
        assertTrue(settings.isFinishing());
        assertFalse(UserInfoHelper.getInstance().isLogin());
        // The account is marked cancelled rather than removed, and its tokens are gone.
        assertEquals("cancelled", BackendServer.store().get("user", "user-s1").getString("status"));
        assertFalse(hasTokens("user-s1"));
        assertTrue(main.findViewById(R.id.null_login).isShown());

        // Signing in again with the same phone leads to role selection, whose DataDTO under the
        // "mulitiole" extra carries result 0.
        app.signIn("13800200001");
        Activity role = app.follow(SelectRoleActivity.class);
        assertEquals(0, ((DataDTO) role.getIntent().getSerializableExtra("mulitiole")).getResult());
    }

    @Test
    public void notConfirmingTheCancellationChangesNothing() {
        UserAgreementActivity agreement = cancel(openSettings(app, "13800200001"));
        // btn_cancel1 closes the dialog; settle lets pending work run before checking that nothing
        // moved: page open, still signed in, no status, tokens kept.
        app.click(dialog(app).findViewById(com.example.lib_corn.R.id.btn_cancel1));
        app.settle();
        assertFalse(agreement.isFinishing());
        assertTrue(UserInfoHelper.getInstance().isLogin());
        assertNull(BackendServer.store().get("user", "user-s1").getString("status"));
        assertTrue(hasTokens("user-s1"));
    }

    @Test
    public void anEmployeeHasNoIdentityRowsNorTheDoctorsAgreements() {
        SettingHomeActivity settings = openSettings(app, "13900000001");
        // An employee's Settings hides the identification block but shows privacy settings, and
        // the legal statements hide the doctor section but keep the two general agreements.
        assertEquals(View.GONE, settings.findViewById(R.id.identification).getVisibility());
        assertTrue(settings.findViewById(R.id.privacy_setting).isShown());
        app.click(settings.findViewById(R.id.law_statement));
        LawStatementActivity law = app.follow(LawStatementActivity.class);
        assertTrue(law.findViewById(R.id.user_agreement).isShown());
        assertTrue(law.findViewById(R.id.privacy_policy).isShown());
        assertEquals(View.GONE, law.findViewById(R.id.doctor).getVisibility());
    }

    @Test
    public void aBoundWechatAccountIsUnbound() {
        SettingHomeActivity settings = openSettings(app, "13800200001");
        app.click(settings.findViewById(R.id.third_accredit));
        ThirdPartyActivity accounts = app.follow(ThirdPartyActivity.class);
        TextView wechat = accounts.findViewById(R.id.real_type);
        // The binding state is fetched after the screen opens, so the label is waited for.
        app.waitUntil(() -> "已绑定".equals(wechat.getText().toString()));

        // Tapping a bound account opens a popup sheet; relieve_bind asks the server to unbind.
        app.click(accounts.findViewById(R.id.real_name));
        View sheet = AppTestSupport.popup();
        app.click(sheet.findViewById(R.id.relieve_bind));
        // The sheet swaps to its success view, then the label turns to 未绑定, user-s1 loses its
        // unionId and the sheet's first-step view is hidden.
        app.waitUntil(() -> sheet.findViewById(R.id.relieve_bind_succeed).isShown());
        app.waitUntil(() -> "未绑定".equals(wechat.getText().toString()));
        assertNull(BackendServer.store().get("user", "user-s1").getString("unionId"));
        assertFalse(sheet.findViewById(R.id.relieve_bind_linear).isShown());
    }

    /** A screen that has finished, which Android then destroys (its subscribers go with it). */
    private static void gone(Activity screen) {
        // Only a finished screen is destroyed here; onDestroy is run by hand through the
        // instrumentation.
        assertTrue(screen.isFinishing());
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(screen);
    }

    /** Settings → 第三方账号 for an unbound user: taps 未绑定 and answers WeChat's confirm screen. */
    private ThirdPartyActivity askWechat(SettingHomeActivity settings, String answer) {
        app.click(settings.findViewById(R.id.third_accredit));
        ThirdPartyActivity accounts = app.follow(ThirdPartyActivity.class);
        // For an unbound user the row reads 未绑定, and tapping that text starts the WeChat request.
        AppTestSupport.clickText(app, accounts.getWindow().getDecorView(), "未绑定");
        wechat(answer);
        return accounts;
    }

    /** On WeChat's confirm screen: 允许 or 拒绝, and WeChat calls the app back. */
    private void wechat(String answer) {
        // The confirm screen opens first; after the answer is tapped, WXEntryActivity is the next
        // screen started, carrying WeChat's reply to the app.
        Activity confirm = app.follow(WeChatAuthActivity.class);
        AppTestSupport.clickText(app, confirm.getWindow().getDecorView(), answer);
        app.follow(WXEntryActivity.class);
    }

    @Test
    public void anUnboundDoctorBindsWechatAndThenSignsInWithIt() {
        // the device's WeChat account is bound to no one; 孔丽 has none bound
        BackendServer.store().get("user", "user-s1").remove("unionId");
        // The screen signIn returns has finished and is destroyed before a fresh main activity is
        // launched for this account.
        gone(app.signIn("13800200002"));
        Activity main = app.launch();
        app.click(main.findViewById(com.talnoLin.DFDoctor.R.id.my));
        SettingHomeActivity settings = settingsOf(app, main);
        ThirdPartyActivity accounts = askWechat(settings, "允许");
        shown(app, accounts, "已绑定");
        // The device's WeChat id, freed from user-s1 above, now belongs to user-s2.
        assertEquals("wx-union-s1", BackendServer.store().get("user", "user-s2").getString("unionId"));

        app.click(accounts.findViewById(R.id.back));
        // The accounts screen finished on back and is destroyed before Settings logs out.
        gone(accounts);
        app.click(settings.findViewById(R.id.login_out));
        app.waitUntil(settings::isFinishing);
        // After logout the My tab shows the guest's 登录/注册 entry.
        AppTestSupport.clickText(app, main.getWindow().getDecorView(), "登录/注册");
        Activity login = app.follow(LoginActivity.class);
        ((CheckBox) login.findViewById(com.talnoLin.login.R.id.is_check)).setChecked(true);
        // 微信登录 is tapped only after the agreement box is ticked.
        AppTestSupport.clickText(app, login.getWindow().getDecorView(), "微信登录");
        wechat("允许");
        app.waitUntil(() -> UserInfoHelper.getInstance().isLogin());
        // WeChat sign-in resolves to the account now holding that unionId, user-s2.
        assertEquals("user-s2", UserInfoHelper.getInstance().getUserId());
    }

    @Test
    public void refusingOnWechatLeavesTheAccountUnbound() {
        ThirdPartyActivity accounts = askWechat(openSettings(app, "13800200002"), "拒绝");
        // settle runs whatever the refusal triggered before the checks.
        app.settle();
        assertEquals("未绑定", textOf(accounts, R.id.real_type));
        assertNull(BackendServer.store().get("user", "user-s2").getString("unionId"));
        // user-s1 still holds the device's WeChat id here, since this test does not clear it;
        // refusing moves it nowhere.
        assertEquals("wx-union-s1", BackendServer.store().get("user", "user-s1").getString("unionId"));
    }
}

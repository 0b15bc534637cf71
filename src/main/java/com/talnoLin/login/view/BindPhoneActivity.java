/*
 * Binds a phone number during a WeChat login: the screen takes a unionid from the launching
 * intent, requests a verification code for the typed number, then sends the unionid, number and
 * code to LoginPresenter.loginByWechat. Both network steps report back through BridgeCallBack
 * objects. Each success callback decides the next step: getCodes starts a resend countdown on the
 * code views, and login routes to role selection, registration completion or the main screen based
 * on the result code. Every handler reads its views through viewBind, which bindLayoutView
 * creates.
 */
package com.talnoLin.login.view;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.talnoLin.lib_corn.entity.login.DataDTO;
import com.talnoLin.lib_corn.libs.info.ConfigHelper;
import com.talnoLin.lib_corn.libs.info.UserInfoHelper;
import com.talnoLin.lib_corn.libs.log.Logger;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.tools.SimpleUtils;
import com.talnoLin.lib_corn.tools.StatusBarUtils;
import com.talnoLin.lib_corn.tools.StringUtils;
import com.talnoLin.lib_corn.tools.ToastUtils;
import com.talnoLin.lib_corn.view.ActivityJumpHelper;
import com.talnoLin.lib_corn.view.BasePersenterAppCompatActivity;
import com.talnoLin.login.FinishRegisterActivity;
import com.talnoLin.login.R;
import com.talnoLin.login.SelectRoleActivity;
import com.talnoLin.login.databinding.ActivityBindPhoneBinding;
import com.talnoLin.login.presenter.LoginPresenter;

import java.lang.ref.WeakReference;

/**
 * Extends the presenter base with LoginPresenter, so getPresenter() returns the object that makes
 * both the code request and the login call.
 */
public class BindPhoneActivity extends BasePersenterAppCompatActivity<LoginPresenter> implements View.OnClickListener {

    /**
     * Created in bindLayoutView; initView and every click and callback dereference it, so they
     * rely on that method having run first.
     */
    private ActivityBindPhoneBinding viewBind;
    /**
     * Null when the intent has no "unionid" extra; it is passed unchanged to loginByWechat.
     */
    private String unionid;

    @Override
    public View bindLayoutView() {
        // The status bar is styled before the layout is inflated and returned.
        StatusBarUtils.setFlags(getActivity(),
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR,
                getResources().getColor(R.color.white));
        viewBind = ActivityBindPhoneBinding.inflate(getLayoutInflater());
        return viewBind.getRoot();
    }

    @Override
    public void initView() {
        unionid = getIntent().getStringExtra("unionid");
        // Both hints start GONE, but later toggles use INVISIBLE, so once the number hint has been
        // shown it keeps its space in the layout.
        viewBind.moblieErrorHint.setVisibility(View.GONE);
        viewBind.codeErrorHint.setVisibility(View.GONE);
        viewBind.back.setOnClickListener(this);
        viewBind.login.setOnClickListener(this);
        viewBind.getCode.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        if (v == viewBind.back) {
            finish();
        } else if (v == viewBind.getCode) {
            // Only the character count is checked: "1380013800" (10 characters) shows the hint,
            // while any 11 characters, digits or not, request a code.
            if (viewBind.moblie.getText().toString().length() == 11) {
                viewBind.moblieErrorHint.setVisibility(View.INVISIBLE);
                getCodes();
            } else {
                viewBind.moblieErrorHint.setVisibility(View.VISIBLE);
            }
        } else if (v == viewBind.login) {
            // Login is blocked when the number is not 11 characters long, or when the get-code
            // button is visible and still shows its starting label, meaning no code has been
            // requested yet.
            if (viewBind.moblie.getText().toString().length() != 11) {
                ToastUtils.showToast("请输入正确的手机号");
            } else if (StringUtils.equals(viewBind.getCode.getText().toString(), "获取验证码")
                    && viewBind.getCode.getVisibility() == View.VISIBLE) {
                ToastUtils.showToast("请获取验证码");
            } else {
                //登录
                showLoading();
                // showLoading is paired with hideLoading at the start of both login callbacks, so
                // the spinner clears on success and on failure.
                login();
            }
        }
    }

    //是否登录
    @Override
    protected boolean isMustLogin() {
        // Returns false so this screen opens without a logged-in user, since binding is part of
        // logging in.
        return false;
    }

    //获取验证码
    public void getCodes() {
        // Sends the number as typed; only the 11-character check in onClick guards it.
        getPresenter().getCodes(viewBind.moblie.getText().toString(), new BridgeCallBack<String>() {
            @Override
            public void success(String s) {
                // The countdown holds the two text views only through weak references.
                WeakReference<TextView> wrGet = new WeakReference<>(viewBind.getCode);
                WeakReference<TextView> wrVoice = new WeakReference<>(viewBind.time);
                SimpleUtils.startTimer(wrGet, wrVoice, "重新获取", 59, 1);
                //自动填验证码 , 仅仅是测试版本才自动填充
                if (ConfigHelper.getInstance().isDebug()) {
                    // In debug configuration the string returned by the code request is written
                    // into the code field after passing through formatNull.
                    ToastUtils.showToast("测试版本下，验证码已自动填写。");
                    viewBind.inputCode.setText(StringUtils.formatNull(s));
                }
            }

            @Override
            public void failed(String errCode, String errDes) {
                // The countdown is not started on failure, so the get-code button keeps its label
                // and the user can try again.
                Logger.e(errCode, errDes);
                ToastUtils.showToast(errDes);
            }
        });
    }

    //登录
    public void login() {
        // Sends the unionid together with the number and code exactly as they appear in the
        // fields.
        getPresenter().loginByWechat(unionid, viewBind.moblie.getText().toString(), viewBind.inputCode.getText().toString(),
                new BridgeCallBack<DataDTO>() {
                    @Override
                    public void success(DataDTO dataDTO) {
                        // The loading state is cleared before the switch, so every result code,
                        // including unhandled ones, removes it.
                        hideLoading();
                        //处理登录流程
                        switch (dataDTO.getResult()) {
                            // Results 0, 3, 4 and 5, and 2 below, all open SelectRoleActivity with
                            // the whole DataDTO under "mulitiole", and this screen stays open
                            // beneath it.
                            case 0:
                            case 3:
                            case 4:
                            case 5:
                                Intent intent = new Intent(BindPhoneActivity.this, SelectRoleActivity.class);
                                intent.putExtra("mulitiole", dataDTO);
                                startActivity(intent);
                                break;
                            case 1:
                                // For result 1, a user who is not a doctor and whose hadLoggedIn
                                // value is "no" finishes registration first; any other user goes
                                // to the main activity, and only that path finishes this screen.
                                if (!UserInfoHelper.getInstance().isDoctor()
                                        && dataDTO.getCurrentUser().getHadLoggedIn().equals("no")) {
                                    Intent intents = new Intent(BindPhoneActivity.this, FinishRegisterActivity.class);
                                    intents.putExtra("currentUser", dataDTO.getCurrentUser());
                                    startActivity(intents);
                                } else {
                                    ActivityJumpHelper.getInstance().jumpMainActivity(true);
                                    finish();
                                }
                                break;
                            case 2:
                                Intent intent2 = new Intent(BindPhoneActivity.this, SelectRoleActivity.class);
                                intent2.putExtra("mulitiole", dataDTO);
                                startActivity(intent2);
                                break;
                            // Result 6 only shows a toast; any other value leaves the screen as it
                            // is.
                            case 6:     //离职用户
                                ToastUtils.showToast("离职账户不可绑定");
                                break;
                            default:
                                break;
                        }
                    }

                    @Override
                    public void failed(String errCode, String errDes) {
                        // On failure the loading state is cleared and the error is logged and
                        // shown, while the typed values stay in place for a retry.
                        hideLoading();
                        Logger.e(errCode, errDes);
                        ToastUtils.showToast(errDes);
                    }
                });
    }
}

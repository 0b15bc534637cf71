package com.talnoLin.login.view;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.talnoLin.lib_corn.entity.login.DataDTO;
import com.talnoLin.lib_corn.libs.event.EventPool;
import com.talnoLin.lib_corn.libs.event.Message;
import com.talnoLin.lib_corn.libs.event.Subscriber;
import com.talnoLin.lib_corn.libs.event.SubscriberImp;
import com.talnoLin.lib_corn.libs.info.ConfigHelper;
import com.talnoLin.lib_corn.libs.info.UserInfoHelper;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.tools.ContextUtils;
import com.talnoLin.lib_corn.tools.SimpleUtils;
import com.talnoLin.lib_corn.tools.StatusBarUtils;
import com.talnoLin.lib_corn.tools.StringUtils;
import com.talnoLin.lib_corn.tools.ToastUtils;
import com.talnoLin.lib_corn.view.ActivityJumpHelper;
import com.talnoLin.lib_corn.view.BasePersenterAppCompatActivity;
import com.talnoLin.login.FinishRegisterActivity;
import com.talnoLin.login.R;
import com.talnoLin.login.SelectRoleActivity;
import com.talnoLin.login.contract.LoginContract;
import com.talnoLin.login.databinding.ActivityLoginOrtherMobileBinding;
import com.talnoLin.login.presenter.LoginPresenter;

import java.lang.ref.WeakReference;

import carrier.OneKeyLogin;
import wechat.WeChatAuthActivity;

/**
 * Sign-in with phone and SMS code, the device's number (one-key) or WeChat, started by the
 * implicit action android.intent.action.LoginActivity. A WeChat account bound to no user first
 * binds a phone (BindPhoneActivity). A navigation that ContextUtils parked for a guest ("jumpKey")
 * goes on after sign-in; a guest's entry on the main screen ("isUserOff") returns there. Other
 * result codes route into registration as BindPhoneActivity does.
 */
public class LoginActivity extends BasePersenterAppCompatActivity<LoginPresenter> implements LoginContract.View, View.OnClickListener {

    /**
     * The open sign-in screen, so the registration screens can close it when they finish.
     */
    public static LoginActivity instance;
    private ActivityLoginOrtherMobileBinding viewBind;

    @Override
    public View bindLayoutView() {
        StatusBarUtils.setFlags(getActivity(),
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR,
                getResources().getColor(R.color.white));
        viewBind = ActivityLoginOrtherMobileBinding.inflate(getLayoutInflater());
        return viewBind.getRoot();
    }

    @Override
    protected boolean isMustLogin() {
        return false;
    }

    @Override
    public void initView() {
        instance = this;
        viewBind.moblieErrorHint.setVisibility(View.GONE);
        viewBind.codeErrorHint.setVisibility(View.GONE);
        viewBind.back.setOnClickListener(this);
        viewBind.getCode.setOnClickListener(this);
        viewBind.login.setOnClickListener(this);
        viewBind.lockSMLogin.setOnClickListener(this);
        viewBind.wechatLogin.setOnClickListener(this);
        // WXEntryActivity hands on the unionid of the WeChat account the user confirmed.
        EventPool.getDefault().register(wxSubscriber, "event_wx_login");
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        if (v == viewBind.back) {
            finish();
        } else if (v == viewBind.getCode) {
            if (viewBind.moblie.getText().toString().length() == 11) {
                viewBind.moblieErrorHint.setVisibility(View.GONE);
                getPresenter().getCodes(viewBind.moblie.getText().toString());
            } else {
                viewBind.moblieErrorHint.setVisibility(View.VISIBLE);
            }
        } else if (v == viewBind.login) {
            viewBind.codeErrorHint.setVisibility(View.GONE);
            if (!viewBind.isCheck.isChecked()) {
                ToastUtils.showToast("请阅读并同意用户协议和隐私政策");
            } else if (viewBind.moblie.getText().toString().length() != 11) {
                viewBind.moblieErrorHint.setVisibility(View.VISIBLE);
            } else if (StringUtils.equals(viewBind.getCode.getText().toString(), "获取验证码")
                    && viewBind.getCode.getVisibility() == View.VISIBLE) {
                ToastUtils.showToast("请获取验证码");
            } else if (viewBind.inputCode.getText().toString().length() == 0) {
                ToastUtils.showToast("请输入验证码");
            } else {
                // LoginPresenter hides the loading when the result arrives.
                showLoading();
                getPresenter().loginByCode(viewBind.moblie.getText().toString(), viewBind.inputCode.getText().toString());
            }
        } else if (v == viewBind.lockSMLogin || v == viewBind.wechatLogin) {
            if (!viewBind.isCheck.isChecked()) {
                ToastUtils.showToast("请阅读并同意用户协议和隐私政策");
            } else if (v == viewBind.lockSMLogin) {
                aKeyLogin();
            } else {
                WeChatAuthActivity.sendAuth(this);
            }
        }
    }

    private void aKeyLogin() {
        showLoading();
        OneKeyLogin.getToken(this, new OneKeyLogin.Callback() {
            @Override
            public void onToken(String token) {
                // LoginPresenter hides the loading when the result arrives, as for the code.
                getPresenter().aKeyLogin(token);
            }

            @Override
            public void onFailed(String message) {
                hideLoading();
                ToastUtils.showToast(message);
            }
        });
    }

    private final Subscriber wxSubscriber = new SubscriberImp<LoginActivity>(this) {
        @Override
        public void onEventNext(Message msg) {
            wxLogin((String) msg.getObj());
        }
    };

    private void wxLogin(String unionId) {
        showLoading();
        getPresenter().wxLogin(unionId, new BridgeCallBack<DataDTO>() {
            @Override
            public void success(DataDTO data) {
                hideLoading();
                if (data.getResult() == 0) {
                    // No user has this WeChat account yet: bind it to a phone.
                    Intent intent = new Intent(LoginActivity.this, BindPhoneActivity.class);
                    intent.putExtra("unionid", unionId);
                    startActivity(intent);
                } else {
                    login(data);
                }
            }

            @Override
            public void failed(String errCode, String errDes) {
                hideLoading();
                ToastUtils.showToast(errDes);
            }
        });
    }

    @Override
    public void getCodes(String code) {
        WeakReference<TextView> wrGet = new WeakReference<>(viewBind.getCode);
        WeakReference<TextView> wrTime = new WeakReference<>(viewBind.time);
        SimpleUtils.startTimer(wrGet, wrTime, "重新获取", 59, 1);
        // Only a test build fills the code in by itself.
        if (ConfigHelper.getInstance().isDebug()) {
            ToastUtils.showToast("测试版本下，验证码已自动填写。");
            viewBind.inputCode.setText(StringUtils.formatNull(code));
        }
    }

    @Override
    public void login(DataDTO data) {
        // Result 1 is already stored as the signed-in user by ApiMyModle.loginByCode.
        switch (data.getResult()) {
            case 1:
                if (!UserInfoHelper.getInstance().isDoctor()
                        && "no".equals(data.getCurrentUser().getHadLoggedIn())) {
                    // An employee's first sign-in ends registration (then NoviceStaffActivity).
                    Intent intent = new Intent(this, FinishRegisterActivity.class);
                    intent.putExtra("currentUser", data.getCurrentUser());
                    startActivity(intent);
                } else if (getIntent().getBooleanExtra("isUserOff", false)) {
                    // A guest's entry on the main screen: back there, shown for the user.
                    ActivityJumpHelper.getInstance().jumpMainActivityOff(true);
                    finish();
                } else {
                    ContextUtils.jumpActivity(this, getIntent());
                    finish();
                }
                break;
            case 0:
            case 2:
            case 3:
            case 4:
            case 5:
                // New or not yet registered as this role: choose doctor or representative.
                Intent intent = new Intent(this, SelectRoleActivity.class);
                intent.putExtra("mulitiole", data);
                startActivity(intent);
                break;
            case 6:     //离职用户
                Intent failed = new Intent(this, FailedActivity.class);
                failed.putExtra("type", 3);
                startActivity(failed);
                break;
            default:
                break;
        }
    }

    @Override
    public void loginError(String msg) {
        viewBind.codeErrorHint.setText(msg);
        viewBind.codeErrorHint.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventPool.getDefault().unregister(wxSubscriber);
        if (instance == this) {
            instance = null;
        }
    }
}

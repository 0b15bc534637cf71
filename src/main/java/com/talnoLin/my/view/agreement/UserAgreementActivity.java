/*
 * Shows the user agreement through AgreementActivity and adds a cancel-account button, visible
 * only while signed in. Tapping it loads the cancellation notice into the web view and asks for
 * confirmation. On agreement, the UserOffPresenter request runs under a loading indicator. Its
 * result comes back through userOffSusseed or faild, and each hides that indicator.
 */
package com.talnoLin.my.view.agreement;

import android.view.View;

import com.talnoLin.lib_corn.libs.info.UserInfoHelper;
import com.talnoLin.lib_corn.libs.net.custom.ApiConstant;
import com.talnoLin.lib_corn.libs.proxy.ApplicationProxyHelper;
import com.talnoLin.lib_corn.libs.view.PublicHintDialog;
import com.talnoLin.lib_corn.tools.ToastUtils;
import com.talnoLin.my.contract.UserOffContract;
import com.talnoLin.my.databinding.ActivityUserAgreementBinding;
import com.talnoLin.my.presenter.UserOffPresenter;
import com.talnoLin.my.view.SettingHomeActivity;

/**
 * 用户协议：法律声明页面打开此页，协议内容由网页加载；已登录用户可在此注销账号
 */
public class UserAgreementActivity extends AgreementActivity<UserOffPresenter> implements UserOffContract.View {
    /**
     * Kept as a field, unlike on the other agreement pages, because initView and onClick use its
     * userOff button and web view.
     */
    private ActivityUserAgreementBinding viewBind;

    @Override
    public View bindLayoutView() {
        viewBind = ActivityUserAgreementBinding.inflate(getLayoutInflater());
        return page(viewBind.getRoot(), viewBind.back, viewBind.web, ApiConstant.USER_AGREEMENT);
    }

    @Override
    public void initView() {
        // super comes first so the back arrow gets its listener from AgreementActivity.
        super.initView();
        viewBind.userOff.setVisibility(UserInfoHelper.getInstance().isLogin() ? View.VISIBLE : View.GONE);
        viewBind.userOff.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Any other view, including the back arrow, goes to the base handler, which finishes on
        // back.
        if (v != viewBind.userOff) {
            super.onClick(v);
            return;
        }
        // 注销须知代替协议显示在网页中，再请用户确认
        viewBind.web.loadUrl(ApiConstant.USER_LOGOUT);
        PublicHintDialog dialog = new PublicHintDialog(PublicHintDialog.STYLE_1);
        dialog.setDescribeText("注销后账号无法恢复，确认注销账号？");
        dialog.setCallBack(new PublicHintDialog.BaseOnPublicHintDialogCallBack() {
            @Override
            public void onAgree() {
                showLoading();
                getPresenter().userOff(UserInfoHelper.getInstance().getUserId());
            }
        });
        dialog.show(this);
    }

    @Override
    public void userOffSusseed() {
        // 与退出登录相同：经退出代理登出，设置页面随之关闭
        ApplicationProxyHelper.getInstance().getExitProxy().logout();
        hideLoading();
        ApplicationProxyHelper.getInstance().getExitProxy().finish(SettingHomeActivity.class);
        ApplicationProxyHelper.getInstance().getExitProxy().finish(LawStatementActivity.class);
        finish();
    }

    @Override
    public void faild(String message) {
        // The page stays open on the cancellation notice, so the user can tap again to retry.
        hideLoading();
        ToastUtils.showToastL(message);
    }
}

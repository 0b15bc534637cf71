/*
 * Handles sign-in for the login screen: one-key token login, SMS-code login, WeChat login by
 * unionId, and sending verification codes. aKeyLogin, loginByCode and the one-argument getCodes
 * use this presenter as the callback, so their outcomes arrive in requestSuccess or requestFailed
 * and are routed by API path. loginByWechat, wxLogin and the two-argument getCodes deliver their
 * results to the caller's BridgeCallBack instead.
 */
package com.talnoLin.login.presenter;

import com.talnoLin.lib_corn.entity.login.DataDTO;
import com.talnoLin.lib_corn.libs.net.ResponsePacket;
import com.talnoLin.lib_corn.model.ApiLoginModle;
import com.talnoLin.lib_corn.model.ApiModleHelper;
import com.talnoLin.lib_corn.model.ApiMyModle;
import com.talnoLin.lib_corn.presenter.BasePresenter;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.presenter.ViewRequestBridge;
import com.talnoLin.lib_corn.tools.ToastUtils;
import com.talnoLin.login.contract.LoginContract;

public class LoginPresenter extends BasePresenter<LoginContract.View> {
    //一键登录
    public void aKeyLogin(String token) {
        ApiModleHelper.getInstance().getModle(this, ApiMyModle.class).login(token, this);
    }

    //验证码登录
    public void loginByCode(String mobile, String verificationCode) {
        ApiModleHelper.getInstance().getModle(this, ApiMyModle.class).loginByCode(mobile, verificationCode, this);
    }

    //微信登录
    public void loginByWechat(String unionId, String mobile, String verificationCode, BridgeCallBack callBack) {
        ApiModleHelper.getInstance().getModle(this, ApiMyModle.class).loginByWechat(unionId, mobile, verificationCode, new ViewRequestBridge(this, callBack));
    }

    public void wxLogin(String unionId, BridgeCallBack callBack) {
        ApiModleHelper.getInstance().getModle(this, ApiMyModle.class).wxLogin(unionId, new ViewRequestBridge(this, callBack));
    }

    //验证码
    public void getCodes(String mobiles) {
        // Only this overload shows the loading indicator. The matching hideLoading call is at the
        // top of both response handlers.
        getView().showLoading();
        ApiModleHelper.getInstance().getModle(this, ApiLoginModle.class).getCodes(mobiles, this);
    }

    public void getCodes(String mobiles, BridgeCallBack callBack) {
        // This overload shows no loading indicator and leaves the result to the callback.
        ApiModleHelper.getInstance().getModle(this, ApiLoginModle.class).getCodes(mobiles, new ViewRequestBridge(this, callBack));
    }

    @Override
    public void requestSuccess(ResponsePacket packet) {
        // Loading is hidden before any other work and for every API path, so it is cleared even
        // when the packet matches no case below.
        getView().hideLoading();
        super.requestSuccess(packet);
        switch (packet.getApi()) {
            case "/pb/ssoms/api/app/login/mobileLogin":
                getView().login((DataDTO) packet.getData());
                break;
            case "/pb/ssoms/api/app/login/sendVerificationCode":
                getView().getCodes((String) packet.getData());
                break;
        }
    }

    @Override
    public void requestFailed(ResponsePacket packet) {
        getView().hideLoading();
        super.requestFailed(packet);
        switch (packet.getApi()) {
            case "/pb/ssoms/api/app/login/mobileLogin":
                getView().loginError(packet.getDescribe());
                break;
            case "/pb/ssoms/api/app/login/sendVerificationCode":
                // A failed code request only shows a toast with the describe text and gives the
                // view no callback, unlike a failed mobile login, which calls loginError.
                ToastUtils.showToast(packet.getDescribe());
                break;

        }

    }
}

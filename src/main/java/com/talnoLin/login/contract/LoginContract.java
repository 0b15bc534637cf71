package com.talnoLin.login.contract;

import com.talnoLin.lib_corn.entity.login.DataDTO;
import com.talnoLin.lib_corn.view.IView;

/*
 * 验证码登录
 * */
public interface LoginContract {
    /**
     * LoginPresenter calls login with the mobileLogin payload, getCodes with the send-code payload
     * and loginError with the server's description.
     */
    interface View extends IView {
        void login(DataDTO data);

        void getCodes(String code);

        void loginError(String msg);
    }
}

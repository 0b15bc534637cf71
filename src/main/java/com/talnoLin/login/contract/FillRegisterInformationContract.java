package com.talnoLin.login.contract;

import com.talnoLin.lib_corn.view.IView;

/*
 * 员工注册
 * */
public interface FillRegisterInformationContract {
    /**
     * The presenter declares no requests, so the view needs nothing beyond IView.
     */
    interface View extends IView {
    }
}

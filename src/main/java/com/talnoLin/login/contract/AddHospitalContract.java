package com.talnoLin.login.contract;

import com.talnoLin.lib_corn.view.IView;

/*
 * 添加医院
 * */
public interface AddHospitalContract {
    /**
     * The presenter reports through the callers' BridgeCallBacks or not at all, so the view needs
     * nothing beyond IView.
     */
    interface View extends IView {
    }
}

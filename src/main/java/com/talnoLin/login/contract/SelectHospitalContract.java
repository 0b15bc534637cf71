package com.talnoLin.login.contract;

import com.talnoLin.lib_corn.view.IView;

/*
 * 选择医院
 * */
public interface SelectHospitalContract {
    /**
     * The presenter reports through the callers' BridgeCallBacks or not at all, so the view needs
     * nothing beyond IView.
     */
    interface View extends IView {
    }
}

package com.talnoLin.login.contract;

import com.talnoLin.lib_corn.view.IView;

/*
 * 确认信息
 * */
public interface CertainInformationContract {
    /**
     * The presenter declares no requests, so the view needs nothing beyond IView.
     */
    interface View extends IView {
    }
}

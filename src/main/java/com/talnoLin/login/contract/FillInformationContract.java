package com.talnoLin.login.contract;

import com.talnoLin.lib_corn.entity.login.DataDTO;
import com.talnoLin.lib_corn.view.IView;

/*
 * 医生注册
 * */
public interface FillInformationContract {
    /**
     * FillInformationPresenter reports the doctor-register result through these two callbacks.
     */
    interface View extends IView {
        void registerSucceed(DataDTO succeed);

        void registerError(String msg);
    }
}

/*
 * Declares the settings home View callbacks for logout, cancellation and a failure message. Model
 * adds nothing to IModel.
 */
package com.talnoLin.my.contract;

import com.talnoLin.lib_corn.model.IModel;
import com.talnoLin.lib_corn.view.IView;

/*
 * 设置首页
 * */
public interface SettingHomeContract {
    interface View extends IView {
        void loginOutSusseed();

        void cancellationSucceed();

        void faild(String message);
    }

    interface Model extends IModel {

    }
}

/*
 * Declares the View callbacks for a user-off request's success and for its failure message, with
 * an empty Model.
 */
package com.talnoLin.my.contract;

import com.talnoLin.lib_corn.model.IModel;
import com.talnoLin.lib_corn.view.IView;

/*
 * 用户注销
 * */
public interface UserOffContract {
    interface View extends IView {
        void userOffSusseed();

        void faild(String message);
    }

    interface Model extends IModel {

    }
}

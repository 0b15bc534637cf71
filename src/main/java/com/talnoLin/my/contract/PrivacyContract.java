/*
 * Declares View callbacks for a PrivacyBean list, for a completed settings change, and for a
 * failure message. Model adds nothing to IModel.
 */
package com.talnoLin.my.contract;

import com.talnoLin.lib_corn.entity.my.PrivacyBean;
import com.talnoLin.lib_corn.model.IModel;
import com.talnoLin.lib_corn.view.IView;

import java.util.List;

/*
 * 隐私权限
 * */
public interface PrivacyContract {
    interface View extends IView {
        void getPrivacySusseed(List<PrivacyBean> data);

        void setPrivacySusseed();

        void faild(String message);
    }

    interface Model extends IModel {

    }
}

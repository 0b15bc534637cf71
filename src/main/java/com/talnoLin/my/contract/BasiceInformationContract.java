/*
 * Groups an empty View and an empty Model; neither adds members to IView or IModel.
 */
package com.talnoLin.my.contract;

import com.talnoLin.lib_corn.model.IModel;
import com.talnoLin.lib_corn.view.IView;

/*
 * 基本信息
 * */
public interface BasiceInformationContract {
    interface View extends IView {
    }

    interface Model extends IModel {

    }
}

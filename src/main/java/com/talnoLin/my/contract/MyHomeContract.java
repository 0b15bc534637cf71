/*
 * Declares the View callbacks for the personal home page: a PersonInfo, fan and follow data as
 * FansOrFollowDTO, the no-argument follow and cancalFollow, and faild for messages. Model adds
 * nothing to IModel.
 */
package com.talnoLin.my.contract;

import com.talnoLin.lib_corn.entity.my.FansOrFollowDTO;
import com.talnoLin.lib_corn.entity.my.PersonInfo;
import com.talnoLin.lib_corn.model.IModel;
import com.talnoLin.lib_corn.view.IView;

/*
 * 个人主页
 * */
public interface MyHomeContract {
    interface View extends IView {
        void faild(String message);
        void getPresonInfoSucceed(PersonInfo info);
        void myFansSucceed(FansOrFollowDTO data);
        void myFollowSucceed(FansOrFollowDTO data);
        void follow();
        void cancalFollow();
    }
    interface Model extends IModel {
    }
}

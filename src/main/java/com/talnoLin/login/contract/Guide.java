/*
 * Contract for the novice guide. The view receives the department list, the users found by mobile
 * number, and the Boolean results of a batch follow and an area request, or a single error
 * message.
 */
package com.talnoLin.login.contract;

import com.talnoLin.lib_corn.entity.lead.DepartmentBean;
import com.talnoLin.lib_corn.entity.lead.UserInformationByMobilesBean;
import com.talnoLin.lib_corn.view.IView;

import java.util.List;

/*
 * 新手引导
 * */
public interface Guide {
    /**
     * One callback per GuidePresenter request; every failure comes through error.
     */
    interface View extends IView {
        void departmentSucceed(List<DepartmentBean> departments);

        void followSucceed(List<UserInformationByMobilesBean> users);

        void batchFollowSucceed(Boolean success);

        void areaSucceed(Boolean success);

        void error(String msg);
    }
}

/*
 * Contract for choosing a department: the view gets the loaded department list or an error
 * message.
 */
package com.talnoLin.login.contract;

import com.talnoLin.lib_corn.entity.lead.DepartmentBean;
import com.talnoLin.lib_corn.view.IView;

import java.util.List;

/*
 * 选择科室
 * */
public interface SelectDepartmentContract {
    interface View extends IView {
        void departmentSucceed(List<DepartmentBean> list);

        void error(String msg);
    }
}

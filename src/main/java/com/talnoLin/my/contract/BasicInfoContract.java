/*
 * Pairs the callbacks that an implementer of View receives with an empty IModel marker. Results
 * come back as a PersonInfo, a DepartmentBean list, a FansOrFollowDTO, or a failure message
 * through faild.
 */
package com.talnoLin.my.contract;

import com.talnoLin.lib_corn.entity.lead.DepartmentBean;
import com.talnoLin.lib_corn.entity.my.FansOrFollowDTO;
import com.talnoLin.lib_corn.entity.my.PersonInfo;
import com.talnoLin.lib_corn.model.IModel;
import com.talnoLin.lib_corn.view.IView;

import java.util.List;

/*
 * 基本信息
 * */
public interface BasicInfoContract {
    interface View extends IView {
        void faild(String message);

        void getBasicInfoSucceed(PersonInfo data);

        void modifyHeadSucceed(boolean isDoctor);

        void signatureSucceed();

        void departmentSucceed(List<DepartmentBean> data);

        /**
         * The argument is a boxed Boolean, so it can be null, and unboxing it in a condition would
         * throw NullPointerException.
         */
        void areaSucceed(Boolean isDepartment);

        void modifyDoctorBasicInfoSucceed(FansOrFollowDTO  data);
    }

    interface Model extends IModel {

    }
}

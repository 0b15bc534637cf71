package com.talnoLin.my.view.agreement;

import android.view.View;

import com.talnoLin.lib_corn.libs.net.custom.ApiConstant;
import com.talnoLin.my.databinding.ActivityUserAgreementBinding;

/**
 * 用户协议：法律声明页面打开此页，协议内容由网页加载
 */
public class UserAgreementActivity extends AgreementActivity {

    @Override
    public View bindLayoutView() {
        ActivityUserAgreementBinding viewBind = ActivityUserAgreementBinding.inflate(getLayoutInflater());
        return page(viewBind.getRoot(), viewBind.back, viewBind.web, ApiConstant.USER_AGREEMENT);
    }
}

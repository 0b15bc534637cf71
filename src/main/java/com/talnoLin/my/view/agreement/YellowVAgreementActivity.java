/*
 * Inflates its own layout and passes the root, back arrow, web view and ApiConstant.YELLOW_V
 * address to AgreementActivity.page. It extends the raw type because it makes no requests.
 */
package com.talnoLin.my.view.agreement;

import android.view.View;

import com.talnoLin.lib_corn.libs.net.custom.ApiConstant;
import com.talnoLin.my.databinding.ActivityYellowVagreementBinding;

/**
 * 黄V认证协议：法律声明页面（医生）打开此页，内容由网页加载
 */
public class YellowVAgreementActivity extends AgreementActivity {

    @Override
    public View bindLayoutView() {
        ActivityYellowVagreementBinding viewBind = ActivityYellowVagreementBinding.inflate(getLayoutInflater());
        return page(viewBind.getRoot(), viewBind.back, viewBind.web, ApiConstant.YELLOW_V);
    }
}

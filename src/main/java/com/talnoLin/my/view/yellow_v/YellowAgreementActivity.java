/*
 * Loads the same ApiConstant.YELLOW_V address as YellowVAgreementActivity, but in its own layout,
 * handed to AgreementActivity.page. It extends the raw type because it makes no requests.
 */
package com.talnoLin.my.view.yellow_v;

import android.view.View;

import com.talnoLin.lib_corn.libs.net.custom.ApiConstant;
import com.talnoLin.my.databinding.ActivityYellowAgreementBinding;
import com.talnoLin.my.view.agreement.AgreementActivity;

/**
 * 黄V认证协议：黄V认证表单的协议链接打开此页，内容由网页加载
 */
public class YellowAgreementActivity extends AgreementActivity {

    @Override
    public View bindLayoutView() {
        ActivityYellowAgreementBinding viewBind = ActivityYellowAgreementBinding.inflate(getLayoutInflater());
        return page(viewBind.getRoot(), viewBind.back, viewBind.web, ApiConstant.YELLOW_V);
    }
}

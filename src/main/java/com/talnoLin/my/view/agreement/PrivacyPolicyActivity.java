/*
 * Inflates its own layout and passes the root, back arrow, web view and privacy policy address to
 * AgreementActivity.page. It extends the raw type because it makes no requests.
 */
package com.talnoLin.my.view.agreement;

import android.view.View;

import com.talnoLin.lib_corn.libs.net.custom.ApiConstant;
import com.talnoLin.my.databinding.ActivityPrivacyPolicyBinding;

/**
 * 隐私政策：法律声明页面打开此页，内容由网页加载
 */
public class PrivacyPolicyActivity extends AgreementActivity {

    @Override
    public View bindLayoutView() {
        ActivityPrivacyPolicyBinding viewBind = ActivityPrivacyPolicyBinding.inflate(getLayoutInflater());
        return page(viewBind.getRoot(), viewBind.back, viewBind.web, ApiConstant.PRIVACY_POLICY);
    }
}

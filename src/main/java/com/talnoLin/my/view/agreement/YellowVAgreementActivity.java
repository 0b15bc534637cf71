package com.talnoLin.my.view.agreement;

import android.view.View;

import com.talnoLin.lib_corn.libs.net.custom.ApiConstant;
import com.talnoLin.lib_corn.tools.StatusBarUtils;
import com.talnoLin.lib_corn.view.BasePersenterAppCompatActivity;
import com.talnoLin.my.R;
import com.talnoLin.my.databinding.ActivityYellowVagreementBinding;

/**
 * 黄V认证协议：法律声明页面（医生）打开此页，内容由网页加载
 */
public class YellowVAgreementActivity extends BasePersenterAppCompatActivity implements View.OnClickListener {

    private ActivityYellowVagreementBinding viewBind;

    @Override
    public View bindLayoutView() {
        StatusBarUtils.setFlags(getActivity(), View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, getResources().getColor(R.color.white));
        viewBind = ActivityYellowVagreementBinding.inflate(getLayoutInflater());
        return viewBind.getRoot();
    }

    @Override
    protected boolean isMustLogin() {
        return false;
    }

    @Override
    public void initView() {
        viewBind.back.setOnClickListener(this);
    }

    @Override
    public void initData() {
        viewBind.web.loadUrl(ApiConstant.YELLOW_V);
    }

    @Override
    public void onClick(View v) {
        if (v == viewBind.back) {
            finish();
        }
    }
}

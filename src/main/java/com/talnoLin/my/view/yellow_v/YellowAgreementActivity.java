package com.talnoLin.my.view.yellow_v;

import android.view.View;

import com.talnoLin.lib_corn.libs.net.custom.ApiConstant;
import com.talnoLin.lib_corn.tools.StatusBarUtils;
import com.talnoLin.lib_corn.view.BasePersenterAppCompatActivity;
import com.talnoLin.my.R;
import com.talnoLin.my.databinding.ActivityYellowAgreementBinding;

/**
 * 黄V认证协议：黄V认证表单的协议链接打开此页，内容由网页加载
 */
public class YellowAgreementActivity extends BasePersenterAppCompatActivity implements View.OnClickListener {

    private ActivityYellowAgreementBinding viewBind;

    @Override
    public View bindLayoutView() {
        StatusBarUtils.setFlags(getActivity(), View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, getResources().getColor(R.color.white));
        viewBind = ActivityYellowAgreementBinding.inflate(getLayoutInflater());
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

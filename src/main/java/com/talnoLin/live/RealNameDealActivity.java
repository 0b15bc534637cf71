/*
 * Screen that shows the real-name agreement: it inflates its binding, sets the title text, loads
 * ApiConstant.REALNAME_AGREEMENT into the binding's web child, and closes when the back control is
 * tapped.
 */
package com.talnoLin.live;

import android.view.View;

import com.talnoLin.lib_corn.libs.net.custom.ApiConstant;
import com.talnoLin.lib_corn.view.BaseAppCompatActivity;
import com.talnoLin.live.databinding.ActivityRealNameDealBinding;

/**
 * 实名认证协议：开通直播页面的协议链接打开此页，页面内容由网页加载
 */
public class RealNameDealActivity extends BaseAppCompatActivity implements View.OnClickListener {

    private ActivityRealNameDealBinding viewBind;

    @Override
    public View bindLayoutView() {
        // Kept in a field because initView, initData and onClick all use it.
        viewBind = ActivityRealNameDealBinding.inflate(getLayoutInflater());
        return viewBind.getRoot();
    }

    @Override
    public void initView() {
        viewBind.titleName.setText("实名认证协议");
        viewBind.back.setOnClickListener(this);
    }

    @Override
    public void initData() {
        viewBind.web.loadUrl(ApiConstant.REALNAME_AGREEMENT);
    }

    @Override
    public void onClick(View view) {
        if (view == viewBind.back) {
            finish();
        }
    }

    @Override
    protected boolean isMustLogin() {
        return false;
    }
}

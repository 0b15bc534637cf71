package com.talnoLin.home;

import android.view.View;

import com.talnoLin.home.databinding.ActivityPrivateBinding;
import com.talnoLin.lib_corn.tools.StatusBarUtils;
import com.talnoLin.lib_corn.view.BaseAppCompatActivity;

/**
 * Shows an agreement page: extra "url" is the page loaded in the web view and extra "type" its
 * title.
 */
public class UserAgreementActivity extends BaseAppCompatActivity implements View.OnClickListener {
    private ActivityPrivateBinding viewBind;

    @Override
    public View bindLayoutView() {
        StatusBarUtils.setFlags(getActivity(), View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, getResources().getColor(R.color.white));
        viewBind = ActivityPrivateBinding.inflate(getLayoutInflater());
        return viewBind.getRoot();
    }

    @Override
    protected boolean isMustLogin() {
        return false;
    }

    @Override
    public void initView() {
        viewBind.titleName.setText(getIntent().getStringExtra("type"));
        viewBind.back.setOnClickListener(this);
    }

    @Override
    public void initData() {
        viewBind.web.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void onClick(View v) {
        if (v == viewBind.back) {
            finish();
        }
    }
}

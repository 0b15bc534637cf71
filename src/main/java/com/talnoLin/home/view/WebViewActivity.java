package com.talnoLin.home.view;

import android.view.View;

import com.talnoLin.home.R;
import com.talnoLin.home.databinding.ActivityWebViewBinding;
import com.talnoLin.lib_corn.constant.IntentConstant;
import com.talnoLin.lib_corn.tools.StatusBarUtils;
import com.talnoLin.lib_corn.view.BaseAppCompatActivity;

/**
 * Shows a web page (ActivityJumpHelper.WEB_VIEW, opened by jumpWebViewAcitivity for a banner's H5
 * link): extra "key_web_url" is the page loaded in the web view. The screen has no back view of its
 * own, so the device's back closes it.
 */
public class WebViewActivity extends BaseAppCompatActivity {
    private ActivityWebViewBinding viewBind;

    @Override
    public View bindLayoutView() {
        StatusBarUtils.setFlags(getActivity(), View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, getResources().getColor(R.color.white));
        viewBind = ActivityWebViewBinding.inflate(getLayoutInflater());
        return viewBind.getRoot();
    }

    @Override
    protected boolean isMustLogin() {
        return false;
    }

    @Override
    public void initData() {
        viewBind.web.loadUrl(getIntent().getStringExtra(IntentConstant.KEY_WEB_URL));
    }
}

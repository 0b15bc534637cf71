package com.talnoLin.my.view.agreement;

import android.view.View;
import android.webkit.WebView;

import com.talnoLin.lib_corn.presenter.BasePresenter;
import com.talnoLin.lib_corn.tools.StatusBarUtils;
import com.talnoLin.lib_corn.view.BasePersenterAppCompatActivity;
import com.talnoLin.my.R;

/**
 * An agreement page: its own layout with a back arrow and a web view that loads the agreement's
 * address. Each page hands them over in bindLayoutView through page(); a page with requests names
 * its presenter as the type argument.
 */
public abstract class AgreementActivity<T extends BasePresenter> extends BasePersenterAppCompatActivity<T> implements View.OnClickListener {
    private View back;
    private WebView web;
    private String url;

    protected View page(View root, View back, WebView web, String url) {
        StatusBarUtils.setFlags(getActivity(), View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, getResources().getColor(R.color.white));
        this.back = back;
        this.web = web;
        this.url = url;
        return root;
    }

    @Override
    protected boolean isMustLogin() {
        return false;
    }

    @Override
    public void initView() {
        back.setOnClickListener(this);
    }

    @Override
    public void initData() {
        web.loadUrl(url);
    }

    @Override
    public void onClick(View v) {
        if (v == back) {
            finish();
        }
    }
}

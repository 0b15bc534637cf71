package com.talnoLin.DFDoctor.wxapi;

import android.view.View;

import com.talnoLin.DFDoctor.databinding.ActivityWxentryBinding;
import com.talnoLin.lib_corn.libs.event.EventPool;
import com.talnoLin.lib_corn.libs.event.Message;
import com.talnoLin.lib_corn.view.BaseAppCompatActivity;

import wechat.WeChatAuthActivity;

/**
 * WeChat calls the app back here (package.wxapi.WXEntryActivity) once the user has confirmed or
 * refused signing in. A confirmed account's unionid goes on to the login screen ("event_wx_login").
 */
public class WXEntryActivity extends BaseAppCompatActivity {
    private ActivityWxentryBinding viewBind;

    @Override
    public View bindLayoutView() {
        viewBind = ActivityWxentryBinding.inflate(getLayoutInflater());
        return viewBind.getRoot();
    }

    @Override
    protected boolean isMustLogin() {
        return false;
    }

    @Override
    public void initView() {
        String unionId = WeChatAuthActivity.unionId(getIntent());
        if (unionId != null) {
            EventPool.getDefault().push(new Message().setWhat("event_wx_login").setObj(unionId).setMainThread(true));
        }
        finish();
    }

    @Override
    public void initData() {

    }
}

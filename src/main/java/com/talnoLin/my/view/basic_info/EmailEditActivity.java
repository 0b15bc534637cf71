/*
 * Lets the user edit an email address prefilled from the "email" intent extra, checks it locally
 * against a pattern, and submits it through BasicInfoPresenter.postEmail. Back and cancel close
 * the screen without sending anything. Only a successful post updates the cached user info,
 * broadcasts a String event and closes the screen.
 */
package com.talnoLin.my.view.basic_info;

import android.view.View;

import com.talnoLin.lib_corn.libs.info.UserInfoHelper;
import com.talnoLin.lib_corn.libs.log.Logger;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.tools.StatusBarUtils;
import com.talnoLin.lib_corn.tools.ToastUtils;
import com.talnoLin.lib_corn.view.BasePersenterAppCompatActivity;
import com.talnoLin.my.R;
import com.talnoLin.my.databinding.ActivityEmailEditBinding;
import com.talnoLin.my.presenter.BasicInfoPresenter;

import org.greenrobot.eventbus.EventBus;

public class EmailEditActivity extends BasePersenterAppCompatActivity<BasicInfoPresenter> implements View.OnClickListener {

    private ActivityEmailEditBinding viewBind;
    private String email;

    @Override
    public View bindLayoutView() {
        StatusBarUtils.setFlags(getActivity(),View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, getResources().getColor(R.color.white));
        viewBind = ActivityEmailEditBinding.inflate(getLayoutInflater());
        return viewBind.getRoot();
    }

    @Override
    protected boolean isMustLogin() {
        return false;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        email = getIntent().getStringExtra("email");
        viewBind.email.setText(email);
        viewBind.back.setOnClickListener(this);
        viewBind.cancel.setOnClickListener(this);
        viewBind.confirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == viewBind.back || v == viewBind.cancel ){
            finish();
        }
        else if (v==viewBind.confirm){
            String s = viewBind.email.getText().toString();
            String regex = "^[A-Za-z0-9\\.\\-_]+@[A-Za-z0-9\\.\\-_]+\\.[A-Za-z0-9]+$";
            boolean b = s.matches(regex);
            if (b){
                // s is effectively final, so the callback stores exactly the text that passed the
                // check and was sent.
                getPresenter().postEmail(s, new BridgeCallBack() {
                    @Override
                    public void success(Object data) {
                        // The cached email is updated before the String event is posted and the
                        // screen closes, so anything reacting to the event already reads the new
                        // address.
                        UserInfoHelper.getInstance().setEmail(s);
                        EventBus.getDefault().post("isChange");
                        finish();
                    }

                    @Override
                    public void failed(String errCode, String errDes) {
                        // On failure the screen stays open with the typed text kept so the user
                        // can retry, and the server's description is both shown and logged.
                        ToastUtils.showToast(errDes);
                        Logger.e(errDes);
                    }
                });
            }else {
                ToastUtils.showToast("邮箱格式错误");
            }
        }
    }
}

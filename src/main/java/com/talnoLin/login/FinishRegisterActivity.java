/*
 * Final screen of registration, reached with the registered user in the "currentUser" extra.
 * Pressing to_main splits on the user's role. A non-doctor user closes the earlier login-flow
 * screens through their static instance fields and goes to the staff novice screen. A doctor goes
 * through the presenter's registerLogin. On success that does the same cleanup and opens the guide
 * screen; on failure it shows and logs the error.
 */
package com.talnoLin.login;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.talnoLin.lib_corn.entity.login.DataDTO;
import com.talnoLin.lib_corn.entity.my.PersonInfo;
import com.talnoLin.lib_corn.libs.log.Logger;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.tools.StatusBarUtils;
import com.talnoLin.lib_corn.tools.ToastUtils;
import com.talnoLin.lib_corn.view.BasePersenterAppCompatActivity;
import com.talnoLin.login.databinding.ActivityFinishRegisterBinding;
import com.talnoLin.login.presenter.FillInformationPresenter;
import com.talnoLin.login.view.FillInformationActivity;
import com.talnoLin.login.view.LoginActivity;
import com.talnoLin.login.view.NoviceGuideActivity;
import com.talnoLin.login.view.NoviceStaffActivity;

public class FinishRegisterActivity extends BasePersenterAppCompatActivity<FillInformationPresenter> {

    private Button toMain;
    private PersonInfo currentUser;
    private ActivityFinishRegisterBinding viewBind;

    @Override
    public View bindLayoutView() {
        viewBind = ActivityFinishRegisterBinding.inflate(getLayoutInflater());
        return viewBind.getRoot();
    }

    @Override
    protected boolean isMustLogin() {
        // Returning false lets this screen open while the user is not yet logged in.
        return false;
    }

    @Override
    public void initView() {
        StatusBarUtils.setTranslucentStatusNew(this);
        // The click handler dereferences currentUser, so the starting intent must carry this
        // extra.
        currentUser = (PersonInfo) getIntent().getSerializableExtra("currentUser");
        toMain = findViewById(R.id.to_main);
        toMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!currentUser.isDoctor()) {
                    // Each earlier screen exposes a static instance that may already be null, so
                    // every one is checked before finish.
                    if (LoginActivity.instance != null) {
                        LoginActivity.instance.finish();
                    }
                    if (SelectRoleActivity.instance != null) {
                        SelectRoleActivity.instance.finish();
                    }
                    if (FillInformationActivity.instance != null) {
                        FillInformationActivity.instance.finish();
                    }
                    startActivity(new Intent(FinishRegisterActivity.this, NoviceStaffActivity.class));
                    // Finishing here keeps back navigation from returning to the registration
                    // flow.
                    finish();
                } else {
                    registerLogin();
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    /**
     * 自动登录
     */
    public void registerLogin() {
        // The callback runs the same cleanup as the non-doctor path, but only after the server
        // login succeeds.
        getPresenter().registerLogin(currentUser, new BridgeCallBack<DataDTO>() {
            @Override
            public void success(DataDTO data) {
                if (LoginActivity.instance != null) {
                    LoginActivity.instance.finish();
                }
                if (SelectRoleActivity.instance != null) {
                    SelectRoleActivity.instance.finish();
                }
                if (FillInformationActivity.instance != null) {
                    FillInformationActivity.instance.finish();
                }
                startActivity(new Intent(FinishRegisterActivity.this, NoviceGuideActivity.class));
                finish();
            }

            @Override
            public void failed(String errCode, String errDes) {
                // On failure the user stays on this screen and can press the button again.
                ToastUtils.showToast(errDes);
                Logger.e(errCode, errDes);
            }
        });
    }

}

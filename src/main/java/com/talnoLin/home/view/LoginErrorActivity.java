/*
 * Shows a screen with a back control and a confirm control. initView sends both clicks to onClick:
 * back closes the screen, and confirm opens the real-name screen through ActivityJumpHelper and
 * then closes this one.
 */
package com.talnoLin.home.view;

import android.view.View;

import com.talnoLin.home.R;
import com.talnoLin.home.databinding.ActivityLoginErrorBinding;
import com.talnoLin.lib_corn.tools.StatusBarUtils;
import com.talnoLin.lib_corn.view.ActivityJumpHelper;
import com.talnoLin.lib_corn.view.BasePersenterAppCompatActivity;

public class LoginErrorActivity extends BasePersenterAppCompatActivity implements View.OnClickListener{

    private ActivityLoginErrorBinding viewBind;

    @Override
    public View bindLayoutView() {
        // Sets a light status bar with a white color before the layout is inflated.
        StatusBarUtils.setFlags(getActivity(), View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, getResources().getColor(R.color.white));
        viewBind = ActivityLoginErrorBinding.inflate(getLayoutInflater());
        return viewBind.getRoot();
    }

    @Override
    public void initView() {
        viewBind.back.setOnClickListener(this);
        viewBind.confirmLogin.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    protected boolean isMustLogin() {
        return false;
    }

    @Override
    public void onClick(View v) {
        // Clicks are told apart by comparing the view's identity with the bound views, and a click
        // on any other view does nothing.
        if (v == viewBind.back){
            finish();
        }else if (v == viewBind.confirmLogin){
            ActivityJumpHelper.getInstance().jumpRealNameAcrivity();
            finish();
        }
    }
}

/*
 * Serves as the entry page of the gold V verification flow: back closes it and toYellow opens
 * YellowVActivity. While alive it publishes itself in the public static instance field, and
 * onDestroy clears that field only if it still refers to this object.
 */
package com.talnoLin.my.view.yellow_v;

import android.content.Intent;
import android.view.View;

import com.talnoLin.lib_corn.tools.StatusBarUtils;
import com.talnoLin.lib_corn.view.BasePersenterAppCompatActivity;
import com.talnoLin.my.R;
import com.talnoLin.my.databinding.ActivityYellowVleadBinding;

/**
 * 金V认证引导页面
 */
public class YellowVLeadActivity extends BasePersenterAppCompatActivity implements View.OnClickListener {

    private ActivityYellowVleadBinding viewBind;

    /**
     * Holds the most recently created instance; it is set in initView and cleared in onDestroy.
     */
    public static YellowVLeadActivity instance;

    @Override
    public View bindLayoutView() {
        viewBind = ActivityYellowVleadBinding.inflate(getLayoutInflater());
        return viewBind.getRoot();
    }

    @Override
    public void initView() {
        instance = this;

        // Sets a transparent status bar with dark icons and passes llBar to the helper.
        StatusBarUtils.setImmerseFlags(getActivity(), View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, viewBind.llBar, getResources().getColor(R.color.transparent));
        viewBind.back.setOnClickListener(this);
        viewBind.toYellow.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == viewBind.back) {
            finish();
        } else if (v == viewBind.toYellow) {
            //跳转金V认证页面
            Intent intent = new Intent(this, YellowVActivity.class);
            // No extras are sent to the verification screen.
            startActivity(intent);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    protected boolean isMustLogin() {
        return false;
    }

    @Override
    protected void onDestroy() {
        // The identity check keeps an older copy's destroy from wiping out a newer copy's
        // reference, for example when a second copy opens before the first one finishes.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}

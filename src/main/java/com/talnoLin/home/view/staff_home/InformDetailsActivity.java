/*
 * Shows a message details screen: it inflates its layout under a white, light status bar, reads no
 * intent extras and binds no data, since initView and initData are both empty.
 */
package com.talnoLin.home.view.staff_home;

import android.view.View;

import com.talnoLin.home.R;
import com.talnoLin.home.databinding.ActivityInformDetailsBinding;
import com.talnoLin.lib_corn.tools.StatusBarUtils;
import com.talnoLin.lib_corn.view.BasePersenterAppCompatActivity;

//消息详情
public class InformDetailsActivity extends BasePersenterAppCompatActivity {
    private ActivityInformDetailsBinding viewBind;

    @Override
    public View bindLayoutView() {
        StatusBarUtils.setFlags(getActivity(), View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, getResources().getColor(R.color.white));
        viewBind = ActivityInformDetailsBinding.inflate(getLayoutInflater());
        return viewBind.getRoot();
    }

    @Override
    protected boolean isMustLogin() {
        return false;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }
}

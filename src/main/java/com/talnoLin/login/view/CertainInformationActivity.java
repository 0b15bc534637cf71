/*
 * Shows the activity_certain_information layout under a translucent status bar, with a
 * CertainInformationPresenter from the base class, no views wired, no data loaded and no login
 * required.
 */
package com.talnoLin.login.view;

import com.talnoLin.lib_corn.tools.StatusBarUtils;
import com.talnoLin.lib_corn.view.BasePersenterAppCompatActivity;
import com.talnoLin.login.R;
import com.talnoLin.login.contract.CertainInformationContract;
import com.talnoLin.login.presenter.CertainInformationPresenter;

public class CertainInformationActivity extends BasePersenterAppCompatActivity<CertainInformationPresenter> implements CertainInformationContract.View{

    @Override
    public int bindLayout() {
        // The status bar is set inside bindLayout, which runs before the layout is returned.
        StatusBarUtils.setTranslucentStatusNew(this);
        return R.layout.activity_certain_information;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    protected boolean isMustLogin() {
        return false;
    }
}

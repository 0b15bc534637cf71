/*
 * Hosts the live-creation fragment in the container view and controls how the screen is left. Once
 * the fragment's live info has a non-empty id, pressing back shows the end-edit dialog instead of
 * closing. Every finish destroys the Agora SDK instance before the activity closes. Only logged-in
 * users may open it.
 */
package com.talnoLin.live.create;

import android.view.View;

import com.talnoLin.lib_corn.tools.EmptyUtils;
import com.talnoLin.lib_corn.view.BaseAppCompatActivity;
import com.talnoLin.live.R;
import com.talnoLin.live.create.dialog.EndEditDialog;
import com.talnoLin.live.databinding.LcActivityCreateLiveBinding;
import com.talnoLin.live.sdk.agora.AgoraSDK;

public class CreateLiveActivity extends BaseAppCompatActivity {

    private CreateLiveFragment fragment;

    private LcActivityCreateLiveBinding viewBinding;

    private EndEditDialog endEditDialog = new EndEditDialog();

    @Override
    public View bindLayoutView() {
        return (viewBinding = LcActivityCreateLiveBinding.inflate(getLayoutInflater())).getRoot();
    }

    @Override
    public void initView() {
        fragment = new CreateLiveFragment();
        // commitAllowingStateLoss lets the replace go through even after state has been saved,
        // though the change may then be lost if the activity is restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitAllowingStateLoss();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    protected boolean isMustLogin() {
        return true;
    }

    public void onBackPressed() {
        // The dialog is shown only once the live info carries a non-empty id. With no fragment, or
        // with an empty id, back closes the screen directly.
        if (fragment != null && EmptyUtils.isNotEmpty(fragment.getLiveInfo().getId()))
            endEditDialog.show(getActivity());
        else
            finish();
    }

    public void finish() {
        // Because this runs inside finish, the SDK is torn down whichever path closes the screen.
        AgoraSDK.getInstance().destroy();
        super.finish();
    }

}

/*
 * Screen shown after a login QR code is scanned, letting the current user confirm or cancel that
 * login. It reads a QrCode from the intent and reports the TO_BE_CONFIRMED state when data loads.
 * When a button is tapped it reports CONFIRMED or CANCEL, each time through
 * HomePersenter.scanCodeLogin with the user's id, doctor flag and real-name flag. A doctor without
 * real-name verification is sent to LoginErrorActivity and the login is cancelled.
 */
package com.talnoLin.home.view;

import android.content.Intent;
import android.view.View;

import com.talnoLin.home.R;
import com.talnoLin.home.databinding.ActivityConfirmLoginBinding;
import com.talnoLin.home.presenter.HomePersenter;
import com.talnoLin.home.view.bean.QrCode;
import com.talnoLin.lib_corn.libs.glide.ImageLoadHelper;
import com.talnoLin.lib_corn.libs.info.UserInfoHelper;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.tools.EmptyUtils;
import com.talnoLin.lib_corn.tools.StatusBarUtils;
import com.talnoLin.lib_corn.tools.StringUtils;
import com.talnoLin.lib_corn.tools.ToastUtils;
import com.talnoLin.lib_corn.view.BasePersenterAppCompatActivity;

public class ConfirmLoginActivity extends BasePersenterAppCompatActivity<HomePersenter> implements View.OnClickListener {
    private ActivityConfirmLoginBinding viewBind;

    private QrCode qrcode;
    /**
     * These strings are sent verbatim as the state argument and are compared again in the success
     * callback to decide whether to close.
     */
    private String STATE_TO_BE_CONFIRMED = "TO_BE_CONFIRMED";
    private String STATE_CONFIRM = "CONFIRMED";
    private String STATE_CANCEL = "CANCEL";

    @Override
    protected boolean isMustLogin() {
        return false;
    }

    @Override
    public View bindLayoutView() {
        StatusBarUtils.setFlags(getActivity(), View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, getResources().getColor(R.color.white));
        viewBind = ActivityConfirmLoginBinding.inflate(getLayoutInflater());
        return viewBind.getRoot();
    }

    @Override
    public void initView() {
        // Stays null when the intent has no qrcode extra, and every scanCodeLogin call then
        // returns without a request.
        qrcode = (QrCode) getIntent().getSerializableExtra("qrcode");
        viewBind.back.setOnClickListener(this);
        viewBind.confirmLogin.setOnClickListener(this);
        viewBind.cancel.setOnClickListener(this);
        ImageLoadHelper.loadAvatarWithCircle(viewBind.headImg, UserInfoHelper.getInstance().getHeadImg());
        viewBind.userName.setText(UserInfoHelper.getInstance().getUserName());
    }

    @Override
    public void initData() {
        if (EmptyUtils.isNotEmpty(qrcode)) {
            scanCodeLogin(STATE_TO_BE_CONFIRMED);
        }
    }

    @Override
    public void onClick(View v) {
        // Back and cancel both report CANCEL and close at once, without waiting for the result.
        if (v == viewBind.back || v == viewBind.cancel) {
            scanCodeLogin(STATE_CANCEL);
            finish();
        } else if (v == viewBind.confirmLogin) {
            // Non-doctors and real-name doctors confirm. A doctor without real-name verification
            // sees LoginErrorActivity, the pending login is cancelled and this screen closes.
            if (UserInfoHelper.getInstance().isDoctor()) {
                if (UserInfoHelper.getInstance().isRealName()) {
                    scanCodeLogin(STATE_CONFIRM);
                } else {
                    //去实名认证
                    startActivity(new Intent(this, LoginErrorActivity.class));
                    scanCodeLogin(STATE_CANCEL);
                    finish();
                }
            } else {
                scanCodeLogin(STATE_CONFIRM);
            }
        }
    }


    private void scanCodeLogin(String state) {
        if (qrcode == null) {
            return;
        }
        // The QR code's live id is sent as the content id, and the two booleans become 1 or 0.
        getPresenter().scanCodeLogin(qrcode.getLiveId(), qrcode.getLoginContentType(), qrcode.getLoginQrCodId(),
                UserInfoHelper.getInstance().isDoctor() ? 1 : 0, UserInfoHelper.getInstance().isRealName() ? 1 : 0,
                UserInfoHelper.getInstance().getUserId(), state, new BridgeCallBack<Object>() {
                    @Override
                    public void success(Object o) {
                        // Success for TO_BE_CONFIRMED does nothing, so the screen stays open for
                        // the user's choice.
                        if (StringUtils.equals(state, STATE_CONFIRM)) {
                            ToastUtils.showToast("登录成功");
                            finish();
                        } else if (StringUtils.equals(state, STATE_CANCEL)) {
                            finish();
                        } else if (StringUtils.equals(state, STATE_TO_BE_CONFIRMED)) {

                        }

                    }

                    @Override
                    public void failed(String errCode, String errDes) {
                        // Failures only show the server message and leave the screen open.
                        ToastUtils.showToastL(errDes);
                    }
                });
    }


}

/*
 * Shows a sign-in prompt for one interaction. Tapping the confirm button sends the stored
 * interaction id through the presenter. Only a successful reply dismisses the dialog and notifies
 * the caller's CallBack. The presenter and interaction id must be set through their setters before
 * confirm is tapped, because commitSignin reads both without checks.
 */
package com.talnoLin.live.interact.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.talnoLin.lib_corn.libs.view.listener.OnViewSafeClickListener;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.tools.StringUtils;
import com.talnoLin.lib_corn.tools.ToastUtils;
import com.talnoLin.lib_corn.view.BaseDialog;
import com.talnoLin.live.databinding.LrDialogSinginMeBinding;
import com.talnoLin.live.logic.contract.LiveContract;

public class SigninDialog extends BaseDialog<LrDialogSinginMeBinding> {

    private CallBack callBack;
    private String interactId;
    private LiveContract.ILivePresenter livePresenter;

    public void setInteractId(String id) {
        this.interactId = id;
    }

    public String getInteractId() {
        return interactId;
    }

    @Override
    public LrDialogSinginMeBinding getViewBinding(LayoutInflater inflater) {
        return LrDialogSinginMeBinding.inflate(inflater);

    }

    @Override
    public void onCreate(LayoutInflater mLayoutInflater, Bundle savedInstanceState) {
        viewBinding.close.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // The identity check limits the dismiss to events whose source is the close view
                // itself.
                if (v == viewBinding.close) {
                    dismiss();
                }
            }
        });

        viewBinding.btnOk.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // A tap does not disable the button, so the dialog stays open and can be tapped
                // again while a request is pending.
                commitSignin();
            }
        });


    }

    @Override
    public void onStart() {
        super.onStart();

    }

    private void commitSignin() {
        // Sends the isLive flag and the room id from the presenter's live body along with
        // interactId. On failure the dialog stays open and the message is toasted, with formatNull
        // covering a null message.
        livePresenter.answerSignin(livePresenter.getLiveBody().isLive(),
                livePresenter.getLiveBody().getLiveInfoProxy().getId(),
                interactId, new BridgeCallBack<String>() {
                    @Override
                    public void success(String body) {
                        // The dialog is dismissed first, then the optional callback runs; callBack
                        // may be null, so it is checked.
                        dismiss();
                        if (callBack != null)
                            callBack.onCommit();
                    }

                    @Override
                    public void failed(String code, String msg) {
                        ToastUtils.showToast(StringUtils.formatNull(msg));
                    }
                });
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Fired once for each successful sign-in commit, after the dialog has been dismissed.
     */
    public interface CallBack {
        void onCommit();
    }


    public void setLivePresenter(LiveContract.ILivePresenter livePresenter) {
        this.livePresenter = livePresenter;
    }
}

/*
 * Asks the user to accept or refuse a permission request and reports the answer through a single
 * boolean callback before closing itself.
 */
package com.talnoLin.live.room.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.talnoLin.lib_corn.libs.view.listener.OnViewSafeClickListener;
import com.talnoLin.lib_corn.view.BaseDialog;
import com.talnoLin.live.databinding.LrDialogPermissionBinding;

public class PermissionDialog extends BaseDialog<LrDialogPermissionBinding> {
    /**
     * Must be set through setCallBack before either button is clicked, since both click handlers
     * call it without a null check.
     */
    private AgreeToPermissionCallBack callBack;

    public void setCallBack(AgreeToPermissionCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public LrDialogPermissionBinding getViewBinding(LayoutInflater inflater) {
        return LrDialogPermissionBinding.inflate(inflater);
    }

    @Override
    public void onCreate(LayoutInflater inflater, Bundle savedInstanceState) {
        viewBinding.btnNo.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                // Refusal reports false and agreement reports true; in both cases the callback
                // runs before dismiss, so it fires while the dialog is still showing.
                callBack.CallBack(false);
                dismiss();
            }
        });

        viewBinding.btnOk.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                callBack.CallBack(true);
                dismiss();
            }
        });
    }

    public interface AgreeToPermissionCallBack {
        void CallBack(boolean isAgree);
    }
}

/*
 * Offers a choice between opening a release session and a test session and forwards the choice to
 * the callback. Close only dismisses the dialog. The release and test buttons do not dismiss it,
 * which leaves closing to the callback's owner. setCallBack must be called before either of those
 * buttons is pressed.
 */
package com.talnoLin.live.view.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.talnoLin.lib_corn.libs.view.listener.OnViewSafeClickListener;
import com.talnoLin.lib_corn.view.BaseDialog;
import com.talnoLin.live.databinding.LdDialogOpenTypeBinding;

public class SelectOpenTypeDialog extends BaseDialog<LdDialogOpenTypeBinding> {

    private OnSelectOpenTypeCallBack callBack;

    @Override
    public LdDialogOpenTypeBinding getViewBinding(LayoutInflater layoutInflater) {
        return LdDialogOpenTypeBinding.inflate(layoutInflater);
    }


    public void setCallBack(OnSelectOpenTypeCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onCreate(LayoutInflater layoutInflater, Bundle savedInstanceState) {
        viewBinding.btnClose.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                dismiss();
            }
        });
        viewBinding.btnRelease.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // The dialog stays on screen after this call.
                callBack.openRelease();
            }
        });
        viewBinding.btnTest.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                callBack.openTest();
            }
        });
    }

    /**
     * The dialog calls openRelease and openTest directly and does not check the callback for null
     * first.
     */
    public interface OnSelectOpenTypeCallBack {
         void openRelease();

         void openTest();
    }
}

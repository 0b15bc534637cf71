/*
 * Confirmation dialog for leaving an edit screen. Cancel closes only the dialog, while OK finishes
 * the hosting activity. The buttons are wired in onCreate using the binding that getViewBinding
 * inflates.
 */
package com.talnoLin.live.create.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.talnoLin.lib_corn.libs.view.listener.OnViewSafeClickListener;
import com.talnoLin.lib_corn.view.BaseDialog;
import com.talnoLin.live.databinding.LcDialogEndEditBinding;

public class EndEditDialog extends BaseDialog<LcDialogEndEditBinding> {

    @Override
    public LcDialogEndEditBinding getViewBinding(LayoutInflater inflater) {
        return LcDialogEndEditBinding.inflate(inflater);
    }

    @Override
    public void onCreate(LayoutInflater inflater, Bundle savedInstanceState) {
        viewBinding.btnCancel.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                dismiss();
            }
        });
        viewBinding.btnOk.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                getActivity().finish();
            }
        });
    }

    /**
     * Only defers to the base class and adds no behaviour of its own.
     */
    @Override
    public void onStart() {
        super.onStart();
    }
}

/*
 * Shows a fixed guest hint dialog from its view binding; it takes no data and its single OK button
 * dismisses it.
 */
package com.talnoLin.live.details.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.talnoLin.lib_corn.libs.view.listener.OnViewSafeClickListener;
import com.talnoLin.lib_corn.view.BaseDialog;
import com.talnoLin.live.databinding.LdDilaogGuestHintBinding;

public class GuestHintDialog extends BaseDialog<LdDilaogGuestHintBinding> {
    @Override
    public LdDilaogGuestHintBinding getViewBinding(LayoutInflater layoutInflater) {
        return LdDilaogGuestHintBinding.inflate(layoutInflater);
    }

    @Override
    public void onCreate(LayoutInflater inflater, Bundle savedInstanceState) {
        // Taps go through OnViewSafeClickListener to onSafeClick, whose only action is closing the
        // dialog.
        viewBinding.btnOk.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                dismiss();
            }
        });
    }
}

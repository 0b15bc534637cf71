/*
 * Shows a fixed explanation layout whose only behavior is its acknowledge button, which dismisses
 * the dialog. Nothing is passed in or returned.
 */
package com.talnoLin.live.room.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.talnoLin.lib_corn.libs.view.listener.OnViewSafeClickListener;
import com.talnoLin.lib_corn.view.BaseDialog;
import com.talnoLin.live.databinding.LdDialogRankListExplainBinding;

public class InvitaionExplainDialog extends BaseDialog<LdDialogRankListExplainBinding> {
    public InvitaionExplainDialog() {
    }

    @Override
    public LdDialogRankListExplainBinding getViewBinding(LayoutInflater inflater) {
        // The binding comes from the rank list explanation layout, so changes to that layout
        // appear here too.
        return LdDialogRankListExplainBinding.inflate(inflater);
    }

    @Override
    public void onCreate(LayoutInflater inflater, Bundle savedInstanceState) {
        viewBinding.btnIKnow.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                dismiss();
            }
        });
    }
}

/*
 * Shows a play-tips dialog from its layout with a single OK button that dismisses it. The onStart
 * and dismiss overrides add nothing beyond BaseDialog, so any new behaviour would go into onCreate
 * or those overrides.
 */
package com.talnoLin.live.meet.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.talnoLin.lib_corn.view.BaseDialog;
import com.talnoLin.live.databinding.LmDialogMeetPlayTipsBinding;

public class MeetPlayTipsDialog extends BaseDialog<LmDialogMeetPlayTipsBinding> {

    @Override
    public LmDialogMeetPlayTipsBinding getViewBinding(LayoutInflater inflater) {
        return LmDialogMeetPlayTipsBinding.inflate(inflater);
    }

    @Override
    public void onCreate(LayoutInflater inflater, Bundle savedInstanceState) {
       // OK is the only view this class wires up; pressing it calls this dialog's dismiss.
       viewBinding.btnOk.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
                dismiss();
           }
       });
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}

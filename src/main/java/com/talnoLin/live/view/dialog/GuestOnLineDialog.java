/*
 * Dialog asking whether to invite a listed guest to link mic: it shows the guest's name and offers
 * cancel and invite buttons. Invite first asks liveBody.isCanLink(). When that is false a limit
 * toast is shown; otherwise the chat room container sends an invite command carrying the guest's
 * id and uid. The dialog closes in both cases. The two-argument constructor supplies liveBody and
 * guest; guest must be non-null by onCreate, since its name is read there.
 */
package com.talnoLin.live.view.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.talnoLin.lib_corn.entity.my.PersonInfo;
import com.talnoLin.lib_corn.libs.view.listener.OnViewSafeClickListener;
import com.talnoLin.lib_corn.tools.StringUtils;
import com.talnoLin.lib_corn.tools.ToastUtils;
import com.talnoLin.lib_corn.view.BaseDialog;
import com.talnoLin.live.base.LiveBody;
import com.talnoLin.live.databinding.LrDialogGuestOnlineBinding;

public class GuestOnLineDialog extends BaseDialog<LrDialogGuestOnlineBinding> {
    private LiveBody liveBody;
    private PersonInfo guest;

    public GuestOnLineDialog() {

    }

    @Override
    public LrDialogGuestOnlineBinding getViewBinding(LayoutInflater inflater) {
        return LrDialogGuestOnlineBinding.inflate(inflater);
    }

    public GuestOnLineDialog(LiveBody liveBody
            , PersonInfo guest) {
        this.liveBody = liveBody;
        this.guest = guest;
    }

    public void setGuest(PersonInfo guest) {
        this.guest = guest;
    }

    public PersonInfo getGuest() {
        return guest;
    }

    @Override
    public void onCreate(LayoutInflater inflater, Bundle savedInstanceState) {
        // With both cancel flags off, the dialog is meant to close through its buttons.
        setCanceledOnTouchOutside(false);
        setCanceledOnBackOutside(false);
        viewBinding.tvName.setText(StringUtils.formatNull(guest.getName()));
        viewBinding.btnCancel.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                dismiss();
            }
        });
        viewBinding.btnInvite.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                if (!liveBody.isCanLink()) {
                    ToastUtils.showToast("连麦已达上限");
                } else {
                    liveBody.getChatRoomContainer().sendCMDInviteLink(guest.getId(), guest.getUid());
                }
                dismiss();
            }
        });
    }
}

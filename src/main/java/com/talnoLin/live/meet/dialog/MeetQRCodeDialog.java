/*
 * Shows a meeting QR code dialog built from its layout, with a cancel button that dismisses it. A
 * presenter is passed in and kept as a field. createQRCode can render a share link into the
 * dialog's image view once the binding exists.
 */
package com.talnoLin.live.meet.dialog;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.talnoLin.lib_corn.view.BaseDialog;
import com.talnoLin.live.R;
import com.talnoLin.live.databinding.LmDialogMeetQrcodeBinding;
import com.talnoLin.live.logic.contract.LiveContract;
import com.yzq.zxinglibrary.encode.CodeCreator;

public class MeetQRCodeDialog extends BaseDialog<LmDialogMeetQrcodeBinding> {
    private LiveContract.ILivePresenter presenter;

    public MeetQRCodeDialog(LiveContract.ILivePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public LmDialogMeetQrcodeBinding getViewBinding(LayoutInflater inflater) {
        return LmDialogMeetQrcodeBinding.inflate(inflater);
    }

    @Override
    public void onCreate(LayoutInflater inflater, Bundle savedInstanceState) {
        viewBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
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

    /**
     * Decodes the default avatar as a centre logo, encodes shareUrl into a 480 by 480 bitmap with
     * it, and sets that bitmap on ivQrcode. It needs viewBinding, so it can only run after
     * onCreate.
     */
    private void createQRCode(String shareUrl) {
        Bitmap logo = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_default_avatar);
        Bitmap qrImage = CodeCreator.createQRCode(shareUrl, 480, 480, logo);
        viewBinding.ivQrcode.setImageBitmap(qrImage);
    }
}

/*
 * Shows a camera preview with OK and cancel buttons for one of three types. onStart labels OK by
 * type, then starts the preview if the batch permission check passes, or else requests the
 * permissions with this dialog as the callback. Both buttons dismiss first and then hand the type
 * to the CallBack. dismiss() stops the preview before closing, and a failed request dismisses with
 * a toast.
 */
package com.talnoLin.live.create.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.talnoLin.lib_corn.libs.permissions.OnPermissionCallBack;
import com.talnoLin.lib_corn.libs.permissions.PermissionHelper;
import com.talnoLin.lib_corn.tools.ToastUtils;
import com.talnoLin.lib_corn.view.BaseDialog;
import com.talnoLin.live.databinding.LcDialogPreviewCameraBinding;

/**
 * 摄像头预览弹出框
 */
public class PreviewCameraDialog extends BaseDialog<LcDialogPreviewCameraBinding> implements OnPermissionCallBack {

    /**
     * Request code passed with the permission request and matched in onPermissionFailed.
     */
    private final static int CAMERA_AND_RECORD_PERMISSION_1000 = 1000;

    public static final int TYPE_0 = 0;
    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;

    private CallBack callBack;
    /**
     * Defaults to TYPE_0; onStart reads it, so setType must come before the dialog starts.
     */
    private int type = 0;

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * 0=主播开播默认，1=观众申请连麦和2=主播允许观众连麦
     * 默认0
     */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    public LcDialogPreviewCameraBinding getViewBinding(LayoutInflater inflater) {
        return LcDialogPreviewCameraBinding.inflate(inflater);
    }

    @Override
    public void onCreate(LayoutInflater inflater, Bundle savedInstanceState) {
        viewBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The CallBack is called without a null check, so it must be set before either
                // button is pressed.
                callBack.onCancel(type);
            }
        });
        viewBinding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                callBack.onOk(type);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();

        // A type other than the three constants keeps the layout's own button text.
        if (type == TYPE_0) viewBinding.btnOk.setText("确认开播");
        if (type == TYPE_1) viewBinding.btnOk.setText("申请连麦");
        if (type == TYPE_2) viewBinding.btnOk.setText("确认连麦");

        // The same permission ids are checked first and only requested when the check fails; the
        // answer arrives in onPermissionSuccess or onPermissionFailed.
        if (PermissionHelper.getInstance().checkBatchSelfPermission(getActivity(), new int[]{2, 8})) {
            viewBinding.previewView.startPreview();
        } else PermissionHelper.getInstance().checkBatchSelfPermission(getActivity(), new int[]{2, 8}, CAMERA_AND_RECORD_PERMISSION_1000, this);
    }

    @Override
    public void dismiss() {
        // Stopping here covers every way out: both buttons, the permission failure and any outside
        // dismiss.
        viewBinding.previewView.stopPreview();
        super.dismiss();
    }

    @Override
    public void onPermissionSuccess(int requestCode) {
        // The request code is not checked; any granted request starts the preview.
        viewBinding.previewView.startPreview();
    }

    @Override
    public void onPermissionFailed(int requestCode) {
        switch (requestCode) {
            // Failures under other request codes are ignored.
            case CAMERA_AND_RECORD_PERMISSION_1000: {
                dismiss();
                ToastUtils.showToast("相机和录音权限获取失败");
                break;
            }
        }
    }


    public interface CallBack {
        void onOk(int type);
        void onCancel(int type);
    }
}

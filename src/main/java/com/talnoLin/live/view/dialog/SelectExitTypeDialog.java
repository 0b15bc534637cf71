/*
 * Lets the anchor choose how to leave a live session. onStart shows one of two layouts, chosen by
 * the current user's multi-port count on the LiveBody. Both layouts offer cancel buttons that only
 * dismiss the dialog. btnEnd and btnEnd2 set the anchor-finish flag to true and btnExit sets it to
 * false. All three then call onEnd, so the callback reads the flag from the LiveBody to tell the
 * choices apart. setLiveBody and setCallBack must both be called before any end or exit button is
 * pressed.
 */
package com.talnoLin.live.view.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.talnoLin.lib_corn.libs.info.UserInfoHelper;
import com.talnoLin.lib_corn.libs.view.listener.OnViewSafeClickListener;
import com.talnoLin.lib_corn.view.BaseDialog;
import com.talnoLin.live.base.LiveBody;
import com.talnoLin.live.databinding.LrDialogExitTypeBinding;

public class SelectExitTypeDialog extends BaseDialog<LrDialogExitTypeBinding> {

    private LiveBody liveBody;
    private OnSelectExitTypeCallBack callBack;

    public void setLiveBody(LiveBody liveBody) {
        this.liveBody = liveBody;
    }

    @Override
    public LrDialogExitTypeBinding getViewBinding(LayoutInflater layoutInflater) {
        return LrDialogExitTypeBinding.inflate(layoutInflater);
    }


    public void setCallBack(OnSelectExitTypeCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onCreate(LayoutInflater layoutInflater, Bundle savedInstanceState) {
        viewBinding.btnCancel.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                dismiss();
            }
        });
        viewBinding.btnCancel1.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                dismiss();
            }
        });
        viewBinding.btnEnd.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                dismiss();
                // The flag is written before onEnd so the callback sees the chosen value.
                liveBody.setAnchorFinish(true);
                callBack.onEnd();
            }
        });
        viewBinding.btnEnd2.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                dismiss();
                liveBody.setAnchorFinish(true);
                callBack.onEnd();
            }
        });
        viewBinding.btnExit.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                dismiss();
                liveBody.setAnchorFinish(false);
                callBack.onEnd();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Without a LiveBody neither layout's visibility is changed, so the layout file's defaults
        // apply.
        if (liveBody != null) {
            // A count of exactly 1 shows style 1; any other count, for example 0 or 2, shows style
            // 2.
            if (liveBody.getMultiPortCount(UserInfoHelper.getInstance().getUserId()) == 1) {
                viewBinding.llytStyle1.setVisibility(View.VISIBLE);
                viewBinding.llytStyle2.setVisibility(View.GONE);
            } else {
                viewBinding.llytStyle1.setVisibility(View.GONE);
                viewBinding.llytStyle2.setVisibility(View.VISIBLE);
            }

        }

    }

    /**
     * One method serves all three end choices; the anchor-finish flag on the LiveBody carries
     * which one was made.
     */
    public interface OnSelectExitTypeCallBack {
         void onEnd();
    }
}

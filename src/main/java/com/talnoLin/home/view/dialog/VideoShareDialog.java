/*
 * Bottom-sheet share dialog that slides up from below and cannot be dragged, with two close
 * controls that both dismiss it. It is shown on the given activity through a show method that
 * takes the same arguments as the long-press dialog, so both dialogs are opened the same way.
 */
package com.talnoLin.home.view.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.talnoLin.home.R;
import com.talnoLin.home.databinding.DialogVideoShareLayoutBinding;
import com.talnoLin.lib_corn.entity.ShortVideo;
import com.talnoLin.lib_corn.libs.view.listener.OnViewSafeClickListener;
import com.talnoLin.lib_corn.view.BaseDialog;

public class VideoShareDialog  extends BaseDialog<DialogVideoShareLayoutBinding> {
    public VideoShareDialog() {
        setAnimation(R.style.anim_down_to_up);
        setBottomSheetDialog(true);
        setCanDrag(false);
    }

    @Override
    public DialogVideoShareLayoutBinding getViewBinding(LayoutInflater inflater) {
        return DialogVideoShareLayoutBinding.inflate(inflater);
    }

    @Override
    public void onCreate(LayoutInflater inflater, Bundle savedInstanceState) {
        viewBinding.close1.setOnClickListener(safeClickListener);
        viewBinding.close2.setOnClickListener(safeClickListener);
    }

    /**
     * Both close views share this listener; a click from any other view routed here does nothing.
     */
    private final OnViewSafeClickListener safeClickListener = new OnViewSafeClickListener() {
        @Override
        public void onSafeClick(View v) {
            if (v == viewBinding.close1 || v == viewBinding.close2) {
                dismiss();
            }

        }
    };
    public void show(FragmentActivity activity, ShortVideo shortVideo) {
        super.show(activity);
    }
}

/*
 * Shows the live room's introduction text, or an empty placeholder when there is none, with a
 * close button. The LiveInfo comes through the constructor and is read in onStart each time the
 * dialog starts. show picks the entry animation from the activity's current orientation before
 * displaying.
 */
package com.talnoLin.live.room.dialog;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.talnoLin.lib_corn.entity.LiveInfo;
import com.talnoLin.lib_corn.libs.SoftKeyBoardHelper;
import com.talnoLin.lib_corn.libs.view.listener.OnViewSafeClickListener;
import com.talnoLin.lib_corn.tools.EmptyUtils;
import com.talnoLin.lib_corn.tools.SoftKeyboardUtils;
import com.talnoLin.lib_corn.view.BaseDialog;
import com.talnoLin.live.R;
import com.talnoLin.live.databinding.LrDialogInroduceBinding;

/**
 * 简介Dialog
 * <p>
 */
public class IntroduceShowDialog extends BaseDialog<LrDialogInroduceBinding> {


    private LiveInfo liveInfo;

    public IntroduceShowDialog() {
    }

    public IntroduceShowDialog(LiveInfo liveInfo) {
        this.liveInfo = liveInfo;
    }

    @Override
    public LrDialogInroduceBinding getViewBinding(LayoutInflater inflater) {
        return LrDialogInroduceBinding.inflate(inflater);
    }

    @Override
    public void onCreate(LayoutInflater inflater, Bundle savedInstanceState) {
        viewBinding.close.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // The soft keyboard is hidden first, using the clicked view, and then the dialog
                // closes.
                SoftKeyboardUtils.hide(getActivity(), v);
                IntroduceShowDialog.this.dismiss();
            }
        });

        // A new helper is built on each onCreate, with the root view set as its translation view
        // before init.
        SoftKeyBoardHelper keyBoardHelper = new SoftKeyBoardHelper(getActivity());
        keyBoardHelper.setTranslationView(viewBinding.getRoot());
        keyBoardHelper.init();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The no-arg constructor leaves liveInfo null, so such an instance closes as soon as it
        // starts. The return keeps the views from being filled.
        if (liveInfo == null) {
            dismiss();
            return;
        }
        String intro = liveInfo.getIntroduce();
        // An empty or null introduction shows only the placeholder, and the scroll view is hidden.
        if (EmptyUtils.isNotEmpty(intro)) {
            viewBinding.editIntroduce.setText(intro);
            viewBinding.scrollView.setVisibility(View.VISIBLE);
            viewBinding.llytNull.setVisibility(View.GONE);
        } else {
            viewBinding.scrollView.setVisibility(View.GONE);
            viewBinding.llytNull.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void show(FragmentActivity activity) {
        Configuration mConfiguration = activity.getResources().getConfiguration();
        int ori = mConfiguration.orientation ;
        // Landscape uses the right-to-left animation style. Every other orientation, including
        // undefined, uses down-to-up.
        if (ori == Configuration.ORIENTATION_LANDSCAPE) {
            setAnimation(R.style.anim_right_to_left);
        } else {
            setAnimation(R.style.anim_down_to_up);
        }
        super.show(activity);
    }
}

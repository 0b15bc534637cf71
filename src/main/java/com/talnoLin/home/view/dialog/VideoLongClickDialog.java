/*
 * Bottom-sheet dialog opened on a long press of a short video, offering to collect or report it.
 * show stores the video before the base dialog appears, and onStart then draws the collect button
 * from the video's collection flag. A collect tap flips that flag on the video object and redraws
 * the button. A report tap opens ReportActivity and closes the dialog.
 */
package com.talnoLin.home.view.dialog;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.talnoLin.home.R;
import com.talnoLin.home.databinding.DialogVideoLongClickLayoutBinding;
import com.talnoLin.home.view.ReportActivity;
import com.talnoLin.lib_corn.entity.ShortVideo;
import com.talnoLin.lib_corn.libs.view.listener.OnViewSafeClickListener;
import com.talnoLin.lib_corn.view.BaseDialog;

/**
 * Description: 长按视频弹出框
 */
public class VideoLongClickDialog extends BaseDialog<DialogVideoLongClickLayoutBinding> {

    /**
     * Set only through show(FragmentActivity, ShortVideo); onStart reads it, so opening the dialog
     * any other way leaves it null.
     */
    private ShortVideo shortVideo;

    public VideoLongClickDialog() {
        setAnimation(R.style.anim_down_to_up);
        setBottomSheetDialog(true);
        setCanDrag(false);
    }

    @Override
    public DialogVideoLongClickLayoutBinding getViewBinding(LayoutInflater inflater) {
        return DialogVideoLongClickLayoutBinding.inflate(inflater);
    }

    @Override
    public void onCreate(LayoutInflater inflater, Bundle savedInstanceState) {
        viewBinding.btnCollection.setOnClickListener(safeClickListener);
        viewBinding.btnReport.setOnClickListener(safeClickListener);
    }

    @Override
    public void onStart() {
        super.onStart();
        initStatus();
    }

    /**
     * Blue icon and text when collected, grey when not.
     */
    private void initStatus() {
        if (shortVideo.isCollection()) {
            viewBinding.iconCollection.setImageResource(R.mipmap.icon_long_click_collection);
            viewBinding.tvCollection.setTextColor(Color.parseColor("#2F80ED"));
        } else {
            viewBinding.iconCollection.setImageResource(R.mipmap.icon_long_click_un_collection);
            viewBinding.tvCollection.setTextColor(Color.parseColor("#6E7191"));
        }
    }

    private final OnViewSafeClickListener safeClickListener = new OnViewSafeClickListener() {
        @Override
        public void onSafeClick(View v) {
            if (v == viewBinding.btnCollection) {
                // Only the flag on this object changes; the redraw below shows the new state.
                shortVideo.setCollection(!shortVideo.isCollection());
            }
            if (v == viewBinding.btnReport) {
                Intent intent = new Intent(getActivity(), ReportActivity.class);
                intent.putExtra("key_report_from", 1);
                getActivity().startActivity(intent);
                dismiss();
            }
            // Runs after either button, so after a report tap it redraws the same state once more.
            initStatus();
        }
    };

    /**
     * Stores the video first, because super.show leads to onStart, which reads it.
     */
    public void show(FragmentActivity activity, ShortVideo shortVideo) {
        this.shortVideo = shortVideo;
        super.show(activity);
    }

}

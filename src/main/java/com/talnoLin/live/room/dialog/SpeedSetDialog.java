/*
 * Lets the user pick a playback speed from five buttons and reports the choice as an integer code:
 * 50, 100, 125, 150 or 200. The button for the current speed is shown in blue. Tapping a different
 * speed recolors that button and calls the callback; tapping the same speed or close only
 * dismisses the dialog. The dialog slides in from the right in landscape and from the bottom
 * otherwise.
 */
package com.talnoLin.live.room.dialog;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.talnoLin.lib_corn.libs.view.listener.OnViewSafeClickListener;
import com.talnoLin.lib_corn.view.BaseDialog;
import com.talnoLin.live.R;
import com.talnoLin.live.databinding.LdDialogSpeedSetBinding;

public class SpeedSetDialog extends BaseDialog<LdDialogSpeedSetBinding> {

    private OnSelectSpeedCallback mOnSelectSpeedCallback;
    /**
     * -1 matches none of the codes, so no button is highlighted until a speed is passed in or
     * chosen.
     */
    private int mSpeed = -1;

    public SpeedSetDialog(){

    }

    public SpeedSetDialog(int speed, OnSelectSpeedCallback callback){
        this.mSpeed = speed;
        this.mOnSelectSpeedCallback = callback;
    }

    /**
     * Reports to the callback from the two-argument constructor, when one is set.
     */
    private void sendSpeedToCaller(){
        // Highlights the newly chosen button before the caller is told about it.
        setImportantColor();
        if (mOnSelectSpeedCallback != null) {
            mOnSelectSpeedCallback.onSelectSpeed(mSpeed);
        }
    }

    @Override
    public LdDialogSpeedSetBinding getViewBinding(LayoutInflater inflater) {
        return LdDialogSpeedSetBinding.inflate(inflater);
    }

    @Override
    public void onCreate(LayoutInflater inflater, Bundle savedInstanceState) {
        viewBinding.close.setOnClickListener(safeClick);
        viewBinding.btn05x.setOnClickListener(safeClick);
        viewBinding.btn1x.setOnClickListener(safeClick);
        viewBinding.btn125x.setOnClickListener(safeClick);
        viewBinding.btn15x.setOnClickListener(safeClick);
        viewBinding.btn20x.setOnClickListener(safeClick);
        setImportantColor();
    }

    private void setImportantColor(){
        int importantColor = Color.rgb(47, 128, 237);
        // Any value outside the five codes, such as the default -1, leaves every button at its
        // layout color.
        switch (mSpeed){
            case 50:
                viewBinding.btn05x.setTextColor(importantColor);
                break;
            case 100:
                viewBinding.btn1x.setTextColor(importantColor);
                break;
            case 125:
                viewBinding.btn125x.setTextColor(importantColor);
                break;
            case 150:
                viewBinding.btn15x.setTextColor(importantColor);
                break;
            case 200:
                viewBinding.btn20x.setTextColor(importantColor);
                break;
        }
    }

    private OnViewSafeClickListener safeClick = new OnViewSafeClickListener() {
        @Override
        public void onSafeClick(View view) {
            // The close button matches none of the branches, so mSpeed stays the same and the
            // callback is skipped.
            int mLastSpeed = mSpeed;
            if(view == viewBinding.btn05x){
                mSpeed = 50;
            }
            if(view ==viewBinding.btn1x){
                mSpeed = 100;
            }
            if(view ==viewBinding.btn125x){
                mSpeed = 125;
            }
            if(view ==viewBinding.btn15x){
                mSpeed = 150;
            }
            if(view ==viewBinding.btn20x){
                mSpeed = 200;
            }
            // The callback fires only on a real change; tapping the current speed just dismisses
            // the dialog.
            if(mLastSpeed != mSpeed){
                sendSpeedToCaller();
            }
            dismiss();
        }
    };


    @Override
    public void show(FragmentActivity activity) {
        Configuration mConfiguration = activity.getResources().getConfiguration(); //获取设置的配置信息
        int ori = mConfiguration.orientation; //获取屏幕方向
        // The entry animation is chosen from the current orientation before the base class shows
        // the dialog.
        if (ori == Configuration.ORIENTATION_LANDSCAPE) {
            setAnimation(R.style.anim_right_to_left);
        }else{
            setAnimation(R.style.anim_down_to_up);
        }
        super.show(activity);
    }

    /**
     * Receives the new speed code only when it differs from the previous one.
     */
    public interface OnSelectSpeedCallback{
        void onSelectSpeed(int speed);
    }
}

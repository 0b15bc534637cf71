/*
 * Base for dialog fragments whose content comes from a subclass-built ViewBinding: onCreateView
 * builds the binding, hands control to the subclass's onCreate and returns the binding's root.
 * onStart then applies the stored settings to the live dialog: outside-touch cancelling, a
 * back-key filter, and window gravity, size and animation chosen from the animation style. The
 * settings live in fields so they can be set before the dialog exists; setAnimation only takes
 * effect at the next onStart.
 */
package com.talnoLin.lib_corn.view;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.example.lib_corn.R;

/**
 * 对话框基类：内容来自子类的 ViewBinding（getViewBinding），onCreate 中初始化；
 * 窗口位置随进出动画：anim_down_to_up 贴底占满宽度，anim_right_to_left 靠右占满高度，其他居中
 */
public abstract class BaseDialog<T extends ViewBinding> extends DialogFragment {

    /**
     * Null until onCreateView runs; subclasses can read it from their onCreate onwards.
     */
    public T viewBinding;

    /**
     * 窗口进出动画（style 资源），0 为无动画
     */
    private int animation;
    private boolean canceledOnTouchOutside = true;
    private boolean canceledOnBackOutside = true;

    public BaseDialog() {
        // Requests no title area; theme 0 keeps the default theme.
        setStyle(STYLE_NO_TITLE, 0);
    }

    /**
     * 创建内容的 ViewBinding
     */
    public abstract T getViewBinding(LayoutInflater inflater);

    /**
     * 内容创建后初始化（viewBinding 已可用）
     */
    public abstract void onCreate(LayoutInflater inflater, Bundle savedInstanceState);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewBinding = getViewBinding(inflater);
        // The binding is assigned first so that the subclass's onCreate can use it.
        onCreate(inflater, savedInstanceState);
        return viewBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        android.app.Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        // The listener reads canceledOnBackOutside on each key event, so later
        // setCanceledOnBackOutside calls apply to a showing dialog; returning true consumes the
        // back key, and returning false lets the dialog handle it normally.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
                //-- 禁止返回键关闭时拦截返回键
                return keyCode == KeyEvent.KEYCODE_BACK && !canceledOnBackOutside;
            }
        });
        Window window = dialog.getWindow();
        // When isBottomSheetDialog() reports true, the window's background, position and animation
        // are left as they are.
        if (window == null || isBottomSheetDialog()) {
            return;
        }
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = window.getAttributes();
        if (animation == R.style.anim_down_to_up) {
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        } else if (animation == R.style.anim_right_to_left) {
            lp.gravity = Gravity.END;
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        } else {
            lp.gravity = Gravity.CENTER;
            // Centred dialogs take 85% of the screen width, for example 918 px on a display 1080
            // px wide.
            lp.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.85f);
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }
        window.setAttributes(lp);
        if (animation != 0) {
            window.setWindowAnimations(animation);
        }
    }

    /**
     * 在 activity 上显示（同一实例已显示时不重复添加）
     */
    public void show(FragmentActivity activity) {
        // isAdded stops the same instance from being added twice; the tag is the subclass's full
        // class name.
        if (activity == null || isAdded()) {
            return;
        }
        show(activity.getSupportFragmentManager(), getClass().getName());
    }

    /**
     * 是否正在显示
     */
    public boolean isShowing() {
        return getDialog() != null && getDialog().isShowing();
    }

    /**
     * 设置窗口进出动画（style 资源），需在 show 之前调用
     */
    public void setAnimation(int animation) {
        this.animation = animation;
    }

    /**
     * 点击窗口外部是否关闭
     */
    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        // Applies at once when the dialog already exists; otherwise onStart applies the stored
        // value.
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(canceledOnTouchOutside);
        }
    }

    /**
     * 返回键是否关闭
     */
    public void setCanceledOnBackOutside(boolean canceledOnBackOutside) {
        this.canceledOnBackOutside = canceledOnBackOutside;
    }
}

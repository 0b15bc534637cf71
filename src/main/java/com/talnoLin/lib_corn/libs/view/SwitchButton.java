/*
 * An ImageView that toggles between two drawable resources on each click, set by XML attributes
 * with built-in defaults. originalSize decides whether the drawable goes in as the image or as the
 * background. Only clicks notify the listener; setChecked changes the look without a callback.
 */
package com.talnoLin.lib_corn.libs.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.example.lib_corn.R;
import com.talnoLin.lib_corn.libs.view.listener.OnViewChangedListener;

/**
 * originalSize为false时使用setBackgroundResource()，
 * 为true时使用setImageResource()
 * 此控件用于在R.mipmap.jcwidget_switch_btn_no 和 R.mipmap.jcwidget_switch_btn_off 两种状态间切换;
 */
public class SwitchButton extends androidx.appcompat.widget.AppCompatImageView
        implements View.OnClickListener {

    /**
     * Drawable resource IDs for the unchecked and checked states, read once from attributes in
     * init.
     */
    private int off;
    private int on;
    private boolean mChecked = false;
    private OnViewChangedListener onViewChangedListener;
    private boolean originalSize = false;

    public SwitchButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SwitchButton(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    private void init(Context context, AttributeSet attrs) {
        setOnClickListener(this);
        // A null attrs, as in the single-argument constructor, gives the defaults for all three
        // values.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SwitchButton);
        off = ta.getResourceId(R.styleable.SwitchButton_offDrawable, R.mipmap.jcwidget_switch_btn_off);
        on = ta.getResourceId(R.styleable.SwitchButton_onDrawable, R.mipmap.jcwidget_switch_btn_no);
        originalSize = ta.getBoolean(R.styleable.SwitchButton_originalSize, false);
        ta.recycle();
        // Applies the drawable for the starting state, false, since the view shows nothing before
        // this call.
        setChecked(isChecked());
    }

    public void setChecked(boolean checked) {
        this.mChecked = checked;
        if (originalSize) {
            // Checked shows the onDrawable resource and unchecked shows offDrawable.
            setImageResource(checked ? on : off);
        } else {
            setBackgroundResource(checked ? on : off);
        }
    }

    public boolean isChecked() {
        return mChecked;
    }

    public boolean isOriginalSize() {
        return originalSize;
    }

    /**
     * Takes effect only at the next setChecked or click, and the drawable already set in the other
     * slot stays in place.
     */
    public void setOriginalSize(boolean originalSize) {
        this.originalSize = originalSize;
    }

    @Override
    public void onClick(View v) {
        // Toggles first, so the listener gets the new state.
        mChecked = !mChecked;
        setChecked(mChecked);
        if (onViewChangedListener != null) {
            onViewChangedListener.onChanged(v, mChecked);
        }
    }

    public void setOnViewChangedListener(OnViewChangedListener onViewChangedListener) {
        this.onViewChangedListener = onViewChangedListener;
    }

}

// Stands in for com.google.android.material.bottomsheet.BottomSheetDialog (Material Components):
// a full-window dialog whose content sits in a sheet (id R.id.design_bottom_sheet) at the bottom
// of the screen, driven by a BottomSheetBehavior; a touch outside the sheet cancels it.
package com.google.android.material.bottomsheet;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.google.android.material.R;

public class BottomSheetDialog extends Dialog {
    private FrameLayout mSheet;
    private boolean mCancelable = true;

    public BottomSheetDialog(Context context) {
        this(context, 0);
    }

    public BottomSheetDialog(Context context, int theme) {
        super(context, theme);
        supportRequestWindowFeature();
    }

    protected BottomSheetDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mCancelable = cancelable;
        supportRequestWindowFeature();
    }

    private void supportRequestWindowFeature() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        mCancelable = cancelable;
    }

    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(wrapInSheet(LayoutInflater.from(getContext()).inflate(layoutResId, sheet(), false), null));
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(wrapInSheet(view, null));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(wrapInSheet(view, params));
    }

    private FrameLayout sheet() {
        if (mSheet == null) {
            mSheet = new FrameLayout(getContext());
            mSheet.setId(R.id.design_bottom_sheet);
        }
        return mSheet;
    }

    private View wrapInSheet(View view, ViewGroup.LayoutParams params) {
        FrameLayout container = new FrameLayout(getContext());
        View outside = new View(getContext());
        outside.setOnClickListener(v -> {
            if (mCancelable && isShowing()) {
                cancel();
            }
        });
        container.addView(outside, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        FrameLayout sheet = sheet();
        if (sheet.getParent() instanceof ViewGroup) {
            ((ViewGroup) sheet.getParent()).removeView(sheet);
        }
        sheet.removeAllViews();
        if (params == null) {
            sheet.addView(view);
        } else {
            sheet.addView(view, params);
        }
        container.addView(sheet, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        BottomSheetBehavior.from(sheet);
        return container;
    }
}

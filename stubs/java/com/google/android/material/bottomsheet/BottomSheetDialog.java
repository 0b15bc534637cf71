// Stands in for com.google.android.material.bottomsheet.BottomSheetDialog (Material Components):
// a dialog whose content sits in a sheet (id R.id.design_bottom_sheet) at the bottom
// of the screen, driven by a BottomSheetBehavior; a touch outside the sheet cancels it.
package com.google.android.material.bottomsheet;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.google.android.material.R;

public class BottomSheetDialog extends Dialog {
    private boolean mCancelable = true;

    public BottomSheetDialog(Context context) {
        this(context, 0);
    }

    public BottomSheetDialog(Context context, int theme) {
        super(context, theme);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    protected BottomSheetDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mCancelable = cancelable;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        mCancelable = cancelable;
    }

    /**
     * Only this overload adds the sheet; Dialog's setContentView with a layout id skips it, unlike
     * Material.
     */
    @Override
    public void setContentView(View view) {
        FrameLayout container = new FrameLayout(getContext());
        View outside = new View(getContext());
        outside.setOnClickListener(v -> {
            // Material also requires setCanceledOnTouchOutside to be true here; this stub ignores
            // that setting and cancels whenever cancelable.
            if (mCancelable && isShowing()) {
                cancel();
            }
        });
        container.addView(outside, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        FrameLayout sheet = new FrameLayout(getContext());
        sheet.setId(R.id.design_bottom_sheet);
        sheet.addView(view);
        container.addView(sheet, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        BottomSheetBehavior.from(sheet);
        super.setContentView(container);
    }
}

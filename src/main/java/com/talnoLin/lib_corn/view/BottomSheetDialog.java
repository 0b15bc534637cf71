/*
 * Wraps the Material bottom sheet dialog so it fills the window, opens at a chosen peek height and
 * can be locked open. The constructors only store the peek height and drag flag. onCreate then
 * looks up the sheet's BottomSheetBehavior once and applies the peek height and a state callback,
 * and show clears the sheet's background. When dragging is off, the callback forces the sheet back
 * to expanded on every state change; when it is on, hiding the sheet dismisses the dialog.
 */
package com.talnoLin.lib_corn.view;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.talnoLin.lib_corn.tools.DensityUtils;

public class BottomSheetDialog extends com.google.android.material.bottomsheet.BottomSheetDialog {

    private int mPeekHeight;
    private Window mWindow;
    private boolean canDrag = true;

    private BottomSheetBehavior mBottomSheetBehavior;

    public BottomSheetDialog(@NonNull Context context, int themeResId,int peekHeight,boolean canDrag) {
        super(context, themeResId);
        init(peekHeight,canDrag);
    }

    public BottomSheetDialog(@NonNull Context context,int peekHeight,boolean canDrag) {
        super(context);
        init(peekHeight,canDrag);
    }

    public BottomSheetDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener,int peekHeight,boolean canDrag) {
        super(context, cancelable, cancelListener);
        init(peekHeight,canDrag);
    }

    private void init(int peekHeight,boolean canDrag) {
        mWindow = getWindow();
        // A peek height of 0 is replaced by the real screen height from DensityUtils, so the sheet
        // opens showing the full height. Negative values are stored as given, and setPeekHeight
        // later skips them.
        mPeekHeight = peekHeight == 0? DensityUtils.getRealScreenHeight(getContext()):peekHeight;
        this.canDrag = canDrag;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setPeekHeight();
        setMaxHeight();
        setBottomSheetCallback();
    }

    @Override
    public void show() {
        super.show();
        // Runs after super.show() so the dialog content is in place, then clears the sheet
        // container's background so only the content view's own drawing shows.
        getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
    }

    private final BottomSheetBehavior.BottomSheetCallback mBottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {


        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            if(canDrag){
                if(newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismiss();
                    // Resets the behavior to collapsed after dismissing, so the sheet is not still
                    // in the hidden state if the dialog is shown again.
                    BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }else {
                // With dragging disabled, any state change, including dragging or settling, is
                // overridden back to expanded.
                mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        }
    };

    private void setPeekHeight() {
        if (mPeekHeight <= 0) {
            return;
        }
        if (getBottomSheetBehavior() != null) {
            mBottomSheetBehavior.setPeekHeight(mPeekHeight);
        }
    }


    private void setMaxHeight() {
        // Makes the dialog window span the full width and height.
        mWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Caches the behavior on the first successful lookup. It returns null, without caching, while
     * the window has no design_bottom_sheet view, so callers must null-check the result.
     */
    private BottomSheetBehavior getBottomSheetBehavior() {
        if (mBottomSheetBehavior != null) {
            return mBottomSheetBehavior;
        }

        View view = mWindow.findViewById(R.id.design_bottom_sheet);

        if (view == null) {
            return null;
        }
        mBottomSheetBehavior = BottomSheetBehavior.from(view);

        return mBottomSheetBehavior;
    }

    private void setBottomSheetCallback() {
        if (getBottomSheetBehavior() != null) {
            mBottomSheetBehavior.setBottomSheetCallback(mBottomSheetCallback);
        }
    }
}

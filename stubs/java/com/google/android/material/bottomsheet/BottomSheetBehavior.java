// Stands in for com.google.android.material.bottomsheet.BottomSheetBehavior (Material
// Components): the state of a bottom sheet. Collapsed shows its top peekHeight pixels (the rest
// slides below the screen), expanded shows it whole, hidden slides it out; each change is told to
// the callback.
package com.google.android.material.bottomsheet;

import android.view.View;

import java.util.WeakHashMap;

public class BottomSheetBehavior<V extends View> {
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_COLLAPSED = 4;
    public static final int STATE_HIDDEN = 5;

    private static final WeakHashMap<View, BottomSheetBehavior<?>> BEHAVIORS = new WeakHashMap<>();

    private final V mView;
    private int mState = STATE_COLLAPSED;
    private int mPeekHeight = -1;
    private BottomSheetCallback mCallback;

    private BottomSheetBehavior(V view) {
        mView = view;
        view.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> applyState());
    }

    /**
     * Material's from throws unless the view's CoordinatorLayout params hold this behavior; this
     * stub makes one for any view.
     */
    @SuppressWarnings("unchecked")
    public static <V extends View> BottomSheetBehavior<V> from(V view) {
        BottomSheetBehavior<?> behavior = BEHAVIORS.get(view);
        if (behavior == null) {
            behavior = new BottomSheetBehavior<>(view);
            BEHAVIORS.put(view, behavior);
        }
        return (BottomSheetBehavior<V>) behavior;
    }

    public void setPeekHeight(int peekHeight) {
        mPeekHeight = peekHeight;
        applyState();
    }

    public void setState(int state) {
        if (state == mState) {
            return;
        }
        mState = state;
        // Material animates the sheet and reports settling first; here the sheet jumps at once and
        // onSlide is never called.
        applyState();
        if (mCallback != null) {
            mCallback.onStateChanged(mView, state);
        }
    }

    public void setBottomSheetCallback(BottomSheetCallback callback) {
        mCallback = callback;
    }

    private void applyState() {
        int height = mView.getHeight();
        float translation = 0;
        if (mState == STATE_HIDDEN) {
            translation = height;
        } else if (mState == STATE_COLLAPSED && mPeekHeight >= 0) {
            translation = Math.max(0, height - mPeekHeight);
        }
        mView.setTranslationY(translation);
    }

    public abstract static class BottomSheetCallback {
        public abstract void onStateChanged(View bottomSheet, int newState);

        public abstract void onSlide(View bottomSheet, float slideOffset);
    }
}

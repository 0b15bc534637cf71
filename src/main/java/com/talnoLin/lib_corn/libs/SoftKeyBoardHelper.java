/*
 * Detects the soft keyboard opening and closing by watching the visible display frame of the
 * activity's decor view on every global layout pass. A drop of more than 200 px in visible height
 * counts as opening, and a rise of more than 200 px counts as closing. On opening, an optional
 * view is slid up just far enough to clear the keyboard over 250 ms. On closing, it snaps back to
 * zero at once. The expected order is: construct, optionally set the translation view and
 * listener, call init, and call unInit when finished. Animation start, end and per-frame
 * translation values are forwarded to the listener.
 */
package com.talnoLin.lib_corn.libs;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.core.view.ViewPropertyAnimatorUpdateListener;

public class SoftKeyBoardHelper implements ViewTreeObserver.OnGlobalLayoutListener {
    private View rootView;//activity最外层view
    /**
     * Baseline height that each layout pass compares against; 0 means not yet known. It moves only
     * after a change of more than 200 px, so smaller shifts never update it.
     */
    private int rootViewVisibleHeight;//纪录根视图的显示高度
    private View translationView;//需要改变 translationY 的 view
    private OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener;

    public SoftKeyBoardHelper(Activity activity) {
        this.rootView = activity.getWindow().getDecorView();
    }

    public void setTranslationView(View view) {
        this.translationView = view;
        // Records the baseline now if none exists yet, so the first layout pass can compare
        // against it instead of just recording it.
        if (rootViewVisibleHeight == 0) {
            Rect r = new Rect();
            rootView.getWindowVisibleDisplayFrame(r);
            rootViewVisibleHeight = r.height();
        }
    }

    public void setOnSoftKeyBoardChangeListener(OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener) {
        this.onSoftKeyBoardChangeListener = onSoftKeyBoardChangeListener;
    }

    /**
     * Attaches this helper to the decor view's tree observer; pair it with unInit, or the observer
     * keeps a reference to this helper.
     */
    public void init(){
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public void unInit(){
        rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        //获取当前根视图在屏幕上显示的大小
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        int visibleHeight = r.height();
        // With no baseline yet, the first pass only records the height and reports nothing.
        if (rootViewVisibleHeight == 0) {
            rootViewVisibleHeight = visibleHeight;
            return;
        }
        //根视图显示高度变小超过200，可以看作软键盘显示了
        if (rootViewVisibleHeight - visibleHeight > 200) {
            //软件盘的高度
            Rect globalRect = new Rect();
            rootView.getGlobalVisibleRect(globalRect);
            int windowHeight = globalRect.height();
            // Example: a baseline of 1920 and a visible height of 1100 give a keyboardHeight of
            // 820.
            int keyboardHeight = rootViewVisibleHeight - visibleHeight;
            // 对于全屏{@link WindowManager.LayoutParams.#FLAG_FULLSCREEN}的应用来说
            // 当r.top=0的时候visibleHeight是包括状态栏的高度的
            // （因此visibleHeight == rootView.bottom - rootView.top）
            // 所以上面的keyboardHeight也包括了状态栏的高度
            // 而绝大多数情况下状态栏的高度都不是0，所以需要减掉状态栏的高度
            if (rootViewVisibleHeight == windowHeight) {
                // Continuing the example: with r.top = 60, the keyboard height becomes 820 - 60 =
                // 760.
                keyboardHeight = keyboardHeight - r.top;
            }
            softKeyBoardOpen(keyboardHeight);
            // The baseline becomes the height with the keyboard open, so the later close is
            // measured as a rise from 1100.
            rootViewVisibleHeight = visibleHeight;
            return;
        }
        //根视图显示高度变大超过200，可以看作软键盘隐藏了
        if (visibleHeight - rootViewVisibleHeight > 200) {
            // A change of exactly 200 px or less in either direction falls through both checks and
            // is ignored.
            softKeyBoardClose();
            rootViewVisibleHeight = visibleHeight;
            return;
        }
    }

    /**
     * bottom is the gap between the view's bottom edge and its parent's height. A flush view (gap
     * 0) moves up by the whole keyboard height; with keyboard 760 and gap 300 it moves to -460; a
     * gap of 760 or more leaves it in place. A negative gap moves it by more than the keyboard
     * height.
     */
    private void softKeyBoardOpen(int keyboardHeight) {
        if (translationView != null) {
            ViewGroup parent = (ViewGroup) translationView.getParent();
            if (parent != null) {
                int bottom = parent.getHeight() - translationView.getBottom();
                if (bottom == 0) {
                    createAnimatorTranslationY(translationView,true, -keyboardHeight);
                } else if (bottom < keyboardHeight) {
                    createAnimatorTranslationY(translationView,true, -(keyboardHeight - bottom));
                }
            }
        }
    }

    /**
     * Duration is 0 for hiding, so the view jumps straight back to translationY 0.
     */
    private void softKeyBoardClose() {
        if (translationView != null) {
            createAnimatorTranslationY(translationView,false, 0);
        }
    }

    /**
     * The default start callback saves view, direction and target translation into protected
     * fields for subclasses; an override that skips super leaves them unset. The end and
     * height-change callbacks do nothing by default.
     */
    public static abstract class OnSoftKeyBoardChangeListener {
        protected View view;
        protected boolean show;
        protected float changeHeight;

        public void onKeyBoardStartAnimation(View view,boolean show,float changeHeight) {
            this.view = view;
            this.show = show;
            this.changeHeight = changeHeight;
        }

        public void onKeyBoardEndAnimation() {
        }

        public void onKeyBoardHeightChange(float changeHeight) {
        }
    }

    /**
     * h is the target translationY, not the keyboard height, so it is negative when showing and 0
     * when hiding. The start callback receives this same h.
     */
    public void createAnimatorTranslationY(final View v, final boolean show, final float h){
        ViewPropertyAnimatorCompat viewPropertyAnimatorCompat = ViewCompat.animate(v);
        viewPropertyAnimatorCompat.setDuration(show?250:0);
        viewPropertyAnimatorCompat.setInterpolator(new DecelerateInterpolator());
        viewPropertyAnimatorCompat.translationY(h);
        viewPropertyAnimatorCompat.setListener(new ViewPropertyAnimatorListener() {
            @Override
            public void onAnimationStart(View view) {
                if (onSoftKeyBoardChangeListener != null) {
                    onSoftKeyBoardChangeListener.onKeyBoardStartAnimation(view, show, h);
                }
            }

            @Override
            public void onAnimationEnd(View view) {
                if (onSoftKeyBoardChangeListener != null) {
                    onSoftKeyBoardChangeListener.onKeyBoardEndAnimation();
                }
            }

            @Override
            public void onAnimationCancel(View view) {
                // A cancelled animation is also reported as an end, so each start is followed by
                // one end either way.
                if (onSoftKeyBoardChangeListener != null) {
                    onSoftKeyBoardChangeListener.onKeyBoardEndAnimation();
                }
            }
        });
        viewPropertyAnimatorCompat.setUpdateListener(new ViewPropertyAnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(View view) {
                if (onSoftKeyBoardChangeListener != null) {
                    // Reports the view's current translationY frame by frame, for example moving
                    // from 0 toward -460, rather than a keyboard height.
                    final float currentY = ViewCompat.getTranslationY(view);
                    onSoftKeyBoardChangeListener.onKeyBoardHeightChange(currentY);
                }
            }
        });
        viewPropertyAnimatorCompat.start();
    }
}

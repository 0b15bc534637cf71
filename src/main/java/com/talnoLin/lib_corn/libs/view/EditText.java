/*
 * Slides a chosen view upward when the soft keyboard opens and would cover this field, and resets
 * it when the keyboard closes. It watches the visible height of the window through a global layout
 * listener on the Activity's decor view. A drop of more than 200 pixels counts as the keyboard
 * opening, and a rise of more than 200 counts as it closing. The view to move comes from
 * setTranslationView or from the translationViewId attribute, resolved after the first layout. The
 * context must be an Activity, since init casts it to reach the window.
 */
package com.talnoLin.lib_corn.libs.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

import com.example.lib_corn.R;
import com.talnoLin.lib_corn.libs.log.Logger;
import com.talnoLin.lib_corn.tools.DensityUtils;

/**
 * 上滑 解决软键盘挡住 View
 */
public class EditText extends AppCompatEditText implements ViewTreeObserver.OnGlobalLayoutListener {


    /**
     * Decor view of the host Activity; it supplies the visible frame and carries the layout
     * listener.
     */
    private ViewGroup rootView;
    /**
     * 键盘弹出 高度临界值
     */
    private int rootViewVisibleHeight;

    /**
     * 动画移动View
     */
    private View translationView;

    /**
     * 动画移动View Id
     */
    private int translationViewId;

    /**
     * Full window height in pixels, used as the bottom edge when measuring the room left below
     * this field.
     */
    private int windowHeight;


    /***
     * 设置动画移动View
     *
     * @param translationView
     */
    public void setTranslationView(View translationView) {
        // Takes priority over translationViewId, since the id is only looked up while this field
        // is still null.
        this.translationView = translationView;
    }


    /**
     * Without attributes there is no id to look up, so the moving view must come from
     * setTranslationView.
     */
    public EditText(Context context) {
        super(context);
        init();
    }

    public EditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        translationView = (View) getParent();
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.EditText);
        // Yields -1 when the attribute is absent.
        translationViewId = typedArray.getResourceId(R.styleable.EditText_translationViewId, -1);
        typedArray.recycle();
        init();
    }

    /**
     * The baseline height is read in a post on the decor view so that it runs after layout; only
     * then is the listener attached and the id resolved. windowHeight is read at once.
     */
    private void init() {
        rootView = (ViewGroup) ((Activity) getContext()).getWindow().getDecorView();
        rootView.post(new Runnable() {
            @Override
            public void run() {
                // Makes the posted setup run once, even if a layout callback already set the
                // baseline.
                if (rootViewVisibleHeight == 0) {
                    Rect r = new Rect();
                    rootView.getWindowVisibleDisplayFrame(r);
                    rootViewVisibleHeight = r.height();
                    rootView.getViewTreeObserver().addOnGlobalLayoutListener(EditText.this);
                    // Looks up the view by id unless a translation view was already set.
                    if (translationView == null) {
                        translationView = ((Activity) getContext()).findViewById(translationViewId);
                    }
                }
            }
        });
        windowHeight = DensityUtils.getWindowHeight((Activity) getContext());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Re-registers only once a baseline exists; removing first prevents a second registration
        // if the listener is still attached.
        if (rootViewVisibleHeight != 0) {
            rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unregisters so the decor view stops calling back into a detached field.
        rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        super.onDetachedFromWindow();
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        //当前可见区域高度
        int visibleHeight = r.height();
        // The first callback without a baseline just records the height.
        if (rootViewVisibleHeight == 0) {
            rootViewVisibleHeight = visibleHeight;
            return;
        }

        int keyHeight;
        //根视图显示高度减小，可以看作软键盘显示
        if (rootViewVisibleHeight - visibleHeight > 200) {
            keyHeight = rootViewVisibleHeight - visibleHeight;
            softKeyBoardOpen(keyHeight);
            rootViewVisibleHeight = visibleHeight;
            return;
        }
        //根视图显示高度增大，可以看作软键盘隐藏
        if (visibleHeight - rootViewVisibleHeight > 200) {
            rootViewVisibleHeight = visibleHeight;
            softKeyBoardClose();
            return;
        }

    }

    /**
     * 软键盘显示
     */
    private void softKeyBoardOpen(final int keyHeight) {
        // Only the focused field moves the view, so other instances in the same window ignore the
        // keyboard.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (translationView != null && isFocused()) {
                    int[] xy = new int[2];
                    getLocationInWindow(xy);
                    int y = xy[1];
                    //控件底部距离 小于 键盘高度 键盘会挡住控件
                    if ((windowHeight - getHeight() - y) < keyHeight) {
                        Logger.d(this, "距离底部 ", (windowHeight - getHeight() - y), " 键盘高度 ", keyHeight);
                        Logger.d(this, "上移高度 ", -(keyHeight - (windowHeight - getHeight() - y)));
                        //启动动画向上移动
                        createAnimatorTranslationY(-(keyHeight - (windowHeight - getHeight() - y)));
                    } else {
                        Logger.d(this, "控件底部距离大于键盘，不执行位置变化");
                    }

                }
            }
        }, 20);


    }

    /***
     * 动画移动
     *
     * @param h
     */
    public void createAnimatorTranslationY(int h) {
        // Animates to an absolute translationY over 250 ms with deceleration; translationView must
        // already be set.
        ViewPropertyAnimatorCompat viewPropertyAnimatorCompat = ViewCompat.animate(translationView);
        viewPropertyAnimatorCompat.setDuration(250);
        viewPropertyAnimatorCompat.setInterpolator(new DecelerateInterpolator());
        viewPropertyAnimatorCompat.translationY(h);
        viewPropertyAnimatorCompat.start();
    }


    /**
     * 软键盘关闭
     */
    private void softKeyBoardClose() {
        // The view snaps back to zero at once, without animation, and only if this field still has
        // focus.
        if (translationView != null && isFocused()) {
            translationView.setTranslationY(0);
        }
    }

}

/*
 * Builds a single-line TextView for each Barrage, styles it from the barrage's colours and border
 * flag, and adds it to this RelativeLayout at a random row. Rows are 30dp high, and their count
 * comes from the current view height. Each view is animated with AnimationHelper's translate
 * animation, given the container width and the negative text width, and removes itself when that
 * animation ends. destroy clears every running animation and then every child.
 */
package com.talnoLin.lib_corn.libs.view.easybarrage;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.animation.Animation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnoLin.lib_corn.tools.DensityUtils;

import java.util.Random;

/**
 * 弹幕容器：每条弹幕随机落在一行，从右向左移出后移除
 */
public class BarrageView extends RelativeLayout {

    /**
     * 行高（dp）
     */
    private static final int LINE_HEIGHT_DP = 30;

    private final Random random = new Random();

    public BarrageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 添加一条弹幕
     */
    public void addBarrage(Barrage barrage) {
        final TextView textView = new TextView(getContext());
        textView.setText(barrage.getContent());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setSingleLine(true);
        textView.setTextColor(resolveColor(barrage.getColor()));
        int padding = DensityUtils.dip2px(getContext(), 6);
        textView.setPadding(padding, padding / 3, padding, padding / 3);
        // A background colour of -1 counts as none; a rounded background is built only when a
        // colour is set or a border is wanted.
        if (barrage.getBackGroundColor() != -1 || barrage.isShowBorder()) {
            GradientDrawable background = new GradientDrawable();
            background.setCornerRadius(DensityUtils.dip2px(getContext(), 12));
            if (barrage.getBackGroundColor() != -1) {
                background.setColor(resolveColor(barrage.getBackGroundColor()));
            }
            if (barrage.isShowBorder()) {
                // The border uses the text colour already resolved above, so it has to come after
                // setTextColor.
                background.setStroke(DensityUtils.dip2px(getContext(), 1), textView.getCurrentTextColor());
            }
            textView.setBackground(background);
        }

        int lineHeight = DensityUtils.dip2px(getContext(), LINE_HEIGHT_DP);
        // Row count is height over row height, at least one: at density 2 (60px rows) a 250px view
        // gives 4 rows with tops 0, 60, 120 and 180; at height 0 there is one row at top 0.
        int lines = Math.max(1, getHeight() / lineHeight);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.topMargin = random.nextInt(lines) * lineHeight;
        addView(textView, lp);

        // The new child has not been laid out yet, so it is measured here to learn the natural
        // width it must travel past.
        textView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        // Falls back to the screen width when the container has no width yet.
        int width = getWidth() > 0 ? getWidth() : BarrageTools.getScreenWidth(getContext());
        Animation animation = AnimationHelper.createTranslateAnim(getContext(), width, -textView.getMeasuredWidth());
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Removal is posted to a later message instead of detaching the child from inside
                // the animation callback.
                post(new Runnable() {
                    @Override
                    public void run() {
                        removeView(textView);
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        textView.startAnimation(animation);
    }

    /**
     * 销毁：停下并移除所有弹幕
     */
    public void destroy() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).clearAnimation();
        }
        removeAllViews();
    }

    /**
     * Barrage 的颜色可能是颜色资源 id，也可能是颜色值
     */
    private int resolveColor(int color) {
        // A top byte of 0x7f matches the package id of an app resource id, so such values are
        // first looked up as colour resources; if the lookup fails the number is used as a colour
        // value.
        if ((color >>> 24) == 0x7f) {
            try {
                return getResources().getColor(color, getContext().getTheme());
            } catch (Resources.NotFoundException ignored) {
                //-- 不是资源 id，按颜色值使用
            }
        }
        return color;
    }
}

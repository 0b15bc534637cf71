/*
 * Each addHeart call adds a new ImageView and drives it with its own ValueAnimator, so several
 * hearts can fly at once. The only state they share is the Random that picks each colour and path
 * point. The evaluator, built from two random control points, gives a point for each step between
 * start and end. The update listener moves and fades the heart there, and the end listener removes
 * it.
 */
package com.talnoLin.live.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.talnoLin.live.R;

import java.util.Random;

/**
 * 点赞飘心：每颗心从底部中间出发，沿一条随机的贝塞尔曲线飘到顶部，边飘边淡出，到顶后移除
 */
public class PeriscopeLayout extends RelativeLayout {

    private static final int[] HEARTS = {R.drawable.lr_periscope_heart_red, R.drawable.lr_periscope_heart_yellow, R.drawable.lr_periscope_heart_blue};
    private static final long DURATION = 3000;

    private final Random random = new Random();

    public PeriscopeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addHeart() {
        final ImageView heart = new ImageView(getContext());
        heart.setImageResource(HEARTS[random.nextInt(HEARTS.length)]);
        // 24 dp converted to pixels; at density 3.0 this is a 72 px square.
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        LayoutParams lp = new LayoutParams(size, size);
        lp.addRule(CENTER_HORIZONTAL);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        addView(heart, lp);

        int width = getWidth();
        int height = getHeight();
        // The top-left of a heart at the bottom centre, matching the layout rules above; width
        // 1080 with size 72 gives x = (1080 - 72) / 2 = 504.
        PointF start = new PointF((width - size) / 2f, height - size);
        // Random.nextInt throws on a bound of zero or less. Math.max(1, …) keeps the bound
        // positive when the layout is narrower than a heart or not yet laid out (width 0).
        PointF end = new PointF(random.nextInt(Math.max(1, width - size)), 0);
        // First control point in the lower half: with height 800, y falls from 400 to 799.
        PointF point1 = new PointF(random.nextInt(Math.max(1, width)), random.nextInt(Math.max(1, height / 2)) + height / 2f);
        // Second control point in the upper half: with height 800, y falls from 0 to 399.
        PointF point2 = new PointF(random.nextInt(Math.max(1, width)), random.nextInt(Math.max(1, height / 2)));

        ValueAnimator animator = ValueAnimator.ofObject(new BezierEvaluator(point1, point2), start, end);
        animator.setDuration(DURATION);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                PointF point = (PointF) animation.getAnimatedValue();
                heart.setX(point.x);
                heart.setY(point.y);
                // Opaque at the start and fully transparent when the heart reaches the top.
                heart.setAlpha(1 - animation.getAnimatedFraction());
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Without this, finished hearts would stay behind as invisible children of the
                // layout.
                removeView(heart);
            }
        });
        animator.start();
    }
}

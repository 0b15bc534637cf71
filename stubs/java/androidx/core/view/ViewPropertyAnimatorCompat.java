// Stands in for androidx.core.view.ViewPropertyAnimatorCompat (AndroidX core): drives the view's
// own ViewPropertyAnimator.
package androidx.core.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.animation.Interpolator;

public final class ViewPropertyAnimatorCompat {
    private final View mView;

    ViewPropertyAnimatorCompat(View view) {
        mView = view;
    }

    public ViewPropertyAnimatorCompat setDuration(long value) {
        mView.animate().setDuration(value);
        return this;
    }

    public ViewPropertyAnimatorCompat setInterpolator(Interpolator value) {
        mView.animate().setInterpolator(value);
        return this;
    }

    public ViewPropertyAnimatorCompat translationX(float value) {
        mView.animate().translationX(value);
        return this;
    }

    public ViewPropertyAnimatorCompat translationY(float value) {
        mView.animate().translationY(value);
        return this;
    }

    public ViewPropertyAnimatorCompat setListener(final ViewPropertyAnimatorListener listener) {
        // AndroidX passes null on to clear the view's listener; here a null listener is wrapped
        // too and is dereferenced when a callback fires.
        mView.animate().setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                listener.onAnimationStart(mView);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                listener.onAnimationEnd(mView);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                listener.onAnimationCancel(mView);
            }
        });
        return this;
    }

    public ViewPropertyAnimatorCompat setUpdateListener(final ViewPropertyAnimatorUpdateListener listener) {
        // Likewise for null: AndroidX clears the update listener, while this stub wraps it.
        mView.animate().setUpdateListener(animation -> listener.onAnimationUpdate(mView));
        return this;
    }

    public void start() {
        mView.animate().start();
    }
}

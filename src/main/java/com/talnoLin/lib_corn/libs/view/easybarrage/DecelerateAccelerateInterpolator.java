/*
 * Uses tan to map 0 to 0, 0.5 to 0.5 and 1 to 1. The curve is steeper at both ends than in the
 * middle, so motion slows mid-way.
 */
package com.talnoLin.lib_corn.libs.view.easybarrage;

import android.view.animation.Interpolator;

/**
 *
 * 提供一种先减速后加速的动画
 *
 */
public class DecelerateAccelerateInterpolator implements Interpolator {
    @Override
    public float getInterpolation(float input) {
        return (float) (Math
                .tan((input * 2.0f - 1) / 4.0f * Math.PI) / 2.0f + 0.5f);
    }
}

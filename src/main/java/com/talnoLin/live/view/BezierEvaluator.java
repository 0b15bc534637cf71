/*
 * Computes points on a cubic Bézier curve for a property animation: the two control points are
 * fixed at construction, and the animator supplies the fraction and the start and end points.
 */
package com.talnoLin.live.view;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

public class BezierEvaluator implements TypeEvaluator<PointF> {

    private PointF point1, point2;

    public BezierEvaluator(PointF point1, PointF point2) {
        this.point1 = point1;
        this.point2 = point2;
    }
    @Override
    public PointF evaluate(float fraction, PointF startValue,
                           PointF endValue) {
        PointF point = new PointF();
        // The four terms use the weights (1-t)^3, 3t(1-t)^2, 3t^2(1-t) and t^3, which always add
        // up to 1; at fraction 0.5 this gives x = 0.125*start + 0.375*point1 + 0.375*point2 +
        // 0.125*end.
        point.x = startValue.x * (1 - fraction) * (1 - fraction) * (1 - fraction)
                + point1.x * 3 * fraction * (1 - fraction) * (1 - fraction)
                + point2.x * 3 * fraction * fraction * (1 - fraction)
                + endValue.x * fraction * fraction * fraction;

        point.y = startValue.y * (1 - fraction) * (1 - fraction) * (1 - fraction)
                + point1.y * 3 * fraction * (1 - fraction) * (1 - fraction)
                + point2.y * 3 * fraction * fraction * (1 - fraction)
                + endValue.y * fraction * fraction * fraction;
        return point;
    }
}

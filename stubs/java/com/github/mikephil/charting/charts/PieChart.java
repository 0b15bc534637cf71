// Stand-in for MPAndroidChart's PieChart (com.github.mikephil.charting.charts.PieChart): only laid
// out by a binding; no caller gives it data, so it draws nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PieChart extends View {

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

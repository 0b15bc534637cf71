/*
 * Supplies the layout params for a cycle view: the pager, the indicator container and each
 * indicator view.
 */
package com.talnoLin.lib_corn.libs.view.cycleview.params;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public interface CycleLayoutParams {
   RelativeLayout.LayoutParams getViewPageParams();

   RelativeLayout.LayoutParams getIndicatorLayoutParams();

   LinearLayout.LayoutParams getIndicatorViewParams();
}

/*
 * Default layout for a cycle view: the pager fills its parent, the indicator row sits centred at
 * the bottom, and each indicator gets horizontal spacing. All dp values go through
 * DensityUtils.dip2px with the stored context.
 */
package com.talnoLin.lib_corn.libs.view.cycleview.params;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.talnoLin.lib_corn.tools.DensityUtils;

public class DefaultLayoutParams implements CycleLayoutParams {

    private Context context;

    public DefaultLayoutParams(Context context) {
        this.context = context;
    }

    @Override
    public RelativeLayout.LayoutParams getViewPageParams() {
        // Mixing the LinearLayout and RelativeLayout MATCH_PARENT constants has no effect here,
        // because both inherit the same ViewGroup.LayoutParams value.
        return new RelativeLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
    }

    @Override
    public RelativeLayout.LayoutParams getIndicatorLayoutParams() {
        RelativeLayout.LayoutParams indicatorLayoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Margins are in dp: 15 on each side and 10 below, which keeps the indicator row away from
        // the side and bottom edges.
        indicatorLayoutParams.leftMargin = DensityUtils.dip2px(context,15);
        indicatorLayoutParams.topMargin =  DensityUtils.dip2px(context,0);
        indicatorLayoutParams.rightMargin =  DensityUtils.dip2px(context,15);
        indicatorLayoutParams.bottomMargin =  DensityUtils.dip2px(context,10);
        indicatorLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        indicatorLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        return indicatorLayoutParams;
    }

    @Override
    public LinearLayout.LayoutParams getIndicatorViewParams() {
        LinearLayout.LayoutParams viewParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // A margin of 7.5 dp on each side of every indicator puts 15 dp between neighbouring
        // indicators.
        viewParams.leftMargin = DensityUtils.dip2px(context,7.5f);
        viewParams.rightMargin = DensityUtils.dip2px(context,7.5f);
        return viewParams;    }
}

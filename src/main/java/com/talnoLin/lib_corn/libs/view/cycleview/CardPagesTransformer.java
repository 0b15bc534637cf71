/*
 * Card-style page transform for a ViewPager: pages shrink as they move away from the centre,
 * pivoting on the edge nearest the centre page.
 */
package com.talnoLin.lib_corn.libs.view.cycleview;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class CardPagesTransformer implements ViewPager.PageTransformer {
    final float SCALE_MAX = 0.8f;
    final float ALPHA_MAX = 0.5f;

    @Override
    public void transformPage(View page, float position) {
        // Scale falls linearly by 0.2 per page of offset, so position -1 or 1 gives 0.8 and
        // position 0.5 gives 0.9.
        float scale = (position < 0)
                ? (1 - SCALE_MAX) * position + 1 : -(1 - SCALE_MAX) * position + 1;

        float alpha = (position < 0)
                ? ALPHA_MAX * position + 1 : -ALPHA_MAX * position + 1;


        if (position < 0) {
            //向左滑动，显示上一张，目前的view在page的右侧
            page.setPivotX(page.getWidth());
            page.setPivotY(page.getHeight() / 2);

        } else {
            //向右滑动，显示下一张，目前的view在page的左侧
            page.setPivotX(0);
            page.setPivotY(page.getHeight() / 2);
        }
        page.setScaleX(scale);
        page.setScaleY(scale);

    }
}

/*
 * Callback contract that reports which page became selected and which page was released.
 */
package com.talnoLin.home.view.video;

public interface OnPageSlideListener {
    void onPageSelected(int position, boolean isBottom);

    void onPageRelease(boolean isNext, int position);
}

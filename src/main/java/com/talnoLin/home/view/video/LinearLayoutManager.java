package com.talnoLin.home.view.video;

import android.content.Context;

/**
 * Layout manager of the full-screen short-video pager; it holds the listener that is told of page
 * changes.
 */
public class LinearLayoutManager extends androidx.recyclerview.widget.LinearLayoutManager {
    private OnPageSlideListener onPageSlideListener;

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public void setOnPageSlideListener(OnPageSlideListener onPageSlideListener) {
        this.onPageSlideListener = onPageSlideListener;
    }
}

package com.talnoLin.lib_corn.libs.view.listener;

import android.view.View;

public interface OnViewScrollChangeListener {
    /**
     * Parameter order matches View.onScrollChanged: new left and top, then old left and top.
     */
    void onScrollChanged(View view, int l, int t, int oldl, int oldt);
}

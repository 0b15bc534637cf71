package com.talnoLin.lib_corn.libs.view.listener;

public interface OnViewScrollDistanceListener {
    /**
     * Distance is a float, so it can carry fractional values.
     */
    void onScrollDistance(float dis);
}

/*
 * Click listener that drops a click on a view id if it comes within 500 ms of the last accepted
 * click on that id. Only accepted clicks reach onSafeClick. The map stores, for each id, the time
 * of its last accepted click.
 */
package com.talnoLin.lib_corn.libs.view.listener;

import android.view.View;

import java.util.HashMap;

/**
 * @description: 安全点击事件监听
 */

public abstract class OnViewSafeClickListener implements View.OnClickListener {

    // 500ms防误点阈值
    private static final int FAST_CLICK_DELAY_TIME = 500;

    private HashMap<Integer, Long> time = new HashMap<Integer, Long>();

    @Override
    public void onClick(View view) {
        long lastClickTime = 0;
        if (time.get(view.getId()) != null) {
            lastClickTime = time.get(view.getId());
        }
        long currentTime;
        // Dropped clicks do not update the stored time. Example: if a click is accepted at 1000
        // ms, a click at 1300 ms is dropped, and a click at 1500 ms passes because 500 is not less
        // than 500.
        if (!(lastClickTime > 0 && (System.currentTimeMillis() - lastClickTime) < FAST_CLICK_DELAY_TIME)) {
            currentTime = System.currentTimeMillis();
            time.put(view.getId(), currentTime);
            onSafeClick(view);
        }
    }

    public abstract void onSafeClick(View v);
}

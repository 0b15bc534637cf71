/*
 * Refresh callback that receives a View argument and returns nothing.
 */
package com.talnoLin.lib_corn.libs.view.listener;

import android.view.View;

/**
 * @description: 刷新回调
 */

public interface OnViewRefreshListener {
    void onRefresh(View view);
}

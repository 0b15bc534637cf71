/*
 * Callback for a click on an item of a cycling view, passing the item's position and the view.
 */
package com.talnoLin.lib_corn.libs.view.listener;

import android.view.View;

/**
 * @description item点击监听
 */

public interface OnViewCycleItemClickListener {
    void onCycleItemClick(int position, View view);
}

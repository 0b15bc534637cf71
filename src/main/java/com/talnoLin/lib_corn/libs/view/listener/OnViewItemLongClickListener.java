/*
 * Long-press callback that takes the view, data object and position, and returns a boolean result.
 */
package com.talnoLin.lib_corn.libs.view.listener;

import android.view.View;

/**
 * @description: 列表长按监听回调
 */

public interface OnViewItemLongClickListener {
    boolean onItemLongClick(View view, Object data, int position);
}

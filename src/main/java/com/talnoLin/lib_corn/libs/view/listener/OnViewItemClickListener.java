/*
 * Click callback that receives the clicked view, an untyped data object and the item's position.
 */
package com.talnoLin.lib_corn.libs.view.listener;

import android.view.View;

/**
 * @description: 列表点击监听回调
 */

public interface OnViewItemClickListener {
    void onItemClick(View view, Object data, int position);
}

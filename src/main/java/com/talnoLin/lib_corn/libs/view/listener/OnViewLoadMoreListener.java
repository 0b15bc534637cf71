/*
 * Load-more callback that passes one boolean flag, first, to its handler.
 */
package com.talnoLin.lib_corn.libs.view.listener;

public interface OnViewLoadMoreListener {
    void onLoadMore(boolean first);
}

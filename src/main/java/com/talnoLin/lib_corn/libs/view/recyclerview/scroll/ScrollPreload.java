/*
 * Scroll handler for preload mode. On each scroll it asks a BaseLoadAdapter to start loading once
 * the last visible item is within the adapter's minimum-left count of the end. This way more data
 * is requested before the user reaches the bottom.
 */
package com.talnoLin.lib_corn.libs.view.recyclerview.scroll;

import androidx.recyclerview.widget.RecyclerView;

import com.talnoLin.lib_corn.libs.log.Logger;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.BaseLoadAdapter;
import com.talnoLin.lib_corn.tools.EmptyUtils;

/**
 * 预先加载，当底部剩余的内容不多于 minLeftCount 时，自动去加载数据
 *
 */
public class ScrollPreload extends BaseScroll {
    public static final String TAG = "RecyclerView|ScrollPreload";

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Both checks return quietly when there is no adapter or it is of another type, because
        // the load calls below exist only on BaseLoadAdapter.
        if (EmptyUtils.isEmpty(recyclerView.getAdapter())) {
            Logger.d(TAG, "onScrolled loadcallback or adapter is null.");
            return;
        }
        if (!(recyclerView.getAdapter() instanceof BaseLoadAdapter)) {
            Logger.d(TAG, "adapter must extends BaseLoadAdapter");
            return;
        }

        BaseLoadAdapter adapter = (BaseLoadAdapter) recyclerView.getAdapter();
        //没有数据时或正在加载时或加载完毕不对以后的数据进行加载
        if (adapter.isLoading() || adapter.isLoadEnd() || adapter.getContenItemCount() == 0) {
            return;
        }
        int itemCount = getItemCount(recyclerView);
        int position = getLastVisibleItemPosition(recyclerView);
        // Worked example with minLeftCount 5: with itemCount 20, loading starts once the last
        // visible position reaches 15. With itemCount 4, loading starts on any scroll, because the
        // content is not longer than the threshold.
        if (position == itemCount - 1) {
            adapter.loadStart();
        } else if (itemCount > adapter.getMinLeftCount()) {//加载数据大于预加载剩余的数大小
            if (position >= (itemCount - adapter.getMinLeftCount())) {//position 大于等于距离底部剩余数量 开始加载数据
                adapter.loadStart();
            }
        } else {
            adapter.loadStart();//内容数量不大于预加载剩余的数量大小
        }
    }
}

/*
 * Contract for a load-more footer: it receives an adapter and a listener, and setState switches
 * its look among the four state constants below.
 */
package com.talnoLin.lib_corn.libs.view.recyclerview.footer;

import com.talnoLin.lib_corn.libs.view.listener.OnViewLoadMoreListener;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.BaseLoadAdapter;

/**
 * 加载数据，底部布局
 *
 */
public interface FooterLoadLayout {

    int STATE_FAIL = 0;
    int STATE_END = 1;
    int STATE_LOADING = 2;
    int STATE_NO_MORE_DATA = 3;

    void setOnViewLoadMoreListener(OnViewLoadMoreListener onLoadListener);

    void setBaseLoadAdapter(BaseLoadAdapter baseLoadAdapter);

    void setState(int state);
}

/*
 * Adds paged loading to BaseAdapter: it keeps a start position, limit and page number, moves a
 * footer load layout through loading, fail, end and no-more-data states, and hides placeholder
 * items. A caller calls loadStart, which marks loading and tells the load listener, then adds the
 * new data and calls notifyData or notifyItem. These first run loadEnd, which chooses the footer
 * state from the content count and adds or removes the footer holder before RecyclerView is told
 * about the change. The data object T must be a List, because binding casts it to one.
 */
package com.talnoLin.lib_corn.libs.view.recyclerview.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talnoLin.lib_corn.libs.log.Logger;
import com.talnoLin.lib_corn.libs.view.listener.OnViewLoadMoreListener;
import com.talnoLin.lib_corn.libs.view.recyclerview.footer.DefaultFooterLoadLayout;
import com.talnoLin.lib_corn.libs.view.recyclerview.footer.FooterLoadLayout;
import com.talnoLin.lib_corn.tools.EmptyUtils;
import com.talnoLin.lib_corn.tools.ListUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseLoadAdapter<T> extends BaseAdapter<T> {
    private FooterLoadLayout footerLoadLayout;
    private OnViewLoadMoreListener loadListener;
    private int minLeftCount = 10; //当还有剩余10个数据时，加载下一页
    private boolean loading;//是否正在加载数据
    private boolean loadEnd;//数据已经全部加载完成
    private int[] loadDataCache = new int[3];//默认值缓存;0:position 1:limit 2:pageNumber
    private List<Object> placeholders = new ArrayList<>();//占位数据

    public int getMinLeftCount() {
        return minLeftCount;
    }

    public void setMinLeftCount(int minLeftCount) {
        this.minLeftCount = minLeftCount;
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public boolean isLoadEnd() {
        return loadEnd;
    }

    public void setLoadEnd(boolean loadEnd) {
        this.loadEnd = loadEnd;
    }

    private int startPosition = 0;
    private int limit = 10;
    private int pageNumber = 1;

    public BaseLoadAdapter(T data) {
        super(data);
        loadDataCache[0] = 0;
        loadDataCache[1] = 10;
        loadDataCache[2] = 1;
    }


    public int getStartPosition() {
        return startPosition;
    }

    public void setStartPosition(int startPosition) {
        // Setters write both the live value and the cache, while updateLoadParamet changes only
        // the live values, so resetLoadParamet goes back to the last values set; e.g.
        // setPageNumber(1), then two updates with limit 10 give page 3, start 20, and a reset
        // gives page 1, start 0.
        loadDataCache[0] = startPosition;
        this.startPosition = startPosition;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        loadDataCache[1] = limit;
        this.limit = limit;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        loadDataCache[2] = pageNumber;
        this.pageNumber = pageNumber;
    }

    public void resetPlaceholders() {
        placeholders.clear();
    }

    public List<Object> getPlaceholders() {
        return placeholders;
    }

    public void addPlaceholder(Object data) {
        this.placeholders.add(data);
    }

    public OnViewLoadMoreListener getOnLoadListener() {
        return loadListener;
    }

    public void setOnViewLoadMoreListener(OnViewLoadMoreListener listener) {
        this.loadListener = listener;
    }

    /**
     * 设置底部加载布局
     */
    public void initDefaultFooterLayout(ViewGroup parentView) {
        // Creates the default footer only when none is set yet, but always hands the footer layout
        // the current load listener.
        if (EmptyUtils.isEmpty(footerLoadLayout)) {
            footerLoadLayout = new DefaultFooterLoadLayout(parentView);
        }
        // A listener set after this call does not reach the footer layout until
        // initDefaultFooterLayout runs again.
        footerLoadLayout.setOnViewLoadMoreListener(loadListener);
    }

    public FooterLoadLayout getFooterLoadLayout() {
        return footerLoadLayout;
    }

    public void setFooterLoadLayout(FooterLoadLayout footerLoadLayout) {
        this.footerLoadLayout = footerLoadLayout;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (isHeader(position) || isFooter(position)) {
            return;
        }
        // The raw cast requires getData() to be a List, and contains compares with equals, so an
        // item equal to a placeholder is also hidden.
        Object data = ListUtils.get((List) getData(), getRealPosition(position));
        if (!placeholders.contains(data)) {//数据不为占位数据
            onBindContenViewHolder(holder, getRealPosition(position));
            // Visibility is set on every bind because a recycled holder may have been collapsed
            // for a placeholder earlier.
            holder.setVisibility(true);
        } else {//数据为占位数据
            holder.setVisibility(false);
        }

    }

    public void updateLoadParamet() {
        pageNumber += 1;
        // Example: limit 10 on page 1 becomes page 2 with start position 10.
        startPosition = limit * (pageNumber - 1);
    }

    public void resetLoadParamet() {
        startPosition = loadDataCache[0];
        limit = loadDataCache[1];
        pageNumber = loadDataCache[2];
        loading = false;
        loadEnd = false;
    }

    public void resetLoadState() {
        loading = false;
        loadEnd = false;
        // resetLoadParamet clears the flags as well; notifyData then runs loadEnd, which works out
        // loadEnd and the footer again from the current content count.
        resetLoadParamet();
        notifyData();
    }

    private void loadEnd() {
        loading = false;
        // Example: limit 10 on page 2 with 15 items means the last page came back short, so no
        // more data; with 20 items the page was full and STATE_END is shown.
        if (getContenItemCount() < (pageNumber * limit)) {
            Logger.d(this, "loadNoMore");
            loadEnd = true;
            setState(FooterLoadLayout.STATE_NO_MORE_DATA);
        } else {
            Logger.d(this, "loadEnd");
            loadEnd = false;
            setState(FooterLoadLayout.STATE_END);
        }
        // Fewer items than one page, e.g. 7 with limit 10, removes the footer; otherwise it is
        // added once. The casts require the footer load layout to be a ViewHolder.
        if (getContenItemCount() < limit) {
            loadEnd = true;
            removeFooterView((ViewHolder) footerLoadLayout);
        } else {
            if (!footer.contains(footerLoadLayout)) {
                addFooterView((ViewHolder) footerLoadLayout);
            }
        }
    }

    public void loadStart() {
        loading = true;
        loadEnd = false;
        setState(FooterLoadLayout.STATE_LOADING);
        // loadRetry, unlike loadStart, does not call the listener and only changes the state.
        if (!EmptyUtils.isEmpty(loadListener)) {
            loadListener.onLoadMore(false);
        }
    }

    public void loadRetry() {
        loading = true;
        loadEnd = false;
        setState(FooterLoadLayout.STATE_LOADING);
    }

    public void loadFail() {
        loading = false;
        loadEnd = false;
        setState(FooterLoadLayout.STATE_FAIL);
    }

    public void setState(int state) {
        // Does nothing until a footer layout exists, e.g. before the adapter is attached.
        if (!EmptyUtils.isEmpty(footerLoadLayout)) {
            footerLoadLayout.setState(state);
        }
    }

    @Override
    public void notifyData() {
        loadEnd();
        super.notifyData();
    }

    @Override
    public void notifyItem() {
        loadEnd();
        super.notifyItem();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // The default footer is built with the RecyclerView as its parent unless one was given
        // through setFooterLoadLayout.
        if (EmptyUtils.isEmpty(footerLoadLayout)) {
            initDefaultFooterLayout(recyclerView);
        }
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        // The footer layout itself is kept, so a later attach reuses it, and loadEnd adds it back
        // as a footer on the next notify.
        super.onDetachedFromRecyclerView(recyclerView);
        loadListener = null;
        placeholders.clear();
    }


}

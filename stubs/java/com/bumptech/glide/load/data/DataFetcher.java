// Stand-in for Glide's DataFetcher (com.bumptech.glide.load.data.DataFetcher): fetches the data of
// one model; called on a loading thread.
package com.bumptech.glide.load.data;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

public interface DataFetcher<T> {

    /**
     * Calls back exactly once, on any thread; the data stays readable until cleanup().
     */
    void loadData(Priority priority, DataCallback<? super T> callback);

    /**
     * Called once the data has been read (or the load failed): closes what loadData opened.
     */
    void cleanup();

    /**
     * Called from the main thread when the request is dropped while loading.
     */
    void cancel();

    Class<T> getDataClass();

    DataSource getDataSource();

    interface DataCallback<T> {

        void onDataReady(T data);

        void onLoadFailed(Exception e);
    }
}

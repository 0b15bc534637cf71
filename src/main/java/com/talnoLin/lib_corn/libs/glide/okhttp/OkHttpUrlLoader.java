/*
 * Lets Glide fetch GlideUrl models through an OkHttp Call.Factory and receive each body as an
 * InputStream. Factory.build returns a new loader that shares the same client. The loader accepts
 * every GlideUrl and wraps each one in a fresh OkHttpStreamFetcher, with the model itself as the
 * key. The fetcher enqueues an asynchronous call that carries the model's headers and hands the
 * body stream to Glide on success. Glide later calls cleanup to close the stream and body, or
 * cancel to abort the call.
 */
package com.talnoLin.lib_corn.libs.glide.okhttp;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 用 OkHttp 加载 Glide 的网络图片（GlideModule 以它替换默认的网络加载）
 */
public class OkHttpUrlLoader implements ModelLoader<GlideUrl, InputStream> {

    private final Call.Factory client;

    public OkHttpUrlLoader(Call.Factory client) {
        this.client = client;
    }

    @Override
    public LoadData<InputStream> buildLoadData(GlideUrl model, int width, int height, Options options) {
        // The GlideUrl serves as the source key, so requests whose URL and headers are equal share
        // cached results.
        return new LoadData<>(model, new OkHttpStreamFetcher(client, model));
    }

    @Override
    public boolean handles(GlideUrl model) {
        // Accepts every GlideUrl regardless of scheme or host. Whether the fetch works is decided
        // only when the request runs.
        return true;
    }

    /**
     * 注册到 Glide Registry 的工厂
     */
    public static class Factory implements ModelLoaderFactory<GlideUrl, InputStream> {

        private final Call.Factory client;

        public Factory(Call.Factory client) {
            this.client = client;
        }

        @Override
        public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new OkHttpUrlLoader(client);
        }

        /**
         * There is nothing to release here, because the client was supplied from outside when this
         * Factory was built.
         */
        @Override
        public void teardown() {
        }
    }

    /**
     * 一次图片请求：请求体以流的形式交给 Glide
     */
    private static class OkHttpStreamFetcher implements DataFetcher<InputStream> {

        private final Call.Factory client;
        private final GlideUrl url;
        /**
         * call is volatile because cancel may run on a different thread from loadData. cancel
         * reads it once into a local so the null test and the cancel act on the same object.
         */
        private volatile Call call;
        private ResponseBody responseBody;
        private InputStream stream;

        OkHttpStreamFetcher(Call.Factory client, GlideUrl url) {
            this.client = client;
            this.url = url;
        }

        @Override
        public void loadData(Priority priority, final DataCallback<? super InputStream> callback) {
            Request.Builder builder = new Request.Builder().url(url.toStringUrl());
            // Headers attached to the GlideUrl are copied onto the request so they reach the
            // server along with the URL.
            for (Map.Entry<String, String> header : url.getHeaders().entrySet()) {
                builder.addHeader(header.getKey(), header.getValue());
            }
            call = client.newCall(builder.build());
            // enqueue returns at once and the callback runs on an OkHttp thread. Each call ends in
            // exactly one report to Glide, either onDataReady or onLoadFailed.
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    callback.onLoadFailed(e);
                }

                @Override
                public void onResponse(Call call, Response response) {
                    // The body is kept in a field even for an error status, so cleanup can close
                    // it in every case. A 404, for example, reaches the else branch and reports an
                    // IOException reading "Request failed with code: 404".
                    responseBody = response.body();
                    if (response.isSuccessful() && responseBody != null) {
                        // The stream is not read here. Glide reads it after onDataReady and then
                        // calls cleanup, which closes the stream first and the body after it.
                        stream = responseBody.byteStream();
                        callback.onDataReady(stream);
                    } else {
                        callback.onLoadFailed(new IOException("Request failed with code: " + response.code()));
                    }
                }
            });
        }

        @Override
        public void cleanup() {
            try {
                if (stream != null) {
                    stream.close();
                }
            } catch (IOException ignored) {
                //-- 已关闭
            }
            if (responseBody != null) {
                responseBody.close();
            }
        }

        @Override
        public void cancel() {
            Call local = call;
            if (local != null) {
                local.cancel();
            }
        }

        @Override
        public Class<InputStream> getDataClass() {
            return InputStream.class;
        }

        @Override
        public DataSource getDataSource() {
            // REMOTE tells Glide the bytes came from the network, which Glide's disk cache
            // strategy takes into account.
            return DataSource.REMOTE;
        }
    }
}

/*
 * Reports per-URL download state and percentage as OkHttp responses pass through. intercept posts
 * LOADING before the request and FAIL on an exception or on an unsuccessful or bodiless response.
 * Otherwise it swaps in a body that counts bytes as they are read. Each report is posted to the
 * main thread and forwarded to the GlideHelper singleton, keyed by the request URL string.
 * Progress and SUCCES are posted only while the body is consumed, so a body nobody reads never
 * reports completion.
 */
package com.talnoLin.lib_corn.libs.glide.okhttp;

import com.talnoLin.lib_corn.libs.glide.GlideHelper;
import com.talnoLin.lib_corn.libs.glide.GlideLoadStatus;
import com.talnoLin.lib_corn.tools.ContextUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * 图片下载进度：把状态和百分比按地址交给 GlideHelper（在主线程回调）
 */
public class ResponseInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        final String url = chain.request().url().toString();
        postStatus(url, GlideLoadStatus.LOADING);
        Response response;
        try {
            response = chain.proceed(chain.request());
        } catch (IOException e) {
            postStatus(url, GlideLoadStatus.FAIL);
            // FAIL is posted first and the exception is then rethrown, so the caller still sees
            // the original error.
            throw e;
        }
        if (!response.isSuccessful() || response.body() == null) {
            postStatus(url, GlideLoadStatus.FAIL);
            // An error response is returned without wrapping, so its body produces no progress
            // reports.
            return response;
        }
        // Only the body is replaced; the status code and headers pass through unchanged.
        return response.newBuilder().body(new ProgressResponseBody(url, response.body())).build();
    }

    private static void postStatus(final String url, final GlideLoadStatus status) {
        ContextUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                GlideHelper.getInstance().loadStatus(url, status);
            }
        });
    }

    private static void postProgress(final String url, final int progress) {
        ContextUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                GlideHelper.getInstance().loadProgress(url, progress);
            }
        });
    }

    /**
     * 读取时统计进度的响应体
     */
    private static class ProgressResponseBody extends ResponseBody {

        private final String url;
        private final ResponseBody body;
        private BufferedSource bufferedSource;

        ProgressResponseBody(String url, ResponseBody body) {
            this.url = url;
            this.body = body;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() {
            return body.contentLength();
        }

        @Override
        public BufferedSource source() {
            // The buffered source is built once on first use, so repeated source() calls share one
            // buffer and one running byte count.
            if (bufferedSource == null) {
                bufferedSource = Okio.buffer(progressSource(body.source()));
            }
            return bufferedSource;
        }

        private Source progressSource(Source source) {
            return new ForwardingSource(source) {
                private long totalRead;
                // lastProgress starts at -1 so the first computed value, even 0, is always posted.
                // After that only changes in the whole percentage are posted, which keeps
                // main-thread posts to at most about 101 per download.
                private int lastProgress = -1;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long read;
                    try {
                        read = super.read(sink, byteCount);
                    } catch (IOException e) {
                        postStatus(url, GlideLoadStatus.FAIL);
                        throw e;
                    }
                    // contentLength can be -1 when the size is unknown. In that case no
                    // intermediate percentages are posted, only 100 at the end.
                    long length = contentLength();
                    if (read == -1) {
                        // Reaching end of stream posts 100 and then SUCCES, in that order, so
                        // listeners see a full bar before the success state.
                        postProgress(url, 100);
                        postStatus(url, GlideLoadStatus.SUCCES);
                        return read;
                    }
                    totalRead += read;
                    if (length > 0) {
                        // totalRead*100 is computed as a long before dividing. For example, 30000
                        // of 120000 bytes gives 3000000/120000 = 25.
                        int progress = (int) (totalRead * 100 / length);
                        if (progress != lastProgress) {
                            lastProgress = progress;
                            postProgress(url, progress);
                        }
                    }
                    return read;
                }
            };
        }
    }
}

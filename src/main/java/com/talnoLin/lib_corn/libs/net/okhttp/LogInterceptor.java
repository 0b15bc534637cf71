/*
 * Logs each request before it is sent and each response with its elapsed time, returning the
 * response unchanged. Request bodies are printed as text unless they have a non-identity
 * Content-Encoding or are multipart. Response bodies are buffered in full and printed from a copy,
 * so downstream code can still read them. A failure from the rest of the chain is logged and
 * rethrown.
 */
package com.talnoLin.lib_corn.libs.net.okhttp;

import com.talnoLin.lib_corn.libs.log.Logger;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;
import java.util.concurrent.TimeUnit;

import okhttp3.Connection;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http.HttpHeaders;

import okio.Buffer;
import okio.BufferedSource;

/**
 * 网络请求日志相关处理
 *
 */
public class LogInterceptor implements Interceptor {

    /**
     * Used when a content type names no charset.
     */
    private static final Charset UTF8 = Charset.forName("UTF-8");

    private static final String MULTIPART = "multipart";
    private static final String TAG = "OKHTTP";

    public LogInterceptor() {}

    @Override public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // When this interceptor is added with addInterceptor, as in getRetrofit, the chain has no
        // connection, so the protocol falls back to HTTP/1.1 in logRequest.
        logRequest(request, chain.connection());

        //请求耗时计算开始
        long startNs = System.nanoTime();

        //请求
        Response response;
        // The measured time covers everything further down the chain, including the network call.
        try {
            response = chain.proceed(request);
        } catch (Exception e) {
            Logger.d(TAG, "<-- HTTP FAILED: " + e);
            // Rethrowing lets the outer interceptors and the caller still see the failure.
            throw e;
        }

        //请求耗时计算结束
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs);

        logResponse(response, tookMs);
        return response;
    }

    private void logRequest(Request request, Connection connection) throws IOException {
        StringBuilder sp = new StringBuilder();
        RequestBody requestBody = request.body();

        if (requestBody != null) {
            Protocol protocol = connection != null ? connection.protocol() : Protocol.HTTP_1_1;
            sp.append(" \n");
            sp.append("--> ").append(request.method()).append(" ").append(request.url()).append(" ").append(protocol).append("(-byte body)");

            if (requestBody.contentType() != null) {
                sp.append("\n");
                sp.append("Content-Type: ").append(requestBody.contentType());
            }
            // A length of -1 means the length is unknown, and then this line is left out.
            if (requestBody.contentLength() != -1) {
                sp.append("\n");
                sp.append("Content-Length: ").append(requestBody.contentLength());
            }

            sp.append("\n");
            sp.append("Headers: {");
            Headers headers = request.headers();
            sp.append(headers.toString());
            sp.append("}\n");

            if (bodyEncoded(request.headers())) {
                sp.append("--> END ").append(request.method()).append(" (encoded body omitted)");
            } else {
                sp.append("Paramet: ");

                MediaType contentType = requestBody.contentType();
                if (contentType != null) {
                    // FormBody 和 MultipartBody 直接输出会出现空白 所以要转成String
                    if (MULTIPART.equals(requestBody.contentType().type())) {
                        // Multipart content is never read here, so file parts are not loaded just
                        // for logging.
                        sp.append(MULTIPART);
                    } else {
                        // Writes a copy of the body into a local Buffer and decodes it with the
                        // content type's charset, or UTF-8 if none is named; for example,
                        // application/json;charset=UTF-8 decodes as UTF-8.
                        Buffer buffer = new Buffer();
                      requestBody.writeTo(buffer);

                        // 未指定编码时默认使用UTF8
                        sp.append(buffer.readString(contentType.charset(UTF8)));
                    }
                }
                sp.append("\n--> END ");
            }

        } else {
            // Requests without a body, such as GET, log only the URL and method, and no headers.
            sp.append("--> END ").append(request.url()).append(" ").append(request.method()).append("(RequestBody is null)");
        }

        Logger.d(TAG, sp.toString());
    }

    private void logResponse(Response response, long tookMs) throws IOException {
        StringBuilder sp = new StringBuilder();
        ResponseBody responseBody = response.body();
        // A value of -1 means unknown (for example chunked), and in that case the body is still
        // printed below; only an exact 0 skips it.
        long contentLength = responseBody.contentLength();
        sp.append(" \n");
        sp.append("<-- ").append(response.code()).append(" ").append(response.message()).append(" ").append(response.request().url()).append(" (").append(tookMs).append("ms").append(" body)\n");

        // hasBody is false for cases such as HEAD requests or 204 and 304 statuses, so no read is
        // attempted.
        if (!HttpHeaders.hasBody(response)) {
            sp.append("<-- END HTTP");
        } else if (bodyEncoded(response.headers())) {
            sp.append("<-- END HTTP (encoded body omitted)");
        } else {
            BufferedSource source = responseBody.source();
            // Pulls the whole body into the source's own buffer, which the consumer of the
            // response later reads from.
            source.request(Long.MAX_VALUE);// Buffer the entire body.
            Buffer buffer = source.buffer();

            Charset charset = UTF8;
            MediaType contentType = responseBody.contentType();
            if (contentType != null) {
                try {
                    // An unknown charset name ends the log entry early, but intercept still
                    // returns the response unchanged.
                    charset = contentType.charset(UTF8);
                } catch (UnsupportedCharsetException e) {
                    sp.append("Couldn't decode the response body; charset is likely malformed.\n");
                    sp.append("<-- END HTTP");
                    Logger.d(TAG, sp.toString());
                    return;
                }
            }
            sp.append("Headers: {");
            Headers headers = response.headers();
            sp.append(headers.toString());
            sp.append("}\n");

            if (contentLength != 0) {
                sp.append("Return: ");
                // Reading from a clone leaves the shared buffer intact, so the converter
                // downstream still receives the full body.
                sp.append(buffer.clone().readString(charset));
            }

            sp.append("\n<-- END HTTP (");
            // This is the number of bytes actually buffered, which can differ from contentLength
            // when that was -1.
            sp.append(buffer.size());
            sp.append("-byte body)");
        }
        Logger.d(TAG, sp.toString());
    }

    /**
     * Returns true if the Content-Encoding header is present and is not "identity".
     */
    private boolean bodyEncoded(Headers headers) {
        String contentEncoding = headers.get("Content-Encoding");
        return contentEncoding != null && !contentEncoding.equalsIgnoreCase("identity");
    }


}

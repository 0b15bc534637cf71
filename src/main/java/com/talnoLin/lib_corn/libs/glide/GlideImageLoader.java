/*
 * Wraps one ImageView and starts Glide requests into it from web URLs, local paths or Android
 * resource IDs. Each entry point checks for an empty URL, a destroyed host and a collected view
 * before building the request. It then records the address it is loading, which getUrl() later
 * returns, and sends the result to a GlideTarget or to a caller-supplied ImageViewTarget. Every
 * request applies the caller's RequestOptions and the shared GlideConfig.thumbnail multiplier. The
 * optional progress listener is only told directly about FAIL when the URL is empty.
 */
package com.talnoLin.lib_corn.libs.glide;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.talnoLin.lib_corn.libs.glide.listener.OnLoadProgressListener;
import com.talnoLin.lib_corn.libs.glide.target.GlideTarget;
import com.talnoLin.lib_corn.tools.ContextUtils;
import com.talnoLin.lib_corn.tools.EmptyUtils;
import com.talnoLin.lib_corn.tools.FileUtils;

import java.lang.ref.WeakReference;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Objects;

/**
 * Glide处理
 */
public class GlideImageLoader {

    public String TAG = "GlideImageLoader";
    private String url;
    private String ANDROID_RESOURCE = "android.resource://";
    private String SEPARATOR = "/";

    private OnLoadProgressListener onLoadProgressListener;
    /**
     * Held weakly so that a pending loader does not keep a discarded view, and its Activity,
     * reachable. Every use must allow for get() returning null.
     */
    private WeakReference<ImageView> viewWeakReference;

    public GlideImageLoader(ImageView view) {
        this.viewWeakReference = new WeakReference<>(view);
    }

    public void setOnLoadProgressListener(OnLoadProgressListener onLoadProgressListener) {
        this.onLoadProgressListener = onLoadProgressListener;
    }

    private ImageView getImageView() {
        if (viewWeakReference != null && viewWeakReference.get() != null) {
            return viewWeakReference.get();
        }
        return null;
    }

    private Context getContext() {
        // The application context is handed to Glide.with, so requests are bound to the
        // application rather than to the view's Activity.
        return getImageView() == null ? null : getImageView().getContext().getApplicationContext();
    }

    private Uri resId2Uri(int resId) {
        if (viewWeakReference.get() == null) return null;
        return Uri.parse(ANDROID_RESOURCE + viewWeakReference.get().getContext().getPackageName() + SEPARATOR + resId);
    }

    /**
     * 图片加载(默认处理)
     *
     * @param url
     * @param requestOptions
     */
    public void url(String url, RequestOptions requestOptions) {

        // An empty URL is reported as FAIL to the listener, if one is set, and no request is
        // started.
        if (EmptyUtils.isEmpty(url)) {
            if (onLoadProgressListener != null) onLoadProgressListener.onLoadStatus(GlideLoadStatus.FAIL);
            return;
        }

        // Nothing is loaded, and nothing is reported, when the context is seen as destroyed or the
        // view is gone.
        if (ContextUtils.isActivityDestroy(getContext()) || getImageView() == null)
            return;

        // Only remote addresses are normalised by getUrl. Local paths are kept as given and are
        // turned into a file URI at load time.
        String tempUrl = isLocal(url) ? url : getUrl(url);

        clearOverData(tempUrl);

        Glide.with(getContext())
                .load(isLocal(url) ? FileUtils.toUri(tempUrl) : tempUrl)
                .apply(requestOptions)
                .thumbnail(GlideConfig.thumbnail)
                .into(new GlideTarget(getImageView()));
    }

    /**
     * 图片加载
     *
     * @param url
     * @param requestOptions
     */
    public void url(String url, RequestOptions requestOptions, ImageViewTarget imageViewTarget) {

        if (EmptyUtils.isEmpty(url)) {
            if (onLoadProgressListener != null) onLoadProgressListener.onLoadStatus(GlideLoadStatus.FAIL);
            return;
        }

        if (ContextUtils.isActivityDestroy(getContext()) || getImageView() == null)
            return;

        clearOverData(url);

        // Unlike the two-argument overload, this one records the raw URL rather than the
        // normalised one. Remote addresses are still normalised for the actual request.
        Glide.with(getContext())
                .load(isLocal(url) ? FileUtils.toUri(url) : getUrl(url))
                .apply(requestOptions)
                .thumbnail(GlideConfig.thumbnail)
                .into(imageViewTarget);
    }

    /**
     * 获取请求地址
     *
     * @param url
     * @return
     */
    private String getUrl(String url) {
        if (EmptyUtils.isEmpty(url)) {
            return "";
        }
        try {
            URL parsedUrl = new URL(url);
            return parsedUrl.getProtocol() + "://" + parsedUrl.getAuthority() + parsedUrl.getPath()
                    + (parsedUrl.getQuery() == null ? "" : "?" + parsedUrl.getQuery());
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return "";
    }

    private boolean isLocal(String url) {
        if (url.indexOf("http://") < 0 && url.indexOf("https://") < 0) {
            return true;
        }
        return false;
    }

    /**
     * 资源res
     *
     * @param resId
     * @param requestOptions
     */
    public void res(int resId, RequestOptions requestOptions) {

        if (ContextUtils.isActivityDestroy(getContext()) || getImageView() == null)
            return;

        // Records the resource URI string so getUrl() reports it. The view check just above is
        // what keeps resId2Uri from returning null here.
        url = Objects.requireNonNull(resId2Uri(resId)).toString();

        Glide.with(getContext())
                .load(resId2Uri(resId))
                .apply(requestOptions)
                .thumbnail(GlideConfig.thumbnail)
                .into(new GlideTarget(getImageView()));
    }

    /**
     * 资源res
     *
     * @param resId
     * @param requestOptions
     */
    public void res(int resId, RequestOptions requestOptions, ImageViewTarget imageViewTarget) {

        if (ContextUtils.isActivityDestroy(getContext()) || getImageView() == null)
            return;

        url = Objects.requireNonNull(resId2Uri(resId)).toString();

        Glide.with(getContext())
                .load(resId2Uri(resId))
                .apply(requestOptions)
                .thumbnail(GlideConfig.thumbnail)
                .into(imageViewTarget);
    }

    /**
     * 缓存预加载
     *
     * @param url
     * @param requestOptions
     * @param imageViewTarget
     */
    public void cache(String url, RequestOptions requestOptions, ImageViewTarget imageViewTarget) {

        if (EmptyUtils.isEmpty(url)) {
            if (onLoadProgressListener != null) onLoadProgressListener.onLoadStatus(GlideLoadStatus.FAIL);
            return;
        }

        if (ContextUtils.isActivityDestroy(getContext()) || getImageView() == null)
            return;

        clearOverData(url);

        // Decodes as a Bitmap and sets onlyRetrieveFromCache, so an image absent from Glide's
        // caches fails instead of being fetched. The URL is passed as given, without getUrl
        // normalisation.
        Glide.with(getContext())
                .asBitmap()
                .load(url)
                .thumbnail(GlideConfig.thumbnail)
                .apply(requestOptions.onlyRetrieveFromCache(true))
                .into(imageViewTarget);
    }

    private void clearOverData(String url) {
        this.url = url;
    }

    public void clear() {

    }

    /**
     * Returns the address recorded by the most recent url, res or cache call, or null if none has
     * run yet.
     */
    public String getUrl() {
        return url;
    }
}

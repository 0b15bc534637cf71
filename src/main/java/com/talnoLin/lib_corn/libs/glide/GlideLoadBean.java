/*
 * Bundles a progress listener, the URL it watches and a Context into one holder whose fields are
 * set once in the constructor. No argument is checked, so nulls are stored as given. The Context
 * stays reachable for as long as this holder is.
 */
package com.talnoLin.lib_corn.libs.glide;

import android.content.Context;

import com.talnoLin.lib_corn.libs.glide.listener.OnLoadProgressListener;

/**
 * 一次带进度监听的图片加载：监听、地址和发起加载的上下文
 */
public class GlideLoadBean {

    private final OnLoadProgressListener onLoadProgressListener;
    private final String url;
    private final Context context;

    public GlideLoadBean(OnLoadProgressListener onLoadProgressListener, String url, Context context) {
        this.onLoadProgressListener = onLoadProgressListener;
        this.url = url;
        this.context = context;
    }

    public OnLoadProgressListener getOnLoadProgressListener() {
        return onLoadProgressListener;
    }

    public String getUrl() {
        return url;
    }

    public Context getContext() {
        return context;
    }
}

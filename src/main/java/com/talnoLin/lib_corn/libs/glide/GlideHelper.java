/*
 * Keeps a process-wide registry of progress listeners, each tied to an image URL and a Context,
 * and fans out progress and status events to them. Producers call loadProgress or loadStatus with
 * a URL. Every entry whose URL matches through StringUtils.equals is notified, so one URL can
 * drive several listeners. Callers register with add and must later unregister by listener, URL or
 * Context. Otherwise entries, and the Contexts they hold, stay in the shared list.
 */
package com.talnoLin.lib_corn.libs.glide;

import android.content.Context;

import com.talnoLin.lib_corn.libs.glide.listener.OnLoadProgressListener;
import com.talnoLin.lib_corn.tools.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Glide处理
 */
public class GlideHelper {

    /**
     * Lazily created singleton. The volatile field plus the second null check inside the lock make
     * sure only one instance is published, even when threads race on first access.
     */
    private static volatile GlideHelper instance;

    public static GlideHelper getInstance() {
        if (instance == null) {
            synchronized (GlideHelper.class) {
                if (instance == null) {
                    instance = new GlideHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Shared list of registrations. Duplicates are allowed, so adding the same URL and listener
     * twice delivers each event twice.
     */
    private List<GlideLoadBean> glideLoadBeans = new ArrayList<>();

    /**
     * 添加
     *
     * @param context
     * @param url
     * @param loadProgressListener
     */
    public void add(Context context, String url, OnLoadProgressListener loadProgressListener) {
        // The bean keeps a strong reference to the Context until one of the remove methods drops
        // it.
        glideLoadBeans.add(new GlideLoadBean(loadProgressListener, url, context));
    }

    /**
     * 进度监听
     *
     * @param url
     * @param progress
     */
    public void loadProgress(String url, int progress) {
        // Linear scan over all registrations. Entries with a null listener are matched but skipped
        // rather than failing.
        for (GlideLoadBean glideLoadBean : glideLoadBeans) {
            if (StringUtils.equals(url, glideLoadBean.getUrl())) {
                OnLoadProgressListener loadProgressListener = glideLoadBean.getOnLoadProgressListener();
                if (loadProgressListener != null) {
                    loadProgressListener.onLoadProgress(progress);
                }
            }
        }
    }

    /**
     * 状态监听
     *
     * @param url
     * @param glideLoadStatus
     */
    public void loadStatus(String url, GlideLoadStatus glideLoadStatus) {
        for (GlideLoadBean glideLoadBean : glideLoadBeans) {
            if (StringUtils.equals(url, glideLoadBean.getUrl())) {
                OnLoadProgressListener loadProgressListener = glideLoadBean.getOnLoadProgressListener();
                if (loadProgressListener != null) {
                    loadProgressListener.onLoadStatus(glideLoadStatus);
                }
            }
        }
    }

    /**
     * 删除
     *
     * @param loadProgressListener
     */
    public void remove(OnLoadProgressListener loadProgressListener) {
        // Matches by identity and removes only the first matching entry. Returning right after the
        // removal keeps the for-each loop from advancing over a list that was changed during
        // iteration, which would throw ConcurrentModificationException.
        for (GlideLoadBean glideLoadBean : glideLoadBeans) {
            if (loadProgressListener == glideLoadBean.getOnLoadProgressListener()) {
                glideLoadBeans.remove(glideLoadBean);
                return;
            }
        }
    }

    /**
     * 删除
     *
     * @param url
     */
    public void remove(String url) {
        // Matches are gathered first and removed together afterwards, so the list is never changed
        // while it is being iterated. This removes every registration for the URL, not just the
        // first.
        List<GlideLoadBean> tempGlideLoadBeans = new ArrayList<>();
        for (GlideLoadBean glideLoadBean : glideLoadBeans) {
            if (StringUtils.equals(url, glideLoadBean.getUrl())) {
                tempGlideLoadBeans.add(glideLoadBean);
            }
        }
        glideLoadBeans.removeAll(tempGlideLoadBeans);
    }

    /**
     * 删除
     *
     * @param context
     */
    public void remove(Context context) {
        // Same collect-then-removeAll pattern as the URL variant, matching the Context by
        // identity, so every registration made with that exact Context object is dropped.
        List<GlideLoadBean> tempGlideLoadBeans = new ArrayList<>();
        for (GlideLoadBean glideLoadBean : glideLoadBeans) {
            if (context == glideLoadBean.getContext()) {
                tempGlideLoadBeans.add(glideLoadBean);
            }
        }
        glideLoadBeans.removeAll(tempGlideLoadBeans);
        tempGlideLoadBeans.clear();
    }
}

package com.talnoLin.lib_corn.libs.glide;

/**
 * States passed to OnLoadProgressListener.onLoadStatus through GlideHelper.loadStatus.
 */
public enum GlideLoadStatus {

    //加载中
    LOADING,
    //成功
    SUCCES,
    //失败
    FAIL
}

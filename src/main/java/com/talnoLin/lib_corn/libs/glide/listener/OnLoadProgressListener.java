/*
 * Callback contract for receiving a load's percentage progress and its status changes.
 */
package com.talnoLin.lib_corn.libs.glide.listener;

import com.talnoLin.lib_corn.libs.glide.GlideLoadStatus;

public interface OnLoadProgressListener {

    public void onLoadProgress(int progress);

    public void onLoadStatus(GlideLoadStatus status);
}

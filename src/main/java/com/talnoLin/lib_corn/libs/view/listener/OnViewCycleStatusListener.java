/*
 * Callback that receives a single boolean, isPlaying, describing the cycling state.
 */
package com.talnoLin.lib_corn.libs.view.listener;

public interface OnViewCycleStatusListener {

    void onCycleStatus(boolean isPlaying);
}

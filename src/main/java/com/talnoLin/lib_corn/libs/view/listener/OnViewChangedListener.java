/*
 * Callback that receives a view together with a boolean flag named display.
 */
package com.talnoLin.lib_corn.libs.view.listener;

import android.view.View;

public interface OnViewChangedListener {
    void onChanged(View view, boolean display);
}

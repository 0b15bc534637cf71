/*
 * Returns the display width in pixels from the context's resource display metrics.
 */
package com.talnoLin.lib_corn.libs.view.easybarrage;

import android.content.Context;

/**
 * 弹幕尺寸工具
 */
public class BarrageTools {

    /**
     * 屏幕宽度（px）
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}

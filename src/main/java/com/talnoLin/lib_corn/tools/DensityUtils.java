/*
 * Converts dp to pixels with either the system density or a context's density, and reads the
 * status bar height and screen or window sizes in pixels. Real sizes use the display's real
 * metrics, which include system decorations, while window sizes use the default display's ordinary
 * metrics.
 */
package com.talnoLin.lib_corn.tools;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * 屏幕尺寸与密度
 */
public class DensityUtils {

  /**
   * dp 转 px（系统密度）
   */
  public static int dip2px(float dpValue) {
    // Uses system resources, so any density set on an app context is not applied.
    final float scale = Resources.getSystem().getDisplayMetrics().density;
    // Adding 0.5 before truncation rounds positive values to nearest: 10dp at density 2.75 is 27.5
    // + 0.5, giving 28px.
    return (int) (dpValue * scale + 0.5f);
  }

  /**
   * dp 转 px
   */
  public static int dip2px(Context context, float dpValue) {
    final float scale = context.getResources().getDisplayMetrics().density;
    return (int) (dpValue * scale + 0.5f);
  }

  /**
   * 状态栏高度
   */
  public static int getBarHeight(Context context) {
    // Looks up the framework dimension by name; a result of 0 means it is not defined, and then 0
    // is returned.
    int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
    return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
  }

  /**
   * 屏幕真实宽度（含系统装饰）
   */
  public static int getRealScreenWidth(Context context) {
    return getRealMetrics(context).widthPixels;
  }

  /**
   * 屏幕真实高度（含系统装饰）
   */
  public static int getRealScreenHeight(Context context) {
    return getRealMetrics(context).heightPixels;
  }

  /**
   * 窗口可用宽度
   */
  public static int getWindowWidth(Activity activity) {
    DisplayMetrics metrics = new DisplayMetrics();
    // getMetrics can leave out system decorations, so this may be smaller than getRealScreenWidth.
    activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
    return metrics.widthPixels;
  }

  /**
   * 窗口可用高度
   */
  public static int getWindowHeight(Activity activity) {
    DisplayMetrics metrics = new DisplayMetrics();
    activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
    return metrics.heightPixels;
  }

  private static DisplayMetrics getRealMetrics(Context context) {
    DisplayMetrics metrics = new DisplayMetrics();
    WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    if (wm != null) {
      wm.getDefaultDisplay().getRealMetrics(metrics);
    } else {
      // Without a window manager the resource metrics are used, which need not include system
      // decorations.
      metrics = context.getResources().getDisplayMetrics();
    }
    return metrics;
  }

}

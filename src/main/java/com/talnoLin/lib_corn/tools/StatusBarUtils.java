/*
 * Sets up the activity window's status bar: its colour, its icon style through system UI flags,
 * translucent or fully transparent modes, or full-screen hiding. setImmerseFlags does the shared
 * work for the transparent variants and can size a caller's bar view to cover the status bar area.
 * The calls that set system UI flags replace the decor view's whole flag set rather than adding to
 * it, so the last such call wins.
 */
package com.talnoLin.lib_corn.tools;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏样式：系统 UI 标志、颜色、透明与沉浸
 */
public class StatusBarUtils {

  /**
   * 设置系统 UI 标志（如 SYSTEM_UI_FLAG_LIGHT_STATUS_BAR 深色图标）和状态栏颜色
   */
  public static void setFlags(Activity activity, int flags, int statusBarColor) {
    if (activity == null) {
      return;
    }
    Window window = activity.getWindow();
    // The translucent flag must be off and the draws-backgrounds flag on for setStatusBarColor to
    // take effect.
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    window.getDecorView().setSystemUiVisibility(flags);
    window.setStatusBarColor(statusBarColor);
  }

  /**
   * 沉浸式：内容延伸到状态栏下，bar 以状态栏高度为上内边距并填充颜色
   */
  public static void setImmerseFlags(Activity activity, int flags, View bar, int barColor) {
    if (activity == null) {
      return;
    }
    Window window = activity.getWindow();
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    // LAYOUT_FULLSCREEN lets content draw under the status bar; LAYOUT_STABLE keeps the insets
    // steady when bars show or hide.
    window.getDecorView().setSystemUiVisibility(flags
            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    window.setStatusBarColor(Color.TRANSPARENT);
    if (bar != null) {
      int barHeight = DensityUtils.getBarHeight(activity);
      ViewGroup.LayoutParams lp = bar.getLayoutParams();
      // A fixed height (0 px or more) is replaced by the bar height; MATCH_PARENT (-1),
      // WRAP_CONTENT (-2) or absent params instead get the bar height as top padding, keeping the
      // other padding.
      if (lp != null && lp.height >= 0) {
        lp.height = barHeight;
        bar.setLayoutParams(lp);
      } else {
        bar.setPadding(bar.getPaddingLeft(), barHeight, bar.getPaddingRight(), bar.getPaddingBottom());
      }
      bar.setBackgroundColor(barColor);
    }
  }

  /**
   * 隐藏状态栏（全屏）
   */
  public static void hideFlags(Activity activity) {
    if (activity == null) {
      return;
    }
    Window window = activity.getWindow();
    window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
  }

  /**
   * 状态栏透明，内容延伸到状态栏下，深色图标
   */
  public static void setFlagTranslucent(Activity activity) {
    // LIGHT_STATUS_BAR gives dark icons; there is no bar view to adjust.
    setImmerseFlags(activity, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, null, 0);
  }

  /**
   * 状态栏颜色
   */
  public static void setStatusBarColor(Activity activity, int color) {
    if (activity == null) {
      return;
    }
    Window window = activity.getWindow();
    // Unlike setFlags, this leaves FLAG_TRANSLUCENT_STATUS and the system UI flags as they are.
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    window.setStatusBarColor(color);
  }

  /**
   * 半透明状态栏（系统半透明背景，内容延伸到状态栏下）
   */
  public static void setTranslucentStatus(Activity activity) {
    if (activity == null) {
      return;
    }
    activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
  }

  /**
   * 全透明状态栏，内容延伸到状态栏下，浅色图标
   */
  public static void setTranslucentStatusNew(Activity activity) {
    setImmerseFlags(activity, 0, null, 0);
  }

}

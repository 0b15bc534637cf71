package com.talnoLin.lib_corn.tools;

import android.content.Context;

/**
 * 单位换算
 */
public class UnitConversionUtils {

  /**
   * dp 转 px
   */
  public static int dip2px(Context context, float dpValue) {
    final float scale = context.getResources().getDisplayMetrics().density;
    return (int) (dpValue * scale + 0.5f);
  }

}

/*
 * Converts dp to pixels by passing the same arguments to DensityUtils.dip2px.
 */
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
    return DensityUtils.dip2px(context, dpValue);
  }

}

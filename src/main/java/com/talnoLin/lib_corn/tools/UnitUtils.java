/*
 * Formats a count for display, switching to units of ten thousand (万) from 10000 up.
 */
package com.talnoLin.lib_corn.tools;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 数量显示格式
 */
public class UnitUtils {

  /**
   * 一万以下原样显示，一万及以上以“万”为单位保留一位小数，如 12345 显示 1.2万
   */
  public static String getFormatCount(int count) {
    if (count < 10000) {
      return String.valueOf(count);
    }
    // Truncates to one decimal: 19999 gives 1.9, and 100000 gives 10.0, which stripTrailingZeros
    // and toPlainString print as 10.
    BigDecimal value = new BigDecimal(count).divide(new BigDecimal(10000), 1, RoundingMode.DOWN);
    return value.stripTrailingZeros().toPlainString() + "万";
  }

}

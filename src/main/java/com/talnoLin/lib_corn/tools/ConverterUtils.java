/*
 * Parses trimmed strings into numbers and booleans, returning 0 or false for null or malformed
 * text by catching every exception, including the one from trimming null; toString maps null to an
 * empty string.
 */
package com.talnoLin.lib_corn.tools;

/**
 * 文本转基本类型；无法转换时返回类型默认值（0 / false / ""）
 */
public class ConverterUtils {

  public static String toString(Object object) {
    return object == null ? "" : String.valueOf(object);
  }

  public static boolean toBoolean(String str) {
    // True only for "true" in any letter case after trimming; anything else, null included, is
    // false.
    return str != null && Boolean.parseBoolean(str.trim());
  }

  public static int toInt(String str) {
    try {
      // Overflow also throws, so "3000000000" yields 0.
      return Integer.parseInt(str.trim());
    } catch (Exception e) {
      return 0;
    }
  }

  public static long toLong(String str) {
    try {
      return Long.parseLong(str.trim());
    } catch (Exception e) {
      return 0L;
    }
  }

  public static float toFloat(String str) {
    try {
      return Float.parseFloat(str.trim());
    } catch (Exception e) {
      return 0F;
    }
  }

  public static double toDouble(String str) {
    try {
      return Double.parseDouble(str.trim());
    } catch (Exception e) {
      return 0D;
    }
  }

  public static short toShort(String str) {
    try {
      return Short.parseShort(str.trim());
    } catch (Exception e) {
      // Values outside -32768..32767 throw and give 0.
      return 0;
    }
  }

}

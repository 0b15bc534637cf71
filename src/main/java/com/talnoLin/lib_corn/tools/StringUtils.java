/*
 * String helpers built on EmptyUtils. They cover equality, null-to-empty conversion, and
 * common-substring searches that cut candidate substrings out of the second argument and look for
 * them in the first. similarNumber turns the publicStrAll result into a covered-length ratio, and
 * repeatNumber measures how many characters repeat. Both round up to two decimals through
 * BigDecimal.
 */
package com.talnoLin.lib_corn.tools;

import java.lang.ref.SoftReference;
import java.math.BigDecimal;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class StringUtils {

  /**
   * Two null strings are equal because the references match. Otherwise a null or empty side gives
   * false, so two distinct empty String objects compare as false.
   */
  public static boolean equals(String str1, String str2) {
	  if (str1 == str2) {
		  return true;
	  }
	  if (EmptyUtils.isEmpty(str1) || EmptyUtils.isEmpty(str2)) {
		  return false;
	  }
	  return str2.equals(str1);
  }
  public static String formatNull(String str) {
    if (EmptyUtils.isEmpty(str)) {
      return "";
    }
    return str;
  }

  /**
   * Returns null for a null, empty or equal pair. Otherwise it keeps the longest candidate
   * str2.substring(min(y, i), max(n - y, i)) that occurs in str1, or "" if none does. For example,
   * ("abcd", "xbcy") finds "bc" at i = 1, y = 1.
   */
  public static String publicStrMax(String str1, String str2) {
    if (EmptyUtils.isEmpty(str1) || EmptyUtils.isEmpty(str2)) {
      return null;
    }
    if (equals(str1, str2)) {
      return null;
    }
    int str2Length = str2.length();
    String tempStr = "";
    for (int i = 0; i <= str2Length; i++) {
      int leftLength = i + 0;
      int rightLength = str2Length - i;
      int maxLength = leftLength > rightLength ? leftLength : rightLength;
      for (int y = 0; y < maxLength; y++) {
        int start = y > leftLength ? i : y;
        int end = str2Length - y < i ? i : str2Length - y;
        SoftReference<String> sr = new SoftReference<String>(str2.substring(start, end));
        if (str1.indexOf(sr.get()) > -1 && sr.get().length() > tempStr.length()) {
          tempStr = sr.get();
        }
      }
    }
    return tempStr;
  }

  /**
   * Each list element is the string searched in, and str supplies the candidates. Elements equal
   * to str give null and are skipped; ties keep the earlier element.
   */
  public static String publicStrMax(List<String> sllStr, String str) {
	  String tempStr = "";
    if (sllStr == null || sllStr.size() == 0) {
      return "";
    }
    for (String string : sllStr) {
      SoftReference<String> sr = new SoftReference<String>(publicStrMax(string, str));
      if (EmptyUtils.isNotEmpty(sr.get()) && sr.get().length() > tempStr.length()) {
        tempStr = sr.get();
      }
    }
    return tempStr;
  }

  public static Set<String> publicStrAll(String str1, String str2) {
    if (EmptyUtils.isEmpty(str1) || EmptyUtils.isEmpty(str2)) {
      return null;
    }
    Set<String> publicStrSet = new TreeSet<String>();
    if (equals(str1, str2)) {
      publicStrSet.add(str1);
    } else {
      int str2Length = str2.length();
      for (int i = 0; i <= str2Length; i++) {
        int leftLength = i + 0;
        int rightLength = str2Length - i;
        int maxLength = leftLength > rightLength ? leftLength : rightLength;
        for (int y = 0; y < maxLength; y++) {
          int start = y > leftLength ? i : y;
          int end = str2Length - y < i ? i : str2Length - y;
          SoftReference<String> sr = new SoftReference<String>(str2.substring(start, end));
          if (str1.indexOf(sr.get()) > -1 && !publicStrSet.contains(sr.get())) {
            // Keep only the longest common pieces: skip ones already covered, replace shorter ones
            boolean isAdd = true;
            // Only the first set member that contains, or is contained in, the candidate decides
            // the outcome. The loop breaks right after remove, so the TreeSet iterator is never
            // used after the set changes.
            for (String str : publicStrSet) {
              if (str.indexOf(sr.get()) > -1) {
                isAdd = false;
                break;
              } else if (sr.get().indexOf(str) > -1) {
                isAdd = true;
                publicStrSet.remove(str);
                break;
              }
            }
            if (isAdd) {
              publicStrSet.add(sr.get());
            }
          }
        }
      }
    }
    return publicStrSet;
  }



  /**
   * Divides the summed lengths of the common pieces by str2's length and rounds up to two
   * decimals. For example, ("abcd", "xbcy") leaves only "bc" in the set, which gives 2 / 4 = 0.5.
   */
  public static float similarNumber(String str1, String str2) {
    if (EmptyUtils.isEmpty(str1) || EmptyUtils.isEmpty(str2)) {
      return 0.0F;
    }
    Set<String> publicStrSet = publicStrAll(str1, str2);
    if (EmptyUtils.isEmpty(publicStrSet)) {
      return 0.0F;
    }
    float publicStringLength = 0F;
    for (String str : publicStrSet) {
      publicStringLength += str.length();
    }
    float str2Length = str2.length();
    return new BigDecimal(Float.toString(publicStringLength / str2Length))
        .setScale(2, BigDecimal.ROUND_UP)
        .floatValue();
  }

  /**
   * Computes the share of characters that duplicate an earlier one. For example, "aab" has 3
   * characters and 2 distinct ones, so 1/3 rounds up to 0.34.
   */
  public static float repeatNumber(String str) {
    if (EmptyUtils.isEmpty(str)) {
      return 0F;
    }
    Set<Character> set = new TreeSet<Character>();
    char[] chars = str.toCharArray();
    for (char c : chars) {
      set.add(c);
    }
    float varLength = str.length();
    BigDecimal bd =
        new BigDecimal(Float.toString((varLength - set.size()) / varLength))
            .setScale(2, BigDecimal.ROUND_UP);
    return bd.floatValue();
  }

  /**
   * Uses the platform default charset, as byteArrayToString does, so the round trip matches only
   * on one platform setting.
   */
  public static byte[] stringToByteArray(String str) {
	  if (EmptyUtils.isEmpty(str)) {
		  return new byte[0];
	  }
	  return str.getBytes();
  }

  public static String byteArrayToString(byte[] bytes) {
	  if (EmptyUtils.isEmpty(bytes)) {
		  return "";
	  }
	  return new String(bytes);
  }

}

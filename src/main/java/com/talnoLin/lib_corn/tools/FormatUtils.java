package com.talnoLin.lib_corn.tools;

public class FormatUtils {

  /**
   * Names longer than 7 characters keep their first 7 and get "..." appended. Every non-empty
   * result starts with "#".
   */
  public static String topicName(String topicName) {
    if (EmptyUtils.isEmpty(topicName)) {
      return "";
    }
    if (topicName.length() > 7) {
      String tempStr = "#" + topicName.substring(0, 7) + "...";
      return tempStr;
    } else {
      String tempStr = "#" + topicName;
      return tempStr;
    }
  }

  /**
   * Titles longer than 12 characters are cut to 12 and get "..." appended. Length is counted in
   * UTF-16 units.
   */
  public static String liveTile(String liveTile) {
    if (EmptyUtils.isEmpty(liveTile)) {
      return "";
    }
    if (liveTile.length() > 12) {
      String tempStr = liveTile.substring(0, 12) + "...";
      return tempStr;
    } else {
      return liveTile;
    }
  }
}

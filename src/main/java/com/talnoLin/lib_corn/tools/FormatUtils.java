/*
 * Shortens display text with an ellipsis: topic names over 7 characters keep their first 7 after a
 * "#", and live titles keep 12. A null or empty input gives "".
 */
package com.talnoLin.lib_corn.tools;

public class FormatUtils {

  public static String topicName(String topicName) {
    if (EmptyUtils.isEmpty(topicName)) {
      return "";
    }
    if (topicName.length() > 7) {
      return "#" + topicName.substring(0, 7) + "...";
    } else {
      return "#" + topicName;
    }
  }

  public static String liveTile(String liveTitle) {
    if (EmptyUtils.isEmpty(liveTitle)) {
      return "";
    }
    if (liveTitle.length() > 12) {
      return liveTitle.substring(0, 12) + "...";
    } else {
      return liveTitle;
    }
  }
}

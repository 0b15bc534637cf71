// Stand-in for Easemob EaseUI's com.hyphenate.easeui.utils.EaseCommonUtils.
package com.hyphenate.easeui.utils;

public class EaseCommonUtils {

    /**
     * Whether the text is a time in ms: digits only, a positive long.
     */
    public static boolean isTimestamp(String text) {
        if (text == null || text.isEmpty() || text.length() > 19) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isDigit(text.charAt(i))) {
                return false;
            }
        }
        try {
            return Long.parseLong(text) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}

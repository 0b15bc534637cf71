/*
 * Null checks used across the tools: a CharSequence counts as empty when it is null or
 * zero-length, and any other object only when it is null, so an empty list, map or array counts as
 * not empty.
 */
package com.talnoLin.lib_corn.tools;

import android.text.TextUtils;

public class EmptyUtils {

  public static boolean isEmpty(Object obj) {
    if (obj instanceof CharSequence) {
      return TextUtils.isEmpty((CharSequence) obj);
    } else if (obj == null) {
      return true;
    }
    return false;
  }

  public static boolean isNotEmpty(Object object) {
    if (object instanceof CharSequence) {
      return !TextUtils.isEmpty((CharSequence) object);
    } else if (object == null) {
      return false;
    }
    return true;
  }

}

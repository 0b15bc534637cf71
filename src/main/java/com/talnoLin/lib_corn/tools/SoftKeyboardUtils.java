/*
 * Hides the soft keyboard for a view's window, or focuses a view and asks the input method to show
 * the keyboard for it; null arguments make both calls do nothing.
 */
package com.talnoLin.lib_corn.tools;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘显示与隐藏
 */
public class SoftKeyboardUtils {

  /**
   * 隐藏软键盘
   */
  public static void hide(Context context, View view) {
    if (context == null || view == null) {
      return;
    }
    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    if (imm != null) {
      imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
  }

  /**
   * 让 view 获得焦点并弹出软键盘
   */
  public static void show(View view) {
    if (view == null) {
      return;
    }
    // requestFocus does nothing on a view that is not focusable, so these two calls must come
    // first.
    view.setFocusable(true);
    view.setFocusableInTouchMode(true);
    view.requestFocus();
    InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    if (imm != null) {
      imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }
  }

}

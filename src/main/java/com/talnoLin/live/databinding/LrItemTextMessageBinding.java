/*
 * Binds the lr_item_text_message layout, whose root view is a QMUISpanTouchFixTextView, so
 * rootView and tvMessage hold the same object. inflate loads the layout and bind wraps its root.
 */
package com.talnoLin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnoLin.live.R;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

public final class LrItemTextMessageBinding implements ViewBinding {
  @NonNull
  private final QMUISpanTouchFixTextView rootView;

  @NonNull
  public final QMUISpanTouchFixTextView tvMessage;

  private LrItemTextMessageBinding(@NonNull QMUISpanTouchFixTextView rootView,
      @NonNull QMUISpanTouchFixTextView tvMessage) {
    this.rootView = rootView;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public QMUISpanTouchFixTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LrItemTextMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LrItemTextMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the returned view as the layout root, which is what
    // bind casts.
    View root = inflater.inflate(R.layout.lr_item_text_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LrItemTextMessageBinding bind(@NonNull View rootView) {
    // Null is rejected with the parameter name before the cast, because casting null would succeed
    // and build a binding of nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    QMUISpanTouchFixTextView tvMessage = (QMUISpanTouchFixTextView) rootView;

    return new LrItemTextMessageBinding((QMUISpanTouchFixTextView) rootView, tvMessage);
  }
}

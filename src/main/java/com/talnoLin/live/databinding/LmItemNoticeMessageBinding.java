/*
 * Binds a notice message item whose entire layout is one QMUIQQFaceView. bind does no id lookup:
 * it casts the root and stores it as both rootView and tvNotice, so both fields point to the same
 * view.
 */
package com.talnoLin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnoLin.live.R;
import com.qmuiteam.qmui.qqface.QMUIQQFaceView;

public final class LmItemNoticeMessageBinding implements ViewBinding {
  @NonNull
  private final QMUIQQFaceView rootView;

  @NonNull
  public final QMUIQQFaceView tvNotice;

  /**
   * Receives the same instance twice when called from bind.
   */
  private LmItemNoticeMessageBinding(@NonNull QMUIQQFaceView rootView,
      @NonNull QMUIQQFaceView tvNotice) {
    this.rootView = rootView;
    this.tvNotice = tvNotice;
  }

  @Override
  @NonNull
  public QMUIQQFaceView getRoot() {
    return rootView;
  }

  @NonNull
  public static LmItemNoticeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LmItemNoticeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at the addView call below.
    View root = inflater.inflate(R.layout.lm_item_notice_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LmItemNoticeMessageBinding bind(@NonNull View rootView) {
    // Named guard so a null root fails before the cast rather than inside it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here; the layout's root must be this view
    // type.
    QMUIQQFaceView tvNotice = (QMUIQQFaceView) rootView;

    return new LmItemNoticeMessageBinding((QMUIQQFaceView) rootView, tvNotice);
  }
}

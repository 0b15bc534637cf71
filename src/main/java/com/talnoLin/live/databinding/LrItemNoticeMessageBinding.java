/*
 * Binds the lr_item_notice_message layout, whose root is a single QMUIQQFaceView. inflate loads it
 * unattached and adds it to parent on request, and bind stores that root as both rootView and
 * tvNotice.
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

public final class LrItemNoticeMessageBinding implements ViewBinding {
  @NonNull
  private final QMUIQQFaceView rootView;

  @NonNull
  public final QMUIQQFaceView tvNotice;

  private LrItemNoticeMessageBinding(@NonNull QMUIQQFaceView rootView,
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
  public static LrItemNoticeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LrItemNoticeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to that
    // parent, yet still returns the root itself, which bind needs to cast.
    View root = inflater.inflate(R.layout.lr_item_notice_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LrItemNoticeMessageBinding bind(@NonNull View rootView) {
    // The annotation does not stop a caller passing null at run time. This check fails fast with
    // the parameter name instead of letting a cast of null build a binding of nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    QMUIQQFaceView tvNotice = (QMUIQQFaceView) rootView;

    return new LrItemNoticeMessageBinding((QMUIQQFaceView) rootView, tvNotice);
  }
}

/*
 * Binds the lr_item_title_message layout, whose only view is its QMUIQQFaceView root. bind stores
 * that one view as both rootView and tvMessage, and inflate supplies it after loading the layout.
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

public final class LrItemTitleMessageBinding implements ViewBinding {
  @NonNull
  private final QMUIQQFaceView rootView;

  @NonNull
  public final QMUIQQFaceView tvMessage;

  private LrItemTitleMessageBinding(@NonNull QMUIQQFaceView rootView,
      @NonNull QMUIQQFaceView tvMessage) {
    this.rootView = rootView;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public QMUIQQFaceView getRoot() {
    return rootView;
  }

  @NonNull
  public static LrItemTitleMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LrItemTitleMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lr_item_title_message, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LrItemTitleMessageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only view, so no id lookup is needed; only the cast can fail, with
    // ClassCastException.
    QMUIQQFaceView tvMessage = (QMUIQQFaceView) rootView;

    return new LrItemTitleMessageBinding((QMUIQQFaceView) rootView, tvMessage);
  }
}

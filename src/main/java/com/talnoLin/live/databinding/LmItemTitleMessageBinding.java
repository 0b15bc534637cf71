/*
 * Binds a title message item whose whole layout is one QMUIQQFaceView. bind skips id lookup
 * entirely and stores the cast root as both rootView and tvMessage, so they are one and the same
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

public final class LmItemTitleMessageBinding implements ViewBinding {
  @NonNull
  private final QMUIQQFaceView rootView;

  @NonNull
  public final QMUIQQFaceView tvMessage;

  /**
   * bind passes the same object for both parameters.
   */
  private LmItemTitleMessageBinding(@NonNull QMUIQQFaceView rootView,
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
  public static LmItemTitleMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LmItemTitleMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent true throws at addView, since inflation itself never
    // attaches.
    View root = inflater.inflate(R.layout.lm_item_title_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LmItemTitleMessageBinding bind(@NonNull View rootView) {
    // Gives a named exception for a null root ahead of the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the layout root is any other view type.
    QMUIQQFaceView tvMessage = (QMUIQQFaceView) rootView;

    return new LmItemTitleMessageBinding((QMUIQQFaceView) rootView, tvMessage);
  }
}

/*
 * Wraps the lr_view_centre_share_screen_push layout, whose LinearLayout root is the only view the
 * class keeps. No child views are looked up, so bind only checks the root and casts it.
 */
package com.talnoLin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnoLin.live.R;

public final class LrViewCentreShareScreenPushBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LrViewCentreShareScreenPushBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LrViewCentreShareScreenPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LrViewCentreShareScreenPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lr_view_centre_share_screen_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LrViewCentreShareScreenPushBinding bind(@NonNull View rootView) {
    // This explicit check stands in for the missing-view errors of the other bindings, since there
    // are no children whose lookup would fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is anything other than a LinearLayout.
    return new LrViewCentreShareScreenPushBinding((LinearLayout) rootView);
  }
}

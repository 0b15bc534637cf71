/*
 * Wraps a layout whose root is itself a LinearLayout, exposed both as llytItem and through getRoot
 * as the same object. inflate delegates to bind, which does no child lookup, so besides a null
 * root the only failure is a wrong root type.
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

public final class LrViewCentreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llytItem;

  private LrViewCentreBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llytItem) {
    this.rootView = rootView;
    this.llytItem = llytItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LrViewCentreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LrViewCentreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params because attachToRoot is false; attaching happens
    // through addView when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.lr_view_centre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LrViewCentreBinding bind(@NonNull View rootView) {
    // Fails fast with the message rootView when null is passed despite the annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout llytItem = (LinearLayout) rootView;

    return new LrViewCentreBinding((LinearLayout) rootView, llytItem);
  }
}

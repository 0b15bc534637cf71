/*
 * Wraps the lm_activity_live layout, whose root is a FrameLayout that is also exposed as
 * container. bind does no child lookups, so it cannot fail on a missing id; it only rejects a null
 * root or a root of another type.
 */
package com.talnoLin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnoLin.live.R;

public final class LmActivityLiveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  private LmActivityLiveBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LmActivityLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LmActivityLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lm_activity_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LmActivityLiveBinding bind(@NonNull View rootView) {
    // The NonNull annotation is not enforced at run time, so a null root is reported here by its
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // container and the root are the same FrameLayout object.
    FrameLayout container = (FrameLayout) rootView;

    return new LmActivityLiveBinding((FrameLayout) rootView, container);
  }
}

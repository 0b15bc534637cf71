/*
 * Binds the lm_view_centre_1_to_15_item layout, whose root LinearLayout is also its only exposed
 * view.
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

public final class LmViewCentre1To15ItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llytItem;

  private LmViewCentre1To15ItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llytItem) {
    this.rootView = rootView;
    this.llytItem = llytItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LmViewCentre1To15ItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached, so the caller must add getRoot() to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LmViewCentre1To15ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards keeps the returned view the layout's own root, so
    // the cast in bind holds.
    View root = inflater.inflate(R.layout.lm_view_centre_1_to_15_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LmViewCentre1To15ItemBinding bind(@NonNull View rootView) {
    // No child lookup happens here, so unlike the other bindings this cannot fail on a missing id.
    // It fails only on a null root, rejected with NullPointerException, or on a root that is not a
    // LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // llytItem is the root itself, so llytItem and getRoot() refer to the same object.
    LinearLayout llytItem = (LinearLayout) rootView;

    return new LmViewCentre1To15ItemBinding((LinearLayout) rootView, llytItem);
  }
}

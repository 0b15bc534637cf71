/*
 * Wraps the root LinearLayout of R.layout.activity_inform_details. Both inflate overloads end in
 * bind, and bind checks only the root, because the layout gives no child views by id.
 */
package com.talnoLin.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnoLin.home.R;

/**
 * Binding for R.layout.activity_inform_details, a screen without views of its own.
 */
public final class ActivityInformDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityInformDetailsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInformDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInformDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach forced to false, so the root gets layout params suited to
    // the parent without being added to it. Adding is done separately, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_inform_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInformDetailsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view given to bind is not a LinearLayout.
    return new ActivityInformDetailsBinding((LinearLayout) rootView);
  }
}

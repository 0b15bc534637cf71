/*
 * Binds activity_yellow_vlead, whose root is a FrameLayout holding a back ImageView, an llBar view
 * and a toYellow Button. Inflation follows the same path as in the other bindings: inflate, then
 * bind, which throws an error naming the first of the three ids it cannot find.
 */
package com.talnoLin.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.my.R;

public final class ActivityYellowVleadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Typed as plain View, so a view of any class with id ll_bar satisfies the lookup; callers that
   * need a specific type must cast it themselves.
   */
  @NonNull
  public final View llBar;

  @NonNull
  public final Button toYellow;

  private ActivityYellowVleadBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull View llBar, @NonNull Button toYellow) {
    this.rootView = rootView;
    this.back = back;
    this.llBar = llBar;
    this.toYellow = toYellow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYellowVleadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYellowVleadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets this layout's own root; the optional attach below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_yellow_vlead, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYellowVleadBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.ll_bar;
      View llBar = ViewBindings.findChildViewById(rootView, id);
      if (llBar == null) {
        break missingId;
      }

      id = R.id.to_yellow;
      Button toYellow = ViewBindings.findChildViewById(rootView, id);
      if (toYellow == null) {
        break missingId;
      }

      // Casts to FrameLayout, unlike the LinearLayout roots of the other bindings; a layout whose
      // root element is of another class fails here.
      return new ActivityYellowVleadBinding((FrameLayout) rootView, back, llBar, toYellow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the activity_login_error layout: it either inflates the layout or takes a tree that is
 * already built, then looks up the back image and the confirm_login button and keeps them with the
 * root in final fields. Both inflate overloads end in bind, and bind is the only caller of the
 * private constructor, so an instance exists only when every view was found.
 */
package com.talnoLin.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.home.R;

public final class ActivityLoginErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button confirmLogin;

  private ActivityLoginErrorBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull Button confirmLogin) {
    this.rootView = rootView;
    this.back = back;
    this.confirmLogin = confirmLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root. The false argument keeps
    // it from attaching the root, so attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_login_error, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginErrorBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.confirm_login;
      Button confirmLogin = ViewBindings.findChildViewById(rootView, id);
      if (confirmLogin == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; a root of any other class throws
      // ClassCastException here.
      return new ActivityLoginErrorBinding((LinearLayout) rootView, back, confirmLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Builds a typed holder for the activity_case_show_my layout. inflate creates the view tree and
 * hands its root to bind, which finds three ImageViews by id and stores them with the root in
 * final fields. If any id is absent, bind throws instead of returning a partial holder, so every
 * field of a returned object is set.
 */
package com.talnoLin.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.my.R;

public final class ActivityCaseShowMyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView img2;

  private ActivityCaseShowMyBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView img, @NonNull ImageView img2) {
    this.rootView = rootView;
    this.back = back;
    this.img = img;
    this.img2 = img2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaseShowMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaseShowMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view below lets the inflater build layout params from parent
    // while attaching only on request. attachToParent true with a null parent fails at
    // parent.addView.
    View root = inflater.inflate(R.layout.activity_case_show_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaseShowMyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityCaseShowMyBinding((LinearLayout) rootView, back, img, img2);
    }
    // id still holds the last id tried, so the message names the first view not found. For
    // example, a layout without img2 reports img2 even though back and img were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_case_show layout to typed fields: a back ImageView and two ImageViewTouch
 * views under a LinearLayout root. Both inflate overloads end in bind, which looks up each view by
 * ID and builds the holder with all three. If any one is absent, bind throws and names the first
 * ID it could not find.
 */
package com.talnoLin.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.home.R;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

public final class ActivityCaseShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageViewTouch img;

  @NonNull
  public final ImageViewTouch img2;

  private ActivityCaseShowBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageViewTouch img, @NonNull ImageViewTouch img2) {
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
  public static ActivityCaseShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaseShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater give root layout params taken from
    // parent without adding it to parent. The addView below adds it only when asked, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_case_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaseShowBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.img;
      ImageViewTouch img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageViewTouch img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      return new ActivityCaseShowBinding((LinearLayout) rootView, back, img, img2);
    }
    // After a break, id still holds the ID that failed. For example, if back and img are found but
    // img2 is not, the message carries img2's resource name, in the package:id/entry form that
    // getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

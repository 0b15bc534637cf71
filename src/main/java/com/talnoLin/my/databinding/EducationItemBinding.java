/*
 * Binds the education_item resource, rooted at a LinearLayout, to typed fields for five TextViews
 * and an ImageView, plus the root under a second name. inflate inflates the layout and calls bind.
 * bind finds each child by id in order, throws with the name of the first missing id, and
 * otherwise passes the views to the private constructor.
 */
package com.talnoLin.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.my.R;

public final class EducationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView department;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final TextView education;

  @NonNull
  public final TextView endTime;

  /**
   * linear and getRoot return the same LinearLayout, because bind takes linear from the root
   * instead of from a child lookup.
   */
  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView school;

  @NonNull
  public final TextView startTime;

  private EducationItemBinding(@NonNull LinearLayout rootView, @NonNull TextView department,
      @NonNull ImageView edit, @NonNull TextView education, @NonNull TextView endTime,
      @NonNull LinearLayout linear, @NonNull TextView school, @NonNull TextView startTime) {
    this.rootView = rootView;
    this.department = department;
    this.edit = edit;
    this.education = education;
    this.endTime = endTime;
    this.linear = linear;
    this.school = school;
    this.startTime = startTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, while attach stays false so the returned
    // view is the root itself; attaching, if asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.education_item, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.department;
      TextView department = ViewBindings.findChildViewById(rootView, id);
      if (department == null) {
        break missingId;
      }

      id = R.id.edit;
      ImageView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.education;
      TextView education = ViewBindings.findChildViewById(rootView, id);
      if (education == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      // Taken from the root, unchecked, between the end_time and school lookups. A root of another
      // type throws ClassCastException here, before school is searched.
      LinearLayout linear = (LinearLayout) rootView;

      id = R.id.school;
      TextView school = ViewBindings.findChildViewById(rootView, id);
      if (school == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      // Reached only when all six child lookups succeeded, so none of the constructor arguments is
      // null.
      return new EducationItemBinding((LinearLayout) rootView, department, edit, education, endTime,
          linear, school, startTime);
    }
    // If school is absent, id still holds R.id.school, so the message names the school id, and the
    // views found before it are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the activity_select_role layout's root and its four children in typed final fields. Both
 * inflate overloads end in bind, which fetches each child by id and fails fast, naming the first
 * one it cannot find.
 */
package com.talnoLin.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.login.R;

public final class ActivitySelectRoleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout appIcon;

  @NonNull
  public final Button doctor;

  @NonNull
  public final Button medicalRepresentative;

  @NonNull
  public final LinearLayout selectThe;

  private ActivitySelectRoleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout appIcon,
      @NonNull Button doctor, @NonNull Button medicalRepresentative,
      @NonNull LinearLayout selectThe) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.doctor = doctor;
    this.medicalRepresentative = medicalRepresentative;
    this.selectThe = selectThe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater parent but false makes the root's layout params match the parent without
    // attaching it. The add below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_select_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectRoleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // The order of the ids sets which view is reported. If doctor and select_the are both missing,
    // the error names doctor.
    missingId: {
      id = R.id.app_icon;
      LinearLayout appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.doctor;
      // The result is cast to Button on assignment, so a different view class under this id throws
      // ClassCastException rather than reaching the break.
      Button doctor = ViewBindings.findChildViewById(rootView, id);
      if (doctor == null) {
        break missingId;
      }

      id = R.id.medical_representative;
      Button medicalRepresentative = ViewBindings.findChildViewById(rootView, id);
      if (medicalRepresentative == null) {
        break missingId;
      }

      id = R.id.select_the;
      LinearLayout selectThe = ViewBindings.findChildViewById(rootView, id);
      if (selectThe == null) {
        break missingId;
      }

      // Every lookup has succeeded at this point; the root must be a LinearLayout or the cast
      // fails.
      return new ActivitySelectRoleBinding((LinearLayout) rootView, appIcon, doctor,
          medicalRepresentative, selectThe);
    }
    // The numeric id left by the failed lookup becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_pull_user layout: a LinearLayout root with six children, the hand_portrait
 * GlideImageView and the department, doctor_name, hospital_name, sole and time TextViews. The
 * inflate overloads create the view and pass it to bind. Bind resolves each child in order and
 * returns the binding only when all six are present. Otherwise it throws a NullPointerException
 * with the resource name of the first absent id.
 */
package com.talnoLin.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.home.R;
import com.talnoLin.lib_corn.libs.glide.view.GlideImageView;

public final class ItemPullUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView department;

  @NonNull
  public final TextView doctorName;

  @NonNull
  public final GlideImageView handPortrait;

  @NonNull
  public final TextView hospitalName;

  @NonNull
  public final TextView sole;

  @NonNull
  public final TextView time;

  private ItemPullUserBinding(@NonNull LinearLayout rootView, @NonNull TextView department,
      @NonNull TextView doctorName, @NonNull GlideImageView handPortrait,
      @NonNull TextView hospitalName, @NonNull TextView sole, @NonNull TextView time) {
    this.rootView = rootView;
    this.department = department;
    this.doctorName = doctorName;
    this.handPortrait = handPortrait;
    this.hospitalName = hospitalName;
    this.sole = sole;
    this.time = time;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPullUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is inflated without parent layout params and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPullUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pull_user, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPullUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step sets id before its lookup, so a break leaves the failing id behind. For example,
      // if department and doctor_name are found but hand_portrait is not, the message names
      // hand_portrait.
      id = R.id.department;
      TextView department = ViewBindings.findChildViewById(rootView, id);
      if (department == null) {
        break missingId;
      }

      id = R.id.doctor_name;
      TextView doctorName = ViewBindings.findChildViewById(rootView, id);
      if (doctorName == null) {
        break missingId;
      }

      id = R.id.hand_portrait;
      // The GlideImageView type is taken from this variable, so a view of another class under
      // hand_portrait ends in ClassCastException.
      GlideImageView handPortrait = ViewBindings.findChildViewById(rootView, id);
      if (handPortrait == null) {
        break missingId;
      }

      id = R.id.hospital_name;
      TextView hospitalName = ViewBindings.findChildViewById(rootView, id);
      if (hospitalName == null) {
        break missingId;
      }

      id = R.id.sole;
      TextView sole = ViewBindings.findChildViewById(rootView, id);
      if (sole == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new ItemPullUserBinding((LinearLayout) rootView, department, doctorName, handPortrait,
          hospitalName, sole, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_column_share_user layout: a LinearLayout root with a GlideImageView, an ImageView
 * and two TextViews. inflate delegates to bind, which resolves the four ids in order. bind either
 * constructs the binding through the private constructor or throws NullPointerException naming the
 * first missing id.
 */
package com.talnoLin.live.databinding;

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

import com.talnoLin.lib_corn.libs.glide.view.GlideImageView;
import com.talnoLin.live.R;

/**
 * A view binding for the layout file named item_column_share_user.
 */
public final class ItemColumnShareUserBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final GlideImageView doctorIamge;

  public final ImageView imgYellowV;

  public final TextView tvDoctorName;

  public final TextView tvHospital;

  private ItemColumnShareUserBinding(LinearLayout rootView, GlideImageView doctorIamge,
      ImageView imgYellowV, TextView tvDoctorName, TextView tvHospital) {
    this.rootView = rootView;
    this.doctorIamge = doctorIamge;
    this.imgYellowV = imgYellowV;
    this.tvDoctorName = tvDoctorName;
    this.tvHospital = tvHospital;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColumnShareUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColumnShareUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns the new root rather than parent. Attaching,
    // when asked for, happens through addView below.
    View root = inflater.inflate(R.layout.item_column_share_user, parent, false);
    // A true attachToParent needs a non-null parent, which is dereferenced here without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColumnShareUserBinding bind(@NonNull View rootView) {
    int id;
    // With tv_doctor_name absent, id is R.id.tv_doctor_name at the break. The message names it,
    // and tv_hospital is never looked up.
    missingId: {
      id = R.id.doctor_iamge;
      // The view under this id must be a GlideImageView or subclass; another class fails with
      // ClassCastException at this assignment.
      GlideImageView doctorIamge = ViewBindings.findChildViewById(rootView, id);
      if (doctorIamge == null) {
        break missingId;
      }

      id = R.id.img_yellow_v;
      ImageView imgYellowV = ViewBindings.findChildViewById(rootView, id);
      if (imgYellowV == null) {
        break missingId;
      }

      id = R.id.tv_doctor_name;
      TextView tvDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tv_hospital;
      TextView tvHospital = ViewBindings.findChildViewById(rootView, id);
      if (tvHospital == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a LinearLayout.
      return new ItemColumnShareUserBinding((LinearLayout) rootView, doctorIamge, imgYellowV,
          tvDoctorName, tvHospital);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

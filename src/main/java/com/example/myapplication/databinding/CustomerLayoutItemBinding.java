/*
 * Holds typed references to the nine views of the customer_layout_item resource under its
 * LinearLayout root: five texts, two images and a GlideImageView. inflate builds the view tree
 * from the resource, optionally adds it to a parent, and then hands it to bind. bind resolves each
 * id in turn and stops at the first one not found, reporting it through a NullPointerException.
 * The object therefore exists only when every view is present, so callers can use the public
 * fields without null checks.
 */
package com.example.myapplication.databinding;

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

import com.example.myapplication.R;
import com.talnoLin.lib_corn.libs.glide.view.GlideImageView;

/**
 * A view binding class for the layout {@code customer_layout_item.xml}.
 *
 * This class hold references to all views in the {@code customer_layout_item.xml}.
 */
@SuppressWarnings("unused")
public final class CustomerLayoutItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView department;

  @NonNull
  public final TextView description;

  /**
   * Declared as GlideImageView, so the view under doctor_iamge must be that type for binding to
   * succeed.
   */
  @NonNull
  public final GlideImageView doctorIamge;

  @NonNull
  public final TextView doctorName;

  @NonNull
  public final TextView hospitalName;

  @NonNull
  public final ImageView imgYellowV;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final TextView sole;

  @NonNull
  public final TextView tvInvitation;

  /**
   * Reached only from bind, after all nine lookups have returned non-null views.
   */
  private CustomerLayoutItemBinding(@NonNull LinearLayout rootView, @NonNull TextView department,
      @NonNull TextView description, @NonNull GlideImageView doctorIamge,
      @NonNull TextView doctorName, @NonNull TextView hospitalName, @NonNull ImageView imgYellowV,
      @NonNull ImageView ivChat, @NonNull TextView sole, @NonNull TextView tvInvitation) {
    this.rootView = rootView;
    this.department = department;
    this.description = description;
    this.doctorIamge = doctorIamge;
    this.doctorName = doctorName;
    this.hospitalName = hospitalName;
    this.imgYellowV = imgYellowV;
    this.ivChat = ivChat;
    this.sole = sole;
    this.tvInvitation = tvInvitation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the returned view is the inflated root and not the parent; the parent is
    // used only to derive layout params.
    View root = inflater.inflate(R.layout.customer_layout_item, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException at this
      // point.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerLayoutItemBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.department;
      TextView department = ViewBindings.findChildViewById(rootView, id);
      if (department == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.doctor_iamge;
      // The lookup result is cast to GlideImageView on assignment, so a view of another type under
      // this id throws a ClassCastException instead of breaking out.
      GlideImageView doctorIamge = ViewBindings.findChildViewById(rootView, id);
      if (doctorIamge == null) {
        break missingId;
      }

      id = R.id.doctor_name;
      TextView doctorName = ViewBindings.findChildViewById(rootView, id);
      if (doctorName == null) {
        break missingId;
      }

      id = R.id.hospital_name;
      TextView hospitalName = ViewBindings.findChildViewById(rootView, id);
      if (hospitalName == null) {
        break missingId;
      }

      id = R.id.img_yellow_v;
      ImageView imgYellowV = ViewBindings.findChildViewById(rootView, id);
      if (imgYellowV == null) {
        break missingId;
      }

      id = R.id.iv_chat;
      ImageView ivChat = ViewBindings.findChildViewById(rootView, id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.sole;
      TextView sole = ViewBindings.findChildViewById(rootView, id);
      if (sole == null) {
        break missingId;
      }

      id = R.id.tv_invitation;
      TextView tvInvitation = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitation == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws a ClassCastException here, even after every child
      // was found.
      return new CustomerLayoutItemBinding((LinearLayout) rootView, department, description,
          doctorIamge, doctorName, hospitalName, imgYellowV, ivChat, sole, tvInvitation);
    }
    // Lookup order decides the report: if img_yellow_v and sole were both absent, only
    // img_yellow_v is named, because the sole lookup is never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

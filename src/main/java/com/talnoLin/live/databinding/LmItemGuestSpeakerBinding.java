/*
 * Holds direct references to the views of the guest speaker list item so callers can fill in text
 * and images without repeated lookups. Either inflate overload creates the layout and hands its
 * root to bind, which finds each of the eight child views by id and builds the binding. bind can
 * also be called on its own for a view already inflated from the same layout. Every field is final
 * and set once by the private constructor, so a binding stays tied to the one view tree it was
 * made from.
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
 * Instances come only from bind, directly or through inflate, so an object exists only once every
 * required view has been found.
 */
public final class LmItemGuestSpeakerBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; the public fields are its descendants.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView department;

  @NonNull
  public final TextView description;

  @NonNull
  public final GlideImageView doctorIamge;

  @NonNull
  public final TextView doctorName;

  @NonNull
  public final TextView hospitalName;

  @NonNull
  public final ImageView imgYellowV;

  @NonNull
  public final TextView sole;

  @NonNull
  public final TextView tvFollow;

  /**
   * Private, so the null checks in bind cannot be bypassed.
   */
  private LmItemGuestSpeakerBinding(@NonNull LinearLayout rootView, @NonNull TextView department,
      @NonNull TextView description, @NonNull GlideImageView doctorIamge,
      @NonNull TextView doctorName, @NonNull TextView hospitalName, @NonNull ImageView imgYellowV,
      @NonNull TextView sole, @NonNull TextView tvFollow) {
    this.rootView = rootView;
    this.department = department;
    this.description = description;
    this.doctorIamge = doctorIamge;
    this.doctorName = doctorName;
    this.hospitalName = hospitalName;
    this.imgYellowV = imgYellowV;
    this.sole = sole;
    this.tvFollow = tvFollow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LmItemGuestSpeakerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LmItemGuestSpeakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when attachToParent is true; a non-null parent is used
    // only to build fitting layout params. Passing true with a null parent fails with a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.lm_item_guest_speaker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached, so a layout missing a required
    // view throws after it has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static LmItemGuestSpeakerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is overwritten before each search, so once the block is left it holds the id that was
    // being looked up when a view came back null.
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

      id = R.id.sole;
      TextView sole = ViewBindings.findChildViewById(rootView, id);
      if (sole == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LmItemGuestSpeakerBinding((LinearLayout) rootView, department, description,
          doctorIamge, doctorName, hospitalName, imgYellowV, sole, tvFollow);
    }
    // getResourceName turns the numeric id into its readable resource name, so a missing tv_follow
    // is reported by that name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so every failure names exactly one view, the first in lookup
    // order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

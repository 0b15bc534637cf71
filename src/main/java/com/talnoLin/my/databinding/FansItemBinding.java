/*
 * Binds the fans_item resource, rooted at a LinearLayout, to typed fields for eight TextViews and
 * one GlideImageView. Both inflate overloads end in bind. bind resolves the nine children by id in
 * a fixed order and either builds the binding through the private constructor or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.talnoLin.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.lib_corn.libs.glide.view.GlideImageView;
import com.talnoLin.my.R;

public final class FansItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView attention;

  @NonNull
  public final TextView department;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView doctorName;

  @NonNull
  public final TextView eachAttention;

  /**
   * Typed as the library's GlideImageView, so the element with this id in the layout must be that
   * class or a subclass of it.
   */
  @NonNull
  public final GlideImageView handPortrait;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView hospitalName;

  @NonNull
  public final TextView sole;

  /**
   * Stores the views exactly as bind found them. Being private, it ensures every instance comes
   * from a bind that found all nine views.
   */
  private FansItemBinding(@NonNull LinearLayout rootView, @NonNull TextView attention,
      @NonNull TextView department, @NonNull TextView description, @NonNull TextView doctorName,
      @NonNull TextView eachAttention, @NonNull GlideImageView handPortrait,
      @NonNull TextView hint, @NonNull TextView hospitalName, @NonNull TextView sole) {
    this.rootView = rootView;
    this.attention = attention;
    this.department = department;
    this.description = description;
    this.doctorName = doctorName;
    this.eachAttention = eachAttention;
    this.handPortrait = handPortrait;
    this.hint = hint;
    this.hospitalName = hospitalName;
    this.sole = sole;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FansItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FansItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only to build the root's layout params; attach is false, so the inflater
    // returns the root and not the parent.
    View root = inflater.inflate(R.layout.fans_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FansItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which names it in the exception below.
    int id;
    // The checks run in declaration order and the first failure ends the block. For example, with
    // hint and sole both missing, the message names only hint.
    missingId: {
      id = R.id.attention;
      TextView attention = ViewBindings.findChildViewById(rootView, id);
      if (attention == null) {
        break missingId;
      }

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

      id = R.id.doctor_name;
      TextView doctorName = ViewBindings.findChildViewById(rootView, id);
      if (doctorName == null) {
        break missingId;
      }

      id = R.id.each_attention;
      TextView eachAttention = ViewBindings.findChildViewById(rootView, id);
      if (eachAttention == null) {
        break missingId;
      }

      id = R.id.hand_portrait;
      // The view with this id must be a GlideImageView. A plain ImageView carrying this id would
      // throw ClassCastException on this assignment instead of breaking out with the id.
      GlideImageView handPortrait = ViewBindings.findChildViewById(rootView, id);
      if (handPortrait == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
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

      // The cast needs the layout's root element to be a LinearLayout.
      return new FansItemBinding((LinearLayout) rootView, attention, department, description,
          doctorName, eachAttention, handPortrait, hint, hospitalName, sole);
    }
    // getResourceName maps the int id to its full name, of the form package:id/sole, which is then
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

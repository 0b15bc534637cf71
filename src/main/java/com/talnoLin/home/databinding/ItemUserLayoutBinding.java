/*
 * Wraps item_user_layout, a LinearLayout row built around a GlideImageView, eight TextViews and an
 * inner LinearLayout. The texts include a doctor name, a hospital name, a department, a
 * description, a hint and two attention labels. Both inflate overloads end in bind. bind checks
 * the ten children in the order of their fields and throws on the first id it can't find. Because
 * the root is cast before any object is built, an instance only exists when every child has been
 * found.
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

/**
 * Instances come only from bind through the private constructor, and every field is final, so the
 * view references never change after binding.
 */
public final class ItemUserLayoutBinding implements ViewBinding {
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

  @NonNull
  public final GlideImageView handPortrait;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView hospitalName;

  /**
   * line is a LinearLayout found by id inside the root, a separate view from rootView even though
   * both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout line;

  @NonNull
  public final TextView sole;

  private ItemUserLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView attention,
      @NonNull TextView department, @NonNull TextView description,
      @NonNull TextView doctorName, @NonNull TextView eachAttention,
      @NonNull GlideImageView handPortrait, @NonNull TextView hint,
      @NonNull TextView hospitalName, @NonNull LinearLayout line, @NonNull TextView sole) {
    this.rootView = rootView;
    this.attention = attention;
    this.department = department;
    this.description = description;
    this.doctorName = doctorName;
    this.eachAttention = eachAttention;
    this.handPortrait = handPortrait;
    this.hint = hint;
    this.hospitalName = hospitalName;
    this.line = line;
    this.sole = sole;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching happens through addView,
    // so attachToParent true with a null parent cannot work.
    View root = inflater.inflate(R.layout.item_user_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserLayoutBinding bind(@NonNull View rootView) {
    // Each required child view is looked up; a missing one breaks out to the exception below.
    int id;
    missingId: {
      // Lookups run in field order. If attention and sole are both missing, id holds
      // R.id.attention when the break fires, so only attention is named.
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
      // Assigned as GlideImageView, so a different view class under hand_portrait throws
      // ClassCastException here instead of the missing-view exception.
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

      id = R.id.line;
      LinearLayout line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.sole;
      // Last lookup: getting past this check means all ten children exist.
      TextView sole = ViewBindings.findChildViewById(rootView, id);
      if (sole == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout, even after
      // all lookups have succeeded.
      return new ItemUserLayoutBinding((LinearLayout) rootView, attention, department, description,
          doctorName, eachAttention, handPortrait, hint, hospitalName, line, sole);
    }
    // id still holds the first id whose lookup came back null, resolved here to its full resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the user_item layout so callers can reach them without
 * repeated lookups. Both inflate overloads build the layout from R.layout.user_item, optionally
 * add it to a parent, and hand the root to bind. bind looks up each of nine child views by id and
 * throws as soon as one is absent. The resulting object never changes after construction, and
 * getRoot returns the outer LinearLayout.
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

public final class UserItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it receives to LinearLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView department;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView doctorName;

  @NonNull
  public final GlideImageView handPortrait;

  @NonNull
  public final TextView hospitalName;

  @NonNull
  public final TextView remove;

  @NonNull
  public final TextView sole;

  /**
   * A separate LinearLayout found by R.id.user; it is not the same field as rootView.
   */
  @NonNull
  public final LinearLayout user;

  private UserItemBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView department, @NonNull TextView description, @NonNull TextView doctorName,
      @NonNull GlideImageView handPortrait, @NonNull TextView hospitalName,
      @NonNull TextView remove, @NonNull TextView sole, @NonNull LinearLayout user) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.department = department;
    this.description = description;
    this.doctorName = doctorName;
    this.handPortrait = handPortrait;
    this.hospitalName = hospitalName;
    this.remove = remove;
    this.sole = sole;
    this.user = user;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView afterwards keeps the return value equal to the inflated
    // view itself, whereas inflating with true would return the parent. bind needs the inflated
    // view to cast it to LinearLayout.
    View root = inflater.inflate(R.layout.user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be the LinearLayout root of user_item. Any other view type fails with
   * ClassCastException at the constructor call, and a missing child fails with
   * NullPointerException naming its id.
   */
  @NonNull
  public static UserItemBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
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

      id = R.id.hand_portrait;
      GlideImageView handPortrait = ViewBindings.findChildViewById(rootView, id);
      if (handPortrait == null) {
        break missingId;
      }

      id = R.id.hospital_name;
      TextView hospitalName = ViewBindings.findChildViewById(rootView, id);
      if (hospitalName == null) {
        break missingId;
      }

      id = R.id.remove;
      TextView remove = ViewBindings.findChildViewById(rootView, id);
      if (remove == null) {
        break missingId;
      }

      id = R.id.sole;
      TextView sole = ViewBindings.findChildViewById(rootView, id);
      if (sole == null) {
        break missingId;
      }

      id = R.id.user;
      LinearLayout user = ViewBindings.findChildViewById(rootView, id);
      if (user == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views.
      return new UserItemBinding((LinearLayout) rootView, cancel, department, description,
          doctorName, handPortrait, hospitalName, remove, sole, user);
    }
    // getResourceName turns the numeric id into its full name of the form package:type/entry, so a
    // missing sole view yields a message ending in its entry name, sole.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or wraps the contact_staff_item layout and exposes twelve views as public final fields:
 * eight text views, a GlideImageView and three nested LinearLayouts, all under a LinearLayout
 * root. inflate creates the tree and passes it to bind. bind resolves every id in a fixed order
 * and reports the first one it cannot find. Only a complete set of views reaches the private
 * constructor.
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

public final class ContactStaffItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView attention;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView doctorName;

  @NonNull
  public final GlideImageView handPortrait;

  @NonNull
  public final TextView hospitalName;

  @NonNull
  public final TextView major;

  @NonNull
  public final TextView number;

  @NonNull
  public final LinearLayout product;

  @NonNull
  public final TextView productInfo;

  @NonNull
  public final TextView school;

  @NonNull
  public final LinearLayout staff;

  @NonNull
  public final LinearLayout userAll;

  /**
   * Reached only from bind once all twelve lookups succeed; the argument order matches the field
   * order and the return call in bind.
   */
  private ContactStaffItemBinding(@NonNull LinearLayout rootView, @NonNull TextView attention,
      @NonNull TextView description, @NonNull TextView doctorName,
      @NonNull GlideImageView handPortrait, @NonNull TextView hospitalName, @NonNull TextView major,
      @NonNull TextView number, @NonNull LinearLayout product, @NonNull TextView productInfo,
      @NonNull TextView school, @NonNull LinearLayout staff, @NonNull LinearLayout userAll) {
    this.rootView = rootView;
    this.attention = attention;
    this.description = description;
    this.doctorName = doctorName;
    this.handPortrait = handPortrait;
    this.hospitalName = hospitalName;
    this.major = major;
    this.number = number;
    this.product = product;
    this.productInfo = productInfo;
    this.school = school;
    this.staff = staff;
    this.userAll = userAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactStaffItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactStaffItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself; addView
    // then attaches it when asked, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.contact_staff_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactStaffItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it still names the failed view; if
      // major is missing, the message names major, and the views from number through user_all are
      // never searched.
      id = R.id.attention;
      TextView attention = ViewBindings.findChildViewById(rootView, id);
      if (attention == null) {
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

      id = R.id.major;
      TextView major = ViewBindings.findChildViewById(rootView, id);
      if (major == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.product;
      // findChildViewById is generic, so the cast to LinearLayout happens on assignment; an
      // element with this id of another class throws ClassCastException, not the missing-view
      // error.
      LinearLayout product = ViewBindings.findChildViewById(rootView, id);
      if (product == null) {
        break missingId;
      }

      id = R.id.product_info;
      TextView productInfo = ViewBindings.findChildViewById(rootView, id);
      if (productInfo == null) {
        break missingId;
      }

      id = R.id.school;
      TextView school = ViewBindings.findChildViewById(rootView, id);
      if (school == null) {
        break missingId;
      }

      id = R.id.staff;
      LinearLayout staff = ViewBindings.findChildViewById(rootView, id);
      if (staff == null) {
        break missingId;
      }

      id = R.id.user_all;
      LinearLayout userAll = ViewBindings.findChildViewById(rootView, id);
      if (userAll == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after every child lookup has passed.
      return new ContactStaffItemBinding((LinearLayout) rootView, attention, description,
          doctorName, handPortrait, hospitalName, major, number, product, productInfo, school,
          staff, userAll);
    }
    // getResourceName yields the package:type/entry form of the stored id, and that is appended to
    // the fixed prefix of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

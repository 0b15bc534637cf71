/*
 * Binds the layout lc_item_create_meet_guest to typed references for its root LinearLayout and
 * nine child views: an image stack, a background RelativeLayout and five text fields. inflate
 * creates the tree and optionally attaches it, then passes the root to bind. bind resolves each id
 * in a fixed order and throws an exception naming the first one it cannot find. getRoot returns
 * the same root object that bind received.
 */
package com.talnoLin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.lib_corn.libs.glide.view.GlideImageView;
import com.talnoLin.live.R;

public final class LcItemCreateMeetGuestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GlideImageView imageHead;

  @NonNull
  public final ImageView imageYv;

  @NonNull
  public final FrameLayout imagellyt;

  /**
   * This is a RelativeLayout child found by id, a different view from the LinearLayout that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootViewBg;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvHospital;

  @NonNull
  public final TextView tvNoRegister;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvname;

  private LcItemCreateMeetGuestBinding(@NonNull LinearLayout rootView,
      @NonNull GlideImageView imageHead, @NonNull ImageView imageYv,
      @NonNull FrameLayout imagellyt, @NonNull RelativeLayout rootViewBg,
      @NonNull TextView tvDepartment, @NonNull TextView tvHospital,
      @NonNull TextView tvNoRegister, @NonNull TextView tvTitle, @NonNull TextView tvname) {
    this.rootView = rootView;
    this.imageHead = imageHead;
    this.imageYv = imageYv;
    this.imagellyt = imagellyt;
    this.rootViewBg = rootViewBg;
    this.tvDepartment = tvDepartment;
    this.tvHospital = tvHospital;
    this.tvNoRegister = tvNoRegister;
    this.tvTitle = tvTitle;
    this.tvname = tvname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LcItemCreateMeetGuestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LcItemCreateMeetGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's root itself for bind, while a
    // non-null parent still provides layout params.
    View root = inflater.inflate(R.layout.lc_item_create_meet_guest, parent, false);
    // Manual attachment requires parent to be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LcItemCreateMeetGuestBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id in "id" for the error message.
    int id;
    missingId: {
      // Lookups run in field order, so when several ids are missing only the first one in this
      // sequence is reported.
      id = R.id.imageHead;
      GlideImageView imageHead = ViewBindings.findChildViewById(rootView, id);
      if (imageHead == null) {
        break missingId;
      }

      id = R.id.imageYv;
      ImageView imageYv = ViewBindings.findChildViewById(rootView, id);
      if (imageYv == null) {
        break missingId;
      }

      id = R.id.imagellyt;
      FrameLayout imagellyt = ViewBindings.findChildViewById(rootView, id);
      if (imagellyt == null) {
        break missingId;
      }

      id = R.id.rootViewBg;
      RelativeLayout rootViewBg = ViewBindings.findChildViewById(rootView, id);
      if (rootViewBg == null) {
        break missingId;
      }

      // Example: if tv_department and tv_no_register are both absent, the block exits here with id
      // equal to R.id.tv_department, and tv_no_register is never checked.
      id = R.id.tv_department;
      TextView tvDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartment == null) {
        break missingId;
      }

      id = R.id.tv_hospital;
      TextView tvHospital = ViewBindings.findChildViewById(rootView, id);
      if (tvHospital == null) {
        break missingId;
      }

      id = R.id.tv_no_register;
      TextView tvNoRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRegister == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvname;
      TextView tvname = ViewBindings.findChildViewById(rootView, id);
      if (tvname == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new LcItemCreateMeetGuestBinding((LinearLayout) rootView, imageHead, imageYv,
          imagellyt, rootViewBg, tvDepartment, tvHospital, tvNoRegister, tvTitle, tvname);
    }
    // getResourceName returns the full package:id/entry name, so in the example above the message
    // ends in id/tv_department.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

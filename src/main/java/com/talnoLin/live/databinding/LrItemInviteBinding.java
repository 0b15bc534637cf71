/*
 * Binds the lr_item_invite layout, holding final typed references to eleven child views under a
 * LinearLayout root. The one-argument inflate delegates to the three-argument form, which inflates
 * the layout, attaches it on request and passes the root to bind. bind checks each ID in a fixed
 * order and returns a binding only when all eleven are present; otherwise it throws with the first
 * missing ID. It binds the same IDs as the guest binding plus image_geuest_hint.
 */
package com.talnoLin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
 * Fields are public and final and set once by the private constructor, so callers read views
 * directly and none can be null.
 */
public final class LrItemInviteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnInvite;

  /**
   * Typed as ImageView; this view is required here, so a layout lacking R.id.image_geuest_hint
   * cannot be bound with this class.
   */
  @NonNull
  public final ImageView imageGeuestHint;

  @NonNull
  public final GlideImageView imageHead;

  @NonNull
  public final ImageView imageYv;

  @NonNull
  public final FrameLayout imagellyt;

  @NonNull
  public final LinearLayout right;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvHospital;

  @NonNull
  public final TextView tvTerminalType;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvname;

  private LrItemInviteBinding(@NonNull LinearLayout rootView, @NonNull TextView btnInvite,
      @NonNull ImageView imageGeuestHint, @NonNull GlideImageView imageHead,
      @NonNull ImageView imageYv, @NonNull FrameLayout imagellyt, @NonNull LinearLayout right,
      @NonNull TextView tvDepartment, @NonNull TextView tvHospital,
      @NonNull TextView tvTerminalType, @NonNull TextView tvTitle, @NonNull TextView tvname) {
    this.rootView = rootView;
    this.btnInvite = btnInvite;
    this.imageGeuestHint = imageGeuestHint;
    this.imageHead = imageHead;
    this.imageYv = imageYv;
    this.imagellyt = imagellyt;
    this.right = right;
    this.tvDepartment = tvDepartment;
    this.tvHospital = tvHospital;
    this.tvTerminalType = tvTerminalType;
    this.tvTitle = tvTitle;
    this.tvname = tvname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LrItemInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no parent LayoutParams and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LrItemInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's root, which bind needs; parent must
    // be non-null when attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.lr_item_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LrItemInviteBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A break from any check below jumps straight to the throw with id set to the failing ID; for
    // example, a missing btn_invite stops at the first check and no other view is looked up.
    missingId: {
      id = R.id.btn_invite;
      TextView btnInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.image_geuest_hint;
      ImageView imageGeuestHint = ViewBindings.findChildViewById(rootView, id);
      if (imageGeuestHint == null) {
        break missingId;
      }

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

      id = R.id.right;
      LinearLayout right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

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

      id = R.id.tv_terminal_type;
      TextView tvTerminalType = ViewBindings.findChildViewById(rootView, id);
      if (tvTerminalType == null) {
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

      // Reached only when all eleven views exist; the LinearLayout cast still throws
      // ClassCastException if the root is another type.
      return new LrItemInviteBinding((LinearLayout) rootView, btnInvite, imageGeuestHint, imageHead,
          imageYv, imagellyt, right, tvDepartment, tvHospital, tvTerminalType, tvTitle, tvname);
    }
    // The numeric ID is converted with getResourceName into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

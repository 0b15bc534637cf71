/*
 * Binds the lr_item_apply layout to twelve typed child references under a LinearLayout root. The
 * inflate overloads create the tree and pass its root to bind, which can also be called directly
 * on an existing root. bind resolves each child by ID in field order, leaving the labelled block
 * at the first that is absent and throwing with that ID's resource name. Otherwise it hands all
 * twelve to the private constructor. The holder's fields are final, so the same views stay bound
 * for the holder's whole life.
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

public final class LrItemApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAgree;

  @NonNull
  public final TextView btnRefused;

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

  private LrItemApplyBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAgree,
      @NonNull TextView btnRefused, @NonNull ImageView imageGeuestHint,
      @NonNull GlideImageView imageHead, @NonNull ImageView imageYv,
      @NonNull FrameLayout imagellyt, @NonNull LinearLayout right, @NonNull TextView tvDepartment,
      @NonNull TextView tvHospital, @NonNull TextView tvTerminalType, @NonNull TextView tvTitle,
      @NonNull TextView tvname) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnRefused = btnRefused;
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
  public static LrItemApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach. The root comes back detached and without
    // container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LrItemApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; the addView below does. A true attachToParent
    // with a null parent therefore throws a NullPointerException at that call.
    View root = inflater.inflate(R.layout.lr_item_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LrItemApplyBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its ID and report it.
    int id;
    missingId: {
      // This is the first of twelve lookups in field order. The first null ends the search, so a
      // layout missing both btn_agree and tvname is reported as missing btn_agree.
      TextView btnAgree = ViewBindings.findChildViewById(rootView, R.id.btn_agree);
      if (btnAgree == null) {
        id = R.id.btn_agree;
        break missingId;
      }

      TextView btnRefused = ViewBindings.findChildViewById(rootView, R.id.btn_refused);
      if (btnRefused == null) {
        id = R.id.btn_refused;
        break missingId;
      }

      ImageView imageGeuestHint = ViewBindings.findChildViewById(rootView, R.id.image_geuest_hint);
      if (imageGeuestHint == null) {
        id = R.id.image_geuest_hint;
        break missingId;
      }

      // The type is inferred from the variable, so a view with this ID that is not the library
      // GlideImageView throws ClassCastException on assignment rather than being reported as
      // missing.
      GlideImageView imageHead = ViewBindings.findChildViewById(rootView, R.id.imageHead);
      if (imageHead == null) {
        id = R.id.imageHead;
        break missingId;
      }

      ImageView imageYv = ViewBindings.findChildViewById(rootView, R.id.imageYv);
      if (imageYv == null) {
        id = R.id.imageYv;
        break missingId;
      }

      // The same inference casts the found view to FrameLayout, with the same ClassCastException
      // if it has another type.
      FrameLayout imagellyt = ViewBindings.findChildViewById(rootView, R.id.imagellyt);
      if (imagellyt == null) {
        id = R.id.imagellyt;
        break missingId;
      }

      LinearLayout right = ViewBindings.findChildViewById(rootView, R.id.right);
      if (right == null) {
        id = R.id.right;
        break missingId;
      }

      TextView tvDepartment = ViewBindings.findChildViewById(rootView, R.id.tv_department);
      if (tvDepartment == null) {
        id = R.id.tv_department;
        break missingId;
      }

      TextView tvHospital = ViewBindings.findChildViewById(rootView, R.id.tv_hospital);
      if (tvHospital == null) {
        id = R.id.tv_hospital;
        break missingId;
      }

      TextView tvTerminalType = ViewBindings.findChildViewById(rootView, R.id.tv_terminal_type);
      if (tvTerminalType == null) {
        id = R.id.tv_terminal_type;
        break missingId;
      }

      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }

      TextView tvname = ViewBindings.findChildViewById(rootView, R.id.tvname);
      if (tvname == null) {
        id = R.id.tvname;
        break missingId;
      }

      // Casting the root to LinearLayout makes any other root type throw ClassCastException, even
      // after all twelve children were found.
      return new LrItemApplyBinding((LinearLayout) rootView, btnAgree, btnRefused, imageGeuestHint,
          imageHead, imageYv, imagellyt, right, tvDepartment, tvHospital, tvTerminalType, tvTitle,
          tvname);
    }
    // The message appends the missing ID's resource name, in the package:type/entry form that
    // getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

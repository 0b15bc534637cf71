/*
 * Binds the lr_item_guest layout, giving final typed references to its ten child views under a
 * LinearLayout root. The single-argument inflate delegates to the three-argument one, which
 * inflates the layout, optionally attaches it, and passes the root to bind. bind checks each ID in
 * a fixed order and either returns a complete binding or throws naming the first ID it could not
 * find. Its fields match the invite binding's except that it has no image_geuest_hint view.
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
 * Instances come only from bind, so every field refers to a view that was found, and the
 * references do not change afterwards.
 */
public final class LrItemGuestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnInvite;

  /**
   * Must be a GlideImageView in the layout; a view of another class under R.id.imageHead makes
   * bind throw ClassCastException.
   */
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

  private LrItemGuestBinding(@NonNull LinearLayout rootView, @NonNull TextView btnInvite,
      @NonNull GlideImageView imageHead, @NonNull ImageView imageYv,
      @NonNull FrameLayout imagellyt, @NonNull LinearLayout right,
      @NonNull TextView tvDepartment, @NonNull TextView tvHospital,
      @NonNull TextView tvTerminalType, @NonNull TextView tvTitle, @NonNull TextView tvname) {
    this.rootView = rootView;
    this.btnInvite = btnInvite;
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
  public static LrItemGuestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LrItemGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root rather than the
    // parent; attaching is then done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.lr_item_guest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LrItemGuestBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The labeled block lets every failed check share one throw: for example, if tv_hospital is
    // missing, the six earlier lookups succeed, id is left at R.id.tv_hospital, and the break
    // skips the return.
    missingId: {
      id = R.id.btn_invite;
      TextView btnInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnInvite == null) {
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

      // The root is cast to LinearLayout only after all children are found, so a root of another
      // type fails here with ClassCastException.
      return new LrItemGuestBinding((LinearLayout) rootView, btnInvite, imageHead, imageYv,
          imagellyt, right, tvDepartment, tvHospital, tvTerminalType, tvTitle, tvname);
    }
    // getResourceName converts the integer ID into a readable package:type/entry name before it
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

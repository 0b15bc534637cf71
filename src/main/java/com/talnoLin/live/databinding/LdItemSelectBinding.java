/*
 * Binds ten named child views of the ld_item_select layout, whose root is a LinearLayout, to
 * public final fields. inflate creates the tree and delegates to bind, which can also be called on
 * a view tree the caller already holds. bind checks ids in a fixed order from btn_chat to tvname
 * and stops at the first absent one, so it never returns a partly filled binding.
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
 * Instances come only from bind through the private constructor, so every field is set once and
 * none is null.
 */
public final class LdItemSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnChat;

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
  public final TextView tvLately;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvname;

  private LdItemSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnChat,
      @NonNull GlideImageView imageHead, @NonNull ImageView imageYv,
      @NonNull FrameLayout imagellyt, @NonNull LinearLayout right, @NonNull TextView tvDepartment,
      @NonNull TextView tvHospital, @NonNull TextView tvLately, @NonNull TextView tvTitle,
      @NonNull TextView tvname) {
    this.rootView = rootView;
    this.btnChat = btnChat;
    this.imageHead = imageHead;
    this.imageYv = imageYv;
    this.imagellyt = imagellyt;
    this.right = right;
    this.tvDepartment = tvDepartment;
    this.tvHospital = tvHospital;
    this.tvLately = tvLately;
    this.tvTitle = tvTitle;
    this.tvname = tvname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LdItemSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LdItemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false yields the item's own root with layout
    // params from parent. addView below attaches it only when asked, and it throws if parent is
    // null.
    View root = inflater.inflate(R.layout.ld_item_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LdItemSelectBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    // The ten lookups run in this order; reordering them changes which id a failure reports when
    // several are absent.
    missingId: {
      id = R.id.btn_chat;
      ImageView btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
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

      id = R.id.tv_lately;
      TextView tvLately = ViewBindings.findChildViewById(rootView, id);
      if (tvLately == null) {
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

      // Each local here is non-null, since any null would have left the block; the cast needs a
      // LinearLayout root or throws ClassCastException.
      return new LdItemSelectBinding((LinearLayout) rootView, btnChat, imageHead, imageYv, imagellyt,
          right, tvDepartment, tvHospital, tvLately, tvTitle, tvname);
    }
    // Example: with btn_chat present but tv_hospital missing, the checks stop right after
    // tv_department passes, id equals R.id.tv_hospital, and the message ends with that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

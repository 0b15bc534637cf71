/*
 * Holds the views of the lr_view_centre_pause layout: a RelativeLayout root with a GlideImageView
 * and a TextView inside it, each kept in a final field. Both inflate overloads end in bind, and
 * bind can also be called directly with an already inflated root. bind is the only place that
 * builds an instance, so every instance holds non-null view references that never change.
 */
package com.talnoLin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.lib_corn.libs.glide.view.GlideImageView;
import com.talnoLin.live.R;

public final class LrViewCentrePauseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GlideImageView btnBg;

  @NonNull
  public final TextView tvDes;

  private LrViewCentrePauseBinding(@NonNull RelativeLayout rootView, @NonNull GlideImageView btnBg,
      @NonNull TextView tvDes) {
    this.rootView = rootView;
    this.btnBg = btnBg;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LrViewCentrePauseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LrViewCentrePauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters only. Attaching is done by hand below, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.lr_view_centre_pause, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LrViewCentrePauseBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // Each step stores its ID in id before searching, so after a break id names the first view not
    // found. btn_bg is checked before tv_des, so if both are absent the message names btn_bg.
    missingId: {
      id = R.id.btn_bg;
      GlideImageView btnBg = ViewBindings.findChildViewById(rootView, id);
      if (btnBg == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      // The layout root itself must be a RelativeLayout, or this cast throws ClassCastException.
      return new LrViewCentrePauseBinding((RelativeLayout) rootView, btnBg, tvDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

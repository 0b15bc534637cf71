/*
 * Wraps the lm_view_centre_pause layout, exposing its RelativeLayout root, the GlideImageView
 * btnBg and the TextView tvDes. The inflate overloads build the tree and pass it to bind, which
 * looks up both children before constructing the binding. The fields are final, so a binding stays
 * tied to one view tree.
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

public final class LmViewCentrePauseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GlideImageView btnBg;

  @NonNull
  public final TextView tvDes;

  private LmViewCentrePauseBinding(@NonNull RelativeLayout rootView, @NonNull GlideImageView btnBg,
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
  public static LmViewCentrePauseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LmViewCentrePauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the view is added to it afterward, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.lm_view_centre_pause, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LmViewCentrePauseBinding bind(@NonNull View rootView) {
    // A missing child view breaks out so its id can be reported.
    int id;
    // btn_bg is looked up before tv_des, so if both are missing the exception names btn_bg.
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

      // Only the children are null-checked; the root cast throws ClassCastException if the top
      // view is not a RelativeLayout.
      return new LmViewCentrePauseBinding((RelativeLayout) rootView, btnBg, tvDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the lr_item_poster_bgimage layout, a LinearLayout root holding one GlideImageView with id
 * iv_bgimage, to the ivBgimage field. inflate loads the layout and hands its root to bind, which
 * fails if that child is not found.
 */
package com.talnoLin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.lib_corn.libs.glide.view.GlideImageView;
import com.talnoLin.live.R;

public final class LrItemPosterBgimageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GlideImageView ivBgimage;

  private LrItemPosterBgimageBinding(@NonNull LinearLayout rootView,
      @NonNull GlideImageView ivBgimage) {
    this.rootView = rootView;
    this.ivBgimage = ivBgimage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LrItemPosterBgimageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LrItemPosterBgimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is the layout's own LinearLayout. Attachment, if asked
    // for, happens on the next line.
    View root = inflater.inflate(R.layout.lr_item_poster_bgimage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LrItemPosterBgimageBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be named in the error.
    int id;
    // With a single lookup, breaking out of this block always leaves id equal to R.id.iv_bgimage,
    // so that is the only view an error here can name.
    missingId: {
      id = R.id.iv_bgimage;
      GlideImageView ivBgimage = ViewBindings.findChildViewById(rootView, id);
      if (ivBgimage == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new LrItemPosterBgimageBinding((LinearLayout) rootView, ivBgimage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the lr_item_images_message layout, a LinearLayout root with a GlideImageView and a
 * TextView. inflate hands the root to bind, which finds both by ID and throws naming the first one
 * missing.
 */
package com.talnoLin.live.databinding;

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
import com.talnoLin.live.R;

public final class LrItemImagesMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as GlideImageView, so the view under R.id.tv_message must be that class or a subclass,
   * or bind throws ClassCastException.
   */
  @NonNull
  public final GlideImageView tvMessage;

  @NonNull
  public final TextView tvName;

  private LrItemImagesMessageBinding(@NonNull LinearLayout rootView,
      @NonNull GlideImageView tvMessage, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LrItemImagesMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LrItemImagesMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies LayoutParams; the root is attached below when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.lr_item_images_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LrItemImagesMessageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Checks tv_message before tv_name, so if both are missing the message names tv_message.
    missingId: {
      id = R.id.tv_message;
      GlideImageView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Both lookups succeeded; the root must be a LinearLayout for this cast to pass.
      return new LrItemImagesMessageBinding((LinearLayout) rootView, tvMessage, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

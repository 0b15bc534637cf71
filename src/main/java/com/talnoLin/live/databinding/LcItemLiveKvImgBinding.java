/*
 * Binds the layout lc_item_live_kv_img, a FrameLayout with a single GlideImageView, to a typed
 * reference. inflate creates the tree and passes its root to bind, which throws if img is absent.
 */
package com.talnoLin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.lib_corn.libs.glide.view.GlideImageView;
import com.talnoLin.live.R;

public final class LcItemLiveKvImgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GlideImageView img;

  private LcItemLiveKvImgBinding(@NonNull FrameLayout rootView, @NonNull GlideImageView img) {
    this.rootView = rootView;
    this.img = img;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LcItemLiveKvImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LcItemLiveKvImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root for bind. A true
    // attachToParent later requires a non-null parent.
    View root = inflater.inflate(R.layout.lc_item_live_kv_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LcItemLiveKvImgBinding bind(@NonNull View rootView) {
    int id = R.id.img;
    GlideImageView img = ViewBindings.findChildViewById(rootView, id);

    // With only one lookup, the id to report is already known, so a plain check replaces the
    // labeled block used for multiple views. The message is built the same way, with the full
    // resource name.
    if(img == null) {
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a FrameLayout or this cast throws ClassCastException.
    return new LcItemLiveKvImgBinding((FrameLayout) rootView, img);
  }
}

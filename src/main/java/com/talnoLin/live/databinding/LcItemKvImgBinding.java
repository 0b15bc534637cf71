/*
 * Binds the layout lc_item_kv_img, a FrameLayout holding a PreviewImageview and a btn_select
 * image, to typed references. inflate creates the tree and delegates to bind, which throws if
 * either child is missing.
 */
package com.talnoLin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.lib_corn.libs.view.imagepreview.PreviewImageview;
import com.talnoLin.live.R;

public final class LcItemKvImgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnSelect;

  @NonNull
  public final PreviewImageview img;

  private LcItemKvImgBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnSelect,
      @NonNull PreviewImageview img) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
    this.img = img;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LcItemKvImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LcItemKvImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root for bind; a non-null parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.lc_item_kv_img, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LcItemKvImgBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id in "id" for the error message.
    int id;
    missingId: {
      // btn_select is looked up first, so when both children are missing the message names
      // btn_select.
      id = R.id.btn_select;
      ImageView btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.img;
      // The generic lookup result is cast to PreviewImageview here, so a view of another class
      // with id img throws ClassCastException.
      PreviewImageview img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout.
      return new LcItemKvImgBinding((FrameLayout) rootView, btnSelect, img);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

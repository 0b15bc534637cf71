/*
 * Binds the layout lc_item_create_live_guest to typed references for its root LinearLayout and
 * four child views. inflate builds the view tree and hands its root to bind, which looks up each
 * child by id and throws if any is absent. The binding holds only these final view references, so
 * it is valid only as long as that view tree is.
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

public final class LcItemCreateLiveGuestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GlideImageView imageHead;

  @NonNull
  public final ImageView imageYv;

  @NonNull
  public final FrameLayout imagellyt;

  @NonNull
  public final TextView tvname;

  private LcItemCreateLiveGuestBinding(@NonNull LinearLayout rootView,
      @NonNull GlideImageView imageHead, @NonNull ImageView imageYv,
      @NonNull FrameLayout imagellyt, @NonNull TextView tvname) {
    this.rootView = rootView;
    this.imageHead = imageHead;
    this.imageYv = imageYv;
    this.imagellyt = imagellyt;
    this.tvname = tvname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LcItemCreateLiveGuestBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LcItemCreateLiveGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root rather
    // than parent, and bind needs that root. A non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.lc_item_create_live_guest, parent, false);
    // Because the root is attached by hand afterwards, parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LcItemCreateLiveGuestBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id in "id" for the error message.
    int id;
    missingId: {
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

      id = R.id.tvname;
      TextView tvname = ViewBindings.findChildViewById(rootView, id);
      if (tvname == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LcItemCreateLiveGuestBinding((LinearLayout) rootView, imageHead, imageYv,
          imagellyt, tvname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the ld_item_details_guest layout to typed final fields, so callers can reach
 * them without repeated lookups. Both inflate overloads build the view tree and end in bind, which
 * can also take a tree the caller already has. bind looks up five child ids in a fixed order and
 * fails fast on the first one it cannot find, so a returned instance always holds every view.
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

public final class LdItemDetailsGuestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GlideImageView imageHead;

  @NonNull
  public final ImageView imageYv;

  @NonNull
  public final FrameLayout imagellyt;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvname;

  private LdItemDetailsGuestBinding(@NonNull LinearLayout rootView,
      @NonNull GlideImageView imageHead, @NonNull ImageView imageYv,
      @NonNull FrameLayout imagellyt, @NonNull TextView tvStatus, @NonNull TextView tvname) {
    this.rootView = rootView;
    this.imageHead = imageHead;
    this.imageYv = imageYv;
    this.imagellyt = imagellyt;
    this.tvStatus = tvStatus;
    this.tvname = tvname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LdItemDetailsGuestBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LdItemDetailsGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the parent supply layout params while
    // the layout's own root is returned; attaching is then done by hand below. When attachToParent
    // is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.ld_item_details_guest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LdItemDetailsGuestBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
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

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvname;
      TextView tvname = ViewBindings.findChildViewById(rootView, id);
      if (tvname == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LdItemDetailsGuestBinding((LinearLayout) rootView, imageHead, imageYv, imagellyt,
          tvStatus, tvname);
    }
    // id still holds the lookup that failed, so if both imageHead and tvname were missing, the
    // message names only imageHead, the first one checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps lc_item_create_add_guest, a LinearLayout root holding a GlideImageView found by imageHead
 * and a TextView found by tvname. inflate builds and optionally attaches the view, then bind
 * resolves both ids in that order and throws NullPointerException naming the first one missing.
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

public final class LcItemCreateAddGuestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GlideImageView imageHead;

  @NonNull
  public final TextView tvname;

  private LcItemCreateAddGuestBinding(@NonNull LinearLayout rootView,
      @NonNull GlideImageView imageHead, @NonNull TextView tvname) {
    this.rootView = rootView;
    this.imageHead = imageHead;
    this.tvname = tvname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LcItemCreateAddGuestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LcItemCreateAddGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the explicit addView below attaches when asked, so
    // bind still receives the inflated root.
    View root = inflater.inflate(R.layout.lc_item_create_add_guest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LcItemCreateAddGuestBinding bind(@NonNull View rootView) {
    int id;
    // If imageHead is missing, tvname is never looked up and the message names imageHead.
    missingId: {
      id = R.id.imageHead;
      GlideImageView imageHead = ViewBindings.findChildViewById(rootView, id);
      if (imageHead == null) {
        break missingId;
      }

      id = R.id.tvname;
      TextView tvname = ViewBindings.findChildViewById(rootView, id);
      if (tvname == null) {
        break missingId;
      }

      // Both children were found, so the only remaining failure is a ClassCastException if the
      // root is not a LinearLayout.
      return new LcItemCreateAddGuestBinding((LinearLayout) rootView, imageHead, tvname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

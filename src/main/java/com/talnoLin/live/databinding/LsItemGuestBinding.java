/*
 * Binds the ls_item_guest layout: a LinearLayout root with four required children, namely a
 * GlideImageView (imageHead), an ImageView (imageYv) and two TextViews (tvname, tvtitle). The
 * inflate overloads inflate the layout and pass its root to bind. bind resolves the four children
 * in a fixed order and either returns a fully populated instance or throws, so callers never see a
 * partly bound object.
 */
package com.talnoLin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.lib_corn.libs.glide.view.GlideImageView;
import com.talnoLin.live.R;

public final class LsItemGuestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GlideImageView imageHead;

  @NonNull
  public final ImageView imageYv;

  @NonNull
  public final TextView tvname;

  @NonNull
  public final TextView tvtitle;

  private LsItemGuestBinding(@NonNull LinearLayout rootView, @NonNull GlideImageView imageHead,
      @NonNull ImageView imageYv, @NonNull TextView tvname, @NonNull TextView tvtitle) {
    this.rootView = rootView;
    this.imageHead = imageHead;
    this.imageYv = imageYv;
    this.tvname = tvname;
    this.tvtitle = tvtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LsItemGuestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LsItemGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the parent is used only for layout parameters.
    // When attachToParent is true the root is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ls_item_guest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LsItemGuestBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // The lookups run in the order imageHead, imageYv, tvname, tvtitle, and each one sets id
    // first. For example, if imageYv and tvtitle are both absent, the loop breaks at imageYv and
    // only that ID is reported.
    missingId: {
      id = R.id.imageHead;
      GlideImageView imageHead = ViewBindings.findChildViewById(rootView, id);
      if (imageHead == null) {
        break missingId;
      }

      id = R.id.imageYv;
      // The lookup result is cast to the declared type, so a view with this ID of an unrelated
      // class throws ClassCastException rather than breaking out.
      ImageView imageYv = ViewBindings.findChildViewById(rootView, id);
      if (imageYv == null) {
        break missingId;
      }

      id = R.id.tvname;
      TextView tvname = ViewBindings.findChildViewById(rootView, id);
      if (tvname == null) {
        break missingId;
      }

      id = R.id.tvtitle;
      TextView tvtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvtitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root must also be a LinearLayout for this
      // cast.
      return new LsItemGuestBinding((LinearLayout) rootView, imageHead, imageYv, tvname, tvtitle);
    }
    // getResourceName gives the full package:type/name form of the ID, which makes the exception
    // message name the exact resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

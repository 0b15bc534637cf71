/*
 * Binds the lm_item_column layout: eight required children under a LinearLayout root. bind looks
 * them up by id in declaration order and hands them together to the private constructor. Both
 * inflate methods inflate without attaching, add the root to the parent only on request, then call
 * bind. A missing id therefore surfaces as a NullPointerException from any entry point.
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

public final class LmItemColumnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * img is a GlideImageView from com.talnoLin.lib_corn.libs.glide.view, while statusImg is a plain
   * android ImageView; each lookup in bind casts to its field's class.
   */
  @NonNull
  public final GlideImageView img;

  @NonNull
  public final LinearLayout liveStatus;

  @NonNull
  public final TextView statusHint;

  @NonNull
  public final ImageView statusImg;

  @NonNull
  public final TextView statusTx;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvGuestShows;

  /**
   * Parameter order must match the argument list in bind; five of them are TextViews, so swapped
   * arguments would compile yet attach the wrong views.
   */
  private LmItemColumnBinding(@NonNull LinearLayout rootView, @NonNull GlideImageView img,
      @NonNull LinearLayout liveStatus, @NonNull TextView statusHint, @NonNull ImageView statusImg,
      @NonNull TextView statusTx, @NonNull TextView time, @NonNull TextView title,
      @NonNull TextView tvGuestShows) {
    this.rootView = rootView;
    this.img = img;
    this.liveStatus = liveStatus;
    this.statusHint = statusHint;
    this.statusImg = statusImg;
    this.statusTx = statusTx;
    this.time = time;
    this.title = title;
    this.tvGuestShows = tvGuestShows;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LmItemColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LmItemColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item root itself; when attachToParent
    // is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.lm_item_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LmItemColumnBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img;
      GlideImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.live_status;
      LinearLayout liveStatus = ViewBindings.findChildViewById(rootView, id);
      if (liveStatus == null) {
        break missingId;
      }

      id = R.id.status_hint;
      TextView statusHint = ViewBindings.findChildViewById(rootView, id);
      if (statusHint == null) {
        break missingId;
      }

      id = R.id.status_img;
      ImageView statusImg = ViewBindings.findChildViewById(rootView, id);
      if (statusImg == null) {
        break missingId;
      }

      id = R.id.status_tx;
      TextView statusTx = ViewBindings.findChildViewById(rootView, id);
      if (statusTx == null) {
        break missingId;
      }

      // For example, a layout lacking only time leaves at this check with id set to R.id.time,
      // skipping the remaining lookups and the constructor call.
      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_guestShows;
      TextView tvGuestShows = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestShows == null) {
        break missingId;
      }

      // Reached only after all eight lookups found a view.
      return new LmItemColumnBinding((LinearLayout) rootView, img, liveStatus, statusHint,
          statusImg, statusTx, time, title, tvGuestShows);
    }
    // id still holds the identifier whose lookup failed, so the message names exactly one missing
    // view, the first in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

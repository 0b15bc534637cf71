/*
 * Wraps item_video_comment, a LinearLayout row holding an avatar, a user name, a text body, a good
 * count, a btnShrink TextView and an inner details LinearLayout. Both inflate overloads pass the
 * inflated view to bind. bind looks up six children in a fixed order and throws a
 * NullPointerException naming the first one it can't find. On success the children are kept in
 * public final fields.
 */
package com.talnoLin.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.home.R;
import com.talnoLin.lib_corn.libs.glide.view.GlideImageView;

public final class ItemVideoCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnShrink;

  /**
   * details is its own LinearLayout, found by id under the root; it is not the root view.
   */
  @NonNull
  public final LinearLayout details;

  @NonNull
  public final GlideImageView imgHead;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvGood;

  @NonNull
  public final TextView tvUsername;

  private ItemVideoCommentBinding(@NonNull LinearLayout rootView, @NonNull TextView btnShrink,
      @NonNull LinearLayout details, @NonNull GlideImageView imgHead, @NonNull TextView tvDes,
      @NonNull TextView tvGood, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.btnShrink = btnShrink;
    this.details = details;
    this.imgHead = imgHead;
    this.tvDes = tvDes;
    this.tvGood = tvGood;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent and attach off gives the root layout params for that parent. The
    // addView below then attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_video_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoCommentBinding bind(@NonNull View rootView) {
    // Each required child view is looked up; a missing one breaks out to the exception below.
    int id;
    missingId: {
      // id is reassigned before each lookup, so a break leaves it naming the failed child. For
      // example, if details is absent, the message names details, and img_head is never searched.
      id = R.id.btn_shrink;
      TextView btnShrink = ViewBindings.findChildViewById(rootView, id);
      if (btnShrink == null) {
        break missingId;
      }

      id = R.id.details;
      LinearLayout details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.img_head;
      // Assigned as GlideImageView, so another view class under img_head throws ClassCastException
      // at this line.
      GlideImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_good;
      TextView tvGood = ViewBindings.findChildViewById(rootView, id);
      if (tvGood == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // All six children are present at this point. The root cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemVideoCommentBinding((LinearLayout) rootView, btnShrink, details, imgHead, tvDes,
          tvGood, tvUsername);
    }
    // Builds the exception text from the resource name of the id the break left behind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps item_video_comment_datails, a LinearLayout row with an avatar GlideImageView and three
 * TextViews: user name, a text body and a good count. Both inflate overloads hand the inflated
 * view to bind. bind finds the four children in order, throws on the first missing one, and
 * otherwise returns an object holding all of them.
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

public final class ItemVideoCommentDatailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GlideImageView imgHead;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvGood;

  @NonNull
  public final TextView tvUsername;

  private ItemVideoCommentDatailsBinding(@NonNull LinearLayout rootView,
      @NonNull GlideImageView imgHead, @NonNull TextView tvDes, @NonNull TextView tvGood,
      @NonNull TextView tvUsername) {
    this.rootView = rootView;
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
  public static ItemVideoCommentDatailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoCommentDatailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the layout params only; attaching is done by addView below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_video_comment_datails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoCommentDatailsBinding bind(@NonNull View rootView) {
    // Each required child view is looked up; a missing one breaks out to the exception below.
    int id;
    missingId: {
      // First of four lookups; if img_head is missing, the message names it even when later
      // children are missing too.
      id = R.id.img_head;
      // A view of another class than GlideImageView under this id throws ClassCastException rather
      // than the missing-view exception.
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

      // Reached only after all four children are found. The root cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ItemVideoCommentDatailsBinding((LinearLayout) rootView, imgHead, tvDes, tvGood,
          tvUsername);
    }
    // id holds the first id whose lookup returned null, turned here into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the nine child views of the hot_column_item layout so one item can be
 * filled without searching the tree each time. Either inflate overload builds the views and hands
 * the root to bind, and bind can also take a root inflated elsewhere. The object keeps no state
 * beyond these final references, each set once by the private constructor and non-null once bind
 * returns.
 */
package com.talnoLin.home.databinding;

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

import com.talnoLin.home.R;
import com.talnoLin.lib_corn.libs.glide.view.GlideImageView;

public final class HotColumnItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnMore;

  @NonNull
  public final GlideImageView img;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final LinearLayout liveStatus;

  @NonNull
  public final LinearLayout more;

  @NonNull
  public final ImageView statusImg;

  @NonNull
  public final TextView statusTx;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView topic;

  private HotColumnItemBinding(@NonNull LinearLayout rootView, @NonNull TextView btnMore,
      @NonNull GlideImageView img, @NonNull ImageView imgMore, @NonNull LinearLayout liveStatus,
      @NonNull LinearLayout more, @NonNull ImageView statusImg, @NonNull TextView statusTx,
      @NonNull TextView title, @NonNull TextView topic) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.img = img;
    this.imgMore = imgMore;
    this.liveStatus = liveStatus;
    this.more = more;
    this.statusImg = statusImg;
    this.statusTx = statusTx;
    this.title = title;
    this.topic = topic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotColumnItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotColumnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater apply the root's layout_ attributes
    // as params for that parent, while attaching is left to the next step so the inflated view
    // itself is returned.
    View root = inflater.inflate(R.layout.hot_column_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotColumnItemBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it still names the view that was
    // not found.
    int id;
    missingId: {
      // Lookups run in field-name order and stop at the first miss; if both title and topic are
      // absent, the exception names only title, and topic surfaces on the next run.
      id = R.id.btn_more;
      TextView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.img;
      // The GlideImageView type is applied at this assignment, so a view with this id but another
      // class throws ClassCastException instead of the missing-view error.
      GlideImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.live_status;
      LinearLayout liveStatus = ViewBindings.findChildViewById(rootView, id);
      if (liveStatus == null) {
        break missingId;
      }

      id = R.id.more;
      LinearLayout more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topic;
      TextView topic = ViewBindings.findChildViewById(rootView, id);
      if (topic == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout.
      return new HotColumnItemBinding((LinearLayout) rootView, btnMore, img, imgMore, liveStatus,
          more, statusImg, statusTx, title, topic);
    }
    // Reached only through a break; getResourceName turns the numeric id into its package:id/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

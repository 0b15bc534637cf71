/*
 * Binds the item_learn_layout layout: a LinearLayout root and ten child views. These include the
 * img GlideImageView, the live_status and time_all LinearLayouts, the status_img ImageView and
 * several TextViews. The inflate overloads create the view and pass it to bind, which resolves
 * each child by id in a fixed sequence. Bind either returns a binding holding all ten views or
 * throws a NullPointerException naming the first id that was absent.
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

public final class ItemLearnLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GlideImageView img;

  @NonNull
  public final LinearLayout liveStatus;

  @NonNull
  public final TextView more;

  @NonNull
  public final TextView statusHint;

  @NonNull
  public final ImageView statusImg;

  @NonNull
  public final TextView statusTx;

  @NonNull
  public final TextView time;

  @NonNull
  public final LinearLayout timeAll;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView topic;

  private ItemLearnLayoutBinding(@NonNull LinearLayout rootView, @NonNull GlideImageView img,
      @NonNull LinearLayout liveStatus, @NonNull TextView more, @NonNull TextView statusHint,
      @NonNull ImageView statusImg, @NonNull TextView statusTx, @NonNull TextView time,
      @NonNull LinearLayout timeAll, @NonNull TextView title, @NonNull TextView topic) {
    this.rootView = rootView;
    this.img = img;
    this.liveStatus = liveStatus;
    this.more = more;
    this.statusHint = statusHint;
    this.statusImg = statusImg;
    this.statusTx = statusTx;
    this.time = time;
    this.timeAll = timeAll;
    this.title = title;
    this.topic = topic;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLearnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLearnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false for attach makes inflate return the layout root itself, which is what bind
    // expects; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_learn_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLearnLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The ten lookups run in the declaration order of the fields, and id is overwritten before
      // each one, so after a break it names the lookup that failed. For example, it holds
      // R.id.status_hint if img, live_status and more were found but status_hint was not.
      id = R.id.img;
      GlideImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.live_status;
      // live_status is fetched as a LinearLayout, so a view with that id of another type raises
      // ClassCastException here instead of the missing-view error.
      LinearLayout liveStatus = ViewBindings.findChildViewById(rootView, id);
      if (liveStatus == null) {
        break missingId;
      }

      id = R.id.more;
      TextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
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

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time_all;
      LinearLayout timeAll = ViewBindings.findChildViewById(rootView, id);
      if (timeAll == null) {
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

      // Every local is non-null at this point, matching the @NonNull fields; the root cast assumes
      // the layout root is a LinearLayout.
      return new ItemLearnLayoutBinding((LinearLayout) rootView, img, liveStatus, more, statusHint,
          statusImg, statusTx, time, timeAll, title, topic);
    }
    // Reached only through a break, so id is one of the ten ids assigned above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

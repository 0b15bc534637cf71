/*
 * Maps the item_column_layout tree to typed fields for its cover image, the live-status row with
 * its icon and label, and its title and topic texts. An inflate overload builds the tree, and bind
 * then resolves the six children in a fixed order. bind either returns the binding or throws a
 * NullPointerException naming the first absent id, so no field of a returned binding is null.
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

public final class ItemColumnLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GlideImageView img;

  @NonNull
  public final LinearLayout liveStatus;

  @NonNull
  public final ImageView statusImg;

  @NonNull
  public final TextView statusTx;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView topic;

  private ItemColumnLayoutBinding(@NonNull LinearLayout rootView, @NonNull GlideImageView img,
      @NonNull LinearLayout liveStatus, @NonNull ImageView statusImg, @NonNull TextView statusTx,
      @NonNull TextView title, @NonNull TextView topic) {
    this.rootView = rootView;
    this.img = img;
    this.liveStatus = liveStatus;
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
  public static ItemColumnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColumnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflated root is returned; a non-null parent only provides layout
    // params for it.
    View root = inflater.inflate(R.layout.item_column_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColumnLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup so the error path below can name the child that was not found.
    int id;
    missingId: {
      // Order only affects the message: with both status_tx and title missing, status_tx is
      // checked first and reported.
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
      return new ItemColumnLayoutBinding((LinearLayout) rootView, img, liveStatus, statusImg,
          statusTx, title, topic);
    }
    // Reached only through a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

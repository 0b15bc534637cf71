/*
 * Binds the item_column_live layout to typed fields for nine children, among them a GlideImageView
 * cover, a live-status row and a FrameLayout under time_all. Callers go through an inflate
 * overload or call bind directly on an existing root. bind is the one place that checks each
 * required view and builds the instance. On the first view it cannot find, it throws a
 * NullPointerException carrying that view's resource name.
 */
package com.talnoLin.home.databinding;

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

import com.talnoLin.home.R;
import com.talnoLin.lib_corn.libs.glide.view.GlideImageView;

public final class ItemColumnLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GlideImageView imgLiveCover;

  @NonNull
  public final TextView isOrder;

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
  public final FrameLayout timeAll;

  @NonNull
  public final TextView title;

  private ItemColumnLiveBinding(@NonNull LinearLayout rootView,
      @NonNull GlideImageView imgLiveCover, @NonNull TextView isOrder,
      @NonNull LinearLayout liveStatus, @NonNull TextView statusHint, @NonNull ImageView statusImg,
      @NonNull TextView statusTx, @NonNull TextView time, @NonNull FrameLayout timeAll,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.imgLiveCover = imgLiveCover;
    this.isOrder = isOrder;
    this.liveStatus = liveStatus;
    this.statusHint = statusHint;
    this.statusImg = statusImg;
    this.statusTx = statusTx;
    this.time = time;
    this.timeAll = timeAll;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColumnLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColumnLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the return value is the inflated root; the parent, when given, only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.item_column_live, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColumnLiveBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block to the single error path, with id still holding
    // the id that failed.
    missingId: {
      id = R.id.img_live_cover;
      GlideImageView imgLiveCover = ViewBindings.findChildViewById(rootView, id);
      if (imgLiveCover == null) {
        break missingId;
      }

      // Checks follow field-name order, so if both isOrder and time are missing, isOrder is named
      // and time stays unreported until the next attempt.
      id = R.id.isOrder;
      TextView isOrder = ViewBindings.findChildViewById(rootView, id);
      if (isOrder == null) {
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

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time_all;
      // Declared as FrameLayout, so a view with this id of another class throws ClassCastException
      // here instead of the missing-view error.
      FrameLayout timeAll = ViewBindings.findChildViewById(rootView, id);
      if (timeAll == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout.
      return new ItemColumnLiveBinding((LinearLayout) rootView, imgLiveCover, isOrder, liveStatus,
          statusHint, statusImg, statusTx, time, timeAll, title);
    }
    // getResourceName turns the numeric id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

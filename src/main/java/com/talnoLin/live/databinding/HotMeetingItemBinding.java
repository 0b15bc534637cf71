/*
 * Binds the hot_meeting_item layout under a FrameLayout root, holding eight child views: a
 * GlideImageView from lib_corn, one LinearLayout, one ImageView and five TextViews. Both inflate
 * overloads produce the root and hand it to bind, which resolves the eight ids in order. bind
 * constructs the binding only when all eight exist, and otherwise throws NullPointerException with
 * the resource name of the first missing id.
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

/**
 * A view binding for the layout file named hot_meeting_item.
 */
public final class HotMeetingItemBinding implements ViewBinding {

  /**
   * The root type here is FrameLayout. bind casts the root view to this type, and getRoot returns
   * it with the narrower type.
   */
  private final FrameLayout rootView;

  public final GlideImageView img;

  public final TextView isOrder;

  public final LinearLayout liveStatus;

  public final TextView statusHint;

  public final ImageView statusImg;

  public final TextView statusTx;

  public final TextView title;

  public final TextView topic;

  private HotMeetingItemBinding(FrameLayout rootView, GlideImageView img, TextView isOrder,
      LinearLayout liveStatus, TextView statusHint, ImageView statusImg, TextView statusTx,
      TextView title, TextView topic) {
    this.rootView = rootView;
    this.img = img;
    this.isOrder = isOrder;
    this.liveStatus = liveStatus;
    this.statusHint = statusHint;
    this.statusImg = statusImg;
    this.statusTx = statusTx;
    this.title = title;
    this.topic = topic;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotMeetingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotMeetingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the new root; with true it would return
    // parent, and bind would cast the wrong view.
    View root = inflater.inflate(R.layout.hot_meeting_item, parent, false);
    // attachToParent true with a null parent fails here, since parent is used without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotMeetingItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. A layout lacking both live_status and title reports only
    // live_status, because live_status is checked earlier and title is never reached.
    missingId: {
      id = R.id.img;
      // Declared as GlideImageView, so the view under R.id.img must be that class or a subclass;
      // otherwise the assignment throws ClassCastException.
      GlideImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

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

      // Requires the layout's top-level element to be a FrameLayout, or the cast throws
      // ClassCastException.
      return new HotMeetingItemBinding((FrameLayout) rootView, img, isOrder, liveStatus, statusHint,
          statusImg, statusTx, title, topic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

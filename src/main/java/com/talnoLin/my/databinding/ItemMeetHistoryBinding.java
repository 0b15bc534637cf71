/*
 * Maps the item_meet_history layout onto typed fields: a LinearLayout root with twelve required
 * descendants, including a CheckBox, an ImageView, a GlideImageView and two nested LinearLayouts.
 * inflate creates the tree without attaching it, adds it to the parent on request, and then calls
 * bind. bind looks up each id in declaration order and returns a binding only if every view is
 * present; otherwise it throws with the name of the first one missing.
 */
package com.talnoLin.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.lib_corn.libs.glide.view.GlideImageView;
import com.talnoLin.my.R;

public final class ItemMeetHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView day;

  @NonNull
  public final TextView host;

  /**
   * A nested LinearLayout found by id, separate from the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final GlideImageView liveImg;

  @NonNull
  public final LinearLayout liveStatus;

  @NonNull
  public final TextView statusHint;

  @NonNull
  public final ImageView statusImg;

  @NonNull
  public final TextView statusTx;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView topic;

  private ItemMeetHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull CheckBox checkBox, @NonNull TextView day, @NonNull TextView host,
      @NonNull LinearLayout linear, @NonNull GlideImageView liveImg,
      @NonNull LinearLayout liveStatus, @NonNull TextView statusHint, @NonNull ImageView statusImg,
      @NonNull TextView statusTx, @NonNull TextView title, @NonNull TextView topic) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.checkBox = checkBox;
    this.day = day;
    this.host = host;
    this.linear = linear;
    this.liveImg = liveImg;
    this.liveStatus = liveStatus;
    this.statusHint = statusHint;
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
  public static ItemMeetHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the row comes back detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeetHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching; parent is used only for layout params, and
    // addView below attaches it, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_meet_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeetHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id and then searches; a null result breaks to the throw below. For a layout
    // that has every id except host, the first three lookups succeed and the message names host.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.day;
      TextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.host;
      TextView host = ViewBindings.findChildViewById(rootView, id);
      if (host == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.live_img;
      // The view comes back typed by this variable, so a non-GlideImageView with this id raises
      // ClassCastException.
      GlideImageView liveImg = ViewBindings.findChildViewById(rootView, id);
      if (liveImg == null) {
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

      // Reached only after all twelve lookups succeed; casting the root means a root of another
      // class throws ClassCastException here.
      return new ItemMeetHistoryBinding((LinearLayout) rootView, cancel, checkBox, day, host,
          linear, liveImg, liveStatus, statusHint, statusImg, statusTx, title, topic);
    }
    // id still holds the lookup that failed, and its resource name becomes part of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the meet_show_layout resource, whose root is a
 * SwipeMenuLayout. Callers get an instance in one of two ways: inflate builds the layout and
 * passes its root to bind, or bind is called directly on a view that is already inflated. bind
 * looks up each child by ID and passes every view it finds to the private constructor. If a child
 * is absent, bind throws a NullPointerException that names the first missing ID. All references
 * are final, so a binding stays tied to the one view tree it was built from.
 */
package com.talnoLin.my.databinding;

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
import com.talnoLin.lib_corn.libs.view.SwipeMenuLayout;
import com.talnoLin.my.R;

public final class MeetShowLayoutBinding implements ViewBinding {
  /**
   * Root of the layout. bind stores this same object in both this field and swipeMenu, so the two
   * references point to one view.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView day;

  @NonNull
  public final TextView host;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final GlideImageView liveImg;

  @NonNull
  public final LinearLayout liveStatus;

  @NonNull
  public final LinearLayout number;

  @NonNull
  public final TextView statusHint;

  @NonNull
  public final ImageView statusImg;

  @NonNull
  public final TextView statusTx;

  /**
   * Not looked up by ID: it is the root view cast to SwipeMenuLayout, the same object as rootView.
   */
  @NonNull
  public final SwipeMenuLayout swipeMenu;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView topic;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private MeetShowLayoutBinding(@NonNull SwipeMenuLayout rootView, @NonNull TextView cancel,
      @NonNull TextView day, @NonNull TextView host, @NonNull LinearLayout linear,
      @NonNull GlideImageView liveImg, @NonNull LinearLayout liveStatus,
      @NonNull LinearLayout number, @NonNull TextView statusHint, @NonNull ImageView statusImg,
      @NonNull TextView statusTx, @NonNull SwipeMenuLayout swipeMenu, @NonNull TextView title,
      @NonNull TextView topic) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.day = day;
    this.host = host;
    this.linear = linear;
    this.liveImg = liveImg;
    this.liveStatus = liveStatus;
    this.number = number;
    this.statusHint = statusHint;
    this.statusImg = statusImg;
    this.statusTx = statusTx;
    this.swipeMenu = swipeMenu;
    this.title = title;
    this.topic = topic;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetShowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetShowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Because
    // attachToRoot is false, inflate returns the layout's own root rather than the parent, and
    // that root is what bind receives.
    View root = inflater.inflate(R.layout.meet_show_layout, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetShowLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // Checks run in this order, so when several IDs are absent the first one in order is reported.
    // For example, with both day and title absent, the message names day.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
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
      GlideImageView liveImg = ViewBindings.findChildViewById(rootView, id);
      if (liveImg == null) {
        break missingId;
      }

      id = R.id.live_status;
      LinearLayout liveStatus = ViewBindings.findChildViewById(rootView, id);
      if (liveStatus == null) {
        break missingId;
      }

      id = R.id.number;
      LinearLayout number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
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

      // findChildViewById searches only below rootView, so the root itself is taken by cast. A
      // root that is not a SwipeMenuLayout throws ClassCastException here.
      SwipeMenuLayout swipeMenu = (SwipeMenuLayout) rootView;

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

      // Reached only after all twelve child lookups have succeeded. swipeMenu and the first
      // argument are the same root object.
      return new MeetShowLayoutBinding((SwipeMenuLayout) rootView, cancel, day, host, linear,
          liveImg, liveStatus, number, statusHint, statusImg, statusTx, swipeMenu, title, topic);
    }
    // Gives a package-qualified name such as "com.talnoLin.my:id/cancel" for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the task_meet_show_layout resource, giving direct access to its views: five TextViews, two
 * LinearLayouts found as children, one GlideImageView, and the root LinearLayout exposed twice, as
 * getRoot() and as swipeMenu. Both inflate overloads end in bind, which looks up eight children by
 * id in a fixed order and throws on the first one that is missing. A returned binding therefore
 * has every field set.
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

public final class TaskMeetShowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView day;

  @NonNull
  public final TextView host;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final GlideImageView liveImg;

  @NonNull
  public final LinearLayout number;

  @NonNull
  public final TextView statusHint;

  @NonNull
  public final LinearLayout swipeMenu;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView topic;

  private TaskMeetShowLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView day,
      @NonNull TextView host, @NonNull LinearLayout linear, @NonNull GlideImageView liveImg,
      @NonNull LinearLayout number, @NonNull TextView statusHint,
      @NonNull LinearLayout swipeMenu, @NonNull TextView title, @NonNull TextView topic) {
    this.rootView = rootView;
    this.day = day;
    this.host = host;
    this.linear = linear;
    this.liveImg = liveImg;
    this.number = number;
    this.statusHint = statusHint;
    this.swipeMenu = swipeMenu;
    this.title = title;
    this.topic = topic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskMeetShowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskMeetShowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, since true would make it return parent instead of the layout
    // root. Attaching is done afterwards by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.task_meet_show_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskMeetShowLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If the tree has day and host but no linear, the first two checks pass and the third breaks
    // out, leaving id at R.id.linear for the message.
    missingId: {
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

      // The root doubles as swipeMenu. No lookup or null check is made for it, and the cast throws
      // a ClassCastException if the root is not a LinearLayout.
      LinearLayout swipeMenu = (LinearLayout) rootView;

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

      return new TaskMeetShowLayoutBinding((LinearLayout) rootView, day, host, linear, liveImg,
          number, statusHint, swipeMenu, title, topic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the task_live_show_layout resource, a LinearLayout root with fourteen named views: eight
 * TextViews, four LinearLayouts and two GlideImageViews from the app's own image library. The
 * inflate overloads create the tree and call bind. bind resolves thirteen of these views as
 * children by id and takes the remaining one, swipeMenu, as the root itself, so getRoot() and
 * swipeMenu return the same object. Any child lookup that comes back null ends binding with an
 * exception naming that id.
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

public final class TaskLiveShowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView day;

  @NonNull
  public final TextView department;

  @NonNull
  public final TextView hospital;

  @NonNull
  public final LinearLayout info;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final GlideImageView liveImg;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout number;

  @NonNull
  public final TextView post;

  @NonNull
  public final TextView statusHint;

  /**
   * Refers to the root LinearLayout, not to a child, so changes made through it apply to the whole
   * inflated item.
   */
  @NonNull
  public final LinearLayout swipeMenu;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView topic;

  @NonNull
  public final GlideImageView userImg;

  private TaskLiveShowLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView day,
      @NonNull TextView department, @NonNull TextView hospital, @NonNull LinearLayout info,
      @NonNull LinearLayout linear, @NonNull GlideImageView liveImg, @NonNull TextView name,
      @NonNull LinearLayout number, @NonNull TextView post, @NonNull TextView statusHint,
      @NonNull LinearLayout swipeMenu, @NonNull TextView title, @NonNull TextView topic,
      @NonNull GlideImageView userImg) {
    this.rootView = rootView;
    this.day = day;
    this.department = department;
    this.hospital = hospital;
    this.info = info;
    this.linear = linear;
    this.liveImg = liveImg;
    this.name = name;
    this.number = number;
    this.post = post;
    this.statusHint = statusHint;
    this.swipeMenu = swipeMenu;
    this.title = title;
    this.topic = topic;
    this.userImg = userImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskLiveShowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root is returned detached and its layout params
    // are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskLiveShowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, because true would make it return parent rather than
    // the inflated root. Attaching is then done by addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.task_live_show_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskLiveShowLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical id order. With day, department and hospital present but info
    // absent, the break fires at info and the message names info.
    missingId: {
      id = R.id.day;
      TextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.department;
      TextView department = ViewBindings.findChildViewById(rootView, id);
      if (department == null) {
        break missingId;
      }

      id = R.id.hospital;
      TextView hospital = ViewBindings.findChildViewById(rootView, id);
      if (hospital == null) {
        break missingId;
      }

      id = R.id.info;
      LinearLayout info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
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

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.number;
      LinearLayout number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.post;
      TextView post = ViewBindings.findChildViewById(rootView, id);
      if (post == null) {
        break missingId;
      }

      id = R.id.status_hint;
      TextView statusHint = ViewBindings.findChildViewById(rootView, id);
      if (statusHint == null) {
        break missingId;
      }

      // swipeMenu is the root view, so it is taken by a cast rather than by a findChildViewById
      // call, and id is left unchanged. A failure in a later lookup still reports title or a later
      // id, never the root.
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

      id = R.id.user_img;
      GlideImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      // rootView and swipeMenu are passed as the same reference: one backs getRoot and the other
      // is a public field.
      return new TaskLiveShowLayoutBinding((LinearLayout) rootView, day, department, hospital, info,
          linear, liveImg, name, number, post, statusHint, swipeMenu, title, topic, userImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

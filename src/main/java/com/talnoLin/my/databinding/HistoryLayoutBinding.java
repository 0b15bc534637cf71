/*
 * Binds the history_layout view tree, whose root is a SwipeMenuLayout, to public fields: twelve
 * child views looked up by id, plus swipeMenu. inflate creates the tree from
 * R.layout.history_layout, optionally adds it to a parent, and hands the root to bind. bind
 * collects each child by id in a fixed order and stops with a NullPointerException naming the
 * first one missing. swipeMenu is not looked up at all; it is the root view itself, cast to
 * SwipeMenuLayout.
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

public final class HistoryLayoutBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView department;

  @NonNull
  public final TextView hospital;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final GlideImageView liveImg;

  @NonNull
  public final LinearLayout liveStatus;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView post;

  @NonNull
  public final ImageView statusImg;

  @NonNull
  public final TextView statusTx;

  /**
   * Holds the same object as the private rootView, so working through swipeMenu or through
   * getRoot() affects one and the same view.
   */
  @NonNull
  public final SwipeMenuLayout swipeMenu;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private HistoryLayoutBinding(@NonNull SwipeMenuLayout rootView, @NonNull TextView cancel,
      @NonNull TextView department, @NonNull TextView hospital, @NonNull LinearLayout linear,
      @NonNull GlideImageView liveImg, @NonNull LinearLayout liveStatus, @NonNull TextView name,
      @NonNull TextView post, @NonNull ImageView statusImg, @NonNull TextView statusTx,
      @NonNull SwipeMenuLayout swipeMenu, @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.department = department;
    this.hospital = hospital;
    this.linear = linear;
    this.liveImg = liveImg;
    this.liveStatus = liveStatus;
    this.name = name;
    this.post = post;
    this.statusImg = statusImg;
    this.statusTx = statusTx;
    this.swipeMenu = swipeMenu;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the inflater give the root layout params suited to
    // that parent, while attachToParent alone decides whether it is added.
    View root = inflater.inflate(R.layout.history_layout, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a SwipeMenuLayout. The cast for swipeMenu runs partway through,
   * after status_tx is found and before time and title are looked up. A wrong root type therefore
   * throws ClassCastException at that point, even if a later id is also missing.
   */
  @NonNull
  public static HistoryLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // break missingId skips the return and leaves id holding the resource id of the lookup that
    // failed, for the message below.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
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

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.post;
      TextView post = ViewBindings.findChildViewById(rootView, id);
      if (post == null) {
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

      // No lookup and no null check happen here: the root is used directly and id is not changed.
      // A later failure reports the id of time or title, and this step can only fail through the
      // cast.
      SwipeMenuLayout swipeMenu = (SwipeMenuLayout) rootView;

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is cast again here. It is the same object as swipeMenu, so the binding's root and
      // its swipeMenu field both point to one view.
      return new HistoryLayoutBinding((SwipeMenuLayout) rootView, cancel, department, hospital,
          linear, liveImg, liveStatus, name, post, statusImg, statusTx, swipeMenu, time, title);
    }
    // Turns the numeric id left by the failing lookup into its full resource name, such as the
    // entry for R.id.title when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

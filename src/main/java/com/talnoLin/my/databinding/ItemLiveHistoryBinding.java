/*
 * Holds typed references to the views of the item_live_history layout: a LinearLayout root with
 * seventeen required descendants, including a CheckBox, an ImageView, two GlideImageView instances
 * and three nested LinearLayouts. inflate produces the tree, attaches it only when asked, and
 * passes the root to bind. bind resolves the ids in the same order as the fields are declared and
 * builds the binding in one constructor call, or throws on the first id it cannot find. The fields
 * are final, so a binding describes exactly one inflated row and never changes.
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

public final class ItemLiveHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView day;

  @NonNull
  public final TextView department;

  @NonNull
  public final TextView hospital;

  @NonNull
  public final LinearLayout info;

  /**
   * Here linear is a child found by id, unlike the cover-area binding, where linear is the root
   * itself; info and liveStatus are likewise nested LinearLayouts.
   */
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
  public final TextView statusHint;

  @NonNull
  public final ImageView statusImg;

  @NonNull
  public final TextView statusTx;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView topic;

  @NonNull
  public final GlideImageView userImg;

  private ItemLiveHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull CheckBox checkBox, @NonNull TextView day, @NonNull TextView department,
      @NonNull TextView hospital, @NonNull LinearLayout info, @NonNull LinearLayout linear,
      @NonNull GlideImageView liveImg, @NonNull LinearLayout liveStatus, @NonNull TextView name,
      @NonNull TextView post, @NonNull TextView statusHint, @NonNull ImageView statusImg,
      @NonNull TextView statusTx, @NonNull TextView title, @NonNull TextView topic,
      @NonNull GlideImageView userImg) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.checkBox = checkBox;
    this.day = day;
    this.department = department;
    this.hospital = hospital;
    this.info = info;
    this.linear = linear;
    this.liveImg = liveImg;
    this.liveStatus = liveStatus;
    this.name = name;
    this.post = post;
    this.statusHint = statusHint;
    this.statusImg = statusImg;
    this.statusTx = statusTx;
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
  public static ItemLiveHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller gets a detached row whose root
    // has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params, and the explicit addView
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_live_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run cancel, check_box, day and so on through to user_img, and the first null breaks
    // out. If a layout lacks both status_img and title, the message names status_img, because it
    // is searched first and stops the scan.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.check_box;
      // The found view is cast to the variable's type, so a view with this id of another class
      // gives ClassCastException instead of null.
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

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

      id = R.id.status_hint;
      TextView statusHint = ViewBindings.findChildViewById(rootView, id);
      if (statusHint == null) {
        break missingId;
      }

      id = R.id.status_img;
      // statusImg is a plain ImageView, while liveImg and userImg are GlideImageView instances.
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

      id = R.id.user_img;
      GlideImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      // All seventeen views were found; the root is cast here, so a root that is not a
      // LinearLayout throws ClassCastException.
      return new ItemLiveHistoryBinding((LinearLayout) rootView, cancel, checkBox, day, department,
          hospital, info, linear, liveImg, liveStatus, name, post, statusHint, statusImg, statusTx,
          title, topic, userImg);
    }
    // Reached only through a break, with id naming the failed lookup, which is converted to its
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

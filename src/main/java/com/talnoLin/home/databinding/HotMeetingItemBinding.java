/*
 * Gives typed access to the fourteen child views of the hot_meeting_item layout, two of them
 * GlideImageView instances, so one item can be filled without repeated tree searches. Callers
 * either inflate a new tree through an inflate overload or pass an existing root to bind. Both
 * routes end in bind, which checks each required child in turn and builds the instance only when
 * all are present. Fields are final and set once, so a binding always reflects the tree it was
 * created from.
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

public final class HotMeetingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView department;

  @NonNull
  public final GlideImageView headImg;

  @NonNull
  public final GlideImageView img;

  @NonNull
  public final TextView isOrder;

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
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView topic;

  @NonNull
  public final LinearLayout userAll;

  /**
   * Private, so bind is the only way to get an instance and every field has passed its null check
   * first.
   */
  private HotMeetingItemBinding(@NonNull LinearLayout rootView, @NonNull TextView department,
      @NonNull GlideImageView headImg, @NonNull GlideImageView img, @NonNull TextView isOrder,
      @NonNull LinearLayout liveStatus, @NonNull TextView name, @NonNull TextView post,
      @NonNull TextView statusHint, @NonNull ImageView statusImg, @NonNull TextView statusTx,
      @NonNull TextView time, @NonNull TextView title, @NonNull TextView topic,
      @NonNull LinearLayout userAll) {
    this.rootView = rootView;
    this.department = department;
    this.headImg = headImg;
    this.img = img;
    this.isOrder = isOrder;
    this.liveStatus = liveStatus;
    this.name = name;
    this.post = post;
    this.statusHint = statusHint;
    this.statusImg = statusImg;
    this.statusTx = statusTx;
    this.time = time;
    this.title = title;
    this.topic = topic;
    this.userAll = userAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotMeetingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied until a later addView supplies params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotMeetingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the return value is the inflated root; with a parent present its
    // layout params are still built from that parent.
    View root = inflater.inflate(R.layout.hot_meeting_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotMeetingItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single exit for failures: any null lookup breaks to the shared
    // error path below with id left at the failing id.
    missingId: {
      id = R.id.department;
      TextView department = ViewBindings.findChildViewById(rootView, id);
      if (department == null) {
        break missingId;
      }

      id = R.id.head_img;
      // headImg and img share a type but are distinct views under separate ids; swapping the ids
      // would compile but bind the wrong images.
      GlideImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.img;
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

      // Order sets which view is reported: if both status_hint and time are missing, status_hint
      // is checked first and is the one named.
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

      id = R.id.user_all;
      LinearLayout userAll = ViewBindings.findChildViewById(rootView, id);
      if (userAll == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; another root type throws
      // ClassCastException after all lookups succeed.
      return new HotMeetingItemBinding((LinearLayout) rootView, department, headImg, img, isOrder,
          liveStatus, name, post, statusHint, statusImg, statusTx, time, title, topic, userAll);
    }
    // Only one missing view is reported per call, whichever comes first in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

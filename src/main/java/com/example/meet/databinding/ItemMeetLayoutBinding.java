/*
 * Gives typed access to the eight child views of the item_meet_layout resource, whose root must be
 * a LinearLayout. Both inflate overloads end in bind, and bind can also be called on a root that
 * was inflated elsewhere. bind resolves every child before the private constructor runs, so an
 * instance either holds all eight views or is never created.
 */
package com.example.meet.databinding;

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

import com.example.meet.R;
import com.talnoLin.lib_corn.libs.glide.view.GlideImageView;

public final class ItemMeetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GlideImageView img;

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
  public final TextView title;

  @NonNull
  public final TextView topic;

  private ItemMeetLayoutBinding(@NonNull LinearLayout rootView, @NonNull GlideImageView img,
      @NonNull LinearLayout liveStatus, @NonNull TextView statusHint, @NonNull ImageView statusImg,
      @NonNull TextView statusTx, @NonNull TextView time, @NonNull TextView title,
      @NonNull TextView topic) {
    this.rootView = rootView;
    this.img = img;
    this.liveStatus = liveStatus;
    this.statusHint = statusHint;
    this.statusImg = statusImg;
    this.statusTx = statusTx;
    this.time = time;
    this.title = title;
    this.topic = topic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the root gets no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here and attaching is done by hand below, so the view bound is the
    // inflated root and not the parent, which inflate returns when it attaches; a non-null parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.item_meet_layout, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and that case requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeetLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its resource id into id before searching, so a break from this labeled
    // block leaves id naming the first absent child; if title and topic are both missing, the
    // message names title because it is checked first.
    missingId: {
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

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemMeetLayoutBinding((LinearLayout) rootView, img, liveStatus, statusHint,
          statusImg, statusTx, time, title, topic);
    }
    // Converts the numeric id into its full resource name, so the exception says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

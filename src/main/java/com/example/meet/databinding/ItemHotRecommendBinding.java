/*
 * Gives typed handles to the ten required children of the item_hot_recommend layout, under a
 * LinearLayout root. Both inflate paths end in bind, which finds each child by ID in a fixed order
 * and stops at the first absent one with a NullPointerException naming it. The private constructor
 * is reached only after every lookup succeeds, so every public field is non-null on a returned
 * instance.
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

public final class ItemHotRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout, so the view under this ID in the layout must be one, or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout bottomLine;

  @NonNull
  public final GlideImageView imgLiveCover;

  @NonNull
  public final LinearLayout liveStatus;

  @NonNull
  public final TextView more;

  @NonNull
  public final TextView msg;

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

  /**
   * Only bind calls this, and only once all ten children were found; the argument order must match
   * the field list.
   */
  private ItemHotRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLine, @NonNull GlideImageView imgLiveCover,
      @NonNull LinearLayout liveStatus, @NonNull TextView more, @NonNull TextView msg,
      @NonNull TextView statusHint, @NonNull ImageView statusImg, @NonNull TextView statusTx,
      @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.imgLiveCover = imgLiveCover;
    this.liveStatus = liveStatus;
    this.more = more;
    this.msg = msg;
    this.statusHint = statusHint;
    this.statusImg = statusImg;
    this.statusTx = statusTx;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the root gets layout params from the XML. false is given so inflate
    // returns the item root rather than the parent.
    View root = inflater.inflate(R.layout.item_hot_recommend, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any absent required ID makes bind throw before an instance is returned.
    return bind(root);
  }

  @NonNull
  public static ItemHotRecommendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup first stores its ID in id, so a break carries the failing ID to the error path
    // below.
    missingId: {
      id = R.id.bottom_line;
      // The variable's type drives the cast inside this generic call, so a view of a different
      // class under the ID throws ClassCastException instead of breaking out.
      LinearLayout bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.img_live_cover;
      GlideImageView imgLiveCover = ViewBindings.findChildViewById(rootView, id);
      if (imgLiveCover == null) {
        break missingId;
      }

      id = R.id.live_status;
      LinearLayout liveStatus = ViewBindings.findChildViewById(rootView, id);
      if (liveStatus == null) {
        break missingId;
      }

      id = R.id.more;
      TextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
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

      // The root cast is checked last, so a non-LinearLayout root fails only after all IDs were
      // found.
      return new ItemHotRecommendBinding((LinearLayout) rootView, bottomLine, imgLiveCover,
          liveStatus, more, msg, statusHint, statusImg, statusTx, time, title);
    }
    // Worked case: bottom_line, img_live_cover and live_status are found, but more is absent. id
    // then holds R.id.more, and the message reads "Missing required view with ID:
    // <package>:id/more"; msg through title are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

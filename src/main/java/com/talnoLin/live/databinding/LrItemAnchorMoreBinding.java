/*
 * Gives typed access to the twelve child views of the lr_item_anchor_more layout, whose root must
 * be a LinearLayout. The inflate overloads create the tree and pass the root to bind. bind
 * resolves each child by ID in field order and builds the holder only when all twelve are present.
 * When one is absent, control leaves the labelled block with that ID, turns it into a resource
 * name and throws. Fields are final and assigned once, so a holder always refers to the same views
 * it was built with.
 */
package com.talnoLin.live.databinding;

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
import com.talnoLin.live.R;

public final class LrItemAnchorMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deptNames;

  @NonNull
  public final GlideImageView headImg;

  @NonNull
  public final GlideImageView imgLiveCover;

  @NonNull
  public final TextView isOrder;

  @NonNull
  public final LinearLayout liveStatus;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView statusHint;

  @NonNull
  public final ImageView statusImg;

  @NonNull
  public final TextView statusTx;

  @NonNull
  public final TextView time;

  /**
   * Typed as the library's own TextView and fully qualified to tell it apart from
   * android.widget.TextView, which is imported above.
   */
  @NonNull
  public final com.talnoLin.lib_corn.libs.view.TextView title;

  @NonNull
  public final LinearLayout userAll;

  private LrItemAnchorMoreBinding(@NonNull LinearLayout rootView, @NonNull TextView deptNames,
      @NonNull GlideImageView headImg, @NonNull GlideImageView imgLiveCover,
      @NonNull TextView isOrder, @NonNull LinearLayout liveStatus, @NonNull TextView name,
      @NonNull TextView statusHint, @NonNull ImageView statusImg, @NonNull TextView statusTx,
      @NonNull TextView time, @NonNull com.talnoLin.lib_corn.libs.view.TextView title,
      @NonNull LinearLayout userAll) {
    this.rootView = rootView;
    this.deptNames = deptNames;
    this.headImg = headImg;
    this.imgLiveCover = imgLiveCover;
    this.isOrder = isOrder;
    this.liveStatus = liveStatus;
    this.name = name;
    this.statusHint = statusHint;
    this.statusImg = statusImg;
    this.statusTx = statusTx;
    this.time = time;
    this.title = title;
    this.userAll = userAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LrItemAnchorMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach. The returned root is detached until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LrItemAnchorMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument stops the inflater from attaching. The attachToParent flag alone decides
    // the addView below, and passing true with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.lr_item_anchor_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LrItemAnchorMoreBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its ID and report it.
    int id;
    missingId: {
      // This is the first of twelve lookups run in field order. The first null stops the rest, so
      // a layout missing both deptNames and user_all is reported as missing deptNames.
      TextView deptNames = ViewBindings.findChildViewById(rootView, R.id.deptNames);
      if (deptNames == null) {
        id = R.id.deptNames;
        break missingId;
      }

      GlideImageView headImg = ViewBindings.findChildViewById(rootView, R.id.head_img);
      if (headImg == null) {
        id = R.id.head_img;
        break missingId;
      }

      GlideImageView imgLiveCover = ViewBindings.findChildViewById(rootView, R.id.img_live_cover);
      if (imgLiveCover == null) {
        id = R.id.img_live_cover;
        break missingId;
      }

      TextView isOrder = ViewBindings.findChildViewById(rootView, R.id.isOrder);
      if (isOrder == null) {
        id = R.id.isOrder;
        break missingId;
      }

      LinearLayout liveStatus = ViewBindings.findChildViewById(rootView, R.id.live_status);
      if (liveStatus == null) {
        id = R.id.live_status;
        break missingId;
      }

      TextView name = ViewBindings.findChildViewById(rootView, R.id.name);
      if (name == null) {
        id = R.id.name;
        break missingId;
      }

      TextView statusHint = ViewBindings.findChildViewById(rootView, R.id.status_hint);
      if (statusHint == null) {
        id = R.id.status_hint;
        break missingId;
      }

      ImageView statusImg = ViewBindings.findChildViewById(rootView, R.id.status_img);
      if (statusImg == null) {
        id = R.id.status_img;
        break missingId;
      }

      TextView statusTx = ViewBindings.findChildViewById(rootView, R.id.status_tx);
      if (statusTx == null) {
        id = R.id.status_tx;
        break missingId;
      }

      TextView time = ViewBindings.findChildViewById(rootView, R.id.time);
      if (time == null) {
        id = R.id.time;
        break missingId;
      }

      // The assignment casts to the library TextView, so a plain android TextView carrying this ID
      // throws ClassCastException here rather than being reported as missing.
      com.talnoLin.lib_corn.libs.view.TextView title =
          ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }

      LinearLayout userAll = ViewBindings.findChildViewById(rootView, R.id.user_all);
      if (userAll == null) {
        id = R.id.user_all;
        break missingId;
      }

      return new LrItemAnchorMoreBinding((LinearLayout) rootView, deptNames, headImg, imgLiveCover,
          isOrder, liveStatus, name, statusHint, statusImg, statusTx, time, title, userAll);
    }
    // The message names the ID in package:type/entry form, as returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

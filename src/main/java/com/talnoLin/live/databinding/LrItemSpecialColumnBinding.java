/*
 * Binds the lr_item_special_column layout, a LinearLayout root, to twelve typed child fields.
 * Those are six TextViews, two GlideImageViews, one ImageView, two LinearLayouts and a title view
 * of the library's own TextView type. inflate loads the layout unattached, adds it to parent on
 * request, and passes the root to bind. bind looks up the children one by one and builds the
 * binding only if all twelve are present; otherwise it throws with the id of the first one
 * missing.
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

public final class LrItemSpecialColumnBinding implements ViewBinding {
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
   * This TextView is a different class from the android.widget.TextView imported for the other
   * text fields, so its name must be written fully qualified to avoid the clash.
   */
  @NonNull
  public final com.talnoLin.lib_corn.libs.view.TextView title;

  @NonNull
  public final LinearLayout userAll;

  /**
   * Private, so every instance comes from bind with all fields already checked as non-null.
   */
  private LrItemSpecialColumnBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deptNames, @NonNull GlideImageView headImg,
      @NonNull GlideImageView imgLiveCover, @NonNull TextView isOrder,
      @NonNull LinearLayout liveStatus, @NonNull TextView name, @NonNull TextView statusHint,
      @NonNull ImageView statusImg, @NonNull TextView statusTx, @NonNull TextView time,
      @NonNull com.talnoLin.lib_corn.libs.view.TextView title, @NonNull LinearLayout userAll) {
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
  public static LrItemSpecialColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LrItemSpecialColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root. Passing parent still lets the root's layout_
    // attributes become params suited to that parent.
    View root = inflater.inflate(R.layout.lr_item_special_column, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LrItemSpecialColumnBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be named in the error.
    int id;
    // The first failed lookup leaves the block by break. id then holds that view's resource id,
    // because each step assigns id before searching.
    missingId: {
      // Lookup order matters only for reporting: with deptNames and user_all both absent, the
      // error names deptNames.
      id = R.id.deptNames;
      TextView deptNames = ViewBindings.findChildViewById(rootView, id);
      if (deptNames == null) {
        break missingId;
      }

      id = R.id.head_img;
      GlideImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.img_live_cover;
      GlideImageView imgLiveCover = ViewBindings.findChildViewById(rootView, id);
      if (imgLiveCover == null) {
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
      // The generic lookup result is cast to the library TextView, so a plain TextView with id
      // title would throw ClassCastException here.
      com.talnoLin.lib_corn.libs.view.TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.user_all;
      LinearLayout userAll = ViewBindings.findChildViewById(rootView, id);
      if (userAll == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null. The root cast requires a
      // LinearLayout.
      return new LrItemSpecialColumnBinding((LinearLayout) rootView, deptNames, headImg, imgLiveCover,
          isOrder, liveStatus, name, statusHint, statusImg, statusTx, time, title, userAll);
    }
    // getResourceName turns the stored id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

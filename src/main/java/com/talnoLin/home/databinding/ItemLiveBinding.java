/*
 * Binds the item_live layout: a LinearLayout root and twelve child views. These are the head_img
 * and img_live_cover GlideImageViews, the status_img ImageView, the live_status and user_all
 * LinearLayouts and seven TextViews. The inflate overloads create the view and route it to bind,
 * which looks up each child by id in a fixed order. Bind returns a binding holding all twelve
 * views, or throws a NullPointerException naming the first id it could not find.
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

public final class ItemLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView department;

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

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout userAll;

  /**
   * Private, so instances come only from bind, which ensures every argument is non-null.
   */
  private ItemLiveBinding(@NonNull LinearLayout rootView, @NonNull TextView department,
      @NonNull GlideImageView headImg, @NonNull GlideImageView imgLiveCover,
      @NonNull TextView isOrder, @NonNull LinearLayout liveStatus, @NonNull TextView name,
      @NonNull TextView statusHint, @NonNull ImageView statusImg, @NonNull TextView statusTx,
      @NonNull TextView time, @NonNull TextView title, @NonNull LinearLayout userAll) {
    this.rootView = rootView;
    this.department = department;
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

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This inflate call never attaches the view itself; addView runs only when asked, so a null
    // parent is fine as long as attachToParent is false.
    View root = inflater.inflate(R.layout.item_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order follows the constructor parameters. If department and head_img are
      // present but img_live_cover is not, the block is left with id equal to R.id.img_live_cover,
      // and that name is reported even if later ids are also absent.
      id = R.id.department;
      TextView department = ViewBindings.findChildViewById(rootView, id);
      if (department == null) {
        break missingId;
      }

      id = R.id.head_img;
      // The return type is taken from headImg, so a view with this id that is not a GlideImageView
      // throws ClassCastException rather than the missing-view exception.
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
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.user_all;
      LinearLayout userAll = ViewBindings.findChildViewById(rootView, id);
      if (userAll == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views; the root cast requires the layout
      // root to be a LinearLayout.
      return new ItemLiveBinding((LinearLayout) rootView, department, headImg, imgLiveCover,
          isOrder, liveStatus, name, statusHint, statusImg, statusTx, time, title, userAll);
    }
    // getResourceName converts the integer id into a package-qualified name, such as one ending in
    // id/user_all, so the message identifies the layout element.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

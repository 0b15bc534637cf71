/*
 * Wraps item_report_img: a FrameLayout root holding a delete ImageView and a GlideSquareImageView.
 * Both inflate overloads finish in bind. bind looks up the two children in a fixed order and
 * throws a NullPointerException naming the first id it can't find. On success it stores both
 * children in public final fields next to the root.
 */
package com.talnoLin.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.home.R;
import com.talnoLin.lib_corn.libs.glide.view.GlideSquareImageView;

public final class ItemReportImgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final GlideSquareImageView img;

  private ItemReportImgBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnDelete,
      @NonNull GlideSquareImageView img) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.img = img;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params for that parent;
    // addView then attaches it, so a null parent with attachToParent true cannot work.
    View root = inflater.inflate(R.layout.item_report_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportImgBinding bind(@NonNull View rootView) {
    // Each required child view is looked up; a missing one breaks out to the exception below.
    int id;
    missingId: {
      // Order decides the message: if btn_delete and img are both absent, id still holds
      // R.id.btn_delete when the break fires, so only btn_delete is reported.
      id = R.id.btn_delete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.img;
      // The result is assigned to GlideSquareImageView, so a view of another class under this id
      // throws ClassCastException here instead of the missing-view exception.
      GlideSquareImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      return new ItemReportImgBinding((FrameLayout) rootView, btnDelete, img);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

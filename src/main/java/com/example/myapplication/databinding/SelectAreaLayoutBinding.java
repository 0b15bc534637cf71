/*
 * Binds the select_area_layout layout's list, cancel image and confirm button to typed fields.
 * Both inflate methods funnel into bind, which finds each child by ID under the root and throws a
 * NullPointerException naming the first absent one; on success the root and the three views are
 * fixed for the binding's life.
 */
package com.example.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.myapplication.R;

public final class SelectAreaLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An androidx RecyclerView; if the layout puts another class at areas_lv, the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final RecyclerView areasLv;

  @NonNull
  public final ImageView cancelImg;

  @NonNull
  public final Button confirm;

  private SelectAreaLayoutBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView areasLv,
      @NonNull ImageView cancelImg, @NonNull Button confirm) {
    this.rootView = rootView;
    this.areasLv = areasLv;
    this.cancelImg = cancelImg;
    this.confirm = confirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectAreaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectAreaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that the returned view is the layout's own root, which
    // bind needs; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.select_area_layout, parent, false);
    // With attachToParent true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectAreaLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      // The order areas_lv, cancel_img, confirm decides the reported ID: if both cancel_img and
      // confirm are missing, the message names cancel_img.
      id = R.id.areas_lv;
      RecyclerView areasLv = ViewBindings.findChildViewById(rootView, id);
      if (areasLv == null) {
        break missingId;
      }

      id = R.id.cancel_img;
      ImageView cancelImg = ViewBindings.findChildViewById(rootView, id);
      if (cancelImg == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      // The top view must be a LinearLayout, or this cast throws ClassCastException.
      return new SelectAreaLayoutBinding((LinearLayout) rootView, areasLv, cancelImg, confirm);
    }
    // id holds whichever lookup failed, because each step sets it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

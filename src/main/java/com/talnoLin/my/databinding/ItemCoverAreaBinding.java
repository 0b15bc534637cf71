/*
 * Binds the item_cover_area layout to typed fields. inflate builds the view tree and passes its
 * root to bind, which looks up the area_name and number text views by id and wraps them together
 * with the root. bind also accepts a view inflated elsewhere, but that root must be a
 * LinearLayout.
 */
package com.talnoLin.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.my.R;

public final class ItemCoverAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView areaName;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView number;

  private ItemCoverAreaBinding(@NonNull LinearLayout rootView, @NonNull TextView areaName,
      @NonNull LinearLayout linear, @NonNull TextView number) {
    this.rootView = rootView;
    this.areaName = areaName;
    this.linear = linear;
    this.number = number;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoverAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoverAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so parent only supplies layout params; attaching is left
    // to addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_cover_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoverAreaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.area_name;
      TextView areaName = ViewBindings.findChildViewById(rootView, id);
      if (areaName == null) {
        break missingId;
      }

      // linear is not looked up: it is the root cast to LinearLayout, the same object getRoot
      // returns.
      LinearLayout linear = (LinearLayout) rootView;

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      return new ItemCoverAreaBinding((LinearLayout) rootView, areaName, linear, number);
    }
    // Reached only through a break, with id still holding the lookup that failed, so a layout
    // lacking number reports that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

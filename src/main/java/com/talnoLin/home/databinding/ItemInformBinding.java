/*
 * Binds the item_inform layout: a LinearLayout root with three TextViews, grey_line, time and
 * title. The inflate overloads create the view and hand it to bind, which resolves the children in
 * order and builds the binding once all three are found.
 */
package com.talnoLin.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.home.R;

public final class ItemInformBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView greyLine;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private ItemInformBinding(@NonNull LinearLayout rootView, @NonNull TextView greyLine,
      @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.greyLine = greyLine;
    this.time = time;
    this.title = title;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here. Attaching happens below when attachToParent
    // is true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.item_inform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInformBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order is grey_line, time, title. For example, if time and title are both
      // absent, id is left at R.id.time and only that name is reported.
      id = R.id.grey_line;
      TextView greyLine = ViewBindings.findChildViewById(rootView, id);
      if (greyLine == null) {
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

      return new ItemInformBinding((LinearLayout) rootView, greyLine, time, title);
    }
    // The resource name makes the message readable, since id on its own is a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

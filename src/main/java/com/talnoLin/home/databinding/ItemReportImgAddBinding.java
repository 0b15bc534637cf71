/*
 * Wraps the item_report_img_add layout, whose root is a SquareLinearLayout holding one required
 * TextView, tvAddCount. Each inflate overload ends in bind, and bind can also be handed a view
 * that was inflated elsewhere. bind finds the child and returns an object whose public final
 * fields keep the view references.
 */
package com.talnoLin.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.home.R;
import com.talnoLin.lib_corn.libs.view.SquareLinearLayout;

public final class ItemReportImgAddBinding implements ViewBinding {
  @NonNull
  private final SquareLinearLayout rootView;

  @NonNull
  public final TextView tvAddCount;

  private ItemReportImgAddBinding(@NonNull SquareLinearLayout rootView,
      @NonNull TextView tvAddCount) {
    this.rootView = rootView;
    this.tvAddCount = tvAddCount;
  }

  @Override
  @NonNull
  public SquareLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportImgAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportImgAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can build layout params for
    // that parent without adding the view; the view is added by hand next, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_report_img_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportImgAddBinding bind(@NonNull View rootView) {
    // Each required child view is looked up; a missing one breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.tv_add_count;
      TextView tvAddCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a SquareLinearLayout, before any
      // object is built.
      return new ItemReportImgAddBinding((SquareLinearLayout) rootView, tvAddCount);
    }
    // getResourceName turns the int id into its full package, type and entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

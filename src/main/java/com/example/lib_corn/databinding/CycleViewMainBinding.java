/*
 * Binds the cycle_view_main layout: a RelativeLayout root, also exposed as rllyt, containing an
 * indicator LinearLayout and a ViewPager. bind casts the root and then requires both children in
 * order. It throws a NullPointerException with the first missing id.
 */
package com.example.lib_corn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.lib_corn.R;

public final class CycleViewMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rllyt;

  @NonNull
  public final LinearLayout vIndicator;

  /**
   * An androidx ViewPager. A view with id vPage of any other class makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final ViewPager vPage;

  private CycleViewMainBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rllyt,
      @NonNull LinearLayout vIndicator, @NonNull ViewPager vPage) {
    this.rootView = rootView;
    this.rllyt = rllyt;
    this.vIndicator = vIndicator;
    this.vPage = vPage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CycleViewMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CycleViewMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cycle_view_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CycleViewMainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      // The root is cast first and reused for both rllyt and the private root field, so a root of
      // another type fails before the children are checked.
      RelativeLayout rllyt = (RelativeLayout) rootView;

      id = R.id.vIndicator;
      LinearLayout vIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vIndicator == null) {
        break missingId;
      }

      id = R.id.vPage;
      // Checked after vIndicator, so a tree missing both reports only vIndicator.
      ViewPager vPage = ViewBindings.findChildViewById(rootView, id);
      if (vPage == null) {
        break missingId;
      }

      return new CycleViewMainBinding((RelativeLayout) rootView, rllyt, vIndicator, vPage);
    }
    // If vIndicator exists but vPage does not, id is R.id.vPage and the message ends in id/vPage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

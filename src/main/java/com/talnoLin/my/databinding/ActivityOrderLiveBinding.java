/*
 * Binds the activity_order_live layout, keeping typed references to its root and four children:
 * back, search_btn, tab and viewpager. inflate creates the tree and hands it to bind, and bind
 * looks up each child by id and returns a binding only if all four exist. A missing view raises a
 * NullPointerException carrying the resource name of that view.
 */
package com.talnoLin.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.talnoLin.lib_corn.libs.view.ViewPager;
import com.talnoLin.my.R;

public final class ActivityOrderLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView searchBtn;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final ViewPager viewpager;

  private ActivityOrderLiveBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView searchBtn, @NonNull TabLayout tab, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.back = back;
    this.searchBtn = searchBtn;
    this.tab = tab;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so no container layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, and the optional attach is done separately
    // by addView. That call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_order_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderLiveBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in the order back, search_btn, tab, viewpager, and the break stops at the
    // first null. The id left in the variable identifies that view; a missing tab, for example, is
    // reported even if viewpager is also absent.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.search_btn;
      ImageView searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Requires a LinearLayout root and passes the four found views in constructor order.
      return new ActivityOrderLiveBinding((LinearLayout) rootView, back, searchBtn, tab, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception leaves bind and also escapes from either inflate overload, since both end by
    // calling bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

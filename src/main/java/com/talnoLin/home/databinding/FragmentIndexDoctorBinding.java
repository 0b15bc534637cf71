/*
 * Binds the fragment_index_doctor layout, a LinearLayout root holding ten required child views: an
 * app bar with a collapsing toolbar, a banner inside a card, search and QR buttons, a refresh
 * layout, tabs, a coordinator and a view pager. Callers either inflate through one of the two
 * inflate methods or pass an already inflated view to bind. Every path ends in bind, which must
 * find all ten children before it builds the binding. The fields are final, so a binding always
 * points at the views found when it was made.
 */
package com.talnoLin.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.talnoLin.home.R;
import com.talnoLin.lib_corn.libs.view.CycleView;
import com.talnoLin.lib_corn.libs.view.SwipeRefreshLayout;
import com.talnoLin.lib_corn.libs.view.ViewPager;

public final class FragmentIndexDoctorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CycleView banner;

  @NonNull
  public final CardView bannerLayout;

  @NonNull
  public final ImageView btnQrcode;

  @NonNull
  public final LinearLayout btnSearch;

  @NonNull
  public final CoordinatorLayout childroot;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final ViewPager viewpager;

  private FragmentIndexDoctorBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull CycleView banner, @NonNull CardView bannerLayout, @NonNull ImageView btnQrcode,
      @NonNull LinearLayout btnSearch, @NonNull CoordinatorLayout childroot,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull SwipeRefreshLayout refresh, @NonNull TabLayout tablayout,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.banner = banner;
    this.bannerLayout = bannerLayout;
    this.btnQrcode = btnQrcode;
    this.btnSearch = btnSearch;
    this.childroot = childroot;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.refresh = refresh;
    this.tablayout = tablayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndexDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout params declared on the XML root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndexDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left false so that inflate returns the layout root rather than parent, while
    // parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_index_doctor, parent, false);
    if (attachToParent) {
      // The view is added by hand only after inflating. A null parent with attachToParent set to
      // true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndexDoctorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order, and the first null breaks out while id still names that view, so
    // later views are never searched. For example, if appbar is found but banner is not, id equals
    // R.id.banner on exit and the exception names banner.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.banner;
      CycleView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner_layout;
      CardView bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.btn_qrcode;
      ImageView btnQrcode = ViewBindings.findChildViewById(rootView, id);
      if (btnQrcode == null) {
        break missingId;
      }

      id = R.id.btn_search;
      LinearLayout btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.childroot;
      CoordinatorLayout childroot = ViewBindings.findChildViewById(rootView, id);
      if (childroot == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast assumes the layout root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new FragmentIndexDoctorBinding((LinearLayout) rootView, appbar, banner, bannerLayout,
          btnQrcode, btnSearch, childroot, collapsingToolbarLayout, refresh, tablayout, viewpager);
    }
    // Turns the numeric id into its full resource name so that the message names the missing view
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

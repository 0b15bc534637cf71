/*
 * Wraps the activity_my_publish layout in an object that holds direct references to five child
 * views and the root. Callers obtain it through inflate, which builds the tree and defers to bind,
 * or call bind on an existing tree. bind resolves back, search_btn, tab, tab_all and viewpager in
 * that order and constructs the binding only after all five are found. The public fields are
 * final, so a binding always reflects the tree it was created from.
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

public final class ActivityMyPublishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView searchBtn;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final LinearLayout tabAll;

  @NonNull
  public final ViewPager viewpager;

  private ActivityMyPublishBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView searchBtn, @NonNull TabLayout tab, @NonNull LinearLayout tabAll,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.back = back;
    this.searchBtn = searchBtn;
    this.tab = tab;
    this.tabAll = tabAll;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is built without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here even when attaching is wanted: the parent only supplies layout
    // params, and addView below performs the attach. A null parent with attachToParent true fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_my_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPublishBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so on a break it holds the id of the first missing
    // view. For instance, if back, search_btn and tab resolve but tab_all does not, the message
    // reports tab_all and viewpager is never searched.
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

      id = R.id.tab_all;
      LinearLayout tabAll = ViewBindings.findChildViewById(rootView, id);
      if (tabAll == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Casting the root to LinearLayout assumes that is the layout's top element.
      return new ActivityMyPublishBinding((LinearLayout) rootView, back, searchBtn, tab, tabAll,
          viewpager);
    }
    // getResourceName turns the numeric id into its full resource name, which makes the failure
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

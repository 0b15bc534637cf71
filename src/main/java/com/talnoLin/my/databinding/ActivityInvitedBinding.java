/*
 * Binds the activity_invited layout: inflate loads it, bind looks up back, search_btn, tab,
 * tab_all and viewpager in that order, and the private constructor stores them with the
 * LinearLayout root. A missing id makes bind throw a NullPointerException naming it, so no binding
 * is built with an absent view.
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

/**
 * Bindings for R.layout.activity_invited. viewpager is typed as
 * com.talnoLin.lib_corn.libs.view.ViewPager, not the androidx class, so the layout must use that
 * class or the lookup throws ClassCastException.
 */
public final class ActivityInvitedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView searchBtn;

  /**
   * tab is a Material TabLayout, so the layout's tab view must be that class or a subclass.
   */
  @NonNull
  public final TabLayout tab;

  /**
   * tab_all is a separate view from tab and must be a LinearLayout in the layout.
   */
  @NonNull
  public final LinearLayout tabAll;

  @NonNull
  public final ViewPager viewpager;

  private ActivityInvitedBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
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
  public static ActivityInvitedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if any, is only used for layout params here; the addView below does the attaching
    // and fails on a null parent.
    View root = inflater.inflate(R.layout.activity_invited, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvitedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup sets id first, so a break leaves it on the view not found; with tab and
    // viewpager both absent, tab is reported because it is checked earlier.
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

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityInvitedBinding((LinearLayout) rootView, back, searchBtn, tab, tabAll,
          viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

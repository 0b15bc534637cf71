/*
 * Holds typed references to the ten views of the fragment_customer_home resource under its
 * LinearLayout root, among them a search EditText, a TabLayout, a ViewPager and an androidx
 * RecyclerView. inflate turns the resource into a view tree, optionally adds it to a parent, and
 * calls bind. bind finds each child id in a fixed order, and the first lookup that returns null
 * ends the search with a NullPointerException naming that id. A returned instance therefore has
 * every field set.
 */
package com.example.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.myapplication.R;
import com.google.android.material.tabs.TabLayout;

/**
 * A view binding class for the layout {@code fragment_customer_home.xml}.
 *
 * This class hold references to all views in the {@code fragment_customer_home.xml}.
 */
@SuppressWarnings("unused")
public final class FragmentCustomerHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allPage;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ViewPager frame;

  /**
   * Typed as plain View, so whatever view class sits under ll_bar is accepted.
   */
  @NonNull
  public final View llBar;

  @NonNull
  public final RecyclerView lv;

  @NonNull
  public final LinearLayout lvLayout;

  @NonNull
  public final ImageView searchBtn;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TextView tvSearch;

  /**
   * Private; only bind calls it, and only after all ten lookups succeeded.
   */
  private FragmentCustomerHomeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allPage, @NonNull TextView cancel, @NonNull ViewPager frame,
      @NonNull View llBar, @NonNull RecyclerView lv, @NonNull LinearLayout lvLayout,
      @NonNull ImageView searchBtn, @NonNull EditText searchEt, @NonNull TabLayout tab,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.allPage = allPage;
    this.cancel = cancel;
    this.frame = frame;
    this.llBar = llBar;
    this.lv = lv;
    this.lvLayout = lvLayout;
    this.searchBtn = searchBtn;
    this.searchEt = searchEt;
    this.tab = tab;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflater returns the layout root rather than the parent, which bind
    // expects to be a LinearLayout.
    View root = inflater.inflate(R.layout.fragment_customer_home, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerHomeBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.all_page;
      LinearLayout allPage = ViewBindings.findChildViewById(rootView, id);
      if (allPage == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.frame;
      ViewPager frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.ll_bar;
      // No cast narrower than View applies, so this lookup fails only when the id is absent.
      View llBar = ViewBindings.findChildViewById(rootView, id);
      if (llBar == null) {
        break missingId;
      }

      id = R.id.lv;
      RecyclerView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.lv_layout;
      LinearLayout lvLayout = ViewBindings.findChildViewById(rootView, id);
      if (lvLayout == null) {
        break missingId;
      }

      id = R.id.search_btn;
      ImageView searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.search_et;
      // The result is cast to EditText on assignment; a plain TextView under search_et would throw
      // a ClassCastException.
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws a ClassCastException at this cast.
      return new FragmentCustomerHomeBinding((LinearLayout) rootView, allPage, cancel, frame, llBar,
          lv, lvLayout, searchBtn, searchEt, tab, tvSearch);
    }
    // If only tv_search is missing, the nine earlier lookups succeed and the message names
    // tv_search; if several are missing, only the earliest in this order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

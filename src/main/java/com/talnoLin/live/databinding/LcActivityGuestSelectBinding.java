/*
 * View binding for lc_activity_guest_select: inflate builds the layout, and bind looks up seven
 * required children by id in a fixed order and keeps them in final fields under a LinearLayout
 * root. The first child that cannot be found stops binding with a NullPointerException naming its
 * resource, so a half-filled binding is never returned. Callers reach the views through the public
 * fields and attach the tree through getRoot.
 */
package com.talnoLin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.talnoLin.lib_corn.libs.view.RecyclerView;
import com.talnoLin.lib_corn.libs.view.ViewPager;
import com.talnoLin.live.R;

/**
 * Generated ViewBinding class for lc_activity_guest_select.xml
 */
public final class LcActivityGuestSelectBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it is given to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The views below map to R.id.btn_ok, edit_search, llyt_select, recyclerview, tablayout, tv_hint
   * and viewpager; RecyclerView and ViewPager here are the classes from
   * com.talnoLin.lib_corn.libs.view.
   */
  @NonNull
  public final TextView btnOk;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final LinearLayout llytSelect;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final ViewPager viewpager;

  private LcActivityGuestSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOk, @NonNull EditText editSearch, @NonNull LinearLayout llytSelect, @NonNull RecyclerView recyclerview, @NonNull TabLayout tablayout, @NonNull TextView tvHint, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.editSearch = editSearch;
    this.llytSelect = llytSelect;
    this.recyclerview = recyclerview;
    this.tablayout = tablayout;
    this.tvHint = tvHint;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LcActivityGuestSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LcActivityGuestSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attaching is done by hand, and attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.lc_activity_guest_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LcActivityGuestSelectBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves the labelled block with id holding the view that was just not found,
    // skipping the return.
    missingId: {
      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.edit_search;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.llyt_select;
      LinearLayout llytSelect = ViewBindings.findChildViewById(rootView, id);
      if (llytSelect == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new LcActivityGuestSelectBinding((LinearLayout) rootView, btnOk, editSearch, llytSelect, recyclerview, tablayout, tvHint, viewpager);
    }
    // For example, a layout without tv_hint throws with the full resource name, in the form
    // package:id/tv_hint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

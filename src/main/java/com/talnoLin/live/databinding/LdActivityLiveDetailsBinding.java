/*
 * Gives typed access to the ld_activity_live_details layout: a LinearLayout root with eleven child
 * views, among them three btn TextViews, three tab TextViews, a TabLayout and a ViewPager. inflate
 * builds the tree and hands it to bind, which looks up every child by id in a fixed order and
 * calls the private constructor only once all are found. The public fields are final and point
 * straight at the views, so callers read and change the screen through them; the binding keeps no
 * other state.
 */
package com.talnoLin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.talnoLin.lib_corn.libs.view.ViewPager;
import com.talnoLin.live.R;

public final class LdActivityLiveDetailsBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, typed as the LinearLayout root so callers need no
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnClean;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final TextView btnStatus;

  @NonNull
  public final LinearLayout llytRight;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final ImageView titleTxBack;

  @NonNull
  public final TextView titleTxTitle;

  @NonNull
  public final TextView tvTab;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  /**
   * Typed as the ViewPager imported from lib_corn's view package; a view of another class at this
   * id makes bind throw ClassCastException.
   */
  @NonNull
  public final ViewPager viewpager;

  private LdActivityLiveDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView btnClean,
      @NonNull TextView btnEdit, @NonNull TextView btnStatus, @NonNull LinearLayout llytRight,
      @NonNull TabLayout tablayout, @NonNull ImageView titleTxBack,
      @NonNull TextView titleTxTitle, @NonNull TextView tvTab, @NonNull TextView tvTab1,
      @NonNull TextView tvTab2, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.btnClean = btnClean;
    this.btnEdit = btnEdit;
    this.btnStatus = btnStatus;
    this.llytRight = llytRight;
    this.tablayout = tablayout;
    this.titleTxBack = titleTxBack;
    this.titleTxTitle = titleTxTitle;
    this.tvTab = tvTab;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LdActivityLiveDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-based layout params and is not attached; the caller
    // places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LdActivityLiveDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws NullPointerException at addView below.
    View root = inflater.inflate(R.layout.ld_activity_live_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LdActivityLiveDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order of the fields; the first null result breaks out of this block with
    // id still set to that id. For example, a missing btn_edit leaves id as R.id.btn_edit, so
    // btn_status through viewpager are never searched and the error names btn_edit.
    missingId: {
      id = R.id.btn_clean;
      TextView btnClean = ViewBindings.findChildViewById(rootView, id);
      if (btnClean == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      TextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_status;
      TextView btnStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnStatus == null) {
        break missingId;
      }

      id = R.id.llyt_right;
      LinearLayout llytRight = ViewBindings.findChildViewById(rootView, id);
      if (llytRight == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.title_tx_back;
      ImageView titleTxBack = ViewBindings.findChildViewById(rootView, id);
      if (titleTxBack == null) {
        break missingId;
      }

      id = R.id.title_tx_title;
      TextView titleTxTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleTxTitle == null) {
        break missingId;
      }

      id = R.id.tv_tab;
      TextView tvTab = ViewBindings.findChildViewById(rootView, id);
      if (tvTab == null) {
        break missingId;
      }

      id = R.id.tv_tab_1;
      TextView tvTab1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tv_tab_2;
      TextView tvTab2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab2 == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new LdActivityLiveDetailsBinding((LinearLayout) rootView, btnClean, btnEdit, btnStatus,
          llytRight, tablayout, titleTxBack, titleTxTitle, tvTab, tvTab1, tvTab2, viewpager);
    }
    // getResourceName turns the int id into a name such as package:id/btn_edit, so the
    // NullPointerException message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

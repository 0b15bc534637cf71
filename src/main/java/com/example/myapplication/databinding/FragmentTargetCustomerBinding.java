/*
 * Holds typed references to the eight views of the fragment_target_customer resource under its
 * LinearLayout root: the same ids as the potential customer layout, but with both list views typed
 * as the lib_corn RecyclerView. inflate creates the view tree, optionally adds it to a parent, and
 * passes it to bind. bind resolves each id in order and fails with a NullPointerException naming
 * the first one it cannot find.
 */
package com.example.myapplication.databinding;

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

import com.example.myapplication.R;
import com.talnoLin.lib_corn.libs.view.RecyclerView;
import com.talnoLin.lib_corn.libs.view.SwipeRefreshLayout;

/**
 * A view binding class for the layout {@code fragment_target_customer.xml}.
 *
 * This class hold references to all views in the {@code fragment_target_customer.xml}.
 */
@SuppressWarnings("unused")
public final class FragmentTargetCustomerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dataNull;

  @NonNull
  public final TextView hintTx;

  @NonNull
  public final LinearLayout lvScreen;

  @NonNull
  public final ImageView moreImg;

  @NonNull
  public final SwipeRefreshLayout swipe;

  /**
   * Unlike the potential customer binding, tabLv here is the lib_corn RecyclerView, so the view
   * under tab_lv must be that class.
   */
  @NonNull
  public final RecyclerView tabLv;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final RecyclerView userList;

  /**
   * Private; bind is the only caller, so every field is non-null.
   */
  private FragmentTargetCustomerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dataNull, @NonNull TextView hintTx, @NonNull LinearLayout lvScreen,
      @NonNull ImageView moreImg, @NonNull SwipeRefreshLayout swipe, @NonNull RecyclerView tabLv,
      @NonNull TextView tvAll, @NonNull RecyclerView userList) {
    this.rootView = rootView;
    this.dataNull = dataNull;
    this.hintTx = hintTx;
    this.lvScreen = lvScreen;
    this.moreImg = moreImg;
    this.swipe = swipe;
    this.tabLv = tabLv;
    this.tvAll = tvAll;
    this.userList = userList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTargetCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTargetCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through the inflater is avoided so it returns the layout root, not the parent; the
    // parent only shapes the layout params.
    View root = inflater.inflate(R.layout.fragment_target_customer, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTargetCustomerBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.data_null;
      LinearLayout dataNull = ViewBindings.findChildViewById(rootView, id);
      if (dataNull == null) {
        break missingId;
      }

      id = R.id.hint_tx;
      TextView hintTx = ViewBindings.findChildViewById(rootView, id);
      if (hintTx == null) {
        break missingId;
      }

      id = R.id.lv_screen;
      LinearLayout lvScreen = ViewBindings.findChildViewById(rootView, id);
      if (lvScreen == null) {
        break missingId;
      }

      id = R.id.more_img;
      ImageView moreImg = ViewBindings.findChildViewById(rootView, id);
      if (moreImg == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.tab_lv;
      // The lookup result is cast to the lib_corn RecyclerView, so an androidx RecyclerView under
      // tab_lv throws a ClassCastException.
      RecyclerView tabLv = ViewBindings.findChildViewById(rootView, id);
      if (tabLv == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.user_list;
      RecyclerView userList = ViewBindings.findChildViewById(rootView, id);
      if (userList == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new FragmentTargetCustomerBinding((LinearLayout) rootView, dataNull, hintTx, lvScreen,
          moreImg, swipe, tabLv, tvAll, userList);
    }
    // If both tv_all and user_list are missing, only tv_all is reported, since the lookups stop at
    // the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

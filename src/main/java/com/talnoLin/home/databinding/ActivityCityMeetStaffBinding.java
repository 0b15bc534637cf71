/*
 * Holds the views of the activity_city_meet_staff layout as typed fields, found once so that
 * callers need no findViewById. Both inflate methods create the layout and pass its root to bind.
 * bind looks up each of the eight required children by id in a fixed order and builds the binding
 * only when all of them are present. If a lookup fails, the child's id is turned into its resource
 * name for a NullPointerException, so a layout that lacks one of these views fails when it is
 * bound, not later.
 */
package com.talnoLin.home.databinding;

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
import com.talnoLin.home.R;
import com.talnoLin.lib_corn.libs.view.RecyclerView;
import com.talnoLin.lib_corn.libs.view.SwipeRefreshLayout;

/**
 * Binding for R.layout.activity_city_meet_staff: one person's city meetings of a month, in two tabs over one list.
 */
public final class ActivityCityMeetStaffBinding implements ViewBinding {
  /**
   * The layout's root view; it is reached only through getRoot, not as a public field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Typed as the lib_corn RecyclerView, so the layout must declare that class under check_lv for
   * the lookup in bind to fit.
   */
  @NonNull
  public final RecyclerView checkLv;

  @NonNull
  public final LinearLayout dataNull;

  @NonNull
  public final TextView reachedNum;

  /**
   * Likewise the lib_corn SwipeRefreshLayout, not the AndroidX one.
   */
  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TextView time;

  @NonNull
  public final LinearLayout timeAll;

  private ActivityCityMeetStaffBinding(@NonNull LinearLayout rootView, @NonNull ImageView back, @NonNull RecyclerView checkLv, @NonNull LinearLayout dataNull, @NonNull TextView reachedNum, @NonNull SwipeRefreshLayout swipe, @NonNull TabLayout tab, @NonNull TextView time, @NonNull LinearLayout timeAll) {
    this.rootView = rootView;
    this.back = back;
    this.checkLv = checkLv;
    this.dataNull = dataNull;
    this.reachedNum = reachedNum;
    this.swipe = swipe;
    this.tab = tab;
    this.time = time;
    this.timeAll = timeAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCityMeetStaffBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCityMeetStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so the returned view is the layout's
    // own root, which is what bind needs. When attachToParent is true, the root is added by hand
    // below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_city_meet_staff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCityMeetStaffBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this block with id still holding the view that was not
    // found.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.check_lv;
      RecyclerView checkLv = ViewBindings.findChildViewById(rootView, id);
      if (checkLv == null) {
        break missingId;
      }

      id = R.id.data_null;
      LinearLayout dataNull = ViewBindings.findChildViewById(rootView, id);
      if (dataNull == null) {
        break missingId;
      }

      id = R.id.reached_num;
      TextView reachedNum = ViewBindings.findChildViewById(rootView, id);
      if (reachedNum == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time_all;
      LinearLayout timeAll = ViewBindings.findChildViewById(rootView, id);
      if (timeAll == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so bind throws a ClassCastException if it is given a
      // root of another type.
      return new ActivityCityMeetStaffBinding((LinearLayout) rootView, back, checkLv, dataNull, reachedNum, swipe, tab, time, timeAll);
    }
    // Reached only after a failed lookup; the id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

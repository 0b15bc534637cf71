/*
 * Holds typed references to the twelve child views of the activity_city_meet_higher layout under
 * its LinearLayout root. These are the same views as in ActivityCityMeetBinding, plus the
 * targentStaffNum TextView. Each inflate overload inflates the layout and hands the root to bind.
 * bind looks up each view by ID in sequence and builds the holder only if all twelve are present;
 * otherwise it throws an exception that names the first ID it could not find.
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

import com.talnoLin.home.R;
import com.talnoLin.lib_corn.libs.view.RecyclerView;
import com.talnoLin.lib_corn.libs.view.SwipeRefreshLayout;

public final class ActivityCityMeetHigherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Typed as lib_corn's RecyclerView, not the androidx one, so the view under R.id.check_lv must
   * be that class.
   */
  @NonNull
  public final RecyclerView checkLv;

  @NonNull
  public final LinearLayout dataNull;

  @NonNull
  public final TextView hintTx;

  @NonNull
  public final TextView reachedMeetNum;

  @NonNull
  public final TextView staffNum;

  /**
   * lib_corn's SwipeRefreshLayout rather than the androidx class, so the view under R.id.swipe
   * must be that type.
   */
  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TextView targentMeetNum;

  /**
   * The TextView that this binding adds to the set in ActivityCityMeetBinding. It is looked up
   * after targent_meet_num and before time.
   */
  @NonNull
  public final TextView targentStaffNum;

  @NonNull
  public final TextView time;

  @NonNull
  public final LinearLayout timeAll;

  @NonNull
  public final TextView title;

  /**
   * Private; bind is the only caller, and it passes each view only after finding it non-null.
   */
  private ActivityCityMeetHigherBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull RecyclerView checkLv, @NonNull LinearLayout dataNull, @NonNull TextView hintTx,
      @NonNull TextView reachedMeetNum, @NonNull TextView staffNum,
      @NonNull SwipeRefreshLayout swipe, @NonNull TextView targentMeetNum,
      @NonNull TextView targentStaffNum, @NonNull TextView time, @NonNull LinearLayout timeAll,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.checkLv = checkLv;
    this.dataNull = dataNull;
    this.hintTx = hintTx;
    this.reachedMeetNum = reachedMeetNum;
    this.staffNum = staffNum;
    this.swipe = swipe;
    this.targentMeetNum = targentMeetNum;
    this.targentStaffNum = targentStaffNum;
    this.time = time;
    this.timeAll = timeAll;
    this.title = title;
  }

  /**
   * Returns the root that bind received, as a LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so root is left unattached and gets no layout params from a parent.
   */
  @NonNull
  public static ActivityCityMeetHigherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCityMeetHigherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent passed and attach set to false, the inflater fits root's layout params to parent
    // without adding it. The addView below attaches root only when asked, and then parent cannot
    // be null.
    View root = inflater.inflate(R.layout.activity_city_meet_higher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCityMeetHigherBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing.
    int id;
    // The twelve lookups run in the order below. The first null exits the block, so the views
    // after it are not looked up.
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

      id = R.id.hint_tx;
      TextView hintTx = ViewBindings.findChildViewById(rootView, id);
      if (hintTx == null) {
        break missingId;
      }

      id = R.id.reached_meet_num;
      TextView reachedMeetNum = ViewBindings.findChildViewById(rootView, id);
      if (reachedMeetNum == null) {
        break missingId;
      }

      id = R.id.staff_num;
      TextView staffNum = ViewBindings.findChildViewById(rootView, id);
      if (staffNum == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.targent_meet_num;
      TextView targentMeetNum = ViewBindings.findChildViewById(rootView, id);
      if (targentMeetNum == null) {
        break missingId;
      }

      id = R.id.targent_staff_num;
      TextView targentStaffNum = ViewBindings.findChildViewById(rootView, id);
      if (targentStaffNum == null) {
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all twelve views were found. The cast expects the layout's top element
      // to be a LinearLayout and throws a ClassCastException otherwise.
      return new ActivityCityMeetHigherBinding((LinearLayout) rootView, back, checkLv, dataNull,
          hintTx, reachedMeetNum, staffNum, swipe, targentMeetNum, targentStaffNum, time, timeAll,
          title);
    }
    // id is reassigned before each lookup, so it names the view that failed. For example, if every
    // view through targent_meet_num is found but targent_staff_num is not, the message names
    // R.id.targent_staff_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

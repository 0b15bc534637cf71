/*
 * Binds the activity_small_meet_higher layout with the same twelve child IDs and view types that
 * ActivitySmallMeetBinding uses, but as a separate class, so one binding cannot stand in for the
 * other. inflate always inflates that layout and passes the root to bind, and bind can also wrap a
 * root inflated elsewhere. Children are resolved one by one in a fixed order, and the first absent
 * ID aborts the whole binding with an exception naming it. A returned instance therefore has no
 * null field.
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

public final class ActivitySmallMeetHigherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * R.id constants are shared across layouts, so this field and its siblings are matched by the
   * same IDs as in the activity_small_meet binding. They still resolve to views of this layout
   * only, because the search is limited to rootView's subtree.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView checkLv;

  @NonNull
  public final LinearLayout dataNull;

  @NonNull
  public final TextView finishStaffNum;

  @NonNull
  public final TextView hintTx;

  @NonNull
  public final TextView reachedMeetNum;

  @NonNull
  public final TextView staffNum;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TextView targentMeetNum;

  @NonNull
  public final TextView time;

  @NonNull
  public final LinearLayout timeAll;

  @NonNull
  public final TextView title;

  private ActivitySmallMeetHigherBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull RecyclerView checkLv, @NonNull LinearLayout dataNull,
      @NonNull TextView finishStaffNum, @NonNull TextView hintTx, @NonNull TextView reachedMeetNum,
      @NonNull TextView staffNum, @NonNull SwipeRefreshLayout swipe,
      @NonNull TextView targentMeetNum, @NonNull TextView time, @NonNull LinearLayout timeAll,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.checkLv = checkLv;
    this.dataNull = dataNull;
    this.finishStaffNum = finishStaffNum;
    this.hintTx = hintTx;
    this.reachedMeetNum = reachedMeetNum;
    this.staffNum = staffNum;
    this.swipe = swipe;
    this.targentMeetNum = targentMeetNum;
    this.time = time;
    this.timeAll = timeAll;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmallMeetHigherBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root keeps no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmallMeetHigherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here and returns the LinearLayout root even when parent is
    // given. A true attachToParent with a null parent throws NullPointerException on addView.
    View root = inflater.inflate(R.layout.activity_small_meet_higher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmallMeetHigherBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID still in id.
    int id;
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

      id = R.id.finish_staff_num;
      TextView finishStaffNum = ViewBindings.findChildViewById(rootView, id);
      if (finishStaffNum == null) {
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

      // A view with the swipe ID that is not the lib_corn SwipeRefreshLayout or a subclass throws
      // ClassCastException here, not the missing-view exception below.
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

      // This is only reached when all twelve lookups returned views, and the root cast requires a
      // LinearLayout top-level element.
      return new ActivitySmallMeetHigherBinding((LinearLayout) rootView, back, checkLv, dataNull,
          finishStaffNum, hintTx, reachedMeetNum, staffNum, swipe, targentMeetNum, time, timeAll,
          title);
    }
    // Example: with back present but check_lv absent, id holds R.id.check_lv and the other ten
    // lookups are skipped. getResourceName then turns that ID into its package:id/check_lv name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

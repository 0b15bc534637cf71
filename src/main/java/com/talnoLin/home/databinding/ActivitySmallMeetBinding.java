/*
 * Binds the activity_small_meet layout, whose LinearLayout root must hold twelve children: one
 * ImageView, the lib_corn RecyclerView and SwipeRefreshLayout, two LinearLayouts and seven
 * TextViews. Callers get an instance from inflate, which inflates the layout and hands its root to
 * bind, or from bind directly on a view they already inflated. bind fetches the twelve children in
 * a fixed order and stops at the first missing one. So either every public field is filled or no
 * binding exists.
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

public final class ActivitySmallMeetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * checkLv and swipe use the lib_corn view classes, so the views under these IDs must be of those
   * classes or subclasses. Otherwise the assignment in bind fails with ClassCastException.
   */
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

  private ActivitySmallMeetBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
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
  public static ActivitySmallMeetBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): there is no parent, so the root's layout_
    // attributes are ignored and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmallMeetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching and makes it return the new root rather than
    // parent. When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_small_meet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmallMeetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID still in id.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // Each lookup searches the whole subtree below rootView, not just its direct children, so a
      // list nested inside another child, such as a refresh layout, is still found.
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

      // The constructor receives the twelve views in the same order as the fields. The cast to
      // LinearLayout fails with ClassCastException if the root is another type.
      return new ActivitySmallMeetBinding((LinearLayout) rootView, back, checkLv, dataNull,
          finishStaffNum, hintTx, reachedMeetNum, staffNum, swipe, targentMeetNum, time, timeAll,
          title);
    }
    // Example: if the first ten lookups succeed and time_all is absent, the block exits with id
    // set to R.id.time_all and title is never looked up. The message then names time_all by its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

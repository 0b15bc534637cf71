/*
 * Binds activity_pull_new_higher to typed fields. Its thirteen required ids are the same as those
 * that activity_pull_new's binding looks up: the back ImageView, checkLv and swipe (the
 * RecyclerView and SwipeRefreshLayout classes from lib_corn), the LinearLayouts dataNull, timeAll
 * and two, and seven TextViews including finishStaffNum, staffNum, reachedMeetNum and
 * targentMeetNum. Both inflate overloads create the tree and pass it to bind, and bind may also
 * wrap a tree built elsewhere. An instance exists only after bind has found every view, so no
 * field needs a null check.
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

public final class ActivityPullNewHigherBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view object bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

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

  @NonNull
  public final LinearLayout two;

  /**
   * Only bind calls this, so every argument has already been checked for null.
   */
  private ActivityPullNewHigherBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull RecyclerView checkLv, @NonNull LinearLayout dataNull,
      @NonNull TextView finishStaffNum, @NonNull TextView hintTx, @NonNull TextView reachedMeetNum,
      @NonNull TextView staffNum, @NonNull SwipeRefreshLayout swipe,
      @NonNull TextView targentMeetNum, @NonNull TextView time, @NonNull LinearLayout timeAll,
      @NonNull TextView title, @NonNull LinearLayout two) {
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
    this.two = two;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPullNewHigherBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller attaches getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPullNewHigherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent but false for attachToRoot yields root layout params made for
    // that parent without adding the view yet.
    View root = inflater.inflate(R.layout.activity_pull_new_higher, parent, false);
    if (attachToParent) {
      // Runs before bind, so the tree is added to parent even if bind then throws for a missing
      // view.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPullNewHigherBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The lookups go in alphabetical order of id name. A layout missing both hint_tx and time
      // reports hint_tx, the earlier one.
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

      id = R.id.swipe;
      // The view found must be the lib_corn SwipeRefreshLayout; another view class under swipe
      // fails this assignment with ClassCastException.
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

      id = R.id.two;
      LinearLayout two = ViewBindings.findChildViewById(rootView, id);
      if (two == null) {
        break missingId;
      }

      // Every lookup above has passed; a root that is not a LinearLayout throws ClassCastException
      // at this cast.
      return new ActivityPullNewHigherBinding((LinearLayout) rootView, back, checkLv, dataNull,
          finishStaffNum, hintTx, reachedMeetNum, staffNum, swipe, targentMeetNum, time, timeAll,
          title, two);
    }
    // getResourceName gives the full package:type/entry form, so a missing two yields a message
    // ending in :id/two.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

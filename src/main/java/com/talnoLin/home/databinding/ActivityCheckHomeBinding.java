/*
 * Holds typed references to the thirteen child views of the activity_check_home layout under its
 * LinearLayout root: a CheckBox, a list, a refresh layout, two ImageViews, two LinearLayouts and
 * six TextViews. Both inflate overloads funnel into bind. bind resolves each view by ID in a fixed
 * order and either builds the holder with all of them or throws, naming the first ID that was
 * absent. Every field is final, so a binding keeps pointing at the views that were found when it
 * was bound.
 */
package com.talnoLin.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public final class ActivityCheckHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CheckBox check;

  @NonNull
  public final TextView checkHint;

  /**
   * Typed as the RecyclerView from lib_corn's view package, not the androidx class, so the view
   * under R.id.check_lv must be of that type.
   */
  @NonNull
  public final RecyclerView checkLv;

  @NonNull
  public final TextView checkNum;

  @NonNull
  public final LinearLayout dataNull;

  @NonNull
  public final TextView hintTx;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView submitNum;

  /**
   * Also taken from lib_corn's view package rather than androidx, so the view under R.id.swipe
   * must be that class.
   */
  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TextView time;

  @NonNull
  public final LinearLayout timeAll;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only way to get an instance, and bind passes each view only after
   * checking that it is non-null.
   */
  private ActivityCheckHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull CheckBox check, @NonNull TextView checkHint, @NonNull RecyclerView checkLv,
      @NonNull TextView checkNum, @NonNull LinearLayout dataNull, @NonNull TextView hintTx,
      @NonNull ImageView share, @NonNull TextView submitNum, @NonNull SwipeRefreshLayout swipe,
      @NonNull TextView time, @NonNull LinearLayout timeAll, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.check = check;
    this.checkHint = checkHint;
    this.checkLv = checkLv;
    this.checkNum = checkNum;
    this.dataNull = dataNull;
    this.hintTx = hintTx;
    this.share = share;
    this.submitNum = submitNum;
    this.swipe = swipe;
    this.time = time;
    this.timeAll = timeAll;
    this.title = title;
  }

  /**
   * Returns the view that bind received, already cast to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout root gets no layout params from a parent and is not
   * attached to anything.
   */
  @NonNull
  public static ActivityCheckHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent given but attach set to false, the inflater still builds layout params that fit
    // parent. The manual addView then attaches root only on request, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_check_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckHomeBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing.
    int id;
    // Lookups run in the order of the fields below. The first null ends the scan, so once one view
    // is missing, the views after it are never looked up.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.check;
      CheckBox check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.check_hint;
      TextView checkHint = ViewBindings.findChildViewById(rootView, id);
      if (checkHint == null) {
        break missingId;
      }

      id = R.id.check_lv;
      RecyclerView checkLv = ViewBindings.findChildViewById(rootView, id);
      if (checkLv == null) {
        break missingId;
      }

      id = R.id.check_num;
      TextView checkNum = ViewBindings.findChildViewById(rootView, id);
      if (checkNum == null) {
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

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.submit_num;
      TextView submitNum = ViewBindings.findChildViewById(rootView, id);
      if (submitNum == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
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

      // The cast assumes the top element of the layout is a LinearLayout; any other root type
      // fails here with a ClassCastException instead of the missing-view error.
      return new ActivityCheckHomeBinding((LinearLayout) rootView, back, check, checkHint, checkLv,
          checkNum, dataNull, hintTx, share, submitNum, swipe, time, timeAll, title);
    }
    // id names the failed lookup. For example, if back through hintTx are found but share is not,
    // the exception names R.id.share, and the views after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

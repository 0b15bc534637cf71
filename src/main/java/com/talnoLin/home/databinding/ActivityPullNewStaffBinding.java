/*
 * Binds activity_pull_new_staff to typed fields for its eleven required views: the back ImageView,
 * checkLv and swipe (the lib_corn RecyclerView and SwipeRefreshLayout classes), the LinearLayouts
 * dataNull and timeAll, and the TextViews hintTx, percent, reachedNum, targentNum, time and title.
 * inflate builds the tree from the layout resource and forwards it to bind. Only bind calls the
 * private constructor, and only after all eleven ids resolve, so each field is non-null once an
 * instance exists.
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

public final class ActivityPullNewStaffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView checkLv;

  @NonNull
  public final LinearLayout dataNull;

  @NonNull
  public final TextView hintTx;

  @NonNull
  public final TextView percent;

  @NonNull
  public final TextView reachedNum;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TextView targentNum;

  @NonNull
  public final TextView time;

  @NonNull
  public final LinearLayout timeAll;

  @NonNull
  public final TextView title;

  /**
   * The argument order mirrors the lookup order in bind, which is alphabetical by id name.
   */
  private ActivityPullNewStaffBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull RecyclerView checkLv, @NonNull LinearLayout dataNull, @NonNull TextView hintTx,
      @NonNull TextView percent, @NonNull TextView reachedNum, @NonNull SwipeRefreshLayout swipe,
      @NonNull TextView targentNum, @NonNull TextView time, @NonNull LinearLayout timeAll,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.checkLv = checkLv;
    this.dataNull = dataNull;
    this.hintTx = hintTx;
    this.percent = percent;
    this.reachedNum = reachedNum;
    this.swipe = swipe;
    this.targentNum = targentNum;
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
  public static ActivityPullNewStaffBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree; attaching getRoot() to a container is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPullNewStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only to build layout params for the root; adding the root
    // happens in the next step.
    View root = inflater.inflate(R.layout.activity_pull_new_staff, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws NullPointerException. The view is
      // added before bind runs, so it stays attached even when bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPullNewStaffBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each lookup stores its id in the shared variable before checking, so with percent and time
      // both missing, the loop stops at percent and reports it.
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

      id = R.id.percent;
      // A view under percent that is not a TextView makes this assignment throw ClassCastException
      // rather than being treated as missing.
      TextView percent = ViewBindings.findChildViewById(rootView, id);
      if (percent == null) {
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

      id = R.id.targent_num;
      TextView targentNum = ViewBindings.findChildViewById(rootView, id);
      if (targentNum == null) {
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

      // Reached only when all eleven views are present; the root itself must be a LinearLayout for
      // the cast to succeed.
      return new ActivityPullNewStaffBinding((LinearLayout) rootView, back, checkLv, dataNull,
          hintTx, percent, reachedNum, swipe, targentNum, time, timeAll, title);
    }
    // The id left by the failing lookup becomes its resource name, so a missing targent_num gives
    // a message ending in :id/targent_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

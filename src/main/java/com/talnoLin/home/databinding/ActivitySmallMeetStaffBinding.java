/*
 * Binds the activity_small_meet_staff layout: a LinearLayout root whose subtree must supply twelve
 * views. These are one ImageView, the lib_corn RecyclerView and SwipeRefreshLayout, a Material
 * TabLayout, two LinearLayouts and six TextViews. Every path to an instance runs through bind,
 * which resolves those IDs in a fixed order and throws on the first that is missing, so the public
 * fields are all set once a binding exists. Next to the activity_small_meet binding, this set
 * replaces the staff and meet count fields with percent, reachedNum, targentNum and tab.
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

public final class ActivitySmallMeetStaffBinding implements ViewBinding {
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

  /**
   * tab is the Material Components TabLayout, so the view under R.id.tab must be that class or a
   * subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TextView targentNum;

  @NonNull
  public final TextView time;

  @NonNull
  public final LinearLayout timeAll;

  @NonNull
  public final TextView title;

  private ActivitySmallMeetStaffBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull RecyclerView checkLv, @NonNull LinearLayout dataNull, @NonNull TextView hintTx,
      @NonNull TextView percent, @NonNull TextView reachedNum, @NonNull SwipeRefreshLayout swipe,
      @NonNull TabLayout tab, @NonNull TextView targentNum, @NonNull TextView time,
      @NonNull LinearLayout timeAll, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.checkLv = checkLv;
    this.dataNull = dataNull;
    this.hintTx = hintTx;
    this.percent = percent;
    this.reachedNum = reachedNum;
    this.swipe = swipe;
    this.tab = tab;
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
  public static ActivitySmallMeetStaffBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent and no attaching, so the root's layout_ attributes are ignored until the
    // caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmallMeetStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the new root itself. parent, when given, only
    // shapes the root's layout params, and the addView below needs it to be non-null.
    View root = inflater.inflate(R.layout.activity_small_meet_staff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmallMeetStaffBinding bind(@NonNull View rootView) {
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

      id = R.id.hint_tx;
      TextView hintTx = ViewBindings.findChildViewById(rootView, id);
      if (hintTx == null) {
        break missingId;
      }

      id = R.id.percent;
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

      // The ID order here decides which missing view is reported: only the first absent one in
      // this sequence, never a later one.
      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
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

      // The root cast runs last, so a root of the wrong type shows up as ClassCastException only
      // after all twelve children were found.
      return new ActivitySmallMeetStaffBinding((LinearLayout) rootView, back, checkLv, dataNull,
          hintTx, percent, reachedNum, swipe, tab, targentNum, time, timeAll, title);
    }
    // Example: if everything up to tab resolves but targent_num is absent, id equals
    // R.id.targent_num. The NullPointerException message then ends with that ID's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * View binding for lc_activity_live_type_edit: inflate builds the layout, and bind resolves ten
 * required children under a LinearLayout root in declaration order, storing each in a final field.
 * Four of them are LinearLayouts and six are TextViews. The first id that finds no view ends
 * binding with a NullPointerException carrying its resource name, so a returned binding always has
 * every field set.
 */
package com.talnoLin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.live.R;

/**
 * Generated ViewBinding class for lc_activity_live_type_edit.xml
 */
public final class LcActivityLiveTypeEditBinding implements ViewBinding {
  /**
   * Root view, cast from the view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.btn_expense_ccount.
   */
  @NonNull
  public final LinearLayout btnExpenseCcount;

  @NonNull
  public final LinearLayout btnMeetPlan;

  /**
   * The only TextView among the btn_ fields; the other two are LinearLayouts.
   */
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final LinearLayout llytMeetDes;

  @NonNull
  public final LinearLayout llytMeetPlan;

  /**
   * tvStartDate and tvEndDate are separate TextViews, bound from tv_start_date and tv_end_date.
   */
  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvExpenseCount;

  @NonNull
  public final TextView tvMeetName;

  @NonNull
  public final TextView tvMeetPlan;

  @NonNull
  public final TextView tvStartDate;

  /**
   * Private: instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private LcActivityLiveTypeEditBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnExpenseCcount, @NonNull LinearLayout btnMeetPlan, @NonNull TextView btnNext, @NonNull LinearLayout llytMeetDes, @NonNull LinearLayout llytMeetPlan, @NonNull TextView tvEndDate, @NonNull TextView tvExpenseCount, @NonNull TextView tvMeetName, @NonNull TextView tvMeetPlan, @NonNull TextView tvStartDate) {
    this.rootView = rootView;
    this.btnExpenseCcount = btnExpenseCcount;
    this.btnMeetPlan = btnMeetPlan;
    this.btnNext = btnNext;
    this.llytMeetDes = llytMeetDes;
    this.llytMeetPlan = llytMeetPlan;
    this.tvEndDate = tvEndDate;
    this.tvExpenseCount = tvExpenseCount;
    this.tvMeetName = tvMeetName;
    this.tvMeetPlan = tvMeetPlan;
    this.tvStartDate = tvStartDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LcActivityLiveTypeEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LcActivityLiveTypeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added to parent by hand
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.lc_activity_live_type_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LcActivityLiveTypeEditBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each failed lookup breaks straight to the throw, with id left at the view
    // that was not found.
    missingId: {
      // Searches start at btn_expense_ccount and end at tv_start_date; views after the first one
      // not found are never looked up.
      id = R.id.btn_expense_ccount;
      LinearLayout btnExpenseCcount = ViewBindings.findChildViewById(rootView, id);
      if (btnExpenseCcount == null) {
        break missingId;
      }

      id = R.id.btn_meet_plan;
      LinearLayout btnMeetPlan = ViewBindings.findChildViewById(rootView, id);
      if (btnMeetPlan == null) {
        break missingId;
      }

      id = R.id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.llyt_meet_des;
      LinearLayout llytMeetDes = ViewBindings.findChildViewById(rootView, id);
      if (llytMeetDes == null) {
        break missingId;
      }

      id = R.id.llyt_meet_plan;
      LinearLayout llytMeetPlan = ViewBindings.findChildViewById(rootView, id);
      if (llytMeetPlan == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_expense_count;
      TextView tvExpenseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvExpenseCount == null) {
        break missingId;
      }

      id = R.id.tv_meet_name;
      TextView tvMeetName = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetName == null) {
        break missingId;
      }

      id = R.id.tv_meet_plan;
      TextView tvMeetPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetPlan == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      return new LcActivityLiveTypeEditBinding((LinearLayout) rootView, btnExpenseCcount, btnMeetPlan, btnNext, llytMeetDes, llytMeetPlan, tvEndDate, tvExpenseCount, tvMeetName, tvMeetPlan, tvStartDate);
    }
    // Example: if tv_meet_plan is absent, the message ends with its full resource name, in the
    // form package:id/tv_meet_plan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

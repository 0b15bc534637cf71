/*
 * Binds one expenses-info layout to typed fields for a fragment. The inflate overloads load the
 * layout and pass its root to bind, which looks up each required child view by ID in a fixed
 * order. If every view is found, bind stores them all in a new instance. If any is absent, it
 * throws with that view's resource name. Callers then read the public fields and use getRoot as
 * the fragment's content view.
 */
package com.talnoLin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.live.R;

public final class LdFragmentExpensesInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout llytSignTable;

  @NonNull
  public final TextView tvExpenseApproveTime;

  @NonNull
  public final TextView tvIsNeedExpense;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvPlanNameHint;

  @NonNull
  public final TextView tvPlanNo;

  @NonNull
  public final TextView tvPlanNoHint;

  @NonNull
  public final TextView tvSignTableToEmail;

  private LdFragmentExpensesInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout llytSignTable, @NonNull TextView tvExpenseApproveTime,
      @NonNull TextView tvIsNeedExpense, @NonNull TextView tvPlanName,
      @NonNull TextView tvPlanNameHint, @NonNull TextView tvPlanNo,
      @NonNull TextView tvPlanNoHint, @NonNull TextView tvSignTableToEmail) {
    this.rootView = rootView;
    this.llytSignTable = llytSignTable;
    this.tvExpenseApproveTime = tvExpenseApproveTime;
    this.tvIsNeedExpense = tvIsNeedExpense;
    this.tvPlanName = tvPlanName;
    this.tvPlanNameHint = tvPlanNameHint;
    this.tvPlanNo = tvPlanNo;
    this.tvPlanNoHint = tvPlanNoHint;
    this.tvSignTableToEmail = tvSignTableToEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LdFragmentExpensesInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's XML layout params
    // against, so the attaching container's defaults apply instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LdFragmentExpensesInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false leaves attaching to the step below, so the same binding
    // path serves both cases; attachToParent set to true needs a non-null parent, or addView
    // throws.
    View root = inflater.inflate(R.layout.ld_fragment_expenses_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LdFragmentExpensesInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id naming the first
    // missing view. The block only exits through a break or through the return at its end.
    missingId: {
      id = R.id.llyt_sign_table;
      RelativeLayout llytSignTable = ViewBindings.findChildViewById(rootView, id);
      if (llytSignTable == null) {
        break missingId;
      }

      id = R.id.tv_expenseApproveTime;
      TextView tvExpenseApproveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpenseApproveTime == null) {
        break missingId;
      }

      id = R.id.tv_isNeedExpense;
      TextView tvIsNeedExpense = ViewBindings.findChildViewById(rootView, id);
      if (tvIsNeedExpense == null) {
        break missingId;
      }

      id = R.id.tv_plan_name;
      TextView tvPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanName == null) {
        break missingId;
      }

      id = R.id.tv_plan_name_hint;
      TextView tvPlanNameHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanNameHint == null) {
        break missingId;
      }

      id = R.id.tv_plan_no;
      TextView tvPlanNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanNo == null) {
        break missingId;
      }

      id = R.id.tv_plan_no_hint;
      TextView tvPlanNoHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanNoHint == null) {
        break missingId;
      }

      id = R.id.tv_sign_table_to_email;
      TextView tvSignTableToEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvSignTableToEmail == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LdFragmentExpensesInfoBinding((LinearLayout) rootView, llytSignTable,
          tvExpenseApproveTime, tvIsNeedExpense, tvPlanName, tvPlanNameHint, tvPlanNo, tvPlanNoHint,
          tvSignTableToEmail);
    }
    // Example: if tv_plan_no is absent, id still holds R.id.tv_plan_no, so the exception message
    // carries its full package:type/entry name. Views already found are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

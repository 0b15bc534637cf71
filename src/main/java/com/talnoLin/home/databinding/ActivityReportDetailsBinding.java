/*
 * Binds the activity_report_details layout: a LinearLayout root with three TextViews and one list
 * of the lib_corn RecyclerView type, found by IDs btn_sumbit, recyclerview, tv_report_parent_type
 * and tv_report_sub_type. Both inflate overloads pass the inflated root to bind, which resolves
 * the four children in that order and fails on the first one absent. A returned binding therefore
 * always has every field set.
 */
package com.talnoLin.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.home.R;
import com.talnoLin.lib_corn.libs.view.RecyclerView;

public final class ActivityReportDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSumbit;

  /**
   * This field is typed as the lib_corn RecyclerView, so the view under R.id.recyclerview must be
   * that class or a subclass. The result of findChildViewById is cast on assignment, and a
   * different class fails with ClassCastException.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvReportParentType;

  @NonNull
  public final TextView tvReportSubType;

  private ActivityReportDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSumbit, @NonNull RecyclerView recyclerview,
      @NonNull TextView tvReportParentType, @NonNull TextView tvReportSubType) {
    this.rootView = rootView;
    this.btnSumbit = btnSumbit;
    this.recyclerview = recyclerview;
    this.tvReportParentType = tvReportParentType;
    this.tvReportSubType = tvReportSubType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; parent only provides layout params. When
    // attaching is asked for, it is done by the explicit addView below, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_report_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID still in id.
    int id;
    missingId: {
      id = R.id.btn_sumbit;
      TextView btnSumbit = ViewBindings.findChildViewById(rootView, id);
      if (btnSumbit == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_report_parent_type;
      TextView tvReportParentType = ViewBindings.findChildViewById(rootView, id);
      if (tvReportParentType == null) {
        break missingId;
      }

      id = R.id.tv_report_sub_type;
      TextView tvReportSubType = ViewBindings.findChildViewById(rootView, id);
      if (tvReportSubType == null) {
        break missingId;
      }

      return new ActivityReportDetailsBinding((LinearLayout) rootView, btnSumbit, recyclerview,
          tvReportParentType, tvReportSubType);
    }
    // If, say, the first three IDs resolve but tv_report_sub_type does not, id still holds
    // R.id.tv_report_sub_type and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

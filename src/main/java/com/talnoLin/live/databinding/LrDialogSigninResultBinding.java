/*
 * Gives typed access to the ten required views of layout lr_dialog_signin_result: a PieChart from
 * the MPAndroidChart library, three ImageViews and six TextViews, all under a LinearLayout root.
 * Inflating goes through bind, which resolves every view in a fixed order. bind returns a fully
 * populated instance or throws for the first ID it cannot find. The fields are public and final,
 * so callers read them directly but can never swap them.
 */
package com.talnoLin.live.databinding;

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

import com.github.mikephil.charting.charts.PieChart;
import com.talnoLin.live.R;

public final class LrDialogSigninResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view found at chart_signin is assigned to a PieChart variable, so a view of another class
   * at that ID makes bind throw ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final PieChart chartSignin;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView ivPersent1;

  @NonNull
  public final ImageView ivPersent2;

  @NonNull
  public final TextView tvPersent1;

  @NonNull
  public final TextView tvPersent2;

  @NonNull
  public final TextView tvSiginTime;

  @NonNull
  public final TextView tvSignCount;

  @NonNull
  public final TextView tvSignTotal;

  @NonNull
  public final TextView tvTitle;

  private LrDialogSigninResultBinding(@NonNull LinearLayout rootView,
      @NonNull PieChart chartSignin, @NonNull ImageView close, @NonNull ImageView ivPersent1,
      @NonNull ImageView ivPersent2, @NonNull TextView tvPersent1, @NonNull TextView tvPersent2,
      @NonNull TextView tvSiginTime, @NonNull TextView tvSignCount, @NonNull TextView tvSignTotal,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.chartSignin = chartSignin;
    this.close = close;
    this.ivPersent1 = ivPersent1;
    this.ivPersent2 = ivPersent2;
    this.tvPersent1 = tvPersent1;
    this.tvPersent2 = tvPersent2;
    this.tvSiginTime = tvSiginTime;
    this.tvSignCount = tvSignCount;
    this.tvSignTotal = tvSignTotal;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LrDialogSigninResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LrDialogSigninResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root's layout params come from parent while
    // inflate still returns the layout root. The manual addView that follows needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.lr_dialog_signin_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from chart_signin to tv_title, and the shared id variable records which one is in
   * progress. If, say, tv_persent2 is absent, the loop exits at that check with id equal to
   * R.id.tv_persent2, and the later views are never searched for.
   */
  @NonNull
  public static LrDialogSigninResultBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its ID can be reported.
    int id;
    missingId: {
      id = R.id.chart_signin;
      PieChart chartSignin = ViewBindings.findChildViewById(rootView, id);
      if (chartSignin == null) {
        break missingId;
      }

      // R.id.close is the same constant the other dialog bindings use. Lookups are scoped to this
      // rootView, so a close view elsewhere in the window is not picked up.
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.iv_persent1;
      ImageView ivPersent1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPersent1 == null) {
        break missingId;
      }

      id = R.id.iv_persent2;
      ImageView ivPersent2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPersent2 == null) {
        break missingId;
      }

      id = R.id.tv_persent1;
      TextView tvPersent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPersent1 == null) {
        break missingId;
      }

      id = R.id.tv_persent2;
      TextView tvPersent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPersent2 == null) {
        break missingId;
      }

      id = R.id.tv_sigin_time;
      TextView tvSiginTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSiginTime == null) {
        break missingId;
      }

      id = R.id.tv_sign_count;
      TextView tvSignCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSignCount == null) {
        break missingId;
      }

      id = R.id.tv_sign_total;
      TextView tvSignTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSignTotal == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; otherwise ClassCastException is
      // thrown here, after all the lookups have succeeded.
      return new LrDialogSigninResultBinding((LinearLayout) rootView, chartSignin, close, ivPersent1,
          ivPersent2, tvPersent1, tvPersent2, tvSiginTime, tvSignCount, tvSignTotal, tvTitle);
    }
    // The resource name, not the raw int, goes into the NullPointerException text, so the log
    // shows which layout entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

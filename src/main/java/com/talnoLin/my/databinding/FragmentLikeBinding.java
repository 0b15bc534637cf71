/*
 * Maps the fragment_like layout to a holder whose six public view fields and LinearLayout root are
 * fixed at construction. Inflating goes through bind, which checks each required child by id in a
 * set order. It throws as soon as one is absent, so an instance exists only with every field set.
 */
package com.talnoLin.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.lib_corn.libs.view.RecyclerView;
import com.talnoLin.lib_corn.libs.view.SwipeRefreshLayout;
import com.talnoLin.my.R;

public final class FragmentLikeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dataNull;

  @NonNull
  public final TextView hintTx;

  @NonNull
  public final TextView liveReport;

  @NonNull
  public final RecyclerView lv;

  @NonNull
  public final TextView meet;

  @NonNull
  public final SwipeRefreshLayout swipe;

  /**
   * The constructor is private so that bind's lookups are the only path to an instance.
   */
  private FragmentLikeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dataNull,
      @NonNull TextView hintTx, @NonNull TextView liveReport, @NonNull RecyclerView lv,
      @NonNull TextView meet, @NonNull SwipeRefreshLayout swipe) {
    this.rootView = rootView;
    this.dataNull = dataNull;
    this.hintTx = hintTx;
    this.liveReport = liveReport;
    this.lv = lv;
    this.meet = meet;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLikeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, giving a detached root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand after inflation instead of being passed to the inflater.
    // The parent only informs layout params here. Asking to attach with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLikeBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // The labeled block ends at the first null lookup; the constructor call at its end runs only
    // when all six views were resolved.
    missingId: {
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

      id = R.id.live_report;
      TextView liveReport = ViewBindings.findChildViewById(rootView, id);
      if (liveReport == null) {
        break missingId;
      }

      id = R.id.lv;
      RecyclerView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.meet;
      TextView meet = ViewBindings.findChildViewById(rootView, id);
      if (meet == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      // Requires the layout's root element to be a LinearLayout, otherwise ClassCastException.
      return new FragmentLikeBinding((LinearLayout) rootView, dataNull, hintTx, liveReport, lv,
          meet, swipe);
    }
    // id holds whichever lookup failed. For example, if live_report is missing after data_null and
    // hint_tx were found, the message names live_report.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

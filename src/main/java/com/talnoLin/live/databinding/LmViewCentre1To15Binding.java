/*
 * Binds the lm_view_centre_1_to_15 layout, exposing its three indicator views, two LinearLayout
 * containers and a RecyclerView as non-null fields. inflate builds the layout and passes its root
 * to bind. bind resolves each child by id and either returns a complete instance or throws, so no
 * partly filled binding ever exists. The root must be a ConstraintLayout because bind casts it.
 */
package com.talnoLin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.live.R;

public final class LmViewCentre1To15Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View indicator1;

  @NonNull
  public final View indicator2;

  @NonNull
  public final View indicator3;

  @NonNull
  public final LinearLayout llytIndicator;

  @NonNull
  public final LinearLayout llytLivePageHint;

  /**
   * Exposed as a RecyclerView so callers can set its adapter and layout manager directly; nothing
   * in this class configures it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private LmViewCentre1To15Binding(@NonNull ConstraintLayout rootView, @NonNull View indicator1,
      @NonNull View indicator2, @NonNull View indicator3, @NonNull LinearLayout llytIndicator,
      @NonNull LinearLayout llytLivePageHint, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.indicator1 = indicator1;
    this.indicator2 = indicator2;
    this.indicator3 = indicator3;
    this.llytIndicator = llytIndicator;
    this.llytLivePageHint = llytLivePageHint;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LmViewCentre1To15Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LmViewCentre1To15Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the returned view is the ConstraintLayout root rather than parent,
    // which bind requires. parent only lets the inflater derive the root's layout params.
    View root = inflater.inflate(R.layout.lm_view_centre_1_to_15, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LmViewCentre1To15Binding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    // Ids are checked in the order indicator_1, indicator_2, indicator_3, llyt_indicator,
    // llyt_live_page_hint, recycler_view. The first absent one is the one named in the error, and
    // later ones are not searched.
    missingId: {
      id = R.id.indicator_1;
      View indicator1 = ViewBindings.findChildViewById(rootView, id);
      if (indicator1 == null) {
        break missingId;
      }

      id = R.id.indicator_2;
      View indicator2 = ViewBindings.findChildViewById(rootView, id);
      if (indicator2 == null) {
        break missingId;
      }

      id = R.id.indicator_3;
      View indicator3 = ViewBindings.findChildViewById(rootView, id);
      if (indicator3 == null) {
        break missingId;
      }

      id = R.id.llyt_indicator;
      LinearLayout llytIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llytIndicator == null) {
        break missingId;
      }

      id = R.id.llyt_live_page_hint;
      LinearLayout llytLivePageHint = ViewBindings.findChildViewById(rootView, id);
      if (llytLivePageHint == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Only reached once all six views were found.
      return new LmViewCentre1To15Binding((ConstraintLayout) rootView, indicator1, indicator2,
          indicator3, llytIndicator, llytLivePageHint, recyclerView);
    }
    // id holds the value of the lookup that failed, since each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the lm_view_centre_1_to_1 layout, exposing two LinearLayout children, llyt_item and
 * llyt_item1, beneath a ConstraintLayout root. inflate creates the layout and delegates to bind,
 * which finds both children or throws naming the first absent id. A returned binding therefore
 * always has both fields set.
 */
package com.talnoLin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.live.R;

public final class LmViewCentre1To1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llytItem;

  @NonNull
  public final LinearLayout llytItem1;

  private LmViewCentre1To1Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llytItem, @NonNull LinearLayout llytItem1) {
    this.rootView = rootView;
    this.llytItem = llytItem;
    this.llytItem1 = llytItem1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LmViewCentre1To1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LmViewCentre1To1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the returned view is the layout root, not parent; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.lm_view_centre_1_to_1, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LmViewCentre1To1Binding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    // If llyt_item is missing, the search for llyt_item1 never runs and the message names
    // llyt_item.
    missingId: {
      id = R.id.llyt_item;
      LinearLayout llytItem = ViewBindings.findChildViewById(rootView, id);
      if (llytItem == null) {
        break missingId;
      }

      id = R.id.llyt_item1;
      LinearLayout llytItem1 = ViewBindings.findChildViewById(rootView, id);
      if (llytItem1 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new LmViewCentre1To1Binding((ConstraintLayout) rootView, llytItem, llytItem1);
    }
    // getResourceName gives the readable name of whichever id was last assigned, which is the one
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

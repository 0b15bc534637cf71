/*
 * Wraps a layout whose root is itself a RecyclerView, so the one exposed field and getRoot point
 * to the same object. inflate delegates to bind, which only casts the root and does no child
 * lookup.
 */
package com.talnoLin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talnoLin.live.R;

public final class LrViewCentre1To15Binding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private LrViewCentre1To15Binding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LrViewCentre1To15Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LrViewCentre1To15Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params suited to parent without
    // attaching it; attachment happens only through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.lr_view_centre_1_to_15, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LrViewCentre1To15Binding bind(@NonNull View rootView) {
    // Rejects null explicitly, with the message rootView, for callers that ignore the annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the view passed in is not a RecyclerView, so bind
    // works only on a root of that type.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new LrViewCentre1To15Binding((RecyclerView) rootView, recyclerView);
  }
}

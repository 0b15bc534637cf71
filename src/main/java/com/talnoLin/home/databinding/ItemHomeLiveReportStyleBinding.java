/*
 * Wraps the root of the item_home_live_report_style layout, a LinearLayout with no child views
 * exposed, so callers get a typed handle through getRoot. Both inflate overloads end in the
 * three-argument one, which inflates the view, attaches it if asked and then hands it to bind.
 * Bind can also wrap a view the caller has already inflated.
 */
package com.talnoLin.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnoLin.home.R;

public final class ItemHomeLiveReportStyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemHomeLiveReportStyleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeLiveReportStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeLiveReportStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_live_report_style, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeLiveReportStyleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the passed view is not a LinearLayout.
    return new ItemHomeLiveReportStyleBinding((LinearLayout) rootView);
  }
}

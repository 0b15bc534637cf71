/*
 * Gives typed access to the lc_item_tablayout_style layout, whose root is a single TextView with
 * no child views to look up; inflate builds the layout and hands it to bind, which checks and
 * casts the root.
 */
package com.talnoLin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnoLin.live.R;

public final class LcItemTablayoutStyleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LcItemTablayoutStyleBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LcItemTablayoutStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LcItemTablayoutStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root; attaching happens only in
    // the next step, so attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.lc_item_tablayout_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LcItemTablayoutStyleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with ClassCastException.
    return new LcItemTablayoutStyleBinding((TextView) rootView);
  }
}

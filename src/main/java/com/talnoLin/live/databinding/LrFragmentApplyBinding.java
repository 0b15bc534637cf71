/*
 * Gives typed access to layout lr_fragment_apply: a LinearLayout root holding a LinearLayout at
 * llyt_null and a lib_corn RecyclerView. bind finds both children in that order and returns the
 * binding, or throws naming the first missing ID.
 */
package com.talnoLin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.lib_corn.libs.view.RecyclerView;
import com.talnoLin.live.R;

public final class LrFragmentApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public and final, so callers can change this view's state but cannot replace the reference.
   */
  @NonNull
  public final LinearLayout llytNull;

  @NonNull
  public final RecyclerView recyclerview;

  private LrFragmentApplyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llytNull,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.llytNull = llytNull;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LrFragmentApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LrFragmentApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the layout root because attachToRoot is false; parent, if given, only
    // provides layout params until addView attaches it.
    View root = inflater.inflate(R.layout.lr_fragment_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * llyt_null is searched first, so a layout missing both views reports llyt_null.
   */
  @NonNull
  public static LrFragmentApplyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its ID can be reported.
    int id;
    missingId: {
      id = R.id.llyt_null;
      LinearLayout llytNull = ViewBindings.findChildViewById(rootView, id);
      if (llytNull == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new LrFragmentApplyBinding((LinearLayout) rootView, llytNull, recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

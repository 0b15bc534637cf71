/*
 * Wraps the lc_fragment_geust_list_layout layout, holding its root LinearLayout and four views
 * found by id. inflate builds the tree and passes the root to bind, which looks up btn_go_home,
 * llyt_hint, recyclerview and tv_hint in that order and throws NullPointerException naming the
 * first id it cannot find, so a returned binding has no null fields.
 */
package com.talnoLin.live.databinding;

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
import com.talnoLin.live.R;

public final class LcFragmentGeustListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnGoHome;

  @NonNull
  public final LinearLayout llytHint;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvHint;

  private LcFragmentGeustListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnGoHome, @NonNull LinearLayout llytHint,
      @NonNull RecyclerView recyclerview, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.btnGoHome = btnGoHome;
    this.llytHint = llytHint;
    this.recyclerview = recyclerview;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LcFragmentGeustListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LcFragmentGeustListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; attaching happens only through addView below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.lc_fragment_geust_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LcFragmentGeustListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Example: if only tv_hint is missing, the first three lookups succeed, id is left as
    // R.id.tv_hint, and the error message ends with id/tv_hint.
    missingId: {
      id = R.id.btn_go_home;
      TextView btnGoHome = ViewBindings.findChildViewById(rootView, id);
      if (btnGoHome == null) {
        break missingId;
      }

      id = R.id.llyt_hint;
      LinearLayout llytHint = ViewBindings.findChildViewById(rootView, id);
      if (llytHint == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      // Assigned to the lib_corn RecyclerView type, so a different view class under this id fails
      // with a ClassCastException here.
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // Casts the root to LinearLayout only after all four lookups pass; any other root type
      // throws ClassCastException.
      return new LcFragmentGeustListLayoutBinding((LinearLayout) rootView, btnGoHome, llytHint,
          recyclerview, tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

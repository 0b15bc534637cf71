/*
 * Builds a holder for the activity_column_list layout that finds its back icon, SwipeRefreshLayout
 * and RecyclerView once, so callers use fields instead of repeated lookups. inflate creates the
 * views and passes them to bind; bind can also wrap a view inflated elsewhere.
 */
package com.example.meet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.meet.R;
import com.talnoLin.lib_corn.libs.view.RecyclerView;
import com.talnoLin.lib_corn.libs.view.SwipeRefreshLayout;

/**
 * View binding for the activity_column_list layout: the meeting columns' grid under a back button.
 */
public final class ActivityColumnListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView lv;

  /**
   * Both this and lv are the library's own view classes, not the androidx ones, as the imports
   * show.
   */
  @NonNull
  public final SwipeRefreshLayout swipe;

  private ActivityColumnListBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull RecyclerView lv, @NonNull SwipeRefreshLayout swipe) {
    this.rootView = rootView;
    this.back = back;
    this.lv = lv;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityColumnListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityColumnListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept out of this call so that bind always receives the inflated layout's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_column_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityColumnListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order: back, lv, swipe. The first null breaks out with its id, and
    // getResourceName turns it into a readable name for the NullPointerException; a root that has
    // all three but is not a LinearLayout fails at the cast instead.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.lv;
      RecyclerView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      return new ActivityColumnListBinding((LinearLayout) rootView, back, lv, swipe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

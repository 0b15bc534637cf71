/*
 * Gives typed access to the activity_interact_info layout: a LinearLayout root with back,
 * dataNull, lv and swipe children. lv and swipe use the lib_corn RecyclerView and
 * SwipeRefreshLayout types. The inflate overloads produce the view tree and hand it to bind, the
 * single place where the children are located. bind requires all four to exist; a missing one ends
 * in an exception instead of a partly filled instance.
 */
package com.example.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.chat.R;
import com.talnoLin.lib_corn.libs.view.RecyclerView;
import com.talnoLin.lib_corn.libs.view.SwipeRefreshLayout;

/**
 * A view binding class for the layout {@code activity_interact_info.xml}.
 *
 * This class hold references to all views in the {@code activity_interact_info.xml}.
 */
public final class ActivityInteractInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout dataNull;

  @NonNull
  public final RecyclerView lv;

  @NonNull
  public final SwipeRefreshLayout swipe;

  private ActivityInteractInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView back,
      @NonNull LinearLayout dataNull,
      @NonNull RecyclerView lv,
      @NonNull SwipeRefreshLayout swipe) {
    this.rootView = rootView;
    this.back = back;
    this.dataNull = dataNull;
    this.lv = lv;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInteractInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent, so nothing is attached and no parent
    // layout parameters apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInteractInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is this layout's root, which is what bind
    // expects; a supplied parent only contributes layout parameters.
    View root = inflater.inflate(R.layout.activity_interact_info, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or a NullPointerException is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInteractInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path. id always holds
    // the ID last searched, so a missing swipe, for instance, reports R.id.swipe.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.data_null;
      LinearLayout dataNull = ViewBindings.findChildViewById(rootView, id);
      if (dataNull == null) {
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

      // Casting to LinearLayout throws a ClassCastException if the inflated root is some other
      // view type.
      return new ActivityInteractInfoBinding((LinearLayout) rootView, back, dataNull, lv, swipe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds R.layout.activity_user_list to a back icon, a data_null panel, hint and title texts, the
 * lv list and the swipe container, with a LinearLayout root. Both inflate methods inflate the
 * layout and feed its root to bind, which resolves the six ids in field order. It constructs the
 * binding only if all six are present, and otherwise throws NullPointerException with the first
 * absent id's resource name.
 */
package com.talnoLin.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.lib_corn.libs.view.RecyclerView;
import com.talnoLin.lib_corn.libs.view.SwipeRefreshLayout;
import com.talnoLin.my.R;

/**
 * Holds the views of R.layout.activity_user_list. The lv and swipe fields use the RecyclerView and
 * SwipeRefreshLayout from com.talnoLin.lib_corn.libs.view, not the androidx classes of the same
 * names.
 */
public final class ActivityUserListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout dataNull;

  @NonNull
  public final TextView hintTx;

  @NonNull
  public final RecyclerView lv;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TextView titleName;

  private ActivityUserListBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout dataNull, @NonNull TextView hintTx, @NonNull RecyclerView lv,
      @NonNull SwipeRefreshLayout swipe, @NonNull TextView titleName) {
    this.rootView = rootView;
    this.back = back;
    this.dataNull = dataNull;
    this.hintTx = hintTx;
    this.lv = lv;
    this.swipe = swipe;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params for the root. Attaching happens via
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserListBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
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

      id = R.id.hint_tx;
      TextView hintTx = ViewBindings.findChildViewById(rootView, id);
      if (hintTx == null) {
        break missingId;
      }

      id = R.id.lv;
      // findChildViewById is generic, so the assignment casts to the RecyclerView type imported
      // above. If the layout declares lv with an unrelated class, bind throws ClassCastException
      // here instead of the missing-view error; the same holds for swipe.
      RecyclerView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      // All six views were found; the cast on rootView requires the layout's top element to be a
      // LinearLayout.
      return new ActivityUserListBinding((LinearLayout) rootView, back, dataNull, hintTx, lv, swipe,
          titleName);
    }
    // getResourceName yields the id's package:id/entry form, for example one ending in
    // id/data_null when that panel is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

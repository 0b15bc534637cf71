/*
 * Maps the lr_fragment_share_user layout onto four required child views plus its LinearLayout
 * root. Callers reach bind either through an inflate overload, which creates the tree first, or
 * directly with an existing root. bind checks each child in field order and stops at the first
 * absent one. The holder it returns keeps final references set once in the private constructor, so
 * each view can be reached without repeated ID lookups.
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
import com.talnoLin.lib_corn.libs.view.SwipeRefreshLayout;
import com.talnoLin.live.R;

public final class LrFragmentShareUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dataNull;

  @NonNull
  public final TextView hintTx;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final RecyclerView userList;

  private LrFragmentShareUserBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dataNull, @NonNull TextView hintTx,
      @NonNull SwipeRefreshLayout swipe, @NonNull RecyclerView userList) {
    this.rootView = rootView;
    this.dataNull = dataNull;
    this.hintTx = hintTx;
    this.swipe = swipe;
    this.userList = userList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LrFragmentShareUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LrFragmentShareUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. A root added to the parent here is the same object
    // that bind wraps and getRoot later returns.
    View root = inflater.inflate(R.layout.lr_fragment_share_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LrFragmentShareUserBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its ID and report it.
    int id;
    missingId: {
      // Lookups run in this fixed order, so if both data_null and user_list are absent, the
      // exception names data_null.
      LinearLayout dataNull = ViewBindings.findChildViewById(rootView, R.id.data_null);
      if (dataNull == null) {
        id = R.id.data_null;
        break missingId;
      }

      TextView hintTx = ViewBindings.findChildViewById(rootView, R.id.hint_tx);
      if (hintTx == null) {
        id = R.id.hint_tx;
        break missingId;
      }

      // The result type of findChildViewById is inferred from this variable. A view with this ID
      // that is not this library SwipeRefreshLayout throws ClassCastException on assignment
      // instead of being reported as missing.
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, R.id.swipe);
      if (swipe == null) {
        id = R.id.swipe;
        break missingId;
      }

      RecyclerView userList = ViewBindings.findChildViewById(rootView, R.id.user_list);
      if (userList == null) {
        id = R.id.user_list;
        break missingId;
      }

      return new LrFragmentShareUserBinding((LinearLayout) rootView, dataNull, hintTx, swipe,
          userList);
    }
    // getResourceName gives the ID in package:type/entry form, which the exception message then
    // appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the lr_fragment_invite layout. inflate builds the view
 * tree and delegates to bind. bind finds llyt_null and then recyclerview, in that order. It
 * returns a holder only when both exist; otherwise it throws a NullPointerException whose message
 * carries the first missing ID's resource name.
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

public final class LrFragmentInviteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llytNull;

  @NonNull
  public final RecyclerView recyclerview;

  private LrFragmentInviteBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llytNull, @NonNull RecyclerView recyclerview) {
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
  public static LrFragmentInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LrFragmentInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but never attaches the root itself. Only the
    // explicit addView does that, which is why attachToParent with a null parent throws.
    View root = inflater.inflate(R.layout.lr_fragment_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LrFragmentInviteBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its ID and report it.
    int id;
    missingId: {
      LinearLayout llytNull = ViewBindings.findChildViewById(rootView, R.id.llyt_null);
      if (llytNull == null) {
        id = R.id.llyt_null;
        break missingId;
      }

      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, R.id.recyclerview);
      if (recyclerview == null) {
        id = R.id.recyclerview;
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException here, even though both lookups succeeded.
      return new LrFragmentInviteBinding((LinearLayout) rootView, llytNull, recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the lr_fragment_guest layout to typed view references. Both inflate overloads build the
 * view tree and hand its root to bind. bind looks up the two required children in a fixed order
 * and either returns a holder whose fields never change, or throws naming the first child it could
 * not find. Code that already has a root view can call bind directly; every route ends there.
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

public final class LrFragmentGuestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llytNull;

  @NonNull
  public final RecyclerView recyclerview;

  private LrFragmentGuestBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llytNull,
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
  public static LrFragmentGuestBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, and it is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LrFragmentGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done by hand below, so a true flag with a null parent fails with a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.lr_fragment_guest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LrFragmentGuestBinding bind(@NonNull View rootView) {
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

      return new LrFragmentGuestBinding((LinearLayout) rootView, llytNull, recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the lc_activity_create_live layout, whose LinearLayout root must contain one FrameLayout
 * with the id container. inflate funnels into bind, which throws NullPointerException naming that
 * id when it is absent.
 */
package com.talnoLin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.live.R;

/**
 * A view binding for the layout file named lc_activity_create_live.
 */
public final class LcActivityCreateLiveBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final FrameLayout container;

  private LcActivityCreateLiveBinding(LinearLayout rootView, FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LcActivityCreateLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LcActivityCreateLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true the inflater would return parent rather than the new root, so false
    // is passed and attaching is done below.
    View root = inflater.inflate(R.layout.lc_activity_create_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LcActivityCreateLiveBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, id can only be R.id.container when the throw below runs.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's top-level element is not a LinearLayout.
      return new LcActivityCreateLiveBinding((LinearLayout) rootView, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the live_list_layout resource, whose LinearLayout root must contain one RecyclerView of
 * the app's own view class with id live_broadcast_lv. inflate builds the tree and hands it to
 * bind, which either returns the binding or throws an exception naming the missing id.
 */
package com.talnoLin.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.home.R;
import com.talnoLin.lib_corn.libs.view.RecyclerView;

public final class LiveListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView liveBroadcastLv;

  private LiveListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView liveBroadcastLv) {
    this.rootView = rootView;
    this.liveBroadcastLv = liveBroadcastLv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break out of this block, it still holds the id
    // that failed. That id is then turned into its resource name for the exception message.
    missingId: {
      id = R.id.live_broadcast_lv;
      RecyclerView liveBroadcastLv = ViewBindings.findChildViewById(rootView, id);
      if (liveBroadcastLv == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout; any other root class fails here
      // with a ClassCastException.
      return new LiveListLayoutBinding((LinearLayout) rootView, liveBroadcastLv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the lr_item_set layout, a LinearLayout root with one TextView child, btn_type, exposed as
 * btnType. bind checks that the child exists and, if it does not, throws a NullPointerException
 * naming the id.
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

import com.talnoLin.live.R;

public final class LrItemSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnType;

  private LrItemSetBinding(@NonNull LinearLayout rootView, @NonNull TextView btnType) {
    this.rootView = rootView;
    this.btnType = btnType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LrItemSetBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent and stays detached, so a container that adds it later
    // supplies its layout params then.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LrItemSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lr_item_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LrItemSetBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.btn_type;
      // Only rootView's descendants are searched, not rootView itself. A null result means no view
      // has btn_type, which sends control to the throw after the block.
      TextView btnType = ViewBindings.findChildViewById(rootView, id);
      if (btnType == null) {
        break missingId;
      }

      return new LrItemSetBinding((LinearLayout) rootView, btnType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_home_layout tree to six required views. agree and cancel are platform
 * TextViews, while hint, msg, noction and titleTx use the lib_corn TextView class, written out in
 * full because the platform name is the one imported. Both inflate overloads end in bind, which
 * resolves the ids in order and builds the binding or throws on the first missing one.
 */
package com.talnoLin.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.home.R;

public final class DialogHomeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agree;

  @NonNull
  public final TextView cancel;

  /**
   * The view with id hint must be a lib_corn TextView; a plain platform TextView there makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final com.talnoLin.lib_corn.libs.view.TextView hint;

  @NonNull
  public final com.talnoLin.lib_corn.libs.view.TextView msg;

  @NonNull
  public final com.talnoLin.lib_corn.libs.view.TextView noction;

  @NonNull
  public final com.talnoLin.lib_corn.libs.view.TextView titleTx;

  private DialogHomeLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView agree,
      @NonNull TextView cancel, @NonNull com.talnoLin.lib_corn.libs.view.TextView hint,
      @NonNull com.talnoLin.lib_corn.libs.view.TextView msg,
      @NonNull com.talnoLin.lib_corn.libs.view.TextView noction,
      @NonNull com.talnoLin.lib_corn.libs.view.TextView titleTx) {
    this.rootView = rootView;
    this.agree = agree;
    this.cancel = cancel;
    this.hint = hint;
    this.msg = msg;
    this.noction = noction;
    this.titleTx = titleTx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view object that bind received, and every field below was found beneath it.
    return rootView;
  }

  @NonNull
  public static DialogHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. With attachToRoot false, the inflater returns
    // the layout root, which the next step adds by hand when asked.
    View root = inflater.inflate(R.layout.dialog_home_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.agree;
      TextView agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.hint;
      com.talnoLin.lib_corn.libs.view.TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.msg;
      com.talnoLin.lib_corn.libs.view.TextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.noction;
      com.talnoLin.lib_corn.libs.view.TextView noction = ViewBindings.findChildViewById(rootView, id);
      if (noction == null) {
        break missingId;
      }

      id = R.id.title_tx;
      com.talnoLin.lib_corn.libs.view.TextView titleTx = ViewBindings.findChildViewById(rootView, id);
      if (titleTx == null) {
        break missingId;
      }

      return new DialogHomeLayoutBinding((LinearLayout) rootView, agree, cancel, hint, msg, noction,
          titleTx);
    }
    // If agree is missing, id still holds R.id.agree, so the message ends with that entry's full
    // resource name and no later id is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

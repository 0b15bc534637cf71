/*
 * Holds typed references to the five required views of dialog_home_meet_layout: one platform
 * TextView named cancel and four lib_corn TextViews named msg1 to msg4. inflate creates the
 * LinearLayout-rooted tree, optionally adds it to a parent, and passes it to bind. bind checks
 * each id in turn and either builds the instance or throws.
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

public final class DialogHomeMeetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final com.talnoLin.lib_corn.libs.view.TextView msg1;

  @NonNull
  public final com.talnoLin.lib_corn.libs.view.TextView msg2;

  @NonNull
  public final com.talnoLin.lib_corn.libs.view.TextView msg3;

  @NonNull
  public final com.talnoLin.lib_corn.libs.view.TextView msg4;

  private DialogHomeMeetLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull com.talnoLin.lib_corn.libs.view.TextView msg1,
      @NonNull com.talnoLin.lib_corn.libs.view.TextView msg2,
      @NonNull com.talnoLin.lib_corn.libs.view.TextView msg3,
      @NonNull com.talnoLin.lib_corn.libs.view.TextView msg4) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.msg1 = msg1;
    this.msg2 = msg2;
    this.msg3 = msg3;
    this.msg4 = msg4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing; the caller must place the returned root itself.
   */
  @NonNull
  public static DialogHomeMeetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeMeetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_home_meet_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true. Adding the
      // view after inflation keeps inflate returning the layout root instead of the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeMeetLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, and a null result breaks to the code below with that id. For
    // example, a missing msg3 skips msg4 and reports msg3.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.msg1;
      com.talnoLin.lib_corn.libs.view.TextView msg1 = ViewBindings.findChildViewById(rootView, id);
      if (msg1 == null) {
        break missingId;
      }

      id = R.id.msg2;
      com.talnoLin.lib_corn.libs.view.TextView msg2 = ViewBindings.findChildViewById(rootView, id);
      if (msg2 == null) {
        break missingId;
      }

      id = R.id.msg3;
      com.talnoLin.lib_corn.libs.view.TextView msg3 = ViewBindings.findChildViewById(rootView, id);
      if (msg3 == null) {
        break missingId;
      }

      id = R.id.msg4;
      com.talnoLin.lib_corn.libs.view.TextView msg4 = ViewBindings.findChildViewById(rootView, id);
      if (msg4 == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout and throws ClassCastException if it is not.
      return new DialogHomeMeetLayoutBinding((LinearLayout) rootView, cancel, msg1, msg2, msg3,
          msg4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

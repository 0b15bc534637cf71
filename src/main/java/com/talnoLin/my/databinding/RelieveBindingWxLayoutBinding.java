/*
 * Binds the views of the relieve_binding_wx_layout layout: a LinearLayout root holding two
 * ImageViews, three Buttons and two nested LinearLayouts. inflate builds the layout and passes its
 * root to bind. bind finds every child by ID in a fixed order and either returns the filled
 * binding or throws a NullPointerException naming the first ID not found. Callers reach the views
 * through the public final fields.
 */
package com.talnoLin.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.my.R;

public final class RelieveBindingWxLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView back2;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button confirm;

  @NonNull
  public final Button relieveBind;

  @NonNull
  public final LinearLayout relieveBindLinear;

  @NonNull
  public final LinearLayout relieveBindSucceed;

  private RelieveBindingWxLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView back2, @NonNull Button cancel, @NonNull Button confirm,
      @NonNull Button relieveBind, @NonNull LinearLayout relieveBindLinear,
      @NonNull LinearLayout relieveBindSucceed) {
    this.rootView = rootView;
    this.back = back;
    this.back2 = back2;
    this.cancel = cancel;
    this.confirm = confirm;
    this.relieveBind = relieveBind;
    this.relieveBindLinear = relieveBindLinear;
    this.relieveBindSucceed = relieveBindSucceed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelieveBindingWxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelieveBindingWxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout's own root. Adding it to the
    // parent happens in the next step, only when attachToParent is true, and that case needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.relieve_binding_wx_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelieveBindingWxLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // A failing lookup leaves id set to that view's ID. For example, if back2 and confirm are both
    // absent, back2 is checked first and is the one reported.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back2;
      ImageView back2 = ViewBindings.findChildViewById(rootView, id);
      if (back2 == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.relieve_bind;
      Button relieveBind = ViewBindings.findChildViewById(rootView, id);
      if (relieveBind == null) {
        break missingId;
      }

      id = R.id.relieve_bind_linear;
      LinearLayout relieveBindLinear = ViewBindings.findChildViewById(rootView, id);
      if (relieveBindLinear == null) {
        break missingId;
      }

      id = R.id.relieve_bind_succeed;
      LinearLayout relieveBindSucceed = ViewBindings.findChildViewById(rootView, id);
      if (relieveBindSucceed == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null. The root cast throws
      // ClassCastException if the inflated root is not a LinearLayout.
      return new RelieveBindingWxLayoutBinding((LinearLayout) rootView, back, back2, cancel,
          confirm, relieveBind, relieveBindLinear, relieveBindSucceed);
    }
    // Converts the numeric ID to its package-qualified resource name so the exception names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

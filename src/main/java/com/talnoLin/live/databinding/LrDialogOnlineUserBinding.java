/*
 * Binds the lr_dialog_online_user layout to its root LinearLayout, an ImageView, a LinearLayout
 * and a RecyclerView. Each inflate overload ends in bind, which checks the three children in turn
 * and only then calls the private constructor. A returned binding therefore holds no null field.
 */
package com.talnoLin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.lib_corn.libs.view.RecyclerView;
import com.talnoLin.live.R;

public final class LrDialogOnlineUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close1;

  @NonNull
  public final LinearLayout llytNull;

  /**
   * Typed as the RecyclerView from lib_corn, not the androidx class. The layout's view with ID
   * recyclerview must be that class or a subclass, because the generic lookup result is cast to
   * this type on assignment and throws ClassCastException otherwise.
   */
  @NonNull
  public final RecyclerView recyclerview;

  private LrDialogOnlineUserBinding(@NonNull LinearLayout rootView, @NonNull ImageView close1,
      @NonNull LinearLayout llytNull, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.close1 = close1;
    this.llytNull = llytNull;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LrDialogOnlineUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LrDialogOnlineUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lr_dialog_online_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LrDialogOnlineUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.close1;
      ImageView close1 = ViewBindings.findChildViewById(rootView, id);
      if (close1 == null) {
        break missingId;
      }

      id = R.id.llyt_null;
      LinearLayout llytNull = ViewBindings.findChildViewById(rootView, id);
      if (llytNull == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      return new LrDialogOnlineUserBinding((LinearLayout) rootView, close1, llytNull, recyclerview);
    }
    // Reached only after a break. getResourceName turns the int ID into its package:type/entry
    // name, for example one ending in id/llyt_null, so the message points at the layout entry
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * View binding for activity_update_app. inflate parses the layout and passes the root to bind.
 * bind resolves the close image, two framework TextViews and the mark text by ID, and throws a
 * NullPointerException naming the first absent ID. The RelativeLayout root is exposed both through
 * getRoot and through the rootLayout field.
 */
package com.talnoLin.DFDoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.DFDoctor.R;

public final class ActivityUpdateAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnUpdate;

  @NonNull
  public final TextView btnUpdateErr;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Typed as the library's own TextView class, unlike the two framework TextView buttons above, so
   * code using tvMark gets that class's API.
   */
  @NonNull
  public final com.talnoLin.lib_corn.libs.view.TextView tvMark;

  private ActivityUpdateAppBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnClose,
      @NonNull TextView btnUpdate, @NonNull TextView btnUpdateErr,
      @NonNull RelativeLayout rootLayout, @NonNull com.talnoLin.lib_corn.libs.view.TextView tvMark) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnUpdate = btnUpdate;
    this.btnUpdateErr = btnUpdateErr;
    this.rootLayout = rootLayout;
    this.tvMark = tvMark;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here and handled by the explicit addView, so
    // passing true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_update_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateAppBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Labeled-block pattern: id is set before each lookup, so a break leaves the failing ID in
    // place for the resource-name message.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_update;
      TextView btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.btn_update_err;
      TextView btnUpdateErr = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateErr == null) {
        break missingId;
      }

      // No lookup is done here, because rootLayout is the root view itself cast. It is the same
      // object getRoot returns, and the cast fails with ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tv_mark;
      com.talnoLin.lib_corn.libs.view.TextView tvMark = ViewBindings.findChildViewById(rootView, id);
      if (tvMark == null) {
        break missingId;
      }

      return new ActivityUpdateAppBinding((RelativeLayout) rootView, btnClose, btnUpdate,
          btnUpdateErr, rootLayout, tvMark);
    }
    // Reached only via break, with id naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

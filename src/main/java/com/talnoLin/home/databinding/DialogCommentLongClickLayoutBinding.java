/*
 * Binds the dialog_comment_long_click_layout tree, a LinearLayout holding six required platform
 * TextViews, to final fields. inflate produces the tree and calls bind, which checks the six ids
 * in a fixed order. bind then either builds the binding through the private constructor or throws
 * a NullPointerException naming the first absent id.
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

public final class DialogCommentLongClickLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnMsg;

  @NonNull
  public final TextView btnReport;

  @NonNull
  public final TextView btnTop;

  /**
   * Private, so every instance goes through bind, which has already checked each argument for
   * null.
   */
  private DialogCommentLongClickLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnClose, @NonNull TextView btnCopy, @NonNull TextView btnDelete,
      @NonNull TextView btnMsg, @NonNull TextView btnReport, @NonNull TextView btnTop) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnCopy = btnCopy;
    this.btnDelete = btnDelete;
    this.btnMsg = btnMsg;
    this.btnReport = btnReport;
    this.btnTop = btnTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentLongClickLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ width, height and margin attributes are not applied.
    // Use the three-argument form with the target container to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentLongClickLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_comment_long_click_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentLongClickLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Control leaves this labeled block either by returning a binding or by break. The code after
    // it therefore runs only for a missing view, with id set to that view's id.
    missingId: {
      id = R.id.btn_close;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_copy;
      TextView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_msg;
      TextView btnMsg = ViewBindings.findChildViewById(rootView, id);
      if (btnMsg == null) {
        break missingId;
      }

      id = R.id.btn_report;
      TextView btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      // btn_top is the last lookup, so a layout lacking both btn_copy and btn_top is reported as
      // missing btn_copy only.
      id = R.id.btn_top;
      TextView btnTop = ViewBindings.findChildViewById(rootView, id);
      if (btnTop == null) {
        break missingId;
      }

      return new DialogCommentLongClickLayoutBinding((LinearLayout) rootView, btnClose, btnCopy,
          btnDelete, btnMsg, btnReport, btnTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

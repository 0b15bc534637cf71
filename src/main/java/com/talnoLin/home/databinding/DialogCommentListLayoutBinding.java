/*
 * Ties the dialog_comment_list_layout tree to five required views: an EditText, two ImageViews, a
 * RecyclerView and a RelativeLayout. Calls flow from either inflate overload into bind. bind finds
 * each view by id in declaration order and throws on the first one missing, so a returned binding
 * never holds a null field.
 */
package com.talnoLin.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.home.R;
import com.talnoLin.lib_corn.libs.view.RecyclerView;

public final class DialogCommentListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText btnEditCommnet;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView pushCommnet;

  /**
   * This RecyclerView is the lib_corn library class, not the androidx one, and code using this
   * field sees that type.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rlEditLlyt;

  private DialogCommentListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText btnEditCommnet, @NonNull ImageView close, @NonNull ImageView pushCommnet,
      @NonNull RecyclerView recyclerview, @NonNull RelativeLayout rlEditLlyt) {
    this.rootView = rootView;
    this.btnEditCommnet = btnEditCommnet;
    this.close = close;
    this.pushCommnet = pushCommnet;
    this.recyclerview = recyclerview;
    this.rlEditLlyt = rlEditLlyt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the returned root has no parent, and its layout_
   * attributes are not applied as layout params.
   */
  @NonNull
  public static DialogCommentListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_comment_list_layout, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException. The root is added only after inflation so that the inflater returns
    // the root, not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentListLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_edit_commnet;
      EditText btnEditCommnet = ViewBindings.findChildViewById(rootView, id);
      if (btnEditCommnet == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.push_commnet;
      ImageView pushCommnet = ViewBindings.findChildViewById(rootView, id);
      if (pushCommnet == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      // If the view with id recyclerview is of another class, this assignment throws
      // ClassCastException instead of breaking out with the missing-view message.
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rl_edit_llyt;
      RelativeLayout rlEditLlyt = ViewBindings.findChildViewById(rootView, id);
      if (rlEditLlyt == null) {
        break missingId;
      }

      return new DialogCommentListLayoutBinding((LinearLayout) rootView, btnEditCommnet, close,
          pushCommnet, recyclerview, rlEditLlyt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

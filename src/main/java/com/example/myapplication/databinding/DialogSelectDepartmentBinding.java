/*
 * Holds typed references to the views of the dialog_select_department resource: a close image, a
 * LinearLayout, a list view and three texts under a LinearLayout root. Both inflate overloads
 * produce a view tree and pass it to bind, which checks six ids in a fixed order. bind returns a
 * fully populated object or throws a NullPointerException naming the first id it could not find.
 */
package com.example.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.myapplication.R;
import com.talnoLin.lib_corn.libs.view.RecyclerView;

/**
 * A view binding class for the layout {@code dialog_select_department.xml}.
 *
 * This class hold references to all views in the {@code dialog_select_department.xml}.
 */
@SuppressWarnings("unused")
public final class DialogSelectDepartmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout lrBtn;

  /**
   * This RecyclerView is the one from the lib_corn view package, not the androidx class, so the
   * view under recyclerview must be that type.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSelectAll;

  /**
   * Private; instances come only from bind, which passes non-null views for every field.
   */
  private DialogSelectDepartmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull LinearLayout lrBtn, @NonNull RecyclerView recyclerview, @NonNull TextView tvOk,
      @NonNull TextView tvReset, @NonNull TextView tvSelectAll) {
    this.rootView = rootView;
    this.close = close;
    this.lrBtn = lrBtn;
    this.recyclerview = recyclerview;
    this.tvOk = tvOk;
    this.tvReset = tvReset;
    this.tvSelectAll = tvSelectAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attach stays false so the inflated root itself
    // is returned to bind.
    View root = inflater.inflate(R.layout.dialog_select_department, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectDepartmentBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.lr_btn;
      LinearLayout lrBtn = ViewBindings.findChildViewById(rootView, id);
      if (lrBtn == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      // Assigning to the lib_corn RecyclerView type casts the result, so a different view class
      // under this id throws a ClassCastException.
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogSelectDepartmentBinding((LinearLayout) rootView, close, lrBtn, recyclerview,
          tvOk, tvReset, tvSelectAll);
    }
    // For example, if lr_btn and tv_ok are both missing, only lr_btn is reported, since lookups
    // stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the fourteen required views of the screen_layout_target_dialog layout: two
 * RelativeLayout rows, three ImageViews and nine TextViews. Twelve of its fields share name and
 * type with ScreenLayoutPotentialDialogBinding, yet the two classes are unrelated, so code that
 * works with both must refer to each class separately. Construction goes only through bind,
 * reached directly or from inflate, which validates every view before the private constructor
 * runs. A missing view ends in a NullPointerException that names the first absent ID.
 */
package com.example.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.myapplication.R;

public final class ScreenLayoutTargetDialogBinding implements ViewBinding {
  /**
   * The dialog's top view, held so that getRoot can return it; bind requires it to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView ivHosNext;

  @NonNull
  public final ImageView ivNext;

  /**
   * Typed RelativeLayout to match this layout; a view with this ID of any other class makes bind
   * throw ClassCastException at the lookup.
   */
  @NonNull
  public final RelativeLayout selDepartment;

  @NonNull
  public final RelativeLayout selHospital;

  @NonNull
  public final TextView tvAttendMeeting;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvRegistered;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSelectHospital;

  @NonNull
  public final TextView tvSelectedDep;

  @NonNull
  public final TextView tvTalker;

  @NonNull
  public final TextView tvTeach;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way in; every argument has already been checked for null by the
   * time it runs.
   */
  private ScreenLayoutTargetDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull ImageView ivHosNext, @NonNull ImageView ivNext,
      @NonNull RelativeLayout selDepartment, @NonNull RelativeLayout selHospital,
      @NonNull TextView tvAttendMeeting, @NonNull TextView tvOk, @NonNull TextView tvRegistered,
      @NonNull TextView tvReset, @NonNull TextView tvSelectHospital,
      @NonNull TextView tvSelectedDep, @NonNull TextView tvTalker, @NonNull TextView tvTeach,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.close = close;
    this.ivHosNext = ivHosNext;
    this.ivNext = ivNext;
    this.selDepartment = selDepartment;
    this.selHospital = selHospital;
    this.tvAttendMeeting = tvAttendMeeting;
    this.tvOk = tvOk;
    this.tvRegistered = tvRegistered;
    this.tvReset = tvReset;
    this.tvSelectHospital = tvSelectHospital;
    this.tvSelectedDep = tvSelectedDep;
    this.tvTalker = tvTalker;
    this.tvTeach = tvTeach;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenLayoutTargetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller gets a detached root whose XML layout params were not
    // resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenLayoutTargetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that inflate returns the layout's own top view; with true
    // it would return the parent, and bind would look in the wrong tree.
    View root = inflater.inflate(R.layout.screen_layout_target_dialog, parent, false);
    // Requires a non-null parent whenever attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children under rootView one at a time and builds the binding only after the last
   * one is found; a wrong root layout surfaces as the first missing ID.
   */
  @NonNull
  public static ScreenLayoutTargetDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      // Lookups follow alphabetical field order, so with both tv_teach and iv_next absent the
      // message names iv_next.
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.iv_hos_next;
      ImageView ivHosNext = ViewBindings.findChildViewById(rootView, id);
      if (ivHosNext == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.sel_department;
      RelativeLayout selDepartment = ViewBindings.findChildViewById(rootView, id);
      if (selDepartment == null) {
        break missingId;
      }

      id = R.id.sel_hospital;
      RelativeLayout selHospital = ViewBindings.findChildViewById(rootView, id);
      if (selHospital == null) {
        break missingId;
      }

      id = R.id.tv_attend_meeting;
      TextView tvAttendMeeting = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendMeeting == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_registered;
      TextView tvRegistered = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistered == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_select_hospital;
      TextView tvSelectHospital = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectHospital == null) {
        break missingId;
      }

      id = R.id.tv_selected_dep;
      TextView tvSelectedDep = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedDep == null) {
        break missingId;
      }

      id = R.id.tv_talker;
      TextView tvTalker = ViewBindings.findChildViewById(rootView, id);
      if (tvTalker == null) {
        break missingId;
      }

      id = R.id.tv_teach;
      TextView tvTeach = ViewBindings.findChildViewById(rootView, id);
      if (tvTeach == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the top view is not a LinearLayout.
      return new ScreenLayoutTargetDialogBinding((LinearLayout) rootView, close, ivHosNext, ivNext,
          selDepartment, selHospital, tvAttendMeeting, tvOk, tvRegistered, tvReset, tvSelectHospital,
          tvSelectedDep, tvTalker, tvTeach, tvTitle);
    }
    // Converts the failed numeric ID into a resource name of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

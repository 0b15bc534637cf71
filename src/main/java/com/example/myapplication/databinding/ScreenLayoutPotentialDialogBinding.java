/*
 * Gives typed access to the seventeen required views of the screen_layout_potential_dialog layout:
 * two RelativeLayout rows, three ImageViews and twelve TextViews. An instance comes only from
 * bind, either directly or through inflate, so a binding never exists with a missing view. bind
 * checks each ID in turn and stops at the first absent one, throwing a NullPointerException with
 * that ID's resource name. Every field is final and assigned once in the constructor.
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

public final class ScreenLayoutPotentialDialogBinding implements ViewBinding {
  /**
   * The dialog's top view; bind casts it to LinearLayout, and getRoot returns this same object on
   * every call.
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
   * Here this ID is a RelativeLayout, while ScreenLayoutBinding types a view with the same ID as a
   * FrameLayout; each binding follows its own layout, and if this layout's view is another class,
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout selDepartment;

  @NonNull
  public final RelativeLayout selHospital;

  @NonNull
  public final TextView tvDispatch;

  @NonNull
  public final TextView tvFollowme;

  @NonNull
  public final TextView tvJoininMeetting;

  @NonNull
  public final TextView tvLinkim;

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
  public final TextView tvSmart;

  @NonNull
  public final TextView tvTalker;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind after every lookup has returned non-null, which is what backs the
   * NonNull marks on all the fields.
   */
  private ScreenLayoutPotentialDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView close, @NonNull ImageView ivHosNext, @NonNull ImageView ivNext,
      @NonNull RelativeLayout selDepartment, @NonNull RelativeLayout selHospital,
      @NonNull TextView tvDispatch, @NonNull TextView tvFollowme, @NonNull TextView tvJoininMeetting,
      @NonNull TextView tvLinkim, @NonNull TextView tvOk, @NonNull TextView tvRegistered,
      @NonNull TextView tvReset, @NonNull TextView tvSelectHospital,
      @NonNull TextView tvSelectedDep, @NonNull TextView tvSmart, @NonNull TextView tvTalker,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.close = close;
    this.ivHosNext = ivHosNext;
    this.ivNext = ivNext;
    this.selDepartment = selDepartment;
    this.selHospital = selHospital;
    this.tvDispatch = tvDispatch;
    this.tvFollowme = tvFollowme;
    this.tvJoininMeetting = tvJoininMeetting;
    this.tvLinkim = tvLinkim;
    this.tvOk = tvOk;
    this.tvRegistered = tvRegistered;
    this.tvReset = tvReset;
    this.tvSelectHospital = tvSelectHospital;
    this.tvSelectedDep = tvSelectedDep;
    this.tvSmart = tvSmart;
    this.tvTalker = tvTalker;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenLayoutPotentialDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the XML layout params of the root are
    // not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenLayoutPotentialDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is required here: inflate would return the parent rather than the dialog root if it
    // attached, and bind must receive the root.
    View root = inflater.inflate(R.layout.screen_layout_potential_dialog, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each child is searched for beneath rootView, not on rootView itself, and its type comes from
   * the local variable it is assigned to, so a view of the wrong class fails with
   * ClassCastException rather than the NullPointerException below.
   */
  @NonNull
  public static ScreenLayoutPotentialDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      // The order here, alphabetical by field name, fixes which ID is reported: if both tv_ok and
      // close are missing, the exception names close, not tv_ok.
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

      id = R.id.tv_dispatch;
      TextView tvDispatch = ViewBindings.findChildViewById(rootView, id);
      if (tvDispatch == null) {
        break missingId;
      }

      id = R.id.tv_followme;
      TextView tvFollowme = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowme == null) {
        break missingId;
      }

      id = R.id.tv_joinin_meetting;
      TextView tvJoininMeetting = ViewBindings.findChildViewById(rootView, id);
      if (tvJoininMeetting == null) {
        break missingId;
      }

      id = R.id.tv_linkim;
      TextView tvLinkim = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkim == null) {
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

      id = R.id.tv_smart;
      TextView tvSmart = ViewBindings.findChildViewById(rootView, id);
      if (tvSmart == null) {
        break missingId;
      }

      id = R.id.tv_talker;
      TextView tvTalker = ViewBindings.findChildViewById(rootView, id);
      if (tvTalker == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException unless the dialog's top view is a LinearLayout.
      return new ScreenLayoutPotentialDialogBinding((LinearLayout) rootView, close, ivHosNext,
          ivNext, selDepartment, selHospital, tvDispatch, tvFollowme, tvJoininMeetting, tvLinkim,
          tvOk, tvRegistered, tvReset, tvSelectHospital, tvSelectedDep, tvSmart, tvTalker, tvTitle);
    }
    // id still holds the ID that failed, because each step assigns id before its lookup and the
    // break leaves at once.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

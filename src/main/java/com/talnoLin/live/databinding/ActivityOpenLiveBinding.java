/*
 * Wraps an inflated activity_open_live view tree and keeps typed references to fourteen of its
 * child views, so callers use fields instead of repeated id lookups. Both inflate overloads lead
 * into bind. bind looks up every required id in a fixed order and either builds the binding or
 * throws with the first id it could not find. The private constructor is called only from bind, so
 * bind is the only way to get an instance. The root and all child references are final and set
 * once.
 */
package com.talnoLin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.live.R;

/**
 * A view binding for the layout file named activity_open_live.
 */
public final class ActivityOpenLiveBinding implements ViewBinding {

  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type from View
   * to LinearLayout so callers need no cast.
   */
  private final LinearLayout rootView;

  public final LinearLayout agreement;

  public final ImageView back;

  public final Button confirm;

  public final LinearLayout department;

  public final TextView departmentName;

  public final ImageView departmentNameImg;

  public final LinearLayout hospital;

  public final TextView hospitalName;

  public final ImageView hospitalNameImg;

  public final CheckBox isCheck;

  public final TextView realDeal;

  public final LinearLayout realName;

  public final ImageView realNameImg;

  public final TextView realNameTx;

  private ActivityOpenLiveBinding(LinearLayout rootView, LinearLayout agreement, ImageView back,
      Button confirm, LinearLayout department, TextView departmentName,
      ImageView departmentNameImg, LinearLayout hospital, TextView hospitalName,
      ImageView hospitalNameImg, CheckBox isCheck, TextView realDeal, LinearLayout realName,
      ImageView realNameImg, TextView realNameTx) {
    this.rootView = rootView;
    this.agreement = agreement;
    this.back = back;
    this.confirm = confirm;
    this.department = department;
    this.departmentName = departmentName;
    this.departmentNameImg = departmentNameImg;
    this.hospital = hospital;
    this.hospitalName = hospitalName;
    this.hospitalNameImg = hospitalNameImg;
    this.isCheck = isCheck;
    this.realDeal = realDeal;
    this.realName = realName;
    this.realNameImg = realNameImg;
    this.realNameTx = realNameTx;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated without a container and returned detached, so the
    // caller must place getRoot into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true. With true, LayoutInflater returns parent
    // rather than the new root, and bind would then search and cast the wrong view. Passing parent
    // still lets the inflater build the root's layout params from it.
    View root = inflater.inflate(R.layout.activity_open_live, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced directly
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenLiveBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the code after the labeled block can report which
    // one was missing.
    int id;
    // Each lookup breaks out of this block on the first null, which skips the return. For example,
    // if department is absent, id is left as R.id.department and that name is reported, even
    // though agreement, back and confirm were found. The views after department are never looked
    // up.
    missingId: {
      id = R.id.agreement;
      // findChildViewById searches the child views of rootView, not rootView itself, and yields
      // null when no view carries the id.
      LinearLayout agreement = ViewBindings.findChildViewById(rootView, id);
      if (agreement == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.department;
      LinearLayout department = ViewBindings.findChildViewById(rootView, id);
      if (department == null) {
        break missingId;
      }

      id = R.id.department_name;
      TextView departmentName = ViewBindings.findChildViewById(rootView, id);
      if (departmentName == null) {
        break missingId;
      }

      id = R.id.department_name_img;
      ImageView departmentNameImg = ViewBindings.findChildViewById(rootView, id);
      if (departmentNameImg == null) {
        break missingId;
      }

      id = R.id.hospital;
      LinearLayout hospital = ViewBindings.findChildViewById(rootView, id);
      if (hospital == null) {
        break missingId;
      }

      id = R.id.hospital_name;
      TextView hospitalName = ViewBindings.findChildViewById(rootView, id);
      if (hospitalName == null) {
        break missingId;
      }

      id = R.id.hospital_name_img;
      ImageView hospitalNameImg = ViewBindings.findChildViewById(rootView, id);
      if (hospitalNameImg == null) {
        break missingId;
      }

      id = R.id.is_check;
      CheckBox isCheck = ViewBindings.findChildViewById(rootView, id);
      if (isCheck == null) {
        break missingId;
      }

      id = R.id.real_deal;
      TextView realDeal = ViewBindings.findChildViewById(rootView, id);
      if (realDeal == null) {
        break missingId;
      }

      id = R.id.real_name;
      LinearLayout realName = ViewBindings.findChildViewById(rootView, id);
      if (realName == null) {
        break missingId;
      }

      id = R.id.real_name_img;
      ImageView realNameImg = ViewBindings.findChildViewById(rootView, id);
      if (realNameImg == null) {
        break missingId;
      }

      id = R.id.real_name_tx;
      TextView realNameTx = ViewBindings.findChildViewById(rootView, id);
      if (realNameTx == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level element is a LinearLayout. Any other root type
      // raises ClassCastException here rather than the missing-view error below.
      return new ActivityOpenLiveBinding((LinearLayout) rootView, agreement, back, confirm,
          department, departmentName, departmentNameImg, hospital, hospitalName, hospitalNameImg,
          isCheck, realDeal, realName, realNameImg, realNameTx);
    }
    // Reached only by a break. The message gives the full resource name, for example
    // "com.talnoLin.live:id/agreement", instead of the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the hospital_item layout: a LinearLayout root holding one TextView, department_name.
 * inflate creates the tree and bind looks up that single child.
 */
package com.talnoLin.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.login.R;

public final class HospitalItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView departmentName;

  private HospitalItemBinding(@NonNull LinearLayout rootView, @NonNull TextView departmentName) {
    this.rootView = rootView;
    this.departmentName = departmentName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HospitalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HospitalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hospital_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HospitalItemBinding bind(@NonNull View rootView) {
    // With only one child, bind checks it directly instead of using a labelled block.
    // findChildViewById searches the root's children, not the root itself.
    TextView departmentName = ViewBindings.findChildViewById(rootView, R.id.department_name);
    if (departmentName == null) {
      // The resource name, of the form package:id/department_name, goes into the message so the
      // absent view is identified.
      String missingId = rootView.getResources().getResourceName(R.id.department_name);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout root to be a LinearLayout, otherwise it throws
    // ClassCastException.
    return new HospitalItemBinding((LinearLayout) rootView, departmentName);
  }
}

/*
 * Holds typed references to a TextView, a LinearLayout and a QMUISpanTouchFixTextView inside an
 * inflated layout rooted in a LinearLayout. inflate produces the tree and passes it to bind. bind
 * requires all three ids and throws naming the first one missing.
 */
package com.talnoLin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.live.R;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

public final class LdDilaogDepartmentHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final LinearLayout llytStyle1;

  /**
   * The field is declared with the QMUI text view type. The view with id tv_department in the
   * layout must be that class or a subclass, or bind throws a ClassCastException.
   */
  @NonNull
  public final QMUISpanTouchFixTextView tvDepartment;

  private LdDilaogDepartmentHintBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOk,
      @NonNull LinearLayout llytStyle1, @NonNull QMUISpanTouchFixTextView tvDepartment) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.llytStyle1 = llytStyle1;
    this.tvDepartment = tvDepartment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LdDilaogDepartmentHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LdDilaogDepartmentHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies the root's layout parameters. The addView below
    // does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.ld_dilaog_department_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LdDilaogDepartmentHintBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.llyt_style1;
      LinearLayout llytStyle1 = ViewBindings.findChildViewById(rootView, id);
      if (llytStyle1 == null) {
        break missingId;
      }

      id = R.id.tv_department;
      QMUISpanTouchFixTextView tvDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartment == null) {
        break missingId;
      }

      // This line is reached only when all three lookups returned non-null, which is what allows
      // the fields to be marked NonNull.
      return new LdDilaogDepartmentHintBinding((LinearLayout) rootView, btnOk, llytStyle1,
          tvDepartment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

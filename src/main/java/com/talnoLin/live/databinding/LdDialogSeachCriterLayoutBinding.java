/*
 * Exposes seven views of an inflated layout rooted in a LinearLayout: four TextViews, an
 * ImageView, a LinearLayout and a RelativeLayout. The inflate overloads create the tree from the
 * layout resource and pass it to bind. bind fetches each child by id in the order the fields are
 * declared and stops at the first miss. A returned binding therefore holds non-null references to
 * all seven views, and getRoot returns the same root that bind searched.
 */
package com.talnoLin.live.databinding;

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

import com.talnoLin.live.R;

public final class LdDialogSeachCriterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDepartment;

  @NonNull
  public final TextView btnHospital;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout llytBottom;

  @NonNull
  public final RelativeLayout llytTop;

  private LdDialogSeachCriterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnDepartment, @NonNull TextView btnHospital, @NonNull TextView btnOk,
      @NonNull TextView btnReset, @NonNull ImageView close, @NonNull LinearLayout llytBottom,
      @NonNull RelativeLayout llytTop) {
    this.rootView = rootView;
    this.btnDepartment = btnDepartment;
    this.btnHospital = btnHospital;
    this.btnOk = btnOk;
    this.btnReset = btnReset;
    this.close = close;
    this.llytBottom = llytBottom;
    this.llytTop = llytTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LdDialogSeachCriterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LdDialogSeachCriterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, the inflater still uses it to generate layout parameters for the
    // root even though false stops the attach. addView then attaches the root with those
    // parameters.
    View root = inflater.inflate(R.layout.ld_dialog_seach_criter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LdDialogSeachCriterLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_department;
      TextView btnDepartment = ViewBindings.findChildViewById(rootView, id);
      if (btnDepartment == null) {
        break missingId;
      }

      id = R.id.btn_hospital;
      TextView btnHospital = ViewBindings.findChildViewById(rootView, id);
      if (btnHospital == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      TextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      // close is required like every other lookup here. A layout missing it makes bind throw with
      // close's resource name, even when all four TextViews were found first.
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.llyt_bottom;
      LinearLayout llytBottom = ViewBindings.findChildViewById(rootView, id);
      if (llytBottom == null) {
        break missingId;
      }

      id = R.id.llyt_top;
      RelativeLayout llytTop = ViewBindings.findChildViewById(rootView, id);
      if (llytTop == null) {
        break missingId;
      }

      return new LdDialogSeachCriterLayoutBinding((LinearLayout) rootView, btnDepartment,
          btnHospital, btnOk, btnReset, close, llytBottom, llytTop);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, so the
    // exception text identifies the missing view. For example, a layout that has the other six
    // views but lacks llyt_top yields a message ending in that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the activity_report layout, whose LinearLayout root must contain nine RelativeLayout
 * children with IDs btn_type1 through btn_type9. The constructor is private, so both inflate
 * overloads end in bind. bind looks up every child by ID and either returns a binding with all ten
 * references filled or throws. After construction the references are final, so a holder can read
 * them for as long as it keeps the binding.
 */
package com.talnoLin.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.home.R;

public final class ActivityReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like the other eight btnType fields, this is never null, because bind calls the constructor
   * only after every lookup has returned a view.
   */
  @NonNull
  public final RelativeLayout btnType1;

  @NonNull
  public final RelativeLayout btnType2;

  @NonNull
  public final RelativeLayout btnType3;

  @NonNull
  public final RelativeLayout btnType4;

  @NonNull
  public final RelativeLayout btnType5;

  @NonNull
  public final RelativeLayout btnType6;

  @NonNull
  public final RelativeLayout btnType7;

  @NonNull
  public final RelativeLayout btnType8;

  @NonNull
  public final RelativeLayout btnType9;

  private ActivityReportBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout btnType1,
      @NonNull RelativeLayout btnType2, @NonNull RelativeLayout btnType3,
      @NonNull RelativeLayout btnType4, @NonNull RelativeLayout btnType5,
      @NonNull RelativeLayout btnType6, @NonNull RelativeLayout btnType7,
      @NonNull RelativeLayout btnType8, @NonNull RelativeLayout btnType9) {
    this.rootView = rootView;
    this.btnType1 = btnType1;
    this.btnType2 = btnType2;
    this.btnType3 = btnType3;
    this.btnType4 = btnType4;
    this.btnType5 = btnType5;
    this.btnType6 = btnType6;
    this.btnType7 = btnType7;
    this.btnType8 = btnType8;
    this.btnType9 = btnType9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to resolve the root's layout_ attributes against,
    // so they are ignored. Use the three-argument overload when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated LinearLayout itself rather than
    // parent, while parent still supplies the layout params. Attaching happens in the next step
    // instead.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    // A true flag with a null parent reaches parent.addView and fails with NullPointerException,
    // so attaching needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID still in id.
    int id;
    missingId: {
      id = R.id.btn_type1;
      RelativeLayout btnType1 = ViewBindings.findChildViewById(rootView, id);
      if (btnType1 == null) {
        break missingId;
      }

      id = R.id.btn_type2;
      RelativeLayout btnType2 = ViewBindings.findChildViewById(rootView, id);
      if (btnType2 == null) {
        break missingId;
      }

      id = R.id.btn_type3;
      RelativeLayout btnType3 = ViewBindings.findChildViewById(rootView, id);
      if (btnType3 == null) {
        break missingId;
      }

      id = R.id.btn_type4;
      RelativeLayout btnType4 = ViewBindings.findChildViewById(rootView, id);
      if (btnType4 == null) {
        break missingId;
      }

      id = R.id.btn_type5;
      RelativeLayout btnType5 = ViewBindings.findChildViewById(rootView, id);
      if (btnType5 == null) {
        break missingId;
      }

      id = R.id.btn_type6;
      RelativeLayout btnType6 = ViewBindings.findChildViewById(rootView, id);
      if (btnType6 == null) {
        break missingId;
      }

      id = R.id.btn_type7;
      RelativeLayout btnType7 = ViewBindings.findChildViewById(rootView, id);
      if (btnType7 == null) {
        break missingId;
      }

      id = R.id.btn_type8;
      RelativeLayout btnType8 = ViewBindings.findChildViewById(rootView, id);
      if (btnType8 == null) {
        break missingId;
      }

      id = R.id.btn_type9;
      RelativeLayout btnType9 = ViewBindings.findChildViewById(rootView, id);
      if (btnType9 == null) {
        break missingId;
      }

      // This is reached only when all nine lookups succeeded. The cast then fails with
      // ClassCastException if the layout's top-level view is not a LinearLayout.
      return new ActivityReportBinding((LinearLayout) rootView, btnType1, btnType2, btnType3,
          btnType4, btnType5, btnType6, btnType7, btnType8, btnType9);
    }
    // Example: btn_type1 is found but btn_type2 is absent, so id holds R.id.btn_type2 and the
    // later seven lookups never run. The message then ends with that ID's full resource name in
    // package:id/btn_type2 form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

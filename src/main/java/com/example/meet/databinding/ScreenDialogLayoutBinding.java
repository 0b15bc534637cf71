/*
 * Binds the screen_dialog_layout resource, a LinearLayout root, to nine child views: four
 * RecyclerViews, two Buttons, an ImageView, a TextView and a LinearLayout. inflate builds the tree
 * without attaching it, optionally adds it to a parent, then calls bind. bind checks each id in
 * turn and throws as soon as one is missing, naming that id, so the constructor only ever receives
 * a complete set of views. Several ids here, such as back, confirm, reset and live_style, are also
 * used by ScreenTimeLayoutBinding; each binding searches only its own root, so the two never share
 * views.
 */
package com.example.meet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.meet.R;

public final class ScreenDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView areaLv;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView chooseAll;

  @NonNull
  public final Button confirm;

  /**
   * Filled by its own lookup, separate from departmentLv, even if one view sits inside the other
   * in the layout.
   */
  @NonNull
  public final LinearLayout department;

  @NonNull
  public final RecyclerView departmentLv;

  @NonNull
  public final RecyclerView liveStyle;

  @NonNull
  public final RecyclerView pointLv;

  @NonNull
  public final Button reset;

  private ScreenDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView areaLv,
      @NonNull ImageView back, @NonNull TextView chooseAll, @NonNull Button confirm,
      @NonNull LinearLayout department, @NonNull RecyclerView departmentLv,
      @NonNull RecyclerView liveStyle, @NonNull RecyclerView pointLv, @NonNull Button reset) {
    this.rootView = rootView;
    this.areaLv = areaLv;
    this.back = back;
    this.chooseAll = chooseAll;
    this.confirm = confirm;
    this.department = department;
    this.departmentLv = departmentLv;
    this.liveStyle = liveStyle;
    this.pointLv = pointLv;
    this.reset = reset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, leaving the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the root it returns is what bind expects.
    View root = inflater.inflate(R.layout.screen_dialog_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, so callers must pair them.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id, so after a break id holds the first child that was not
    // found; if both confirm and reset are missing, confirm is reported because it comes earlier.
    missingId: {
      id = R.id.area_lv;
      // The search covers the whole subtree under rootView, so the view may sit at any depth.
      RecyclerView areaLv = ViewBindings.findChildViewById(rootView, id);
      if (areaLv == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.choose_all;
      TextView chooseAll = ViewBindings.findChildViewById(rootView, id);
      if (chooseAll == null) {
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

      id = R.id.department_lv;
      RecyclerView departmentLv = ViewBindings.findChildViewById(rootView, id);
      if (departmentLv == null) {
        break missingId;
      }

      id = R.id.live_style;
      RecyclerView liveStyle = ViewBindings.findChildViewById(rootView, id);
      if (liveStyle == null) {
        break missingId;
      }

      id = R.id.point_lv;
      RecyclerView pointLv = ViewBindings.findChildViewById(rootView, id);
      if (pointLv == null) {
        break missingId;
      }

      id = R.id.reset;
      Button reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      // Reached only when all nine views are found; the root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new ScreenDialogLayoutBinding((LinearLayout) rootView, areaLv, back, chooseAll,
          confirm, department, departmentLv, liveStyle, pointLv, reset);
    }
    // Resolves the id to its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

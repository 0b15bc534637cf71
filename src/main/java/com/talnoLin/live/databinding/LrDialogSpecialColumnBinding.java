/*
 * Gives typed access to layout lr_dialog_special_column, a LinearLayout root holding one list view
 * at R.id.recyclerview. bind returns the filled binding or throws naming that ID when it is
 * absent.
 */
package com.talnoLin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.lib_corn.libs.view.RecyclerView;
import com.talnoLin.live.R;

public final class LrDialogSpecialColumnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The type is the RecyclerView class from lib_corn's view package, not the androidx one, so the
   * view at this ID must be of that class.
   */
  @NonNull
  public final RecyclerView recyclerview;

  private LrDialogSpecialColumnBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LrDialogSpecialColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LrDialogSpecialColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the layout root is returned and the parent
    // only supplies layout params; addView needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.lr_dialog_special_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With one required view, the labeled block exits either with the binding or with id equal to
   * R.id.recyclerview for the error message.
   */
  @NonNull
  public static LrDialogSpecialColumnBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its ID can be reported.
    int id;
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new LrDialogSpecialColumnBinding((LinearLayout) rootView, recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

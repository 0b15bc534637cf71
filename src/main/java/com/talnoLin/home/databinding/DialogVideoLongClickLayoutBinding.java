/*
 * Binds the dialog_video_long_click_layout tree to four required views under a LinearLayout root:
 * two LinearLayouts, an ImageView and a TextView. inflate builds the tree and passes it to bind,
 * which resolves the ids in order. bind either constructs the binding or throws a
 * NullPointerException carrying the resource name of the first id not found.
 */
package com.talnoLin.home.databinding;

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

import com.talnoLin.home.R;

public final class DialogVideoLongClickLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnCollection and btnReport are typed as LinearLayout, so the ids btn_collection and
   * btn_report must map to LinearLayout views, or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout btnCollection;

  @NonNull
  public final LinearLayout btnReport;

  @NonNull
  public final ImageView iconCollection;

  @NonNull
  public final TextView tvCollection;

  private DialogVideoLongClickLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnCollection, @NonNull LinearLayout btnReport,
      @NonNull ImageView iconCollection, @NonNull TextView tvCollection) {
    this.rootView = rootView;
    this.btnCollection = btnCollection;
    this.btnReport = btnReport;
    this.iconCollection = iconCollection;
    this.tvCollection = tvCollection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoLongClickLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoLongClickLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the return value the layout root, while parent, if given, only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.dialog_video_long_click_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoLongClickLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_collection;
      LinearLayout btnCollection = ViewBindings.findChildViewById(rootView, id);
      if (btnCollection == null) {
        break missingId;
      }

      id = R.id.btn_report;
      LinearLayout btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.icon_collection;
      ImageView iconCollection = ViewBindings.findChildViewById(rootView, id);
      if (iconCollection == null) {
        break missingId;
      }

      id = R.id.tv_collection;
      TextView tvCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvCollection == null) {
        break missingId;
      }

      return new DialogVideoLongClickLayoutBinding((LinearLayout) rootView, btnCollection,
          btnReport, iconCollection, tvCollection);
    }
    // Reached only through a break, so id is the failed lookup, and getResourceName turns it into
    // a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

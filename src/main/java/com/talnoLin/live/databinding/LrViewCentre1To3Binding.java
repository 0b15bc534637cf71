/*
 * Binds a LinearLayout root that must hold four LinearLayout children, llyt_item and llyt_item1
 * through llyt_item3. inflate makes the view and delegates to bind, which looks the ids up one by
 * one in that order and stops at the first absent one. Only when all four are found is the private
 * constructor called, so each public field of a built binding refers to a real child. A failure
 * surfaces as a NullPointerException naming the missing id.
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

import com.talnoLin.live.R;

public final class LrViewCentre1To3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llytItem;

  @NonNull
  public final LinearLayout llytItem1;

  @NonNull
  public final LinearLayout llytItem2;

  @NonNull
  public final LinearLayout llytItem3;

  /**
   * Reachable only from bind, which checks every argument for null first.
   */
  private LrViewCentre1To3Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout llytItem,
      @NonNull LinearLayout llytItem1, @NonNull LinearLayout llytItem2,
      @NonNull LinearLayout llytItem3) {
    this.rootView = rootView;
    this.llytItem = llytItem;
    this.llytItem1 = llytItem1;
    this.llytItem2 = llytItem2;
    this.llytItem3 = llytItem3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LrViewCentre1To3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LrViewCentre1To3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root parent's layout params; the
    // explicit addView then attaches only when attachToParent is true, and fails if parent is
    // null.
    View root = inflater.inflate(R.layout.lr_view_centre_1_to_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LrViewCentre1To3Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Exiting the block by break keeps id at the failed lookup; if llyt_item2 is absent, for
    // instance, llyt_item3 is never searched and the message names llyt_item2.
    missingId: {
      id = R.id.llyt_item;
      LinearLayout llytItem = ViewBindings.findChildViewById(rootView, id);
      if (llytItem == null) {
        break missingId;
      }

      id = R.id.llyt_item1;
      LinearLayout llytItem1 = ViewBindings.findChildViewById(rootView, id);
      if (llytItem1 == null) {
        break missingId;
      }

      id = R.id.llyt_item2;
      LinearLayout llytItem2 = ViewBindings.findChildViewById(rootView, id);
      if (llytItem2 == null) {
        break missingId;
      }

      id = R.id.llyt_item3;
      LinearLayout llytItem3 = ViewBindings.findChildViewById(rootView, id);
      if (llytItem3 == null) {
        break missingId;
      }

      return new LrViewCentre1To3Binding((LinearLayout) rootView, llytItem, llytItem1, llytItem2,
          llytItem3);
    }
    // The id is turned into its resource name for the message, in the package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

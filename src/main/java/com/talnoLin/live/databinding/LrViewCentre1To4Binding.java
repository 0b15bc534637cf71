/*
 * Binds a LinearLayout root that must contain five LinearLayout children, llyt_item and llyt_item1
 * through llyt_item4. Callers inflate the layout, which hands the new view to bind, or call bind
 * directly on a view inflated elsewhere. bind searches for the ids in that fixed order, breaks out
 * at the first one not found and throws with its resource name. Only when all five are present
 * does it construct the binding, whose fields are then final and non-null.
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

public final class LrViewCentre1To4Binding implements ViewBinding {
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

  @NonNull
  public final LinearLayout llytItem4;

  /**
   * Private so the only way in is through bind and its checks.
   */
  private LrViewCentre1To4Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout llytItem,
      @NonNull LinearLayout llytItem1, @NonNull LinearLayout llytItem2,
      @NonNull LinearLayout llytItem3, @NonNull LinearLayout llytItem4) {
    this.rootView = rootView;
    this.llytItem = llytItem;
    this.llytItem1 = llytItem1;
    this.llytItem2 = llytItem2;
    this.llytItem3 = llytItem3;
    this.llytItem4 = llytItem4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LrViewCentre1To4Binding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached and without parent-derived layout params; attaching it is the
    // caller's job.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LrViewCentre1To4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means parent only informs the layout params; the following addView does
    // the attaching on request and needs parent to be non-null.
    View root = inflater.inflate(R.layout.lr_view_centre_1_to_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LrViewCentre1To4Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A break from any lookup lands on the throw below with id pointing at the id that was not
    // found; ids after it are not searched.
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

      id = R.id.llyt_item4;
      LinearLayout llytItem4 = ViewBindings.findChildViewById(rootView, id);
      if (llytItem4 == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if rootView is not a LinearLayout, even when
      // every child is present.
      return new LrViewCentre1To4Binding((LinearLayout) rootView, llytItem, llytItem1, llytItem2,
          llytItem3, llytItem4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

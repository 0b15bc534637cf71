/*
 * Binds the lm_view_centre_1_to_4 layout, exposing llyt_1 and five item containers, llyt_item
 * through llyt_item4, as LinearLayout fields under a ConstraintLayout root. Instances come from
 * inflate, which builds the layout and delegates to bind, or from bind directly. bind checks the
 * six ids in order, constructs an instance only after all are found, and otherwise throws naming
 * the first missing id. Each field thus holds a live view from the bound hierarchy.
 */
package com.talnoLin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.live.R;

public final class LmViewCentre1To4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llyt1;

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

  private LmViewCentre1To4Binding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llyt1,
      @NonNull LinearLayout llytItem, @NonNull LinearLayout llytItem1,
      @NonNull LinearLayout llytItem2, @NonNull LinearLayout llytItem3,
      @NonNull LinearLayout llytItem4) {
    this.rootView = rootView;
    this.llyt1 = llyt1;
    this.llytItem = llytItem;
    this.llytItem1 = llytItem1;
    this.llytItem2 = llytItem2;
    this.llytItem3 = llytItem3;
    this.llytItem4 = llytItem4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LmViewCentre1To4Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LmViewCentre1To4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the inflater returns the layout root itself, which bind needs for
    // its cast. parent is used only to build that root's layout params.
    View root = inflater.inflate(R.layout.lm_view_centre_1_to_4, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the root, not parent, whether or not the root was just attached.
    return bind(root);
  }

  @NonNull
  public static LmViewCentre1To4Binding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    // Lookups go llyt_1, llyt_item, then llyt_item1 to llyt_item4. A layout missing both llyt_item
    // and llyt_item4 reports only llyt_item, because the search stops there.
    missingId: {
      id = R.id.llyt_1;
      // findChildViewById looks beneath rootView, not at rootView itself, and returns null when
      // nothing has the id.
      LinearLayout llyt1 = ViewBindings.findChildViewById(rootView, id);
      if (llyt1 == null) {
        break missingId;
      }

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

      // Reached only when all six lookups succeeded; the layout root must be a ConstraintLayout or
      // this cast throws.
      return new LmViewCentre1To4Binding((ConstraintLayout) rootView, llyt1, llytItem, llytItem1,
          llytItem2, llytItem3, llytItem4);
    }
    // Because each step assigns id before searching, id here is the one whose lookup failed, and
    // getResourceName gives its readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

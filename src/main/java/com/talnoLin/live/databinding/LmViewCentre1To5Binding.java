/*
 * Wraps the lm_view_centre_1_to_5 layout so callers get its root LinearLayout and six child
 * LinearLayouts as typed fields instead of looking each one up by id. Either inflate overload
 * builds the view tree and hands it to bind, which resolves every child in a fixed order and fails
 * on the first one absent. bind can also be called on its own for a tree inflated elsewhere. All
 * fields are final and set once, so a binding never changes after it is created.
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

public final class LmViewCentre1To5Binding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, which returns this same instance on every
   * call.
   */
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

  @NonNull
  public final LinearLayout llytItem5;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found.
   */
  private LmViewCentre1To5Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout llytItem,
      @NonNull LinearLayout llytItem1, @NonNull LinearLayout llytItem2,
      @NonNull LinearLayout llytItem3, @NonNull LinearLayout llytItem4,
      @NonNull LinearLayout llytItem5) {
    this.rootView = rootView;
    this.llytItem = llytItem;
    this.llytItem1 = llytItem1;
    this.llytItem2 = llytItem2;
    this.llytItem3 = llytItem3;
    this.llytItem4 = llytItem4;
    this.llytItem5 = llytItem5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LmViewCentre1To5Binding inflate(@NonNull LayoutInflater inflater) {
    // Traced: inflate(inflater) becomes inflate(inflater, null, false), so the new tree has no
    // parent and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LmViewCentre1To5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attach is forced to false, so the inflater uses the parent only for
    // layout parameters. Attaching happens in the next lines, and a true flag with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.lm_view_centre_1_to_5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LmViewCentre1To5Binding bind(@NonNull View rootView) {
    // A missing child view breaks out so its id can be reported.
    int id;
    // Ids are tried in the order llyt_item, then llyt_item1 to llyt_item5. When several are
    // missing, the exception names only the first one in this order.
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

      id = R.id.llyt_item5;
      LinearLayout llytItem5 = ViewBindings.findChildViewById(rootView, id);
      if (llytItem5 == null) {
        break missingId;
      }

      // The root itself is cast, so bind throws ClassCastException if the layout's top view is not
      // a LinearLayout.
      return new LmViewCentre1To5Binding((LinearLayout) rootView, llytItem, llytItem1, llytItem2,
          llytItem3, llytItem4, llytItem5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

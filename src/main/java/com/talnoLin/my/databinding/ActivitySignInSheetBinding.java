/*
 * Wraps the activity_sign_in_sheet layout so its root LinearLayout and five children can be
 * reached as fields. Either inflate method passes the new tree to bind, which finds all five
 * children before building the instance.
 */
package com.talnoLin.my.databinding;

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

import com.talnoLin.lib_corn.libs.view.RecyclerView;
import com.talnoLin.lib_corn.libs.view.SwipeRefreshLayout;
import com.talnoLin.my.R;

public final class ActivitySignInSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout dataNull;

  @NonNull
  public final TextView hintTx;

  /**
   * Declared with the lib_corn RecyclerView imported above, not the androidx class. The layout
   * must use that class or a subclass under this id, or bind throws a ClassCastException.
   */
  @NonNull
  public final RecyclerView lv;

  /**
   * Also the lib_corn class, with the same requirement on the layout.
   */
  @NonNull
  public final SwipeRefreshLayout swipe;

  private ActivitySignInSheetBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout dataNull, @NonNull TextView hintTx, @NonNull RecyclerView lv,
      @NonNull SwipeRefreshLayout swipe) {
    this.rootView = rootView;
    this.back = back;
    this.dataNull = dataNull;
    this.hintTx = hintTx;
    this.lv = lv;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignInSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view the layout root. The branch below attaches it by
    // hand and needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_sign_in_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignInSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Five lookups run in the order back, data_null, hint_tx, lv, swipe. If hint_tx is absent, the
    // block ends on the third lookup with id holding R.id.hint_tx, and the two later lookups never
    // run.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.data_null;
      LinearLayout dataNull = ViewBindings.findChildViewById(rootView, id);
      if (dataNull == null) {
        break missingId;
      }

      id = R.id.hint_tx;
      TextView hintTx = ViewBindings.findChildViewById(rootView, id);
      if (hintTx == null) {
        break missingId;
      }

      id = R.id.lv;
      RecyclerView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      return new ActivitySignInSheetBinding((LinearLayout) rootView, back, dataNull, hintTx, lv,
          swipe);
    }
    // Looks up the resource name of the id left by the break, so the exception identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

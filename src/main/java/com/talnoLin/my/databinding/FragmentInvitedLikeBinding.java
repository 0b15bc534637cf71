/*
 * Turns the fragment_invited_like layout into an immutable set of typed view references with a
 * LinearLayout root. The inflate overloads create the view tree and defer to bind, which resolves
 * seven required children by id in a fixed order. Binding fails with NullPointerException at the
 * first child it cannot find, so callers never receive a partly filled instance.
 */
package com.talnoLin.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.lib_corn.libs.view.RecyclerView;
import com.talnoLin.lib_corn.libs.view.SwipeRefreshLayout;
import com.talnoLin.my.R;

public final class FragmentInvitedLikeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dataNull;

  @NonNull
  public final TextView faild;

  @NonNull
  public final TextView hasBeenHeld;

  @NonNull
  public final TextView hintTx;

  @NonNull
  public final RecyclerView lv;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TextView toBe;

  /**
   * Only bind reaches this, so each argument is a view already found under rootView.
   */
  private FragmentInvitedLikeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dataNull, @NonNull TextView faild, @NonNull TextView hasBeenHeld,
      @NonNull TextView hintTx, @NonNull RecyclerView lv, @NonNull SwipeRefreshLayout swipe,
      @NonNull TextView toBe) {
    this.rootView = rootView;
    this.dataNull = dataNull;
    this.faild = faild;
    this.hasBeenHeld = hasBeenHeld;
    this.hintTx = hintTx;
    this.lv = lv;
    this.swipe = swipe;
    this.toBe = toBe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvitedLikeBinding inflate(@NonNull LayoutInflater inflater) {
    // This is a shortcut for inflating detached with no parent, so the root carries no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvitedLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that attaching stays under this method's control. The parent
    // still supplies layout params. When attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_invited_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvitedLikeBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the constructor call at its
    // end. Reaching that call means all seven views were found.
    missingId: {
      id = R.id.data_null;
      LinearLayout dataNull = ViewBindings.findChildViewById(rootView, id);
      if (dataNull == null) {
        break missingId;
      }

      id = R.id.faild;
      TextView faild = ViewBindings.findChildViewById(rootView, id);
      if (faild == null) {
        break missingId;
      }

      id = R.id.has_been_held;
      TextView hasBeenHeld = ViewBindings.findChildViewById(rootView, id);
      if (hasBeenHeld == null) {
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

      id = R.id.to_be;
      TextView toBe = ViewBindings.findChildViewById(rootView, id);
      if (toBe == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a different root type raises
      // ClassCastException.
      return new FragmentInvitedLikeBinding((LinearLayout) rootView, dataNull, faild, hasBeenHeld,
          hintTx, lv, swipe, toBe);
    }
    // The lookup order decides what is reported. If both faild and to_be are absent, the loop
    // stops at faild first, so only faild appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

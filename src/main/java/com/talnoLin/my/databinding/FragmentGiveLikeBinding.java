/*
 * Binds the fragment_give_like resource, rooted at a LinearLayout, to fields for a LinearLayout,
 * four TextViews, and the lib_corn RecyclerView and SwipeRefreshLayout types. bind resolves the
 * seven children by id in the order listed, stops at the first missing one and throws with its
 * resource name, and otherwise builds the binding. Both inflate overloads create the view and
 * delegate to bind.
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

public final class FragmentGiveLikeBinding implements ViewBinding {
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
   * Only stores what bind has already found; argument order must match the call in bind.
   */
  private FragmentGiveLikeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dataNull,
      @NonNull TextView faild, @NonNull TextView hasBeenHeld, @NonNull TextView hintTx,
      @NonNull RecyclerView lv, @NonNull SwipeRefreshLayout swipe, @NonNull TextView toBe) {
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
  public static FragmentGiveLikeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiveLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attach is false, so the inflater returns the
    // layout root.
    View root = inflater.inflate(R.layout.fragment_give_like, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiveLikeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which names it in the exception below.
    int id;
    // The first miss wins. For example, with both faild and to_be absent, id is left at R.id.faild
    // and only that name is reported.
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
      // The lv and swipe lookups assign to the lib_corn types imported above, so elements of
      // another class with these ids throw ClassCastException rather than break out.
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

      // Reached only when all seven lookups found a view. The cast needs a LinearLayout at the
      // layout's root.
      return new FragmentGiveLikeBinding((LinearLayout) rootView, dataNull, faild, hasBeenHeld,
          hintTx, lv, swipe, toBe);
    }
    // getResourceName maps the int id left in id to its full name, of the form package:id/to_be.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

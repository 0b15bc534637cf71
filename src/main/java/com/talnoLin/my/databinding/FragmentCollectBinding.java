/*
 * Binds the fragment_collect resource, rooted at a FrameLayout, to fields for a LinearLayout, a
 * TextView, and the lib_corn RecyclerView and SwipeRefreshLayout types. inflate inflates the
 * layout and calls bind. bind finds the four children by id, throws naming the first missing one,
 * and otherwise returns a binding from the private constructor.
 */
package com.talnoLin.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.lib_corn.libs.view.RecyclerView;
import com.talnoLin.lib_corn.libs.view.SwipeRefreshLayout;
import com.talnoLin.my.R;

public final class FragmentCollectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout dataNull;

  @NonNull
  public final TextView hintTx;

  /**
   * Typed as the RecyclerView from the lib_corn view package, as the import shows, so the element
   * with id lv must be that class or a subclass of it.
   */
  @NonNull
  public final RecyclerView lv;

  @NonNull
  public final SwipeRefreshLayout swipe;

  private FragmentCollectBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout dataNull,
      @NonNull TextView hintTx, @NonNull RecyclerView lv, @NonNull SwipeRefreshLayout swipe) {
    this.rootView = rootView;
    this.dataNull = dataNull;
    this.hintTx = hintTx;
    this.lv = lv;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, and attach stays false so the returned view
    // is the FrameLayout root.
    View root = inflater.inflate(R.layout.fragment_collect, parent, false);
    // When attachToParent is true, parent must be non-null, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which names it in the exception below.
    int id;
    // Example: if lv is missing, the breaks end the block with id equal to R.id.lv, and swipe is
    // never searched.
    missingId: {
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

      // The cast throws ClassCastException if the layout's root element is not a FrameLayout.
      return new FragmentCollectBinding((FrameLayout) rootView, dataNull, hintTx, lv, swipe);
    }
    // The resource name of the missing id is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

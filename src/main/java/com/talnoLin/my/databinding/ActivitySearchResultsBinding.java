/*
 * Binds the views of R.layout.activity_search_results to final typed fields, among them an
 * EditText, the lv list and the swipe container. inflate inflates the layout and hands its root to
 * bind. bind looks up each child id in a fixed order. It returns the binding when all are found
 * and otherwise throws a NullPointerException naming the first missing id.
 */
package com.talnoLin.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.lib_corn.libs.view.RecyclerView;
import com.talnoLin.lib_corn.libs.view.SwipeRefreshLayout;
import com.talnoLin.my.R;

/**
 * Holds typed references to the views of R.layout.activity_search_results. lv and swipe use the
 * com.talnoLin.lib_corn view classes. A view of another class at those ids fails the cast in
 * bind with ClassCastException instead of the missing-view error.
 */
public final class ActivitySearchResultsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnClean;

  @NonNull
  public final LinearLayout btnSearch;

  @NonNull
  public final LinearLayout dataNull;

  @NonNull
  public final EditText editSearchKey;

  @NonNull
  public final TextView hintTx;

  @NonNull
  public final RecyclerView lv;

  @NonNull
  public final LinearLayout search;

  @NonNull
  public final SwipeRefreshLayout swipe;

  /**
   * Only bind calls it, after every lookup has succeeded, so it stores the references without
   * checking them.
   */
  private ActivitySearchResultsBinding(@NonNull LinearLayout rootView, @NonNull TextView btnClean,
      @NonNull LinearLayout btnSearch, @NonNull LinearLayout dataNull,
      @NonNull EditText editSearchKey, @NonNull TextView hintTx, @NonNull RecyclerView lv,
      @NonNull LinearLayout search, @NonNull SwipeRefreshLayout swipe) {
    this.rootView = rootView;
    this.btnClean = btnClean;
    this.btnSearch = btnSearch;
    this.dataNull = dataNull;
    this.editSearchKey = editSearchKey;
    this.hintTx = hintTx;
    this.lv = lv;
    this.search = search;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params for the root but is never attached through the inflater, so bind
   * receives the layout's root. parent must be non-null when attachToParent is true, since addView
   * is called on it.
   */
  @NonNull
  public static ActivitySearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchResultsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id left in "id" for the error below.
    int id;
    missingId: {
      // Lookups search only the children of rootView and run in this order. For example, with both
      // btn_clean and swipe absent, the error names btn_clean.
      id = R.id.btn_clean;
      TextView btnClean = ViewBindings.findChildViewById(rootView, id);
      if (btnClean == null) {
        break missingId;
      }

      id = R.id.btn_search;
      LinearLayout btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.data_null;
      LinearLayout dataNull = ViewBindings.findChildViewById(rootView, id);
      if (dataNull == null) {
        break missingId;
      }

      id = R.id.edit_search_key;
      EditText editSearchKey = ViewBindings.findChildViewById(rootView, id);
      if (editSearchKey == null) {
        break missingId;
      }

      // hint_tx is also bound as a TextView by ActivityRealNameBinding; each binding searches only
      // within its own root.
      id = R.id.hint_tx;
      TextView hintTx = ViewBindings.findChildViewById(rootView, id);
      if (hintTx == null) {
        break missingId;
      }

      // findChildViewById calls findViewById on each child of the root, so lv may sit at any depth
      // below the root, not only as a direct child.
      id = R.id.lv;
      RecyclerView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.search;
      LinearLayout search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root cast throws ClassCastException
      // if the layout's root is not a LinearLayout.
      return new ActivitySearchResultsBinding((LinearLayout) rootView, btnClean, btnSearch, dataNull,
          editSearchKey, hintTx, lv, search, swipe);
    }
    // id is the lookup that broke out; its resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

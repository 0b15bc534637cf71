/*
 * Binds the fans layout: a search field and button, a count text, a hint text, a list inside a
 * refresh container, and a LinearLayout shown for empty data. The list and refresh container use
 * the view classes from lib_corn, not the androidx ones, and bind casts to those classes. Both
 * inflate methods hand the inflated root to bind, which resolves all eight ids and throws on the
 * first one absent.
 */
package com.talnoLin.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ActivityFansBinding implements ViewBinding {
  /**
   * Exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout dataNull;

  /**
   * Typed as the lib_corn RecyclerView, so the layout must declare that class at fans_lv, not a
   * different RecyclerView.
   */
  @NonNull
  public final RecyclerView fansLv;

  @NonNull
  public final TextView fansNum;

  @NonNull
  public final TextView hintTx;

  @NonNull
  public final ImageView searchBtn;

  @NonNull
  public final EditText searchEt;

  /**
   * Likewise the lib_corn SwipeRefreshLayout; any other class at R.id.swipe fails the cast in
   * bind.
   */
  @NonNull
  public final SwipeRefreshLayout swipe;

  private ActivityFansBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout dataNull, @NonNull RecyclerView fansLv, @NonNull TextView fansNum,
      @NonNull TextView hintTx, @NonNull ImageView searchBtn, @NonNull EditText searchEt,
      @NonNull SwipeRefreshLayout swipe) {
    this.rootView = rootView;
    this.back = back;
    this.dataNull = dataNull;
    this.fansLv = fansLv;
    this.fansNum = fansNum;
    this.hintTx = hintTx;
    this.searchBtn = searchBtn;
    this.searchEt = searchEt;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFansBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; addView below attaches when asked and then needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.activity_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFansBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // Ids are checked in field order. If search_et and swipe are both absent, the break at
    // search_et comes first, so only search_et is reported.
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

      id = R.id.fans_lv;
      // The assignment casts the found view to the lib_corn type and throws ClassCastException on
      // a mismatch; it does not return null.
      RecyclerView fansLv = ViewBindings.findChildViewById(rootView, id);
      if (fansLv == null) {
        break missingId;
      }

      id = R.id.fans_num;
      TextView fansNum = ViewBindings.findChildViewById(rootView, id);
      if (fansNum == null) {
        break missingId;
      }

      id = R.id.hint_tx;
      TextView hintTx = ViewBindings.findChildViewById(rootView, id);
      if (hintTx == null) {
        break missingId;
      }

      id = R.id.search_btn;
      ImageView searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout, or the cast throws.
      return new ActivityFansBinding((LinearLayout) rootView, back, dataNull, fansLv, fansNum,
          hintTx, searchBtn, searchEt, swipe);
    }
    // Reached only through a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the children of the activity_attention layout, whose root must be a
 * LinearLayout. Both inflate overloads end in bind, which looks up every required child by id.
 * bind either returns an instance with all fields set or throws, naming the first id it could not
 * find. Callers then read the public final fields and use getRoot for the inflated root.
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

public final class ActivityAttentionBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; typed LinearLayout because bind casts the root to
   * that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is final and non-null once bind returns, because bind builds no
   * instance when any lookup fails.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout dataNull;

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

  @NonNull
  public final SwipeRefreshLayout swipe;

  private ActivityAttentionBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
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

  /**
   * Passes no parent, so no parent supplies layout params for the root and nothing is attached.
   */
  @NonNull
  public static ActivityAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so layout params are built for the root. Attaching stays false, so
    // inflate returns the layout root rather than the parent, and attaching is done by hand below.
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_attention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttentionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so breaking out leaves id at the first missing
    // view. For example, if back is found but data_null is not, the thrown message names
    // data_null.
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

      // This cast throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityAttentionBinding((LinearLayout) rootView, back, dataNull, fansLv, fansNum,
          hintTx, searchBtn, searchEt, swipe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

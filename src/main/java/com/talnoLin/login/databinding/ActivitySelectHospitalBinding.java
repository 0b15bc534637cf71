/*
 * Bundles the views of the activity_select_hospital layout into one object, so callers reach each
 * child through a typed final field instead of repeated lookups. Either inflate overload builds
 * the view tree and passes it to bind. bind finds all eleven children by resource id in a fixed
 * order and hands them, with the root cast to LinearLayout, to the private constructor. The fields
 * never change after that, so the binding stays tied to the one tree it was made from.
 */
package com.talnoLin.login.databinding;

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

import com.talnoLin.lib_corn.libs.glide.view.GlideImageView;
import com.talnoLin.lib_corn.libs.view.RecyclerView;
import com.talnoLin.lib_corn.libs.view.SwipeRefreshLayout;
import com.talnoLin.login.R;

public final class ActivitySelectHospitalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addHospital;

  @NonNull
  public final ImageView clearImg;

  @NonNull
  public final LinearLayout dataNull;

  @NonNull
  public final LinearLayout enadling;

  @NonNull
  public final GlideImageView enadlingImg;

  @NonNull
  public final TextView enadlingTx;

  @NonNull
  public final TextView hintTx;

  /**
   * lv and swipe use the lib_corn RecyclerView and SwipeRefreshLayout classes, not the AndroidX
   * classes of the same names, so their API comes from that library.
   */
  @NonNull
  public final RecyclerView lv;

  @NonNull
  public final ImageView searchBtn;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final SwipeRefreshLayout swipe;

  private ActivitySelectHospitalBinding(@NonNull LinearLayout rootView, @NonNull TextView addHospital,
      @NonNull ImageView clearImg, @NonNull LinearLayout dataNull, @NonNull LinearLayout enadling,
      @NonNull GlideImageView enadlingImg, @NonNull TextView enadlingTx, @NonNull TextView hintTx,
      @NonNull RecyclerView lv, @NonNull ImageView searchBtn, @NonNull EditText searchEt,
      @NonNull SwipeRefreshLayout swipe) {
    this.rootView = rootView;
    this.addHospital = addHospital;
    this.clearImg = clearImg;
    this.dataNull = dataNull;
    this.enadling = enadling;
    this.enadlingImg = enadlingImg;
    this.enadlingTx = enadlingTx;
    this.hintTx = hintTx;
    this.lv = lv;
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
  public static ActivitySelectHospitalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectHospitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater create layout params for the root that match the
    // parent's type, without adding the root to it yet.
    View root = inflater.inflate(R.layout.activity_select_hospital, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null despite its @Nullable mark, or this
      // call throws a NullPointerException.
      parent.addView(root);
    }
    // bind runs after the add, so if a child is missing, the exception is thrown while the root
    // already sits in parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySelectHospitalBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // Lookups run in field order, so if both clear_img and lv are absent, only clear_img is
    // reported.
    missingId: {
      id = R.id.add_hospital;
      // The generic return adapts to the declared type; a view found under this id but of another
      // class fails here with a ClassCastException.
      TextView addHospital = ViewBindings.findChildViewById(rootView, id);
      if (addHospital == null) {
        break missingId;
      }

      id = R.id.clear_img;
      ImageView clearImg = ViewBindings.findChildViewById(rootView, id);
      if (clearImg == null) {
        break missingId;
      }

      id = R.id.data_null;
      LinearLayout dataNull = ViewBindings.findChildViewById(rootView, id);
      if (dataNull == null) {
        break missingId;
      }

      id = R.id.enadling;
      LinearLayout enadling = ViewBindings.findChildViewById(rootView, id);
      if (enadling == null) {
        break missingId;
      }

      id = R.id.enadling_img;
      GlideImageView enadlingImg = ViewBindings.findChildViewById(rootView, id);
      if (enadlingImg == null) {
        break missingId;
      }

      id = R.id.enadling_tx;
      TextView enadlingTx = ViewBindings.findChildViewById(rootView, id);
      if (enadlingTx == null) {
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

      // This line is reached only when all eleven lookups found a view; the cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new ActivitySelectHospitalBinding((LinearLayout) rootView, addHospital, clearImg,
          dataNull, enadling, enadlingImg, enadlingTx, hintTx, lv, searchBtn, searchEt, swipe);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so the
    // message shows search_et instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

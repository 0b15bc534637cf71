/*
 * Wraps the activity_sel_department layout in an object whose fields hold its root LinearLayout
 * and six child views, so screen code reads them directly instead of looking each one up. Both
 * inflate methods create the view tree and pass it to bind, which is also the entry point for a
 * tree inflated elsewhere. An instance is built only after every required child has been found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.my.R;

public final class ActivitySelDepartmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view passed to bind and cast to LinearLayout there, so a
   * root of another type fails with a ClassCastException before any instance exists.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView clearImg;

  @NonNull
  public final RecyclerView lv;

  @NonNull
  public final ImageView searchBtn;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final TextView titleName;

  private ActivitySelDepartmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView clearImg, @NonNull RecyclerView lv, @NonNull ImageView searchBtn,
      @NonNull EditText searchEt, @NonNull TextView titleName) {
    this.rootView = rootView;
    this.back = back;
    this.clearImg = clearImg;
    this.lv = lv;
    this.searchBtn = searchBtn;
    this.searchEt = searchEt;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than parent, while a
    // non-null parent still supplies the root's layout parameters; attaching is then done by hand,
    // and a true flag with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_sel_department, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelDepartmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups stop at the first absent child and id keeps the one being searched, so if back
    // is found but clear_img is not, control leaves the block with id equal to R.id.clear_img.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.clear_img;
      ImageView clearImg = ViewBindings.findChildViewById(rootView, id);
      if (clearImg == null) {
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

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      return new ActivitySelDepartmentBinding((LinearLayout) rootView, back, clearImg, lv,
          searchBtn, searchEt, titleName);
    }
    // getResourceName yields the package:type/entry form, so in that case the message ends in
    // id/clear_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

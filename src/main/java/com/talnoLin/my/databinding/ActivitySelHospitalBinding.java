/*
 * Wraps the activity_sel_hospital layout in an object that exposes its root LinearLayout and
 * eleven child views as final fields; one of them is a ShadeView from the resources module. The
 * two inflate methods build the tree from the layout and pass it to bind, which callers may also
 * use on a tree they inflated themselves. The private constructor is reached only from bind, after
 * each child has been located.
 */
package com.talnoLin.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.talnoLin.resources.ShadeView;

public final class ActivitySelHospitalBinding implements ViewBinding {
  /**
   * The same object that was given to bind and is returned by getRoot; the cast in bind requires
   * the layout's top-level view to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addHospital;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button cancel;

  @NonNull
  public final ImageView clearImg;

  @NonNull
  public final Button confirm;

  @NonNull
  public final LinearLayout enadling;

  @NonNull
  public final RecyclerView lv;

  @NonNull
  public final ImageView searchBtn;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final ShadeView shade;

  @NonNull
  public final TextView titleName;

  private ActivitySelHospitalBinding(@NonNull LinearLayout rootView, @NonNull TextView addHospital,
      @NonNull ImageView back, @NonNull Button cancel, @NonNull ImageView clearImg,
      @NonNull Button confirm, @NonNull LinearLayout enadling, @NonNull RecyclerView lv,
      @NonNull ImageView searchBtn, @NonNull EditText searchEt, @NonNull ShadeView shade,
      @NonNull TextView titleName) {
    this.rootView = rootView;
    this.addHospital = addHospital;
    this.back = back;
    this.cancel = cancel;
    this.clearImg = clearImg;
    this.confirm = confirm;
    this.enadling = enadling;
    this.lv = lv;
    this.searchBtn = searchBtn;
    this.searchEt = searchEt;
    this.shade = shade;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root receives no layout parameters from a
   * container.
   */
  @NonNull
  public static ActivitySelHospitalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelHospitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the returned view the layout's own root instead of parent. Attaching
    // happens below only when asked, and parent must then be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_sel_hospital, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelHospitalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ids are looked up in alphabetical order of their names, and the first absent one ends the
    // block, so a layout lacking both confirm and shade reports confirm. A view with a matching id
    // but a different class fails its typed assignment with a ClassCastException.
    missingId: {
      id = R.id.add_hospital;
      TextView addHospital = ViewBindings.findChildViewById(rootView, id);
      if (addHospital == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.clear_img;
      ImageView clearImg = ViewBindings.findChildViewById(rootView, id);
      if (clearImg == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.enadling;
      LinearLayout enadling = ViewBindings.findChildViewById(rootView, id);
      if (enadling == null) {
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

      id = R.id.shade;
      // ShadeView is a project class rather than a platform widget, so the layout must declare the
      // view under this id with that class or a subclass for this assignment to succeed.
      ShadeView shade = ViewBindings.findChildViewById(rootView, id);
      if (shade == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      return new ActivitySelHospitalBinding((LinearLayout) rootView, addHospital, back, cancel,
          clearImg, confirm, enadling, lv, searchBtn, searchEt, shade, titleName);
    }
    // Reached only through a break; id still holds the missing view's id, and it is turned into
    // its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

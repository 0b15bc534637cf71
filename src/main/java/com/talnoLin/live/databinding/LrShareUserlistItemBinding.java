/*
 * Holds typed references to the nine views of the lr_share_userlist_item layout, whose root is a
 * LinearLayout, including a checkbox and a GlideImageView from the project's own library. inflate
 * builds the layout and hands its root to bind; bind can also be called on an existing tree. bind
 * resolves the eight child ids one by one in a fixed order and returns a binding only when all of
 * them are present, otherwise it throws naming the first missing id.
 */
package com.talnoLin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.lib_corn.libs.glide.view.GlideImageView;
import com.talnoLin.live.R;

public final class LrShareUserlistItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final TextView department;

  @NonNull
  public final TextView description;

  /**
   * Declared as GlideImageView, so the layout must put that class or a subclass under
   * doctor_iamge; a plain ImageView there makes bind throw ClassCastException.
   */
  @NonNull
  public final GlideImageView doctorIamge;

  @NonNull
  public final TextView doctorName;

  @NonNull
  public final TextView hospitalName;

  @NonNull
  public final ImageView imgYellowV;

  @NonNull
  public final TextView sole;

  /**
   * Private so that instances exist only after bind has confirmed every view is present.
   */
  private LrShareUserlistItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbCheck,
      @NonNull TextView department, @NonNull TextView description,
      @NonNull GlideImageView doctorIamge, @NonNull TextView doctorName,
      @NonNull TextView hospitalName, @NonNull ImageView imgYellowV, @NonNull TextView sole) {
    this.rootView = rootView;
    this.cbCheck = cbCheck;
    this.department = department;
    this.description = description;
    this.doctorIamge = doctorIamge;
    this.doctorName = doctorName;
    this.hospitalName = hospitalName;
    this.imgYellowV = imgYellowV;
    this.sole = sole;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LrShareUserlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument inflate with no parent, so the returned root has no
    // container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LrShareUserlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attach is false here and attaching is left
    // to the branch below. A true attachToParent with a null parent throws a NullPointerException
    // from addView.
    View root = inflater.inflate(R.layout.lr_share_userlist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LrShareUserlistItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookup order is cb_check, department, description, doctor_iamge, doctor_name,
    // hospital_name, img_yellow_v, sole. If description and sole are both absent, only description
    // is reported, because the block exits at the first miss.
    missingId: {
      id = R.id.cb_check;
      CheckBox cbCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.department;
      TextView department = ViewBindings.findChildViewById(rootView, id);
      if (department == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.doctor_iamge;
      GlideImageView doctorIamge = ViewBindings.findChildViewById(rootView, id);
      if (doctorIamge == null) {
        break missingId;
      }

      id = R.id.doctor_name;
      TextView doctorName = ViewBindings.findChildViewById(rootView, id);
      if (doctorName == null) {
        break missingId;
      }

      id = R.id.hospital_name;
      TextView hospitalName = ViewBindings.findChildViewById(rootView, id);
      if (hospitalName == null) {
        break missingId;
      }

      id = R.id.img_yellow_v;
      ImageView imgYellowV = ViewBindings.findChildViewById(rootView, id);
      if (imgYellowV == null) {
        break missingId;
      }

      id = R.id.sole;
      TextView sole = ViewBindings.findChildViewById(rootView, id);
      if (sole == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check; binding a tree rooted in another view
      // type throws ClassCastException after all eight lookups have succeeded.
      return new LrShareUserlistItemBinding((LinearLayout) rootView, cbCheck, department,
          description, doctorIamge, doctorName, hospitalName, imgYellowV, sole);
    }
    // Resolves the numeric id back to its package-qualified name, for example
    // package:id/hospital_name, so the exception identifies the missing view by name rather than
    // by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

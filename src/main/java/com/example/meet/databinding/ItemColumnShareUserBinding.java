/*
 * Binds the item_column_share_user layout to four typed fields under a LinearLayout root. inflate
 * builds the view and passes it to bind, which checks each required child ID in turn. If one is
 * absent, bind throws, so a returned instance always has every field set.
 */
package com.example.meet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.meet.R;
import com.talnoLin.lib_corn.libs.glide.view.GlideImageView;

public final class ItemColumnShareUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GlideImageView doctorIamge;

  @NonNull
  public final ImageView imgYellowV;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvHospital;

  /**
   * Private so that instances come only through bind, which has already rejected null views.
   */
  private ItemColumnShareUserBinding(@NonNull LinearLayout rootView,
      @NonNull GlideImageView doctorIamge, @NonNull ImageView imgYellowV,
      @NonNull TextView tvDoctorName, @NonNull TextView tvHospital) {
    this.rootView = rootView;
    this.doctorIamge = doctorIamge;
    this.imgYellowV = imgYellowV;
    this.tvDoctorName = tvDoctorName;
    this.tvHospital = tvHospital;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColumnShareUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColumnShareUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. It is added separately below, so the
    // returned view stays the layout root.
    View root = inflater.inflate(R.layout.item_column_share_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColumnShareUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break from this block skips construction and lands on the error path with id still set to
    // the failed lookup.
    missingId: {
      id = R.id.doctor_iamge;
      GlideImageView doctorIamge = ViewBindings.findChildViewById(rootView, id);
      if (doctorIamge == null) {
        break missingId;
      }

      id = R.id.img_yellow_v;
      ImageView imgYellowV = ViewBindings.findChildViewById(rootView, id);
      if (imgYellowV == null) {
        break missingId;
      }

      id = R.id.tv_doctor_name;
      TextView tvDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tv_hospital;
      TextView tvHospital = ViewBindings.findChildViewById(rootView, id);
      if (tvHospital == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, independent of the four ID checks
      // above.
      return new ItemColumnShareUserBinding((LinearLayout) rootView, doctorIamge, imgYellowV,
          tvDoctorName, tvHospital);
    }
    // If tv_doctor_name is absent, the first two lookups pass and the message names
    // "<package>:id/tv_doctor_name". tv_hospital is not checked in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

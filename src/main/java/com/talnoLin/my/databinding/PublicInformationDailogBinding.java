/*
 * Binds the four TextViews of the public_information_dailog layout, whose root is a LinearLayout.
 * inflate builds the layout and delegates to bind. bind looks up each child by ID and either
 * builds the binding or throws a NullPointerException naming the first ID it could not find.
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

import com.talnoLin.my.R;

public final class PublicInformationDailogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView attendingDoctor;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView doctor;

  @NonNull
  public final TextView doctorate;

  private PublicInformationDailogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView attendingDoctor, @NonNull TextView cancel, @NonNull TextView doctor,
      @NonNull TextView doctorate) {
    this.rootView = rootView;
    this.attendingDoctor = attendingDoctor;
    this.cancel = cancel;
    this.doctor = doctor;
    this.doctorate = doctorate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicInformationDailogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicInformationDailogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root. A parent, if given, only
    // supplies layout params. When attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.public_information_dailog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicInformationDailogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // IDs are checked in the order attending_doctor, cancel, doctor, doctorate. The first absent
    // one stops the search and is the one reported.
    missingId: {
      id = R.id.attending_doctor;
      TextView attendingDoctor = ViewBindings.findChildViewById(rootView, id);
      if (attendingDoctor == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.doctor;
      TextView doctor = ViewBindings.findChildViewById(rootView, id);
      if (doctor == null) {
        break missingId;
      }

      id = R.id.doctorate;
      TextView doctorate = ViewBindings.findChildViewById(rootView, id);
      if (doctorate == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // here.
      return new PublicInformationDailogBinding((LinearLayout) rootView, attendingDoctor, cancel,
          doctor, doctorate);
    }
    // id still holds the ID of the lookup that failed, and it is turned into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

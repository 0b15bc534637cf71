/*
 * Binds lm_dialog_meet_qrcode, a LinearLayout that holds an ImageView btn_cancel and a
 * GlideImageView iv_qrcode. inflate builds the tree and hands it to bind. bind resolves both views
 * in order and calls the constructor only after that, so a binding object never exists with a null
 * view.
 */
package com.talnoLin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.lib_corn.libs.glide.view.GlideImageView;
import com.talnoLin.live.R;

public final class LmDialogMeetQrcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final GlideImageView ivQrcode;

  private LmDialogMeetQrcodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnCancel,
      @NonNull GlideImageView ivQrcode) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.ivQrcode = ivQrcode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LmDialogMeetQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LmDialogMeetQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lm_dialog_meet_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LmDialogMeetQrcodeBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    missingId: {
      // btn_cancel is checked before iv_qrcode, so if both are missing the break happens with id
      // set to btn_cancel and the error names only that view.
      id = R.id.btn_cancel;
      ImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      // The lookup's generic result is cast to the declared type at this assignment, so an
      // iv_qrcode that exists but is not a GlideImageView fails with a ClassCastException rather
      // than the missing-view error.
      GlideImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      return new LmDialogMeetQrcodeBinding((LinearLayout) rootView, btnCancel, ivQrcode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

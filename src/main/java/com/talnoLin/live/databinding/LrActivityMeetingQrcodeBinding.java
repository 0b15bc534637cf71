/*
 * Binds the views of the lr_activity_meeting_qrcode layout into typed final fields. Either inflate
 * method builds the view tree and hands it to bind, which looks up the five required children by
 * ID and returns a binding only when all of them are found; otherwise it throws with the name of
 * the missing ID.
 */
package com.talnoLin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.live.R;

public final class LrActivityMeetingQrcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageView exitBtn;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView tvCopyLink;

  private LrActivityMeetingQrcodeBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull ImageView exitBtn, @NonNull ImageView ivQrcode, @NonNull TextView titleName,
      @NonNull TextView tvCopyLink) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.exitBtn = exitBtn;
    this.ivQrcode = ivQrcode;
    this.titleName = titleName;
    this.tvCopyLink = tvCopyLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LrActivityMeetingQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LrActivityMeetingQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can produce layout params for the root, and
    // attaching is left to the addView below, so bind always receives the inflated root itself.
    // Setting attachToParent to true needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.lr_activity_meeting_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LrActivityMeetingQrcodeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id holding the first
    // missing view in this order, starting with btn_save.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.exit_btn;
      ImageView exitBtn = ViewBindings.findChildViewById(rootView, id);
      if (exitBtn == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.tv_copy_link;
      TextView tvCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyLink == null) {
        break missingId;
      }

      // rootView must really be a LinearLayout, otherwise this cast throws ClassCastException.
      return new LrActivityMeetingQrcodeBinding((LinearLayout) rootView, btnSave, exitBtn, ivQrcode,
          titleName, tvCopyLink);
    }
    // Converts the numeric ID into its resource name so the exception message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

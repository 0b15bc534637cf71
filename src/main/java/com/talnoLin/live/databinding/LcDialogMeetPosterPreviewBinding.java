/*
 * View binding for lc_dialog_meet_poster_preview: inflate builds the layout, and bind resolves
 * nine required children under a LinearLayout root, in the order they are declared, into final
 * fields. If a lookup finds nothing, binding stops at that view and throws a NullPointerException
 * with its resource name; views after it are not looked up. Callers use the public fields and
 * attach getRoot().
 */
package com.talnoLin.live.databinding;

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

import com.talnoLin.lib_corn.libs.glide.view.GlideImageView;
import com.talnoLin.live.R;

/**
 * Generated ViewBinding class for lc_dialog_meet_poster_preview.xml
 */
public final class LcDialogMeetPosterPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnCancel;

  /**
   * ivHeader, ivLiveCover and ivPosterBg are GlideImageViews; ivMeetingQrcode and btnCancel are
   * plain ImageViews.
   */
  @NonNull
  public final GlideImageView ivHeader;

  @NonNull
  public final GlideImageView ivLiveCover;

  @NonNull
  public final ImageView ivMeetingQrcode;

  @NonNull
  public final GlideImageView ivPosterBg;

  /**
   * The four TextViews come from tv_guests, tv_meeting_name, tv_meeting_time and tv_user_name.
   */
  @NonNull
  public final TextView tvGuests;

  @NonNull
  public final TextView tvMeetingName;

  @NonNull
  public final TextView tvMeetingTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private; bind is the only caller and passes views it has already found.
   */
  private LcDialogMeetPosterPreviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnCancel, @NonNull GlideImageView ivHeader, @NonNull GlideImageView ivLiveCover, @NonNull ImageView ivMeetingQrcode, @NonNull GlideImageView ivPosterBg, @NonNull TextView tvGuests, @NonNull TextView tvMeetingName, @NonNull TextView tvMeetingTime, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.ivHeader = ivHeader;
    this.ivLiveCover = ivLiveCover;
    this.ivMeetingQrcode = ivMeetingQrcode;
    this.ivPosterBg = ivPosterBg;
    this.tvGuests = tvGuests;
    this.tvMeetingName = tvMeetingName;
    this.tvMeetingTime = tvMeetingTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LcDialogMeetPosterPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LcDialogMeetPosterPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; when attachToParent is true the root is added to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.lc_dialog_meet_poster_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LcDialogMeetPosterPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Each null check breaks out of this block with id still set, so the code after the block
    // knows which view failed.
    missingId: {
      id = R.id.btn_cancel;
      ImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.iv_header;
      GlideImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_live_cover;
      GlideImageView ivLiveCover = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveCover == null) {
        break missingId;
      }

      id = R.id.iv_meeting_qrcode;
      ImageView ivMeetingQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivMeetingQrcode == null) {
        break missingId;
      }

      id = R.id.iv_poster_bg;
      GlideImageView ivPosterBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPosterBg == null) {
        break missingId;
      }

      id = R.id.tv_guests;
      TextView tvGuests = ViewBindings.findChildViewById(rootView, id);
      if (tvGuests == null) {
        break missingId;
      }

      id = R.id.tv_meeting_name;
      TextView tvMeetingName = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetingName == null) {
        break missingId;
      }

      id = R.id.tv_meeting_time;
      TextView tvMeetingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetingTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if the layout root is another
      // type.
      return new LcDialogMeetPosterPreviewBinding((LinearLayout) rootView, btnCancel, ivHeader, ivLiveCover, ivMeetingQrcode, ivPosterBg, tvGuests, tvMeetingName, tvMeetingTime, tvUserName);
    }
    // For example, a layout lacking iv_poster_bg throws after the first four views were found,
    // naming it in the form package:id/iv_poster_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

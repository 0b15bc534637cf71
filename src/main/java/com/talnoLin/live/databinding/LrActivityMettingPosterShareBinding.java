/*
 * Builds a typed holder for the sixteen required child views of the
 * lr_activity_metting_poster_share layout, whose root is a LinearLayout. The one-argument and
 * three-argument inflate methods create the view tree and pass it to bind. bind looks up each
 * child by ID in a fixed order and either returns a binding with every field filled or throws,
 * naming the first ID it could not find. Three image fields are GlideImageView and the list is the
 * RecyclerView from com.talnoLin.lib_corn.libs.view, so callers work with those types rather than
 * the platform or androidx ones.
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
import com.talnoLin.lib_corn.libs.view.RecyclerView;
import com.talnoLin.live.R;

public final class LrActivityMettingPosterShareBinding implements ViewBinding {
  /**
   * The layout's root, held as a LinearLayout because bind casts it to that class; getRoot returns
   * it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView exitBtn;

  @NonNull
  public final GlideImageView ivHeader;

  @NonNull
  public final GlideImageView ivLiveCover;

  @NonNull
  public final ImageView ivMeetingQrcode;

  @NonNull
  public final GlideImageView ivPosterBg;

  @NonNull
  public final LinearLayout llvMeetBg;

  @NonNull
  public final LinearLayout lvPosterView;

  /**
   * This is the RecyclerView class from com.talnoLin.lib_corn.libs.view, not the androidx one, so
   * code that uses this field must import that same class.
   */
  @NonNull
  public final RecyclerView rvRecylerview;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView tvGuests;

  @NonNull
  public final TextView tvHolder;

  @NonNull
  public final TextView tvMeetingName;

  @NonNull
  public final TextView tvMeetingTime;

  @NonNull
  public final TextView tvSaveImage;

  @NonNull
  public final TextView tvShareWechat;

  @NonNull
  public final TextView tvUserName;

  /**
   * The constructor is private, so bind is the only way to get an instance, and bind calls it only
   * after every lookup has succeeded. The argument order must match that call exactly: nine
   * neighbouring parameters are TextViews, so swapping two of them would still compile and would
   * silently misassign the fields.
   */
  private LrActivityMettingPosterShareBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView exitBtn, @NonNull GlideImageView ivHeader,
      @NonNull GlideImageView ivLiveCover, @NonNull ImageView ivMeetingQrcode,
      @NonNull GlideImageView ivPosterBg, @NonNull LinearLayout llvMeetBg,
      @NonNull LinearLayout lvPosterView, @NonNull RecyclerView rvRecylerview,
      @NonNull TextView titleName, @NonNull TextView tvGuests, @NonNull TextView tvHolder,
      @NonNull TextView tvMeetingName, @NonNull TextView tvMeetingTime,
      @NonNull TextView tvSaveImage, @NonNull TextView tvShareWechat,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.exitBtn = exitBtn;
    this.ivHeader = ivHeader;
    this.ivLiveCover = ivLiveCover;
    this.ivMeetingQrcode = ivMeetingQrcode;
    this.ivPosterBg = ivPosterBg;
    this.llvMeetBg = llvMeetBg;
    this.lvPosterView = lvPosterView;
    this.rvRecylerview = rvRecylerview;
    this.titleName = titleName;
    this.tvGuests = tvGuests;
    this.tvHolder = tvHolder;
    this.tvMeetingName = tvMeetingName;
    this.tvMeetingTime = tvMeetingTime;
    this.tvSaveImage = tvSaveImage;
    this.tvShareWechat = tvShareWechat;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LrActivityMettingPosterShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so no container contributes layout params to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LrActivityMettingPosterShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given but attach is false, so the parent is used only for the root's layout
    // params. The explicit addView below does any attaching, which means bind sees the same root
    // either way. If attachToParent is true, the parent must not be null.
    View root = inflater.inflate(R.layout.lr_activity_metting_poster_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LrActivityMettingPosterShareBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup so that, after a break, it still holds the ID that failed.
    // When two views are missing, the one checked first is reported; exit_btn is checked before
    // iv_header, and so on down the list.
    missingId: {
      id = R.id.exit_btn;
      ImageView exitBtn = ViewBindings.findChildViewById(rootView, id);
      if (exitBtn == null) {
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

      id = R.id.llv_meet_bg;
      LinearLayout llvMeetBg = ViewBindings.findChildViewById(rootView, id);
      if (llvMeetBg == null) {
        break missingId;
      }

      id = R.id.lv_poster_view;
      LinearLayout lvPosterView = ViewBindings.findChildViewById(rootView, id);
      if (lvPosterView == null) {
        break missingId;
      }

      id = R.id.rv_recylerview;
      RecyclerView rvRecylerview = ViewBindings.findChildViewById(rootView, id);
      if (rvRecylerview == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.tv_guests;
      TextView tvGuests = ViewBindings.findChildViewById(rootView, id);
      if (tvGuests == null) {
        break missingId;
      }

      id = R.id.tv_holder;
      TextView tvHolder = ViewBindings.findChildViewById(rootView, id);
      if (tvHolder == null) {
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

      id = R.id.tv_save_image;
      TextView tvSaveImage = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveImage == null) {
        break missingId;
      }

      id = R.id.tv_share_wechat;
      TextView tvShareWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWechat == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // This line is reached only when all sixteen lookups returned non-null. The cast requires
      // rootView to be a LinearLayout and throws ClassCastException otherwise.
      return new LrActivityMettingPosterShareBinding((LinearLayout) rootView, exitBtn, ivHeader,
          ivLiveCover, ivMeetingQrcode, ivPosterBg, llvMeetBg, lvPosterView, rvRecylerview,
          titleName, tvGuests, tvHolder, tvMeetingName, tvMeetingTime, tvSaveImage, tvShareWechat,
          tvUserName);
    }
    // Converts the failing numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning means callers never receive a partly filled binding whose
    // @NonNull fields are null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

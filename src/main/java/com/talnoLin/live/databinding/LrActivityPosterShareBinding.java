/*
 * Holds typed references to the sixteen views of the lr_activity_poster_share layout, rooted in a
 * LinearLayout. inflate builds the layout and forwards its root to bind. bind resolves every child
 * by id in a fixed order and only then calls the private constructor, so any instance it returns
 * has all sixteen fields set. A layout that lacks any one child yields an exception naming that id
 * rather than a partly bound object.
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

public final class LrActivityPosterShareBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot. It is not among the views bind
   * searches for, since ViewBindings.findChildViewById starts from the root's children.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView exitBtn;

  @NonNull
  public final GlideImageView ivHeader;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final GlideImageView ivLiveCover;

  @NonNull
  public final ImageView ivMeetingQrcode;

  @NonNull
  public final GlideImageView ivPosterBg;

  /**
   * lvPosterView is a LinearLayout nested inside the root, distinct from rootView even though both
   * have the same type.
   */
  @NonNull
  public final LinearLayout lvPosterView;

  /**
   * The RecyclerView type comes from the project's own view package, not from AndroidX. A
   * different class under that id in the layout would fail the cast at its assignment in bind.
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

  private LrActivityPosterShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView exitBtn,
      @NonNull GlideImageView ivHeader, @NonNull ImageView ivLine,
      @NonNull GlideImageView ivLiveCover, @NonNull ImageView ivMeetingQrcode,
      @NonNull GlideImageView ivPosterBg, @NonNull LinearLayout lvPosterView,
      @NonNull RecyclerView rvRecylerview, @NonNull TextView titleName, @NonNull TextView tvGuests,
      @NonNull TextView tvHolder, @NonNull TextView tvMeetingName, @NonNull TextView tvMeetingTime,
      @NonNull TextView tvSaveImage, @NonNull TextView tvShareWechat,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.exitBtn = exitBtn;
    this.ivHeader = ivHeader;
    this.ivLine = ivLine;
    this.ivLiveCover = ivLiveCover;
    this.ivMeetingQrcode = ivMeetingQrcode;
    this.ivPosterBg = ivPosterBg;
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
  public static LrActivityPosterShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no container layout parameters and a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LrActivityPosterShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always deferred to addView below; the parent passed here only shapes the
    // root's layout parameters, and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.lr_activity_poster_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LrActivityPosterShareBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that, after a break, it names the view that failed.
    // Lookups run in field order, so with several missing views only the first in that order is
    // reported, e.g. exit_btn over tv_user_name.
    int id;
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

      id = R.id.iv_line;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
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

      id = R.id.lv_poster_view;
      // A type mismatch between the layout and the declared local fails here with
      // ClassCastException rather than taking the missing-id path, which only covers absent views.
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

      // Reached only when all sixteen lookups succeeded; the LinearLayout cast throws
      // ClassCastException for any other root type.
      return new LrActivityPosterShareBinding((LinearLayout) rootView, exitBtn, ivHeader, ivLine,
          ivLiveCover, ivMeetingQrcode, ivPosterBg, lvPosterView, rvRecylerview, titleName,
          tvGuests, tvHolder, tvMeetingName, tvMeetingTime, tvSaveImage, tvShareWechat, tvUserName);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message
    // identifies the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

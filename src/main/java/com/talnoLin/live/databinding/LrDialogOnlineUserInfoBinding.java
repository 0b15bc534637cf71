/*
 * Binds the lr_dialog_online_user_info layout, whose root LinearLayout holds fourteen looked-up
 * views: three RelativeLayouts, eight TextViews, two ImageViews and one GlideImageView. inflate
 * builds the view tree and passes its root to bind. bind looks up the fourteen IDs one after
 * another and stops at the first one that is absent. Only when all are present does it call the
 * private constructor, which stores each reference in a public final field, so callers can use any
 * field without a null check.
 */
package com.talnoLin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.lib_corn.libs.glide.view.GlideImageView;
import com.talnoLin.live.R;

public final class LrDialogOnlineUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnBlack, btnDeleteMessage and btnMuted are RelativeLayouts, while btnChat and btnFollow are
   * TextViews. Changing a view's class in the layout requires the matching field type here, or the
   * lookup's cast throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout btnBlack;

  @NonNull
  public final TextView btnChat;

  @NonNull
  public final RelativeLayout btnDeleteMessage;

  @NonNull
  public final TextView btnFollow;

  @NonNull
  public final RelativeLayout btnMuted;

  @NonNull
  public final ImageView close;

  /**
   * Typed as GlideImageView from lib_corn, so the view under ID imageHead must be of that class.
   * Its ID is camel case, unlike the snake_case IDs used for the other views.
   */
  @NonNull
  public final GlideImageView imageHead;

  @NonNull
  public final ImageView imgHv;

  @NonNull
  public final TextView report;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvHospital;

  @NonNull
  public final TextView tvMuted;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the root plus the fourteen children in the same order bind finds them. It is private, so
   * instances come only through bind.
   */
  private LrDialogOnlineUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnBlack, @NonNull TextView btnChat,
      @NonNull RelativeLayout btnDeleteMessage, @NonNull TextView btnFollow,
      @NonNull RelativeLayout btnMuted, @NonNull ImageView close,
      @NonNull GlideImageView imageHead, @NonNull ImageView imgHv, @NonNull TextView report,
      @NonNull TextView tvDepartment, @NonNull TextView tvHospital, @NonNull TextView tvMuted,
      @NonNull TextView tvName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBlack = btnBlack;
    this.btnChat = btnChat;
    this.btnDeleteMessage = btnDeleteMessage;
    this.btnFollow = btnFollow;
    this.btnMuted = btnMuted;
    this.close = close;
    this.imageHead = imageHead;
    this.imgHv = imgHv;
    this.report = report;
    this.tvDepartment = tvDepartment;
    this.tvHospital = tvHospital;
    this.tvMuted = tvMuted;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns LinearLayout rather than View, a covariant override of the interface method, so
   * callers can use LinearLayout methods without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LrDialogOnlineUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater and adds the root itself only when attachToParent is true. parent
   * contributes layout params either way, but it must be non-null for the attach.
   */
  @NonNull
  public static LrDialogOnlineUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lr_dialog_online_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LrDialogOnlineUserInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The order of the lookups decides which ID is reported. With tv_name and tv_title both
    // missing, the break happens at tv_name, and id still holds R.id.tv_name when the exception is
    // built.
    missingId: {
      id = R.id.btn_black;
      RelativeLayout btnBlack = ViewBindings.findChildViewById(rootView, id);
      if (btnBlack == null) {
        break missingId;
      }

      id = R.id.btn_chat;
      TextView btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btn_delete_message;
      RelativeLayout btnDeleteMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteMessage == null) {
        break missingId;
      }

      id = R.id.btn_follow;
      TextView btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.btn_muted;
      RelativeLayout btnMuted = ViewBindings.findChildViewById(rootView, id);
      if (btnMuted == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.imageHead;
      GlideImageView imageHead = ViewBindings.findChildViewById(rootView, id);
      if (imageHead == null) {
        break missingId;
      }

      id = R.id.img_hv;
      ImageView imgHv = ViewBindings.findChildViewById(rootView, id);
      if (imgHv == null) {
        break missingId;
      }

      id = R.id.report;
      TextView report = ViewBindings.findChildViewById(rootView, id);
      if (report == null) {
        break missingId;
      }

      id = R.id.tv_department;
      TextView tvDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartment == null) {
        break missingId;
      }

      id = R.id.tv_hospital;
      TextView tvHospital = ViewBindings.findChildViewById(rootView, id);
      if (tvHospital == null) {
        break missingId;
      }

      id = R.id.tv_muted;
      TextView tvMuted = ViewBindings.findChildViewById(rootView, id);
      if (tvMuted == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LrDialogOnlineUserInfoBinding((LinearLayout) rootView, btnBlack, btnChat,
          btnDeleteMessage, btnFollow, btnMuted, close, imageHead, imgHv, report, tvDepartment,
          tvHospital, tvMuted, tvName, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

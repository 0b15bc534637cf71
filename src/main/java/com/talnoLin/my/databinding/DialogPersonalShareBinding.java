/*
 * Inflates or wraps the dialog_personal_share layout and exposes seventeen of its views as public
 * final fields, all under a LinearLayout root. They are five btn-named LinearLayouts, two
 * ImageViews, two GlideImageViews, llvPosterBg, a RelativeLayout and six text views. Both inflate
 * overloads end in bind, which resolves each id in declaration order and aborts at the first one
 * not found. Only then does it build the binding, so each field refers to a view already present
 * in the tree.
 */
package com.talnoLin.my.databinding;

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
import com.talnoLin.my.R;

public final class DialogPersonalShareBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; it is the same view passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnCopyLink;

  @NonNull
  public final LinearLayout btnFriendCircle;

  @NonNull
  public final LinearLayout btnPrivateChat;

  @NonNull
  public final LinearLayout btnSave;

  @NonNull
  public final LinearLayout btnWechat;

  @NonNull
  public final ImageView close;

  @NonNull
  public final GlideImageView ivBgimage;

  @NonNull
  public final GlideImageView ivHeader;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final LinearLayout llvPosterBg;

  @NonNull
  public final RelativeLayout personalBg;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvFollowNum;

  @NonNull
  public final TextView tvPublishNum;

  @NonNull
  public final TextView tvUserDepartment;

  @NonNull
  public final TextView tvUserHospital;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private and called only from bind, with all seventeen views already checked non-null; the
   * arguments must stay in the same order as the fields and the call in bind.
   */
  private DialogPersonalShareBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnCopyLink, @NonNull LinearLayout btnFriendCircle,
      @NonNull LinearLayout btnPrivateChat, @NonNull LinearLayout btnSave,
      @NonNull LinearLayout btnWechat, @NonNull ImageView close, @NonNull GlideImageView ivBgimage,
      @NonNull GlideImageView ivHeader, @NonNull ImageView ivQrcode,
      @NonNull LinearLayout llvPosterBg, @NonNull RelativeLayout personalBg,
      @NonNull TextView tvFansNum, @NonNull TextView tvFollowNum, @NonNull TextView tvPublishNum,
      @NonNull TextView tvUserDepartment, @NonNull TextView tvUserHospital,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnCopyLink = btnCopyLink;
    this.btnFriendCircle = btnFriendCircle;
    this.btnPrivateChat = btnPrivateChat;
    this.btnSave = btnSave;
    this.btnWechat = btnWechat;
    this.close = close;
    this.ivBgimage = ivBgimage;
    this.ivHeader = ivHeader;
    this.ivQrcode = ivQrcode;
    this.llvPosterBg = llvPosterBg;
    this.personalBg = personalBg;
    this.tvFansNum = tvFansNum;
    this.tvFollowNum = tvFollowNum;
    this.tvPublishNum = tvPublishNum;
    this.tvUserDepartment = tvUserDepartment;
    this.tvUserHospital = tvUserHospital;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPersonalShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPersonalShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than parent, which bind
    // needs. parent.addView below is the only attaching step and dereferences parent, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_personal_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPersonalShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break carries it out. For instance, with
      // btn_save absent, the first four lookups succeed, id is R.id.btn_save, and the views from
      // close through tv_user_name are never searched.
      id = R.id.btn_copy_link;
      LinearLayout btnCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyLink == null) {
        break missingId;
      }

      id = R.id.btn_friend_circle;
      LinearLayout btnFriendCircle = ViewBindings.findChildViewById(rootView, id);
      if (btnFriendCircle == null) {
        break missingId;
      }

      id = R.id.btn_private_chat;
      LinearLayout btnPrivateChat = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivateChat == null) {
        break missingId;
      }

      id = R.id.btn_save;
      LinearLayout btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_wechat;
      LinearLayout btnWechat = ViewBindings.findChildViewById(rootView, id);
      if (btnWechat == null) {
        break missingId;
      }

      id = R.id.close;
      // The generic lookup is cast to ImageView at this assignment, so a view with this id of an
      // unrelated class throws ClassCastException rather than reaching the missing-view path.
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.iv_bgimage;
      // ivBgimage and ivHeader must be GlideImageView instances or the assignment cast fails.
      GlideImageView ivBgimage = ViewBindings.findChildViewById(rootView, id);
      if (ivBgimage == null) {
        break missingId;
      }

      id = R.id.iv_header;
      GlideImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.llv_poster_bg;
      LinearLayout llvPosterBg = ViewBindings.findChildViewById(rootView, id);
      if (llvPosterBg == null) {
        break missingId;
      }

      id = R.id.personal_bg;
      // personalBg is the only RelativeLayout lookup; its element in the layout must be that class
      // or a subclass.
      RelativeLayout personalBg = ViewBindings.findChildViewById(rootView, id);
      if (personalBg == null) {
        break missingId;
      }

      id = R.id.tv_fans_num;
      TextView tvFansNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFansNum == null) {
        break missingId;
      }

      id = R.id.tv_follow_num;
      TextView tvFollowNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowNum == null) {
        break missingId;
      }

      id = R.id.tv_publish_num;
      TextView tvPublishNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishNum == null) {
        break missingId;
      }

      id = R.id.tv_user_department;
      TextView tvUserDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDepartment == null) {
        break missingId;
      }

      id = R.id.tv_user_hospital;
      TextView tvUserHospital = ViewBindings.findChildViewById(rootView, id);
      if (tvUserHospital == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Only here is rootView cast, so a missing child is reported before a wrong root type would
      // be.
      return new DialogPersonalShareBinding((LinearLayout) rootView, btnCopyLink, btnFriendCircle,
          btnPrivateChat, btnSave, btnWechat, close, ivBgimage, ivHeader, ivQrcode, llvPosterBg,
          personalBg, tvFansNum, tvFollowNum, tvPublishNum, tvUserDepartment, tvUserHospital,
          tvUserName);
    }
    // getResourceName resolves the stored id to its package:type/entry name for the message; this
    // line runs only after a break out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

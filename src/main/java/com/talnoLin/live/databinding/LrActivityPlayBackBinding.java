/*
 * Holds typed references to the views of the lr_activity_play_back layout, whose root is a
 * ConstraintLayout. The inflate methods create the tree and pass it to bind, which looks up
 * thirty-three child IDs in a fixed order. Thirty-two of them are required, and bind throws,
 * naming the ID, when one is absent. clMenus may be missing and is then left null. Apart from that
 * one nullable field, every public field is non-null once a binding exists, and the instance keeps
 * no state beyond these final references.
 */
package com.talnoLin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.lib_corn.libs.glide.view.GlideImageView;
import com.talnoLin.live.R;
import com.talnoLin.live.view.PeriscopeLayout;

public final class LrActivityPlayBackBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root view to that class before constructing
   * the binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnChangeDirection;

  @NonNull
  public final ImageView btnClose;

  /**
   * This is a RelativeLayout, not a Button, so click listeners attached here act on the whole
   * container and its children.
   */
  @NonNull
  public final RelativeLayout btnCollect;

  @NonNull
  public final TextView btnFollow;

  @NonNull
  public final TextView btnIntroduce;

  /**
   * A FrameLayout, so only the ViewGroup and View API is available through this field.
   */
  @NonNull
  public final FrameLayout btnLike;

  @NonNull
  public final TextView btnOnlinUser;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final RelativeLayout btnPlayBack;

  @NonNull
  public final RelativeLayout btnReport;

  @NonNull
  public final RelativeLayout btnShare;

  @NonNull
  public final TextView btnSpecialColumn;

  @NonNull
  public final TextView btnSpeed;

  /**
   * Null whenever the bound tree has no cl_menus view, so every caller must check it before use,
   * unlike the other fields.
   */
  @Nullable
  public final ConstraintLayout clMenus;

  @NonNull
  public final GlideImageView imgHead;

  /**
   * Typed as the project's PeriscopeLayout, so the view with ID like_amin in the layout must be
   * that class or bind fails with ClassCastException.
   */
  @NonNull
  public final PeriscopeLayout likeAmin;

  /**
   * Declared only as View, so callers get just the base View API for it.
   */
  @NonNull
  public final View llBar;

  @NonNull
  public final RelativeLayout llytBottom;

  @NonNull
  public final LinearLayout llytTop;

  @NonNull
  public final LinearLayout llytTopRight;

  @NonNull
  public final LinearLayout llytUserinfo;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvCurrentDuration;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvHospital;

  @NonNull
  public final TextView tvLikeCont;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvScreenShare;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalDuration;

  @NonNull
  public final LinearLayout videoView;

  /**
   * Only bind calls this constructor, after its lookups. The positional order must match that call
   * exactly, because many neighbouring parameters share the TextView or RelativeLayout type and a
   * swap would still compile.
   */
  private LrActivityPlayBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnChangeDirection, @NonNull ImageView btnClose,
      @NonNull RelativeLayout btnCollect, @NonNull TextView btnFollow, @NonNull TextView btnIntroduce,
      @NonNull FrameLayout btnLike, @NonNull TextView btnOnlinUser, @NonNull ImageView btnPlay,
      @NonNull RelativeLayout btnPlayBack, @NonNull RelativeLayout btnReport,
      @NonNull RelativeLayout btnShare, @NonNull TextView btnSpecialColumn,
      @NonNull TextView btnSpeed, @Nullable ConstraintLayout clMenus,
      @NonNull GlideImageView imgHead, @NonNull PeriscopeLayout likeAmin, @NonNull View llBar,
      @NonNull RelativeLayout llytBottom, @NonNull LinearLayout llytTop,
      @NonNull LinearLayout llytTopRight, @NonNull LinearLayout llytUserinfo,
      @NonNull SeekBar progress, @NonNull TextView tvCollect, @NonNull TextView tvCurrentDuration,
      @NonNull TextView tvDepartment, @NonNull TextView tvHospital, @NonNull TextView tvLikeCont,
      @NonNull TextView tvName, @NonNull TextView tvReport, @NonNull TextView tvScreenShare,
      @NonNull TextView tvTitle, @NonNull TextView tvTotalDuration, @NonNull LinearLayout videoView) {
    this.rootView = rootView;
    this.btnChangeDirection = btnChangeDirection;
    this.btnClose = btnClose;
    this.btnCollect = btnCollect;
    this.btnFollow = btnFollow;
    this.btnIntroduce = btnIntroduce;
    this.btnLike = btnLike;
    this.btnOnlinUser = btnOnlinUser;
    this.btnPlay = btnPlay;
    this.btnPlayBack = btnPlayBack;
    this.btnReport = btnReport;
    this.btnShare = btnShare;
    this.btnSpecialColumn = btnSpecialColumn;
    this.btnSpeed = btnSpeed;
    this.clMenus = clMenus;
    this.imgHead = imgHead;
    this.likeAmin = likeAmin;
    this.llBar = llBar;
    this.llytBottom = llytBottom;
    this.llytTop = llytTop;
    this.llytTopRight = llytTopRight;
    this.llytUserinfo = llytUserinfo;
    this.progress = progress;
    this.tvCollect = tvCollect;
    this.tvCurrentDuration = tvCurrentDuration;
    this.tvDepartment = tvDepartment;
    this.tvHospital = tvHospital;
    this.tvLikeCont = tvLikeCont;
    this.tvName = tvName;
    this.tvReport = tvReport;
    this.tvScreenShare = tvScreenShare;
    this.tvTitle = tvTitle;
    this.tvTotalDuration = tvTotalDuration;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind received, the top of the bound view tree.
    return rootView;
  }

  @NonNull
  public static LrActivityPlayBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so no container supplies layout params to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LrActivityPlayBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here because attach is false. The
    // optional addView below does any attaching, so bind always receives the root that was just
    // inflated.
    View root = inflater.inflate(R.layout.lr_activity_play_back, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView, before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LrActivityPlayBackBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break exits the block with id naming the view that
    // failed. The checks run in this order, so when several views are absent only the first is
    // reported. Each result is also checked against the declared type of its local variable, so a
    // view whose XML class differs fails with ClassCastException instead of the missing-view
    // exception.
    missingId: {
      id = R.id.btn_change_direction;
      ImageView btnChangeDirection = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeDirection == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_collect;
      RelativeLayout btnCollect = ViewBindings.findChildViewById(rootView, id);
      if (btnCollect == null) {
        break missingId;
      }

      id = R.id.btn_follow;
      TextView btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.btn_introduce;
      TextView btnIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (btnIntroduce == null) {
        break missingId;
      }

      id = R.id.btn_like;
      FrameLayout btnLike = ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.btn_onlin_user;
      TextView btnOnlinUser = ViewBindings.findChildViewById(rootView, id);
      if (btnOnlinUser == null) {
        break missingId;
      }

      id = R.id.btn_play;
      ImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btn_play_back;
      RelativeLayout btnPlayBack = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayBack == null) {
        break missingId;
      }

      id = R.id.btn_report;
      RelativeLayout btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.btn_share;
      RelativeLayout btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_special_column;
      TextView btnSpecialColumn = ViewBindings.findChildViewById(rootView, id);
      if (btnSpecialColumn == null) {
        break missingId;
      }

      id = R.id.btn_speed;
      TextView btnSpeed = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeed == null) {
        break missingId;
      }

      // Optional view: may be absent, so it is not checked.
      id = R.id.cl_menus;
      ConstraintLayout clMenus = ViewBindings.findChildViewById(rootView, id);

      // id is overwritten here, so a missing cl_menus can never be the ID the exception below
      // reports.
      id = R.id.img_head;
      GlideImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.like_amin;
      PeriscopeLayout likeAmin = ViewBindings.findChildViewById(rootView, id);
      if (likeAmin == null) {
        break missingId;
      }

      id = R.id.ll_bar;
      // Looked up as plain View, so this check only tests presence; a view of any class with ID
      // ll_bar is accepted.
      View llBar = ViewBindings.findChildViewById(rootView, id);
      if (llBar == null) {
        break missingId;
      }

      id = R.id.llyt_bottom;
      RelativeLayout llytBottom = ViewBindings.findChildViewById(rootView, id);
      if (llytBottom == null) {
        break missingId;
      }

      id = R.id.llyt_top;
      LinearLayout llytTop = ViewBindings.findChildViewById(rootView, id);
      if (llytTop == null) {
        break missingId;
      }

      id = R.id.llyt_top_right;
      LinearLayout llytTopRight = ViewBindings.findChildViewById(rootView, id);
      if (llytTopRight == null) {
        break missingId;
      }

      id = R.id.llyt_userinfo;
      LinearLayout llytUserinfo = ViewBindings.findChildViewById(rootView, id);
      if (llytUserinfo == null) {
        break missingId;
      }

      id = R.id.progress;
      SeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_current_duration;
      TextView tvCurrentDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentDuration == null) {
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

      id = R.id.tv_like_cont;
      TextView tvLikeCont = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCont == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_screen_share;
      TextView tvScreenShare = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenShare == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_duration;
      TextView tvTotalDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDuration == null) {
        break missingId;
      }

      // This ID is written videoView in camel case, unlike the snake_case IDs above; renaming it
      // in the layout changes the R.id field this line needs.
      id = R.id.videoView;
      LinearLayout videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when all thirty-two required views were found. rootView must be a
      // ConstraintLayout, or the cast throws ClassCastException.
      return new LrActivityPlayBackBinding((ConstraintLayout) rootView, btnChangeDirection,
          btnClose, btnCollect, btnFollow, btnIntroduce, btnLike, btnOnlinUser, btnPlay,
          btnPlayBack, btnReport, btnShare, btnSpecialColumn, btnSpeed, clMenus, imgHead, likeAmin,
          llBar, llytBottom, llytTop, llytTopRight, llytUserinfo, progress, tvCollect,
          tvCurrentDuration, tvDepartment, tvHospital, tvLikeCont, tvName, tvReport, tvScreenShare,
          tvTitle, tvTotalDuration, videoView);
    }
    // getResourceName gives the readable name of the ID left in id by the last lookup attempted.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here instead of returning a partial binding keeps every @NonNull field non-null for
    // callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed, final references to the views of the lr_activity_live layout, so callers need no
 * findViewById calls of their own. Either inflate overload builds the view tree and hands its root
 * to bind. bind looks up every id, throws at the first required view that is absent, and otherwise
 * passes all the views to the private constructor. Once built, an instance never changes, and
 * getRoot returns the ConstraintLayout at the top of the tree. Five fields can be null because
 * bind never checks them; every other field is non-null whenever bind returns.
 */
package com.talnoLin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.lib_corn.libs.glide.view.GlideImageView;
import com.talnoLin.lib_corn.libs.view.RecyclerView;
import com.talnoLin.lib_corn.libs.view.easybarrage.BarrageView;
import com.talnoLin.live.R;
import com.talnoLin.live.room.container.VideoGridContainer;
import com.talnoLin.live.view.PeriscopeLayout;

public final class LrActivityLiveBinding implements ViewBinding {
  /**
   * This is the top of the inflated tree and is exposed only through getRoot. bind casts the root
   * it is given to ConstraintLayout, so a layout whose root is another view type fails at that
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnChangePortrait;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnFollow;

  @NonNull
  public final TextView btnIntroduce;

  @NonNull
  public final TextView btnOnlinUser;

  @NonNull
  public final RelativeLayout btnRestoreScreenClear;

  @NonNull
  public final TextView btnSpecialColumn;

  @NonNull
  public final BarrageView danmakuView;

  @NonNull
  public final ImageView editSendImage;

  @NonNull
  public final EditText editSendTx;

  @NonNull
  public final GlideImageView imgHead;

  /**
   * This can be null: bind looks up indicator_1 but keeps going when it is absent. Code that uses
   * indicator1, indicator2 or indicator3 must check for null first.
   */
  @Nullable
  public final View indicator1;

  @Nullable
  public final View indicator2;

  @Nullable
  public final View indicator3;

  @NonNull
  public final PeriscopeLayout likeAmin;

  @NonNull
  public final View llBar;

  @NonNull
  public final RelativeLayout llytBottom;

  @NonNull
  public final LinearLayout llytBottomChild;

  @NonNull
  public final FrameLayout llytCentre;

  /**
   * This can be null, like the indicator views: a missing llyt_indicator does not stop bind.
   */
  @Nullable
  public final LinearLayout llytIndicator;

  @NonNull
  public final RelativeLayout llytInput;

  @NonNull
  public final VideoGridContainer llytLive;

  /**
   * This can be null: bind passes llyt_live_page_hint to the constructor without a null check.
   */
  @Nullable
  public final LinearLayout llytLivePageHint;

  @NonNull
  public final LinearLayout llytTop;

  @NonNull
  public final LinearLayout llytTopHint;

  @NonNull
  public final LinearLayout llytTopRight;

  @NonNull
  public final LinearLayout llytUserinfo;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvHospital;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRecordingHint;

  @NonNull
  public final TextView tvScreenShareHint;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so bind is the only way to get an instance. It stores the
   * references exactly as given and checks nothing itself; it relies on bind having already
   * rejected nulls for the required views.
   */
  private LrActivityLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnChangePortrait, @NonNull ImageView btnClose,
      @NonNull TextView btnFollow, @NonNull TextView btnIntroduce, @NonNull TextView btnOnlinUser,
      @NonNull RelativeLayout btnRestoreScreenClear, @NonNull TextView btnSpecialColumn,
      @NonNull BarrageView danmakuView, @NonNull ImageView editSendImage,
      @NonNull EditText editSendTx, @NonNull GlideImageView imgHead, @Nullable View indicator1,
      @Nullable View indicator2, @Nullable View indicator3, @NonNull PeriscopeLayout likeAmin,
      @NonNull View llBar, @NonNull RelativeLayout llytBottom,
      @NonNull LinearLayout llytBottomChild, @NonNull FrameLayout llytCentre,
      @Nullable LinearLayout llytIndicator, @NonNull RelativeLayout llytInput,
      @NonNull VideoGridContainer llytLive, @Nullable LinearLayout llytLivePageHint,
      @NonNull LinearLayout llytTop, @NonNull LinearLayout llytTopHint,
      @NonNull LinearLayout llytTopRight, @NonNull LinearLayout llytUserinfo,
      @NonNull RecyclerView recyclerview, @NonNull TextView tvDepartment,
      @NonNull TextView tvHospital, @NonNull TextView tvName, @NonNull TextView tvRecordingHint,
      @NonNull TextView tvScreenShareHint, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnChangePortrait = btnChangePortrait;
    this.btnClose = btnClose;
    this.btnFollow = btnFollow;
    this.btnIntroduce = btnIntroduce;
    this.btnOnlinUser = btnOnlinUser;
    this.btnRestoreScreenClear = btnRestoreScreenClear;
    this.btnSpecialColumn = btnSpecialColumn;
    this.danmakuView = danmakuView;
    this.editSendImage = editSendImage;
    this.editSendTx = editSendTx;
    this.imgHead = imgHead;
    this.indicator1 = indicator1;
    this.indicator2 = indicator2;
    this.indicator3 = indicator3;
    this.likeAmin = likeAmin;
    this.llBar = llBar;
    this.llytBottom = llytBottom;
    this.llytBottomChild = llytBottomChild;
    this.llytCentre = llytCentre;
    this.llytIndicator = llytIndicator;
    this.llytInput = llytInput;
    this.llytLive = llytLive;
    this.llytLivePageHint = llytLivePageHint;
    this.llytTop = llytTop;
    this.llytTopHint = llytTopHint;
    this.llytTopRight = llytTopRight;
    this.llytUserinfo = llytUserinfo;
    this.recyclerview = recyclerview;
    this.tvDepartment = tvDepartment;
    this.tvHospital = tvHospital;
    this.tvName = tvName;
    this.tvRecordingHint = tvRecordingHint;
    this.tvScreenShareHint = tvScreenShareHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to anything. This is the same as calling inflate(inflater, null, false).
   */
  @NonNull
  public static LrActivityLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LrActivityLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With false, the inflater returns the layout's own root
    // rather than the parent, and it still uses the parent, when one is given, to build layout
    // params. The addView below is the only place the root gets attached.
    View root = inflater.inflate(R.layout.lr_activity_live, parent, false);
    // Although parent is marked @Nullable, passing null with attachToParent true makes addView
    // throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Before each lookup, the id is written into the shared id variable. A null result for a
   * required view then breaks out of the labeled block, so afterwards id still holds the id of the
   * first missing view. Views are checked in field order. For example, if both btn_close and
   * tv_title are absent, only btn_close is reported.
   */
  @NonNull
  public static LrActivityLiveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block ends in a return, so the code after it runs only when some break is taken. That
    // code is the failure path.
    missingId: {
      id = R.id.btn_change_portrait;
      // ViewBindings.findChildViewById searches the descendants of rootView for the id and returns
      // null when nothing matches. The result is typed by assignment, so a view with this id but a
      // different class would throw ClassCastException here.
      ImageView btnChangePortrait = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePortrait == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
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

      id = R.id.btn_onlin_user;
      TextView btnOnlinUser = ViewBindings.findChildViewById(rootView, id);
      if (btnOnlinUser == null) {
        break missingId;
      }

      id = R.id.btn_restore_screen_clear;
      RelativeLayout btnRestoreScreenClear = ViewBindings.findChildViewById(rootView, id);
      if (btnRestoreScreenClear == null) {
        break missingId;
      }

      id = R.id.btn_special_column;
      TextView btnSpecialColumn = ViewBindings.findChildViewById(rootView, id);
      if (btnSpecialColumn == null) {
        break missingId;
      }

      id = R.id.danmaku_view;
      BarrageView danmakuView = ViewBindings.findChildViewById(rootView, id);
      if (danmakuView == null) {
        break missingId;
      }

      id = R.id.edit_send_image;
      ImageView editSendImage = ViewBindings.findChildViewById(rootView, id);
      if (editSendImage == null) {
        break missingId;
      }

      id = R.id.edit_send_tx;
      EditText editSendTx = ViewBindings.findChildViewById(rootView, id);
      if (editSendTx == null) {
        break missingId;
      }

      id = R.id.img_head;
      GlideImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      // There is no null check here. The three indicator views, and further down llyt_indicator
      // and llyt_live_page_hint, may be absent; they then reach the constructor as null, matching
      // their @Nullable fields.
      id = R.id.indicator_1;
      View indicator1 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.indicator_2;
      View indicator2 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.indicator_3;
      View indicator3 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.like_amin;
      PeriscopeLayout likeAmin = ViewBindings.findChildViewById(rootView, id);
      if (likeAmin == null) {
        break missingId;
      }

      id = R.id.ll_bar;
      View llBar = ViewBindings.findChildViewById(rootView, id);
      if (llBar == null) {
        break missingId;
      }

      id = R.id.llyt_bottom;
      RelativeLayout llytBottom = ViewBindings.findChildViewById(rootView, id);
      if (llytBottom == null) {
        break missingId;
      }

      id = R.id.llyt_bottom_child;
      LinearLayout llytBottomChild = ViewBindings.findChildViewById(rootView, id);
      if (llytBottomChild == null) {
        break missingId;
      }

      id = R.id.llyt_centre;
      FrameLayout llytCentre = ViewBindings.findChildViewById(rootView, id);
      if (llytCentre == null) {
        break missingId;
      }

      id = R.id.llyt_indicator;
      LinearLayout llytIndicator = ViewBindings.findChildViewById(rootView, id);

      id = R.id.llyt_input;
      RelativeLayout llytInput = ViewBindings.findChildViewById(rootView, id);
      if (llytInput == null) {
        break missingId;
      }

      id = R.id.llyt_live;
      VideoGridContainer llytLive = ViewBindings.findChildViewById(rootView, id);
      if (llytLive == null) {
        break missingId;
      }

      id = R.id.llyt_live_page_hint;
      LinearLayout llytLivePageHint = ViewBindings.findChildViewById(rootView, id);

      id = R.id.llyt_top;
      LinearLayout llytTop = ViewBindings.findChildViewById(rootView, id);
      if (llytTop == null) {
        break missingId;
      }

      id = R.id.llyt_top_hint;
      LinearLayout llytTopHint = ViewBindings.findChildViewById(rootView, id);
      if (llytTopHint == null) {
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

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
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

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_recording_hint;
      TextView tvRecordingHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordingHint == null) {
        break missingId;
      }

      id = R.id.tv_screen_share_hint;
      TextView tvScreenShareHint = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenShareHint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This line is reached only after every required lookup has succeeded. The cast assumes
      // rootView is a ConstraintLayout. Passing some other view that happens to contain all these
      // ids throws ClassCastException here instead of the NullPointerException below.
      return new LrActivityLiveBinding((ConstraintLayout) rootView, btnChangePortrait, btnClose,
          btnFollow, btnIntroduce, btnOnlinUser, btnRestoreScreenClear, btnSpecialColumn,
          danmakuView, editSendImage, editSendTx, imgHead, indicator1, indicator2, indicator3,
          likeAmin, llBar, llytBottom, llytBottomChild, llytCentre, llytIndicator, llytInput,
          llytLive, llytLivePageHint, llytTop, llytTopHint, llytTopRight, llytUserinfo, recyclerview,
          tvDepartment, tvHospital, tvName, tvRecordingHint, tvScreenShareHint, tvTitle);
    }
    // This runs only after a break. getResourceName turns the saved id into its full resource
    // name, so a missing btn_close produces a message ending in ":id/btn_close" after the package
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than returning null, so callers of bind or either inflate overload
    // never receive a binding with a required view missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

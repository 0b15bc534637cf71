/*
 * Binds the ls_subscribe_live layout, whose FrameLayout root holds twenty-five required child
 * views of several types, each exposed as a public final field. The inflate overloads inflate the
 * layout and pass the root to bind. bind looks up every child in a fixed order and either builds
 * an instance holding all of them or throws, naming the first ID it could not find. Nothing is
 * mutable after construction, so the fields may be read freely once bind returns.
 */
package com.talnoLin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.lib_corn.libs.glide.view.GlideImageView;
import com.talnoLin.lib_corn.libs.view.RecyclerView;
import com.talnoLin.live.R;

public final class LsSubscribeLiveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btCollection;

  @NonNull
  public final TextView btShare;

  @NonNull
  public final GlideImageView btnBg;

  @NonNull
  public final TextView btnFollow;

  @NonNull
  public final TextView btnOnlinUser;

  @NonNull
  public final TextView btnSpecialColumn;

  @NonNull
  public final LinearLayout btnSubscribe;

  @NonNull
  public final GlideImageView imgHead;

  /**
   * Declared as plain View, so whatever class the ll_bar element has in the layout is accepted.
   */
  @NonNull
  public final View llBar;

  @NonNull
  public final RelativeLayout llytBottom;

  @NonNull
  public final LinearLayout llytGuest;

  @NonNull
  public final RelativeLayout llytTop;

  @NonNull
  public final LinearLayout llytUserinfo;

  /**
   * This is the RecyclerView from the lib_corn view package, not an androidx class, and the
   * element with this ID must be of that type.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ImageView titleTxBack;

  @NonNull
  public final TextView tvDepartment;

  /**
   * Uses the lib_corn TextView rather than android.widget.TextView; tvLiveTitie does the same,
   * while the other text fields use the platform class.
   */
  @NonNull
  public final com.talnoLin.lib_corn.libs.view.TextView tvDes;

  @NonNull
  public final TextView tvGuestNumber;

  @NonNull
  public final TextView tvHospital;

  @NonNull
  public final TextView tvLiveDate;

  @NonNull
  public final com.talnoLin.lib_corn.libs.view.TextView tvLiveTitie;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubscribeHint;

  @NonNull
  public final TextView tvSubscribeNumber;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow the same order as the lookups in bind. Adding a view means updating the
   * field list, this signature and the final constructor call together.
   */
  private LsSubscribeLiveBinding(@NonNull FrameLayout rootView, @NonNull TextView btCollection,
      @NonNull TextView btShare, @NonNull GlideImageView btnBg, @NonNull TextView btnFollow,
      @NonNull TextView btnOnlinUser, @NonNull TextView btnSpecialColumn,
      @NonNull LinearLayout btnSubscribe, @NonNull GlideImageView imgHead, @NonNull View llBar,
      @NonNull RelativeLayout llytBottom, @NonNull LinearLayout llytGuest,
      @NonNull RelativeLayout llytTop, @NonNull LinearLayout llytUserinfo,
      @NonNull RecyclerView recyclerview, @NonNull ImageView titleTxBack,
      @NonNull TextView tvDepartment, @NonNull com.talnoLin.lib_corn.libs.view.TextView tvDes,
      @NonNull TextView tvGuestNumber, @NonNull TextView tvHospital, @NonNull TextView tvLiveDate,
      @NonNull com.talnoLin.lib_corn.libs.view.TextView tvLiveTitie,
      @NonNull TextView tvName, @NonNull TextView tvSubscribeHint,
      @NonNull TextView tvSubscribeNumber, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btCollection = btCollection;
    this.btShare = btShare;
    this.btnBg = btnBg;
    this.btnFollow = btnFollow;
    this.btnOnlinUser = btnOnlinUser;
    this.btnSpecialColumn = btnSpecialColumn;
    this.btnSubscribe = btnSubscribe;
    this.imgHead = imgHead;
    this.llBar = llBar;
    this.llytBottom = llytBottom;
    this.llytGuest = llytGuest;
    this.llytTop = llytTop;
    this.llytUserinfo = llytUserinfo;
    this.recyclerview = recyclerview;
    this.titleTxBack = titleTxBack;
    this.tvDepartment = tvDepartment;
    this.tvDes = tvDes;
    this.tvGuestNumber = tvGuestNumber;
    this.tvHospital = tvHospital;
    this.tvLiveDate = tvLiveDate;
    this.tvLiveTitie = tvLiveTitie;
    this.tvName = tvName;
    this.tvSubscribeHint = tvSubscribeHint;
    this.tvSubscribeNumber = tvSubscribeNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LsSubscribeLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LsSubscribeLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so parent only contributes layout parameters. When
    // attachToParent is true it is added explicitly, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ls_subscribe_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LsSubscribeLiveBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // Each lookup writes its ID to id before searching, so a break always leaves id holding the
    // failing view's ID. The order here decides which ID is reported when several are missing: if
    // both btn_follow and tv_title are absent, btn_follow is checked first and is the one named.
    missingId: {
      id = R.id.bt_collection;
      // The result is cast to the declared type at this assignment, so an element with this ID but
      // an unrelated class throws ClassCastException instead of reaching the missing-view branch.
      TextView btCollection = ViewBindings.findChildViewById(rootView, id);
      if (btCollection == null) {
        break missingId;
      }

      id = R.id.bt_share;
      TextView btShare = ViewBindings.findChildViewById(rootView, id);
      if (btShare == null) {
        break missingId;
      }

      id = R.id.btn_bg;
      GlideImageView btnBg = ViewBindings.findChildViewById(rootView, id);
      if (btnBg == null) {
        break missingId;
      }

      id = R.id.btn_follow;
      TextView btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.btn_onlin_user;
      TextView btnOnlinUser = ViewBindings.findChildViewById(rootView, id);
      if (btnOnlinUser == null) {
        break missingId;
      }

      id = R.id.btn_special_column;
      TextView btnSpecialColumn = ViewBindings.findChildViewById(rootView, id);
      if (btnSpecialColumn == null) {
        break missingId;
      }

      id = R.id.btn_subscribe;
      LinearLayout btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.img_head;
      GlideImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.ll_bar;
      // Because the target type is View, this lookup fails only when no view with ll_bar exists,
      // never because of the view's class.
      View llBar = ViewBindings.findChildViewById(rootView, id);
      if (llBar == null) {
        break missingId;
      }

      id = R.id.llyt_bottom;
      RelativeLayout llytBottom = ViewBindings.findChildViewById(rootView, id);
      if (llytBottom == null) {
        break missingId;
      }

      id = R.id.llyt_guest;
      LinearLayout llytGuest = ViewBindings.findChildViewById(rootView, id);
      if (llytGuest == null) {
        break missingId;
      }

      id = R.id.llyt_top;
      RelativeLayout llytTop = ViewBindings.findChildViewById(rootView, id);
      if (llytTop == null) {
        break missingId;
      }

      id = R.id.llyt_userinfo;
      LinearLayout llytUserinfo = ViewBindings.findChildViewById(rootView, id);
      if (llytUserinfo == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      // The lib_corn RecyclerView type is required here; an androidx RecyclerView with this ID
      // would fail the cast at assignment.
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.title_tx_back;
      ImageView titleTxBack = ViewBindings.findChildViewById(rootView, id);
      if (titleTxBack == null) {
        break missingId;
      }

      id = R.id.tv_department;
      TextView tvDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartment == null) {
        break missingId;
      }

      id = R.id.tv_des;
      // The lookup is written with the fully qualified lib_corn TextView because the simple name
      // TextView already refers to the platform class in this file.
      com.talnoLin.lib_corn.libs.view.TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_guest_number;
      TextView tvGuestNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestNumber == null) {
        break missingId;
      }

      id = R.id.tv_hospital;
      TextView tvHospital = ViewBindings.findChildViewById(rootView, id);
      if (tvHospital == null) {
        break missingId;
      }

      id = R.id.tv_live_date;
      TextView tvLiveDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveDate == null) {
        break missingId;
      }

      id = R.id.tv_live_titie;
      // Same fully qualified type as tvDes, for the same name clash with the imported platform
      // TextView.
      com.talnoLin.lib_corn.libs.view.TextView tvLiveTitie = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTitie == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_hint;
      TextView tvSubscribeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeHint == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_number;
      TextView tvSubscribeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all twenty-five lookups have succeeded. The root must additionally be a
      // FrameLayout, or this cast throws ClassCastException.
      return new LsSubscribeLiveBinding((FrameLayout) rootView, btCollection, btShare, btnBg,
          btnFollow, btnOnlinUser, btnSpecialColumn, btnSubscribe, imgHead, llBar, llytBottom,
          llytGuest, llytTop, llytUserinfo, recyclerview, titleTxBack, tvDepartment, tvDes,
          tvGuestNumber, tvHospital, tvLiveDate, tvLiveTitie, tvName, tvSubscribeHint,
          tvSubscribeNumber, tvTitle);
    }
    // Only the first missing ID appears in the message. A layout missing several views shows them
    // one at a time across repeated failures.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the views of the fragment_my_home layout in one object, so callers read each child through
 * a typed public field instead of looking it up again. A caller either passes a LayoutInflater to
 * inflate, which builds the view tree and hands its root to bind, or passes an existing tree
 * straight to bind. bind looks up each required child by its R.id in a fixed order. Only if all
 * thirty-seven children are present does it pass them, with the root, to the private constructor.
 * If any child is missing, the lookup stops and a NullPointerException naming that resource is
 * thrown, so no half-filled binding is returned.
 */
package com.talnoLin.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.lib_corn.libs.glide.view.GlideImageView;
import com.talnoLin.my.R;

/**
 * Every field is final and set once in the constructor, so a binding points at the same view
 * objects for its whole life. It holds references to views in the tree; it does not create or
 * remove them.
 */
public final class FragmentMyHomeBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed through getRoot. bind casts the passed view to
   * LinearLayout, so the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView administrativeOffice;

  @NonNull
  public final TextView attestation;

  @NonNull
  public final LinearLayout browseHistory;

  @NonNull
  public final LinearLayout callMedicalRepresentative;

  @NonNull
  public final LinearLayout createCentre;

  @NonNull
  public final LinearLayout dataCentre;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout drafts;

  @NonNull
  public final LinearLayout drafts2;

  @NonNull
  public final LinearLayout fans;

  @NonNull
  public final TextView fansNum;

  @NonNull
  public final FrameLayout goYellow;

  @NonNull
  public final TextView hospitalName;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout information;

  @NonNull
  public final LinearLayout invitationCode;

  @NonNull
  public final LinearLayout invitedMeet;

  @NonNull
  public final TextView invitedMeetNum;

  @NonNull
  public final LinearLayout like;

  @NonNull
  public final TextView likeNum;

  /**
   * Declared as plain View rather than a widget subclass, so callers get only View methods here
   * and must cast it themselves if they need more.
   */
  @NonNull
  public final View llBar;

  @NonNull
  public final LinearLayout myPublish;

  @NonNull
  public final TextView myPublishNum;

  @NonNull
  public final LinearLayout nullLogin;

  @NonNull
  public final LinearLayout orderLive;

  @NonNull
  public final TextView orderLiveNum;

  @NonNull
  public final ImageView roleTrigger;

  @NonNull
  public final LinearLayout sent;

  @NonNull
  public final TextView sentNum;

  @NonNull
  public final LinearLayout service;

  @NonNull
  public final ImageView settingBtn;

  @NonNull
  public final LinearLayout signInSheet;

  @NonNull
  public final TextView tologin;

  @NonNull
  public final GlideImageView userHeadImg;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userPost;

  @NonNull
  public final ImageView yellow;

  /**
   * Private, so an instance can only come from bind or one of the inflate overloads. The arguments
   * arrive in the same order bind looked them up, and the constructor only stores them.
   */
  private FragmentMyHomeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView administrativeOffice, @NonNull TextView attestation,
      @NonNull LinearLayout browseHistory, @NonNull LinearLayout callMedicalRepresentative,
      @NonNull LinearLayout createCentre, @NonNull LinearLayout dataCentre,
      @NonNull TextView description, @NonNull LinearLayout drafts, @NonNull LinearLayout drafts2,
      @NonNull LinearLayout fans, @NonNull TextView fansNum, @NonNull FrameLayout goYellow,
      @NonNull TextView hospitalName, @NonNull ImageView img, @NonNull LinearLayout information,
      @NonNull LinearLayout invitationCode, @NonNull LinearLayout invitedMeet,
      @NonNull TextView invitedMeetNum, @NonNull LinearLayout like, @NonNull TextView likeNum,
      @NonNull View llBar, @NonNull LinearLayout myPublish, @NonNull TextView myPublishNum,
      @NonNull LinearLayout nullLogin, @NonNull LinearLayout orderLive,
      @NonNull TextView orderLiveNum, @NonNull ImageView roleTrigger, @NonNull LinearLayout sent,
      @NonNull TextView sentNum, @NonNull LinearLayout service, @NonNull ImageView settingBtn,
      @NonNull LinearLayout signInSheet, @NonNull TextView tologin,
      @NonNull GlideImageView userHeadImg, @NonNull TextView userName, @NonNull TextView userPost,
      @NonNull ImageView yellow) {
    this.rootView = rootView;
    this.administrativeOffice = administrativeOffice;
    this.attestation = attestation;
    this.browseHistory = browseHistory;
    this.callMedicalRepresentative = callMedicalRepresentative;
    this.createCentre = createCentre;
    this.dataCentre = dataCentre;
    this.description = description;
    this.drafts = drafts;
    this.drafts2 = drafts2;
    this.fans = fans;
    this.fansNum = fansNum;
    this.goYellow = goYellow;
    this.hospitalName = hospitalName;
    this.img = img;
    this.information = information;
    this.invitationCode = invitationCode;
    this.invitedMeet = invitedMeet;
    this.invitedMeetNum = invitedMeetNum;
    this.like = like;
    this.likeNum = likeNum;
    this.llBar = llBar;
    this.myPublish = myPublish;
    this.myPublishNum = myPublishNum;
    this.nullLogin = nullLogin;
    this.orderLive = orderLive;
    this.orderLiveNum = orderLiveNum;
    this.roleTrigger = roleTrigger;
    this.sent = sent;
    this.sentNum = sentNum;
    this.service = service;
    this.settingBtn = settingBtn;
    this.signInSheet = signInSheet;
    this.tologin = tologin;
    this.userHeadImg = userHeadImg;
    this.userName = userName;
    this.userPost = userPost;
    this.yellow = yellow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object that was passed to bind, typed as LinearLayout. This is the view a
    // caller hands to its container as content.
    return rootView;
  }

  @NonNull
  public static FragmentMyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a standalone tree: with no parent the root gets no layout params from a
    // container and nothing is attached, so the caller must add getRoot() where it belongs.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because the addView call
   * below dereferences it. A null parent with a true flag throws a NullPointerException.
   */
  @NonNull
  public static FragmentMyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but is told not to attach, which lets it build the root's
    // layout params from the parent while the check below decides whether to add the view.
    View root = inflater.inflate(R.layout.fragment_my_home, parent, false);
    if (attachToParent) {
      // Adds the root as the parent's last child. This happens before bind, so if bind then
      // throws, the root stays attached to the parent.
      parent.addView(root);
    }
    // bind runs on both paths, so a layout that lacks a required id fails here rather than later,
    // when a field is first used.
    return bind(root);
  }

  /**
   * Works on any already-inflated tree. Each child is found with ViewBindings.findChildViewById
   * under rootView and checked for null, and the first null ends the search. Precondition:
   * rootView must be a LinearLayout; otherwise the cast before the constructor throws
   * ClassCastException, after every lookup has succeeded.
   */
  @NonNull
  public static FragmentMyHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: break missingId jumps past the return straight to the error path, with id
    // still holding the resource id of the lookup that failed.
    missingId: {
      // id is written before each lookup so the error path can report which one failed. The
      // lookups run in a fixed order, so if both attestation and fans were absent, the message
      // would name attestation, the earlier one.
      id = R.id.administrative_office;
      // The result is assigned to the declared widget type. If the view found under this id is of
      // another class, the assignment throws ClassCastException rather than yielding null.
      TextView administrativeOffice = ViewBindings.findChildViewById(rootView, id);
      if (administrativeOffice == null) {
        break missingId;
      }

      id = R.id.attestation;
      TextView attestation = ViewBindings.findChildViewById(rootView, id);
      if (attestation == null) {
        break missingId;
      }

      id = R.id.browse_history;
      LinearLayout browseHistory = ViewBindings.findChildViewById(rootView, id);
      if (browseHistory == null) {
        break missingId;
      }

      id = R.id.call_medical_representative;
      LinearLayout callMedicalRepresentative = ViewBindings.findChildViewById(rootView, id);
      if (callMedicalRepresentative == null) {
        break missingId;
      }

      id = R.id.create_centre;
      LinearLayout createCentre = ViewBindings.findChildViewById(rootView, id);
      if (createCentre == null) {
        break missingId;
      }

      id = R.id.data_centre;
      LinearLayout dataCentre = ViewBindings.findChildViewById(rootView, id);
      if (dataCentre == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.drafts;
      LinearLayout drafts = ViewBindings.findChildViewById(rootView, id);
      if (drafts == null) {
        break missingId;
      }

      id = R.id.drafts2;
      LinearLayout drafts2 = ViewBindings.findChildViewById(rootView, id);
      if (drafts2 == null) {
        break missingId;
      }

      id = R.id.fans;
      LinearLayout fans = ViewBindings.findChildViewById(rootView, id);
      if (fans == null) {
        break missingId;
      }

      id = R.id.fans_num;
      TextView fansNum = ViewBindings.findChildViewById(rootView, id);
      if (fansNum == null) {
        break missingId;
      }

      id = R.id.go_yellow;
      FrameLayout goYellow = ViewBindings.findChildViewById(rootView, id);
      if (goYellow == null) {
        break missingId;
      }

      id = R.id.hospital_name;
      TextView hospitalName = ViewBindings.findChildViewById(rootView, id);
      if (hospitalName == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.information;
      LinearLayout information = ViewBindings.findChildViewById(rootView, id);
      if (information == null) {
        break missingId;
      }

      id = R.id.invitation_code;
      LinearLayout invitationCode = ViewBindings.findChildViewById(rootView, id);
      if (invitationCode == null) {
        break missingId;
      }

      id = R.id.invited_meet;
      LinearLayout invitedMeet = ViewBindings.findChildViewById(rootView, id);
      if (invitedMeet == null) {
        break missingId;
      }

      id = R.id.invited_meet_num;
      TextView invitedMeetNum = ViewBindings.findChildViewById(rootView, id);
      if (invitedMeetNum == null) {
        break missingId;
      }

      id = R.id.like;
      LinearLayout like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.like_num;
      TextView likeNum = ViewBindings.findChildViewById(rootView, id);
      if (likeNum == null) {
        break missingId;
      }

      // Unlike its neighbours, this lookup accepts any View subclass, so the layout may use any
      // element type under ll_bar.
      id = R.id.ll_bar;
      View llBar = ViewBindings.findChildViewById(rootView, id);
      if (llBar == null) {
        break missingId;
      }

      id = R.id.my_publish;
      LinearLayout myPublish = ViewBindings.findChildViewById(rootView, id);
      if (myPublish == null) {
        break missingId;
      }

      id = R.id.my_publish_num;
      TextView myPublishNum = ViewBindings.findChildViewById(rootView, id);
      if (myPublishNum == null) {
        break missingId;
      }

      id = R.id.null_login;
      LinearLayout nullLogin = ViewBindings.findChildViewById(rootView, id);
      if (nullLogin == null) {
        break missingId;
      }

      id = R.id.order_live;
      LinearLayout orderLive = ViewBindings.findChildViewById(rootView, id);
      if (orderLive == null) {
        break missingId;
      }

      id = R.id.order_live_num;
      TextView orderLiveNum = ViewBindings.findChildViewById(rootView, id);
      if (orderLiveNum == null) {
        break missingId;
      }

      id = R.id.role_trigger;
      ImageView roleTrigger = ViewBindings.findChildViewById(rootView, id);
      if (roleTrigger == null) {
        break missingId;
      }

      id = R.id.sent;
      LinearLayout sent = ViewBindings.findChildViewById(rootView, id);
      if (sent == null) {
        break missingId;
      }

      id = R.id.sent_num;
      TextView sentNum = ViewBindings.findChildViewById(rootView, id);
      if (sentNum == null) {
        break missingId;
      }

      id = R.id.service;
      LinearLayout service = ViewBindings.findChildViewById(rootView, id);
      if (service == null) {
        break missingId;
      }

      id = R.id.setting_btn;
      ImageView settingBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingBtn == null) {
        break missingId;
      }

      id = R.id.sign_in_sheet;
      LinearLayout signInSheet = ViewBindings.findChildViewById(rootView, id);
      if (signInSheet == null) {
        break missingId;
      }

      id = R.id.tologin;
      TextView tologin = ViewBindings.findChildViewById(rootView, id);
      if (tologin == null) {
        break missingId;
      }

      id = R.id.user_head_img;
      GlideImageView userHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (userHeadImg == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_post;
      TextView userPost = ViewBindings.findChildViewById(rootView, id);
      if (userPost == null) {
        break missingId;
      }

      id = R.id.yellow;
      ImageView yellow = ViewBindings.findChildViewById(rootView, id);
      if (yellow == null) {
        break missingId;
      }

      // Reached only when none of the thirty-seven lookups broke out, so every argument is
      // non-null, as the @NonNull fields promise.
      return new FragmentMyHomeBinding((LinearLayout) rootView, administrativeOffice, attestation,
          browseHistory, callMedicalRepresentative, createCentre, dataCentre, description, drafts,
          drafts2, fans, fansNum, goYellow, hospitalName, img, information, invitationCode,
          invitedMeet, invitedMeetNum, like, likeNum, llBar, myPublish, myPublishNum, nullLogin,
          orderLive, orderLiveNum, roleTrigger, sent, sentNum, service, settingBtn, signInSheet,
          tologin, userHeadImg, userName, userPost, yellow);
    }
    // Reached only through a break. getResourceName turns the numeric id left in id into its full
    // resource name, so the message names the missing view instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals the failure, so callers that want to handle a missing view
    // must catch this type. No binding object exists afterwards.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

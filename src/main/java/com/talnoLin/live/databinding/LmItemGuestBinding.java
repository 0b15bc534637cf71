/*
 * Binds the lm_item_guest layout: eighteen required children under a LinearLayout root, among them
 * six btn_ TextViews and an image held by a GlideImageView. bind fetches them by id in declaration
 * order, stops at the first one missing and reports it in a NullPointerException. When all are
 * present, bind passes them to the private constructor, the only place an instance is made. The
 * inflate methods inflate the layout and end in bind.
 */
package com.talnoLin.live.databinding;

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
import com.talnoLin.live.R;

public final class LmItemGuestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field is set once from a view that bind confirmed non-null, so code using the binding can
   * read any of them without a null check.
   */
  @NonNull
  public final TextView btnAgree;

  @NonNull
  public final TextView btnCloseAudio;

  @NonNull
  public final TextView btnCloseVideo;

  @NonNull
  public final TextView btnInvite;

  @NonNull
  public final TextView btnRefused;

  @NonNull
  public final TextView btnStopCall;

  @NonNull
  public final ImageView imageGeuestHint;

  /**
   * imageHead is the GlideImageView from com.talnoLin.lib_corn.libs.glide.view; the lookup in bind
   * casts to that class, so a plain ImageView under imageHead fails there.
   */
  @NonNull
  public final GlideImageView imageHead;

  @NonNull
  public final ImageView imageYv;

  @NonNull
  public final FrameLayout imagellyt;

  @NonNull
  public final LinearLayout llytRightApply;

  @NonNull
  public final LinearLayout llytRightCall;

  @NonNull
  public final LinearLayout right;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvHospital;

  @NonNull
  public final TextView tvTerminalType;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvname;

  /**
   * Parameter order must match the argument list in bind; most are TextViews, so two swapped
   * arguments would compile yet attach the wrong views.
   */
  private LmItemGuestBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAgree,
      @NonNull TextView btnCloseAudio, @NonNull TextView btnCloseVideo, @NonNull TextView btnInvite,
      @NonNull TextView btnRefused, @NonNull TextView btnStopCall,
      @NonNull ImageView imageGeuestHint, @NonNull GlideImageView imageHead,
      @NonNull ImageView imageYv, @NonNull FrameLayout imagellyt,
      @NonNull LinearLayout llytRightApply, @NonNull LinearLayout llytRightCall,
      @NonNull LinearLayout right, @NonNull TextView tvDepartment, @NonNull TextView tvHospital,
      @NonNull TextView tvTerminalType, @NonNull TextView tvTitle, @NonNull TextView tvname) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnCloseAudio = btnCloseAudio;
    this.btnCloseVideo = btnCloseVideo;
    this.btnInvite = btnInvite;
    this.btnRefused = btnRefused;
    this.btnStopCall = btnStopCall;
    this.imageGeuestHint = imageGeuestHint;
    this.imageHead = imageHead;
    this.imageYv = imageYv;
    this.imagellyt = imagellyt;
    this.llytRightApply = llytRightApply;
    this.llytRightCall = llytRightCall;
    this.right = right;
    this.tvDepartment = tvDepartment;
    this.tvHospital = tvHospital;
    this.tvTerminalType = tvTerminalType;
    this.tvTitle = tvTitle;
    this.tvname = tvname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LmItemGuestBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout parameters from a container; the caller attaches it
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LmItemGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value even when a parent is given; the
    // parent only supplies layout parameters until addView attaches the root.
    View root = inflater.inflate(R.layout.lm_item_guest, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast on the first absent id in the fixed order below, so adding one missing id to the
   * layout may reveal the next one on the following run.
   */
  @NonNull
  public static LmItemGuestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_agree;
      // An absent id yields null, which the check turns into a break; assigning to TextView casts
      // the found view, so a view of another class under btn_agree throws ClassCastException
      // instead.
      TextView btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_close_audio;
      TextView btnCloseAudio = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseAudio == null) {
        break missingId;
      }

      id = R.id.btn_close_video;
      TextView btnCloseVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseVideo == null) {
        break missingId;
      }

      id = R.id.btn_invite;
      TextView btnInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.btn_refused;
      TextView btnRefused = ViewBindings.findChildViewById(rootView, id);
      if (btnRefused == null) {
        break missingId;
      }

      id = R.id.btn_stop_call;
      TextView btnStopCall = ViewBindings.findChildViewById(rootView, id);
      if (btnStopCall == null) {
        break missingId;
      }

      id = R.id.image_geuest_hint;
      ImageView imageGeuestHint = ViewBindings.findChildViewById(rootView, id);
      if (imageGeuestHint == null) {
        break missingId;
      }

      id = R.id.imageHead;
      GlideImageView imageHead = ViewBindings.findChildViewById(rootView, id);
      if (imageHead == null) {
        break missingId;
      }

      id = R.id.imageYv;
      ImageView imageYv = ViewBindings.findChildViewById(rootView, id);
      if (imageYv == null) {
        break missingId;
      }

      id = R.id.imagellyt;
      FrameLayout imagellyt = ViewBindings.findChildViewById(rootView, id);
      if (imagellyt == null) {
        break missingId;
      }

      id = R.id.llyt_right_apply;
      LinearLayout llytRightApply = ViewBindings.findChildViewById(rootView, id);
      if (llytRightApply == null) {
        break missingId;
      }

      id = R.id.llyt_right_call;
      LinearLayout llytRightCall = ViewBindings.findChildViewById(rootView, id);
      if (llytRightCall == null) {
        break missingId;
      }

      id = R.id.right;
      LinearLayout right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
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

      id = R.id.tv_terminal_type;
      TextView tvTerminalType = ViewBindings.findChildViewById(rootView, id);
      if (tvTerminalType == null) {
        break missingId;
      }

      // LmFragmentLiveLandBinding also looks up tv_title, but each lookup searches only under its
      // own rootView, so the two layouts never return each other's view.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvname;
      TextView tvname = ViewBindings.findChildViewById(rootView, id);
      if (tvname == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed; a missing tvname alone would instead leave
      // id as R.id.tvname and skip this line.
      return new LmItemGuestBinding((LinearLayout) rootView, btnAgree, btnCloseAudio, btnCloseVideo,
          btnInvite, btnRefused, btnStopCall, imageGeuestHint, imageHead, imageYv, imagellyt,
          llytRightApply, llytRightCall, right, tvDepartment, tvHospital, tvTerminalType, tvTitle,
          tvname);
    }
    // getResourceName resolves the failing id to its full resource name for the message, such as
    // one ending in id/tvname.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception also reaches callers of both inflate methods, since they call bind without
    // catching it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed, final references to the views of the lr_item_call layout so callers need no
 * repeated lookups. Both inflate overloads inflate the layout and pass it to bind. bind searches
 * for thirteen child views by ID in a fixed order. It builds the object only when every search
 * succeeds, and otherwise throws naming the first ID not found. getRoot hands back the root
 * LinearLayout so it can be added to a parent or a list.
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

/**
 * Only bind calls the private constructor, and only after every lookup has returned a view, so no
 * field of an instance is ever null.
 */
public final class LrItemCallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCloseAudio;

  @NonNull
  public final TextView btnCloseVideo;

  @NonNull
  public final TextView btnStopCall;

  @NonNull
  public final ImageView imageGeuestHint;

  /**
   * Typed as GlideImageView, so the view under R.id.imageHead must be of that class or a subclass,
   * or binding fails with ClassCastException.
   */
  @NonNull
  public final GlideImageView imageHead;

  @NonNull
  public final ImageView imageYv;

  @NonNull
  public final FrameLayout imagellyt;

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

  private LrItemCallBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCloseAudio,
      @NonNull TextView btnCloseVideo, @NonNull TextView btnStopCall,
      @NonNull ImageView imageGeuestHint, @NonNull GlideImageView imageHead,
      @NonNull ImageView imageYv, @NonNull FrameLayout imagellyt, @NonNull LinearLayout right,
      @NonNull TextView tvDepartment, @NonNull TextView tvHospital,
      @NonNull TextView tvTerminalType, @NonNull TextView tvTitle, @NonNull TextView tvname) {
    this.rootView = rootView;
    this.btnCloseAudio = btnCloseAudio;
    this.btnCloseVideo = btnCloseVideo;
    this.btnStopCall = btnStopCall;
    this.imageGeuestHint = imageGeuestHint;
    this.imageHead = imageHead;
    this.imageYv = imageYv;
    this.imagellyt = imagellyt;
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
  public static LrItemCallBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated with no parent LayoutParams and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LrItemCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than the parent; the
    // parent only supplies LayoutParams, and attaching is done below by hand.
    View root = inflater.inflate(R.layout.lr_item_call, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LrItemCallBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each failed check breaks out of this block to the throw below, with id still holding the ID
    // that failed. If btn_close_video is absent, btnCloseAudio is found, id becomes
    // R.id.btn_close_video, the null check breaks, and the message names btn_close_video.
    missingId: {
      id = R.id.btn_close_audio;
      // A view that exists under this ID but is not a TextView throws ClassCastException here
      // instead of taking the missing-ID path.
      TextView btnCloseAudio = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseAudio == null) {
        break missingId;
      }

      id = R.id.btn_close_video;
      TextView btnCloseVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseVideo == null) {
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

      // The cast requires the layout root to be a LinearLayout; any other root throws
      // ClassCastException even when every child was found.
      return new LrItemCallBinding((LinearLayout) rootView, btnCloseAudio, btnCloseVideo,
          btnStopCall, imageGeuestHint, imageHead, imageYv, imagellyt, right, tvDepartment,
          tvHospital, tvTerminalType, tvTitle, tvname);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the views of the lr_view_audience_bottom layout so callers reach its fifteen named
 * children through typed final fields instead of repeated lookups. Callers either inflate the
 * layout, which then delegates to bind, or hand bind an already inflated root. bind looks up each
 * child by id in a fixed order and builds the object only when every lookup succeeds. Otherwise it
 * throws, naming the first id not found. getRoot gives back the RelativeLayout at the top of the
 * tree.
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

import com.talnoLin.live.R;

public final class LrViewAudienceBottomBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot, which narrows the return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field below is set once in the constructor. Because bind refuses to build when a
   * child is missing, each field is non-null for the life of the binding.
   */
  @NonNull
  public final TextView btnAddHint;

  @NonNull
  public final RelativeLayout btnInviteCall;

  @NonNull
  public final TextView btnInviteCallIcon;

  @NonNull
  public final FrameLayout btnLike;

  @NonNull
  public final RelativeLayout btnMore;

  @NonNull
  public final RelativeLayout btnMuted;

  @NonNull
  public final RelativeLayout btnScreenShare;

  @NonNull
  public final ImageView btnSendImage;

  @NonNull
  public final TextView btnSendMessage;

  @NonNull
  public final RelativeLayout btnShare;

  @NonNull
  public final LinearLayout llytBottomCentre;

  @NonNull
  public final RelativeLayout llytSend;

  @NonNull
  public final TextView tvLikeCont;

  @NonNull
  public final TextView tvMuted;

  @NonNull
  public final TextView tvScreenShare;

  /**
   * Private so that instances come only from bind, which guarantees each argument was found under
   * rootView.
   */
  private LrViewAudienceBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnAddHint, @NonNull RelativeLayout btnInviteCall,
      @NonNull TextView btnInviteCallIcon, @NonNull FrameLayout btnLike,
      @NonNull RelativeLayout btnMore, @NonNull RelativeLayout btnMuted,
      @NonNull RelativeLayout btnScreenShare, @NonNull ImageView btnSendImage,
      @NonNull TextView btnSendMessage, @NonNull RelativeLayout btnShare,
      @NonNull LinearLayout llytBottomCentre, @NonNull RelativeLayout llytSend,
      @NonNull TextView tvLikeCont, @NonNull TextView tvMuted, @NonNull TextView tvScreenShare) {
    this.rootView = rootView;
    this.btnAddHint = btnAddHint;
    this.btnInviteCall = btnInviteCall;
    this.btnInviteCallIcon = btnInviteCallIcon;
    this.btnLike = btnLike;
    this.btnMore = btnMore;
    this.btnMuted = btnMuted;
    this.btnScreenShare = btnScreenShare;
    this.btnSendImage = btnSendImage;
    this.btnSendMessage = btnSendMessage;
    this.btnShare = btnShare;
    this.llytBottomCentre = llytBottomCentre;
    this.llytSend = llytSend;
    this.tvLikeCont = tvLikeCont;
    this.tvMuted = tvMuted;
    this.tvScreenShare = tvScreenShare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LrViewAudienceBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // detached; the caller must add it to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LrViewAudienceBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false lets the inflater build layout params suited to
    // parent while leaving the view unattached, so the addView below decides attachment.
    View root = inflater.inflate(R.layout.lr_view_audience_bottom, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly; for example inflate(inflater, null, true) throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so freshly inflated layouts go through the same
    // missing-view check as views passed to bind directly.
    return bind(root);
  }

  @NonNull
  public static LrViewAudienceBottomBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A break out of this labelled block skips the return and falls through to the throw below,
    // with id still set to the lookup that failed.
    missingId: {
      id = R.id.btn_add_hint;
      // ViewBindings.findChildViewById searches under rootView for the id and returns null when
      // nothing matches, which is the signal to stop.
      TextView btnAddHint = ViewBindings.findChildViewById(rootView, id);
      if (btnAddHint == null) {
        break missingId;
      }

      id = R.id.btn_inviteCall;
      RelativeLayout btnInviteCall = ViewBindings.findChildViewById(rootView, id);
      if (btnInviteCall == null) {
        break missingId;
      }

      id = R.id.btn_inviteCall_icon;
      TextView btnInviteCallIcon = ViewBindings.findChildViewById(rootView, id);
      if (btnInviteCallIcon == null) {
        break missingId;
      }

      id = R.id.btn_like;
      FrameLayout btnLike = ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.btn_more;
      RelativeLayout btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btn_muted;
      RelativeLayout btnMuted = ViewBindings.findChildViewById(rootView, id);
      if (btnMuted == null) {
        break missingId;
      }

      id = R.id.btn_screen_share;
      RelativeLayout btnScreenShare = ViewBindings.findChildViewById(rootView, id);
      if (btnScreenShare == null) {
        break missingId;
      }

      id = R.id.btn_send_image;
      ImageView btnSendImage = ViewBindings.findChildViewById(rootView, id);
      if (btnSendImage == null) {
        break missingId;
      }

      id = R.id.btn_send_message;
      TextView btnSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnSendMessage == null) {
        break missingId;
      }

      id = R.id.btn_share;
      RelativeLayout btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.llyt_bottom_centre;
      LinearLayout llytBottomCentre = ViewBindings.findChildViewById(rootView, id);
      if (llytBottomCentre == null) {
        break missingId;
      }

      id = R.id.llyt_send;
      RelativeLayout llytSend = ViewBindings.findChildViewById(rootView, id);
      if (llytSend == null) {
        break missingId;
      }

      id = R.id.tv_like_cont;
      TextView tvLikeCont = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCont == null) {
        break missingId;
      }

      id = R.id.tv_muted;
      TextView tvMuted = ViewBindings.findChildViewById(rootView, id);
      if (tvMuted == null) {
        break missingId;
      }

      id = R.id.tv_screen_share;
      TextView tvScreenShare = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenShare == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the cast still throws ClassCastException
      // if rootView is not a RelativeLayout, whatever its children.
      return new LrViewAudienceBottomBinding((RelativeLayout) rootView, btnAddHint, btnInviteCall,
          btnInviteCallIcon, btnLike, btnMore, btnMuted, btnScreenShare, btnSendImage,
          btnSendMessage, btnShare, llytBottomCentre, llytSend, tvLikeCont, tvMuted, tvScreenShare);
    }
    // getResourceName turns the numeric id into its full name in the package:id/entry form, so a
    // missing btn_like, for example, is reported by name rather than as a bare integer. Lookups
    // after the first failure are never tried, so only one missing view is named per call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

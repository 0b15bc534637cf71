/*
 * Binds the anchor's bottom control bar: seven RelativeLayout buttons, four TextView labels and
 * one plain View. inflate creates the layout and hands its root to bind, which looks the twelve
 * views up by id in a fixed order and throws, naming the id, at the first one absent. Because
 * every field is required, any change to the layout that removes or renames one of these ids
 * breaks binding at runtime, not at compile time. The binding holds references only; listeners and
 * text are set by its users.
 */
package com.talnoLin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.live.R;

/**
 * Instances exist only after all twelve lookups in bind succeed, so no public field is ever null.
 */
public final class LmViewAnchorBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The seven RelativeLayout fields below are the tappable containers; the TextView fields that
   * follow are separate children looked up on their own.
   */
  @NonNull
  public final RelativeLayout btnCamera;

  @NonNull
  public final RelativeLayout btnClearResume;

  @NonNull
  public final RelativeLayout btnInviteCall;

  @NonNull
  public final RelativeLayout btnLike;

  @NonNull
  public final RelativeLayout btnMore;

  @NonNull
  public final RelativeLayout btnMuted;

  @NonNull
  public final RelativeLayout btnScreenShare;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvLikeCont;

  @NonNull
  public final TextView tvMuted;

  @NonNull
  public final TextView tvScreenShare;

  /**
   * Typed as a plain View, so only View methods such as visibility changes are available on it
   * without a cast.
   */
  @NonNull
  public final View vLianMaiHint;

  /**
   * Parameter order must match the call in bind, since several neighbours share a type and a swap
   * would still compile.
   */
  private LmViewAnchorBottomBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnCamera, @NonNull RelativeLayout btnClearResume,
      @NonNull RelativeLayout btnInviteCall, @NonNull RelativeLayout btnLike,
      @NonNull RelativeLayout btnMore, @NonNull RelativeLayout btnMuted,
      @NonNull RelativeLayout btnScreenShare, @NonNull TextView tvCamera,
      @NonNull TextView tvLikeCont, @NonNull TextView tvMuted, @NonNull TextView tvScreenShare,
      @NonNull View vLianMaiHint) {
    this.rootView = rootView;
    this.btnCamera = btnCamera;
    this.btnClearResume = btnClearResume;
    this.btnInviteCall = btnInviteCall;
    this.btnLike = btnLike;
    this.btnMore = btnMore;
    this.btnMuted = btnMuted;
    this.btnScreenShare = btnScreenShare;
    this.tvCamera = tvCamera;
    this.tvLikeCont = tvLikeCont;
    this.tvMuted = tvMuted;
    this.tvScreenShare = tvScreenShare;
    this.vLianMaiHint = vLianMaiHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LmViewAnchorBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LmViewAnchorBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the parent, when given, supplies only layout params until addView
    // below.
    View root = inflater.inflate(R.layout.lm_view_anchor_bottom, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LmViewAnchorBottomBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run from btn_camera to v_lian_mai_hint; if two ids were missing, for example
    // btn_like and tv_muted, only btn_like would be reported because the block is left at the
    // first failure.
    missingId: {
      id = R.id.btn_camera;
      RelativeLayout btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btn_clear_resume;
      RelativeLayout btnClearResume = ViewBindings.findChildViewById(rootView, id);
      if (btnClearResume == null) {
        break missingId;
      }

      // The id resource is named btn_inviteCall, in a different case style from its neighbours;
      // the field name is btnInviteCall.
      id = R.id.btn_inviteCall;
      RelativeLayout btnInviteCall = ViewBindings.findChildViewById(rootView, id);
      if (btnInviteCall == null) {
        break missingId;
      }

      id = R.id.btn_like;
      RelativeLayout btnLike = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_camera;
      TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      // The id resource is named tv_like_cont and the field tvLikeCont; both keep that spelling.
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

      id = R.id.v_lian_mai_hint;
      // Looked up as a plain View, so any view type in the layout with this id satisfies the
      // check.
      View vLianMaiHint = ViewBindings.findChildViewById(rootView, id);
      if (vLianMaiHint == null) {
        break missingId;
      }

      // All twelve views were found; the cast requires the layout root to be a LinearLayout.
      return new LmViewAnchorBottomBinding((LinearLayout) rootView, btnCamera, btnClearResume,
          btnInviteCall, btnLike, btnMore, btnMuted, btnScreenShare, tvCamera, tvLikeCont, tvMuted,
          tvScreenShare, vLianMaiHint);
    }
    // id holds whichever of the twelve lookups returned null, and getResourceName turns it into a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown at bind time, so inflate on a layout lacking any one of the twelve ids also throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

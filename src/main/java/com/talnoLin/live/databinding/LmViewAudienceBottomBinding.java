/*
 * Holds typed references to the views of the lm_view_audience_bottom layout so callers can reach
 * them without repeated lookups. An instance comes from inflate, which builds the layout and hands
 * its root to bind, or from bind on a root the caller already has. bind finds all sixteen child
 * views by id and passes them to the private constructor, so every field of a returned instance is
 * non-null. All fields are final, so the set of referenced views never changes after construction.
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

public final class LmViewAudienceBottomBinding implements ViewBinding {
  /**
   * The layout's top-level view. bind casts whatever root it receives to LinearLayout, so a root
   * of another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnCamera;

  @NonNull
  public final RelativeLayout btnClear;

  @NonNull
  public final RelativeLayout btnCollect;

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
  public final TextView tvClear;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvInvitenCall;

  @NonNull
  public final TextView tvLikeCont;

  @NonNull
  public final TextView tvMuted;

  @NonNull
  public final TextView tvScreenShare;

  /**
   * Typed as a plain View, so callers get only View methods on it, yet bind still treats its
   * absence as fatal.
   */
  @NonNull
  public final View vLianMaiHint;

  /**
   * Only bind calls this, and it stores the references unchecked because bind has already rejected
   * any null.
   */
  private LmViewAudienceBottomBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnCamera, @NonNull RelativeLayout btnClear,
      @NonNull RelativeLayout btnCollect, @NonNull RelativeLayout btnInviteCall,
      @NonNull RelativeLayout btnLike, @NonNull RelativeLayout btnMore,
      @NonNull RelativeLayout btnMuted, @NonNull RelativeLayout btnScreenShare,
      @NonNull TextView tvCamera, @NonNull TextView tvClear, @NonNull TextView tvCollect,
      @NonNull TextView tvInvitenCall, @NonNull TextView tvLikeCont, @NonNull TextView tvMuted,
      @NonNull TextView tvScreenShare, @NonNull View vLianMaiHint) {
    this.rootView = rootView;
    this.btnCamera = btnCamera;
    this.btnClear = btnClear;
    this.btnCollect = btnCollect;
    this.btnInviteCall = btnInviteCall;
    this.btnLike = btnLike;
    this.btnMore = btnMore;
    this.btnMuted = btnMuted;
    this.btnScreenShare = btnScreenShare;
    this.tvCamera = tvCamera;
    this.tvClear = tvClear;
    this.tvCollect = tvCollect;
    this.tvInvitenCall = tvInvitenCall;
    this.tvLikeCont = tvLikeCont;
    this.tvMuted = tvMuted;
    this.tvScreenShare = tvScreenShare;
    this.vLianMaiHint = vLianMaiHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object that was passed to bind.
    return rootView;
  }

  @NonNull
  public static LmViewAudienceBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no container to produce layout params
    // from, and nothing is attached, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LmViewAudienceBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build the root's layout params. Attaching is
    // always deferred because inflating with attach set to true returns the parent instead of the
    // layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.lm_view_audience_bottom, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LmViewAudienceBottomBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    // Lookups run in a fixed order and the first absent id ends the block. If both btn_clear and
    // tv_muted were missing, the message would name only btn_clear, because tv_muted is never
    // searched.
    missingId: {
      id = R.id.btn_camera;
      // findChildViewById searches the views beneath rootView, not rootView itself, and yields
      // null when no descendant has the id.
      RelativeLayout btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btn_clear;
      RelativeLayout btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_collect;
      RelativeLayout btnCollect = ViewBindings.findChildViewById(rootView, id);
      if (btnCollect == null) {
        break missingId;
      }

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

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_inviten_call;
      TextView tvInvitenCall = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitenCall == null) {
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

      id = R.id.v_lian_mai_hint;
      View vLianMaiHint = ViewBindings.findChildViewById(rootView, id);
      if (vLianMaiHint == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed. The cast assumes the layout root is a
      // LinearLayout.
      return new LmViewAudienceBottomBinding((LinearLayout) rootView, btnCamera, btnClear,
          btnCollect, btnInviteCall, btnLike, btnMore, btnMuted, btnScreenShare, tvCamera, tvClear,
          tvCollect, tvInvitenCall, tvLikeCont, tvMuted, tvScreenShare, vLianMaiHint);
    }
    // id still holds the failed lookup's value because each step assigns it before searching.
    // getResourceName turns that number into its package:type/entry form, so the message shows a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning a partial binding is what lets every field keep its
    // @NonNull promise.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

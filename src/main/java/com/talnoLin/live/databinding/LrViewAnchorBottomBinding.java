/*
 * Holds typed references to the nine child views of the lr_view_anchor_bottom layout, whose root
 * is a RelativeLayout. Several of these children are RelativeLayouts, alongside an ImageView, two
 * TextViews and one untyped View. inflate builds the layout and passes its root to bind, and bind
 * can also be used on a tree that has already been inflated. bind resolves the ids in declaration
 * order and either returns a binding with every field set or throws, naming the first id it could
 * not find.
 */
package com.talnoLin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.live.R;

public final class LrViewAnchorBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as RelativeLayout, so the layout must declare a RelativeLayout or a subclass under
   * btn_hu_dong; otherwise bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout btnHuDong;

  @NonNull
  public final RelativeLayout btnInviteCall;

  @NonNull
  public final RelativeLayout btnMore;

  @NonNull
  public final RelativeLayout btnScreenShare;

  @NonNull
  public final ImageView btnSendImage;

  @NonNull
  public final TextView btnSendMessage;

  @NonNull
  public final RelativeLayout llytSend;

  @NonNull
  public final TextView tvScreenShare;

  /**
   * Typed only as View, so any view class under v_ilan_mai_hint satisfies bind; callers needing a
   * more specific type must cast it themselves.
   */
  @NonNull
  public final View vIlanMaiHint;

  /**
   * Private so that every instance is created by bind after all nine lookups have returned
   * non-null views.
   */
  private LrViewAnchorBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnHuDong, @NonNull RelativeLayout btnInviteCall,
      @NonNull RelativeLayout btnMore, @NonNull RelativeLayout btnScreenShare,
      @NonNull ImageView btnSendImage, @NonNull TextView btnSendMessage,
      @NonNull RelativeLayout llytSend, @NonNull TextView tvScreenShare,
      @NonNull View vIlanMaiHint) {
    this.rootView = rootView;
    this.btnHuDong = btnHuDong;
    this.btnInviteCall = btnInviteCall;
    this.btnMore = btnMore;
    this.btnScreenShare = btnScreenShare;
    this.btnSendImage = btnSendImage;
    this.btnSendMessage = btnSendMessage;
    this.llytSend = llytSend;
    this.tvScreenShare = tvScreenShare;
    this.vIlanMaiHint = vIlanMaiHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LrViewAnchorBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot() to a
    // container before it can be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LrViewAnchorBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params to the root, while attach stays false so that the root is
    // added only in the branch below. Passing true with a null parent throws a
    // NullPointerException from addView.
    View root = inflater.inflate(R.layout.lr_view_anchor_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LrViewAnchorBottomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The ids are checked in this order: btn_hu_dong, btn_inviteCall, btn_more, btn_screen_share,
    // btn_send_image, btn_send_message, llyt_send, tv_screen_share, v_ilan_mai_hint. When several
    // are absent, only the first in that order appears in the exception.
    missingId: {
      id = R.id.btn_hu_dong;
      RelativeLayout btnHuDong = ViewBindings.findChildViewById(rootView, id);
      if (btnHuDong == null) {
        break missingId;
      }

      // This id is written in mixed case in the layout, and the generated R field keeps that exact
      // spelling, so a renamed id must match it here too.
      id = R.id.btn_inviteCall;
      RelativeLayout btnInviteCall = ViewBindings.findChildViewById(rootView, id);
      if (btnInviteCall == null) {
        break missingId;
      }

      id = R.id.btn_more;
      RelativeLayout btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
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

      id = R.id.llyt_send;
      RelativeLayout llytSend = ViewBindings.findChildViewById(rootView, id);
      if (llytSend == null) {
        break missingId;
      }

      id = R.id.tv_screen_share;
      TextView tvScreenShare = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenShare == null) {
        break missingId;
      }

      id = R.id.v_ilan_mai_hint;
      View vIlanMaiHint = ViewBindings.findChildViewById(rootView, id);
      if (vIlanMaiHint == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout without a check, so a tree with a different root type
      // throws ClassCastException even after every child lookup has succeeded.
      return new LrViewAnchorBottomBinding((RelativeLayout) rootView, btnHuDong, btnInviteCall,
          btnMore, btnScreenShare, btnSendImage, btnSendMessage, llytSend, tvScreenShare,
          vIlanMaiHint);
    }
    // getResourceName gives the package-qualified name, for example package:id/llyt_send, which is
    // appended to the message so that the missing id can be read directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

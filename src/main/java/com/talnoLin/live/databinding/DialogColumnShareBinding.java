/*
 * Binds the dialog_column_share layout, exposing fourteen child views under a LinearLayout root:
 * seven LinearLayouts, three ImageViews, a RecyclerView imported from lib_corn and three
 * TextViews. Both inflate overloads end in bind. bind resolves each id in a fixed order and stops
 * at the first one that is absent, throwing with its resource name. Only when all fourteen are
 * present does it call the private constructor, so a binding never holds a null reference. The
 * references are final and keep pointing to the views found at bind time.
 */
package com.talnoLin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.lib_corn.libs.view.RecyclerView;
import com.talnoLin.live.R;

/**
 * A view binding for the layout file named dialog_column_share.
 */
public final class DialogColumnShareBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final LinearLayout btnCopyLink;

  public final LinearLayout btnFriendCircle;

  public final LinearLayout btnPrivateChat;

  public final LinearLayout btnSave;

  public final LinearLayout btnWechat;

  public final ImageView close;

  public final ImageView ivBgimage;

  public final ImageView ivQrcode;

  public final LinearLayout llvPosterBg;

  public final LinearLayout llvTalker;

  /**
   * Typed as the RecyclerView class imported from lib_corn. The view found under rv_talkers must
   * be that class or a subclass, or the assignment in bind fails.
   */
  public final RecyclerView rvTalkers;

  public final TextView tvColumnDesc;

  public final TextView tvColumnName;

  public final TextView tvHost;

  private DialogColumnShareBinding(LinearLayout rootView, LinearLayout btnCopyLink,
      LinearLayout btnFriendCircle, LinearLayout btnPrivateChat, LinearLayout btnSave,
      LinearLayout btnWechat, ImageView close, ImageView ivBgimage, ImageView ivQrcode,
      LinearLayout llvPosterBg, LinearLayout llvTalker, RecyclerView rvTalkers,
      TextView tvColumnDesc, TextView tvColumnName, TextView tvHost) {
    this.rootView = rootView;
    this.btnCopyLink = btnCopyLink;
    this.btnFriendCircle = btnFriendCircle;
    this.btnPrivateChat = btnPrivateChat;
    this.btnSave = btnSave;
    this.btnWechat = btnWechat;
    this.close = close;
    this.ivBgimage = ivBgimage;
    this.ivQrcode = ivQrcode;
    this.llvPosterBg = llvPosterBg;
    this.llvTalker = llvTalker;
    this.rvTalkers = rvTalkers;
    this.tvColumnDesc = tvColumnDesc;
    this.tvColumnName = tvColumnName;
    this.tvHost = tvHost;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogColumnShareBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root inflated without a container and returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogColumnShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would make the inflater return parent instead of the new
    // root, so attaching is handled by the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_column_share, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogColumnShareBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom and stop at the first null. If btn_save is the first absent view,
    // the four lookups before it succeed and id is R.id.btn_save at the break. The message then
    // names btn_save, and the views after it are never looked up.
    missingId: {
      id = R.id.btn_copy_link;
      LinearLayout btnCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyLink == null) {
        break missingId;
      }

      id = R.id.btn_friend_circle;
      LinearLayout btnFriendCircle = ViewBindings.findChildViewById(rootView, id);
      if (btnFriendCircle == null) {
        break missingId;
      }

      id = R.id.btn_private_chat;
      LinearLayout btnPrivateChat = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivateChat == null) {
        break missingId;
      }

      id = R.id.btn_save;
      LinearLayout btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_wechat;
      LinearLayout btnWechat = ViewBindings.findChildViewById(rootView, id);
      if (btnWechat == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.iv_bgimage;
      ImageView ivBgimage = ViewBindings.findChildViewById(rootView, id);
      if (ivBgimage == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.llv_poster_bg;
      LinearLayout llvPosterBg = ViewBindings.findChildViewById(rootView, id);
      if (llvPosterBg == null) {
        break missingId;
      }

      id = R.id.llv_talker;
      LinearLayout llvTalker = ViewBindings.findChildViewById(rootView, id);
      if (llvTalker == null) {
        break missingId;
      }

      id = R.id.rv_talkers;
      // The generic lookup is cast to the declared type. A view of another class under this id
      // throws ClassCastException here instead of the missing-view error.
      RecyclerView rvTalkers = ViewBindings.findChildViewById(rootView, id);
      if (rvTalkers == null) {
        break missingId;
      }

      id = R.id.tv_column_desc;
      TextView tvColumnDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvColumnDesc == null) {
        break missingId;
      }

      id = R.id.tv_column_name;
      TextView tvColumnName = ViewBindings.findChildViewById(rootView, id);
      if (tvColumnName == null) {
        break missingId;
      }

      id = R.id.tv_host;
      TextView tvHost = ViewBindings.findChildViewById(rootView, id);
      if (tvHost == null) {
        break missingId;
      }

      // Casting rootView fails with ClassCastException if the layout's top-level element is not a
      // LinearLayout.
      return new DialogColumnShareBinding((LinearLayout) rootView, btnCopyLink, btnFriendCircle,
          btnPrivateChat, btnSave, btnWechat, close, ivBgimage, ivQrcode, llvPosterBg, llvTalker,
          rvTalkers, tvColumnDesc, tvColumnName, tvHost);
    }
    // Reached only after a break. getResourceName turns the int id into its package:type/name form
    // so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

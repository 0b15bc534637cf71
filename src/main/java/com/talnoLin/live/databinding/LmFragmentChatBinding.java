/*
 * Binds lm_fragment_chat, whose root is a RelativeLayout rather than a LinearLayout, so getRoot,
 * the constructor and the final cast in bind all use that type. inflate builds the tree and passes
 * it on. bind resolves seven required children, among them an EditText, a RecyclerView from the
 * lib_corn view package and a PeriscopeLayout from the live module's view package, and then builds
 * the binding. The private constructor sets each field once.
 */
package com.talnoLin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.lib_corn.libs.view.RecyclerView;
import com.talnoLin.live.R;
import com.talnoLin.live.view.PeriscopeLayout;

public final class LmFragmentChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnLike;

  @NonNull
  public final TextView btnSendMessage;

  @NonNull
  public final ImageView editSendImage;

  @NonNull
  public final EditText editSendTx;

  /**
   * The field is typed as PeriscopeLayout, so the layout's like_amin element must be that class or
   * a subclass for the cast in bind to succeed.
   */
  @NonNull
  public final PeriscopeLayout likeAmin;

  @NonNull
  public final RelativeLayout llytBottom;

  @NonNull
  public final RecyclerView recyclerview;

  private LmFragmentChatBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnLike,
      @NonNull TextView btnSendMessage, @NonNull ImageView editSendImage,
      @NonNull EditText editSendTx, @NonNull PeriscopeLayout likeAmin,
      @NonNull RelativeLayout llytBottom, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.btnLike = btnLike;
    this.btnSendMessage = btnSendMessage;
    this.editSendImage = editSendImage;
    this.editSendTx = editSendTx;
    this.likeAmin = likeAmin;
    this.llytBottom = llytBottom;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LmFragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LmFragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false, then adding the root below, keeps the
    // binding as this method's result. An attaching inflate would return the parent instead of the
    // layout's own root.
    View root = inflater.inflate(R.layout.lm_fragment_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LmFragmentChatBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    missingId: {
      id = R.id.btn_like;
      TextView btnLike = ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.btn_send_message;
      TextView btnSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnSendMessage == null) {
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

      // like_amin is the fifth of seven lookups. When it alone is missing, the block exits with id
      // set to R.id.like_amin and the two later views are never searched.
      id = R.id.like_amin;
      PeriscopeLayout likeAmin = ViewBindings.findChildViewById(rootView, id);
      if (likeAmin == null) {
        break missingId;
      }

      id = R.id.llyt_bottom;
      RelativeLayout llytBottom = ViewBindings.findChildViewById(rootView, id);
      if (llytBottom == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters, and several of them share a type,
      // so swapping btnLike and btnSendMessage here would still compile but bind each field to the
      // other view.
      return new LmFragmentChatBinding((RelativeLayout) rootView, btnLike, btnSendMessage,
          editSendImage, editSendTx, likeAmin, llytBottom, recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

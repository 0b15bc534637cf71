/*
 * Gives direct, typed access to the views in layout lr_dialog_share, so callers need no lookups of
 * their own. Both inflate methods inflate that layout and hand the root to bind. bind finds the
 * nine required children or throws, so a returned instance never holds a null view. The root stays
 * private behind getRoot. The eight LinearLayout buttons and the close ImageView are public final
 * fields, set once in the private constructor.
 */
package com.talnoLin.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.live.R;

public final class LrDialogShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnCopyLink;

  @NonNull
  public final LinearLayout btnFriendCircle;

  @NonNull
  public final LinearLayout btnMeetingQrcode;

  @NonNull
  public final LinearLayout btnPcmeetingLink;

  @NonNull
  public final LinearLayout btnPoster;

  @NonNull
  public final LinearLayout btnPrivateChat;

  @NonNull
  public final LinearLayout btnRanking;

  @NonNull
  public final LinearLayout btnWechat;

  @NonNull
  public final ImageView close;

  /**
   * Private, so bind is the only place that builds an instance, and it calls this only after every
   * lookup has returned a view.
   */
  private LrDialogShareBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnCopyLink,
      @NonNull LinearLayout btnFriendCircle, @NonNull LinearLayout btnMeetingQrcode,
      @NonNull LinearLayout btnPcmeetingLink, @NonNull LinearLayout btnPoster,
      @NonNull LinearLayout btnPrivateChat, @NonNull LinearLayout btnRanking,
      @NonNull LinearLayout btnWechat, @NonNull ImageView close) {
    this.rootView = rootView;
    this.btnCopyLink = btnCopyLink;
    this.btnFriendCircle = btnFriendCircle;
    this.btnMeetingQrcode = btnMeetingQrcode;
    this.btnPcmeetingLink = btnPcmeetingLink;
    this.btnPoster = btnPoster;
    this.btnPrivateChat = btnPrivateChat;
    this.btnRanking = btnRanking;
    this.btnWechat = btnWechat;
    this.close = close;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, the type bind casts the root to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to resolve the root's layout_ attributes
   * against, and nothing is attached.
   */
  @NonNull
  public static LrDialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LrDialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, and bind receives the right view. Attaching is then done by addView, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.lr_dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each ID among rootView's descendants in a fixed order and stops at the first one that
   * is not found. For example, if btn_poster and close are both absent, the exception names
   * btn_poster because it is checked first, and no binding is built.
   */
  @NonNull
  public static LrDialogShareBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its ID can be reported.
    int id;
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

      id = R.id.btn_meeting_qrcode;
      LinearLayout btnMeetingQrcode = ViewBindings.findChildViewById(rootView, id);
      if (btnMeetingQrcode == null) {
        break missingId;
      }

      id = R.id.btn_pcmeeting_link;
      LinearLayout btnPcmeetingLink = ViewBindings.findChildViewById(rootView, id);
      if (btnPcmeetingLink == null) {
        break missingId;
      }

      id = R.id.btn_poster;
      LinearLayout btnPoster = ViewBindings.findChildViewById(rootView, id);
      if (btnPoster == null) {
        break missingId;
      }

      id = R.id.btn_private_chat;
      LinearLayout btnPrivateChat = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivateChat == null) {
        break missingId;
      }

      id = R.id.btn_ranking;
      LinearLayout btnRanking = ViewBindings.findChildViewById(rootView, id);
      if (btnRanking == null) {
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

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new LrDialogShareBinding((LinearLayout) rootView, btnCopyLink, btnFriendCircle,
          btnMeetingQrcode, btnPcmeetingLink, btnPoster, btnPrivateChat, btnRanking, btnWechat,
          close);
    }
    // id still holds the ID that failed, and getResourceName turns it into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

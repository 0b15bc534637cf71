/*
 * Wraps item_short_video, a RelativeLayout row made of a MatchVideoView, thumbnail and play
 * images, a title, a user name, an avatar, and like, comment and share controls with their count
 * texts. Callers inflate it or bind an existing view. bind resolves fifteen child ids one after
 * another and stops at the first one that is absent. It then builds one object whose public final
 * fields hold every child. One of those fields, mRootView, is the root itself and so needs no
 * lookup.
 */
package com.talnoLin.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoLin.home.R;
import com.talnoLin.home.view.video.MatchVideoView;
import com.talnoLin.lib_corn.libs.glide.view.GlideSquareImageView;

public final class ItemShortVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnComment;

  @NonNull
  public final ImageView btnFolow;

  @NonNull
  public final LinearLayout btnLike;

  @NonNull
  public final LinearLayout btnShare;

  @NonNull
  public final ImageView iconLikeCount;

  @NonNull
  public final GlideSquareImageView imgHead;

  @NonNull
  public final LinearLayout llright;

  @NonNull
  public final ImageView mPlay;

  /**
   * Holds the same RelativeLayout object as rootView, because bind passes the root view for both.
   */
  @NonNull
  public final RelativeLayout mRootView;

  @NonNull
  public final ImageView mThumb;

  @NonNull
  public final TextView mTitle;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvShareCount;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final MatchVideoView videoview;

  /**
   * The constructor only stores what bind found, in bind's argument order. Each field is set once,
   * so every field is non-null for the life of the instance.
   */
  private ItemShortVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnComment, @NonNull ImageView btnFolow,
      @NonNull LinearLayout btnLike, @NonNull LinearLayout btnShare,
      @NonNull ImageView iconLikeCount, @NonNull GlideSquareImageView imgHead,
      @NonNull LinearLayout llright, @NonNull ImageView mPlay,
      @NonNull RelativeLayout mRootView, @NonNull ImageView mThumb, @NonNull TextView mTitle,
      @NonNull TextView tvCommentCount, @NonNull TextView tvLikeCount,
      @NonNull TextView tvShareCount, @NonNull TextView tvUsername,
      @NonNull MatchVideoView videoview) {
    this.rootView = rootView;
    this.btnComment = btnComment;
    this.btnFolow = btnFolow;
    this.btnLike = btnLike;
    this.btnShare = btnShare;
    this.iconLikeCount = iconLikeCount;
    this.imgHead = imgHead;
    this.llright = llright;
    this.mPlay = mPlay;
    this.mRootView = mRootView;
    this.mThumb = mThumb;
    this.mTitle = mTitle;
    this.tvCommentCount = tvCommentCount;
    this.tvLikeCount = tvLikeCount;
    this.tvShareCount = tvShareCount;
    this.tvUsername = tvUsername;
    this.videoview = videoview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns RelativeLayout rather than View, so callers get the root's own layout type without a
    // cast.
    return rootView;
  }

  @NonNull
  public static ItemShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach set to false lets the inflater apply the parent's layout
    // params. Attaching is left to the next step, which calls addView on parent, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_short_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShortVideoBinding bind(@NonNull View rootView) {
    // Each required child view is looked up; a missing one breaks out to the exception below.
    int id;
    missingId: {
      // id is set before every lookup so that, on a break, it holds the one that failed. For
      // example, if btn_like is absent, id is R.id.btn_like when the break fires, and the later
      // lookups never run.
      id = R.id.btn_comment;
      LinearLayout btnComment = ViewBindings.findChildViewById(rootView, id);
      if (btnComment == null) {
        break missingId;
      }

      id = R.id.btn_folow;
      ImageView btnFolow = ViewBindings.findChildViewById(rootView, id);
      if (btnFolow == null) {
        break missingId;
      }

      id = R.id.btn_like;
      LinearLayout btnLike = ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.btn_share;
      LinearLayout btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.icon_like_count;
      ImageView iconLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (iconLikeCount == null) {
        break missingId;
      }

      id = R.id.imgHead;
      GlideSquareImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.llright;
      LinearLayout llright = ViewBindings.findChildViewById(rootView, id);
      if (llright == null) {
        break missingId;
      }

      id = R.id.mPlay;
      ImageView mPlay = ViewBindings.findChildViewById(rootView, id);
      if (mPlay == null) {
        break missingId;
      }

      // mRootView is not searched for because it is the root itself and cannot be missing. The
      // cast runs before mThumb is looked up, so a root that is not a RelativeLayout throws
      // ClassCastException at this point.
      RelativeLayout mRootView = (RelativeLayout) rootView;

      id = R.id.mThumb;
      ImageView mThumb = ViewBindings.findChildViewById(rootView, id);
      if (mThumb == null) {
        break missingId;
      }

      id = R.id.mTitle;
      TextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_share_count;
      TextView tvShareCount = ViewBindings.findChildViewById(rootView, id);
      if (tvShareCount == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.videoview;
      // The found view is assigned to MatchVideoView, so a view of another class under this id
      // throws ClassCastException rather than the NullPointerException below.
      MatchVideoView videoview = ViewBindings.findChildViewById(rootView, id);
      if (videoview == null) {
        break missingId;
      }

      // All fifteen children have been found by this point. rootView is cast again for the
      // rootView field, giving the same object already held in mRootView.
      return new ItemShortVideoBinding((RelativeLayout) rootView, btnComment, btnFolow, btnLike,
          btnShare, iconLikeCount, imgHead, llright, mPlay, mRootView, mThumb, mTitle,
          tvCommentCount, tvLikeCount, tvShareCount, tvUsername, videoview);
    }
    // The name comes from whichever id the break left behind, turned into its full resource name
    // for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
